/*
 * Defines the typed binding for the item_add_car_img_in_failure_report_view layout. It holds two
 * bindable values, a RentCarFailureToReportPresenter and a SendImageReq, and exposes getters here
 * while a subclass supplies the setters. Static inflate and bind overloads create a binding for
 * that layout or attach one to an existing view. The overloads without a component pass
 * DataBindingUtil's default component, and the others go straight to ViewDataBinding.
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
import com.weldalix.batterystation.android.rentcar.entity.SendImageReq;
import com.weldalix.batterystation.android.rentcar.presente.RentCarFailureToReportPresenter;

public abstract class ItemAddCarImgInFailureReportViewBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setPresenter, which also schedules a rebind; getPresenter
   * returns whatever was last set, including null.
   */
  @Bindable
  protected RentCarFailureToReportPresenter mPresenter;

  /**
   * The subclass registers this value for change observation when it is set, so its property
   * changes can trigger a rebind.
   */
  @Bindable
  protected SendImageReq mData;

  protected ItemAddCarImgInFailureReportViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable values the subclass watches, and it is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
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
  public static ItemAddCarImgInFailureReportViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCarImgInFailureReportViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding cast to this class;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemAddCarImgInFailureReportViewBinding>inflateInternal(inflater, R.layout.item_add_car_img_in_failure_report_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCarImgInFailureReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view through the overload below, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCarImgInFailureReportViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because no parent is given, the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemAddCarImgInFailureReportViewBinding>inflateInternal(inflater, R.layout.item_add_car_img_in_failure_report_view, null, false, component);
  }

  public static ItemAddCarImgInFailureReportViewBinding bind(@NonNull View view) {
    // Used for a view that was already inflated from this layout but not yet bound.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCarImgInFailureReportViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the binding created for view matches this layout and the
    // cast holds.
    return (ItemAddCarImgInFailureReportViewBinding)bind(component, view, R.layout.item_add_car_img_in_failure_report_view);
  }
}
