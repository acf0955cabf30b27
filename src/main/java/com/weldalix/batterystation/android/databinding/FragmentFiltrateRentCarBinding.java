/*
 * Declares the typed handle for the fragment_filtrate_rent_car layout. It holds final references
 * to that layout's views, including the nested binding of the included search title. It also holds
 * four nullable Boolean flags, one per filter header, each read back by a plain getter and written
 * through an abstract setter that the concrete subclass supplies. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. Callers get an instance from those factories and then set the flags; reading a flag before
 * its setter is called returns null.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFiltrateRentCarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carTypeRv;

  @NonNull
  public final TextView filtrateRentComposite;

  @NonNull
  public final LinearLayout filtrateRentCompositeL;

  @NonNull
  public final TextView filtrateRentDeposit;

  @NonNull
  public final LinearLayout filtrateRentDepositL;

  @NonNull
  public final TextView filtrateRentPrice;

  @NonNull
  public final LinearLayout filtrateRentPriceL;

  @NonNull
  public final RecyclerView filtrateRentRv;

  @NonNull
  public final SmartRefreshLayout filtrateRentSwipRefresh;

  /**
   * Nested binding for the included search title layout. It is a binding rather than a View, so
   * the constructor registers it with setContainedBinding.
   */
  @NonNull
  public final ViewSearchTitleBinding filtrateRentTop;

  @NonNull
  public final TextView filtrateRentType;

  @NonNull
  public final LinearLayout filtrateRentTypeL;

  @NonNull
  public final ConstraintLayout selectTypeRl;

  /**
   * Bindable flag for the composite header. The getter returns it as stored, null included. The
   * subclass treats null as false when it applies the header's look.
   */
  @Bindable
  protected Boolean mCompositePopShow;

  @Bindable
  protected Boolean mDepositPopShow;

  @Bindable
  protected Boolean mPricePopShow;

  @Bindable
  protected Boolean mRentTypePopShow;

  /**
   * Receives views that the subclass has already located in the inflated tree. _localFieldCount is
   * the number of observed local fields and is passed straight to the base class.
   */
  protected FragmentFiltrateRentCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView carTypeRv, TextView filtrateRentComposite, LinearLayout filtrateRentCompositeL,
      TextView filtrateRentDeposit, LinearLayout filtrateRentDepositL, TextView filtrateRentPrice,
      LinearLayout filtrateRentPriceL, RecyclerView filtrateRentRv,
      SmartRefreshLayout filtrateRentSwipRefresh, ViewSearchTitleBinding filtrateRentTop,
      TextView filtrateRentType, LinearLayout filtrateRentTypeL, ConstraintLayout selectTypeRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTypeRv = carTypeRv;
    this.filtrateRentComposite = filtrateRentComposite;
    this.filtrateRentCompositeL = filtrateRentCompositeL;
    this.filtrateRentDeposit = filtrateRentDeposit;
    this.filtrateRentDepositL = filtrateRentDepositL;
    this.filtrateRentPrice = filtrateRentPrice;
    this.filtrateRentPriceL = filtrateRentPriceL;
    this.filtrateRentRv = filtrateRentRv;
    this.filtrateRentSwipRefresh = filtrateRentSwipRefresh;
    this.filtrateRentTop = filtrateRentTop;
    // This call makes filtrateRentTop a child of this binding, so lifecycle and rebind calls can
    // be routed to it. It must come after the assignment because it reads this.filtrateRentTop.
    setContainedBinding(this.filtrateRentTop);
    this.filtrateRentType = filtrateRentType;
    this.filtrateRentTypeL = filtrateRentTypeL;
    this.selectTypeRl = selectTypeRl;
  }

  /**
   * The subclass implements this by marking the value dirty and requesting a rebind. Writing
   * mCompositePopShow directly from a subclass would skip that UI refresh.
   */
  public abstract void setCompositePopShow(@Nullable Boolean compositePopShow);

  @Nullable
  public Boolean getCompositePopShow() {
    return mCompositePopShow;
  }

  public abstract void setDepositPopShow(@Nullable Boolean depositPopShow);

  @Nullable
  public Boolean getDepositPopShow() {
    return mDepositPopShow;
  }

  public abstract void setPricePopShow(@Nullable Boolean pricePopShow);

  @Nullable
  public Boolean getPricePopShow() {
    return mPricePopShow;
  }

  public abstract void setRentTypePopShow(@Nullable Boolean rentTypePopShow);

  @Nullable
  public Boolean getRentTypePopShow() {
    return mRentTypePopShow;
  }

  /**
   * Uses the default binding component and no parent view, so the returned root is attached
   * nowhere.
   */
  @NonNull
  public static FragmentFiltrateRentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged and adds only the default component.
   */
  @NonNull
  public static FragmentFiltrateRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFiltrateRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument variant below. Both pass
    // R.layout.fragment_filtrate_rent_car, so the result is cast to this layout's type.
    return (FragmentFiltrateRentCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filtrate_rent_car, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFiltrateRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFiltrateRentCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filtrate_rent_car, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentFiltrateRentCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFiltrateRentCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFiltrateRentCarBinding)ViewDataBinding.bind(component, view, R.layout.fragment_filtrate_rent_car);
  }
}
