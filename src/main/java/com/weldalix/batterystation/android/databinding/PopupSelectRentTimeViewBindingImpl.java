/*
 * Binds the rent-time popup to a count and an observable rental-type bean, and writes the count
 * back when the user edits its text field. Setters and property-change callbacks from the bean set
 * bits in mDirtyFlags. executeBindings turns those bits into a total amount, a rent-time string
 * and the count text. A text watcher on the count view feeds edits through an inverse listener
 * into setNumCount, which marks the count dirty again. The watcher is attached only on a full
 * invalidate pass.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class PopupSelectRentTimeViewBindingImpl extends PopupSelectRentTimeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that need no binding expression get slots 4 to 13; slots 0 to 3 are the views
        // located through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_s_r_close, 4);
        sViewsWithIds.put(R.id.pop_s_r_line, 5);
        sViewsWithIds.put(R.id.pop_s_r_type, 6);
        sViewsWithIds.put(R.id.pop_s_r_rv, 7);
        sViewsWithIds.put(R.id.pop_s_r_time_tv, 8);
        sViewsWithIds.put(R.id.pop_s_r_subtract_tv, 9);
        sViewsWithIds.put(R.id.pop_s_r_add_tv, 10);
        sViewsWithIds.put(R.id.pop_s_r_all_time_tv, 11);
        sViewsWithIds.put(R.id.pop_s_money_tv, 12);
        sViewsWithIds.put(R.id.pop_s_r_add_btn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PopupSelectRentTimeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 covers every slot index used below, 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PopupSelectRentTimeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observable data bean that setData
        // registers.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[12]
                , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[13]
                , (android.widget.Button) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.Button) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Only the views that carry binding expressions had tags to clear.
        this.popSRAllTimeNumTv.setTag(null);
        this.popSRNumTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is included in every mask tested in executeBindings, so a full pass recomputes
            // every view and also attaches the text watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails the cast with a
        // ClassCastException.
        if (156 == variableId) {
            setNumCount((java.lang.Integer) variable);
        } else if (72 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNumCount(@Nullable java.lang.Integer NumCount) {
        this.mNumCount = NumCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean Data) {
        // updateRegistration ties local field 0 to the new bean, so property changes on that bean
        // reach onFieldChange; passing null removes the old listener.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field, so any other id falls through to false.
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean Data, int fieldId) {
        // field id 0 means any property of data changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during this pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumCountString = null;
        java.lang.Integer NumCount = mNumCount;
        java.lang.String rentTimeString = null;
        java.lang.String amountString = null;
        double dataAmount = 0.0;
        int numCount1 = 0;
        com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean data = mData;

        // A change to either variable, or an invalidate, recomputes both the amount and the
        // rent-time text, since both depend on data and numCount.
        if ((dirtyFlags & 0x7L) != 0) {


            // The count text is rebuilt only for a count change or an invalidate; a null numCount
            // yields the text "null" here, while safeUnbox below gives 0 for the arithmetic.
            if ((dirtyFlags & 0x6L) != 0) {

                // read "" + numCount
                viewModelNumCountString = ("" + NumCount);
            }

            // read safeUnbox(numCount)
            numCount1 = androidx.databinding.ViewDataBinding.safeUnbox(NumCount);



            // Example: an amount of 1500.0 with numCount 3 gives (1500.0 * 3) / 100 = 45.0, passed
            // to StringUtil.numToEndTwo and followed by a unit suffix; a null bean leaves the
            // amount at 0.0, and getRentTimeString still receives the null bean.
            if (data != null) {
                // read data.amount
                dataAmount = data.getAmount();
            }


            // read ViewBindinAdapter.getRentTimeString(data, numCount)
            rentTimeString = com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.getRentTimeString(data, numCount1);

                // read (StringUtil.numToEndTwo(((data.amount * numCount) / 100d))) + ("元")
                amountString = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo((dataAmount * numCount1) / (100d)) + "\u5143";

        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, amountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popSRAllTimeNumTv, rentTimeString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popSRNumTv, viewModelNumCountString);
        }
        // The inverse-binding watcher is attached only on an invalidate pass, so later count
        // changes do not attach it again.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.popSRNumTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, popSRNumTvandroidTextAttrChanged);
        }
    }

    /**
     * Runs when the user edits popSRNumTv; ViewDataBinding.parse returns the current numCount when
     * the text is not a valid integer, and setNumCount then marks the count dirty so the amount
     * and time texts are recomputed.
     */
    private InverseBindingListener popSRNumTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of numCount is setNumCount(parse(text, numCount))
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(popSRNumTv);
            java.lang.Integer NumCount = mNumCount;
            setNumCount(androidx.databinding.ViewDataBinding.parse(callbackArg0, NumCount));
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): numCount
        flag mapping end*/
}
