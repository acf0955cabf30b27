/*
 * Declares typed handles to the views of the fragment_long_rent_car layout and four bindable
 * values: an order bean, a scooter-type list, a LongRentCarPresente and a StoreByMapResp. The
 * setters for those values are left abstract, so a subclass decides which ones schedule a rebind,
 * while the getters just return the stored fields. Every static inflate and bind entry point ends
 * in ViewDataBinding with the default binding component or one passed in, so callers receive a
 * binding whose view fields are already filled. Parts of the layout are reached through a nested
 * banner binding and several ViewStubProxy handles whose content exists only once the stub is
 * inflated.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp;
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;
import com.weldalix.batterystation.android.rentcar.presente.LongRentCarPresente;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class FragmentLongRentCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView idRentCarHelp;

  @NonNull
  public final ItemLongRentCarBannerBinding longRentBanner;

  @NonNull
  public final ViewStubProxy longRentCarOrderInfo;

  @NonNull
  public final ViewStubProxy longRentNearStoreInfo;

  @NonNull
  public final NestedScrollView longRentNsv;

  @NonNull
  public final RecyclerView longRentRv;

  @NonNull
  public final SmartRefreshLayout longRentSwipRefresh;

  @NonNull
  public final ConstraintLayout longRentTitle;

  @NonNull
  public final ImageView longRentTitleTop;

  @NonNull
  public final ImageView rentLeft;

  @NonNull
  public final ImageView rentScanIv;

  @NonNull
  public final TextView shortRentCarLongTv;

  @NonNull
  public final TextView shortRentCarShortTv;

  @NonNull
  public final View shortRentCarShortV;

  @NonNull
  public final ViewStubProxy viewSub;

  @NonNull
  public final ViewStubProxy viewSubNoData;

  @Bindable
  protected OrderListInfoBean mBean;

  @Bindable
  protected List<ScooterTypeResp> mLists;

  @Bindable
  protected LongRentCarPresente mP;

  @Bindable
  protected StoreByMapResp mStoreByMapResp;

  /**
   * _localFieldCount tells the base class how many observed values the subclass tracks by local
   * field id.
   */
  protected FragmentLongRentCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idRentCarHelp, ItemLongRentCarBannerBinding longRentBanner,
      ViewStubProxy longRentCarOrderInfo, ViewStubProxy longRentNearStoreInfo,
      NestedScrollView longRentNsv, RecyclerView longRentRv, SmartRefreshLayout longRentSwipRefresh,
      ConstraintLayout longRentTitle, ImageView longRentTitleTop, ImageView rentLeft,
      ImageView rentScanIv, TextView shortRentCarLongTv, TextView shortRentCarShortTv,
      View shortRentCarShortV, ViewStubProxy viewSub, ViewStubProxy viewSubNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRentCarHelp = idRentCarHelp;
    this.longRentBanner = longRentBanner;
    // Registering the banner as a contained binding links it to this binding, so its work is part
    // of this one's binding passes.
    setContainedBinding(this.longRentBanner);
    this.longRentCarOrderInfo = longRentCarOrderInfo;
    this.longRentNearStoreInfo = longRentNearStoreInfo;
    this.longRentNsv = longRentNsv;
    this.longRentRv = longRentRv;
    this.longRentSwipRefresh = longRentSwipRefresh;
    this.longRentTitle = longRentTitle;
    this.longRentTitleTop = longRentTitleTop;
    this.rentLeft = rentLeft;
    this.rentScanIv = rentScanIv;
    this.shortRentCarLongTv = shortRentCarLongTv;
    this.shortRentCarShortTv = shortRentCarShortTv;
    this.shortRentCarShortV = shortRentCarShortV;
    this.viewSub = viewSub;
    this.viewSubNoData = viewSubNoData;
  }

  /**
   * Abstract so the subclass decides whether setting the bean marks a dirty bit and requests a
   * rebind.
   */
  public abstract void setBean(@Nullable OrderListInfoBean bean);

  @Nullable
  public OrderListInfoBean getBean() {
    return mBean;
  }

  public abstract void setLists(@Nullable List<ScooterTypeResp> lists);

  @Nullable
  public List<ScooterTypeResp> getLists() {
    return mLists;
  }

  /**
   * The presenter setter is abstract as well; in the subclass it only stores the value.
   */
  public abstract void setP(@Nullable LongRentCarPresente p);

  @Nullable
  public LongRentCarPresente getP() {
    return mP;
  }

  public abstract void setStoreByMapResp(@Nullable StoreByMapResp storeByMapResp);

  @Nullable
  public StoreByMapResp getStoreByMapResp() {
    return mStoreByMapResp;
  }

  @NonNull
  public static FragmentLongRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLongRentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLongRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is not added to any view group.
    return ViewDataBinding.<FragmentLongRentCarBinding>inflateInternal(inflater, R.layout.fragment_long_rent_car, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentLongRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated root is added to the given parent.
    return ViewDataBinding.<FragmentLongRentCarBinding>inflateInternal(inflater, R.layout.fragment_long_rent_car, root, attachToRoot, bindingComponent);
  }

  public static FragmentLongRentCarBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLongRentCarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view is the root of fragment_long_rent_car.
    return (FragmentLongRentCarBinding)bind(bindingComponent, view, R.layout.fragment_long_rent_car);
  }
}
