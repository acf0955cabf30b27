/*
 * Binds the material list fragment's views to data and keeps them updated. A static table maps
 * view ids to slots in a 10-element bindings array, and the private constructor passes those slots
 * to the superclass in its parameter order. A dirty-flag bitmask, always read and written under
 * the instance lock, records which inputs changed. Setters set flags and request a rebind, then
 * executeBindings consumes the flags and rewrites only what they cover. The included title binding
 * and any inflated stub bindings are rebound on every pass.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.weldalix.batterystation.android.R;

public class FragmentMaterialListBindingImpl extends FragmentMaterialListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the bindings array; the included base_title_layout sits under the
        // root (slot 0) and its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {2},
            new int[] {R.layout.base_title_layout});
        // Slots 0 and 1 (root and totalNumTv) are absent from this table because they are found
        // through their binding tags during mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swip_refresh, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.batterySnTv, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.no_net_viewSub, 8);
        sViewsWithIds.put(R.id.no_data_viewSub, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMaterialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array by the slot numbers
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for includeTitle, which onFieldChange
        // watches; the stubs are wrapped in ViewStubProxy so their layouts can be inflated later.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapping relied on, leaving the tag free for the app.
        this.mboundView0.setTag(null);
        // Lets stub layouts, once inflated, have their bindings attached to this binding.
        this.noDataViewSub.setContainingBinding(this);
        this.noNetViewSub.setContainingBinding(this);
        this.totalNumTv.setTag(null);
        setRootTag(root);
        // Runs a full invalidation so the first binding pass writes the count text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh flag; executeBindings tests the mask 0x12, so the count
                // text is written even if setTotalCount was never called.
                mDirtyFlags = 0x10L;
        }
        // The included title keeps its own flags, so it must be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending for this binding.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are generated variable constants; an unknown id returns false so the caller
        // knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (282 == variableId) {
            setTotalCount((java.lang.Integer) variable);
        }
        else if (197 == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else if (287 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTotalCount(@Nullable java.lang.Integer TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized(this) {
            // Flag 0x2 marks the total count; notifyPropertyChanged then informs observers of
            // variable id 282.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        // Presenter and type are only stored: no flag is set and no rebind is requested, so
        // setting them changes no view here.
        this.mPresenter = Presenter;
    }
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title follows the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeTitle, the only observed field.
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        // A fieldId of 0 means the whole object changed, which sets flag 0x1.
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
        // Flags are snapshotted and cleared under the lock, so a setter running during the pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer TotalCount = mTotalCount;
        java.lang.String TotalCountNum = null;

        // The mask 0x12 covers the count flag 0x2 and the full-refresh flag 0x10. For example,
        // setTotalCount(5) sets 0x2, and the text becomes the prefix followed by 5. A null count
        // is rendered by String.valueOf as the text null.
        if ((dirtyFlags & 0x12L) != 0) {
                TotalCountNum = "合计："+java.lang.String.valueOf(TotalCount);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalNumTv, TotalCountNum);
        }
        // Nested bindings are rebound on every pass; a stub that has not been inflated has no
        // binding and is skipped.
        executeBindingsOn(includeTitle);
        if (noDataViewSub.getBinding() != null) {
            executeBindingsOn(noDataViewSub.getBinding());
        }
        if (noNetViewSub.getBinding() != null) {
            executeBindingsOn(noNetViewSub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): TotalCount
        flag 4 (0x10L): null
    flag mapping end*/
}
