/*
 * Declares the view references and bindable properties for the item_order_detail_view layout,
 * along with the static entry points that create a binding for it. The seven TextViews are
 * assigned once in the constructor and are final. The four properties (an Integer, two Booleans
 * and a BaseRentFeeResp) are read through getters, but their setters are abstract, so a concrete
 * subclass decides how new values are stored and rebound. Every inflate and bind overload ends up
 * at the same layout id.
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
import com.weldalix.batterystation.android.rentcar.entity.BaseRentFeeResp;

public abstract class ItemOrderDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView basicServiceChargeMoney;

  @NonNull
  public final TextView carMoney;

  @NonNull
  public final TextView carOld;

  @NonNull
  public final TextView carOldFree;

  @NonNull
  public final TextView carServiceCharge;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final TextView depositOldMoney;

  /**
   * The properties are boxed types and may be null, since each setter accepts null.
   */
  @Bindable
  protected Integer mItems;

  @Bindable
  protected Boolean mIsFree;

  @Bindable
  protected Boolean mAliAuthDepositFee;

  @Bindable
  protected BaseRentFeeResp mData;

  protected ItemOrderDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView basicServiceChargeMoney, TextView carMoney, TextView carOld, TextView carOldFree,
      TextView carServiceCharge, TextView deposit, TextView depositOldMoney) {
    // _localFieldCount is forwarded unchanged to the base class, which uses it to size the set of
    // observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.basicServiceChargeMoney = basicServiceChargeMoney;
    this.carMoney = carMoney;
    this.carOld = carOld;
    this.carOldFree = carOldFree;
    this.carServiceCharge = carServiceCharge;
    this.deposit = deposit;
    this.depositOldMoney = depositOldMoney;
  }

  public abstract void setItems(@Nullable Integer items);

  @Nullable
  public Integer getItems() {
    return mItems;
  }

  public abstract void setIsFree(@Nullable Boolean isFree);

  @Nullable
  public Boolean getIsFree() {
    return mIsFree;
  }

  public abstract void setAliAuthDepositFee(@Nullable Boolean aliAuthDepositFee);

  @Nullable
  public Boolean getAliAuthDepositFee() {
    return mAliAuthDepositFee;
  }

  public abstract void setData(@Nullable BaseRentFeeResp data);

  @Nullable
  public BaseRentFeeResp getData() {
    return mData;
  }

  @NonNull
  public static ItemOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here ties the returned binding to item_order_detail_view. The caller's parent
    // and attach flag are passed through unchanged.
    return ViewDataBinding.<ItemOrderDetailViewBinding>inflateInternal(inflater, R.layout.item_order_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, null and false are passed, so the inflated layout is not attached anywhere.
    return ViewDataBinding.<ItemOrderDetailViewBinding>inflateInternal(inflater, R.layout.item_order_detail_view, null, false, component);
  }

  public static ItemOrderDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base class bind, which looks the binding up by this layout id.
    return (ItemOrderDetailViewBinding)bind(component, view, R.layout.item_order_detail_view);
  }
}
