/*
 * Keeps a short-rent car list item in step with a ShortRentCarResp, a layout manager and an
 * adapter. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. Observed
 * changes on the data object, or on the first entry of its rental type list, set finer bits
 * through onFieldChange. executeBindings later takes and clears all bits under the lock, reads
 * only the values whose bits are set, and pushes them into the battery view, the list, the image
 * and the text views. The constructor calls invalidateAll so that the first pass binds every view.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class ItemShortRentCarViewBindingImpl extends ItemShortRentCarViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views that have no expressions are still mapped so the base class can expose them;
        // they land at indexes 8 and 9 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.short_rent_car_km, 8);
        sViewsWithIds.put(R.id.short_rent_car_km_tv1, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShortRentCarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 10 slots; slot 0 becomes mboundView0
        // and the others feed the typed view fields handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemShortRentCarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: slot 0 watches the data object and slot 1
        // watches the first rental type entry, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.weldalix.batterystation.android.rentcar.weight.BatteryPowerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags that were needed only to find the views while mapping are cleared here.
        this.mboundView0.setTag(null);
        this.shortRentCarBv.setTag(null);
        this.shortRentCarElectricity.setTag(null);
        this.shortRentCarElectricityIv.setTag(null);
        this.shortRentCarKmTv.setTag(null);
        this.shortRentCarName.setTag(null);
        this.shortRentCarTime.setTag(null);
        this.shortRentCarTimeSub.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1000 is part of every mask in executeBindings, so on its own it forces all
                // reads and all view updates; it replaces any bits already set rather than adding
                // to them.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a single field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the layout's numeric variable ids to the three setters. An unknown id returns false
        // and changes nothing; a value of the wrong type fails the cast with ClassCastException.
        if (132 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (72 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp) variable);
        }
        else if (8 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x4 is tested only by the setLayoutManager step in executeBindings, so a new
            // layout manager doesn't re-read the data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp Data) {
        // Registers the new data object in slot 0 before storing it, so its property changes
        // arrive in onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 appears in every data-driven mask, so a new data object refreshes all text,
            // image and battery values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 drives only the list's setAdapter call.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot ids match the updateRegistration calls: 0 is the data object and 1 is the
                // first rental type entry; any other slot reports no change.
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp) object, fieldId);
            case 1 :
                return onChangeDataRentalTypeDetailVOSGetInt0((com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp Data, int fieldId) {
        // Field id 0 means the whole object changed and sets the same bit as setData. Each other
        // id sets one bit that re-reads only what depends on it; for example, 0x10 is tested only
        // by the distance step (mask 0x1011) and 0x100 only by the image step (mask 0x1101).
        // Returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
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
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRentalTypeDetailVOSGetInt0(com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean DataRentalTypeDetailVOSGetInt0, int fieldId) {
        // A change on the first rental type entry sets 0x2 or one of 0x200 to 0x800. Bit 0x200
        // re-reads only the price (mask 0x1283), while 0x400 and 0x800 re-read only the unit text
        // (mask 0x1c83).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 292) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step, so a change flagged while this pass
            // runs schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp data = mData;
        int dataRentalTypeDetailVOSCycle = 0;
        int dataRentalTypeDetailVOSUnit = 0;
        java.lang.String dataRentalTypeDetailVOSUnitJavaLangString = null;
        int dataRentalTypeDetailVOSCycleIntegerCompareTo1 = 0;
        boolean _dataRentalTypeDetailVOSCycleIntegerCompareTo1 = false;
        java.lang.String dataTime = null;
        java.lang.String dataTimeSub = null;
        int dataSoc = 0;
        com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean dataRentalTypeDetailVOSGetInt0 = null;
        double dataRentalTypeDetailVOSGetInt0Amount = 0.0;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.lang.String dataRentalTypeDetailVOSGet1UnitCaseNullAndAdapterGetRentTypeStringDataRentalTypeDetailVOSUnitJavaLangStringJavaLangString = null;
        java.util.List<com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean> dataRentalTypeDetailVOS = null;
        double dataDistance = 0.0;
        java.lang.String convertUtilNumToEndTwoDataDistance = null;
        java.lang.String javaLangStringConvertUtilNumToEndTwoDataDistanceKm = null;
        java.lang.String dataMainImgUrl = null;
        java.lang.String dataName = null;

        // Mask 0x1ff3 leaves out 0x4 and 0x8, so a new layout manager or adapter skips every read
        // from data.
        if ((dirtyFlags & 0x1ff3L) != 0) {

            if ((dirtyFlags & 0x1021L) != 0) {

                if (data != null) {
                    // read data.soc
                    dataSoc = data.getSoc();
                }
            }

            if ((dirtyFlags & 0x1e83L) != 0) {

                if (data != null) {
                    // read data.rentalTypeDetailVOS
                    dataRentalTypeDetailVOS = data.getRentalTypeDetailVOS();
                }
                // read data.rentalTypeDetailVOS.get(0)
                dataRentalTypeDetailVOSGetInt0 = (dataRentalTypeDetailVOS) != null && !dataRentalTypeDetailVOS.isEmpty() ? dataRentalTypeDetailVOS.get(0) : null;
                // Observing the first entry again on each of these passes keeps slot 1 on whatever
                // entry is currently first.
                updateRegistration(1, dataRentalTypeDetailVOSGetInt0);

                // The amount is divided by 100 before formatting; for example, an amount of 1250
                // passes 12.5 to StringUtil.numToEndTwo. With no first entry, 0.0 is formatted.
                if ((dirtyFlags & 0x1283L) != 0) {

                    if (dataRentalTypeDetailVOSGetInt0 != null) {
                        // read data.rentalTypeDetailVOS.get(0).amount
                        dataRentalTypeDetailVOSGetInt0Amount = dataRentalTypeDetailVOSGetInt0.getAmount();
                    }


                    // read com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.rentalTypeDetailVOS.get(0).amount / 100d)
                    dataTime = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataRentalTypeDetailVOSGetInt0Amount / 100d);
                }
                // The unit number becomes a string and getRentTypeString maps it to a display
                // word, which ends the unit text after the fixed prefix and the optional cycle
                // count.
                if ((dirtyFlags & 0x1c83L) != 0) {

                    // read data.rentalTypeDetailVOS.get(0).cycle
                    dataRentalTypeDetailVOSCycle = dataRentalTypeDetailVOSGetInt0 != null ? dataRentalTypeDetailVOSGetInt0.getCycle() : 0;
                    // read data.rentalTypeDetailVOS.get(0).unit
                    dataRentalTypeDetailVOSUnit = dataRentalTypeDetailVOSGetInt0 != null ? dataRentalTypeDetailVOSGetInt0.getUnit() : 0;


                    // read data.rentalTypeDetailVOS.get(0).unit + ""
                    dataRentalTypeDetailVOSUnitJavaLangString = dataRentalTypeDetailVOSUnit + "";

                    // For example, a cycle of 3 compares greater than 1 and gives true, while 1 or
                    // the default 0 gives false.
                    dataRentalTypeDetailVOSCycleIntegerCompareTo1 = (java.lang.Integer.valueOf(dataRentalTypeDetailVOSCycle)).compareTo(1);
                    _dataRentalTypeDetailVOSCycleIntegerCompareTo1 = dataRentalTypeDetailVOSCycleIntegerCompareTo1 > 0;
                    if((dirtyFlags & 0x1c83L) != 0) {
                        if(_dataRentalTypeDetailVOSCycleIntegerCompareTo1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.getRentTypeString(data.rentalTypeDetailVOS.get(0).unit + "")
                    dataRentalTypeDetailVOSGet1UnitCaseNullAndAdapterGetRentTypeStringDataRentalTypeDetailVOSUnitJavaLangStringJavaLangString = com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.getRentTypeString(dataRentalTypeDetailVOSUnitJavaLangString);
                    // price unit text; the cycle count is only shown when it is greater than 1
                    dataTimeSub = "\u5143/" + (_dataRentalTypeDetailVOSCycleIntegerCompareTo1 ? dataRentalTypeDetailVOSCycle + "" : "") + dataRentalTypeDetailVOSGet1UnitCaseNullAndAdapterGetRentTypeStringDataRentalTypeDetailVOSUnitJavaLangStringJavaLangString;
                }
            }
        }
        // The distance is divided by 1000 and gets a "km" suffix; for example, 3500 passes 3.5 to
        // numToEndTwo. With null data, 0.0 is formatted instead.
        if ((dirtyFlags & 0x1011L) != 0) {



                // read data.distance
                dataDistance = data != null ? data.getDistance() : 0;


                // read com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.distance/1000d)
                convertUtilNumToEndTwoDataDistance = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataDistance/1000d);


                // read com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.distance/1000d) + "km"
                javaLangStringConvertUtilNumToEndTwoDataDistanceKm = convertUtilNumToEndTwoDataDistance + "km";
        }
        if ((dirtyFlags & 0x1101L) != 0) {



                if (data != null) {
                    // read data.mainImgUrl
                    dataMainImgUrl = data.getMainImgUrl();
                }
        }
        if ((dirtyFlags & 0x1041L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        // View updates run after all reads and use the same masks, so each view is touched only
        // when one of its inputs is dirty.
        if ((dirtyFlags & 0x1021L) != 0) {

            this.shortRentCarBv.setPercentum(dataSoc);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            // The adapter and the layout manager are passed through exactly as set, null included.
            this.shortRentCarElectricity.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            this.shortRentCarElectricity.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            // The main image URL goes through ViewBindinAdapter.setImageViewRound; it is null when
            // data is null.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setImageViewRound(this.shortRentCarElectricityIv, dataMainImgUrl);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortRentCarKmTv, javaLangStringConvertUtilNumToEndTwoDataDistanceKm);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortRentCarName, dataName);
        }
        if ((dirtyFlags & 0x1283L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortRentCarTime, dataTime);
        }
        if ((dirtyFlags & 0x1c83L) != 0) {

            // The unit text is updated only when the list, its first entry, its cycle or unit, or
            // the whole item is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortRentCarTimeSub, dataTimeSub);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
