/*
 * Shows an AddMaterialReq in a TextView. The text is the request's sn, and
 * ViewBindinAdapter.setTextViewDrawableRight2 receives the whole object. The data is observed as
 * local field 0, and notifications for sn, edit and select each set their own dirty bit.
 * executeBindings uses those bits to decide which of its two view updates to run.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;

public class ItemAddMaterialViewBindingImpl extends ItemAddMaterialViewBinding {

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
    // variables
    // values
    // listeners

    public ItemAddMaterialViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the LinearLayout root and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAddMaterialViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the AddMaterialReq.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the no-variable bit and lies in both masks, 0x13 and 0x1d, so a full
                // invalidate refreshes both the text and the drawable.
                mDirtyFlags = 0x10L;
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
        // Only BR.data is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((com.weldalix.batterystation.android.materialManager.entity.AddMaterialReq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.materialManager.entity.AddMaterialReq Data) {
        // Moves observation in slot 0 to the new object.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 lies in both masks, so a new object redoes both updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.materialManager.entity.AddMaterialReq) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.materialManager.entity.AddMaterialReq Data, int fieldId) {
        // A whole-object notification is treated like a newly set value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.sn) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.edit) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Notifications for other properties do not mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during a rebind survive until the
            // next pass.
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.materialManager.entity.AddMaterialReq data = mData;
        java.lang.String dataSn = null;

        // 0x13 combines data, data.sn and the full-invalidate bit; an sn-only change (0x2) passes
        // this test but fails 0x1d, so only setText runs.
        if ((dirtyFlags & 0x13L) != 0) {
                if (data != null) {
                    // When data is null, dataSn stays null and that null goes to setText.
                    dataSn = data.getSn();
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The adapter receives the object itself, which may be null, rather than the edit or
            // select values.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTextViewDrawableRight2(this.mboundView1, data);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataSn);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.sn
        flag 2 (0x4L): data.edit
        flag 3 (0x8L): data.select
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
