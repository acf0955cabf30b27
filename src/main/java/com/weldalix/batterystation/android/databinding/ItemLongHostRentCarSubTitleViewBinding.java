/*
 * Wraps the item_long_host_rent_car_sub_title_view layout with no view fields and no variables, so
 * a binding from it carries only its root view. The inflate overloads pass DataBindingUtil's
 * default component down to ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads cast what ViewDataBinding.bind returns for an already-inflated root.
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

public abstract class ItemLongHostRentCarSubTitleViewBinding extends ViewDataBinding {
  /**
   * The concrete Impl passes 0 for _localFieldCount, since it observes no fields.
   */
  protected ItemLongHostRentCarSubTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLongHostRentCarSubTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLongHostRentCarSubTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLongHostRentCarSubTitleViewBinding>inflateInternal(inflater, R.layout.item_long_host_rent_car_sub_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLongHostRentCarSubTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLongHostRentCarSubTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLongHostRentCarSubTitleViewBinding>inflateInternal(inflater, R.layout.item_long_host_rent_car_sub_title_view, null, false, component);
  }

  public static ItemLongHostRentCarSubTitleViewBinding bind(@NonNull View view) {
    // The view must be the root of this same layout, because the layout id passed on is what
    // selects the binding class that the cast below expects.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLongHostRentCarSubTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLongHostRentCarSubTitleViewBinding)bind(component, view, R.layout.item_long_host_rent_car_sub_title_view);
  }
}
