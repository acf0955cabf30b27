/*
 * Wires the dialog_screening_address views to a ScreeningSingleAddressDialog. The constructor
 * resolves the views, creates three click listeners tagged 1 to 3, and calls invalidateAll to
 * schedule the first binding pass. executeBindings attaches those listeners only when the 0x2 flag
 * set by invalidateAll is present. Each click then comes back through _internalCallbackOnClick,
 * which forwards it to the dialog read from mView at click time. mDirtyFlags is the shared state
 * and is guarded by synchronizing on this; setView sets bit 0x1, which the binding pass does not
 * act on.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Sends the select-all, cancel and confirm clicks to the dialog set as view.
 */
public class DialogScreeningAddressBindingImpl extends DialogScreeningAddressBinding implements com.weldalix.batterystation.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids need an entry: the image goes to slot 4 and the list to slot 5,
        // while mapBindings fills slots 0 to 3 without one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.ivScreeningAddressSelect, 4);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.rvScreeningAddress, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public DialogScreeningAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, which are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogScreeningAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tag the layout gave these views once they are resolved, freeing the
        // tag for other use.
        this.tvScreeningAddressSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 3);
        // Comes after the listeners are built, since the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. executeBindings never tests
                // 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave mView as it was.
        if (308 == variableId) {
            setView((com.weldalix.batterystation.android.ui.dialog.ScreeningSingleAddressDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.weldalix.batterystation.android.ui.dialog.ScreeningSingleAddressDialog View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll. setView alone sets 0x1, which needs no work here because
        // the callbacks read mView when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvScreeningAddressSelect.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.weldalix.batterystation.android.ui.dialog.ScreeningSingleAddressDialog mView = this.mView;
                // A click before setView, or after setting null, is ignored.
                if ((mView) != (null)) {
                    mView.selectAllClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.weldalix.batterystation.android.ui.dialog.ScreeningSingleAddressDialog mView = this.mView;
                if ((mView) != (null)) {
                    mView.cancelClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.weldalix.batterystation.android.ui.dialog.ScreeningSingleAddressDialog mView = this.mView;
                if ((mView) != (null)) {
                    mView.confirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
