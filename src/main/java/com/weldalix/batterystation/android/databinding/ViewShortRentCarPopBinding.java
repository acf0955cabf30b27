/*
 * Declares the typed binding for view_short_rent_car_pop, which carries one nullable String bound
 * as data. Instances come from the inflate or bind factories. setData in the subclass stores the
 * text and schedules the TextView update, and getData returns the stored value.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.R;

public abstract class ViewShortRentCarPopBinding extends ViewDataBinding {
  @Bindable
  protected String mData;

  protected ViewShortRentCarPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ViewShortRentCarPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShortRentCarPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShortRentCarPopBinding>inflateInternal(inflater, R.layout.view_short_rent_car_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShortRentCarPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShortRentCarPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewShortRentCarPopBinding>inflateInternal(inflater, R.layout.view_short_rent_car_pop, null, false, component);
  }

  public static ViewShortRentCarPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShortRentCarPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewShortRentCarPopBinding)bind(component, view, R.layout.view_short_rent_car_pop);
  }
}
