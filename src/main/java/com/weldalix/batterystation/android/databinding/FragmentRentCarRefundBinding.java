/*
 * Declares the typed view holder for the rent-car refund layout. It exposes that layout's child
 * views as final fields and holds three bindable variables: the deposit response, the presenter
 * and the selected pay type. Their setters are left abstract. Static inflate and bind factories
 * all resolve to ViewDataBinding.inflateInternal or bind with R.layout.fragment_rent_car_refund,
 * and use DataBindingUtil's default component when none is passed.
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
import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.rentcar.presente.RentCarRefundPresenter;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

/**
 * Only stores view references and variable values; concrete subclasses decide how setting a
 * variable updates the views.
 */
public abstract class FragmentRentCarRefundBinding extends ViewDataBinding {
  @NonNull
  public final View rCRPayWayNo;

  @NonNull
  public final TextView rCRWayTv;

  @NonNull
  public final TextView rentCarReason;

  @NonNull
  public final StateButton rentCarRefundBtn;

  /**
   * A nested binding for the included title layout rather than a plain View, so it has its own
   * variables and rebind cycle.
   */
  @NonNull
  public final BaseTitleLayoutBinding rentCarRefundTitle;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * The backing fields are protected so subclass setters can write them; the getters return
   * whatever was last stored, null until a setter runs.
   */
  @Bindable
  protected QueryDepositResp mDate;

  @Bindable
  protected RentCarRefundPresenter mPresenter;

  @Bindable
  protected Integer mSelectPayType;

  /**
   * The root view and local field count go straight to ViewDataBinding; each view argument is
   * assigned one to one to its same-named field.
   */
  protected FragmentRentCarRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rCRPayWayNo, TextView rCRWayTv, TextView rentCarReason, StateButton rentCarRefundBtn,
      BaseTitleLayoutBinding rentCarRefundTitle, TextView textView6, TextView textView7,
      TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rCRPayWayNo = rCRPayWayNo;
    this.rCRWayTv = rCRWayTv;
    this.rentCarReason = rentCarReason;
    this.rentCarRefundBtn = rentCarRefundBtn;
    this.rentCarRefundTitle = rentCarRefundTitle;
    // Must follow the assignment, since it registers the field just stored so the title takes part
    // in this binding's rebinds.
    setContainedBinding(this.rentCarRefundTitle);
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  public abstract void setDate(@Nullable QueryDepositResp date);

  @Nullable
  public QueryDepositResp getDate() {
    return mDate;
  }

  public abstract void setPresenter(@Nullable RentCarRefundPresenter presenter);

  @Nullable
  public RentCarRefundPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setSelectPayType(@Nullable Integer selectPayType);

  @Nullable
  public Integer getSelectPayType() {
    return mSelectPayType;
  }

  /**
   * Shortest form: inflates with no parent and without attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentRentCarRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout params and becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static FragmentRentCarRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRentCarRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRentCarRefundBinding>inflateInternal(inflater, R.layout.fragment_rent_car_refund, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRentCarRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRentCarRefundBinding>inflateInternal(inflater, R.layout.fragment_rent_car_refund, null, false, component);
  }

  /**
   * Wraps an already inflated view; the result is cast, so the view has to come from
   * fragment_rent_car_refund.
   */
  public static FragmentRentCarRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentCarRefundBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRentCarRefundBinding)bind(component, view, R.layout.fragment_rent_car_refund);
  }
}
