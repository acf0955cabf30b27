/*
 * Keeps the freeze-card item's views in step with its presenter and ContentBean. Setters and
 * change notifications from the observed ContentBean set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings then takes and clears those bits, derives texts, colours,
 * drawables and visibilities from duration, status and showTitle, and applies only the groups
 * whose bits are set. A single click listener on the button forwards to the presenter read at
 * click time, passing the current data.
 */
package com.weldalix.batterystation.android.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.generated.callback.OnClickListener;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardPresenter;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;

/**
 * Implements OnClickListener.Listener so the button's listener, created with source id 1, calls
 * back into _internalCallbackOnClick.
 */
public class ItemFreezeCardBindingImpl extends ItemFreezeCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so every bound view is found through its layout tag rather than by id,
        // which is why the constructor clears each tag afterwards.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback32;

    public ItemFreezeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six views, which the private constructor maps
        // to the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFreezeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed value, the ContentBean that setData
        // registers under local id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.ivFreezeCard.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFreezeCardBtn.setTag(null);
        this.tvFreezeCardStatue.setTag(null);
        this.tvFreezeCardTitle.setTag(null);
        this.tvFreezeDays.setTag(null);
        this.tvFreezeTimeLimit.setTag(null);
        // Stores this binding on the root view so ViewDataBinding can later find it from that
        // view.
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every group mask tested in executeBindings
                // contains 0x20.
                mDirtyFlags = 0x20L;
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
        // Variable id 197 maps to the presenter and 72 to the data. Any other id leaves the
        // binding untouched and returns false, and a value of the wrong type throws
        // ClassCastException.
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
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in none of the masks executeBindings tests, so a new presenter changes no
            // view; it takes effect only through the click callback, which reads mPresenter when
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable FreezeCardEntity.ContentBean Data) {
        // Moves the change listener from the previous ContentBean to this one, or drops it for
        // null. Later notifications from the object then arrive in onFieldChange as local field 0.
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
     * Field id 0 means the whole object changed and is treated like a new setData, while ids 261,
     * 253 and 86 each set their own bit. Any other id is ignored and returns false, so no rebind
     * is asked for.
     */
    private boolean onChangeData(FreezeCardEntity.ContentBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a setter running during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FreezeCardEntity.ContentBean data = mData;
        String freezeDaysText = null;
        String titleText = null;
        String btnText = null;
        String statueText = null;
        String notUsingStatueText = null;
        Drawable btnBackground = null;
        int btnTextColor = 0;
        int statueBackgroundColor = 0;
        int statueTextColor = 0;
        int statueVisibility = 0;
        int btnVisibility = 0;
        int titleVisibility = 0;
        int status = 0;
        boolean isUsing = false;
        boolean isUnused = false;
        boolean showTitle = false;

        // 0x3d is the union of the duration mask 0x31 and the status mask 0x2d, so all reads are
        // skipped when only the presenter changed.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    // read data.duration
                    int dataDuration = (data != null) ? data.getDuration() : 0;
                    // With null data the duration is 0 and the resource string is formatted with
                    // 0; with a duration of 30 it receives 30.
                    freezeDaysText = String.format(tvFreezeDays.getResources().getString(R.string.text_freeze_combo_days_last), dataDuration);
            }
            if ((dirtyFlags & 0x2dL) != 0) {
                    // read data.status
                    status = (data != null) ? data.getStatus() : 0;
                    // status 1: the card is in use
                    isUsing = status == 1;
                    if (isUsing) {
                            // These bits record the branch on the local copy; 0x40 later gates
                            // reading showTitle, so showTitle is read only when status is not 1.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    if ((dirtyFlags & 0x25L) != 0) {
                        if (isUsing) {
                                // These bits only note which branch was taken. The sole one tested
                                // later is 0x10000 in the not-in-use set, which gates building the
                                // not-in-use label.
                                dirtyFlags |= 0x800L | 0x8000L | 0x20000L | 0x200000L | 0x800000L | 0x2000000L | 0x8000000L | 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x400L | 0x4000L | 0x10000L | 0x100000L | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L;
                        }
                    }
                    if ((dirtyFlags & 0x25L) != 0) {
                        titleText = isUsing ? tvFreezeCardTitle.getResources().getString(R.string.text_freeze_card_using_2) : tvFreezeCardTitle.getResources().getString(R.string.text_freeze_card_unusing);
                        btnText = tvFreezeCardBtn.getResources().getString(isUsing ? R.string.text_unfreeze_combo : R.string.text_freeze_combo);
                        btnTextColor = getColorFromResource(tvFreezeCardBtn, isUsing ? R.color.text_nav : R.color.bg_btn_login);
                        statueBackgroundColor = getColorFromResource(tvFreezeCardStatue, isUsing ? R.color.bg_orange_light : R.color.color_f8);
                        statueTextColor = getColorFromResource(tvFreezeCardStatue, isUsing ? R.color.bg_btn_login : R.color.text_address);
                        btnBackground = isUsing
                                ? AppCompatResources.getDrawable(tvFreezeCardBtn.getContext(), R.drawable.bg_rectangular_box_r5_gray)
                                : AppCompatResources.getDrawable(tvFreezeCardBtn.getContext(), R.drawable.bg_rectangular_box_r5_orange);

                        // status 0: the status label is hidden
                        isUnused = status == 0;
                        dirtyFlags |= isUnused ? 0x200L : 0x100L;
                        // INVISIBLE rather than GONE keeps the label's space in the layout for
                        // status 0.
                        statueVisibility = isUnused ? View.INVISIBLE : View.VISIBLE;
                    }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read data.showTitle
                int dataShowTitle = (data != null) ? data.getShowTitle() : 0;
                showTitle = dataShowTitle == 1;
        }
        // Set only when status is not 1 and the 0x25 group is dirty. Status 2 gives the used
        // label, and any other value, including 0, gives the cannot-use label.
        if ((dirtyFlags & 0x10000L) != 0) {
                // status 2: the card has been used
                boolean isUsed = status == 2;
                dirtyFlags |= isUsed ? 0x80000000L : 0x40000000L;
                Resources resources = tvFreezeCardStatue.getResources();
                notUsingStatueText = resources.getString(isUsed ? R.string.text_freeze_card_used : R.string.text_freeze_card_can_not_use_1);
        }
        if ((dirtyFlags & 0x25L) != 0) {
                // The button is visible for status 1 or 0. For example, status 2 makes both flags
                // false, so the button turns INVISIBLE but keeps its space.
                boolean showBtn = isUsing || isUnused;
                dirtyFlags |= showBtn ? 0x2000L : 0x1000L;
                btnVisibility = showBtn ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x2dL) != 0) {
                // The title shows for status 1 regardless of showTitle; otherwise it shows only
                // when showTitle is 1, and it is GONE, not INVISIBLE, when hidden.
                boolean showTitleView = isUsing || showTitle;
                dirtyFlags |= showTitleView ? 0x80000L : 0x40000L;
                titleVisibility = showTitleView ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x25L) != 0) {
                // Status 1 uses the in-use label; otherwise the text from the 0x10000 step is
                // used, which for status 0 is set even though the label is invisible.
                statueText = isUsing ? tvFreezeCardStatue.getResources().getString(R.string.text_freeze_card_using_1) : notUsingStatueText;
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // Image and validity text are passed the whole object, so they rerun only on a new or
            // wholly changed ContentBean (0x1) or a full invalidation.
            ViewBindinAdapter.setFreezeCardImageView(this.ivFreezeCard, data);
            ViewBindinAdapter.setFreezeCardPeriodOfValidity(this.tvFreezeTimeLimit, data);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ViewBindingAdapter.setBackground(this.tvFreezeCardBtn, btnBackground);
            TextViewBindingAdapter.setText(this.tvFreezeCardBtn, btnText);
            this.tvFreezeCardBtn.setTextColor(btnTextColor);
            this.tvFreezeCardBtn.setVisibility(btnVisibility);
            // The status label's colour int is wrapped as a drawable before being set as
            // background.
            ViewBindingAdapter.setBackground(this.tvFreezeCardStatue, Converters.convertColorToDrawable(statueBackgroundColor));
            TextViewBindingAdapter.setText(this.tvFreezeCardStatue, statueText);
            this.tvFreezeCardStatue.setTextColor(statueTextColor);
            this.tvFreezeCardStatue.setVisibility(statueVisibility);
            TextViewBindingAdapter.setText(this.tvFreezeCardTitle, titleText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvFreezeCardBtn.setOnClickListener(mCallback32);
        }
        // Title visibility uses mask 0x2d because it also follows field 253 (0x8), which does not
        // refresh the texts and colours of the 0x25 group.
        if ((dirtyFlags & 0x2dL) != 0) {
            this.tvFreezeCardTitle.setVisibility(titleVisibility);
        }
        // The days text follows field 86 (0x10) and data changes, not the status-related fields.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvFreezeDays, freezeDaysText);
        }
    }

    /**
     * Presenter and data are copied into locals at click time. A null presenter makes the click do
     * nothing, null data is passed on as is, and sourceId is not checked because only one callback
     * exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        FreezeCardPresenter presenter = mPresenter;
        FreezeCardEntity.ContentBean data = mData;

        if (presenter != null) {
            presenter.onClickForFreezeCard(data);
        }
    }
}
