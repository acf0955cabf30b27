/*
 * Concrete binding for the failure-report layout that maps eight view slots, with the included
 * title binding in slot 1. It tracks two dirty bits: 0x4, set by invalidateAll, and 0x1, set when
 * the title binding reports a change. On each rebind it calls the ViewBindinAdapter status bar
 * method on the root only when 0x4 is set. It then always runs the title binding's own pass, and
 * it forwards the lifecycle owner and invalidations to that child binding.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.weight.ScrollViewHaveEditText;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

public class FragmentRentCarFailureToReportBindingImpl extends FragmentRentCarFailureToReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the eight slots; setIncludes(0, ...) records that the root at slot 0 holds one
        // include, bound into slot 1 with layout base_title_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {1},
            new int[] {R.layout.base_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 2 because slot 0 is the root and slot 1 is the include.
        sViewsWithIds.put(R.id.infoTitle, 2);
        sViewsWithIds.put(R.id.reasonEdt, 3);
        sViewsWithIds.put(R.id.reasonTextNumTv, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.numTv, 6);
        sViewsWithIds.put(R.id.btnStateButton, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentRentCarFailureToReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRentCarFailureToReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the included title binding, which onFieldChange sees as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (StateButton) bindings[7]
            , (BaseTitleLayoutBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (ScrollViewHaveEditText) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The title binding is invalidated too, so both rebind together.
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
        // A pending title binding also counts, so callers waiting on this binding also wait for
        // the title.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 197 is the presenter variable id
        if (197 == variableId) {
            setPresenter(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable Object Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding, the only observed field.
                return onChangeIncludeTitle((BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        // fieldId 0 is the data binding id meaning all properties of the object changed.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORing keeps any other pending bit; returning true asks the library to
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
        // The title binding gets the same lifecycle owner so its own observers follow this
        // fragment's lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock so flags set during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidateAll bit runs this call: after construction the flags are 0x4 and it
        // runs, while a later title change alone leaves 0x1 and skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindinAdapter.setStatusBarHeight(this.mboundView0, "");
        }
        // Runs the title binding's pass on every rebind, whichever bits were set.
        executeBindingsOn(includeTitle);
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
