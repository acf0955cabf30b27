/*
 * Writes the score of a VehicleCheckupResp into one text view, drives an included title binding
 * and runs the bindings of two view stubs once they are inflated. setData stores the response,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes
 * both bits under the object lock and rewrites the score text when either is set. The response
 * object gets no change listener, so a changed value reaches the screen only through another
 * setData call or an invalidation.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;

public class FragmentVehicleCheckupResultBindingImpl extends FragmentVehicleCheckupResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots; base_title_layout is included under the root view, and its binding
        // goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {1},
            new int[] {R.layout.base_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The two view stubs are found by id and placed in slots 3 and 4.
        sViewsWithIds.put(R.id.vehicle_checkup_exception, 3);
        sViewsWithIds.put(R.id.vehicle_checkup_normal, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners

    public FragmentVehicleCheckupResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns index 0 as the root LinearLayout, 1 as the title binding, 2 as the
        // score text, and 3 and 4 as the raw ViewStub objects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleCheckupResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the title binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Lets each stub hand this binding over as the parent of the binding it creates when
        // inflated.
        this.vehicleCheckupException.setContainingBinding(this);
        this.vehicleCheckupNormal.setContainingBinding(this);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers the score update because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((com.weldalix.batterystation.android.entity.VehicleCheckupResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.entity.VehicleCheckupResp Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        if (fieldId == BR._all) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.entity.VehicleCheckupResp data = mData;
        // The score starts at 0, so a null response still produces text.
        int dataScore = 0;
        java.lang.String dataScoreJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataScore = data.getScore();
                }
                // Example: a score of 85 gives "85分"; with null data the text is "0分", never null.
                dataScoreJavaLangString = dataScore + "分";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataScoreJavaLangString);
        }
        executeBindingsOn(includeTitle);
        // A stub that is not yet inflated has no binding and is skipped; after inflation, its
        // bindings run on every pass here.
        if (vehicleCheckupException.getBinding() != null) {
            executeBindingsOn(vehicleCheckupException.getBinding());
        }
        if (vehicleCheckupNormal.getBinding() != null) {
            executeBindingsOn(vehicleCheckupNormal.getBinding());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
