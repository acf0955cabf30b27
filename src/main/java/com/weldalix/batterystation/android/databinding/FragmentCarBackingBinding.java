/*
 * Gives typed access to the fragment_car_backing layout: a call-phone text, a SmartRefreshLayout,
 * a LinearLayout named fakeStatusBar and a plain title View, plus a presenter variable typed as
 * Object. All inflate and bind overloads target the fragment_car_backing resource. The concrete
 * subclass resolves the views and stores the presenter.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weldalix.batterystation.android.R;

/**
 * Holds the views of fragment_car_backing, the screen shown while a car is being returned.
 */
public abstract class FragmentCarBackingBinding extends ViewDataBinding {
  @NonNull
  public final TextView carBackingCallPhone;

  @NonNull
  public final SmartRefreshLayout carBackingSwip;

  @NonNull
  public final LinearLayout fakeStatusBar;

  /**
   * Typed only as View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View orderPaymentTitle;

  /**
   * Typed as Object, so any value is accepted and callers must cast it back to use it.
   */
  @Bindable
  protected Object mPresenter;

  protected FragmentCarBackingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView carBackingCallPhone, SmartRefreshLayout carBackingSwip, LinearLayout fakeStatusBar, View orderPaymentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carBackingCallPhone = carBackingCallPhone;
    this.carBackingSwip = carBackingSwip;
    this.fakeStatusBar = fakeStatusBar;
    this.orderPaymentTitle = orderPaymentTitle;
  }

  /**
   * The subclass only stores the value; it sets no dirty flag and schedules no rebind.
   */
  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentCarBackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarBackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentCarBackingBinding>inflateInternal(inflater, R.layout.fragment_car_backing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarBackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarBackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the new root is not attached anywhere.
    return ViewDataBinding.<FragmentCarBackingBinding>inflateInternal(inflater, R.layout.fragment_car_backing, null, false, component);
  }

  public static FragmentCarBackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarBackingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_car_backing layout.
    return (FragmentCarBackingBinding)bind(component, view, R.layout.fragment_car_backing);
  }
}
