/*
 * Binds item_riding_battery_sn_view to a nullable String data value and a nullable Integer items
 * value, with no view fields exposed. Each setter is abstract, leaving a subclass to decide how
 * the values reach the layout, and each getter returns its stored field unchanged. The inflate and
 * bind factories route through ViewDataBinding with this layout id and DataBindingUtil's default
 * component unless one is given.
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

public abstract class ItemRidingBatterySnViewBinding extends ViewDataBinding {
  @Bindable
  protected String mData;

  /**
   * Boxed Integer: null and 0 are distinct, and getItems yields null before any write, so unboxing
   * it to int would throw NullPointerException.
   */
  @Bindable
  protected Integer mItems;

  protected ItemRidingBatterySnViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setItems(@Nullable Integer items);

  @Nullable
  public Integer getItems() {
    return mItems;
  }

  @NonNull
  public static ItemRidingBatterySnViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With the parent given and attachToRoot false, layout params come from the parent but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRidingBatterySnViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRidingBatterySnViewBinding>inflateInternal(inflater, R.layout.item_riding_battery_sn_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRidingBatterySnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRidingBatterySnViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view comes back detached, with no parent layout params until it is placed in a
    // container.
    return ViewDataBinding.<ItemRidingBatterySnViewBinding>inflateInternal(inflater, R.layout.item_riding_battery_sn_view, null, false, component);
  }

  public static ItemRidingBatterySnViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRidingBatterySnViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_riding_battery_sn_view, as the layout id selects the
    // binding class the cast expects.
    return (ItemRidingBatterySnViewBinding)bind(component, view, R.layout.item_riding_battery_sn_view);
  }
}
