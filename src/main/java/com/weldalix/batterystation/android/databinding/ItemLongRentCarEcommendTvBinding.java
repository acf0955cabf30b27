/*
 * Binds item_long_rent_car_ecommend_tv to a single nullable String and exposes its longRentCarType
 * TextView. setData is abstract, so how the string reaches the text view is left to a subclass,
 * while getData only returns the stored field, which is null until something writes it. The
 * inflate and bind factories funnel into ViewDataBinding with this layout id and, unless one is
 * given, DataBindingUtil's default component.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.R;

public abstract class ItemLongRentCarEcommendTvBinding extends ViewDataBinding {
  @NonNull
  public final TextView longRentCarType;

  @Bindable
  protected String mData;

  /**
   * longRentCarType is the one view kept as a field; it is assigned once here and never
   * reassigned.
   */
  protected ItemLongRentCarEcommendTvBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView longRentCarType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.longRentCarType = longRentCarType;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemLongRentCarEcommendTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the parent with attachToRoot false, as in a list adapter, gives the row its
    // parent's layout params without adding it yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLongRentCarEcommendTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLongRentCarEcommendTvBinding>inflateInternal(inflater, R.layout.item_long_rent_car_ecommend_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLongRentCarEcommendTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLongRentCarEcommendTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, layout params from the layout's root are not applied until the view is
    // added to a container.
    return ViewDataBinding.<ItemLongRentCarEcommendTvBinding>inflateInternal(inflater, R.layout.item_long_rent_car_ecommend_tv, null, false, component);
  }

  public static ItemLongRentCarEcommendTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLongRentCarEcommendTvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLongRentCarEcommendTvBinding)bind(component, view, R.layout.item_long_rent_car_ecommend_tv);
  }
}
