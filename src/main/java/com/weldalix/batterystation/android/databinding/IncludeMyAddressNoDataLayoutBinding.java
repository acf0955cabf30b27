/*
 * Gives typed access to include_my_address_no_data_layout, exposing a single text view and no
 * bindable variables. The two-argument inflate and one-argument bind delegate to their deprecated
 * counterparts with DataBindingUtil's default component. Those counterparts use this layout id
 * with inflateInternal or ViewDataBinding.bind.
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

public abstract class IncludeMyAddressNoDataLayoutBinding extends ViewDataBinding {
  /**
   * The no-data text view, filled in from binding slot 1 by the subclass.
   */
  @NonNull
  public final TextView noDataTv;

  protected IncludeMyAddressNoDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noDataTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataTv = noDataTv;
  }

  @NonNull
  public static IncludeMyAddressNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMyAddressNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMyAddressNoDataLayoutBinding>inflateInternal(inflater, R.layout.include_my_address_no_data_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMyAddressNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMyAddressNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller receives a detached root view.
    return ViewDataBinding.<IncludeMyAddressNoDataLayoutBinding>inflateInternal(inflater, R.layout.include_my_address_no_data_layout, null, false, component);
  }

  public static IncludeMyAddressNoDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMyAddressNoDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding.bind returns for a root view of this layout.
    return (IncludeMyAddressNoDataLayoutBinding)bind(component, view, R.layout.include_my_address_no_data_layout);
  }
}
