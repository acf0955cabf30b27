/*
 * Holds references to the views of the activity_pay_order layout, plus four bindable values: an
 * OrderDetailBean, an AddOrderReq and two Booleans. Each public no-component factory passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload with a component parameter. That
 * overload gives R.layout.activity_pay_order to ViewDataBinding, which inflates or binds the
 * layout. Each getter returns its protected field directly. Each matching setter is abstract and
 * left to a subclass.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;

/**
 * Instances come only from the static factories because the constructor is protected and the class
 * abstract. The public final view fields never change after construction.
 */
public abstract class ActivityPayOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout carGuaranteeCl;

  @NonNull
  public final TextView carGuaranteeFreeTv;

  @NonNull
  public final TextView carGuaranteeTv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView orderCarBatteryType;

  @NonNull
  public final ImageView orderCarLineImg;

  @NonNull
  public final TextView orderCarMode;

  @NonNull
  public final TextView orderCarName;

  @NonNull
  public final CardView payOrderBtn;

  @NonNull
  public final LinearLayout payOrderGetCarPosition;

  @NonNull
  public final LinearLayout payOrderGoBackCarPosition;

  @NonNull
  public final TextView payOrderGoBackPositionName;

  @NonNull
  public final NestedScrollView payOrderNsv;

  @NonNull
  public final TextView payOrderSureContract;

  @NonNull
  public final TextView payOrderSureTv;

  /**
   * These proxies wrap ViewStubs; the stubbed views do not exist until inflated through the proxy,
   * so isInflated() should be checked before use.
   */
  @NonNull
  public final ViewStubProxy payOrderViewSub;

  @NonNull
  public final ViewStubProxy payOrderViewSubNoData;

  @NonNull
  public final LinearLayout payUseCarContract;

  @NonNull
  public final ImageView readButtonCheck;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final RelativeLayout titleRl;

  @Bindable
  protected OrderDetailBean mBean;

  @Bindable
  protected AddOrderReq mDate;

  /**
   * Both Boolean flags are boxed and may be null; unboxing a getter result directly throws
   * NullPointerException when nothing was set.
   */
  @Bindable
  protected Boolean mSelectUseDeposit;

  @Bindable
  protected Boolean mSelectUseZm;

  /**
   * The field assignments below follow the parameter order. Because many parameters share a type,
   * a mismatched argument order would compile yet wire the wrong views.
   */
  protected ActivityPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout carGuaranteeCl, TextView carGuaranteeFreeTv, TextView carGuaranteeTv,
      ImageView imgBack, LinearLayout linearLayout, TextView orderCarBatteryType,
      ImageView orderCarLineImg, TextView orderCarMode, TextView orderCarName, CardView payOrderBtn,
      LinearLayout payOrderGetCarPosition, LinearLayout payOrderGoBackCarPosition,
      TextView payOrderGoBackPositionName, NestedScrollView payOrderNsv,
      TextView payOrderSureContract, TextView payOrderSureTv, ViewStubProxy payOrderViewSub,
      ViewStubProxy payOrderViewSubNoData, LinearLayout payUseCarContract, ImageView readButtonCheck,
      TextView textView25, TextView textView26, RelativeLayout titleRl) {
    // Must come first. ViewDataBinding records the component, the root view and the count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.carGuaranteeCl = carGuaranteeCl;
    this.carGuaranteeFreeTv = carGuaranteeFreeTv;
    this.carGuaranteeTv = carGuaranteeTv;
    this.imgBack = imgBack;
    this.linearLayout = linearLayout;
    this.orderCarBatteryType = orderCarBatteryType;
    this.orderCarLineImg = orderCarLineImg;
    this.orderCarMode = orderCarMode;
    this.orderCarName = orderCarName;
    this.payOrderBtn = payOrderBtn;
    this.payOrderGetCarPosition = payOrderGetCarPosition;
    this.payOrderGoBackCarPosition = payOrderGoBackCarPosition;
    this.payOrderGoBackPositionName = payOrderGoBackPositionName;
    this.payOrderNsv = payOrderNsv;
    this.payOrderSureContract = payOrderSureContract;
    this.payOrderSureTv = payOrderSureTv;
    this.payOrderViewSub = payOrderViewSub;
    this.payOrderViewSubNoData = payOrderViewSubNoData;
    this.payUseCarContract = payUseCarContract;
    this.readButtonCheck = readButtonCheck;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.titleRl = titleRl;
  }

  public abstract void setBean(@Nullable OrderDetailBean bean);

  @Nullable
  public OrderDetailBean getBean() {
    return mBean;
  }

  /**
   * Abstract like the other setters, so storing the AddOrderReq and updating views is left to a
   * subclass.
   */
  public abstract void setDate(@Nullable AddOrderReq date);

  @Nullable
  public AddOrderReq getDate() {
    return mDate;
  }

  public abstract void setSelectUseDeposit(@Nullable Boolean selectUseDeposit);

  @Nullable
  public Boolean getSelectUseDeposit() {
    return mSelectUseDeposit;
  }

  public abstract void setSelectUseZm(@Nullable Boolean selectUseZm);

  @Nullable
  public Boolean getSelectUseZm() {
    return mSelectUseZm;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true, the inflated layout
   * is also added to root.
   */
  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflation with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here fixes which layout every inflate path produces.
    return ViewDataBinding.<ActivityPayOrderBinding>inflateInternal(inflater, R.layout.activity_pay_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayOrderBinding>inflateInternal(inflater, R.layout.activity_pay_order, null, false, component);
  }

  @Deprecated
  public static ActivityPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from activity_pay_order, because this id picks the binding
    // created for it.
    return (ActivityPayOrderBinding)bind(component, view, R.layout.activity_pay_order);
  }
}
