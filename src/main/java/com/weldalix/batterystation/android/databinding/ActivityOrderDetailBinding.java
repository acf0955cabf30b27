/*
 * Holds references to the views of the activity_order_detail layout, plus two bindable values: an
 * OrderDetailBean and a Boolean for showing the comment section. Each no-component inflate or bind
 * overload passes DataBindingUtil.getDefaultComponent() to a deprecated overload that takes a
 * component. That overload hands R.layout.activity_order_detail to ViewDataBinding, which builds
 * the concrete binding object. The getters read the protected fields directly. The setters are
 * abstract, so a subclass decides how a new value reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The class is abstract and its constructor is protected, so callers get instances only through
 * the static inflate and bind methods. The view fields are public and final, so each reference is
 * fixed for the life of the binding.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView carB;

  @NonNull
  public final TextView carBTv;

  @NonNull
  public final ConstraintLayout carGuaranteeCl;

  @NonNull
  public final TextView carGuaranteeFreeTv;

  @NonNull
  public final TextView carGuaranteeTv;

  @NonNull
  public final View carImgLineV;

  @NonNull
  public final RecyclerView carImgRv;

  @NonNull
  public final TextView carImgTv;

  @NonNull
  public final TextView carL;

  @NonNull
  public final TextView carLTv;

  @NonNull
  public final RecyclerView carRv;

  @NonNull
  public final TextView carSn;

  @NonNull
  public final TextView carSnTv;

  @NonNull
  public final ImageView carYardsIv;

  @NonNull
  public final View carYardsTop;

  @NonNull
  public final LinearLayout getCarPosition;

  @NonNull
  public final LinearLayout goBackCar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRightIv;

  @NonNull
  public final LinearLayout myCommentLl;

  @NonNull
  public final TextView orderCarBatteryType;

  @NonNull
  public final ImageView orderCarLineImg;

  @NonNull
  public final TextView orderCarMode;

  @NonNull
  public final TextView orderCarName;

  @NonNull
  public final TextView orderCarSn;

  @NonNull
  public final SmartRefreshLayout orderDatailSwip;

  @NonNull
  public final RelativeLayout orderDetail;

  @NonNull
  public final ConstraintLayout orderDetailCl;

  @NonNull
  public final ImageView orderDetailInfoStatusIv;

  @NonNull
  public final TextView orderDetailInfoStatusTv;

  @NonNull
  public final ImageView orderDetailIv;

  @NonNull
  public final LinearLayout orderDetailLl;

  @NonNull
  public final NestedScrollView orderDetailNsv;

  @NonNull
  public final RecyclerView orderDetailRv;

  @NonNull
  public final RelativeLayout orderDetailTitle;

  /**
   * A ViewStubProxy wraps a ViewStub whose real view exists only after the stub is inflated, so
   * code must check isInflated() before using its root or binding.
   */
  @NonNull
  public final ViewStubProxy orderDetailViewSub;

  @NonNull
  public final ViewStubProxy orderDetailViewSubNoData;

  @NonNull
  public final TextView orderScanlSn;

  @NonNull
  public final CardView orderScanlSnCv;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final View top;

  @Bindable
  protected OrderDetailBean mBean;

  /**
   * The value is a boxed Boolean and may be null. Unboxing the result of getShowMyComment without
   * a null check throws NullPointerException.
   */
  @Bindable
  protected Boolean mShowMyComment;

  /**
   * The view parameters arrive in the same order as the fields. Reordering the parameters here
   * without changing every caller would silently assign views of the same type to the wrong
   * fields.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carB, TextView carBTv, ConstraintLayout carGuaranteeCl, TextView carGuaranteeFreeTv,
      TextView carGuaranteeTv, View carImgLineV, RecyclerView carImgRv, TextView carImgTv,
      TextView carL, TextView carLTv, RecyclerView carRv, TextView carSn, TextView carSnTv,
      ImageView carYardsIv, View carYardsTop, LinearLayout getCarPosition, LinearLayout goBackCar,
      ImageView imgBack, ImageView imgRightIv, LinearLayout myCommentLl, TextView orderCarBatteryType,
      ImageView orderCarLineImg, TextView orderCarMode, TextView orderCarName, TextView orderCarSn,
      SmartRefreshLayout orderDatailSwip, RelativeLayout orderDetail,
      ConstraintLayout orderDetailCl, ImageView orderDetailInfoStatusIv,
      TextView orderDetailInfoStatusTv, ImageView orderDetailIv, LinearLayout orderDetailLl,
      NestedScrollView orderDetailNsv, RecyclerView orderDetailRv, RelativeLayout orderDetailTitle,
      ViewStubProxy orderDetailViewSub, ViewStubProxy orderDetailViewSubNoData,
      TextView orderScanlSn, CardView orderScanlSnCv, TextView textView19, View top) {
    // Java requires the super call first. ViewDataBinding keeps the binding component, the root
    // view and the number of observed local fields for its change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.carB = carB;
    this.carBTv = carBTv;
    this.carGuaranteeCl = carGuaranteeCl;
    this.carGuaranteeFreeTv = carGuaranteeFreeTv;
    this.carGuaranteeTv = carGuaranteeTv;
    this.carImgLineV = carImgLineV;
    this.carImgRv = carImgRv;
    this.carImgTv = carImgTv;
    this.carL = carL;
    this.carLTv = carLTv;
    this.carRv = carRv;
    this.carSn = carSn;
    this.carSnTv = carSnTv;
    this.carYardsIv = carYardsIv;
    this.carYardsTop = carYardsTop;
    this.getCarPosition = getCarPosition;
    this.goBackCar = goBackCar;
    this.imgBack = imgBack;
    this.imgRightIv = imgRightIv;
    this.myCommentLl = myCommentLl;
    this.orderCarBatteryType = orderCarBatteryType;
    this.orderCarLineImg = orderCarLineImg;
    this.orderCarMode = orderCarMode;
    this.orderCarName = orderCarName;
    this.orderCarSn = orderCarSn;
    this.orderDatailSwip = orderDatailSwip;
    this.orderDetail = orderDetail;
    this.orderDetailCl = orderDetailCl;
    this.orderDetailInfoStatusIv = orderDetailInfoStatusIv;
    this.orderDetailInfoStatusTv = orderDetailInfoStatusTv;
    this.orderDetailIv = orderDetailIv;
    this.orderDetailLl = orderDetailLl;
    this.orderDetailNsv = orderDetailNsv;
    this.orderDetailRv = orderDetailRv;
    this.orderDetailTitle = orderDetailTitle;
    this.orderDetailViewSub = orderDetailViewSub;
    this.orderDetailViewSubNoData = orderDetailViewSubNoData;
    this.orderScanlSn = orderScanlSn;
    this.orderScanlSnCv = orderScanlSnCv;
    this.textView19 = textView19;
    this.top = top;
  }

  /**
   * This is abstract, so a subclass supplies the body that stores the bean and refreshes the bound
   * views.
   */
  public abstract void setBean(@Nullable OrderDetailBean bean);

  @Nullable
  public OrderDetailBean getBean() {
    return mBean;
  }

  public abstract void setShowMyComment(@Nullable Boolean showMyComment);

  @Nullable
  public Boolean getShowMyComment() {
    return mShowMyComment;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters. Either way the default binding component is used.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with no parent and no attaching, so
    // layout parameters from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the two-argument overload below, and the layout id fixed
    // here decides which layout and binding are created.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding built for the given view, so the view must
    // come from activity_order_detail.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
