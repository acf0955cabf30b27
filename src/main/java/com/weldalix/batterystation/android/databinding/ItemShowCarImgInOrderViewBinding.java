/*
 * Gives typed access to the item_show_car_img_in_order_view layout, holding its two image views,
 * closeIv and iv, plus an OrderDetailPresenter and a SendImageReq as bindable variables. Callers
 * obtain an instance either by inflating the layout through inflateInternal or by binding an
 * existing tree; overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(). The abstract setters leave the update of the views to a
 * concrete subclass, and the getters just return the stored fields, which are null until set.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.SendImageReq;
import com.weldalix.batterystation.android.rentcar.presente.OrderDetailPresenter;

public abstract class ItemShowCarImgInOrderViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView iv;

  /**
   * Read by the layout's expressions; written only through the abstract setPresenter, so a
   * subclass controls when the views see the change.
   */
  @Bindable
  protected OrderDetailPresenter mPresenter;

  @Bindable
  protected SendImageReq mData;

  protected ItemShowCarImgInOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.iv = iv;
  }

  public abstract void setPresenter(@Nullable OrderDetailPresenter presenter);

  @Nullable
  public OrderDetailPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setData(@Nullable SendImageReq data);

  @Nullable
  public SendImageReq getData() {
    return mData;
  }

  @NonNull
  public static ItemShowCarImgInOrderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowCarImgInOrderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; passing a null root with attachToRoot false, as the
    // two-argument form does, returns a detached tree whose root has no parent layout parameters.
    return ViewDataBinding.<ItemShowCarImgInOrderViewBinding>inflateInternal(inflater, R.layout.item_show_car_img_in_order_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowCarImgInOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowCarImgInOrderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShowCarImgInOrderViewBinding>inflateInternal(inflater, R.layout.item_show_car_img_in_order_view, null, false, component);
  }

  public static ItemShowCarImgInOrderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowCarImgInOrderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_show_car_img_in_order_view tree, since the
    // lookup is keyed by that layout id.
    return (ItemShowCarImgInOrderViewBinding)bind(component, view, R.layout.item_show_car_img_in_order_view);
  }
}
