/*
 * Abstract binding for the deposit record list fragment layout, holding its refresh container,
 * RecyclerView, two ViewStub placeholders and a bindable presenter. Callers obtain an instance
 * through the static bind or inflate overloads. Every overload ends in the data binding library
 * with layout fragment_rent_car_deposit_record_list, using the default component when none is
 * passed. A concrete subclass fills the view fields through the constructor and implements
 * setPresenter.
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.presente.RentCarDepositRecordListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRentCarDepositRecordListBinding extends ViewDataBinding {
  /**
   * Wraps a ViewStub whose layout is inflated only on demand; until then its getBinding() returns
   * null, which the concrete class checks before rebinding.
   */
  @NonNull
  public final ViewStubProxy noDataViewSub;

  @NonNull
  public final ViewStubProxy noNetViewSub;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @Bindable
  protected RentCarDepositRecordListPresenter mPresenter;

  /**
   * The views arrive already looked up, so the fields can be final and non-null; _localFieldCount
   * tells the base class how many observable fields this binding tracks.
   */
  protected FragmentRentCarDepositRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy noDataViewSub, ViewStubProxy noNetViewSub,
      RecyclerView rv, SmartRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataViewSub = noDataViewSub;
    this.noNetViewSub = noNetViewSub;
    this.rv = rv;
    this.swipRefresh = swipRefresh;
  }

  /**
   * Implemented by the concrete binding, which also maps the layout's presenter variable id onto
   * this setter.
   */
  public abstract void setPresenter(@Nullable RentCarDepositRecordListPresenter presenter);

  @Nullable
  public RentCarDepositRecordListPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The view must be the root of an inflated fragment_rent_car_deposit_record_list layout, since
   * the result is cast to this binding type.
   */
  public static FragmentRentCarDepositRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentCarDepositRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRentCarDepositRecordListBinding)bind(component, view, R.layout.fragment_rent_car_deposit_record_list);
  }

  /**
   * With attachToRoot false, root is used only to supply layout parameters to the inflated view.
   */
  @NonNull
  public static FragmentRentCarDepositRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRentCarDepositRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentCarDepositRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRentCarDepositRecordListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rent_car_deposit_record_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to the hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static FragmentRentCarDepositRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRentCarDepositRecordListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rent_car_deposit_record_list, null, false, component);
  }
}
