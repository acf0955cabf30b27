/*
 * Keeps the fee-info views in step with the four bound values through a bit mask of dirty flags.
 * Setters and property-change callbacks from the observed bean and date set bits under a lock and
 * request a rebind. executeBindings later takes and clears the mask in one step. It recomputes
 * only the texts and visibilities whose bits are set and writes them to four TextViews under a
 * LinearLayout root. Bit 0x200 stands for a full refresh and is part of every test, so
 * invalidateAll redraws everything.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;

public class ViewBasicFeeInfoBindingImpl extends ViewBasicFeeInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners

    public ViewBasicFeeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array: index 0 is the root LinearLayout
        // and 1 to 4 are the TextViews, with no includes or id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBasicFeeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 watches the bean and slot 1 the date, matching the ids
        // passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: the lone 0x200 bit matches every test in
                // executeBindings, so one pass rewrites all four TextViews. The constructor calls
                // this, so the all-ones start value of mDirtyFlags is overwritten here.
                mDirtyFlags = 0x200L;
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
        // Dispatches a layout variable id to its typed setter; an unknown id returns false without
        // touching state, and a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean) variable);
        }
        else if (BR.date == variableId) {
            setDate((com.weldalix.batterystation.android.rentcar.entity.AddOrderReq) variable);
        }
        else if (BR.selectUseDeposit == variableId) {
            setSelectUseDeposit((java.lang.Boolean) variable);
        }
        else if (BR.selectUseZm == variableId) {
            setSelectUseZm((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean Bean) {
        // Moves the slot-0 observer from the previous bean to this one, so later property changes
        // on the new bean reach onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 matches the 0x211 and 0x221 tests, so both deposit texts are recomputed on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable com.weldalix.batterystation.android.rentcar.entity.AddOrderReq Date) {
        updateRegistration(1, Date);
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x2 matches the 0x242 and 0x382 tests, refreshing the base fee text and the
            // credit-score view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    @Override
    public void setSelectUseDeposit(@Nullable java.lang.Boolean SelectUseDeposit) {
        // Not registered for callbacks, so only this setter marks the value dirty.
        this.mSelectUseDeposit = SelectUseDeposit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectUseDeposit);
        super.requestRebind();
    }
    @Override
    public void setSelectUseZm(@Nullable java.lang.Boolean SelectUseZm) {
        this.mSelectUseZm = SelectUseZm;
        synchronized(this) {
            // Bit 0x8 reaches only the 0x208 test, which passes the flag to setTextViewCenterLine
            // for mboundView2.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectUseZm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a watched object by slot; true tells the base class a rebind is
        // needed, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean) object, fieldId);
            case 1 :
                return onChangeDate((com.weldalix.batterystation.android.rentcar.entity.AddOrderReq) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean Bean, int fieldId) {
        // BR._all means the whole bean changed, so it sets the same bit as replacing the bean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.depositFee) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.haveDepositFee) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(com.weldalix.batterystation.android.rentcar.entity.AddOrderReq Date, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.baseServeFee) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.creditScore) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.supportCreditScore) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setter called while this pass runs
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean bean = mBean;
        com.weldalix.batterystation.android.rentcar.entity.AddOrderReq date = mDate;
        java.lang.Boolean selectUseDeposit = mSelectUseDeposit;
        java.lang.Boolean selectUseZm = mSelectUseZm;
        double dateBaseServeFee = 0;
        java.lang.String baseServeFeeText = null;
        double beanDepositFee = 0;
        java.lang.String depositFeeText = null;
        double beanHaveDepositFee = 0;
        java.lang.String haveDepositFeeText = null;
        int selectUseDepositViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectUseZm = false;
        int dateCreditScore = 0;
        boolean dateSupportCreditScore = false;
        int dateSupportCreditScoreViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x242L) != 0) {
                if (date != null) {
                    dateBaseServeFee = date.getBaseServeFee();
                }
                // Amounts are divided by 100 before formatting. For example, a baseServeFee of
                // 1250 passes 12.5 to numToEndTwo, and the "元" suffix is appended to its result.
                baseServeFeeText = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dateBaseServeFee / 100d) + "元";
        }
        if ((dirtyFlags & 0x382L) != 0) {
                if (date != null) {
                    dateCreditScore = date.getCreditScore();
                    dateSupportCreditScore = date.isSupportCreditScore();
                }
                // With a null date, dateSupportCreditScore stays false and mboundView4 becomes
                // GONE.
                dateSupportCreditScoreViewVISIBLEViewGONE = ((dateSupportCreditScore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x211L) != 0) {
                if (bean != null) {
                    beanDepositFee = bean.getDepositFee();
                }
                depositFeeText = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(beanDepositFee / 100d) + "元";
        }
        if ((dirtyFlags & 0x221L) != 0) {
                if (bean != null) {
                    beanHaveDepositFee = bean.getHaveDepositFee();
                }
                // The held deposit is shown as a deduction, prefixed with a minus sign.
                haveDepositFeeText = "-" + com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(beanHaveDepositFee / 100d) + "元";
        }
        if ((dirtyFlags & 0x204L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset selectUseDeposit hides
                // mboundView3.
                selectUseDepositViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(selectUseDeposit)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x208L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxSelectUseZm = androidx.databinding.ViewDataBinding.safeUnbox(selectUseZm);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseServeFeeText);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, depositFeeText);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // mboundView2 has two inputs under separate masks: its text comes from the bean
            // (0x211) and this call from selectUseZm (0x208).
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTextViewCenterLine(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxSelectUseZm);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, haveDepositFeeText);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.mboundView3.setVisibility(selectUseDepositViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x382L) != 0) {
            // The score and the visibility are set together because both come from the date under
            // one mask.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTextViewZMNum(this.mboundView4, dateCreditScore);
            this.mboundView4.setVisibility(dateSupportCreditScoreViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): date
        flag 2 (0x4L): selectUseDeposit
        flag 3 (0x8L): selectUseZm
        flag 4 (0x10L): bean.depositFee
        flag 5 (0x20L): bean.haveDepositFee
        flag 6 (0x40L): date.baseServeFee
        flag 7 (0x80L): date.creditScore
        flag 8 (0x100L): date.supportCreditScore
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
