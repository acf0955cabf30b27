/*
 * Concrete binding for the rent-car order layout. The static tables place the included action bar
 * at slot 1 and the two views with ids at slots 2 and 3, and mapBindings fills a four-slot array
 * from the root view. The private constructor then hands those slots to the abstract parent. The
 * layout binds no variables, so the dirty bits track only the included action bar and the full
 * refresh, and executeBindings does no more than clear them and run the action bar's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the included binding
 * so it stays in step with this one.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyRentCarOrderBindingImpl extends FragmentMyRentCarOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses four slots: the root LinearLayout at 0, the action bar include at 1, the indicator
        // at 2 and the pager at 3. The include is declared on the view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_actionbar_no_shadow"},
            new int[] {1},
            new int[] {com.weldalix.batterystation.android.R.layout.common_actionbar_no_shadow});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.rent_car_order_indicator, 2);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.rent_car_order_vp, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyRentCarOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 is the highest index used above, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyRentCarOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the included action bar, which onFieldChange sees as
        // local field 0.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (com.weldalix.batterystation.android.ui.views.NoScrollViewPager) bindings[3]
            , (com.weldalix.batterystation.android.databinding.CommonActionbarNoShadowBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so the library can find it again for
        // that view.
        setRootTag(root);
        // The field starts with every bit set, and this call replaces that with the refresh bit,
        // so the first executeBindings does a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2, the full-refresh bit, is set here; bit 0x1 is set only by a change
                // reported from the action bar.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so its own first pass also runs in full.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include counts as pending here too, because the include runs
        // inside this binding's executeBindings.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that LiveData used by the action bar layout follows the same
        // lifecycle as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the action bar binding that was registered in the constructor.
            case 0 :
                return onChangeTitleLayout((com.weldalix.batterystation.android.databinding.CommonActionbarNoShadowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.weldalix.batterystation.android.databinding.CommonActionbarNoShadowBinding TitleLayout, int fieldId) {
        // Field id 0 means that the included binding changed as a whole. Only that id sets bit 0x1
        // and returns true, which schedules a rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound directly, so the pass only lets the action bar run its
        // own pending bindings.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
