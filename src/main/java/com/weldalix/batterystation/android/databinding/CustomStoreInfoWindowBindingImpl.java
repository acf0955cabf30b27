/*
 * Binds custom_store_info_window to a StoreByMapResp. setDate stores the object, raises dirty bit
 * 0x1 and schedules a rebind, and executeBindings copies getName() into the first text view and
 * getAddress() into the second. The constructor locates the root LinearLayout and both text views
 * by their binding tags, then calls invalidateAll so the first pass runs even before any setDate
 * call. In that first pass both texts are set to null if no object was given. mDirtyFlags, guarded
 * by the object's lock, is the only state shared between setters and the binding pass.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the store's name and address.
 */
public class CustomStoreInfoWindowBindingImpl extends CustomStoreInfoWindowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the three views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1; shows getName().
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2; shows getAddress().
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public CustomStoreInfoWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the name text and the address text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomStoreInfoWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No child views are passed up, and 0 observable fields are tracked.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        // Called last, so the first scheduled pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; the 0x3 masks in executeBindings still
                // rebind both texts.
                mDirtyFlags = 0x2L;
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
        // The code maps id 73 to the date variable; other ids return false and change nothing.
        if (73 == variableId) {
            setDate((com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp Date) {
        // Stored before the flag is raised, so the pass that sees bit 0x1 reads this object.
        this.mDate = Date;
        synchronized(this) {
            // The OR keeps any pending 0x2 from the constructor's invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 73 changed before the rebind is scheduled.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock; a setDate during this pass leaves a new bit,
        // and another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the null checks and getters see the same object for the whole pass.
        com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp date = mDate;
        // Example: after setDate(store) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name
        // is set; in the first pass with no object set, the flags are 0x2 and null is written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, date != null ? date.getName() : null);
        }
        // Same mask as above, so the address updates together with the name.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, date != null ? date.getAddress() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): null
    flag mapping end*/
}
