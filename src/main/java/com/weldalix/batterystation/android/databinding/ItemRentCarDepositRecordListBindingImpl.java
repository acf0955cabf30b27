/*
 * Turns a DepositTradeLogListResp into four row texts, using dirty bits to redraw only what
 * changed. setData and per-property change callbacks set bits in mDirtyFlags. executeBindings
 * snapshots and clears them and reads only the affected properties. It then builds the deposit fee
 * in yuan, with a plus sign when actionType is 1, and maps accountType to one of two payment
 * labels before writing the views. Bit 0x1 is the whole object, 0x2 to 0x20 are single properties,
 * 0x40 is a full refresh, and 0x80 to 0x400 are set only inside executeBindings to pick branches.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.DepositTradeLogListResp;
import com.weldalix.batterystation.android.util.StringUtil;

public class ItemRentCarDepositRecordListBindingImpl extends ItemRentCarDepositRecordListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is either the root or expression-bound, so no id-only map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRentCarDepositRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRentCarDepositRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base fields take slots by parameter order, so textView15 gets slot 3 and textView16 gets
        // slot 2.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        // Lets a later bind(view) on this root find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x43, 0x59, 0x45, 0x61), so all
                // four views are rewritten.
                mDirtyFlags = 0x40L;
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
        // 72: data
        if (72 == variableId) {
            setData((DepositTradeLogListResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DepositTradeLogListResp Data) {
        // Moves the slot-0 change listener from the previous record to the new one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is part of every mask, so a new record refreshes all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((DepositTradeLogListResp) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit and returns true to ask for a rebind. Unknown ids return
     * false. For example, depositFee (id 79) sets 0x10, which appears only in mask 0x59, so only
     * textView15 is rewritten.
     */
    private boolean onChangeData(DepositTradeLogListResp Data, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // tradeOrderNo
        else if (fieldId == 285) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // createTime
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // actionType
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // depositFee
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // accountType
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes made during this pass set fresh bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTradeOrderNo = null;
        boolean dataActionTypeInt1 = false;
        String dataCreateTime = null;
        boolean dataAccountTypeInt1 = false;
        String accountTypeText = null;
        String plusDepositFeeYuan = null;
        String depositFeeYuan = null;
        String depositFeeText = null;
        DepositTradeLogListResp data = mData;

        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x43L) != 0)) {
                    if (data != null) {
                        // read data.tradeOrderNo
                        dataTradeOrderNo = data.getTradeOrderNo();
                    }
            }
            // Mask 0x59 covers both actionType (0x8) and depositFee (0x10), because the fee text
            // depends on both.
            if (((dirtyFlags & 0x59L) != 0)) {

                    // read data.actionType == 1
                    dataActionTypeInt1 = (data != null ? data.getActionType() : 0) == 1;

                    // 0x100 marks actionType 1 and 0x80 any other value. Exactly one is set per
                    // pass, and it decides which fee string is built below.
                    if(dataActionTypeInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            if (((dirtyFlags & 0x61L) != 0)) {

                    // read data.accountType == 1
                    dataAccountTypeInt1 = (data != null ? data.getAccountType() : 0) == 1;

                    if(dataAccountTypeInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }

                    // read data.accountType == 1 ? WeChat : Alipay
                    accountTypeText = dataAccountTypeInt1 ? "\u5fae\u4fe1" : "\u652f\u4ed8\u5b9d\uff08\u652f\u6301\u82b1\u5457\uff09";
                }
            if (((dirtyFlags & 0x45L) != 0)) {
                    if (data != null) {
                        // read data.createTime
                        dataCreateTime = data.getCreateTime();
                    }
            }
        }

        // Reached only when the 0x59 block set 0x80 or 0x100. Example: a depositFee of 12345
        // becomes 123.45 before StringUtil.numToEndTwo formats it. Null data passes 0.0.
        if ((dirtyFlags & 0x180L) != 0) {

                // read StringUtil.numToEndTwo(data.depositFee / 100)
                String depositFeeAmount = StringUtil.numToEndTwo((data != null ? data.getDepositFee() : 0.0) / 100.0);

                if ((dirtyFlags & 0x100L) != 0) {
                    // Both forms end with the same suffix literal. Only the actionType 1 form adds
                    // a leading plus.
                    plusDepositFeeYuan = "+" + depositFeeAmount + "\u5143";
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    depositFeeYuan = depositFeeAmount + "\u5143";
                }
        }

        if ((dirtyFlags & 0x59L) != 0) {

                // read data.actionType == 1 ? "+" + fee + yuan : fee + yuan
                depositFeeText = dataActionTypeInt1 ? plusDepositFeeYuan : depositFeeYuan;
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.textView14, dataTradeOrderNo);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            TextViewBindingAdapter.setText(this.textView15, depositFeeText);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // createTime is passed to ViewBindinAdapter.dateToDay2 instead of being set as plain
            // text.
            ViewBindinAdapter.dateToDay2(this.textView16, dataCreateTime);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.textView17, accountTypeText);
        }
    }
}
