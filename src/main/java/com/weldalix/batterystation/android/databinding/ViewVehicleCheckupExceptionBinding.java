/*
 * Declares the binding for view_vehicle_checkup_exception. It exposes two views found by id, a
 * TextView checkBackTv and a RecyclerView rv, as public final fields. It has no bound variables,
 * so callers who get it from inflate or bind work on those views directly.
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
import androidx.recyclerview.widget.RecyclerView;
import com.weldalix.batterystation.android.R;

public abstract class ViewVehicleCheckupExceptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkBackTv;

  @NonNull
  public final RecyclerView rv;

  protected ViewVehicleCheckupExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView checkBackTv, RecyclerView rv) {
    // The views arrive as constructor arguments already located by id, so this class does no
    // lookup itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBackTv = checkBackTv;
    this.rv = rv;
  }

  @NonNull
  public static ViewVehicleCheckupExceptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVehicleCheckupExceptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVehicleCheckupExceptionBinding>inflateInternal(inflater, R.layout.view_vehicle_checkup_exception, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVehicleCheckupExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVehicleCheckupExceptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewVehicleCheckupExceptionBinding>inflateInternal(inflater, R.layout.view_vehicle_checkup_exception, null, false, component);
  }

  public static ViewVehicleCheckupExceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVehicleCheckupExceptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewVehicleCheckupExceptionBinding)bind(component, view, R.layout.view_vehicle_checkup_exception);
  }
}
