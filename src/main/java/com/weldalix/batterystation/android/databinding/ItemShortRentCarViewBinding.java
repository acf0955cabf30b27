/*
 * Declares the binding for the item_short_rent_car_view layout. It holds the row's views, among
 * them a BatteryPowerView, a nested RecyclerView and several text views. It also holds three
 * bindable values, a layout manager, a ShortRentCarResp and an adapter, which a subclass applies
 * through the abstract setters. The static inflate and bind methods create the binding from that
 * layout or attach it to an already inflated view, with the shorter forms filling in
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp;
import com.weldalix.batterystation.android.rentcar.weight.BatteryPowerView;

public abstract class ItemShortRentCarViewBinding extends ViewDataBinding {
  @NonNull
  public final BatteryPowerView shortRentCarBv;

  @NonNull
  public final RecyclerView shortRentCarElectricity;

  @NonNull
  public final ImageView shortRentCarElectricityIv;

  @NonNull
  public final ConstraintLayout shortRentCarKm;

  @NonNull
  public final TextView shortRentCarKmTv;

  @NonNull
  public final TextView shortRentCarKmTv1;

  @NonNull
  public final TextView shortRentCarName;

  @NonNull
  public final TextView shortRentCarTime;

  @NonNull
  public final TextView shortRentCarTimeSub;

  /**
   * Set by the subclass's setLayoutManager and returned as stored by getLayoutManager.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * Set by the subclass's setData and returned as stored by getData.
   */
  @Bindable
  protected ShortRentCarResp mData;

  /**
   * Set by the subclass's setAdapter and returned as stored by getAdapter.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * The views arrive from the subclass in the layout's slot order and are stored unchanged;
   * _localFieldCount is passed on so the base class knows how many observed fields to track.
   */
  protected ItemShortRentCarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BatteryPowerView shortRentCarBv, RecyclerView shortRentCarElectricity,
      ImageView shortRentCarElectricityIv, ConstraintLayout shortRentCarKm, TextView shortRentCarKmTv,
      TextView shortRentCarKmTv1, TextView shortRentCarName, TextView shortRentCarTime,
      TextView shortRentCarTimeSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shortRentCarBv = shortRentCarBv;
    this.shortRentCarElectricity = shortRentCarElectricity;
    this.shortRentCarElectricityIv = shortRentCarElectricityIv;
    this.shortRentCarKm = shortRentCarKm;
    this.shortRentCarKmTv = shortRentCarKmTv;
    this.shortRentCarKmTv1 = shortRentCarKmTv1;
    this.shortRentCarName = shortRentCarName;
    this.shortRentCarTime = shortRentCarTime;
    this.shortRentCarTimeSub = shortRentCarTimeSub;
  }

  /**
   * Each abstract setter is implemented by a subclass; the getters below only return whatever the
   * protected fields hold.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager mLayoutManager);

  public abstract void setData(@Nullable ShortRentCarResp mData);

  public abstract void setAdapter(@Nullable RecyclerView.Adapter mAdapter);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public ShortRentCarResp getData() {
    return mData;
  }

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates under root with the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ItemShortRentCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShortRentCarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the two-argument component form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortRentCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShortRentCarViewBinding>inflateInternal(inflater, R.layout.item_short_rent_car_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemShortRentCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends either here or in the two-argument form above, and both use
    // inflateInternal with item_short_rent_car_view.
    return ViewDataBinding.<ItemShortRentCarViewBinding>inflateInternal(inflater, R.layout.item_short_rent_car_view, root, attachToRoot, component);
  }

  public static ItemShortRentCarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortRentCarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_short_rent_car_view.
    return (ItemShortRentCarViewBinding)bind(component, view, R.layout.item_short_rent_car_view);
  }
}
