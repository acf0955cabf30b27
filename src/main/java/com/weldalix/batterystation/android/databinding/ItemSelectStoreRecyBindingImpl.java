/*
 * Binds a StorePointsBean to a list row. The store name goes into the first text view, and the
 * whole bean goes through ViewBindinAdapter.setAddressInfo into the second. setData starts
 * observing the bean as local field 0, sets a dirty bit and asks for a rebind. onChangeData turns
 * property changes on the bean into more bits. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose masks match. The ImageView with id
 * open_other_map_iv is handed to the base class and is not updated by this binding.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class ItemSelectStoreRecyBindingImpl extends ItemSelectStoreRecyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the view with this id binding slot 3, so mapBindings puts it where the constructor
        // passes it to the base class as the ImageView.
        sViewsWithIds.put(R.id.open_other_map_iv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSelectStoreRecyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of binding slots: the three tagged views at 0 to 2 plus the id-mapped
        // ImageView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectStoreRecyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; slot 0 is the bean that setData registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its layout binding tag cleared once it has been picked up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills both views even if setData is never
        // called; with no bean, the name is set to null and setAddressInfo gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; setData sets 0x1 and onChangeData sets 0x1 or 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 72 is accepted; any other id leaves the binding unchanged and returns false.
        if (72 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.StorePointsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.StorePointsBean Data) {
        // Moves observation to the new bean before storing it, so changes on the previous bean
        // stop marking this row dirty.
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
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.StorePointsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole bean changed and sets 0x1, which refreshes both views. Id 149
     * sets 0x2, which the 0x5 address mask ignores, so only the name text refreshes. Other ids
     * mark nothing and return false.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.StorePointsBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the bits together under the lock means a change that arrives during
        // this pass sets fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.weldalix.batterystation.android.rentcar.entity.StorePointsBean data = mData;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null bean the name stays null, and the text view is given null.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
        // 0x5 covers a new bean or a full refresh. For example, dirty 0x2 alone gives 0x2 & 0x5 =
        // 0, so setAddressInfo is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setAddressInfo(this.mboundView2, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
