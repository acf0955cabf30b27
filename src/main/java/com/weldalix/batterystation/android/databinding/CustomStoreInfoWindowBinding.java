/*
 * Holds one bindable StoreByMapResp for the custom_store_info_window layout and publishes no child
 * views; the concrete subclass keeps its text views private and fills them from that object. The
 * static factories inflate or wrap that layout through the library, using the default component
 * unless one is given.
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
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;

/**
 * Holds the views of custom_store_info_window, the map info window of a store.
 */
public abstract class CustomStoreInfoWindowBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setDate and read when bindings run; null until set.
   */
  @Bindable
  protected StoreByMapResp mDate;

  /**
   * There are no child views to pass, so subclasses only forward the root and the field count.
   */
  protected CustomStoreInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, flag it dirty and schedule a rebind.
   */
  public abstract void setDate(@Nullable StoreByMapResp date);

  /**
   * Returns whatever setDate last stored, possibly null.
   */
  @Nullable
  public StoreByMapResp getDate() {
    return mDate;
  }

  /**
   * Uses the default component; attachToRoot decides whether root receives the view.
   */
  @NonNull
  public static CustomStoreInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates custom_store_info_window and returns its binding; the other
   * root-taking overload ends here.
   */
  @NonNull
  @Deprecated
  public static CustomStoreInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomStoreInfoWindowBinding>inflateInternal(inflater, R.layout.custom_store_info_window, root, attachToRoot, component);
  }

  /**
   * Rootless inflate using the default component.
   */
  @NonNull
  public static CustomStoreInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false mean the view is not attached and has no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static CustomStoreInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomStoreInfoWindowBinding>inflateInternal(inflater, R.layout.custom_store_info_window, null, false, component);
  }

  /**
   * Wraps an already inflated custom_store_info_window view, using the default component.
   */
  public static CustomStoreInfoWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by the custom_store_info_window layout id and casts it.
   */
  @Deprecated
  public static CustomStoreInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomStoreInfoWindowBinding)bind(component, view, R.layout.custom_store_info_window);
  }
}
