/*
 * Connects the rental-car order row layout, R.layout.item_rent_car_order_list, to an
 * OrderListInfoBean. The static inflate and bind factories pass that layout id to the
 * ViewDataBinding helpers, which build the concrete binding. Eleven public final view fields, ten
 * TextViews and one ImageView, expose the row's views so an adapter can reach them directly. The
 * record set through setData is held in mData and returned by getData.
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

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;

public abstract class ItemRentCarOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCarOrderAddNext;

  @NonNull
  public final TextView itemCarOrderComment;

  @NonNull
  public final TextView itemCarOrderGetCar;

  @NonNull
  public final TextView itemCarOrderListAddPay;

  @NonNull
  public final TextView itemCarOrderListCall;

  @NonNull
  public final ImageView orderImg;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTotalFee;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView orderUseTime;

  /**
   * Null until setData is called. It holds the order record whose values the subclass writes into
   * the views.
   */
  @Bindable
  protected OrderListInfoBean mData;

  /**
   * The concrete subclass supplies each view in parameter order. Because the fields are final, the
   * binding keeps pointing at the same views for its whole life.
   */
  protected ItemRentCarOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCarOrderAddNext, TextView itemCarOrderComment, TextView itemCarOrderGetCar,
      TextView itemCarOrderListAddPay, TextView itemCarOrderListCall, ImageView orderImg,
      TextView orderName, TextView orderStatus, TextView orderTotalFee, TextView orderType,
      TextView orderUseTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCarOrderAddNext = itemCarOrderAddNext;
    this.itemCarOrderComment = itemCarOrderComment;
    this.itemCarOrderGetCar = itemCarOrderGetCar;
    this.itemCarOrderListAddPay = itemCarOrderListAddPay;
    this.itemCarOrderListCall = itemCarOrderListCall;
    this.orderImg = orderImg;
    this.orderName = orderName;
    this.orderStatus = orderStatus;
    this.orderTotalFee = orderTotalFee;
    this.orderType = orderType;
    this.orderUseTime = orderUseTime;
  }

  /**
   * The subclass stores the record and schedules a rebind. Null is accepted.
   */
  public abstract void setData(@Nullable OrderListInfoBean data);

  @Nullable
  public OrderListInfoBean getData() {
    return mData;
  }

  @NonNull
  public static ItemRentCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRentCarOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not attached to
    // it.
    return ViewDataBinding.<ItemRentCarOrderListBinding>inflateInternal(inflater, R.layout.item_rent_car_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRentCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without layout parameters from a container.
    return ViewDataBinding.<ItemRentCarOrderListBinding>inflateInternal(inflater, R.layout.item_rent_car_order_list, null, false, component);
  }

  public static ItemRentCarOrderListBinding bind(@NonNull View view) {
    // The view passed in must be the root of an item_rent_car_order_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentCarOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the helper can build the binding for this layout before the cast.
    return (ItemRentCarOrderListBinding)bind(component, view, R.layout.item_rent_car_order_list);
  }
}
