/*
 * Shows a BatteryItemBean's sn value in the root TextView. setData moves observation to the new
 * bean and flags bit 0x1. Change events from the bean flag 0x1 or 0x2, and invalidateAll flags
 * 0x4. executeBindings reads and clears these bits under the instance lock and rewrites the text
 * when any of the three is set.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.http.patrol.entity.BatteryItemBean;

public class ItemMaterialBatteryViewBindingImpl extends ItemMaterialBatteryViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 is a new bean or a bean-wide change, 0x2 a field-256 change and 0x4 a full refresh.
     * The value -1 marks all of them pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final TextView mboundView0;

    public ItemMaterialBatteryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemMaterialBatteryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed object, slot 0, holding the data bean.
        super(bindingComponent, root, 1);
        // The root view is itself the TextView, so slot 0 is both the root and the bound view.
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (72 == variableId) {
            setData((BatteryItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable BatteryItemBean Data) {
        // updateRegistration stops observing the previous bean and starts on this one. A null bean
        // just stops observation.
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
                // Only slot 0 is registered, so any other localFieldId falls through to false.
                return onChangeData((BatteryItemBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(BatteryItemBean Data, int fieldId) {
        // fieldId 0 and fieldId 256 set different bits, but mask 0x7 covers both, so either one
        // rewrites the text. Any other field returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 256) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes that arrive during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String dataSn = null;
        com.weldalix.batterystation.android.http.patrol.entity.BatteryItemBean Data = mData;

        if ((dirtyFlags & 0x7L) != 0) {
            // With null data, dataSn stays null and the TextView receives null text.
            if (Data != null) {
                // read data.sn
                dataSn = Data.getSn();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, dataSn);
        }
    }

}
