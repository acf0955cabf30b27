/*
 * Binds the short-car-list layout. mapBindings fills a four-slot array: the root at 0, the
 * included title at 1, the refresh layout at 2 and the list at 3. Two local fields are observed,
 * the title (0) and the data object (1); whole-object changes to them set 0x1 and 0x2. No view
 * here carries an expression, so executeBindings only clears the flags and rebinds the title.
 * invalidateAll and the field callbacks only schedule that pass.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentShortCarListBindingImpl extends FragmentShortCarListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots (root, title, refresh layout, list); mapBindings receives the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {1},
            new int[] {com.weldalix.batterystation.android.R.layout.base_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.swip_refresh, 2);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.rv, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentShortCarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentShortCarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full pass; executeBindings tests no bits, so any nonzero value just
                // means work is pending.
                mDirtyFlags = 0x8L;
        }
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 72 is data and 197 the presenter; 197 is also the presenter id in the store-list
        // binding.
        if (72 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp) variable);
        }
        else if (197 == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp Data) {
        // Only the reference is stored; no flag is set and no rebind is requested.
        this.mData = Data;
    }
    @Override
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
            case 1 :
                // Local field 1 is the data object; the cast assumes a ShortRentCarResp is
                // registered there.
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        if (fieldId == com.weldalix.batterystation.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp Data, int fieldId) {
        // Any other field id returns false, so single-property changes schedule no pass.
        if (fieldId == com.weldalix.batterystation.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // None of this layout's views carry an expression, so clearing the flags is all that is
        // needed before the title is rebound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
