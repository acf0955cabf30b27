/*
 * Gives typed access to the fragment_vehicle_checkup_result layout. inflate and bind build a
 * subclass instance. The constructor stores the included title binding and two ViewStubProxy
 * wrappers. getData returns mData, which only the subclass setData writes. The overloads without a
 * component pass DataBindingUtil's default component, so all of them end in inflateInternal or
 * bind with this layout id.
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
import androidx.databinding.ViewStubProxy;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.VehicleCheckupResp;

public abstract class FragmentVehicleCheckupResultBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  /**
   * Wrapper around a view stub; its binding stays null until the stub is inflated, which the
   * subclass checks before running it.
   */
  @NonNull
  public final ViewStubProxy vehicleCheckupException;

  @NonNull
  public final ViewStubProxy vehicleCheckupNormal;

  /**
   * Checkup response shown by the layout, replaced through setData.
   */
  @Bindable
  protected VehicleCheckupResp mData;

  protected FragmentVehicleCheckupResultBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseTitleLayoutBinding includeTitle, ViewStubProxy vehicleCheckupException, ViewStubProxy vehicleCheckupNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // The title binding becomes a child of this binding here; the two stub proxies get their
    // containing binding in the subclass constructor instead.
    setContainedBinding(this.includeTitle);
    this.vehicleCheckupException = vehicleCheckupException;
    this.vehicleCheckupNormal = vehicleCheckupNormal;
  }

  public abstract void setData(@Nullable VehicleCheckupResp data);

  @Nullable
  public VehicleCheckupResp getData() {
    return mData;
  }

  @NonNull
  public static FragmentVehicleCheckupResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleCheckupResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleCheckupResultBinding>inflateInternal(inflater, R.layout.fragment_vehicle_checkup_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleCheckupResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleCheckupResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the root view comes back detached.
    return ViewDataBinding.<FragmentVehicleCheckupResultBinding>inflateInternal(inflater, R.layout.fragment_vehicle_checkup_result, null, false, component);
  }

  public static FragmentVehicleCheckupResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleCheckupResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVehicleCheckupResultBinding)bind(component, view, R.layout.fragment_vehicle_checkup_result);
  }
}
