/*
 * Abstract binding for the rent car order list layout, holding a RecyclerView inside a refresh
 * container, two ViewStub placeholders and an included title binding. No presenter or other
 * variable is declared. Every static bind and inflate overload resolves to layout
 * fragment_rent_car_order_list through the data binding library, using the default component when
 * the caller gives none. A concrete subclass supplies the resolved views.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRentCarOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderListRv;

  @NonNull
  public final SmartRefreshLayout orderListSwipRefresh;

  /**
   * Stub wrappers whose layouts are inflated on demand; getBinding() is null until that happens.
   */
  @NonNull
  public final ViewStubProxy orderListViewSub;

  @NonNull
  public final ViewStubProxy orderListViewSubNoData;

  /**
   * A nested binding for the included title layout, run as part of this binding's cycle.
   */
  @NonNull
  public final BaseTitleLayoutBinding titleLayout;

  /**
   * Receives views already resolved by the subclass; _localFieldCount sets how many observable
   * fields are tracked.
   */
  protected FragmentRentCarOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView orderListRv, SmartRefreshLayout orderListSwipRefresh,
      ViewStubProxy orderListViewSub, ViewStubProxy orderListViewSubNoData,
      BaseTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderListRv = orderListRv;
    this.orderListSwipRefresh = orderListSwipRefresh;
    this.orderListViewSub = orderListViewSub;
    this.orderListViewSubNoData = orderListViewSubNoData;
    this.titleLayout = titleLayout;
    // Marks the title binding as contained by this one so it is rebound along with it.
    setContainedBinding(this.titleLayout);
  }

  /**
   * The view must be the root of an inflated fragment_rent_car_order_list layout, since the result
   * is cast to this type.
   */
  public static FragmentRentCarOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentCarOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRentCarOrderListBinding)bind(component, view, R.layout.fragment_rent_car_order_list);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new view.
   */
  @NonNull
  public static FragmentRentCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRentCarOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRentCarOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rent_car_order_list, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must attach the returned root view.
   */
  @Deprecated
  @NonNull
  public static FragmentRentCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRentCarOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rent_car_order_list, null, false, component);
  }
}
