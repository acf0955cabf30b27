/*
 * Describes the deposit page's binding. It exposes the included title bar as include and keeps a
 * presenter and a QueryDepositResp as bindable values. Its inflate and bind entry points all end
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_rent_car_deposit. The abstract
 * setters are implemented by FragmentRentCarDepositBindingImpl, which marks views dirty and reads
 * these fields when it rebinds.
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
import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.rentcar.presente.RentCarDepositPresenter;

/**
 * Holds the views of fragment_rent_car_deposit, the deposit page.
 */
public abstract class FragmentRentCarDepositBinding extends ViewDataBinding {
  /**
   * Binding of the included base_title_layout, handed in by the subclass constructor from its
   * mapped views.
   */
  @NonNull
  public final BaseTitleLayoutBinding include;

  @Bindable
  protected RentCarDepositPresenter mPresenter;

  /**
   * Deposit response shown by the page; it is null until setDate is called.
   */
  @Bindable
  protected QueryDepositResp mDate;

  /**
   * setContainedBinding makes the title binding a child of this one, so its pending bindings run
   * from this binding's rebind.
   */
  protected FragmentRentCarDepositBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseTitleLayoutBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
  }

  /**
   * Implementations store the value and request a rebind; getPresenter only returns the stored
   * field.
   */
  public abstract void setPresenter(@Nullable RentCarDepositPresenter presenter);

  @Nullable
  public RentCarDepositPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setDate(@Nullable QueryDepositResp date);

  @Nullable
  public QueryDepositResp getDate() {
    return mDate;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentRentCarDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRentCarDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRentCarDepositBinding>inflateInternal(inflater, R.layout.fragment_rent_car_deposit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the resulting view is not attached anywhere.
   */
  @NonNull
  public static FragmentRentCarDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRentCarDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRentCarDepositBinding>inflateInternal(inflater, R.layout.fragment_rent_car_deposit, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_rent_car_deposit layout for the cast to
   * succeed.
   */
  public static FragmentRentCarDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentCarDepositBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRentCarDepositBinding)bind(component, view, R.layout.fragment_rent_car_deposit);
  }
}
