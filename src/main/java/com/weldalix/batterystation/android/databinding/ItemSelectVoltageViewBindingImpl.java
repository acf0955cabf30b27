/*
 * Binds a BatteryConfigEntry and its list position to a voltage row. The entry's name fills
 * voltageTv, and the plain View in slot 1 is hidden at position 0 and shown at any other position.
 * setIndex and setData each store their value, set their own dirty bit and request a rebind;
 * executeBindings later updates only the views whose bits are set. Neither value is observed, so a
 * change inside the entry reaches the row only through another setData call.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSelectVoltageViewBindingImpl extends ItemSelectVoltageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-mapped views; the three views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public ItemSelectVoltageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the View at 1 and voltageTv at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectVoltageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.voltageTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; setIndex sets 0x1 and setData sets 0x2.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 115 takes the Integer index and 72 the entry; a value of the wrong type fails at the
        // cast, and any other id returns false.
        if (115 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (72 == variableId) {
            setData((com.weldalix.batterystation.android.entity.BatteryConfigEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The index only affects the View's visibility, through the 0x5 mask.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    /**
     * The entry is stored without updateRegistration, so property changes on it are not watched.
     */
    public void setData(@Nullable com.weldalix.batterystation.android.entity.BatteryConfigEntry Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock, so a setter running during the rebind
        // still leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer index = mIndex;
        boolean visibleViewInvisible = false;
        java.lang.String dataName = null;
        int visibleViewInvisibleViewGONEViewVISIBLE = 0;
        com.weldalix.batterystation.android.entity.BatteryConfigEntry data = mData;

        // safeUnbox turns a null index into 0, so a missing index hides the View just as position
        // 0 does; index 3 gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {


            // read ViewDataBinding.safeUnbox(index) == 0
            visibleViewInvisible = (androidx.databinding.ViewDataBinding.safeUnbox(index)) == (0);
            // Records the branch taken as 0x10 for position 0 or 0x8 otherwise; both bits exist
            // only in this pass's local copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(visibleViewInvisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read visible ? View.GONE : View.VISIBLE
                visibleViewInvisibleViewGONEViewVISIBLE = ((visibleViewInvisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null entry leaves dataName null, and voltageTv is then given null.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(visibleViewInvisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voltageTv, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
