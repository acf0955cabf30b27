/*
 * Gives typed access to the popup_select_pay_type_dialog layout. It holds nine views: a close
 * image, a pay amount text, a confirm text, and three pairs of a flag image and a panel. It also
 * holds six bindable variables: four Booleans (yeSelect, zfbSelect, wxSelect, useBalance) and two
 * Doubles (balanceNum, orderPayNum). The inflate overloads create the tree through
 * inflateInternal, the bind overloads wrap an existing one, and the no-component forms use
 * DataBindingUtil.getDefaultComponent(). Every setter is abstract, so a concrete subclass decides
 * how each value reaches the views, and every getter returns the stored field.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.R;

public abstract class PopupSelectPayTypeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView payMoneyNumber;

  @NonNull
  public final TextView surePayTv;

  @NonNull
  public final ImageView wxFlag;

  @NonNull
  public final LinearLayout wxpayPanel;

  @NonNull
  public final ImageView yeFlag;

  @NonNull
  public final LinearLayout yepayPanel;

  @NonNull
  public final ImageView zfbFlag;

  @NonNull
  public final LinearLayout zfbpayPanel;

  /**
   * Boxed Boolean, so null is a valid state distinct from false; it stays null until setYeSelect
   * is called, and code that unboxes the getter's result must handle that case.
   */
  @Bindable
  protected Boolean mYeSelect;

  @Bindable
  protected Boolean mZfbSelect;

  /**
   * Boxed Double, null until setBalanceNum stores a value; the same holds for mOrderPayNum below.
   */
  @Bindable
  protected Double mBalanceNum;

  @Bindable
  protected Boolean mWxSelect;

  @Bindable
  protected Boolean mUseBalance;

  @Bindable
  protected Double mOrderPayNum;

  /**
   * The nine views arrive in alphabetical order of their names, already located in the inflated
   * tree, and a subclass must pass them in exactly this order.
   */
  protected PopupSelectPayTypeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImg, TextView payMoneyNumber, TextView surePayTv, ImageView wxFlag, LinearLayout wxpayPanel, ImageView yeFlag, LinearLayout yepayPanel, ImageView zfbFlag, LinearLayout zfbpayPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.payMoneyNumber = payMoneyNumber;
    this.surePayTv = surePayTv;
    this.wxFlag = wxFlag;
    this.wxpayPanel = wxpayPanel;
    this.yeFlag = yeFlag;
    this.yepayPanel = yepayPanel;
    this.zfbFlag = zfbFlag;
    this.zfbpayPanel = zfbpayPanel;
  }

  public abstract void setYeSelect(@Nullable Boolean yeSelect);

  @Nullable
  public Boolean getYeSelect() {
    return mYeSelect;
  }

  public abstract void setZfbSelect(@Nullable Boolean zfbSelect);

  @Nullable
  public Boolean getZfbSelect() {
    return mZfbSelect;
  }

  public abstract void setBalanceNum(@Nullable Double balanceNum);

  @Nullable
  public Double getBalanceNum() {
    return mBalanceNum;
  }

  public abstract void setWxSelect(@Nullable Boolean wxSelect);

  @Nullable
  public Boolean getWxSelect() {
    return mWxSelect;
  }

  public abstract void setUseBalance(@Nullable Boolean useBalance);

  @Nullable
  public Boolean getUseBalance() {
    return mUseBalance;
  }

  public abstract void setOrderPayNum(@Nullable Double orderPayNum);

  @Nullable
  public Double getOrderPayNum() {
    return mOrderPayNum;
  }

  @NonNull
  public static PopupSelectPayTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectPayTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectPayTypeDialogBinding>inflateInternal(inflater, R.layout.popup_select_pay_type_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectPayTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectPayTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached, with a null root and attachToRoot false, as used when a popup
    // supplies its own container.
    return ViewDataBinding.<PopupSelectPayTypeDialogBinding>inflateInternal(inflater, R.layout.popup_select_pay_type_dialog, null, false, component);
  }

  public static PopupSelectPayTypeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectPayTypeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a popup_select_pay_type_dialog tree, since the
    // lookup is keyed by that layout id.
    return (PopupSelectPayTypeDialogBinding)bind(component, view, R.layout.popup_select_pay_type_dialog);
  }
}
