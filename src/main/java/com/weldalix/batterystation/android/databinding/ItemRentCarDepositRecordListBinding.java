/*
 * Connects the deposit-record row layout, R.layout.item_rent_car_deposit_record_list, to a
 * DepositTradeLogListResp. The static inflate and bind factories pass that layout id to the
 * ViewDataBinding helpers, which build the concrete binding. Four public final TextView fields
 * expose the row's text views. The record given to setData is kept in mData, read when the views
 * are refreshed, and returned by getData.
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
import com.weldalix.batterystation.android.rentcar.entity.DepositTradeLogListResp;

public abstract class ItemRentCarDepositRecordListBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  /**
   * Null until setData is called. The subclass reads it when writing the four text views.
   */
  @Bindable
  protected DepositTradeLogListResp mData;

  protected ItemRentCarDepositRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView14, TextView textView15, TextView textView16,
      TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
  }

  /**
   * The subclass registers the record for property-change callbacks, stores it and schedules a
   * rebind. Null is accepted.
   */
  public abstract void setData(@Nullable DepositTradeLogListResp data);

  @Nullable
  public DepositTradeLogListResp getData() {
    return mData;
  }

  @NonNull
  public static ItemRentCarDepositRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRentCarDepositRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentCarDepositRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not attached to
    // it.
    return ViewDataBinding.<ItemRentCarDepositRecordListBinding>inflateInternal(inflater, R.layout.item_rent_car_deposit_record_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRentCarDepositRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no layout parameters from a container.
    return ViewDataBinding.<ItemRentCarDepositRecordListBinding>inflateInternal(inflater, R.layout.item_rent_car_deposit_record_list, null, false, component);
  }

  public static ItemRentCarDepositRecordListBinding bind(@NonNull View view) {
    // The view passed in must be the root of an item_rent_car_deposit_record_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentCarDepositRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRentCarDepositRecordListBinding)bind(component, view, R.layout.item_rent_car_deposit_record_list);
  }
}
