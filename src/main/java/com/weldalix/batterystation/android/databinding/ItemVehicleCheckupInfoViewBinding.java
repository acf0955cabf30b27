/*
 * Binds the item_vehicle_checkup_info_view layout to a single VehicleCheckupBean variable and
 * exposes no views as fields, so all display work happens inside the layout's expressions.
 * Instances come from the inflate overloads, which go through inflateInternal, or from bind on an
 * existing tree; both fall back to DataBindingUtil.getDefaultComponent() when no component is
 * given. setData is abstract and getData returns the stored bean.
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
import com.weldalix.batterystation.android.entity.VehicleCheckupBean;

public abstract class ItemVehicleCheckupInfoViewBinding extends ViewDataBinding {
  @Bindable
  protected VehicleCheckupBean mData;

  /**
   * No view arguments exist here because the layout names none for outside use; _localFieldCount
   * tells ViewDataBinding how many observed fields to track.
   */
  protected ItemVehicleCheckupInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable VehicleCheckupBean data);

  @Nullable
  public VehicleCheckupBean getData() {
    return mData;
  }

  @NonNull
  public static ItemVehicleCheckupInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleCheckupInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is the only layout this binding type can represent.
    return ViewDataBinding.<ItemVehicleCheckupInfoViewBinding>inflateInternal(inflater, R.layout.item_vehicle_checkup_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleCheckupInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleCheckupInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleCheckupInfoViewBinding>inflateInternal(inflater, R.layout.item_vehicle_checkup_info_view, null, false, component);
  }

  public static ItemVehicleCheckupInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleCheckupInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVehicleCheckupInfoViewBinding)bind(component, view, R.layout.item_vehicle_checkup_info_view);
  }
}
