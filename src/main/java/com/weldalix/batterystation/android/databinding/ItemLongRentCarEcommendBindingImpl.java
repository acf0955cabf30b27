/*
 * Binds a list card to a ScooterBean, a RecyclerView adapter and a layout manager, filling a
 * title, an image, a price text and a rental-time text. Setters and change callbacks only record
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * touches only the views whose inputs changed. The ScooterBean's nested rental-type bean is
 * observed as a second object, so its edits reach the same bits through onFieldChange. Every
 * access to mDirtyFlags holds the instance lock, because setters and change callbacks can run
 * while a rebind is pending.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class ItemLongRentCarEcommendBindingImpl extends ItemLongRentCarEcommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 6–10 of the bindings array. These views are handed to the
        // superclass as fields, but no value is ever bound to them here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.long_rent_shop_name, 6);
        sViewsWithIds.put(R.id.long_rent_line, 7);
        sViewsWithIds.put(R.id.long_rent_distance, 8);
        sViewsWithIds.put(R.id.long_rent_ic_m, 9);
        sViewsWithIds.put(R.id.long_rent_money_old, 10);
    }

    /**
     * Pending-work bits: 0x1 is a new or wholly changed data bean, 0x2 the rental-type bean, 0x4
     * the layout manager, 0x8 the adapter, 0x10/0x20/0x40 single-field changes and 0x80 a full
     * refresh. Bits from 0x100 up exist only in the local copy inside executeBindings. Starting at
     * -1 marks everything pending.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLongRentCarEcommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an 11-slot array: slot 0 is the root ConstraintLayout, slots
        // 6–10 are located by id through sViewsWithIds, and the other slots hold the views tagged
        // for binding in the layout.
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemLongRentCarEcommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed objects: slot 0 for data and slot 1 for its rental-type
        // bean, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2, (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[1],
                (android.view.View) bindings[7], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5]);
        // The layout tags used to find these views are no longer needed once they are mapped, so
        // they are reset to null.
        this.itemLongRentCarRv.setTag(null);
        this.longRentCarTitle.setTag(null);
        this.longRentIv.setTag(null);
        this.longRentMoney.setTag(null);
        this.longRentTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags. 0x80 is included in every mask tested in
            // executeBindings, so a full refresh rewrites all bound views whatever changed.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set while executeBindings is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 132, 72 and 8 select the layout manager, the data and the adapter. Any other id
        // returns false, so the caller learns this layout has no such variable. A value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (132 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        } else if (72 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.ScooterBean) variable);
        } else if (8 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            // Bit 0x4 is tested only by the layout-manager step, so nothing else is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.ScooterBean Data) {
        // updateRegistration moves slot 0's observation from the previous bean to this one, so
        // field changes on the new bean arrive in onFieldChange. Passing null just stops
        // observing.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x8 gates only the adapter step.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true requests a rebind;
        // false means the change affects no view.
        switch (localFieldId) {
            case 0:
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.ScooterBean) object, fieldId);
            case 1:
                return onChangeDataRentalTypeDetailVO((com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.ScooterBean Data, int fieldId) {
        // fieldId 0 means the whole bean changed, so 0x1 re-evaluates every data-driven view. Bit
        // 0x10 feeds only the image mask 0x91, and 0x20 only the title mask 0xa1. Bit 0x2 feeds
        // the price mask 0xc3 and the time mask 0x83.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 141) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 149) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 223) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataRentalTypeDetailVO(com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean DataRentalTypeDetailVO, int fieldId) {
        // A bean-wide change sets 0x2 and refreshes both the price and the time. Field 19 sets
        // 0x40, which only the price mask 0xc3 includes, so the time text is left alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager = mLayoutManager;
        java.lang.String dataMainImgUrl = null;
        com.weldalix.batterystation.android.rentcar.entity.ScooterBean Data = mData;
        androidx.recyclerview.widget.RecyclerView.Adapter Adapter = mAdapter;
        boolean dataJavaLangObjectNull = false;
        boolean dataRentalTypeDetailVOJavaLangObjectNull = false;
        boolean dataOrRentalTypeDetailVOJavaLangObjectNull = false;
        com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean dataRentalTypeDetailVO = null;
        java.lang.String dataName = null;
        java.lang.String dataRentalTypeDetailVOAmountString = null;
        java.lang.String dataMoney = null;

        // 0xf3 covers every bit except the adapter and layout-manager bits, so a pass caused only
        // by those two skips reading the bean.
        if ((dirtyFlags & 0xf3L) != 0) {
            if ((dirtyFlags & 0x91L) != 0 && Data != null) {
                // read data.mainImgUrl
                dataMainImgUrl = Data.getMainImgUrl();
            }
            // The null test is recorded in the local copy as 0x200 (no data) or 0x100 (data
            // present). Only 0x100 leads to the rental bean being read below.
            if ((dirtyFlags & 0xc3L) != 0) {
                // read data == null
                dataJavaLangObjectNull = Data == null;
                if (dataJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xa1L) != 0 && Data != null) {
                // read data.name
                dataName = Data.getName();
            }
            // Re-registering slot 1 whenever the data or its rental reference changes keeps
            // observation on the current rental object. When data is null, null is registered and
            // the old object is dropped.
            if ((dirtyFlags & 0x83L) != 0) {
                // read data.rentalTypeDetailVO
                if (Data != null) {
                    dataRentalTypeDetailVO = Data.getRentalTypeDetailVO();
                }
                updateRegistration(1, dataRentalTypeDetailVO);
            }
        }
        // Reached only when data is non-null and a price-related bit was set. Reading the rental
        // bean here supplies the null test the price needs.
        if ((dirtyFlags & 0x100L) != 0) {
            // read data.rentalTypeDetailVO
            if (Data != null) {
                dataRentalTypeDetailVO = Data.getRentalTypeDetailVO();
            }
            updateRegistration(1, dataRentalTypeDetailVO);
            // read data.rentalTypeDetailVO == null
            dataRentalTypeDetailVOJavaLangObjectNull = dataRentalTypeDetailVO == null;
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            // The price is formatted only when both objects exist. For example, null data gives
            // true, bit 0x800 and an empty price. Data with a rental bean gives bit 0x400 and a
            // formatted amount.
            dataOrRentalTypeDetailVOJavaLangObjectNull = dataJavaLangObjectNull ? true : dataRentalTypeDetailVOJavaLangObjectNull;
            if (dataOrRentalTypeDetailVOJavaLangObjectNull) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // read data.rentalTypeDetailVO
            if (Data != null) {
                dataRentalTypeDetailVO = Data.getRentalTypeDetailVO();
            }
            updateRegistration(1, dataRentalTypeDetailVO);
            // read ("" + StringUtil.numToEndTwo(data.rentalTypeDetailVO.amount / 100.0))
            dataRentalTypeDetailVOAmountString = "" + com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(
                    (dataRentalTypeDetailVO != null ? dataRentalTypeDetailVO.getAmount() : 0.0) / 100.0);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            // empty text when there is no data or no rental type
            dataMoney = dataOrRentalTypeDetailVOJavaLangObjectNull ? "" : dataRentalTypeDetailVOAmountString;
        }
        // The adapter and the layout manager are applied separately, each on its own bit or on a
        // full refresh.
        if ((dirtyFlags & 0x88L) != 0) {
            this.itemLongRentCarRv.setAdapter(Adapter);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.itemLongRentCarRv.setLayoutManager(LayoutManager);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Null data leaves dataName null, so the title receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longRentCarTitle, dataName);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setImageView(this.longRentIv, dataMainImgUrl);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longRentMoney, dataMoney);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Receives the rental bean itself, which is null when data is null or has no rental
            // type. Mask 0x83 excludes 0x40, so field-19 changes do not reach this view.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setRentTypePiceByBean(this.longRentTime, dataRentalTypeDetailVO);
        }
    }

}
