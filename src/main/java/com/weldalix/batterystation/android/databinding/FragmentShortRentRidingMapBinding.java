/*
 * Describes the short-rent riding map binding. It exposes the AMap TextureMapView, the refresh and
 * location image views, the money and time text views, a background view and the main
 * ConstraintLayout. It also holds two included bindings, the store-info bottom sheet and the title
 * bar. A needTitle flag is the only bindable value. All inflate and bind overloads use
 * R.layout.fragment_short_rent_riding_map, and FragmentShortRentRidingMapBindingImpl implements
 * setNeedTitle.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.amap.api.maps.TextureMapView;
import com.weldalix.batterystation.android.R;

/**
 * Holds the views of fragment_short_rent_riding_map: the riding map, its controls, the fee and time and the store sheet.
 */
public abstract class FragmentShortRentRidingMapBinding extends ViewDataBinding {
  /**
   * Binding of the included dialog_rent_car_back_store_info layout.
   */
  @NonNull
  public final DialogRentCarBackStoreInfoBinding bottomSheetView;

  @NonNull
  public final ImageView btnFreshImg;

  @NonNull
  public final View lookMoreBg;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final TextView ridingCarMoney;

  @NonNull
  public final TextView ridingCarTime;

  @NonNull
  public final ImageView shortRentCarRidingLocation;

  /**
   * Map view; the binding only holds it and nothing here calls its lifecycle methods.
   */
  @NonNull
  public final TextureMapView shortRentRidingMap;

  @NonNull
  public final BaseTitleLayoutBinding titleLayout;

  /**
   * Defaults to false, so the implementation hides the title bar until this is set.
   */
  @Bindable
  protected boolean mNeedTitle;

  /**
   * Both included bindings are made children of this one, so their pending rebinds run through it.
   */
  protected FragmentShortRentRidingMapBinding(Object _bindingComponent, View _root, int _localFieldCount, DialogRentCarBackStoreInfoBinding bottomSheetView, ImageView btnFreshImg, View lookMoreBg, ConstraintLayout mainCl, TextView ridingCarMoney, TextView ridingCarTime, ImageView shortRentCarRidingLocation, TextureMapView shortRentRidingMap, BaseTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetView = bottomSheetView;
    setContainedBinding(this.bottomSheetView);
    this.btnFreshImg = btnFreshImg;
    this.lookMoreBg = lookMoreBg;
    this.mainCl = mainCl;
    this.ridingCarMoney = ridingCarMoney;
    this.ridingCarTime = ridingCarTime;
    this.shortRentCarRidingLocation = shortRentCarRidingLocation;
    this.shortRentRidingMap = shortRentRidingMap;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setNeedTitle(@Nullable boolean needTitle);

  @Nullable
  public boolean getNeedTitle() {
    return mNeedTitle;
  }

  /**
   * Uses the default binding component; with attachToRoot false the view stays detached.
   */
  @NonNull
  public static FragmentShortRentRidingMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortRentRidingMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShortRentRidingMapBinding>inflateInternal(inflater, R.layout.fragment_short_rent_riding_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached.
   */
  @NonNull
  public static FragmentShortRentRidingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortRentRidingMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShortRentRidingMapBinding>inflateInternal(inflater, R.layout.fragment_short_rent_riding_map, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_short_rent_riding_map layout for the cast to
   * succeed.
   */
  public static FragmentShortRentRidingMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortRentRidingMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShortRentRidingMapBinding)bind(component, view, R.layout.fragment_short_rent_riding_map);
  }
}
