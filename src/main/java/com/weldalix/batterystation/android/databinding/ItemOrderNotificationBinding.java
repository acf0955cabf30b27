/*
 * Binds item_order_notification rows to a TransactionRemindBean and exposes five views:
 * mViewMsgDot and four TextViews. setData is abstract, so a subclass decides how the bean's values
 * reach these views, while getData returns the stored field, null until written. The static
 * factories either inflate the layout or bind an already-inflated root through ViewDataBinding,
 * defaulting to DataBindingUtil's component.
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
import com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean;

public abstract class ItemOrderNotificationBinding extends ViewDataBinding {
  /**
   * mViewMsgDot is a public final view reference, not a bindable variable, even though its name
   * shares the m prefix with mData.
   */
  @NonNull
  public final View mViewMsgDot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrderDateTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TransactionRemindBean mData;

  /**
   * The views come in the same order as the fields; tvDesc, tvOrderDateTitle, tvTime and tvTitle
   * are all TextViews, so swapping two of those arguments would compile yet cross the references.
   */
  protected ItemOrderNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, View mViewMsgDot, TextView tvDesc, TextView tvOrderDateTitle, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mViewMsgDot = mViewMsgDot;
    this.tvDesc = tvDesc;
    this.tvOrderDateTitle = tvOrderDateTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable TransactionRemindBean data);

  @Nullable
  public TransactionRemindBean getData() {
    return mData;
  }

  @NonNull
  public static ItemOrderNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the row its parent's layout params without
    // adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderNotificationBinding>inflateInternal(inflater, R.layout.item_order_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root returns the row detached, with no parent layout params until it is added.
    return ViewDataBinding.<ItemOrderNotificationBinding>inflateInternal(inflater, R.layout.item_order_notification, null, false, component);
  }

  public static ItemOrderNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_order_notification; the layout id selects the binding
    // class the cast expects.
    return (ItemOrderNotificationBinding)bind(component, view, R.layout.item_order_notification);
  }
}
