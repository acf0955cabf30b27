/*
 * Shows one String in a single TextView that is the whole layout. setData stores the value and
 * flags bit 0x1, and invalidateAll flags 0x2. executeBindings writes the text when either bit is
 * set. Nothing is observed, so onFieldChange always reports no change.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLongRentCarEcommendTvBindingImpl extends ItemLongRentCarEcommendTvBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ItemLongRentCarEcommendTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemLongRentCarEcommendTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The only slot, bindings[0], is the root TextView, which the superclass keeps as
        // longRentCarType. The 0 means no objects are observed.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]);
        this.longRentCarType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces the text to be written even if setData was never called, in which
            // case the view receives null.
            mDirtyFlags = 0x2L;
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
        // Only id 72 is accepted, and a value that is not a String fails the cast.
        if (72 == variableId) {
            setData((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable java.lang.String Data) {
        // There is no updateRegistration here, because a String raises no change events; only
        // another setData call updates the text.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setData made during this pass schedules
            // a further pass.
            mDirtyFlags = 0;
        }
        java.lang.String Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longRentCarType, Data);
        }
    }

}
