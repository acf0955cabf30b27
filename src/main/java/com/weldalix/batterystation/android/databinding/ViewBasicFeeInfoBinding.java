/*
 * Declares the typed binding for the view_basic_fee_info layout. It holds four bindable values: an
 * order detail, an AddOrderReq stored as mDate, and two nullable Boolean switches. The subclass
 * turns these into fee texts and visibilities. Callers get an instance from one of the inflate or
 * bind factories, then push values through the abstract setters. Each getter returns whatever the
 * last setter stored.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;

public abstract class ViewBasicFeeInfoBinding extends ViewDataBinding {
  /**
   * Written only by setBean in the subclass, which also registers it for change notifications;
   * getBean reads it back unchanged.
   */
  @Bindable
  protected OrderDetailBean mBean;

  @Bindable
  protected AddOrderReq mDate;

  @Bindable
  protected Boolean mSelectUseDeposit;

  @Bindable
  protected Boolean mSelectUseZm;

  protected ViewBasicFeeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable OrderDetailBean bean);

  @Nullable
  public OrderDetailBean getBean() {
    return mBean;
  }

  /**
   * Null is allowed; the subclass then shows a zero base fee and hides the credit-score view.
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

  @NonNull
  public static ViewBasicFeeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBasicFeeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBasicFeeInfoBinding>inflateInternal(inflater, R.layout.view_basic_fee_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBasicFeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBasicFeeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewBasicFeeInfoBinding>inflateInternal(inflater, R.layout.view_basic_fee_info, null, false, component);
  }

  public static ViewBasicFeeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBasicFeeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBasicFeeInfoBinding)bind(component, view, R.layout.view_basic_fee_info);
  }
}
