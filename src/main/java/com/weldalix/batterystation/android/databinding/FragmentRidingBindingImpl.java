/*
 * Binds the riding screen's layout to one ShortRentUsingDetailResp. A single layout scan finds the
 * views, and the object's soc, drive distance, serial and rent fee/unit values are formatted into
 * four text views. Setting the object, or a change it reports, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits and refreshes only the
 * views whose inputs changed. A full invalidation also sets the status bar height on the two title
 * layouts, and every pass flushes the bindings of the two view stubs once they are inflated.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.util.StringUtil;

public class FragmentRidingBindingImpl extends FragmentRidingBinding {

    /**
     * No included layouts in this screen, so the scan gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 7 to 38 are found by id, while
     * slots 0 to 6 hold the root and the six views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.riding_swip, 7);
        sViewsWithIds.put(R.id.controlCL, 8);
        sViewsWithIds.put(R.id.topBgIv, 9);
        sViewsWithIds.put(R.id.open_ble_notice_tv, 10);
        sViewsWithIds.put(R.id.overRangeNoticeTv, 11);
        sViewsWithIds.put(R.id.ridingUseTimeTitleTv, 12);
        sViewsWithIds.put(R.id.riding_use_time_tv, 13);
        sViewsWithIds.put(R.id.ridingUseMoneyTitleTv, 14);
        sViewsWithIds.put(R.id.ridingUseMoneyTitleIv, 15);
        sViewsWithIds.put(R.id.riding_use_money_tv, 16);
        sViewsWithIds.put(R.id.riding_use_money_tv1, 17);
        sViewsWithIds.put(R.id.riding_use_money_v, 18);
        sViewsWithIds.put(R.id.overDistance, 19);
        sViewsWithIds.put(R.id.overBatter, 20);
        sViewsWithIds.put(R.id.bg3Iv, 21);
        sViewsWithIds.put(R.id.btnCl, 22);
        sViewsWithIds.put(R.id.riding_start_car, 23);
        sViewsWithIds.put(R.id.riding_start_car_tv, 24);
        sViewsWithIds.put(R.id.riding_stop_car, 25);
        sViewsWithIds.put(R.id.riding_stop_car_tv, 26);
        sViewsWithIds.put(R.id.riding_open_Cabin, 27);
        sViewsWithIds.put(R.id.riding_open_Cabin_tv, 28);
        sViewsWithIds.put(R.id.line4, 29);
        sViewsWithIds.put(R.id.carSnTv1, 30);
        sViewsWithIds.put(R.id.carSnTv, 31);
        sViewsWithIds.put(R.id.riding_rv, 32);
        sViewsWithIds.put(R.id.riding_to_back_point, 33);
        sViewsWithIds.put(R.id.riding_stop_use_car, 34);
        sViewsWithIds.put(R.id.title, 35);
        sViewsWithIds.put(R.id.back, 36);
        sViewsWithIds.put(R.id.riding_viewSub, 37);
        sViewsWithIds.put(R.id.riding_viewSub_no_data, 38);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRidingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 39 covers slots 0 to 38, the highest index being riding_viewSub_no_data at 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base class expects and passes 1 as the local field count,
     * the single observable slot later used for the date object.
     */
    private FragmentRidingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[37])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[38])
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed while scanning for bound views, so they are cleared on the
        // root and each bound view.
        this.mboundView0.setTag(null);
        this.overBatterTv.setTag(null);
        this.overDistanceTv.setTag(null);
        this.ridingUseMoney.setTag(null);
        // Each stub learns its containing binding so the binding created when the stub inflates is
        // tied to this one.
        this.ridingViewSub.setContainingBinding(this);
        this.ridingViewSubNoData.setContainingBinding(this);
        this.titleCl.setTag(null);
        this.titleCl2.setTag(null);
        this.tv.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets bit 7 last, so the first executeBindings fills every text and sets both status bar
        // heights.
        invalidateAll();
    }

    /**
     * Replaces all flags with bit 7 alone. Bit 7 is part of every mask in executeBindings (0x8f,
     * 0xc1, 0xa1, 0x91, 0x80), so every block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own flags; the stub bindings' pending state is not consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 73 is accepted and routed to setDate; any other id returns false so the
     * caller knows it was not handled. A value of another type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            setDate((com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, …) watches the new object in local slot 0, replacing any earlier
     * registration there, so its property changes reach onFieldChange. Bit 0 is in every data
     * mask, so all four texts are recomputed. notifyPropertyChanged uses the same id 73 that
     * setVariable accepts.
     */
    public void setDate(@Nullable com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp Date) {
        updateRegistration(0, Date);
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable; any other slot id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDate((com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the date object into a dirty bit; returning true asks for a
     * rebind. Field id 0 means the whole object changed and shares bit 0 with setDate.
     */
    private boolean onChangeDate(com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp Date, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 258) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unrecognised ids set no bit and cause no rebind.
        return false;
    }

    /**
     * Each mask below pairs its own field bits with bit 0 (object replaced) and bit 7 (full
     * rebind), so a single property change touches only its own view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: changes arriving while the views are updated set
        // fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mDate may be null. Every getter read below is guarded and falls back to 0, 0.0 or null.
        ShortRentUsingDetailResp date = mDate;
        int dateRentUnitNum = 0;
        boolean dateRentUnitNumMoreThanOne = false;
        java.lang.String rentUnitFeeText = null;
        java.lang.String dateSn = null;
        java.lang.String dateSocText = null;
        java.lang.String driveDistanceText = null;
        java.lang.String rentTypeString = null;
        java.lang.String rentUnitNumRentTypeString = null;
        java.lang.String ridingUseMoneyText = null;

        // 0xff covers bits 0 to 7. Bits 8 and 9 are never set in mDirtyFlags, only in this local
        // copy below.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0x8fL) != 0) {
                double dateRentUnitFee = 0.0;
                if (date != null) {
                    dateRentUnitNum = date.getRentUnitNum();
                    dateRentUnitFee = date.getRentUnitFee();
                }
                // Picks the branch bit: more than one unit sets bit 9 (0x200) so the count is
                // prefixed to the type text; otherwise bit 8 (0x100). For example, rentUnitNum 3
                // and rentUnitFee 1500 give numToEndTwo(15.0) + "/" and later "3" before the type
                // text. A null date gives count 0 and bit 8.
                dateRentUnitNumMoreThanOne = dateRentUnitNum > 1;
                if (dateRentUnitNumMoreThanOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // fee is kept in cents
                rentUnitFeeText = StringUtil.numToEndTwo(dateRentUnitFee / 100d) + "/";
            }
            // With a null date dateSn stays null, and tv is set from null.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (date != null) {
                        dateSn = date.getSn();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                // Concatenation turns the soc number into text; a null date shows "0".
                dateSocText = "" + ((date != null) ? date.getSoc() : 0);
            }
            if ((dirtyFlags & 0x91L) != 0) {
                // distance is kept in metres
                driveDistanceText = StringUtil.numToEndTwo(((date != null) ? date.getDriveDistance() : 0.0) / 1000d);
            }
        }

        // Only reachable after the 0x8f block ran, since that block is the only place bits 8 or 9
        // are set. The rent unit code, or 0 for a null date, is passed to getRentTypeString as a
        // string.
        if ((dirtyFlags & 0x300L) != 0) {
                rentTypeString = ViewBindinAdapter.getRentTypeString("" + ((date != null) ? date.getRentUnitCode() : 0));
            if ((dirtyFlags & 0x200L) != 0) {
                rentUnitNumRentTypeString = dateRentUnitNum + rentTypeString;
            }
        }
        if ((dirtyFlags & 0x8fL) != 0) {
            // With count 3 this is feeText + "3" + type text; with count 0 or 1 it is feeText +
            // type text.
            ridingUseMoneyText = rentUnitFeeText + (dateRentUnitNumMoreThanOne ? rentUnitNumRentTypeString : rentTypeString);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overBatterTv, dateSocText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overDistanceTv, driveDistanceText);
        }
        if ((dirtyFlags & 0x8fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ridingUseMoney, ridingUseMoneyText);
        }
        // Status bar heights on both title layouts are set only on a full invalidation, never on
        // data changes.
        if ((dirtyFlags & 0x80L) != 0) {
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setStatusBarHeight(this.titleCl, "");
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setStatusBarHeight(this.titleCl2, "");
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, dateSn);
        }
        // A stub has a binding only after it is inflated; until then it is skipped. Once it
        // exists, its pending bindings run on every pass of this binding regardless of dirty bits.
        if (this.ridingViewSub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.ridingViewSub.getBinding());
        }
        if (this.ridingViewSubNoData.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.ridingViewSubNoData.getBinding());
        }
    }
    // bits 0-6: date and its observed fields, bit 7: full rebind, bits 8-9: rentUnitNum > 1 branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
