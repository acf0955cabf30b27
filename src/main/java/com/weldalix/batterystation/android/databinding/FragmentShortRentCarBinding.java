/*
 * Declares the short-rent-car screen binding. It has thirteen final view fields: the map, a centre
 * marker and its guideline, a marker with a count, action views, the address row, a bottom sheet,
 * a scroll view and a list. There are no bindable variables, so the type only hands out typed view
 * references. The static inflate and bind helpers pass fragment_short_rent_car to ViewDataBinding
 * and use the default component when none is given.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.weldalix.batterystation.android.R;

public abstract class FragmentShortRentCarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout shortRentAddressLl;

  @NonNull
  public final TextView shortRentAddressTv;

  @NonNull
  public final ConstraintLayout shortRentCarBtn;

  @NonNull
  public final ImageView shortRentCarFresh;

  @NonNull
  public final ImageView shortRentCarLocation;

  @NonNull
  public final ImageView shortRentCenterMarker;

  /**
   * A Guideline draws nothing; other views in the ConstraintLayout align to it.
   */
  @NonNull
  public final Guideline shortRentCenterView;

  @NonNull
  public final TextureMapView shortRentMap;

  @NonNull
  public final ConstraintLayout shortRentMarker;

  @NonNull
  public final TextView shortRentMarkerNum;

  @NonNull
  public final RecyclerView shortRentRv;

  @NonNull
  public final NestedScrollView shortRentSv;

  /**
   * Parameters arrive in alphabetical field order. Several share a type (three ImageViews, two
   * LinearLayouts, two TextViews, two ConstraintLayouts), so the subclass must pass each view in
   * its exact position; a swap would still compile.
   */
  protected FragmentShortRentCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, LinearLayout shortRentAddressLl, TextView shortRentAddressTv,
      ConstraintLayout shortRentCarBtn, ImageView shortRentCarFresh, ImageView shortRentCarLocation,
      ImageView shortRentCenterMarker, Guideline shortRentCenterView, TextureMapView shortRentMap,
      ConstraintLayout shortRentMarker, TextView shortRentMarkerNum, RecyclerView shortRentRv,
      NestedScrollView shortRentSv) {
    // The local field count comes from the subclass; the concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.shortRentAddressLl = shortRentAddressLl;
    this.shortRentAddressTv = shortRentAddressTv;
    this.shortRentCarBtn = shortRentCarBtn;
    this.shortRentCarFresh = shortRentCarFresh;
    this.shortRentCarLocation = shortRentCarLocation;
    this.shortRentCenterMarker = shortRentCenterMarker;
    this.shortRentCenterView = shortRentCenterView;
    this.shortRentMap = shortRentMap;
    this.shortRentMarker = shortRentMarker;
    this.shortRentMarkerNum = shortRentMarkerNum;
    this.shortRentRv = shortRentRv;
    this.shortRentSv = shortRentSv;
  }

  @NonNull
  public static FragmentShortRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built; the result is cast to this type.
    return ViewDataBinding.<FragmentShortRentCarBinding>inflateInternal(inflater, R.layout.fragment_short_rent_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortRentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root gets no container layout params.
    return ViewDataBinding.<FragmentShortRentCarBinding>inflateInternal(inflater, R.layout.fragment_short_rent_car, null, false, component);
  }

  public static FragmentShortRentCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortRentCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_short_rent_car.
    return (FragmentShortRentCarBinding)bind(component, view, R.layout.fragment_short_rent_car);
  }
}
