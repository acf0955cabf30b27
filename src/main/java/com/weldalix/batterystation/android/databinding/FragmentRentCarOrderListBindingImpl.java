/*
 * Concrete binding for the order list that resolves six view slots, with a RelativeLayout root and
 * the included title binding in slot 1. It wraps two ViewStubs in proxies and keeps a dirty-flag
 * word: invalidateAll sets 0x2 and a title change sets 0x1. Each rebind calls the
 * ViewBindinAdapter padding method on the root only when 0x2 is set. It then runs the title
 * binding's pass and the pass of each stub layout that has been inflated.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentRentCarOrderListBindingImpl extends FragmentRentCarOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the include at 1 and four id views at 2 through 5;
        // setIncludes(0, ...) puts the base_title_layout include under the root into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {1},
            new int[] {R.layout.base_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds.put(R.id.order_list_swip_refresh, 2);
        sViewsWithIds.put(R.id.order_list_rv, 3);
        sViewsWithIds.put(R.id.order_list_viewSub, 4);
        sViewsWithIds.put(R.id.order_list_viewSub_no_data, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentRentCarOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array in one walk of the tree before the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRentCarOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked local field, the title binding, handled as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[4])
            , new ViewStubProxy((ViewStub) bindings[5])
            , (BaseTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties each stub's later-inflated binding to this one.
        this.orderListViewSub.setContainingBinding(this);
        this.orderListViewSubNoData.setContainingBinding(this);
        setRootTag(root);
        // Sets 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the title as well keeps both bindings rebinding together.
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
        // A pending title binding also makes this binding report pending work.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(BaseTitleLayoutBinding TitleLayout, int fieldId) {
        // fieldId 0 is the data binding id for a change to all properties of the observed object.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORing preserves any other pending bit; returning true lets the library
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the title binding's observers follow the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a flag raised during this pass survives to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidateAll bit runs this call: the first pass has 0x2 and runs it, while a
        // title change alone gives 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindinAdapter.setPaddingStatusBarHeightr(this.mboundView0, "");
        }
        // The title binding's pass runs on every rebind regardless of which bit was set.
        executeBindingsOn(titleLayout);
        // Stubs that were never inflated have a null binding and are skipped.
        if (orderListViewSub.getBinding() != null) {
            executeBindingsOn(orderListViewSub.getBinding());
        }
        if (orderListViewSubNoData.getBinding() != null) {
            executeBindingsOn(orderListViewSubNoData.getBinding());
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
