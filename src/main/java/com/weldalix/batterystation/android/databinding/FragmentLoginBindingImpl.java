/*
 * Connects the views of the login layout to the typed fields of FragmentLoginBinding and keeps an
 * included title binding in step with this one. The static tables tell mapBindings where the
 * included layout goes and which view ids fill which slot of a 12-slot array, and the private
 * constructor casts those slots into fields. Pending work is kept as bits in mDirtyFlags:
 * invalidateAll sets 0x4 and a change reported by the included title sets 0x1. executeBindings
 * takes and clears those bits under the object lock, calls
 * ViewBindinAdapter.setPaddingStatusBarHeightf only on a full refresh, and then runs the included
 * binding.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;

@SuppressWarnings("unchecked")
public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array holds 12 slots; the single include puts base_title_layout at slot 2, inside
        // the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {2},
            new int[] { R.layout.base_title_layout});
        // Views that only need locating by id take slots 3 to 11; slots 0 to 2 are filled from the
        // root and the include table above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginTv, 3);
        sViewsWithIds.put(R.id.phoneEdt, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.codeEdt, 6);
        sViewsWithIds.put(R.id.getCodeTv, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.noAccountTv, 9);
        sViewsWithIds.put(R.id.toRegTv, 10);
        sViewsWithIds.put(R.id.loginBtn, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 must match the slot numbers used in the tables and in the casts below,
        // or slots come back null or out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the included title,
        // handled in onFieldChange. The casts must follow the parameter order of the base
        // constructor exactly.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags used to find views during mapping keeps them from lingering on the
        // views.
        this.rootLayout.setTag(null);
        this.s.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs the full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is used because a full refresh covers any bits set
                // earlier.
                mDirtyFlags = 0x4L;
        }
        // The included title keeps its own dirty flags, so it has to be invalidated separately.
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
        // Work pending only in the included title still counts, so a caller waiting on this
        // binding also waits on the include.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 197 is the variable id routed to setPresenter; any other id returns false so the caller
        // knows it was not handled here.
        if (197 == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so views do not
        // refresh because of this call alone.
        this.mPresenter = Presenter;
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
        // Only a change reported with field id 0 marks bit 0x1 and returns true; any other field
        // id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same lifecycle owner so its observers follow this fragment's
        // lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when the 0x4 full-refresh bit is set; a title change alone (0x1) skips it.
        if ((dirtyFlags & 0x4L) != 0) {
                ViewBindinAdapter.setPaddingStatusBarHeightf(this.s, "");
        }
        // The included binding is executed after this one's own work.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
