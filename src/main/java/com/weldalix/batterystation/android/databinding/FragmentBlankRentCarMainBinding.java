/*
 * Gives typed access to the fragment_blank_rent_car_main layout, whose only exposed part is an
 * included title layout held as the nested BaseTitleLayoutBinding rentCarRefundTitle. All inflate
 * and bind overloads target the fragment_blank_rent_car_main resource. The concrete subclass
 * supplies the nested binding and forwards its own refresh calls to it.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.R;

/**
 * Holds the views of fragment_blank_rent_car_main: only its title bar.
 */
public abstract class FragmentBlankRentCarMainBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleLayoutBinding rentCarRefundTitle;

  /**
   * setContainedBinding makes this binding the title's parent, so a rebind requested by the title
   * is passed up to this binding instead of being scheduled on its own.
   */
  protected FragmentBlankRentCarMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseTitleLayoutBinding rentCarRefundTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rentCarRefundTitle = rentCarRefundTitle;
    setContainedBinding(this.rentCarRefundTitle);
  }

  @NonNull
  public static FragmentBlankRentCarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlankRentCarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentBlankRentCarMainBinding>inflateInternal(inflater, R.layout.fragment_blank_rent_car_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlankRentCarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlankRentCarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so attachToRoot is fixed at false.
    return ViewDataBinding.<FragmentBlankRentCarMainBinding>inflateInternal(inflater, R.layout.fragment_blank_rent_car_main, null, false, component);
  }

  public static FragmentBlankRentCarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlankRentCarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_blank_rent_car_main layout.
    return (FragmentBlankRentCarMainBinding)bind(component, view, R.layout.fragment_blank_rent_car_main);
  }
}
