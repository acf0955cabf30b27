/*
 * Binds the short-rent main layout, which has no variables and no expressions. It finds seven
 * views by id and passes them to FragmentShortRentCarMainBinding. mDirtyFlags only ever holds the
 * initial bit, set by invalidateAll and cleared by executeBindings, so hasPendingBindings reports
 * true only until the first rebind.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShortRentCarMainBindingImpl extends FragmentShortRentCarMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Root in slot 0 and the id'd views in slots 1 to 7, hence the eight slots passed to
        // mapBindings.
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.long_rent_title, 1);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.rent_left, 2);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.rent_scan_iv, 3);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.short_rent_car_short_tv, 4);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.short_rent_car_long_tv, 5);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.promote_llyt, 6);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.rent_info_fr, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShortRentCarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShortRentCarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields. Views go in the superclass parameter order, not slot order:
        // slot 1 first, then 6, 7, 2, 3, 5 and 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // There is nothing to apply; clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
