/*
 * Exposes the views of the view_long_rent_near_store_info layout as typed final fields and holds
 * the StoreByMapResp whose name, distance and address they display. Every inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). Data goes in through the
 * abstract setStoreByMapResp. The implementing subclass stores it in mStoreByMapResp and schedules
 * the text and visibility updates, and getStoreByMapResp reads it back.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;

public abstract class ViewLongRentNearStoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView longNearStoreAddress;

  @NonNull
  public final ConstraintLayout longNearStoreCv;

  @NonNull
  public final TextView longNearStoreDistance;

  @NonNull
  public final FrameLayout longNearStoreMore;

  @NonNull
  public final TextView longNearStoreName;

  @NonNull
  public final TextView longNearStoreTitle;

  /**
   * Written by setStoreByMapResp and may be null; a null response makes the implementation hide
   * the whole card.
   */
  @Bindable
  protected StoreByMapResp mStoreByMapResp;

  /**
   * Views are passed in already resolved and stored as final fields; _localFieldCount goes to the
   * superclass as the number of observed slots.
   */
  protected ViewLongRentNearStoreInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView longNearStoreAddress, ConstraintLayout longNearStoreCv,
      TextView longNearStoreDistance, FrameLayout longNearStoreMore, TextView longNearStoreName,
      TextView longNearStoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.longNearStoreAddress = longNearStoreAddress;
    this.longNearStoreCv = longNearStoreCv;
    this.longNearStoreDistance = longNearStoreDistance;
    this.longNearStoreMore = longNearStoreMore;
    this.longNearStoreName = longNearStoreName;
    this.longNearStoreTitle = longNearStoreTitle;
  }

  public abstract void setStoreByMapResp(@Nullable StoreByMapResp storeByMapResp);

  @Nullable
  public StoreByMapResp getStoreByMapResp() {
    return mStoreByMapResp;
  }

  /**
   * Supplies the default binding component and delegates to the overload that does the inflation.
   */
  @NonNull
  public static ViewLongRentNearStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLongRentNearStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLongRentNearStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLongRentNearStoreInfoBinding>inflateInternal(inflater, R.layout.view_long_rent_near_store_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLongRentNearStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root where
    // needed.
    return ViewDataBinding.<ViewLongRentNearStoreInfoBinding>inflateInternal(inflater, R.layout.view_long_rent_near_store_info, null, false, component);
  }

  public static ViewLongRentNearStoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLongRentNearStoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result for this layout id is cast to this type, so the view must come from
    // view_long_rent_near_store_info.
    return (ViewLongRentNearStoreInfoBinding)bind(component, view, R.layout.view_long_rent_near_store_info);
  }
}
