/*
 * Declares the views and three bindable variables (adapter, data, layout manager) for the
 * item_long_rent_car_ecommend layout, plus static factories that inflate that layout or attach to
 * an existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones that take one. Those overloads hand the layout id to ViewDataBinding to
 * create the binding, and the abstract setters let callers change the variables.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.ScooterBean;

public abstract class ItemLongRentCarEcommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemLongRentCarRv;

  @NonNull
  public final TextView longRentCarTitle;

  @NonNull
  public final TextView longRentDistance;

  @NonNull
  public final TextView longRentIcM;

  @NonNull
  public final ImageView longRentIv;

  @NonNull
  public final View longRentLine;

  @NonNull
  public final TextView longRentMoney;

  @NonNull
  public final TextView longRentMoneyOld;

  @NonNull
  public final TextView longRentShopName;

  @NonNull
  public final TextView longRentTime;

  /**
   * These three variables start null. No code in this class writes them; callers go through the
   * abstract setters, and the getters return whatever was last stored.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected ScooterBean mData;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The views arrive already found in the
   * inflated layout and are stored once in final fields.
   */
  protected ItemLongRentCarEcommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemLongRentCarRv, TextView longRentCarTitle, TextView longRentDistance,
      TextView longRentIcM, ImageView longRentIv, View longRentLine, TextView longRentMoney,
      TextView longRentMoneyOld, TextView longRentShopName, TextView longRentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLongRentCarRv = itemLongRentCarRv;
    this.longRentCarTitle = longRentCarTitle;
    this.longRentDistance = longRentDistance;
    this.longRentIcM = longRentIcM;
    this.longRentIv = longRentIv;
    this.longRentLine = longRentLine;
    this.longRentMoney = longRentMoney;
    this.longRentMoneyOld = longRentMoneyOld;
    this.longRentShopName = longRentShopName;
    this.longRentTime = longRentTime;
  }

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public ScooterBean getData() {
    return mData;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  /**
   * Each setter is abstract, so storing a variable and scheduling a rebind depend on the subclass.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setData(@Nullable ScooterBean data);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @NonNull
  public static ItemLongRentCarEcommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLongRentCarEcommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLongRentCarEcommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true the new view
    // is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemLongRentCarEcommendBinding>inflateInternal(inflater, R.layout.item_long_rent_car_ecommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLongRentCarEcommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and not attached, so the caller must add the returned
    // root to a hierarchy.
    return ViewDataBinding.<ItemLongRentCarEcommendBinding>inflateInternal(inflater, R.layout.item_long_rent_car_ecommend, null, false, component);
  }

  public static ItemLongRentCarEcommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLongRentCarEcommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_long_rent_car_ecommend layout; the
    // result is cast to this type.
    return (ItemLongRentCarEcommendBinding)bind(component, view, R.layout.item_long_rent_car_ecommend);
  }
}
