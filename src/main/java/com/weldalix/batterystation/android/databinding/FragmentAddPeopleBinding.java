/*
 * Declares typed handles for the add-person form, plus bindable data and presenter variables and
 * static inflate and bind entry points tied to R.layout.fragment_add_people. The form includes
 * three EditTexts bound to a model's name, mobile and officeNum. The protected constructor
 * receives views the subclass has already resolved. The subclass implements the setters and the
 * two-way text binding, while this class stores the fields and returns them from the getters. The
 * title bar is an included layout kept as a child binding.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class FragmentAddPeopleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addPeopleImg;
    @NonNull
    public final TextView headImgTv;
    @NonNull
    public final BaseTitleLayoutBinding includeTitle;
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final EditText nameEdt;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final EditText numberEdt;
    @NonNull
    public final TextView numberTv;
    @NonNull
    public final EditText phoneEdt;
    @NonNull
    public final TextView phoneTv;
    @NonNull
    public final Button reqBtn;
    @NonNull
    public final TextView xinTv;
    @NonNull
    public final TextView xinTv2;
    /**
     * Form model that the EditTexts read from and write back to. It may be null; the fields then
     * show null text, and anything typed is not stored anywhere.
     */
    @Bindable
    protected com.weldalix.batterystation.android.http.patrol.entity.AddUserReq mData;
    /**
     * Typed as a plain Object so any presenter can be passed in.
     */
    @Bindable
    protected Object mPresenter;

    /**
     * The subclass passes a local field count of 2: slot 0 for the title binding and slot 1 for
     * the data object.
     */
    protected FragmentAddPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView addPeopleImg, TextView headImgTv, BaseTitleLayoutBinding includeTitle, View line, View line2, View line3, View line4, EditText nameEdt,
            TextView nameTv, EditText numberEdt, TextView numberTv, EditText phoneEdt, TextView phoneTv, Button reqBtn,
            TextView xinTv, TextView xinTv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPeopleImg = addPeopleImg;
        this.headImgTv = headImgTv;
        this.includeTitle = includeTitle;
        // Registers the included title binding as a child so its rebinds run within this binding's
        // pass.
        setContainedBinding(this.includeTitle);
        this.line = line;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.nameEdt = nameEdt;
        this.nameTv = nameTv;
        this.numberEdt = numberEdt;
        this.numberTv = numberTv;
        this.phoneEdt = phoneEdt;
        this.phoneTv = phoneTv;
        this.reqBtn = reqBtn;
        this.xinTv = xinTv;
        this.xinTv2 = xinTv2;
    }

    /**
     * The subclass also subscribes to the model's property change events, so later edits made on
     * the model refresh the fields.
     */
    public abstract void setData(@Nullable com.weldalix.batterystation.android.http.patrol.entity.AddUserReq data);

    @Nullable
    public com.weldalix.batterystation.android.http.patrol.entity.AddUserReq getData() {
        return mData;
    }

    public abstract void setPresenter(@Nullable Object presenter);

    @Nullable
    public Object getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; when attachToRoot is false, the root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view comes back detached and must be added by the
        // caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed as
        // this class.
        return ViewDataBinding.<FragmentAddPeopleBinding>inflateInternal(inflater, R.layout.fragment_add_people, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAddPeopleBinding>inflateInternal(inflater, R.layout.fragment_add_people, null, false, component);
    }

    public static FragmentAddPeopleBinding bind(@NonNull View view) {
        // Wraps a view hierarchy that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddPeopleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_add_people.
        return (FragmentAddPeopleBinding)bind(component, view, R.layout.fragment_add_people);
    }
}
