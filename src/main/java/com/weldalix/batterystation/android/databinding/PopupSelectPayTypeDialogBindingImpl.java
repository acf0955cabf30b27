/*
 * Keeps the views of a pay-type selection popup in step with six nullable values: three selection
 * flags, a balance, a use-balance flag and an order amount. Each setter stores its value, sets its
 * own bit in mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those
 * bits and rewrites only the views that depend on the changed values. invalidateAll sets a
 * separate bit that every check in executeBindings includes, so a full pass refreshes every bound
 * view. Access to mDirtyFlags is synchronized on the binding, so setters can be called while a
 * pass is running.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class PopupSelectPayTypeDialogBindingImpl extends PopupSelectPayTypeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get fixed slots 7 to 10 of the bindings array; slots 0
        // to 6 are the views that mapBindings finds through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_img, 7);
        sViewsWithIds.put(R.id.zfbpay_panel, 8);
        sViewsWithIds.put(R.id.wxpay_panel, 9);
        sViewsWithIds.put(R.id.sure_pay_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PopupSelectPayTypeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the bindings array, one slot for each index 0 to 10 used below;
        // mapBindings fills it before the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopupSelectPayTypeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that let mapBindings find each of these views is cleared once the view has been
        // assigned to its field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.payMoneyNumber.setTag(null);
        this.wxFlag.setTag(null);
        this.yeFlag.setTag(null);
        this.yepayPanel.setTag(null);
        this.zfbFlag.setTag(null);
        setRootTag(root);
        // Calling this last marks everything dirty, so the first binding pass writes every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x40 alone is enough, because every mask tested in executeBindings
                // includes 0x40; it also replaces the all-ones starting value of mDirtyFlags.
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (316 == variableId) {
            setYeSelect((java.lang.Boolean) variable);
        }
        else if (317 == variableId) {
            setZfbSelect((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setBalanceNum((java.lang.Double) variable);
        }
        else if (315 == variableId) {
            setWxSelect((java.lang.Boolean) variable);
        }
        else if (298 == variableId) {
            setUseBalance((java.lang.Boolean) variable);
        }
        else if (166 == variableId) {
            setOrderPayNum((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYeSelect(@Nullable java.lang.Boolean YeSelect) {
        // All six setters follow the same order: store the value, set the bit from the flag
        // mapping under the lock, notify listeners, then schedule a rebind.
        this.mYeSelect = YeSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(316);
        super.requestRebind();
    }
    @Override
    public void setZfbSelect(@Nullable java.lang.Boolean ZfbSelect) {
        this.mZfbSelect = ZfbSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }
    @Override
    public void setBalanceNum(@Nullable java.lang.Double BalanceNum) {
        this.mBalanceNum = BalanceNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setWxSelect(@Nullable java.lang.Boolean WxSelect) {
        this.mWxSelect = WxSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }
    @Override
    public void setUseBalance(@Nullable java.lang.Boolean UseBalance) {
        this.mUseBalance = UseBalance;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }
    @Override
    public void setOrderPayNum(@Nullable java.lang.Double OrderPayNum) {
        this.mOrderPayNum = OrderPayNum;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every view in this pass is computed from the
        // same values.
        java.lang.Boolean YeSelect = mYeSelect;
        java.lang.Boolean ZfbSelect = mZfbSelect;
        java.lang.Double BalanceNum = mBalanceNum;
        java.lang.Boolean WxSelect = mWxSelect;
        java.lang.Boolean UseBalance = mUseBalance;
        java.lang.Double OrderPayNum = mOrderPayNum;
        boolean valYeSelect = false;
        boolean valZfbSelect = false;
        double valBalanceNum = 0.0;
        boolean balanceNumPositive = false;
        java.lang.String balanceNumText = null;
        boolean valWxSelect = false;
        boolean valUseBalance = false;
        int useBalanceVisibility = 0;
        double valOrderPayNum = 0.0;
        java.lang.String orderPayNumText = null;

        if ((dirtyFlags & 0x41L) != 0) {

                // A null Boolean leaves the default false; the same holds for the other selection
                // and use-balance flags below.
                if (YeSelect != null) {
                    // read yeSelect
                    valYeSelect = YeSelect;
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {

                if (ZfbSelect != null) {
                    // read zfbSelect
                    valZfbSelect = ZfbSelect;
                }
        }
        // Example: balanceNum 12345.0 gives a positive balance and passes 123.45 to
        // StringUtil.numToEndTwo, whose result is wrapped in the label prefix and a closing
        // parenthesis; a null balance is treated as 0.0, so the balance is not positive.
        if ((dirtyFlags & 0x44L) != 0) {

                if (BalanceNum != null) {
                    // read balanceNum
                    valBalanceNum = BalanceNum;
                }

                    // read balanceNum > 0
                    balanceNumPositive = (valBalanceNum) > (0.0);

                    // read ("可用余额  (") + (StringUtil.numToEndTwo(balanceNum / 100)) + (")")
                    balanceNumText = "\u53ef\u7528\u4f59\u989d  (" + com.weldalix.batterystation.android.util.StringUtil.numToEndTwo((valBalanceNum) / (100.0)) + ")";
        }
        if ((dirtyFlags & 0x48L) != 0) {

                if (WxSelect != null) {
                    // read wxSelect
                    valWxSelect = WxSelect;
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

                if (UseBalance != null) {
                    // read useBalance
                    valUseBalance = UseBalance;
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(valUseBalance) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read useBalance ? View.VISIBLE : View.GONE
                    useBalanceVisibility = ((valUseBalance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // A null orderPayNum is treated as 0.0; the value is divided by 100 before it is
                // formatted, as the balance is.
                if (OrderPayNum != null) {
                    // read orderPayNum
                    valOrderPayNum = OrderPayNum;
                }

                        // read StringUtil.numToEndTwo(orderPayNum / 100)
                        orderPayNumText = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo((valOrderPayNum) / (100.0));
        }

        // The writes repeat the same masks as the computations, so a view is touched only when one
        // of its inputs or the invalidate bit changed.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, balanceNumText);
            // The balance option is clickable only when the balance is greater than zero.
            this.yeFlag.setClickable(balanceNumPositive);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payMoneyNumber, orderPayNumText);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Each selection flag is rendered through the shared setSelectPayTypeImg adapter, with
            // null already turned into false.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setSelectPayTypeImg(this.wxFlag, valWxSelect);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setSelectPayTypeImg(this.yeFlag, valYeSelect);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.yepayPanel.setVisibility(useBalanceVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setSelectPayTypeImg(this.zfbFlag, valZfbSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yeSelect
        flag 1 (0x2L): zfbSelect
        flag 2 (0x4L): balanceNum
        flag 3 (0x8L): wxSelect
        flag 4 (0x10L): useBalance
        flag 5 (0x20L): orderPayNum
        flag 6 (0x40L): invalidateAll
        flag mapping end*/
}
