/*
 * Binds the riding map layout, where the only expression shows or hides the title bar from
 * needTitle and the rest is nesting two included bindings. Views are mapped into ten slots, and
 * setNeedTitle marks bit 0x4 and requests a rebind. executeBindings then applies the visibility
 * before running the title and bottom sheet bindings in that order. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to both nested bindings.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the title bar only when needTitle is set.
 */
public class FragmentShortRentRidingMapBindingImpl extends FragmentShortRentRidingMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 0, the root CoordinatorLayout, includes the store-info sheet, stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"dialog_rent_car_back_store_info"},
            new int[] {3},
            new int[] {com.weldalix.batterystation.android.R.layout.dialog_rent_car_back_store_info});
        // Slot 1, mainCl, contains the title include, stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"base_title_layout"},
            new int[] {2},
            new int[] {com.weldalix.batterystation.android.R.layout.base_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The six views found only by id fill slots 4 to 9.
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.short_rent_riding_map, 4);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.btn_fresh_img, 5);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.short_rent_car_riding_location, 6);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.lookMoreBg, 7);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.riding_car_money, 8);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.riding_car_time, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentShortRentRidingMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentShortRentRidingMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields, 0 for titleLayout and 1 for bottomSheetView, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.weldalix.batterystation.android.databinding.DialogRentCarBackStoreInfoBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.amap.api.maps.TextureMapView) bindings[4]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[2]
            );
        // mainCl holds an include, so it carries a mapping tag that is cleared here like the
        // root's.
        this.mainCl.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 so the first rebind sets the title
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since the 0x8 bit alone covers every view update.
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        bottomSheetView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the title, then the bottom sheet; either one with pending work keeps the result
        // true.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 153 is the id setNeedTitle notifies with; any other id returns false.
        if (153 == variableId) {
            setNeedTitle((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNeedTitle(@Nullable boolean NeedTitle) {
        this.mNeedTitle = NeedTitle;
        synchronized(this) {
            // Bit 0x4 is one of the two bits tested by the 0xc check in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings follow the same lifecycle owner.
        bottomSheetView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomSheetView((com.weldalix.batterystation.android.databinding.DialogRentCarBackStoreInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetView(com.weldalix.batterystation.android.databinding.DialogRentCarBackStoreInfoBinding BottomSheetView, int fieldId) {
        // Field id 0 sets 0x2; no view depends on it, but returning true still leads to a rebind,
        // which runs the nested bindings.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping under the lock means a setNeedTitle call during the rebind sets a bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        boolean needTitle = mNeedTitle;
        // 0xc is needTitle (0x4) or initial (0x8). On the first pass mNeedTitle is still false, so
        // the title root is GONE and takes no space; after setNeedTitle(true) the next pass makes
        // it VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleLayout.getRoot().setVisibility(needTitle ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Title first, then the bottom sheet; each runs only its own pending work.
        executeBindingsOn(titleLayout);
        executeBindingsOn(bottomSheetView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): bottomSheetView
        flag 2 (0x4L): needTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
