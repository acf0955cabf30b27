/*
 * Gives typed access to the cancel-order reason item layout, which has one bindable
 * CancleOrderReasonResp. The static factories either inflate
 * R.layout.item_select_cancle_order_reason_view or attach to a view already inflated from it. Each
 * short overload adds DataBindingUtil's default component and forwards to a deprecated overload,
 * which calls ViewDataBinding.inflateInternal or bind with the layout id. setData is abstract, so
 * the concrete subclass decides how a new value reaches the views. getData only returns the field
 * that setData last stored.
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
import com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp;

public abstract class ItemSelectCancleOrderReasonViewBinding extends ViewDataBinding {
  @Bindable
  protected CancleOrderReasonResp mData;

  protected ItemSelectCancleOrderReasonViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable CancleOrderReasonResp data);

  @Nullable
  public CancleOrderReasonResp getData() {
    return mData;
  }

  @NonNull
  public static ItemSelectCancleOrderReasonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCancleOrderReasonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class to create; root and attachToRoot are passed through to
    // the inflater unchanged.
    return ViewDataBinding.<ItemSelectCancleOrderReasonViewBinding>inflateInternal(inflater, R.layout.item_select_cancle_order_reason_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCancleOrderReasonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCancleOrderReasonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and is not attached
    // anywhere.
    return ViewDataBinding.<ItemSelectCancleOrderReasonViewBinding>inflateInternal(inflater, R.layout.item_select_cancle_order_reason_view, null, false, component);
  }

  public static ItemSelectCancleOrderReasonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCancleOrderReasonViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, because bind chooses the binding
    // class by the layout id.
    return (ItemSelectCancleOrderReasonViewBinding)bind(component, view, R.layout.item_select_cancle_order_reason_view);
  }
}
