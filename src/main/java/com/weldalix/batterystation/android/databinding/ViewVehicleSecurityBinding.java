/*
 * Declares the binding for view_vehicle_security, a layout with no bound variables and no views
 * exposed by id. It offers only the inflate and bind factories, and callers use getRoot() to reach
 * the inflated view.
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

public abstract class ViewVehicleSecurityBinding extends ViewDataBinding {
  protected ViewVehicleSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes zero here, as there are no observed objects.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewVehicleSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot pass straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVehicleSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVehicleSecurityBinding>inflateInternal(inflater, R.layout.view_vehicle_security, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVehicleSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVehicleSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach; the caller adds getRoot() itself.
    return ViewDataBinding.<ViewVehicleSecurityBinding>inflateInternal(inflater, R.layout.view_vehicle_security, null, false, component);
  }

  public static ViewVehicleSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVehicleSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view of view_vehicle_security.
    return (ViewVehicleSecurityBinding)bind(component, view, R.layout.view_vehicle_security);
  }
}
