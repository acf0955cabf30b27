/*
 * Concrete binding for the material-list layout. It maps the inflated hierarchy into a 17-slot
 * array, hands the typed views to the base class and drives the visibility of four views from the
 * isEdit variable. Setters mark bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, recomputes only what they
 * cover and then runs the included title binding's pending work. invalidateAll and
 * hasPendingBindings both include the title binding, so the two are always rebuilt and checked
 * together.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class FragmentAddMaterialListBindingImpl extends FragmentAddMaterialListBinding {

    /**
     * Slot 0, the root, holds one include, base_title_layout, whose binding is placed at index 5
     * of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {5},
            new int[] {R.layout.base_title_layout});
        // Maps view ids to array indices 6 through 16 so mapBindings can place those views.
        // Indices 1 to 4 are not listed here; those views have their tags cleared in the
        // constructor instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.nameTv, 7);
        sViewsWithIds.put(R.id.numTv, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.selectCV, 11);
        sViewsWithIds.put(R.id.addByScanTv, 12);
        sViewsWithIds.put(R.id.addByEditTv, 13);
        sViewsWithIds.put(R.id.sureBtn, 14);
        sViewsWithIds.put(R.id.selectTv, 15);
        sViewsWithIds.put(R.id.deleteTv, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddMaterialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the full 17-entry bindings array from the root first, because the private
        // constructor casts every entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAddMaterialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for includeTitle, which matches the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.Button) bindings[14]
            );
        // Clears the tags on the four expression-bound views once mapping has located them.
        this.addStatusGroup.setTag(null);
        this.editStatusGroup.setTag(null);
        this.editorTv.setTag(null);
        this.finishEditorTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes every visibility, even before
        // setIsEdit is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x8 alone is enough, because
                // executeBindings tests it through the 0xc mask and recomputes everything.
                mDirtyFlags = 0x8L;
        }
        // Propagates the invalidation so the title bar is rebuilt in the same pass through
        // executeBindingsOn.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; the field starts as all ones and the constructor
            // then sets it to 0x8.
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
        // Id 197 routes to setPresenter and id 120 to setIsEdit; any other id returns false, which
        // tells the caller this layout has no such variable.
        if (197 == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else if (120 == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, and
        // executeBindings reads nothing from the presenter.
        this.mPresenter = Presenter;
    }
    @Override
    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        // For example, setIsEdit(true) sets bit 0x4, notifies observers of id 120 and schedules a
        // pass that hides the add group and editorTv and shows the edit group and finishEditorTv.
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding observes the same lifecycle as this
        // one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title binding, so its change events are turned into this binding's
                // dirty bit 0x1.
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        // Field id 0 marks the whole included binding as changed; any other field id is ignored
        // and returns false.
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
            // Copying and resetting the flags under the lock means a setter that runs during this
            // pass marks a fresh pass instead of having its bit cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEdit = mIsEdit;
        int isEditViewGONEViewVISIBLE = 0;
        int isEditViewVISIBLEViewGONE = 0;

        // Mask 0xc joins the isEdit bit 0x4 and the full-rebind bit 0x8, so an invalidateAll alone
        // also recomputes visibility.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read isEdit, null counts as false
                    boolean isEditUnboxed = safeUnbox(isEdit);
                    if((dirtyFlags & 0xcL) != 0) {
                        if(isEditUnboxed) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read isEdit ? View.GONE : View.VISIBLE
                    isEditViewGONEViewVISIBLE = ((isEditUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isEdit ? View.VISIBLE : View.GONE
                    isEditViewVISIBLEViewGONE = ((isEditUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, a null isEdit unboxes to false, which makes addStatusGroup and editorTv
        // VISIBLE and editStatusGroup and finishEditorTv GONE.
        if ((dirtyFlags & 0xcL) != 0) {

            this.addStatusGroup.setVisibility(isEditViewGONEViewVISIBLE);
            this.editStatusGroup.setVisibility(isEditViewVISIBLEViewGONE);
            this.editorTv.setVisibility(isEditViewGONEViewVISIBLE);
            this.finishEditorTv.setVisibility(isEditViewVISIBLEViewGONE);
        }
        // Runs after the parent's own updates so the title bar's pending bindings are flushed in
        // the same pass.
        executeBindingsOn(includeTitle);
    }
    // bit 0: includeTitle, bit 2: isEdit, bit 3: full rebind, bits 4-7: visibility branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
