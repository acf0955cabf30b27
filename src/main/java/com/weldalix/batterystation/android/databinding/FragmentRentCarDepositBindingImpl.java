/*
 * Binds the deposit page: the deposit fee text goes into one TextView, a click listener goes on
 * another, and the title bar is a nested binding. Setters store the value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later swaps the flags out under the lock and
 * updates only the views whose bits are set. setDate also registers the response as observed local
 * field 1, so its property changes come back through onFieldChange and mark the text dirty again.
 * Clicks go through mCallback1 to _internalCallbackOnClick, which forwards the current date to the
 * presenter's view.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the deposit of the QueryDepositResp set as date; the transfer-out click opens the refund page through the presenter's view.
 */
public class FragmentRentCarDepositBindingImpl extends FragmentRentCarDepositBinding implements com.weldalix.batterystation.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four view slots; slot 0, the root, holds the base_title_layout include, which is stored
        // in slot 3.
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRentCarDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-element array: 0 is the root LinearLayout, 1
        // and 2 are the TextViews, 3 is the title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRentCarDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields, 0 for the include and 1 for the date, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only serve to locate the views during mapping and are cleared once the views
        // are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 1);
        // The field initializer set mDirtyFlags to all ones before this body ran; invalidateAll
        // replaces it with 0x8, so the first executeBindings sets the text and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-bind bit; assigning instead of OR-ing drops other pending
                // bits, which every 0x8 check in executeBindings covers anyway.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the title binding has some.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 197 and 73 are the ids that setPresenter and setDate notify with; any other id returns
        // false so the caller knows it was not applied.
        if (197 == variableId) {
            setPresenter((com.weldalix.batterystation.android.rentcar.presente.RentCarDepositPresenter) variable);
        }
        else if (73 == variableId) {
            setDate((com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.weldalix.batterystation.android.rentcar.presente.RentCarDepositPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view update in executeBindings depends on this bit, because the click handler
            // reads mPresenter at click time; a new presenter takes effect on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp Date) {
        // Moves observation of local field 1 to the new response and drops the old one; a null
        // date just removes it.
        updateRegistration(1, Date);
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title binding follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDate((com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp Date, int fieldId) {
        // Field id 0 or 79 from the response marks the text dirty; returning true tells the base
        // class a rebind is needed.
        if (fieldId == 0 || fieldId == 79) {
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
            // Copying and zeroing under the lock lets setters called during the rebind set fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp date = mDate;
        // 0xa is date (0x2) or initial (0x8). With a depositFee of 12345, the value 123.45 goes to
        // numToEndTwo and its result is shown after ¥; with no date the text is set to null.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, date != null ? "¥" + com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(date.getDepositFee() / 100.0) : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on the initial bind; the listener never needs replacing since it reads the
            // presenter when clicked.
            this.mboundView2.setOnClickListener(mCallback1);
        }
        // Runs the title binding's pending work after this binding's own updates.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.weldalix.batterystation.android.rentcar.presente.RentCarDepositPresenter mPresenter = this.mPresenter;
                if ((mPresenter) != (null)) {
                    // Passes the current mDate, which is null if setDate was never called.
                    mPresenter.getView().openDepositRefund(this.mDate);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): date
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
