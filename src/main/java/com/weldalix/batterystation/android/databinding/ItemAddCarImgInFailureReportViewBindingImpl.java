/*
 * Drives an image item in a list. A click on the FrameLayout root calls the presenter's addItem
 * with the bound SendImageReq, and a TextView shows that request's totalNum as text. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of those bits, clears them, and updates only the views whose bits are set. The
 * SendImageReq is observed as local field 0, so whole-object and totalNum notifications reach
 * onChangeData.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;

public class ItemAddCarImgInFailureReportViewBindingImpl extends ItemAddCarImgInFailureReportViewBinding implements com.weldalix.batterystation.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no identified views, mapBindings finds both views by their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners

    public ItemAddCarImgInFailureReportViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root in slot 0 and the TextView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAddCarImgInFailureReportViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the SendImageReq.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit with no variable behind it and is set only here, so the click
                // listener is attached on a full invalidate and not on every data change.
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
        // A variable id is matched against BR ids; an unknown id returns false so the caller knows
        // the variable is not part of this layout.
        if (BR.presenter == variableId) {
            setPresenter((com.weldalix.batterystation.android.rentcar.presente.RentCarFailureToReportPresenter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.SendImageReq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.weldalix.batterystation.android.rentcar.presente.RentCarFailureToReportPresenter Presenter) {
        // The presenter is not observed, and the masks tested in executeBindings (0xe, 0x8) leave
        // out bit 0x1, because the click handler reads mPresenter only when the click happens.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.SendImageReq Data) {
        // updateRegistration moves the observation in slot 0 to the new object, so notifications
        // from the old object stop arriving.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x2 lies inside mask 0xe, so the count text is rebuilt on the next rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other id falls through to false.
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.SendImageReq) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.SendImageReq Data, int fieldId) {
        // BR._all means every property may have changed, so it is handled like a newly set value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.totalNum) {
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
            // Changes flagged while the views are updating set fresh bits and are applied on the
            // next pass.
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.rentcar.presente.RentCarFailureToReportPresenter presenter = mPresenter;
        com.weldalix.batterystation.android.rentcar.entity.SendImageReq data = mData;
        int dataTotalNum = 0;
        java.lang.String stringValueOfDataTotalNum = null;

        // 0xe combines data (0x2), data.totalNum (0x4) and the full-invalidate bit (0x8); if only
        // totalNum changed, the flags are 0x4, 0x4 & 0xe is nonzero, and the text is rebuilt.
        if ((dirtyFlags & 0xeL) != 0) {
                if (data != null) {
                    // When data is null, the count stays 0 and the TextView shows "0".
                    dataTotalNum = data.getTotalNum();
                }
                stringValueOfDataTotalNum = java.lang.String.valueOf(dataTotalNum);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfDataTotalNum);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.weldalix.batterystation.android.rentcar.presente.RentCarFailureToReportPresenter presenter = mPresenter;
        com.weldalix.batterystation.android.rentcar.entity.SendImageReq data = mData;
        boolean presenterJavaLangObjectNull = false;
        // If the presenter is null the click does nothing; data is passed as it is, even when
        // null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.addItem(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): data
        flag 2 (0x4L): data.totalNum
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
