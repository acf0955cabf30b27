/*
 * Exposes the views of the fragment_my_rent_car_order layout as typed final fields: a
 * MagicIndicator tab strip, a NoScrollViewPager for the pages and the binding of an included
 * action bar. The constructor is the only place these fields are set, and it registers the
 * included binding so that binding is handled together with this one. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout's id, and passes the default component when
 * the caller gives none. The bind overloads wrap a view that has already been inflated.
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
import com.weldalix.batterystation.android.ui.views.NoScrollViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of fragment_my_rent_car_order: title, tab indicator and the order pages.
 */
public abstract class FragmentMyRentCarOrderBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator rentCarOrderIndicator;

  @NonNull
  public final NoScrollViewPager rentCarOrderVp;

  @NonNull
  public final CommonActionbarNoShadowBinding titleLayout;

  protected FragmentMyRentCarOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator rentCarOrderIndicator, NoScrollViewPager rentCarOrderVp, CommonActionbarNoShadowBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rentCarOrderIndicator = rentCarOrderIndicator;
    this.rentCarOrderVp = rentCarOrderVp;
    this.titleLayout = titleLayout;
    // Registering the included action bar as a contained binding makes this binding its parent, so
    // the action bar's rebind requests go through this binding.
    setContainedBinding(this.titleLayout);
  }

  @NonNull
  public static FragmentMyRentCarOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so that callers of the short form get the same result as the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRentCarOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyRentCarOrderBinding>inflateInternal(inflater, R.layout.fragment_my_rent_car_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyRentCarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRentCarOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is inflated unattached, and no
    // container layout params are applied to it.
    return ViewDataBinding.<FragmentMyRentCarOrderBinding>inflateInternal(inflater, R.layout.fragment_my_rent_car_order, null, false, component);
  }

  public static FragmentMyRentCarOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRentCarOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from fragment_my_rent_car_order.
    return (FragmentMyRentCarOrderBinding)bind(component, view, R.layout.fragment_my_rent_car_order);
  }
}
