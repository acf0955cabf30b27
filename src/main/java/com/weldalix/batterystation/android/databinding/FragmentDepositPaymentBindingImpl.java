/*
 * Binds a deposit-payment screen to two observable order objects (AddOrderResp,
 * ShortRentUsingDetailResp) and four plain values, tracking one bit per input in mDirtyFlags.
 * Setters and property callbacks from the observed objects only set bits and request a rebind.
 * executeBindings later snapshots and clears those bits, recomputes only the texts, backgrounds
 * and visibilities whose masks overlap them, and writes them into the views. Bit 0x10000 marks a
 * full rebind and is part of every mask that writes a view, so invalidateAll refreshes everything.
 * Views are looked up once, by slot index, in the constructor.
 */
package com.weldalix.batterystation.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.util.StringUtil;

public class FragmentDepositPaymentBindingImpl extends FragmentDepositPaymentBinding {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views referenced only by id are mapped to slots 13 to 26 of the bindings array. Slots 0
        // to 12 hold the views the layout tags for binding, which gives 27 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deposit_payment_title, 13);
        sViewsWithIds.put(R.id.deposit_payment_swip, 14);
        sViewsWithIds.put(R.id.deposit_payment_top_rl, 15);
        sViewsWithIds.put(R.id.order_payment_pay_money_tv, 16);
        sViewsWithIds.put(R.id.order_payment_pay_money_num_rl, 17);
        sViewsWithIds.put(R.id.order_payment_top_time, 18);
        sViewsWithIds.put(R.id.order_payment_use_time, 19);
        sViewsWithIds.put(R.id.order_payment_use_type, 20);
        sViewsWithIds.put(R.id.deposit_payment_top_center, 21);
        sViewsWithIds.put(R.id.deposit_payment_fl, 22);
        sViewsWithIds.put(R.id.deposit_payment_viewSub_no_net, 23);
        sViewsWithIds.put(R.id.deposit_payment_viewSub_no_data, 24);
        sViewsWithIds.put(R.id.deposit_payment_botton_rl, 25);
        sViewsWithIds.put(R.id.deposit_payment_botton_to_pay, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDepositPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 27-element array. The private
        // constructor then casts each slot to its view type, so these indices must stay in step
        // with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentDepositPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable locals, ids 0 (date) and 1 (orderBean), that
        // updateRegistration and onFieldChange use. The remaining arguments are passed in the
        // order the base class expects, with each cast matching the widget type at that slot.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[25]
            , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[26]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[24])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[23])
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            );
        // Clearing the tags removes the binding markers that mapBindings read, so the views carry
        // no leftover tag values.
        this.depositPaymentMoney.setTag(null);
        this.depositPaymentState.setTag(null);
        // Linking each stub proxy to this binding lets a layout inflated from the stub later get
        // its own bindings run at the end of executeBindings.
        this.depositPaymentViewSubNoData.setContainingBinding(this);
        this.depositPaymentViewSubNoNet.setContainingBinding(this);
        this.depositPaymentZm.setTag(null);
        this.freeNum.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderPaymentOverTime.setTag(null);
        this.orderPaymentPayMoneyNum.setTag(null);
        this.orderPaymentTopRl.setTag(null);
        this.orderPaymentTopTimeTv.setTag(null);
        // Called last, after every view field is assigned, so the first rebind finds every view in
        // place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, leaving only the full-rebind bit. Every
                // view-writing mask includes that bit, so the next pass recomputes and sets every
                // bound view.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a per-field bit from an observed object, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variableId values are the binding-resource ids for the layout's variables. An unknown id
        // returns false, and an object of the wrong type for a known id throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (73 == variableId) {
            setDate((com.weldalix.batterystation.android.rentcar.entity.AddOrderResp) variable);
        }
        else if (287 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (178 == variableId) {
            setOverTime((java.lang.String) variable);
        }
        else if (240 == variableId) {
            setSelect((java.lang.Boolean) variable);
        }
        else if (246 == variableId) {
            setSelectZm((java.lang.Boolean) variable);
        }
        else if (162 == variableId) {
            setOrderBean((com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable com.weldalix.batterystation.android.rentcar.entity.AddOrderResp Date) {
        // This registers a property listener on the new AddOrderResp under local id 0, replacing
        // any listener on the previous object. Later property changes on it arrive in
        // onFieldChange case 0.
        updateRegistration(0, Date);
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x1 is in every date-driven mask, so replacing the object refreshes all
            // date-derived views.
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of this binding itself that the variable changed, which is
        // separate from rebinding its own views.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable java.lang.Integer type) {
        // A plain value with no listener, so only calling this setter again triggers a rebind for
        // it.
        this.mType = type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Override
    public void setOverTime(@Nullable java.lang.String overTime) {
        this.mOverTime = overTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public void setSelect(@Nullable java.lang.Boolean Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    public void setSelectZm(@Nullable java.lang.Boolean SelectZm) {
        this.mSelectZm = SelectZm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    public void setOrderBean(@Nullable com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp OrderBean) {
        // This works like setDate, but listens under local id 1 and marks bit 0x2.
        updateRegistration(1, OrderBean);
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, which tells the code which cast
        // is correct. Returning false means the change needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDate((AddOrderResp) object, fieldId);
            case 1 :
                return onChangeOrderBean((ShortRentUsingDetailResp) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDate(AddOrderResp Date, int fieldId) {
        // fieldId 0 signals that every property changed and re-marks the whole date bit. Each
        // other id sets its own bit, and executeBindings tests those bits. For example, 152 sets
        // 0x40, which only the need-pay-fee texts (mask 0x10041) watch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderBean(ShortRentUsingDetailResp OrderBean, int fieldId) {
        // Bits 0x400 and 0x800 feed the free-charge visibility (mask 0x10c02). Bit 0x1000 feeds
        // the pickup-time text (0x11002). Bits 0x2000 to 0x8000 feed the rent-unit text (0x1e002).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 272) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every derived value in this pass comes from the
        // same snapshot.
        AddOrderResp date = mDate;
        java.lang.Integer type = mType;
        java.lang.String overTime = mOverTime;
        java.lang.Boolean select = mSelect;
        java.lang.Boolean selectZm = mSelectZm;
        ShortRentUsingDetailResp orderBean = mOrderBean;

        boolean dateCreditScoreGt0 = false;
        java.lang.String dateCreditText = null;
        java.lang.String dateOrderNo = null;
        java.lang.String needPayFeeText = null;
        java.lang.String freeFeeText = null;
        java.lang.String depositText = null;
        // 0x103c1 is the union of the four date masks below, so a pass with no date-related bits
        // skips all date reads.
        if ((dirtyFlags & 0x103c1L) != 0) {
            if ((dirtyFlags & 0x10181L) != 0) {
                int dateCreditScore = 0;
                if (date != null) {
                    // read date.CreditScore
                    dateCreditScore = date.getCreditScore();
                }
                // read date.CreditScore > 0
                dateCreditScoreGt0 = dateCreditScore > 0;
                // These bits exist only in the local dirtyFlags. 0x1000000 later gates the read of
                // isSupportCreditScore, which is only read when the score is above 0.
                if (dateCreditScoreGt0) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                if ((dirtyFlags & 0x10081L) != 0) {
                    // A null date leaves the score at 0, and the text still shows that 0.
                    dateCreditText = "芝麻信用免押（" + dateCreditScore + "分以上）";
                }
            }
            if ((dirtyFlags & 0x10201L) != 0 && date != null) {
                // read date.OrderNo
                dateOrderNo = date.getOrderNo();
            }
            // The need-pay fee is divided by 100 before formatting. For example, 12345 becomes
            // 123.45, and that single string is reused in all three fee texts. A null date formats
            // 0.0.
            if ((dirtyFlags & 0x10041L) != 0) {
                // fee is stored in cents
                needPayFeeText = StringUtil.numToEndTwo((date != null ? date.getNeedPayFee() : 0.0) / 100.0);
                depositText = "交" + needPayFeeText + "元押金";
                freeFeeText = needPayFeeText + "元（费用减免）";
            }
        }

        int mboundView1Visibility = 0;
        int orderPaymentTopRlVisibility = 0;
        java.lang.String stateText = null;
        if ((dirtyFlags & 0x10004L) != 0) {
            // safeUnbox turns a null type into 0. Null therefore behaves like 0: mboundView1
            // visible, orderPaymentTopRl gone and the first state label. Any value other than 0 or
            // 1 hides both.
            int typeValue = ViewDataBinding.safeUnbox(type);
            boolean typeIs0 = typeValue == 0;
            boolean typeIs1 = typeValue == 1;
            if (typeIs0) {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x1000000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x800000000L;
            }
            if (typeIs1) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            mboundView1Visibility = typeIs0 ? View.VISIBLE : View.GONE;
            orderPaymentTopRlVisibility = typeIs1 ? View.VISIBLE : View.GONE;
            stateText = typeIs0 ? "计费说明" : "扣费规则";
        }

        boolean overTimeIsNull = false;
        if ((dirtyFlags & 0x10008L) != 0) {
            // The null check is kept here so the default can be applied when the text is built
            // later.
            overTimeIsNull = overTime == null;
            if (overTimeIsNull) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }

        Drawable depositPaymentMoneyBackground = null;
        if ((dirtyFlags & 0x10010L) != 0) {
            // A null select unboxes to false and gives the grey-outlined background. true gives
            // the orange-outlined one.
            boolean selectValue = ViewDataBinding.safeUnbox(select);
            if (selectValue) {
                    dirtyFlags |= 0x4000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000L;
            }
            depositPaymentMoneyBackground = selectValue
                    ? AppCompatResources.getDrawable(depositPaymentMoney.getContext(), R.drawable.bg_ff8d59_r4_line)
                    : AppCompatResources.getDrawable(depositPaymentMoney.getContext(), R.drawable.bg_dcdcdc_r4_line);
        }

        Drawable depositPaymentZmBackground = null;
        if ((dirtyFlags & 0x10020L) != 0) {
            // This uses the same two drawables as the money option, so the two options look alike
            // except for which one is selected.
            boolean selectZmValue = ViewDataBinding.safeUnbox(selectZm);
            if (selectZmValue) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
            depositPaymentZmBackground = AppCompatResources.getDrawable(depositPaymentZm.getContext(),
                    selectZmValue ? R.drawable.bg_ff8d59_r4_line : R.drawable.bg_dcdcdc_r4_line);
        }

        boolean orderBeanFreeCharge = false;
        int orderBeanRentUnitNum = 0;
        boolean rentUnitNumGt1 = false;
        java.lang.String rentUnitFeeText = null;
        java.lang.String orderBeanTakeGoodsTime = null;
        // 0x1fc02 is the union of the orderBean masks below, covering the whole-object bit 0x2 and
        // the field bits 0x400 to 0x8000.
        if ((dirtyFlags & 0x1fc02L) != 0) {
            if ((dirtyFlags & 0x10c02L) != 0) {
                if (orderBean != null) {
                    // read orderBean.FreeCharge
                    orderBeanFreeCharge = orderBean.isFreeCharge();
                }
                // 0x400000000 is set only when free charge is true, so getFaultId is read only in
                // that case, and the visibility test below needs both values.
                if (orderBeanFreeCharge) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x1e002L) != 0) {
                double orderBeanRentUnitFee = 0.0;
                if (orderBean != null) {
                    orderBeanRentUnitNum = orderBean.getRentUnitNum();
                    orderBeanRentUnitFee = orderBean.getRentUnitFee();
                }
                // The choice between a count-prefixed unit and a bare unit label depends on this
                // flag. Either branch sets a bit inside 0x600000, so the unit label is always
                // computed when this block runs.
                rentUnitNumGt1 = orderBeanRentUnitNum > 1;
                if (rentUnitNumGt1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                // The rent unit fee is divided by 100, so 500 formats from 5.0. The suffix added
                // here is completed by rentUnitText below.
                rentUnitFeeText = StringUtil.numToEndTwo(orderBeanRentUnitFee / 100.0) + "元/";
            }
            if ((dirtyFlags & 0x11002L) != 0 && orderBean != null) {
                // read orderBean.TakeGoodsTime
                orderBeanTakeGoodsTime = orderBean.getTakeGoodsTime();
            }
        }

        boolean orderBeanFaultIdNotEmpty = false;
        if ((dirtyFlags & 0x400000000L) != 0) {
            orderBeanFaultIdNotEmpty = StringUtil.isNotEmpty(orderBean != null ? orderBean.getFaultId() : null);
        }

        boolean dateSupportCreditScore = false;
        if ((dirtyFlags & 0x1000000L) != 0 && date != null) {
            // read date.supportCreditScore()
            dateSupportCreditScore = date.isSupportCreditScore();
        }

        java.lang.String rentTypeString = null;
        java.lang.String rentUnitNumText = null;
        // getRentTypeString takes the unit code as a string. A null orderBean gives code 0, which
        // becomes "0".
        if ((dirtyFlags & 0x600000L) != 0) {
            int orderBeanRentUnitCode = 0;
            if (orderBean != null) {
                orderBeanRentUnitCode = orderBean.getRentUnitCode();
            }
            rentTypeString = ViewBindinAdapter.getRentTypeString("" + orderBeanRentUnitCode);
            if ((dirtyFlags & 0x400000L) != 0) {
                // Reached only when the count is above 1. For example, count 3 produces "3"
                // followed by the unit label.
                rentUnitNumText = orderBeanRentUnitNum + rentTypeString;
            }
        }

        java.lang.String overTimeText = null;
        if ((dirtyFlags & 0x10008L) != 0) {
            if (overTimeIsNull) {
                // Only the local copy changes. mOverTime stays null, so the default is used again
                // on every pass until a value is set.
                overTime = "05:00";
            }
            overTimeText = "温馨提示：请在" + overTime + "分钟内完成支付，否则将继续计费。";
        }

        java.lang.String rentUnitText = null;
        if ((dirtyFlags & 0x1e002L) != 0) {
            // With count 1 or less (including a null orderBean, which gives 0), only the unit
            // label follows the fee. With count above 1, the count-prefixed label follows it.
            rentUnitText = rentUnitFeeText + (rentUnitNumGt1 ? rentUnitNumText : rentTypeString);
        }

        int depositPaymentZmVisibility = 0;
        if ((dirtyFlags & 0x10181L) != 0) {
            // The credit-score option shows only when the score is above 0 and the date reports
            // credit-score support. When the score is 0, support stays false because it is never
            // read.
            boolean showCreditScore = dateCreditScoreGt0 && dateSupportCreditScore;
            if (showCreditScore) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            depositPaymentZmVisibility = showCreditScore ? View.VISIBLE : View.GONE;
        }

        int freeNumVisibility = 0;
        if ((dirtyFlags & 0x10c02L) != 0) {
            // The free-fee line shows only for a free-charge order that also has a non-empty fault
            // id. A null orderBean hides it.
            boolean showFreeNum = orderBeanFreeCharge && orderBeanFaultIdNotEmpty;
            if (showFreeNum) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
            freeNumVisibility = showFreeNum ? View.VISIBLE : View.GONE;
        }

        // Each write below is guarded by the same mask that produced its value, so a view is never
        // set from a value this pass skipped computing.
        if ((dirtyFlags & 0x10010L) != 0) {
            ViewBindingAdapter.setBackground(this.depositPaymentMoney, depositPaymentMoneyBackground);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            TextViewBindingAdapter.setText(this.depositPaymentMoney, depositText);
            TextViewBindingAdapter.setText(this.freeNum, freeFeeText);
            TextViewBindingAdapter.setText(this.orderPaymentPayMoneyNum, needPayFeeText);
        }
        if ((dirtyFlags & 0x10004L) != 0) {
            TextViewBindingAdapter.setText(this.depositPaymentState, stateText);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.orderPaymentTopRl.setVisibility(orderPaymentTopRlVisibility);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            ViewBindingAdapter.setBackground(this.depositPaymentZm, depositPaymentZmBackground);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            TextViewBindingAdapter.setText(this.depositPaymentZm, dateCreditText);
        }
        if ((dirtyFlags & 0x10181L) != 0) {
            this.depositPaymentZm.setVisibility(depositPaymentZmVisibility);
        }
        if ((dirtyFlags & 0x10c02L) != 0) {
            this.freeNum.setVisibility(freeNumVisibility);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Runs only on a full rebind (bit 0x10000), so the root's status-bar padding is
            // applied after invalidateAll and not on later field changes.
            ViewBindinAdapter.setPaddingStatusBarHeightr(this.mboundView0, "");
        }
        if ((dirtyFlags & 0x1e002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, rentUnitText);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, dateOrderNo);
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            // The whole orderBean is passed to the adapter, but only bit 0x2 and the full-rebind
            // bit trigger it. Individual field changes on orderBean do not refresh this view.
            ViewBindinAdapter.getUseTime(this.mboundView9, orderBean);
        }
        if ((dirtyFlags & 0x10008L) != 0) {
            TextViewBindingAdapter.setText(this.orderPaymentOverTime, overTimeText);
        }
        if ((dirtyFlags & 0x11002L) != 0) {
            TextViewBindingAdapter.setText(this.orderPaymentTopTimeTv, orderBeanTakeGoodsTime);
        }
        // A stub's binding exists only after the stub is inflated. Once it exists, it is executed
        // right after this binding's own views.
        if (depositPaymentViewSubNoData.getBinding() != null) {
            executeBindingsOn(depositPaymentViewSubNoData.getBinding());
        }
        if (depositPaymentViewSubNoNet.getBinding() != null) {
            executeBindingsOn(depositPaymentViewSubNoNet.getBinding());
        }
    }
}
