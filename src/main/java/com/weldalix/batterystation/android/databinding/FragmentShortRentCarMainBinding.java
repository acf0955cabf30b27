/*
 * Declares the binding for the short-rent main layout. It has seven final view fields: a title
 * container, a promotion row, an info FrameLayout, two image views and two text views, all set
 * once by the constructor. It holds no bindable variables. The static inflate and bind helpers
 * pass fragment_short_rent_car_main to ViewDataBinding and use the default component when none is
 * given.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class FragmentShortRentCarMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout longRentTitle;

  @NonNull
  public final LinearLayout promoteLlyt;

  @NonNull
  public final FrameLayout rentInfoFr;

  @NonNull
  public final ImageView rentLeft;

  @NonNull
  public final ImageView rentScanIv;

  @NonNull
  public final TextView shortRentCarLongTv;

  @NonNull
  public final TextView shortRentCarShortTv;

  /**
   * Parameters follow alphabetical field order. Two ImageViews and two TextViews share types, so a
   * swapped argument in the subclass would compile but bind the wrong view.
   */
  protected FragmentShortRentCarMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout longRentTitle, LinearLayout promoteLlyt,
      FrameLayout rentInfoFr, ImageView rentLeft, ImageView rentScanIv,
      TextView shortRentCarLongTv, TextView shortRentCarShortTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.longRentTitle = longRentTitle;
    this.promoteLlyt = promoteLlyt;
    this.rentInfoFr = rentInfoFr;
    this.rentLeft = rentLeft;
    this.rentScanIv = rentScanIv;
    this.shortRentCarLongTv = shortRentCarLongTv;
    this.shortRentCarShortTv = shortRentCarShortTv;
  }

  @NonNull
  public static FragmentShortRentCarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortRentCarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding that is built; the result is cast to this type.
    return ViewDataBinding.<FragmentShortRentCarMainBinding>inflateInternal(inflater, R.layout.fragment_short_rent_car_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortRentCarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortRentCarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is neither attached nor given container layout
    // params.
    return ViewDataBinding.<FragmentShortRentCarMainBinding>inflateInternal(inflater, R.layout.fragment_short_rent_car_main, null, false, component);
  }

  public static FragmentShortRentCarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortRentCarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_short_rent_car_main.
    return (FragmentShortRentCarMainBinding)bind(component, view, R.layout.fragment_short_rent_car_main);
  }
}
