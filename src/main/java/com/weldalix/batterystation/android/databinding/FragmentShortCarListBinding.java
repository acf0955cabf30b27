/*
 * Declares the short-car-list binding type. It exposes the included title, the list and the
 * refresh layout as final fields, and two bindable variables (data and presenter) whose setters
 * subclasses implement. The static helpers without a component argument use the default component
 * and forward to the deprecated overloads. Those overloads pass fragment_short_car_list to
 * ViewDataBinding, which builds the concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentShortCarListBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @Bindable
  protected ShortRentCarResp mData;

  @Bindable
  protected Object mPresenter;

  protected FragmentShortCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleLayoutBinding includeTitle, RecyclerView rv, SmartRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Registers the title with the base class as a nested binding. The call reads
    // this.includeTitle, so the assignment above must come first.
    setContainedBinding(this.includeTitle);
    this.rv = rv;
    this.swipRefresh = swipRefresh;
  }

  /**
   * Implementations decide whether storing data marks flags or requests a rebind.
   */
  public abstract void setData(@Nullable ShortRentCarResp data);

  @Nullable
  public ShortRentCarResp getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentShortCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflater uses the parent only for layout
    // params and does not add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding is built; the result is cast to this type.
    return ViewDataBinding.<FragmentShortCarListBinding>inflateInternal(inflater, R.layout.fragment_short_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is built without a container's layout params.
    return ViewDataBinding.<FragmentShortCarListBinding>inflateInternal(inflater, R.layout.fragment_short_car_list, null, false, component);
  }

  public static FragmentShortCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortCarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_short_car_list.
    return (FragmentShortCarListBinding)bind(component, view, R.layout.fragment_short_car_list);
  }
}
