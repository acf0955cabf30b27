/*
 * Gives typed access to the look-more item layout, which has no bindable variables, so the class
 * only carries the root view. Its static factories inflate
 * R.layout.item_short_rent_car_look_more_view or attach to a view already built from it. The short
 * overloads add DataBindingUtil's default component and forward to deprecated overloads, which
 * call ViewDataBinding.inflateInternal or bind with that layout id.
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

public abstract class ItemShortRentCarLookMoreViewBinding extends ViewDataBinding {
  protected ItemShortRentCarLookMoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Hands the component, root and slot count to ViewDataBinding; no view fields are added here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShortRentCarLookMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortRentCarLookMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is returned; root and attachToRoot reach the
    // inflater unchanged.
    return ViewDataBinding.<ItemShortRentCarLookMoreViewBinding>inflateInternal(inflater, R.layout.item_short_rent_car_look_more_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShortRentCarLookMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortRentCarLookMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a root view with no parent and without attaching it, leaving attachment to the
    // caller.
    return ViewDataBinding.<ItemShortRentCarLookMoreViewBinding>inflateInternal(inflater, R.layout.item_short_rent_car_look_more_view, null, false, component);
  }

  public static ItemShortRentCarLookMoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortRentCarLookMoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only for views from this layout id, because bind picks the binding class by it.
    return (ItemShortRentCarLookMoreViewBinding)bind(component, view, R.layout.item_short_rent_car_look_more_view);
  }
}
