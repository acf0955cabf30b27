/*
 * Turns the success and type values into view state for the car result screen. Success chooses
 * which of two containers is shown, and type chooses the texts in textView21 and textView22. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose inputs changed. Bit
 * 0x1 tracks the included title binding, 0x2 success, 0x4 type and 0x8 a full refresh. The title
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class FragmentGetCarResultStatusBindingImpl extends FragmentGetCarResultStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots are used. Slots 0 to 4 are views of this layout, slot 5 holds the
        // included title binding, and slots 6 to 10 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The title layout is included under the view in slot 0, and its binding lands in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {5},
            new int[] {R.layout.base_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView20, 6);
        sViewsWithIds.put(R.id.imageView3, 7);
        sViewsWithIds.put(R.id.get_car_r_s_btn, 8);
        sViewsWithIds.put(R.id.imageView4, 9);
        sViewsWithIds.put(R.id.get_car_r_s_btn2, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public FragmentGetCarResultStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 11-entry array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGetCarResultStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Local field 0 is the title binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on views located by tag. The views in slots 6 to 10 were located by id
        // and keep their tags.
        this.constraintLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the views show the initial null values: the failure
        // container is visible and the type 0 texts are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the full-refresh bit replaces whatever bits
                // were pending, and 0x8 falls inside both the 0xa and 0xc masks in
                // executeBindings.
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
        // A pending pass in the title layout also counts, because executeBindings runs it as well.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones setSuccess and setType report to notifyPropertyChanged. Any
        // other id returns false, telling the caller the variable does not belong to this layout.
        if (266 == variableId) {
            setSuccess((java.lang.Boolean) variable);
        }
        else if (287 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuccess(@Nullable java.lang.Boolean Success) {
        this.mSuccess = Success;
        synchronized(this) {
            // With only bit 0x2 set, the pass updates the two visibilities and leaves the texts
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(287);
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
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        // Only field id 0 sets the title's bit and returns true; any other field id returns false
        // and leaves the flags as they are.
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
            // The bits are copied and cleared under the lock. A setter that runs during this pass
            // sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean success = mSuccess;
        java.lang.Integer type = mType;
        java.lang.String texttype = null;
        java.lang.String texttype1 = null;
        int viewVISIBLEViewGONE = 0;
        int viewGONEViewVISIBLE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxSuccess = false;
        int androidDatabindingViewDataBindingSafeUnboxType = 0;

        // Mask 0xa means success changed (0x2) or a full refresh (0x8). Example: after
        // setSuccess(null), safeUnbox gives false, so constraintLayout becomes GONE and
        // mboundView3 VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                    androidDatabindingViewDataBindingSafeUnboxSuccess = androidx.databinding.ViewDataBinding.safeUnbox(success);
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxSuccess) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    viewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxSuccess) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc means type changed (0x4) or a full refresh. Example: after setType(3) the
        // comparison below is false, so both texts take the pick-up wording.
        if ((dirtyFlags & 0xcL) != 0) {

                    androidDatabindingViewDataBindingSafeUnboxType = androidx.databinding.ViewDataBinding.safeUnbox(type);
                    // type 0 means returning the car, anything else picking it up
                    boolean androidDatabindingViewDataBindingSafeUnboxTypeJavaLangObjectNull0 = (androidDatabindingViewDataBindingSafeUnboxType) == (0);
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxTypeJavaLangObjectNull0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // textView22 gets the failure prompt and textView21 the success heading, each
                    // worded for returning or picking up the car according to type.
                    texttype = ((androidDatabindingViewDataBindingSafeUnboxTypeJavaLangObjectNull0) ? ("还车失败，请重新扫码！") : ("取车失败，请重新扫码！"));
                    texttype1 = ((androidDatabindingViewDataBindingSafeUnboxTypeJavaLangObjectNull0) ? ("还车成功") : ("取车成功"));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both values come from the same boolean, so after this block exactly one of the two
            // containers is visible.
            this.constraintLayout.setVisibility(viewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, texttype1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, texttype);
        }
        // Runs the title layout's own pending bindings even when none of this binding's bits were
        // set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
