/*
 * Declares typed handles for every view with an id in fragment_deposit_payment, six bindable
 * variables, and the static inflate and bind entry points. A concrete subclass passes the views to
 * the protected constructor and implements the six abstract setters. Each getter returns the
 * protected field that its setter writes. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_deposit_payment, and bind wraps a view
 * already inflated from that layout.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

/**
 * Holds the views of fragment_deposit_payment, the deposit and order payment page, and its variables.
 */
public abstract class FragmentDepositPaymentBinding extends ViewDataBinding {
  /**
   * Like every view handle here, this field is final and assigned once in the constructor.
   */
  @NonNull
  public final CardView depositPaymentBottonRl;

  /**
   * Typed as the app's StateButton, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final StateButton depositPaymentBottonToPay;

  @NonNull
  public final FrameLayout depositPaymentFl;

  @NonNull
  public final TextView depositPaymentMoney;

  @NonNull
  public final TextView depositPaymentState;

  /**
   * A SmartRefreshLayout from the scwang library, exposed so the caller can attach its refresh and
   * load listeners.
   */
  @NonNull
  public final SmartRefreshLayout depositPaymentSwip;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View depositPaymentTitle;

  @NonNull
  public final RelativeLayout depositPaymentTopCenter;

  @NonNull
  public final LinearLayout depositPaymentTopRl;

  /**
   * A ViewStubProxy rather than a view. The stub's layout is inflated only on demand, and until
   * then there is no inflated view to touch.
   */
  @NonNull
  public final ViewStubProxy depositPaymentViewSubNoData;

  /**
   * A second on-demand stub, handled the same way as depositPaymentViewSubNoData.
   */
  @NonNull
  public final ViewStubProxy depositPaymentViewSubNoNet;

  @NonNull
  public final TextView depositPaymentZm;

  @NonNull
  public final TextView freeNum;

  @NonNull
  public final TextView orderPaymentOverTime;

  @NonNull
  public final TextView orderPaymentPayMoneyNum;

  @NonNull
  public final LinearLayout orderPaymentPayMoneyNumRl;

  @NonNull
  public final TextView orderPaymentPayMoneyTv;

  @NonNull
  public final RelativeLayout orderPaymentTopRl;

  @NonNull
  public final RelativeLayout orderPaymentTopTime;

  @NonNull
  public final TextView orderPaymentTopTimeTv;

  @NonNull
  public final RelativeLayout orderPaymentUseTime;

  @NonNull
  public final RelativeLayout orderPaymentUseType;

  /**
   * Java leaves it null until assigned. setDate is abstract, so the subclass decides how a new
   * value reaches the views.
   */
  @Bindable
  protected AddOrderResp mDate;

  /**
   * Boxed, so null is a possible value alongside every int.
   */
  @Bindable
  protected Integer mType;

  @Bindable
  protected String mOverTime;

  /**
   * Boxed Boolean with three possible states: true, false and null.
   */
  @Bindable
  protected Boolean mSelect;

  /**
   * Also a boxed Boolean with three possible states, kept separate from mSelect.
   */
  @Bindable
  protected Boolean mSelectZm;

  /**
   * Holds the ShortRentUsingDetailResp passed to setOrderBean; getOrderBean returns null if
   * nothing was stored.
   */
  @Bindable
  protected ShortRentUsingDetailResp mOrderBean;

  /**
   * The parameters follow the alphabetical order of the field names and are stored one to one, so
   * a subclass must pass the views in exactly that order. No field is an included binding, so
   * nothing is registered as contained.
   */
  protected FragmentDepositPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView depositPaymentBottonRl, StateButton depositPaymentBottonToPay, FrameLayout depositPaymentFl, TextView depositPaymentMoney, TextView depositPaymentState, SmartRefreshLayout depositPaymentSwip, View depositPaymentTitle, RelativeLayout depositPaymentTopCenter, LinearLayout depositPaymentTopRl, ViewStubProxy depositPaymentViewSubNoData, ViewStubProxy depositPaymentViewSubNoNet, TextView depositPaymentZm, TextView freeNum, TextView orderPaymentOverTime, TextView orderPaymentPayMoneyNum, LinearLayout orderPaymentPayMoneyNumRl, TextView orderPaymentPayMoneyTv, RelativeLayout orderPaymentTopRl, RelativeLayout orderPaymentTopTime, TextView orderPaymentTopTimeTv, RelativeLayout orderPaymentUseTime, RelativeLayout orderPaymentUseType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.depositPaymentBottonRl = depositPaymentBottonRl;
    this.depositPaymentBottonToPay = depositPaymentBottonToPay;
    this.depositPaymentFl = depositPaymentFl;
    this.depositPaymentMoney = depositPaymentMoney;
    this.depositPaymentState = depositPaymentState;
    this.depositPaymentSwip = depositPaymentSwip;
    this.depositPaymentTitle = depositPaymentTitle;
    this.depositPaymentTopCenter = depositPaymentTopCenter;
    this.depositPaymentTopRl = depositPaymentTopRl;
    this.depositPaymentViewSubNoData = depositPaymentViewSubNoData;
    this.depositPaymentViewSubNoNet = depositPaymentViewSubNoNet;
    this.depositPaymentZm = depositPaymentZm;
    this.freeNum = freeNum;
    this.orderPaymentOverTime = orderPaymentOverTime;
    this.orderPaymentPayMoneyNum = orderPaymentPayMoneyNum;
    this.orderPaymentPayMoneyNumRl = orderPaymentPayMoneyNumRl;
    this.orderPaymentPayMoneyTv = orderPaymentPayMoneyTv;
    this.orderPaymentTopRl = orderPaymentTopRl;
    this.orderPaymentTopTime = orderPaymentTopTime;
    this.orderPaymentTopTimeTv = orderPaymentTopTimeTv;
    this.orderPaymentUseTime = orderPaymentUseTime;
    this.orderPaymentUseType = orderPaymentUseType;
  }

  /**
   * The subclass decides whether setting this variable marks the views dirty and requests a
   * rebind.
   */
  public abstract void setDate(@Nullable AddOrderResp date);

  @Nullable
  public AddOrderResp getDate() {
    return mDate;
  }

  /**
   * A subclass that stores null here must not unbox it where an int is expected.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  /**
   * The value is a String as given; nothing here parses or formats it.
   */
  public abstract void setOverTime(@Nullable String overTime);

  @Nullable
  public String getOverTime() {
    return mOverTime;
  }

  /**
   * Null is accepted, so code reading getSelect must handle three states.
   */
  public abstract void setSelect(@Nullable Boolean select);

  @Nullable
  public Boolean getSelect() {
    return mSelect;
  }

  /**
   * Like setSelect, this accepts null, and the subclass decides what happens next.
   */
  public abstract void setSelectZm(@Nullable Boolean selectZm);

  @Nullable
  public Boolean getSelectZm() {
    return mSelectZm;
  }

  /**
   * The stored object is returned by getOrderBean exactly as passed in.
   */
  public abstract void setOrderBean(@Nullable ShortRentUsingDetailResp orderBean);

  @Nullable
  public ShortRentUsingDetailResp getOrderBean() {
    return mOrderBean;
  }

  @NonNull
  public static FragmentDepositPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root straight away; root may be
    // null.
    return ViewDataBinding.<FragmentDepositPaymentBinding>inflateInternal(inflater, R.layout.fragment_deposit_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and left unattached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentDepositPaymentBinding>inflateInternal(inflater, R.layout.fragment_deposit_payment, null, false, component);
  }

  public static FragmentDepositPaymentBinding bind(@NonNull View view) {
    // Takes the root view of an already inflated fragment_deposit_payment instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_deposit_payment.
    return (FragmentDepositPaymentBinding)bind(component, view, R.layout.fragment_deposit_payment);
  }
}
