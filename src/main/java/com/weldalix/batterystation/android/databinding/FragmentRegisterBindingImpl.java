/*
 * Binds the name, phone, code and number EditTexts in both directions to the name, mobile, code
 * and officeNum properties of the RegisterReq set as data. setData registers the object as local
 * field 1, sets dirty bit 0x2 and requests a rebind, after which executeBindings copies the four
 * values into the fields. Edits travel the other way through four InverseBindingListeners, which
 * are installed as text watchers on the full refresh (bit 0x4); each writes its field's text into
 * the current data object. The title include is observed as local field 0 and is run at the end of
 * every pass.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the form's edit fields both ways to the RegisterReq set as data.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses nine slots: the root at 0, name, phone, code and number fields at 1 to 4, the title
        // include at 5, and getCodeTv, userHeadIv and reqBtn at 6 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {5},
            new int[] {com.weldalix.batterystation.android.R.layout.base_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views without bindings need an entry here. The four edit fields are found
        // through their binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.getCodeTv, 6);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.userHeadIv, 7);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.reqBtn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.name
            //         is data.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdt);
            // localize variables for thread safety
            com.weldalix.batterystation.android.http.patrol.entity.RegisterReq mData = FragmentRegisterBindingImpl.this.mData;
            // When no data is set, typed text is not stored anywhere. After setData, the next pass
            // writes the data's value over the field.
            if ((mData) != (null)) {
                mData.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the name listener, but reads phoneEdt and writes to setMobile.
     */
    private androidx.databinding.InverseBindingListener phoneEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.mobile
            //         is data.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdt);
            // localize variables for thread safety
            com.weldalix.batterystation.android.http.patrol.entity.RegisterReq mData = FragmentRegisterBindingImpl.this.mData;
            if ((mData) != (null)) {
                mData.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reads codeEdt and writes to setCode; the edit is dropped while data is null.
     */
    private androidx.databinding.InverseBindingListener codeEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.code
            //         is data.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdt);
            // localize variables for thread safety
            com.weldalix.batterystation.android.http.patrol.entity.RegisterReq mData = FragmentRegisterBindingImpl.this.mData;
            if ((mData) != (null)) {
                mData.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reads numberEdt and writes to setOfficeNum, with the same null check as the other listeners.
     */
    private androidx.databinding.InverseBindingListener numberEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.officeNum
            //         is data.setOfficeNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberEdt);
            // localize variables for thread safety
            com.weldalix.batterystation.android.http.patrol.entity.RegisterReq mData = FragmentRegisterBindingImpl.this.mData;
            if ((mData) != (null)) {
                mData.setOfficeNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 9 covers indexes 0 to 8 of the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 is the title include and 1 is the data object
        // registered by setData.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        // The four edit fields' tags are cleared once mapBindings has used them to locate the
        // views.
        this.codeEdt.setTag(null);
        this.nameEdt.setTag(null);
        this.numberEdt.setTag(null);
        this.phoneEdt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the refresh bit, so the first pass fills the fields and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It passes the 0x6 test, so the fields receive data
                // values, and it also passes the 0x4 test, so the watchers are installed.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as pending here, because this binding's pass runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 72 is the data variable, and setData passes the same id to
        // notifyPropertyChanged. Any other id returns false.
        if (72 == variableId) {
            setData((com.weldalix.batterystation.android.http.patrol.entity.RegisterReq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.http.patrol.entity.RegisterReq Data) {
        // This runs before the field is stored and swaps the observed object: the old data stops
        // reporting to onFieldChange and the new one starts, while null simply removes the
        // registration.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next pass rewrite all four fields, even when the same object is
            // set again.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that its data variable has changed.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the title include as well.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title include and local field 1 is the data; any other id is
            // ignored.
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.weldalix.batterystation.android.http.patrol.entity.RegisterReq) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        // Field id 0 means the include changed as a whole, and only that id marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.http.patrol.entity.RegisterReq Data, int fieldId) {
        // Field id 0 or any of the four other listed ids sets bit 0x2 and returns true. Because
        // all of them share that one bit, all four fields are rewritten. Any other id returns
        // false and causes no rebind.
        if (fieldId == 0 || fieldId == 149 || fieldId == 146 || fieldId == 53 || fieldId == 158) {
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
            // Copying and clearing the bits under the lock lets changes that arrive during this
            // pass mark the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the data once into a local, so every field in this pass uses the same object even
        // if setData runs in the meantime.
        com.weldalix.batterystation.android.http.patrol.entity.RegisterReq data = mData;
        // Mask 0x6 matches bit 0x2 (data) or bit 0x4 (refresh). For example, after setData alone
        // the flags are 0x2: 0x2 & 0x6 = 0x2 refreshes the fields, while 0x2 & 0x4 = 0 skips the
        // watchers. Null data passes null text, which leaves the field empty.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdt, data != null ? data.getName() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdt, data != null ? data.getMobile() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdt, data != null ? data.getCode() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberEdt, data != null ? data.getOfficeNum() : null);
        }
        // The watchers are attached only on a full refresh, not on every data change. Each one
        // calls its InverseBindingListener after the text changes.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEdtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEdtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEdtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberEdtandroidTextAttrChanged);
        }
        // Runs the title include's own pending bindings after this layout's fields are set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
