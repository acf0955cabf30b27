/*
 * Styles a single selectable chip for a scooter type: the root TextView shows the type name, and
 * its text colour and background follow the bean's selected state. setData registers the bean for
 * notifications and sets the data bit. onFieldChange narrows bean notifications to the selection
 * or name bit. executeBindings takes and clears the bits under the lock, then restyles or renames
 * the view only for the bits present.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class ItemFiltrateCarTypeViewBindingImpl extends ItemFiltrateCarTypeViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so the slot array holds just the root at index 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemFiltrateCarTypeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root TextView is the only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFiltrateCarTypeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot for the bean and no child views to pass up; the root is both the
        // layout and the bound view.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x8 is included in every mask in executeBindings: 0xf, 0xd and
                // 0xb.
                mDirtyFlags = 0x8L;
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
        // Only id 72 is accepted; any other id returns false.
        if (72 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp Data) {
        // Moves the slot-0 observer to the new bean, so a replaced bean's notifications stop
        // marking this binding dirty.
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
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp Data, int fieldId) {
        // Id 0 marks the whole bean, 240 marks only the selection (0x2) and 149 only the name
        // (0x4). Other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by concurrent setters for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResContextCompatGetDrawableViewDataBindingGetContextMboundView0BgFf6ea_RBgR = null;
        int androidxDatabindingViewDataBindingGetColorFromResourceMboundView0ViewDataBindingSafeUnboxDataSelectColorColor_f17e49ColorR48 = 0;
        // A null bean leaves the name null and the selection false, so the chip gets the
        // unselected style.
        com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp data = mData;
        boolean dataSelect1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd (data, name, full) re-reads the name, so a selection-only change skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }
            // 0xb (data, selection, full) picks the style. true gives text colour
            // R.color.color_f17e49 and background R.drawable.bg_ff6ea_r4_bg; false or a null bean
            // gives R.color.color_48 and R.drawable.bg_f8f8f8_r4_bg.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (data != null) {
                        // read data.select
                        dataSelect1 = data.isSelect();
                    }

                if((dirtyFlags & 0xbL) != 0) {
                    if(dataSelect1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(dataSelect1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read getColorFromResource(mboundView0, data.select ? R.color.color_f17e49 : R.color.color_48)
                    androidxDatabindingViewDataBindingGetColorFromResourceMboundView0ViewDataBindingSafeUnboxDataSelectColorColor_f17e49ColorR48 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, dataSelect1 ? R.color.color_f17e49 : R.color.color_48);

                    // read AppCompatResources.getDrawable(mboundView0.getContext(), data.select ? R.drawable.bg_ff6ea_r4_bg : R.drawable.bg_f8f8f8_r4_bg)
                    androidxAppcompatContentResContextCompatGetDrawableViewDataBindingGetContextMboundView0BgFf6ea_RBgR = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), dataSelect1 ? R.drawable.bg_ff6ea_r4_bg : R.drawable.bg_f8f8f8_r4_bg);
            }
        }
        // Background and text colour are written under the same mask so they always come from the
        // same selection value. A rename alone does not reload the drawable.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxAppcompatContentResContextCompatGetDrawableViewDataBindingGetContextMboundView0BgFf6ea_RBgR);
            this.mboundView0.setTextColor(androidxDatabindingViewDataBindingGetColorFromResourceMboundView0ViewDataBindingSafeUnboxDataSelectColorColor_f17e49ColorR48);
        }
        // The name is written only when its own mask is set, so a selection toggle leaves the text
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.select
        flag 2 (0x4L): data.name
        flag 3 (0x8L): null
        flag 4 (0x10L): androidxDatabindingViewDataBindingGetColorFromResourceMboundView0ViewDataBindingSafeUnboxDataSelectColorColor_f17e49ColorR48
        flag 5 (0x20L): androidxDatabindingViewDataBindingGetColorFromResourceMboundView0ViewDataBindingSafeUnboxDataSelectColorColor_f17e49ColorR48
        flag 6 (0x40L): androidxAppcompatContentResContextCompatGetDrawableViewDataBindingGetContextMboundView0BgFf6ea_RBgR
        flag 7 (0x80L): androidxAppcompatContentResContextCompatGetDrawableViewDataBindingGetContextMboundView0BgFf6ea_RBgR
    flag mapping end*/
}
