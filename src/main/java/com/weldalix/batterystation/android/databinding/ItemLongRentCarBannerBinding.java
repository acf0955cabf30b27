/*
 * Binds the item_long_rent_car_banner layout to a nullable List of ScooterTypeResp and exposes
 * thirteen of its views as public final fields. Those references mix platform widgets with project
 * types such as LoopLayout, BannerBgContainer and BannerIndicatorView, so callers can drive those
 * views directly while the list goes through the abstract setLists. The static factories either
 * inflate the layout or bind an existing root, using DataBindingUtil's default component unless
 * one is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp;
import com.weldalix.batterystation.android.rentcar.weight.BannerIndicatorView;
import com.weldalix.batterystation.android.rentcar.weight.banner.LoopLayout;
import com.weldalix.batterystation.android.rentcar.weight.banner.view.BannerBgContainer;
import java.util.List;

public abstract class ItemLongRentCarBannerBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor; longRentBannerCenter and
   * longRentBannerLeftCenter are typed plain View, so callers get no widget-specific methods from
   * them without a cast.
   */
  @NonNull
  public final BannerBgContainer bannerBgContainer;

  @NonNull
  public final ConstraintLayout longRentBannerC;

  @NonNull
  public final View longRentBannerCenter;

  @NonNull
  public final BannerIndicatorView longRentBannerInd;

  @NonNull
  public final ImageView longRentBannerLeft;

  @NonNull
  public final View longRentBannerLeftCenter;

  @NonNull
  public final ConstraintLayout longRentCarImg;

  @NonNull
  public final ImageView longRentIvBT;

  @NonNull
  public final ImageView longRentIvRT;

  @NonNull
  public final TextView longRentTvBName;

  @NonNull
  public final TextView longRentTvName;

  @NonNull
  public final TextView longRentTvTName;

  @NonNull
  public final LoopLayout loopLayout;

  /**
   * A plain java.util.List that may be null; getLists returns this same reference, not a copy, so
   * changes a caller makes to the returned list affect the object this binding holds.
   */
  @Bindable
  protected List<ScooterTypeResp> mLists;

  /**
   * The thirteen views arrive in the same alphabetical order as the fields, from bannerBgContainer
   * to loopLayout; passing two of the same type out of order, for example longRentIvBT and
   * longRentIvRT, would compile but swap the references.
   */
  protected ItemLongRentCarBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerBgContainer bannerBgContainer, ConstraintLayout longRentBannerC, View longRentBannerCenter, BannerIndicatorView longRentBannerInd, ImageView longRentBannerLeft, View longRentBannerLeftCenter, ConstraintLayout longRentCarImg, ImageView longRentIvBT, ImageView longRentIvRT, TextView longRentTvBName, TextView longRentTvName, TextView longRentTvTName, LoopLayout loopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBgContainer = bannerBgContainer;
    this.longRentBannerC = longRentBannerC;
    this.longRentBannerCenter = longRentBannerCenter;
    this.longRentBannerInd = longRentBannerInd;
    this.longRentBannerLeft = longRentBannerLeft;
    this.longRentBannerLeftCenter = longRentBannerLeftCenter;
    this.longRentCarImg = longRentCarImg;
    this.longRentIvBT = longRentIvBT;
    this.longRentIvRT = longRentIvRT;
    this.longRentTvBName = longRentTvBName;
    this.longRentTvName = longRentTvName;
    this.longRentTvTName = longRentTvTName;
    this.loopLayout = loopLayout;
  }

  public abstract void setLists(@Nullable List<ScooterTypeResp> lists);

  @Nullable
  public List<ScooterTypeResp> getLists() {
    return mLists;
  }

  @NonNull
  public static ItemLongRentCarBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLongRentCarBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the binding returned covers the newly inflated layout, not the
    // parent passed as root.
    return ViewDataBinding.<ItemLongRentCarBannerBinding>inflateInternal(inflater, R.layout.item_long_rent_car_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLongRentCarBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLongRentCarBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false leave the banner detached, so the caller adds it to a
    // container and supplies layout params there.
    return ViewDataBinding.<ItemLongRentCarBannerBinding>inflateInternal(inflater, R.layout.item_long_rent_car_banner, null, false, component);
  }

  public static ItemLongRentCarBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLongRentCarBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_long_rent_car_banner, because this layout id selects the
    // binding class the cast expects.
    return (ItemLongRentCarBannerBinding)bind(component, view, R.layout.item_long_rent_car_banner);
  }
}
