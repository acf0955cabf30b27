/*
 * Binds the cooperation-home layout: it maps eight view slots, connects the included people-info
 * binding, and applies one status-bar-height adapter to the root container. That adapter call only
 * runs when the invalidate-all bit is set, which the constructor ensures by calling invalidateAll.
 * The presenter is stored but drives no view. Changes in the nested binding are recorded in
 * mDirtyFlags, while its actual rebinding is left to executeBindingsOn.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;

public class FragmentCooperationHomeBindingImpl extends FragmentCooperationHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root container at 0, the included info view at 1, and the id-only views
        // at 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_cooperation_people_view"},
            new int[] {1},
            new int[] {R.layout.item_cooperation_people_view});
        // These views carry no expressions, and their slot numbers must match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topTitle, 2);
        sViewsWithIds.put(R.id.topRight, 3);
        sViewsWithIds.put(R.id.redV, 4);
        sViewsWithIds.put(R.id.cooperationMap, 5);
        sViewsWithIds.put(R.id.locationIm, 6);
        sViewsWithIds.put(R.id.refreshIm, 7);
    }

    public FragmentCooperationHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-slot array in a single walk over the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCooperationHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the included info-view binding, observed as slot 0.
        super(bindingComponent, root, 1
            , (com.amap.api.maps.TextureMapView) bindings[5]
            , (com.weldalix.batterystation.android.databinding.ItemCooperationPeopleViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root container is bound, so only its mapping tag needs clearing.
        this.mianCL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so it is what triggers the status-bar
                // adapter.
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps separate flags and has to be invalidated on its own.
        infoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding also counts as pending work here.
        if (infoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter id is accepted, and every other id returns false.
        if (197 == variableId) {
            setPresenter((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable Object Presenter) {
        // The presenter sets no dirty bit and is read nowhere in executeBindings, so setting it
        // never causes a rebind.
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the nested binding lets its lifecycle-aware bindings follow the
        // same owner.
        infoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoView((ItemCooperationPeopleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoView(ItemCooperationPeopleViewBinding InfoView, int fieldId) {
        // A whole-object change in the nested binding sets bit 0x1. executeBindings does not test
        // that bit, so the change only matters through the nested binding's own pass.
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
            // The flags are read and reset under the lock, so a change arriving mid-pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // This runs only while 0x4 is set, so in practice after invalidateAll, not on
                // every rebind. The empty string is passed as the adapter's second argument.
                ViewBindinAdapter.setStatusBarHeight(this.mianCL, "");
        }
        // The nested binding runs on every pass and decides from its own flags whether anything
        // changed.
        executeBindingsOn(infoView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
