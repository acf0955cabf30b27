/*
 * Fills ActivityMyCarNewBinding's view fields from an inflated layout that declares no variables,
 * so binding here only locates views. The public constructor runs mapBindings over the root into
 * an 11-slot array. The private constructor then casts the slots into the base fields, clears the
 * root LinearLayout's tag, registers the binding on the root and calls invalidateAll. Dirty-flag
 * state is read and written under the binding's own lock; executeBindings clears the flags and
 * writes to no view.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyCarNewBindingImpl extends ActivityMyCarNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the mapBindings array. The root takes slot 0, so the
        // ids use 1 through 10; for example myCarAddTv is at 10 and reaches the base constructor
        // as bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.home_actionbar_menu, 1);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.home_actionbar_text, 2);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.myCarSnTv, 3);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.myCarSocTv, 4);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.myCarMilesTv, 5);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.myCarLocationTv, 6);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.myCarTimeTv, 7);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.myCarCheckupTv, 8);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.myCarTripTv, 9);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.myCarAddTv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyCarNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are one for the root plus the ten id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyCarNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that marked the root as bound view 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag, so hasPendingBindings reports true until the first executeBindings
        // runs.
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
        // The layout declares no variables, so no id is matched and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock marks the pending rebind as done; there are
        // no views to update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
