/*
 * Binds one configuration row: a bean supplies the name and type texts, and an Integer decides
 * whether a separator view is shown. Each setter stores its variable, sets a bit in mDirtyFlags
 * under the object lock and requests a rebind. Property notifications from the observable bean
 * arrive through onFieldChange and set narrower bits. executeBindings later takes and clears all
 * bits in one locked step and writes only to the views whose bits are set, so every update path
 * must set a bit before the rebind runs.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class ItemConfigInfoViewBindingImpl extends ItemConfigInfoViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views that have an id but no binding expression get slots 4 to 6. Slots 0 to 3 hold the
        // root and the views written in executeBindings. mapBindings fills the array at these
        // indexes.
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.line3, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public ItemConfigInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 7 must cover every index used in sViewsWithIds and in the casts below,
        // that is 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemConfigInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the bean registered in setData. The
        // casts follow the slot layout: 2 is the name text, 1 the title text, and 4 to 6 the three
        // line views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tag that mapping used to locate each bound view.
        this.configInfoName.setTag(null);
        this.configInfoTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so it can be found from the view later. invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with the single
                // full-refresh bit 0x10. Every mask in executeBindings includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since sIncludes is null and there are no
            // included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 125 is routed to setItems and id 72 to setData. Any other id returns false, telling
        // the caller this layout has no such variable. A value of the wrong type fails at the cast
        // with ClassCastException.
        if (125 == variableId) {
            setItems((java.lang.Integer) variable);
        }
        else if (72 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.CarConfigInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which only the separator visibility depends on. The Integer is not registered
     * for notifications, so a new value is seen only through another call here.
     */
    public void setItems(@Nullable java.lang.Integer Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.CarConfigInfoBean Data) {
        // Moves the slot-0 observer from the old bean to the new one before storing it.
        // Notifications from a replaced bean therefore no longer mark this binding dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.CarConfigInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.CarConfigInfoBean Data, int fieldId) {
        // Id 0 marks the whole bean dirty, just as setData does. Id 287 marks only the type text
        // (0x4) and id 149 only the name text (0x8). Other ids return false, so they trigger no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running meanwhile sets bits for
            // the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer items = mItems;
        com.weldalix.batterystation.android.rentcar.entity.CarConfigInfoBean data = mData;
        int boxedVisibilityBooleanItemsIntZeroViewVISIBLEViewGONE = 0;
        // Mask 0x12 means items changed or a full refresh. safeUnbox turns a null Integer into 0,
        // so items null or 0 shows the separator (VISIBLE), while items 3, for example, hides it
        // (GONE).
        if ((dirtyFlags & 0x12L) != 0) {
            // read safeUnbox(items)
            boolean itemsInt0 = androidx.databinding.ViewDataBinding.safeUnbox(items)==0;
            if((dirtyFlags & 0x12L) != 0) {
                if(itemsInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(items)==0 ? View.VISIBLE : View.GONE
                boxedVisibilityBooleanItemsIntZeroViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(items)==0) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        java.lang.String dataName = null;
        java.lang.String dataType = null;

        // 0x1d gathers every bit that touches the bean texts: data, type, name and full refresh.
        if ((dirtyFlags & 0x1dL) != 0) {



                // 0x19 (data, name, full) refreshes the name, so a type-only notification skips
                // it. A null bean leaves dataName null, and null is the text written.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (data != null) {
                            // read data.name
                            dataName = data.getName();
                        }
                }
                // 0x15 (data, type, full) refreshes the type in the same way, so a name-only
                // notification leaves the title alone.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (data != null) {
                            // read data.type
                            dataType = data.getType();
                        }
                }
        }
        // Each view is written under the same mask as its value was read, so a view is only
        // touched when its value was just recomputed.
        if ((dirtyFlags & 0x12L) != 0) {

                this.mboundView3.setVisibility(boxedVisibilityBooleanItemsIntZeroViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.configInfoName, dataName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.configInfoTitle, dataType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): items
        flag 2 (0x4L): data.type
        flag 3 (0x8L): data.name
        flag 4 (0x10L): null
        flag 5 (0x20L): boxedVisibilityBooleanItemsIntZeroViewVISIBLEViewGONE
        flag 6 (0x40L): boxedVisibilityBooleanItemsIntZeroViewVISIBLEViewGONE
    flag mapping end*/
}
