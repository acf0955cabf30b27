/*
 * Binds the pay-order screen's views to four inputs: an AddOrderReq with its nested
 * ScooterInfoBean, an OrderDetailBean, and the Booleans selectUseDeposit and selectUseZm. Setters
 * and observable field changes only OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, derives texts, visibility and the
 * payable amount, and writes only the views whose source bits changed. Bits 0x1 to 0x2000 track
 * inputs and 0x4000 forces a full refresh. The included fee-info binding receives the same four
 * inputs and is rebound at the end of each pass.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterInfoBean;
import com.weldalix.batterystation.android.util.StringUtil;

/**
 * Keeps three listener slots: slot 0 holds the AddOrderReq, slot 1 the OrderDetailBean, and slot 2
 * the ScooterInfoBean reached through the request; onFieldChange dispatches on these slot numbers.
 */
public class ActivityPayOrderBindingImpl extends ActivityPayOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 30 bound views, and the LinearLayout at index 1 contains the
        // view_basic_fee_info include, whose binding lands at index 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"view_basic_fee_info"},
            new int[] {11},
            new int[] {com.weldalix.batterystation.android.R.layout.view_basic_fee_info});
        // Views found by id are stored at indices 12 to 29 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_rl, 12);
        sViewsWithIds.put(R.id.img_back, 13);
        sViewsWithIds.put(R.id.pay_order_nsv, 14);
        sViewsWithIds.put(R.id.order_car_line_img, 15);
        sViewsWithIds.put(R.id.pay_order_get_car_position, 16);
        sViewsWithIds.put(R.id.pay_order_go_back_car_position, 17);
        sViewsWithIds.put(R.id.pay_order_go_back_position_name, 18);
        sViewsWithIds.put(R.id.carGuaranteeTv, 19);
        sViewsWithIds.put(R.id.carGuaranteeFreeTv, 20);
        sViewsWithIds.put(R.id.pay_use_car_contract, 21);
        sViewsWithIds.put(R.id.pay_order_btn, 22);
        sViewsWithIds.put(R.id.linearLayout, 23);
        sViewsWithIds.put(R.id.read_button_check, 24);
        sViewsWithIds.put(R.id.pay_order_sure_contract, 25);
        sViewsWithIds.put(R.id.pay_order_sure_tv, 26);
        sViewsWithIds.put(R.id.textView25, 27);
        sViewsWithIds.put(R.id.pay_order_viewSub, 28);
        sViewsWithIds.put(R.id.pay_order_viewSub_no_data, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.weldalix.batterystation.android.databinding.ViewBasicFeeInfoBinding mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;

    public ActivityPayOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 30-slot array from the two tables
        // above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPayOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the listener-slot count. The positional casts must follow the superclass
        // constructor's parameter order, or views land in the wrong fields.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[28])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[29])
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            );
        this.carGuaranteeCl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.weldalix.batterystation.android.databinding.ViewBasicFeeInfoBinding) bindings[11];
        // Registers the included binding as a child of this one so it is tracked together with it.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.orderCarBatteryType.setTag(null);
        this.orderCarMode.setTag(null);
        this.orderCarName.setTag(null);
        // Linking both stub proxies lets a binding inflated from either stub later be attached to
        // this binding, which runs it at the end of executeBindings.
        this.payOrderViewSub.setContainingBinding(this);
        this.payOrderViewSubNoData.setContainingBinding(this);
        this.textView26.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the full-refresh bit. Every view-write condition in executeBindings
                // includes it, so the next pass rewrites all views.
                mDirtyFlags = 0x4000L;
        }
        // The included binding is invalidated too, so it also refreshes fully rather than only on
        // forwarded changes.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding runs
        // it at the end of its own pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id falls through to false, so a caller can tell that this binding took no
        // variable. For example, id 244 goes to setSelectUseDeposit and id 73 goes to setDate; a
        // value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (244 == variableId) {
            setSelectUseDeposit((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setDate((com.weldalix.batterystation.android.rentcar.entity.AddOrderReq) variable);
        }
        else if (245 == variableId) {
            setSelectUseZm((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setBean((com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectUseDeposit(@Nullable java.lang.Boolean SelectUseDeposit) {
        // A plain Boolean is not observable and gets no listener, so only a call to this setter
        // marks bit 0x8 and rebinds it.
        this.mSelectUseDeposit = SelectUseDeposit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable com.weldalix.batterystation.android.rentcar.entity.AddOrderReq Date) {
        // Moves listener slot 0 onto the new request, so the request's later property changes
        // reach onChangeDate and set the narrower bits there.
        updateRegistration(0, Date);
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        // requestRebind schedules executeBindings and does not run it here, so several setters
        // called in a row lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setSelectUseZm(@Nullable java.lang.Boolean SelectUseZm) {
        this.mSelectUseZm = SelectUseZm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean Bean) {
        // Moves listener slot 1 onto the new bean, so the bean's field changes reach onChangeBean.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included fee-info binding gets the same lifecycle owner, so it follows this screen's
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 in setDate, 1 in setBean, and 2 in
        // executeBindings for the nested scooter info.
        switch (localFieldId) {
            case 0 :
                return onChangeDate((com.weldalix.batterystation.android.rentcar.entity.AddOrderReq) object, fieldId);
            case 1 :
                return onChangeBean((com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean) object, fieldId);
            case 2 :
                return onChangeDateScooterInfoBean((com.weldalix.batterystation.android.rentcar.entity.ScooterInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(com.weldalix.batterystation.android.rentcar.entity.AddOrderReq Date, int fieldId) {
        // Field 0 means the whole request changed and sets the same bit as setDate. Field 238 sets
        // 0x4, the same bit as a whole scooter-info change. Field 276 sets 0x20, which feeds the
        // store-name text, and field 117 sets 0x40, which feeds the guarantee visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 276) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean Bean, int fieldId) {
        // Bits 0x80, 0x100 and 0x200 appear only in mask 0x4392, so a change to any of these three
        // bean fields rebuilds just the pay title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateScooterInfoBean(com.weldalix.batterystation.android.rentcar.entity.ScooterInfoBean DateScooterInfoBean, int fieldId) {
        // The scooter-info bits each drive one view: 0x400 the image, 0x800 the name, 0x1000 the
        // battery-count label and 0x2000 the battery text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, and the change is kept.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once, so every derived value in this pass comes from the same inputs.
        java.lang.Boolean selectUseDeposit = mSelectUseDeposit;
        AddOrderReq date = mDate;
        java.lang.Boolean selectUseZm = mSelectUseZm;
        OrderDetailBean bean = mBean;

        int carGuaranteeVisibility = 0;
        java.lang.String takeStoreName = null;
        java.lang.String rentTimeString = null;
        java.lang.String scooterName = null;
        java.lang.String batteryNum = null;
        boolean singleBattery = false;
        java.lang.String scooterImg = null;
        java.lang.String batteryText = null;

        // 0x7c65 combines every bit that affects a value derived from the request or its scooter
        // info; if none is set, the whole block is skipped.
        if ((dirtyFlags & 0x7c65L) != 0) {

            if ((dirtyFlags & 0x4041L) != 0) {
                boolean insurance = false;
                // A null request counts as no insurance, which hides the guarantee views.
                if (date != null) {
                    insurance = date.isInsurance();
                }
                if (insurance) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }

                // the guarantee section is only shown with insurance
                carGuaranteeVisibility = ((insurance) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x4021L) != 0 && date != null) {
                takeStoreName = date.getTakeStoreName();
            }
            if ((dirtyFlags & 0x4001L) != 0) {
                // The rent-time text is built by ViewBindinAdapter from the whole request, which
                // is passed even when it is null.
                rentTimeString = ViewBindinAdapter.getRentTimeString(date);
            }
            if ((dirtyFlags & 0x7c05L) != 0) {
                ScooterInfoBean scooterInfoBean = null;
                if (date != null) {
                    scooterInfoBean = date.getScooterInfoBean();
                }
                // Re-registering slot 2 on each such pass makes the listener follow whichever
                // ScooterInfoBean the request holds now, so an object that has been replaced stops
                // triggering rebinds.
                updateRegistration(2, scooterInfoBean);

                if ((dirtyFlags & 0x4805L) != 0 && scooterInfoBean != null) {
                    scooterName = scooterInfoBean.getName();
                }
                if ((dirtyFlags & 0x5005L) != 0) {
                    if (scooterInfoBean != null) {
                        batteryNum = scooterInfoBean.getBatteryNum();
                    }
                    // Only the exact string "1" counts as a single battery; null or any other
                    // value gives false, and bit 0x20000 then lets the two-battery check below
                    // run.
                    singleBattery = (batteryNum != null) ? (batteryNum.equals("1")) : (false);
                    if (singleBattery) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x4405L) != 0 && scooterInfoBean != null) {
                    scooterImg = scooterInfoBean.getImg();
                }
                if ((dirtyFlags & 0x6005L) != 0) {
                    // When the scooter info is null, Java string concatenation gives the text null
                    // followed by the fixed suffix.
                    batteryText = ((scooterInfoBean != null) ? (scooterInfoBean.getBattery()) : (null)) + ("V电池");
                }
            }
        }

        boolean notSelectZm = false;
        if ((dirtyFlags & 0x4392L) != 0) {
            // safeUnbox maps a null selectUseZm to false, so null behaves like not selected and
            // makes notSelectZm true.
            notSelectZm = !ViewDataBinding.safeUnbox(selectUseZm);
            if (notSelectZm) {
                    // Exactly one of these marks is set: 0x10000 sends the pass to the plain
                    // total-fee branch, and 0x8000 sends it to the deposit comparison.
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }

        java.lang.String batteryMode = null;
        if ((dirtyFlags & 0x20000L) != 0) {
            // Runs only for a count other than "1": for example, "2" gives the two-battery label,
            // while "3" or null give an empty string.
            boolean doubleBattery = (batteryNum != null) ? (batteryNum.equals("2")) : (false);
            if (doubleBattery) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            batteryMode = ((doubleBattery) ? ("双电") : (""));
        }

        boolean depositCovered = false;
        double depositFee = 0;
        double haveDepositFee = 0;
        double orderTotalFee = 0;
        java.lang.String totalFeeText = null;
        if ((dirtyFlags & 0x18000L) != 0) {

            if ((dirtyFlags & 0x8000L) != 0) {
                if (bean != null) {
                    // A null bean leaves both fees at 0; then 0 > 0 is false, so the deposit
                    // counts as not covered and depositLeft becomes 0.
                    depositFee = bean.getDepositFee();
                    haveDepositFee = bean.getHaveDepositFee();
                }
                // the deposit already paid is more than the required one
                depositCovered = haveDepositFee > depositFee;
                if (depositCovered) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (bean != null) {
                    orderTotalFee = bean.getOrderTotalFee();
                }
                // Fees are divided by 100 before formatting; for example, an orderTotalFee of
                // 12500 is passed on as 125.0.
                totalFeeText = StringUtil.numToEndTwo(orderTotalFee / 100d);
            }
        }

        // When the battery bits are dirty, a single battery overrides the label with the
        // single-battery text; otherwise the value from the block above stays. When those bits are
        // clean, the label is null, but orderCarMode is not written in that case.
        if ((dirtyFlags & 0x5005L) != 0) {
            if (singleBattery) {
                batteryMode = "单电";
            }
        }
        else {
            batteryMode = null;
        }

        double depositLeft = 0;
        if ((dirtyFlags & 0x800000L) != 0) {
            // The amount still owed on the deposit, computed only on the not-covered branch.
            depositLeft = depositFee - haveDepositFee;
        }
        java.lang.String payFeeText = null;
        if ((dirtyFlags & 0x1800000L) != 0) {
            if (bean != null) {
                orderTotalFee = bean.getOrderTotalFee();
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                // Worked example: total 12500, depositFee 5000, haveDepositFee 2000 give
                // depositLeft 3000, so the text is built from (12500 - 3000) / 100 = 95.0.
                payFeeText = StringUtil.numToEndTwo((orderTotalFee - depositLeft) / 100d);
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                totalFeeText = StringUtil.numToEndTwo(orderTotalFee / 100d);
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // A covered deposit makes the payable text equal the total text. Outside the deposit
            // branch payFeeText is null, and then the title does not read it.
            if (depositCovered) {
                payFeeText = totalFeeText;
            }
        }
        else {
            payFeeText = null;
        }

        java.lang.String payTitle = null;
        if ((dirtyFlags & 0x4392L) != 0) {
            // If selectUseZm is not set, the title shows the total. If it is set, the title shows
            // payFeeText: with haveDepositFee 6000 over depositFee 5000 that is the total, 125.0;
            // otherwise it is the reduced amount traced above.
            payTitle = ((notSelectZm) ? (totalFeeText) : (payFeeText));
        }

        if ((dirtyFlags & 0x4041L) != 0) {
            // The guarantee container and the plain View at index 8 always share one visibility.
            this.carGuaranteeCl.setVisibility(carGuaranteeVisibility);
            this.mboundView8.setVisibility(carGuaranteeVisibility);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            // Each input is forwarded to the included binding only under its own bit, so that
            // binding is told about a change only when this input changed.
            this.mboundView11.setBean(bean);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            this.mboundView11.setDate(date);
            TextViewBindingAdapter.setText(this.mboundView6, rentTimeString);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            this.mboundView11.setSelectUseDeposit(selectUseDeposit);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            this.mboundView11.setSelectUseZm(selectUseZm);
        }
        if ((dirtyFlags & 0x4405L) != 0) {
            ViewBindinAdapter.setImageView(this.mboundView2, scooterImg);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, takeStoreName);
        }
        if ((dirtyFlags & 0x6005L) != 0) {
            TextViewBindingAdapter.setText(this.orderCarBatteryType, batteryText);
        }
        if ((dirtyFlags & 0x5005L) != 0) {
            TextViewBindingAdapter.setText(this.orderCarMode, batteryMode);
        }
        if ((dirtyFlags & 0x4805L) != 0) {
            TextViewBindingAdapter.setText(this.orderCarName, scooterName);
        }
        if ((dirtyFlags & 0x4392L) != 0) {
            TextViewBindingAdapter.setText(this.textView26, payTitle);
        }
        // The included binding runs its pending work in this same pass. A stub binding exists only
        // after its stub is inflated, hence the null checks.
        executeBindingsOn(mboundView11);
            if (this.payOrderViewSub.getBinding() != null) {
                executeBindingsOn(this.payOrderViewSub.getBinding());
            }
            if (this.payOrderViewSubNoData.getBinding() != null) {
                executeBindingsOn(this.payOrderViewSubNoData.getBinding());
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
