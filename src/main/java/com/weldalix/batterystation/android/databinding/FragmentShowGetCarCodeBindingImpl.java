/*
 * Writes an OrderDetailBean's pick-up code and store name into two text views and drives an
 * included title binding. setBean registers the bean for change callbacks, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the object lock,
 * rewrites both texts and then runs the title binding. Bit 0x1 marks a title change, 0x2 a bean
 * change and 0x4 a full invalidation. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach into the title binding.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the pick-up code and store of the OrderDetailBean set as bean.
 */
public class FragmentShowGetCarCodeBindingImpl extends FragmentShowGetCarCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots; base_title_layout is included under the root view (index
        // 0), and its binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {3},
            new int[] {com.weldalix.batterystation.android.R.layout.base_title_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentShowGetCarCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-entry array: index 0 is the root LinearLayout, 1 and 2 are the
        // two text views, and 3 is the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentShowGetCarCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the title binding and slot 1 the bean, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them; 0x4 alone is enough because
                // executeBindings tests the mask 0x6.
                mDirtyFlags = 0x4L;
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
        // Only variable id 45, the same id setBean notifies, is accepted; any other id changes
        // nothing and returns false.
        if (45 == variableId) {
            setBean((com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean Bean) {
        // Registers a listener on the new bean in slot 1 so its property changes reach
        // onChangeBean; a null bean is stored too and later shows as empty text.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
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
                return onChangeBean((com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean Bean, int fieldId) {
        // Field id 0 or either of the two listed ids sets the bean bit; any other property change
        // returns false and schedules no rebind.
        if (fieldId == 0 || fieldId == 270 || fieldId == 276) {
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
            // The flags are copied and cleared inside the lock, so a setBean arriving during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean bean = mBean;
        // Example: after setBean the flags are 0x2, and 0x2 & 0x6 = 0x2, so both texts are
        // rewritten. A title-only change (0x1) gives 0, so both are skipped. With no bean, both
        // views get null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bean != null ? bean.getTakeGoodsCode() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bean != null ? bean.getTakeStoreName() : null);
        }
        // Runs the included title's pending bindings after this layout's own views are updated.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
