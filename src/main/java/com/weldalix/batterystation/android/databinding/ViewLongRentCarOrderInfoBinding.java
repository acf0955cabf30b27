/*
 * Exposes the views of the view_long_rent_car_order_info layout as typed final fields and holds
 * the OrderListInfoBean that drives them. Callers get an instance from an inflate or bind factory,
 * and every one of them ends in ViewDataBinding.inflateInternal or bind with that layout id. Data
 * then goes in through setBean. The implementing subclass stores it in mBean and schedules a view
 * refresh, and getBean reads the same field back.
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

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;

public abstract class ViewLongRentCarOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout longRentCarOrderCv;

  @NonNull
  public final ImageView longRentCarOrderImg;

  @NonNull
  public final TextView longRentCarOrderTitle;

  @NonNull
  public final TextView textView3;

  /**
   * Written by the setBean implementation and may be null; a null bean makes the implementation
   * hide the whole card.
   */
  @Bindable
  protected OrderListInfoBean mBean;

  /**
   * _localFieldCount is the number of observed slots the subclass registers listeners in; it is
   * passed to the superclass unchanged while the four views are kept as final fields.
   */
  protected ViewLongRentCarOrderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout longRentCarOrderCv, ImageView longRentCarOrderImg,
      TextView longRentCarOrderTitle, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.longRentCarOrderCv = longRentCarOrderCv;
    this.longRentCarOrderImg = longRentCarOrderImg;
    this.longRentCarOrderTitle = longRentCarOrderTitle;
    this.textView3 = textView3;
  }

  public abstract void setBean(@Nullable OrderListInfoBean bean);

  @Nullable
  public OrderListInfoBean getBean() {
    return mBean;
  }

  /**
   * Supplies the default binding component and delegates to the four-argument overload that does
   * the inflation.
   */
  @NonNull
  public static ViewLongRentCarOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLongRentCarOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLongRentCarOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLongRentCarOrderInfoBinding>inflateInternal(inflater, R.layout.view_long_rent_car_order_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLongRentCarOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ViewLongRentCarOrderInfoBinding>inflateInternal(inflater, R.layout.view_long_rent_car_order_info, null, false, component);
  }

  public static ViewLongRentCarOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLongRentCarOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned for this layout id is cast to this type, so the view must have
    // been inflated from view_long_rent_car_order_info.
    return (ViewLongRentCarOrderInfoBinding)bind(component, view, R.layout.view_long_rent_car_order_info);
  }
}
