/*
 * Gives typed access to the item_show_car_img_in_failure_report_view layout: its two image views,
 * closeIv and iv, and two bindable variables, a RentCarFailureToReportPresenter and a
 * SendImageReq, that the layout's expressions read. The static inflate overloads build the view
 * tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already
 * exists. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Setting a variable is abstract, so a concrete subclass decides how a change reaches the views,
 * while the getters only return the protected fields.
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
import com.weldalix.batterystation.android.rentcar.presente.RentCarFailureToReportPresenter;

public abstract class ItemShowCarImgInFailureReportViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView iv;

  @Bindable
  protected RentCarFailureToReportPresenter mPresenter;

  @Bindable
  protected SendImageReq mData;

  /**
   * Both image views arrive already located in the inflated tree, so the final fields hold them
   * before any binding pass runs; _localFieldCount goes unchanged to ViewDataBinding, which sizes
   * its table of observed fields from it.
   */
  protected ItemShowCarImgInFailureReportViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.iv = iv;
  }

  public abstract void setPresenter(@Nullable RentCarFailureToReportPresenter presenter);

  @Nullable
  public RentCarFailureToReportPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setData(@Nullable SendImageReq data);

  @Nullable
  public SendImageReq getData() {
    return mData;
  }

  @NonNull
  public static ItemShowCarImgInFailureReportViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowCarImgInFailureReportViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters and does not
    // add the new tree to it.
    return ViewDataBinding.<ItemShowCarImgInFailureReportViewBinding>inflateInternal(inflater, R.layout.item_show_car_img_in_failure_report_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowCarImgInFailureReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowCarImgInFailureReportViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShowCarImgInFailureReportViewBinding>inflateInternal(inflater, R.layout.item_show_car_img_in_failure_report_view, null, false, component);
  }

  public static ItemShowCarImgInFailureReportViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowCarImgInFailureReportViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShowCarImgInFailureReportViewBinding)bind(component, view, R.layout.item_show_car_img_in_failure_report_view);
  }
}
