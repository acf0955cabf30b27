/*
 * Binds the shared title bar to an MVPBasePresenter: the title text comes from presenter.title(),
 * and the back and right views call onBack and onRightAction. Clicks pass through two callback
 * objects that forward to _internalCallbackOnClick with source ids 1 and 2. The presenter is read
 * at the moment of each click, so changing it never requires new listeners. The presenter is not
 * observed, so a changed title shows only after setPresenter or invalidateAll.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the presenter's title and sends back and right-action clicks to the presenter.
 */
public class BaseTitleLayoutBindingImpl extends BaseTitleLayoutBinding implements com.weldalix.batterystation.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: all four views carry binding expressions and are found by
        // their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public BaseTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the AppBarLayout root at 0, the back icon at 1, the title text at 2 and the
        // right text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since the presenter is set rather than watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.topBack.setTag(null);
        this.topRight.setTag(null);
        this.appBarLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it alone triggers attaching the click
                // listeners.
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
        if (197 == variableId) {
            setPresenter((com.weldalix.batterystation.android.ui.base.MVPBasePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.weldalix.batterystation.android.ui.base.MVPBasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets only 0x1, so the next pass refreshes the title but leaves the click listeners
            // as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.ui.base.MVPBasePresenter presenter = mPresenter;
        // 0x3 covers a new presenter (0x1) or a full refresh (0x2); a null presenter clears the
        // title.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenter != null ? presenter.title() : null);
        }
        // Listeners are attached only on a full refresh, such as the first pass after
        // construction, because they look up the presenter on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.topBack.setOnClickListener(mCallback1);
            this.topRight.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the back view and 2 is the right view; a click while no presenter is set
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.weldalix.batterystation.android.ui.base.MVPBasePresenter mPresenter = this.mPresenter;
                if ((mPresenter) != (null)) {
                    mPresenter.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.weldalix.batterystation.android.ui.base.MVPBasePresenter mPresenter = this.mPresenter;
                if ((mPresenter) != (null)) {
                    mPresenter.onRightAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
