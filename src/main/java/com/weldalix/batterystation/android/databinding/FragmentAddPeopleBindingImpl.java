/*
 * Concrete binding for the add-person form. It resolves the inflated views, keeps three EditTexts
 * in sync with an AddUserReq model in both directions and delegates the title bar to an included
 * binding. setData registers the model in observable slot 1, so its property change events reach
 * onFieldChange, which turns each field id into a dirty bit. executeBindings takes a snapshot of
 * mDirtyFlags, clears it, reads only the model properties whose bits are set and writes them into
 * the matching EditTexts. In the other direction, three InverseBindingListener fields, attached as
 * text watchers on a full rebind, copy typed text back into the model through its setters.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class FragmentAddPeopleBindingImpl extends FragmentAddPeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, holds one include, base_title_layout, which is placed at index 4 of
        // the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {4},
            new int[] {R.layout.base_title_layout});
        // Ids map to indices 5 through 16. Indices 1 to 3, the three EditTexts, are not looked up
        // by id and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.xinTv, 6);
        sViewsWithIds.put(R.id.nameTv, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.xinTv2, 9);
        sViewsWithIds.put(R.id.phoneTv, 10);
        sViewsWithIds.put(R.id.line3, 11);
        sViewsWithIds.put(R.id.numberTv, 12);
        sViewsWithIds.put(R.id.line4, 13);
        sViewsWithIds.put(R.id.headImgTv, 14);
        sViewsWithIds.put(R.id.addPeopleImg, 15);
        sViewsWithIds.put(R.id.reqBtn, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 17 views and the include before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAddPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for includeTitle and 1 for data, which match the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that marked the three edit fields for mapping.
        this.nameEdt.setTag(null);
        this.numberEdt.setTag(null);
        this.phoneEdt.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass both fills the fields and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-rebind bit. Every mask in executeBindings includes it, so
                // this single bit forces all reads, all text writes and the watcher setup.
                mDirtyFlags = 0x40L;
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 197 routes to setPresenter and id 72 to setData; any other id returns false.
        if (197 == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else if (72 == variableId) {
            setData((com.weldalix.batterystation.android.http.patrol.entity.AddUserReq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        // Only stores the reference; executeBindings reads nothing from the presenter, so no dirty
        // bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }
    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.http.patrol.entity.AddUserReq Data) {
        // Registers the new model in slot 1 before storing it, so property events from this model
        // arrive in onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is part of every data mask (0x4a, 0x52, 0x62), so a new model refreshes all
            // three fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding observes the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
            case 1 :
                // Events in slot 1 come from the AddUserReq registered in setData.
                return onChangeData((com.weldalix.batterystation.android.http.patrol.entity.AddUserReq) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.http.patrol.entity.AddUserReq Data, int fieldId) {
        // Field id 0 sets the same bit as setData, so a change to the whole object refreshes all
        // three fields.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear under the lock keep changes that arrive mid-pass for the next
            // pass instead of dropping them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.http.patrol.entity.AddUserReq data = mData;
        java.lang.String dataMobile = null;
        java.lang.String dataName = null;
        java.lang.String dataOfficeNum = null;

        // 0x7a is the union of the data bit, the three property bits and the full-rebind bit; a
        // property bit on its own affects only its own field.
        if ((dirtyFlags & 0x7aL) != 0) {


            // For example, a change event with field id 146 sets only 0x10, which passes 0x7a and
            // 0x52 but not 0x62 or 0x4a, so only the mobile value is read and only phoneEdt is
            // rewritten.
            if ((dirtyFlags & 0x52L) != 0) {

                    // Each getter is called only on a non-null model; with a null model the string
                    // stays null and the field receives null text.
                    if (data != null) {
                        // read data.mobile
                        dataMobile = data.getMobile();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (data != null) {
                        // read data.officeNum
                        dataOfficeNum = data.getOfficeNum();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }
        }
        // Mask 0x4a is the name bit 0x8 plus the data bit and the full-rebind bit.
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdt, dataName);
        }
        // Watchers are attached only when the full-rebind bit is set, which happens at
        // construction and on later invalidateAll calls, not on ordinary property changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)nameEdtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)numberEdtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)phoneEdtandroidTextAttrChanged);
        }
        // numberEdt shows officeNum; mask 0x62 adds the officeNum bit 0x20 to the data and
        // full-rebind bits.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberEdt, dataOfficeNum);
        }
        // Mask 0x52 adds the mobile bit 0x10 to the data and full-rebind bits.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdt, dataMobile);
        }
        // Flushes the title binding's pending work after the form fields have been updated.
        executeBindingsOn(includeTitle);
    }
    /**
     * Reverse of the name binding: on each text change it reads the current text of nameEdt and
     * passes it to setName. If no model is set, the typed text is dropped.
     */
    private androidx.databinding.InverseBindingListener nameEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.name
            //         is data.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdt);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.weldalix.batterystation.android.http.patrol.entity.AddUserReq data = mData;
            // data.setName(callbackArg_0)
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for numberEdt, writing the text into officeNum, which is the property numberEdt
     * displays.
     */
    private androidx.databinding.InverseBindingListener numberEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.officeNum
            //         is data.setOfficeNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberEdt);
            // localize variables for thread safety
            // data
            com.weldalix.batterystation.android.http.patrol.entity.AddUserReq data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setOfficeNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for phoneEdt, writing the text into mobile.
     */
    private androidx.databinding.InverseBindingListener phoneEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.mobile
            //         is data.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdt);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.weldalix.batterystation.android.http.patrol.entity.AddUserReq data = mData;



            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // bit 0: includeTitle, bit 1: data, bits 3-5: data.name, data.mobile, data.officeNum, bit 6: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
