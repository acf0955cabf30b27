/*
 * Binds the store-selection list layout. Two static tables tell mapBindings where each view and
 * the included title layout sit in a nine-slot array. The private constructor casts those slots
 * into the base-class fields, then invalidateAll queues a first full pass. setAddress marks flag
 * 0x4 and requests a rebind. executeBindings copies and clears mDirtyFlags under the lock, writes
 * the address (or a fixed fallback string when it is null) into textView31, and rebinds the
 * included title last.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSelectStoreListBindingImpl extends FragmentSelectStoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots are used: 0 is the root, 1 the text view, 2 the included title binding, and 3
        // to 8 the views with ids mapped below. mapBindings is given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include is registered on slot 0, the root, and puts the title binding at index 2.
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {2},
            new int[] {com.weldalix.batterystation.android.R.layout.base_title_layout});
        // These views carry no expressions; each id maps to the array index the constructor reads
        // back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.store_search_ed, 3);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.textView29, 4);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.start_location, 5);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line, 6);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.swip_refresh, 7);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.rv, 8);
    }

    public FragmentSelectStoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSelectStoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only includeTitle (field 0) is watched,
        // which is why onFieldChange handles case 0 alone. Each cast must agree with the tables
        // above, e.g. rv was put at 8, so bindings[8] is read as the RecyclerView.
        super(bindingComponent, root, 1
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root and textView31 are the two views that carry expressions; their tags are reset
        // to null once mapped.
        this.mianCl.setTag(null);
        this.textView31.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. 0x8 (flag 3) lies
                // inside the 0xc mask, so a full pass runs the root adapter and also rewrites the
                // text.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags and must be invalidated separately.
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
        // Pending work in the title counts as pending here too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 197 routes to the presenter and 9 to the address; any other id returns false because
        // this layout has no such variable.
        if (197 == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else if (9 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        // No flag is set and no rebind is requested; executeBindings never reads mPresenter.
        this.mPresenter = Presenter;
    }
    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        this.mAddress = Address;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask, so the next pass recomputes and rewrites the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.weldalix.batterystation.android.BR.address);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title uses the same lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        // Only a whole-object change marks 0x1. No branch tests that bit, but the nonzero value
        // keeps hasPendingBindings true until the next pass.
        if (fieldId == com.weldalix.batterystation.android.BR._all) {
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
            // The flags are snapshotted and cleared under the lock, so a setter that runs mid-pass
            // leaves bits for the following pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String address = mAddress;
        boolean addressJavaLangObjectNull = false;
        java.lang.String addressJavaLangObjectNullJavaLangStringAddressJavaLangStringNull = null;

        // Mask 0xc is address (0x4) or full pass (0x8). Example: after setAddress(null) the flags
        // are 0x4, 0x4 & 0xc is nonzero, address is null, 0x20 is recorded and the fallback string
        // is chosen.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read address == null
                    addressJavaLangObjectNull = (address) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(addressJavaLangObjectNull) {
                            // 0x20 and 0x10 only record the branch in the local copy; nothing
                            // below reads them.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read address == null ? fallback text : address
                    addressJavaLangObjectNullJavaLangStringAddressJavaLangStringNull = ((addressJavaLangObjectNull) ? ("\u5b9a\u4f4d\u5931\u8d25") : (address));
        }
        // Only a full invalidation calls the root adapter, passing an empty string; address
        // changes alone skip it.
        if ((dirtyFlags & 0x8L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setStatusBarHeight(this.mianCl, "");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // This uses the same mask as the computation above, so the text is written only when
            // it was just computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, addressJavaLangObjectNullJavaLangStringAddressJavaLangStringNull);
        }
        // The title is rebound after this layout's own views on every pass, whatever the flags.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 2 (0x4L): address
        flag 3 (0x8L): null
        flag 4 (0x10L): address != null
        flag 5 (0x20L): address == null
    flag mapping end*/
}
