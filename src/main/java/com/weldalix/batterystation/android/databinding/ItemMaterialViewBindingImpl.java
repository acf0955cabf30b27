/*
 * Binds the root TextView of an item layout to the sn string of a ScooterItemBean. setData
 * registers the bean as observed slot 0, sets a dirty bit and requests a rebind. Later property
 * changes on the bean arrive through onFieldChange, which sets their own bits. executeBindings
 * then takes the bits under the lock, reads sn and writes it to the TextView whenever any of the
 * three bits is set.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMaterialViewBindingImpl extends ItemMaterialViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemMaterialViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 means the layout has a single view, the root. With no includes and no
        // id-mapped views, bindings[0] is that root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMaterialViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot 0 that setData
        // registers.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that mapBindings used to find this view once the lookup is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, the full-refresh bit. Because executeBindings tests the mask
                // 0x7, this bit alone forces the text to be rewritten.
                mDirtyFlags = 0x4L;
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
        // Only variable id 72 is accepted and is cast to ScooterItemBean. Any other id returns
        // false so the caller knows nothing was applied.
        if (72 == variableId) {
            setData((com.weldalix.batterystation.android.http.patrol.entity.ScooterItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.http.patrol.entity.ScooterItemBean Data) {
        // Ties observable slot 0 to this bean, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.http.patrol.entity.ScooterItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.http.patrol.entity.ScooterItemBean Data, int fieldId) {
        // fieldId 0 means the whole bean changed and maps to flag 0x1, while 256 maps to 0x2 for
        // sn. Returning true asks for a rebind, and any other property is ignored with false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change made during this pass then sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DataSn = null;
        com.weldalix.batterystation.android.http.patrol.entity.ScooterItemBean Data = mData;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no bean bound, DataSn stays null and that null is what setText receives.
                if (Data != null) {
                    // read Data.sn
                    DataSn = Data.getSn();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, DataSn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data._all
        flag 1 (0x2L): Data.sn
        flag 2 (0x4L): null
    flag mapping end*/
}
