/*
 * Binds one rental-fee row of an order-detail list to its views. A BaseRentFeeResp supplies
 * amounts that are divided by 100 and suffixed with 元. An Integer renewal count and a Boolean
 * deposit-authorisation flag adjust the labels and the payable total. Setters and observable field
 * changes OR bits 0x1–0x800 into mDirtyFlags and call requestRebind. executeBindings later
 * snapshots and clears those bits, adds higher bits chosen from conditions (data.first,
 * rentUnitNum > 1, couponFee > 0, the authorisation flag), derives the strings and visibilities
 * the set bits need, and writes only to views whose mask matched.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.BaseRentFeeResp;
import com.weldalix.batterystation.android.util.StringUtil;

public class ItemOrderDetailViewBindingImpl extends ItemOrderDetailViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the deposit view is found by its resource id rather than a binding tag; it fills
        // slot 10 of the 11-slot array that mapBindings returns, and the constructor hands
        // bindings[10] to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deposit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final RelativeLayout mboundView6;

    /**
     * Collects the views under the inflated root into an array; the count 11 must cover every slot
     * index the private constructor reads (0 to 10).
     */
    public ItemOrderDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the BaseRentFeeResp registered in
        // setData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on each stored view; setRootTag then ties this binding to the
        // root view.
        this.basicServiceChargeMoney.setTag(null);
        this.carMoney.setTag(null);
        this.carOld.setTag(null);
        this.carOldFree.setTag(null);
        this.carServiceCharge.setTag(null);
        this.depositOldMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit: each input mask tested in executeBindings (0xc01,
                // 0x811, 0x804, 0x808 and the rest) includes it, so every branch runs on the next
                // pass.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a layout variable to its typed setter by id: 72 goes to data, 121 to isFree, 125 to
     * items and 17 to the deposit flag. A value of another type throws ClassCastException, and an
     * unknown id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.BaseRentFeeResp) variable);
        }
        else if (121 == variableId) {
            setIsFree((Boolean) variable);
        }
        else if (125 == variableId) {
            setItems((Integer) variable);
        }
        else if (17 == variableId) {
            setAliAuthDepositFee((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.BaseRentFeeResp Data) {
        // Moves the listener in observable slot 0 from the previous object onto the new one, so
        // its property notifications arrive in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every mask that reads data, so a new object recomputes all fee text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setIsFree(@Nullable Boolean IsFree) {
        this.mIsFree = IsFree;
    }
    public void setItems(@Nullable Integer Items) {
        this.mItems = Items;
        synchronized(this) {
            // 0x4 is only tested together with 0x800 (mask 0x804), so a new count rewrites just
            // the renewal label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setAliAuthDepositFee(@Nullable Boolean AliAuthDepositFee) {
        this.mAliAuthDepositFee = AliAuthDepositFee;
        synchronized(this) {
            // 0x8 feeds mask 0x808 (deposit line styling and depositOldMoney visibility) and mask
            // 0xce9 (which payable amount is shown).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other localFieldId falls through to false.
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.BaseRentFeeResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.BaseRentFeeResp Data, int fieldId) {
        // Field id 0 means the whole object changed and is treated like setData. Each other
        // recognised id sets one bit that re-runs only the branches reading that property; for
        // example, 79 sets 0x400, which only masks 0xc01 and 0xce9 test. Unrecognised ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter called during this pass leaves
        // its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so the whole pass uses one consistent set of inputs.
        BaseRentFeeResp data = mData;
        Integer items = mItems;
        Boolean aliAuthDepositFee = mAliAuthDepositFee;
        double dataDepositFee = 0.0;
        double depositFeeDiv100 = 0.0;
        String depositFeeYuan = null;
        int dataRentUnitNum = 0;
        boolean rentUnitNumGreaterThanOne = false;
        boolean dataFirst = false;
        int mboundView1Visibility = 0;
        int mboundView6Visibility = 0;
        String carServiceChargeText = null;
        double dataCouponFee = 0.0;
        double couponFeeDiv100 = 0.0;
        boolean couponFeeGreaterThanZero = false;
        int carOldFreeVisibility = 0;
        String couponFeeYuan = null;
        double dataRentUnitFee = 0.0;
        int dataRentUnitCount = 0;
        String rentUnitFeeTimesCount = null;
        String rentFeeAfterCoupon = null;
        String rentFeeAfterCouponYuan = null;
        String renewalTimesText = null;
        boolean aliAuth = false;
        int depositOldMoneyVisibility = 0;
        String rentTypeString = null;
        String totalFee = null;
        String rentUnitNumText = null;
        String payMoneyYuan = null;
        String carOldText = null;

        // 0xff1 covers every bit that involves data; when only items or the deposit flag changed,
        // all data reads in this block are skipped.
        if ((dirtyFlags & 0xff1L) != 0) {
                if ((dirtyFlags & 0xc01L) != 0) {

                        // With null data each numeric read keeps its 0 default, so the derived
                        // amounts are 0.0.
                        if (data != null) {
                            // read data.depositFee
                            dataDepositFee = data.getDepositFee();
                        }

                        // Example: depositFee 5000 gives 50.0, which numToEndTwo formats before 元
                        // is appended.
                        depositFeeDiv100 = dataDepositFee / 100.0;
                        depositFeeYuan = (StringUtil.numToEndTwo(depositFeeDiv100)) + ("元");
                }
                if ((dirtyFlags & 0xbc1L) != 0) {

                        if (data != null) {
                            // read data.rentUnitNum
                            dataRentUnitNum = data.getRentUnitNum();
                        }

                        // read (data.rentUnitNum) > (1)
                        rentUnitNumGreaterThanOne = (dataRentUnitNum) > (1);
                    // The comparison picks 0x800000 (label with the unit number) or 0x400000 (rent
                    // type only); both lie in 0xc00000, so the rent-type string is looked up
                    // either way.
                    if((dirtyFlags & 0xbc1L) != 0) {
                        if(rentUnitNumGreaterThanOne) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x811L) != 0) {

                        if (data != null) {
                            // read data.first
                            dataFirst = data.isFirst();
                        }
                    // data.first switches the row between first rental and renewal. The renewal
                    // label mboundView1 shows only when it is false and mboundView6 only when it
                    // is true. The charge title reads 电动车租赁费用 (rental fee) or 电动车续租费用 (renewal
                    // fee).
                    if((dirtyFlags & 0x811L) != 0) {
                        if(dataFirst) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // read data.first ? View.GONE : View.VISIBLE
                    mboundView1Visibility = ((dataFirst) ? (View.GONE) : (View.VISIBLE));
                    // read data.first ? View.VISIBLE : View.GONE
                    mboundView6Visibility = ((dataFirst) ? (View.VISIBLE) : (View.GONE));
                    // read data.first ? "电动车租赁费用" : "电动车续租费用"
                    carServiceChargeText = ((dataFirst) ? ("电动车租赁费用") : ("电动车续租费用"));
                }
                if ((dirtyFlags & 0x8e1L) != 0) {

                        if (data != null) {
                            // read data.couponFee
                            dataCouponFee = data.getCouponFee();
                        }

                    // A coupon above 0 shows carOldFree and passes true to setTextViewCenterLine;
                    // a coupon of 0 or less hides it.
                    if((dirtyFlags & 0x821L) != 0) {
                        // read (data.couponFee) > (0)
                        couponFeeGreaterThanZero = (dataCouponFee) > (0.0);
                        if(couponFeeGreaterThanZero) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }

                        // read ((data.couponFee) > (0)) ? View.VISIBLE : View.GONE
                        carOldFreeVisibility = ((couponFeeGreaterThanZero) ? (View.VISIBLE) : (View.GONE));
                    }

                    // Kept outside the 0x821 check because the after-coupon amount below also
                    // subtracts it under mask 0x8e1.
                    couponFeeDiv100 = dataCouponFee / 100.0;
                    if ((dirtyFlags & 0x821L) != 0) {
                            couponFeeYuan = (StringUtil.numToEndTwo(couponFeeDiv100)) + ("元");
                    }
                }
                if ((dirtyFlags & 0xbe1L) != 0) {

                        if (data != null) {
                            // read data.rentUnitFee
                            dataRentUnitFee = data.getRentUnitFee();
                            // read data.rentUnitCount
                            dataRentUnitCount = data.getRentUnitCount();
                        }

                        if((dirtyFlags & 0xbc1L) != 0) {
                                // Example: rentUnitFee 1500 and rentUnitCount 3 give
                                // numToEndTwo(15.0) followed by x3.
                                rentUnitFeeTimesCount = (StringUtil.numToEndTwo(dataRentUnitFee / 100.0)) + ("x") + (dataRentUnitCount);
                        }
                        if((dirtyFlags & 0x8e1L) != 0) {
                                // Example: 3 × 1500 / 100 − 500 / 100 = 45.0 − 5.0 = 40.0 before
                                // formatting.
                                rentFeeAfterCoupon = StringUtil.numToEndTwo(dataRentUnitCount * dataRentUnitFee / 100.0 - couponFeeDiv100);
                                rentFeeAfterCouponYuan = (rentFeeAfterCoupon) + ("元");
                        }
                }
        }
        if ((dirtyFlags & 0x804L) != 0) {
                // Example: items 2 gives 第2次续租 (second renewal); a null items is concatenated as
                // the text null.
                renewalTimesText = (("第") + (items)) + ("次续租");
        }
        if ((dirtyFlags & 0xce9L) != 0) {

                // safeUnbox turns a null flag into false, so a missing flag takes the path that
                // includes the deposit.
                aliAuth = ViewDataBinding.safeUnbox(aliAuthDepositFee);
            if((dirtyFlags & 0x808L) != 0) {
                if(aliAuth) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Exactly one of two bits is set here: 0x80000 when authorised (rent after coupon) or
            // 0x40000 when not (total including deposit). That bit chooses which amount is
            // computed below.
            if((dirtyFlags & 0xce9L) != 0) {
                if(aliAuth) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            if((dirtyFlags & 0x808L) != 0) {
                    // read (aliAuthDepositFee) ? View.VISIBLE : View.GONE
                    depositOldMoneyVisibility = ((aliAuth) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if ((dirtyFlags & 0xcc0000L) != 0) {
            if((dirtyFlags & 0x40000L) != 0) {
                // read data.depositFee
                depositFeeDiv100 = (data != null ? data.getDepositFee() : dataDepositFee) / 100.0;
            }
            if((dirtyFlags & 0xc00000L) != 0) {
                // read data.rentUnitCode
                rentTypeString = ViewBindinAdapter.getRentTypeString(data != null ? data.getRentUnitCode() : null);
            }
            if((dirtyFlags & 0xc0000L) != 0) {
                // These re-reads cover a pass where only the flag changed, since the data blocks
                // above did not read the fees then and left them at 0.
                if (data != null) {
                    dataCouponFee = data.getCouponFee();
                    dataRentUnitFee = data.getRentUnitFee();
                    dataRentUnitCount = data.getRentUnitCount();
                }
                double couponFee = dataCouponFee / 100.0;
                double rentFee = dataRentUnitFee * dataRentUnitCount / 100.0;
                if((dirtyFlags & 0x80000L) != 0) {
                        rentFeeAfterCoupon = StringUtil.numToEndTwo(rentFee - couponFee);
                }
                if((dirtyFlags & 0x40000L) != 0) {
                        // rent fee plus deposit, minus coupon
                        totalFee = StringUtil.numToEndTwo(rentFee + depositFeeDiv100 - couponFee);
                }
            }
        }
        if ((dirtyFlags & 0x800000L) != 0) {
                // Example: rentUnitNum 3 gives an opening parenthesis, 3, the rent type and a
                // closing parenthesis.
                rentUnitNumText = (("(") + (dataRentUnitNum)) + (rentTypeString) + (")");
        }
        if ((dirtyFlags & 0xce9L) != 0) {
                // With the deposit authorised, only the rent after coupon is shown as payable;
                // otherwise the deposit-inclusive total is shown.
                payMoneyYuan = ((aliAuth) ? (rentFeeAfterCoupon) : (totalFee)) + ("元");
        }
        if ((dirtyFlags & 0xbc1L) != 0) {
                // With rentUnitNum of 1 or less, only the rent type follows the price-times-count
                // text.
                carOldText = (rentUnitFeeTimesCount) + ((rentUnitNumGreaterThanOne) ? (rentUnitNumText) : (rentTypeString));
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0) {
            // Each view is written only when a bit in its input mask was set, so views whose
            // inputs did not change are left untouched.
            TextViewBindingAdapter.setText(this.basicServiceChargeMoney, depositFeeYuan);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            ViewBindinAdapter.setTextViewCenterLine(this.basicServiceChargeMoney, aliAuth);
            this.depositOldMoney.setVisibility(depositOldMoneyVisibility);
        }
        if ((dirtyFlags & 0x8e1L) != 0) {
            TextViewBindingAdapter.setText(this.carMoney, rentFeeAfterCouponYuan);
        }
        if ((dirtyFlags & 0xbc1L) != 0) {
            TextViewBindingAdapter.setText(this.carOld, carOldText);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.carOldFree, couponFeeYuan);
            this.carOldFree.setVisibility(carOldFreeVisibility);
                ViewBindinAdapter.setTextViewCenterLine(this.carOldFree, couponFeeGreaterThanZero);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.carServiceCharge, carServiceChargeText);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, renewalTimesText);
        }
        if ((dirtyFlags & 0xce9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, payMoneyYuan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
