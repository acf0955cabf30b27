/*
 * Builds the short-rent-car binding from its layout. mapBindings fills a 14-slot array, with the
 * root at 0 and the thirteen id-bearing views at 1 to 13. The constructor passes these to the base
 * class in its parameter order. With no variables, observed fields or expressions, the dirty flag
 * is only set by invalidateAll and cleared by executeBindings, and no view is written.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentShortRentCarBindingImpl extends FragmentShortRentCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so null is passed through to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must match the slot the constructor casts for that view; e.g. short_rent_map
        // at 3 is read as bindings[3], a TextureMapView.
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.short_rent_marker, 1);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.short_rent_marker_num, 2);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.short_rent_map, 3);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.short_rent_center_marker, 4);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.short_rent_center_view, 5);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.short_rent_car_btn, 6);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.short_rent_car_fresh, 7);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.short_rent_car_location, 8);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.bottom_sheet, 9);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.short_rent_address_ll, 10);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.short_rent_address_tv, 11);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.short_rent_sv, 12);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.short_rent_rv, 13);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentShortRentCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentShortRentCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.amap.api.maps.TextureMapView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            );
        // The CoordinatorLayout root has no id entry, so it is kept privately to clear its tag.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 only marks a pass as pending; nothing reads its value.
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the flags, which makes hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
