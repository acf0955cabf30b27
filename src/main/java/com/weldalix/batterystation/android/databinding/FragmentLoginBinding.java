/*
 * Holds typed references to the views of the fragment_login layout, plus one bindable presenter
 * value of type Object. The views include phone and code edit fields, the get-code and register
 * text views, the login button and an included title layout. The static inflate and bind methods
 * either create an instance for that layout or attach one to an existing view, using
 * DataBindingUtil's default component when none is given. The title layout's binding is registered
 * as contained, so it shares this binding's update cycle.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEdt;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView noAccountTv;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final FrameLayout s;

  @NonNull
  public final TextView toRegTv;

  /**
   * Typed as Object, so any value can be stored here; callers must cast it back before using it.
   */
  @Bindable
  protected Object mPresenter;

  /**
   * Fields are assigned in parameter order, and the title binding is registered as contained
   * before the remaining views are stored.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEdt, TextView getCodeTv, BaseTitleLayoutBinding includeTitle, View line,
      View line2, Button loginBtn, TextView loginTv, TextView noAccountTv, EditText phoneEdt,
      FrameLayout s, TextView toRegTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdt = codeEdt;
    this.getCodeTv = getCodeTv;
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.line = line;
    this.line2 = line2;
    this.loginBtn = loginBtn;
    this.loginTv = loginTv;
    this.noAccountTv = noAccountTv;
    this.phoneEdt = phoneEdt;
    this.s = s;
    this.toRegTv = toRegTv;
  }

  /**
   * Returns whatever value was last stored, and null until a presenter has been set.
   */
  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means no layout parameters are derived from a container, and the view
    // is returned unattached.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_login; the cast in the other overload
   * depends on that.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
