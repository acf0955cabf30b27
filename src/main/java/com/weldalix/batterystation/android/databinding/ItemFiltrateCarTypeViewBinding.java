/*
 * Binds the item_filtrate_car_type_view layout to one ScooterTypeResp value. Every static factory
 * ends in ViewDataBinding, either inflating that layout id or attaching to a view already inflated
 * from it, and each uses DataBindingUtil's default component unless one is passed. No views of the
 * layout are exposed as fields, so callers reach its content only through the data property.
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
import com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp;

public abstract class ItemFiltrateCarTypeViewBinding extends ViewDataBinding {
  @Bindable
  protected ScooterTypeResp mData;

  protected ItemFiltrateCarTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ScooterTypeResp data);

  @Nullable
  public ScooterTypeResp getData() {
    return mData;
  }

  @NonNull
  public static ItemFiltrateCarTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiltrateCarTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFiltrateCarTypeViewBinding>inflateInternal(inflater, R.layout.item_filtrate_car_type_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFiltrateCarTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiltrateCarTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFiltrateCarTypeViewBinding>inflateInternal(inflater, R.layout.item_filtrate_car_type_view, null, false, component);
  }

  public static ItemFiltrateCarTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFiltrateCarTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFiltrateCarTypeViewBinding)bind(component, view, R.layout.item_filtrate_car_type_view);
  }
}
