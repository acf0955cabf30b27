/*
 * Binds the used freeze card item, where only the data variable drives the views. It fills the
 * days text from duration and two date texts through ViewBindinAdapter.getFreezeAndUnfreezeDate.
 * setData and change notifications from the registered ContentBean set dirty bits under a lock,
 * and executeBindings snapshots and clears them before updating only the affected views. The
 * presenter is stored but no binding here reads it.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardPresenter;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;

public class ItemFreezeCardUsedBindingImpl extends ItemFreezeCardUsedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivFreezeCard and ivUsed are found by id at indexes 4 and 5, so unlike the tagged views
        // their tags are not cleared in the constructor, and no value is bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFreezeCard, 4);
        sViewsWithIds.put(R.id.ivUsed, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemFreezeCardUsedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the three tagged text views at 1 to 3 and the two id-located
        // images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFreezeCardUsedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFreezeDays.setTag(null);
        this.tvFreezeTime.setTag(null);
        this.tvUnFreezeTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks tested in executeBindings (0xd and 0x9), so one full
                // invalidation refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (197 == variableId) {
            setPresenter((FreezeCardPresenter) variable);
        }
        else if (72 == variableId) {
            setData((FreezeCardEntity.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable FreezeCardPresenter Presenter) {
        // No dirty bit and no rebind, because no view here depends on the presenter.
        this.mPresenter = Presenter;
    }
    @Override
    public void setData(@Nullable FreezeCardEntity.ContentBean Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((FreezeCardEntity.ContentBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (field 0) and field 86 matter here; other field ids return false,
     * so they do not trigger a rebind.
     */
    private boolean onChangeData(FreezeCardEntity.ContentBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataDurationJavaLangStringTvFreezeDaysAndroidStringTextFreezeComboDaysLast3 = null;
        FreezeCardEntity.ContentBean data = mData;
        int dataDuration = 0;

        // 0xd combines full invalidation 0x8, the field 86 bit 0x4 and the data bit 0x1; with null
        // data the duration is formatted as 0.
        if ((dirtyFlags & 0xdL) != 0) {
                    // read data.duration
                    dataDuration = (data != null) ? data.getDuration() : 0;

                    dataDurationJavaLangStringTvFreezeDaysAndroidStringTextFreezeComboDaysLast3 = String.format(tvFreezeDays.getResources().getString(R.string.text_freeze_combo_days_last), dataDuration);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvFreezeDays, dataDurationJavaLangStringTvFreezeDaysAndroidStringTextFreezeComboDaysLast3);
        }
        // The date texts ignore field 86 changes and refresh only on a new ContentBean or a full
        // invalidation; the adapter receives 1 for tvFreezeTime and 2 for tvUnFreezeTime.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindinAdapter.getFreezeAndUnfreezeDate(this.tvFreezeTime, data, 1);
            ViewBindinAdapter.getFreezeAndUnfreezeDate(this.tvUnFreezeTime, data, 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
