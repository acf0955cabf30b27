/*
 * Connects a CancleOrderReasonResp to the reason EditText in both directions. setData registers
 * the object for change events in slot 0, so onFieldChange and onChangeData can map a whole-object
 * change or a change of its value property to dirty bits. executeBindings copies getValue() into
 * the EditText for any dirty bit, and on a full refresh also installs a text watcher that calls
 * the inverse listener. That listener writes typed text back with setValue, which closes the loop
 * from the view to the object.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;

public class PopSelectCancleOrderReasonViewBindingImpl extends PopSelectCancleOrderReasonViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry ids but no expressions, so they are mapped by id to slots 2 to
        // 4; reasonEt gets slot 1 from its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.helpClose, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.sureTv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private androidx.databinding.InverseBindingListener reasonEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.value
            //         is data.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reasonEt);
            // localize variables for thread safety
            com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp data = mData;
            boolean dataJavaLangObjectNull = false;

            // The text is written back only when a data object is present; with mData null a
            // keystroke changes nothing outside the view.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };


    public PopSelectCancleOrderReasonViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopSelectCancleOrderReasonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because exactly one observable, the data object, is watched. The
        // bindings array is reordered here to match the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonEt.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp Data) {
        // Registering slot 0 replaces any earlier registration, so events from a previously set
        // object no longer mark this binding dirty, and events from the new one reach
        // onFieldChange.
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
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp Data, int fieldId) {
        // BR._all marks the whole object changed and sets bit 0x1; a change to value alone sets
        // bit 0x2. Any other property id returns false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp data = mData;
        java.lang.String dataValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    dataValue = data.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the field untouched when the text is
            // unchanged. For example, typing "late" calls setValue("late"); if that notifies
            // value, the next pass finds the same text and stops, so the caret does not jump.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonEt, dataValue);
        }
        // Bit 0x4 is set only by invalidateAll, which the constructor calls, so the watcher is
        // attached once on the first pass and not again on each data change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reasonEtandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.value
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
