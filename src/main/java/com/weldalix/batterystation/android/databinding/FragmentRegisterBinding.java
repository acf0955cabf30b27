/*
 * Exposes the views of fragment_register as typed final fields: four EditTexts, a TextView, a
 * Button, an ImageView and the binding of an included title layout. A RegisterReq serves as the
 * bindable data variable. It is written through the abstract setData, which the subclass uses to
 * fill and observe the form, and it is read back with getData. The inflate and bind overloads
 * reach the library with this layout's id, and use the default component when none is passed.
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
import com.weldalix.batterystation.android.http.patrol.entity.RegisterReq;

/**
 * Holds the views of fragment_register, the sign-up form bound to a RegisterReq.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEdt;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final EditText numberEdt;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final Button reqBtn;

  @NonNull
  public final ImageView userHeadIv;

  /**
   * Holds the request that the form edits. It is null until setData is called, and the subclass
   * checks for null before reading from it or writing to it.
   */
  @Bindable
  protected RegisterReq mData;

  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText codeEdt, TextView getCodeTv, BaseTitleLayoutBinding includeTitle, EditText nameEdt, EditText numberEdt, EditText phoneEdt, Button reqBtn, ImageView userHeadIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdt = codeEdt;
    this.getCodeTv = getCodeTv;
    this.includeTitle = includeTitle;
    // Makes the title include a contained binding, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.includeTitle);
    this.nameEdt = nameEdt;
    this.numberEdt = numberEdt;
    this.phoneEdt = phoneEdt;
    this.reqBtn = reqBtn;
    this.userHeadIv = userHeadIv;
  }

  /**
   * The subclass registers the new data for change notifications and schedules a pass that
   * refreshes the edit fields.
   */
  public abstract void setData(@Nullable RegisterReq data);

  @Nullable
  public RegisterReq getData() {
    return mData;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root straight away.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the view detached and without container layout params.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from fragment_register.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
