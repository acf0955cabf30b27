/*
 * Fills the comments-label item, where one TextView shows data.getLabelName() and its selected
 * state follows data.isSelect(). setData and property callbacks from the observed bean OR bits
 * into mDirtyFlags and request a rebind. executeBindings swaps the flags out under the lock and
 * updates only what changed. The constructor calls invalidateAll, so both the text and the
 * selected state are written on the first pass.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;

public class ItemSelectCommentsLabelViewBindingImpl extends ItemSelectCommentsLabelViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners

    public ItemSelectCommentsLabelViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 views; index 1 is the label TextView handed to the superclass as
        // commentsLabelTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectCommentsLabelViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, for the bean; the label view goes up as the public
        // commentsLabelTv field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tag is no longer needed once the view is stored in a field.
        this.commentsLabelTv.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to both masks 0xb and 0xd, so the next pass sets both the text
                // and the selected state.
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
        // Only BR.data is recognised; other ids report false, and a value of the wrong type throws
        // at the cast.
        if (BR.data == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.CommentsLabelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.CommentsLabelBean Data) {
        // Re-registers slot 0 on the new bean, so its later property notifications reach
        // onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.CommentsLabelBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.CommentsLabelBean Data, int fieldId) {
        // _all sets 0x1, which refreshes everything; labelName sets 0x2, which only reaches the
        // text mask 0xb; select sets 0x4, which only reaches the selection mask 0xd. Any other
        // field returns false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.labelName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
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
            // Reading and zeroing the flags together means a change made mid-pass survives for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.rentcar.entity.CommentsLabelBean data = mData;
        java.lang.String dataLabelName = null;
        boolean dataSelect = false;

        // Example: a labelName change gives 0x2. 0x2 & 0xb is nonzero, so the name is read and
        // set; 0x2 & 0xd is 0, so setSelected is not called.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                    // Null data leaves the name null and the selection false, which clears the
                    // text and unselects the view.
                    if (data != null) {
                        dataLabelName = data.getLabelName();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        dataSelect = data.isSelect();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsLabelTv, dataLabelName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs only when bit 0x1, 0x4 or 0x8 is set, the same bits that guarded the isSelect
            // read.
            this.commentsLabelTv.setSelected(dataSelect);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.labelName
        flag 2 (0x4L): data.select
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
