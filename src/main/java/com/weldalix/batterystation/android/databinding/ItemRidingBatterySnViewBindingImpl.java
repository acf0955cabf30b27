/*
 * Binds a small list row with two texts: one shows a fixed label followed by an Integer item
 * value, the other shows a String as given. setData and setItems store their value, set one dirty
 * bit each and request a rebind. executeBindings snapshots and clears the bits and rewrites only
 * the matching text. Neither value is observed for internal changes, so the row updates only when
 * a setter is called again.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRidingBatterySnViewBindingImpl extends ItemRidingBatterySnViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id mapping, mapBindings finds all three bound views through their layout tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRidingBatterySnViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private ItemRidingBatterySnViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable objects: neither value is registered for change notification, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, and both view masks contain it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 72 expects a String and id 125 an Integer; other ids return false, and a value of the
        // wrong type fails the cast.
        if (72 == variableId) {
            setData((String) variable);
        } else if (125 == variableId) {
            setItems((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 reaches only the second text, through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable Integer Items) {
        this.mItems = Items;
        synchronized (this) {
            // Bit 0x2 reaches only the label text, through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter call made during this pass
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Data = mData;
        Integer Items = mItems;
        String itemsText = null;

        // Concatenation turns a null Items into the text "null"; for example, Items 5 gives the
        // label followed by 5.
        if ((dirtyFlags & 0x6L) != 0) {

            // read "超级电池ID " + Items
            itemsText = "超级电池ID " + (Items);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemsText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, Data);
        }
    }
}
