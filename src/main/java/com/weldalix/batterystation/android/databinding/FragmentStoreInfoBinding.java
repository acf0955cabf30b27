/*
 * Holds typed references to the views of the fragment_store_info layout, plus two bindable
 * variables: a StoreDetailResp date and an isNeedMore flag. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in the base bind, each with
 * R.layout.fragment_store_info, so the object returned is the subclass set up for that layout. The
 * abstract setters are implemented by FragmentStoreInfoBindingImpl, which turns the two variables
 * into view text and visibility on its next binding pass. The getters here only return the last
 * value those setters stored.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentStoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final Banner shopInfoBanner;

  @NonNull
  public final ConstraintLayout shopInfoBannerC;

  @NonNull
  public final NestedScrollView shopInfoNsv;

  @NonNull
  public final SmartRefreshLayout shopInfoSwipRefresh;

  @NonNull
  public final ImageView shopInfoTitleIv;

  @NonNull
  public final LinearLayout shopInfoTitleRl;

  /**
   * Wraps a ViewStub rather than a finished view, so the stub's content is created only when the
   * stub is inflated.
   */
  @NonNull
  public final ViewStubProxy shopInfoViewSub;

  @NonNull
  public final ViewStubProxy shopInfoViewSubNoData;

  @NonNull
  public final TextView shopPageNum;

  @NonNull
  public final View storeInfoLine;

  @NonNull
  public final View storeInfoLine2;

  @NonNull
  public final ImageView storeInfoLocal;

  @NonNull
  public final ImageView storeInfoLocalTv;

  @NonNull
  public final TextView storeInfoLocalTv2;

  @NonNull
  public final ImageView storeInfoPhone;

  @NonNull
  public final TextView storeInfoPhoneTv;

  @NonNull
  public final ImageView storeInfoPhones;

  @NonNull
  public final RecyclerView storeInfoRv;

  /**
   * Written only through setDate in the subclass; it stays null until then, and getDate returns it
   * unchanged.
   */
  @Bindable
  protected StoreDetailResp mDate;

  /**
   * Boxed and nullable; the subclass treats null as false when it derives visibility from it.
   */
  @Bindable
  protected Boolean mIsNeedMore;

  /**
   * Only stores the views handed in. _localFieldCount tells the base class how many observable
   * slots to keep, and the subclass passes one for the date object.
   */
  protected FragmentStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner shopInfoBanner, ConstraintLayout shopInfoBannerC, NestedScrollView shopInfoNsv,
      SmartRefreshLayout shopInfoSwipRefresh, ImageView shopInfoTitleIv,
      LinearLayout shopInfoTitleRl, ViewStubProxy shopInfoViewSub,
      ViewStubProxy shopInfoViewSubNoData, TextView shopPageNum, View storeInfoLine,
      View storeInfoLine2, ImageView storeInfoLocal, ImageView storeInfoLocalTv,
      TextView storeInfoLocalTv2, ImageView storeInfoPhone, TextView storeInfoPhoneTv,
      ImageView storeInfoPhones, RecyclerView storeInfoRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopInfoBanner = shopInfoBanner;
    this.shopInfoBannerC = shopInfoBannerC;
    this.shopInfoNsv = shopInfoNsv;
    this.shopInfoSwipRefresh = shopInfoSwipRefresh;
    this.shopInfoTitleIv = shopInfoTitleIv;
    this.shopInfoTitleRl = shopInfoTitleRl;
    this.shopInfoViewSub = shopInfoViewSub;
    this.shopInfoViewSubNoData = shopInfoViewSubNoData;
    this.shopPageNum = shopPageNum;
    this.storeInfoLine = storeInfoLine;
    this.storeInfoLine2 = storeInfoLine2;
    this.storeInfoLocal = storeInfoLocal;
    this.storeInfoLocalTv = storeInfoLocalTv;
    this.storeInfoLocalTv2 = storeInfoLocalTv2;
    this.storeInfoPhone = storeInfoPhone;
    this.storeInfoPhoneTv = storeInfoPhoneTv;
    this.storeInfoPhones = storeInfoPhones;
    this.storeInfoRv = storeInfoRv;
  }

  /**
   * FragmentStoreInfoBindingImpl implements this by storing the value, observing it in slot 0 and
   * scheduling a rebind.
   */
  public abstract void setDate(@Nullable StoreDetailResp Date);

  @Nullable
  public StoreDetailResp getDate() {
    return mDate;
  }

  /**
   * The subclass stores this without observing it, so a changed flag reaches the views only
   * through another call to this setter.
   */
  public abstract void setIsNeedMore(@Nullable Boolean IsNeedMore);

  @Nullable
  public Boolean getIsNeedMore() {
    return mIsNeedMore;
  }

  @NonNull
  public static FragmentStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root view is not attached and gets
    // no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root view takes layout params from root but
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreInfoBinding>inflateInternal(inflater, R.layout.fragment_store_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the inflated root carries no parent layout params.
    return ViewDataBinding.<FragmentStoreInfoBinding>inflateInternal(inflater, R.layout.fragment_store_info, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_store_info layout; the base bind returns or
   * creates the binding for it.
   */
  public static FragmentStoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (FragmentStoreInfoBinding)bind(component, view, R.layout.fragment_store_info);
  }
}
