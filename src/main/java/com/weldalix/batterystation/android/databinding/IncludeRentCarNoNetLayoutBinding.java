/*
 * Gives typed access to include_rent_car_no_net_layout, exposing the retry text view noNetTryTv
 * and no variables. The two- and one-argument inflate methods supply DataBindingUtil's default
 * component to their deprecated counterparts, which call inflateInternal with this layout id. The
 * bind overloads cast the result of ViewDataBinding.bind on a root view of this layout.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.R;

public abstract class IncludeRentCarNoNetLayoutBinding extends ViewDataBinding {
  /**
   * Retry text view of the no-network layout, passed in by the subclass constructor.
   */
  @NonNull
  public final TextView noNetTryTv;

  protected IncludeRentCarNoNetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noNetTryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNetTryTv = noNetTryTv;
  }

  @NonNull
  public static IncludeRentCarNoNetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRentCarNoNetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRentCarNoNetLayoutBinding>inflateInternal(inflater, R.layout.include_rent_car_no_net_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRentCarNoNetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRentCarNoNetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<IncludeRentCarNoNetLayoutBinding>inflateInternal(inflater, R.layout.include_rent_car_no_net_layout, null, false, component);
  }

  public static IncludeRentCarNoNetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRentCarNoNetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind creates for this layout's root view.
    return (IncludeRentCarNoNetLayoutBinding)bind(component, view, R.layout.include_rent_car_no_net_layout);
  }
}
