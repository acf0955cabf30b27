/*
 * Gives typed access to the views of the fragment_car_info layout and to three bindable variables:
 * a ScooterDetailResp in mDate, a CarInfoPresente in mPresenter and a List of CarInfoTabBean in
 * mLists. The constructor only stores views resolved by a concrete subclass. The abstract setters
 * leave that subclass to decide how a new value is stored and rebound, while the getters read the
 * protected fields directly. Every inflate and bind overload targets the fragment_car_info
 * resource, so the binding can be created either by inflating fresh views or by wrapping an
 * already inflated root.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.presente.CarInfoPresente;
import com.youth.banner.Banner;
import java.util.List;

/**
 * Holds the views of fragment_car_info, the car detail page, and its date, lists and presenter variables.
 */
public abstract class FragmentCarInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout carCommentsCl;

  @NonNull
  public final TextView carCommentsTv;

  @NonNull
  public final TextView carConfigInfoImgTv;

  @NonNull
  public final TextView carConfigInfoMoreTv;

  @NonNull
  public final TextView carConfigInfoTitleTv;

  @NonNull
  public final TextView carConfigInfoWayTv;

  @NonNull
  public final TextView carInfoAddTv;

  @NonNull
  public final RelativeLayout carInfoBackCarLocalRl;

  /**
   * Banner from the com.youth.banner library; its images and adapter are not set in this class.
   */
  @NonNull
  public final Banner carInfoBanner;

  @NonNull
  public final ConstraintLayout carInfoBannerC;

  @NonNull
  public final CardView carInfoBottom;

  /**
   * Typed only as View, so callers must cast to reach anything beyond View methods.
   */
  @NonNull
  public final View carInfoD;

  /**
   * Shows nothing until an adapter and layout manager are set; neither is set in this class.
   */
  @NonNull
  public final RecyclerView carInfoEcommendRv;

  @NonNull
  public final FrameLayout carInfoFlWay;

  @NonNull
  public final RelativeLayout carInfoGetCarLocalRl;

  @NonNull
  public final RelativeLayout carInfoGetCarTimeRl;

  @NonNull
  public final TextView carInfoIcM;

  @NonNull
  public final ImageView carInfoInIc;

  @NonNull
  public final TextView carInfoMoney;

  /**
   * NestedScrollView lets nested scrolling children such as a RecyclerView cooperate with its own
   * scrolling.
   */
  @NonNull
  public final NestedScrollView carInfoNsv;

  @NonNull
  public final TextView carInfoNumTv;

  @NonNull
  public final TextView carInfoPayOrderTv;

  @NonNull
  public final TextView carInfoRentTypeTv;

  @NonNull
  public final ImageView carInfoRightIv;

  /**
   * Like the other RecyclerView fields, it needs its adapter supplied from outside this class.
   */
  @NonNull
  public final RecyclerView carInfoRv;

  @NonNull
  public final RecyclerView carInfoRvIv;

  /**
   * Needs an adapter before it shows rows, as with carInfoRv.
   */
  @NonNull
  public final RecyclerView carInfoRvMore;

  @NonNull
  public final RecyclerView carInfoRvWay;

  @NonNull
  public final LinearLayout carInfoSelect;

  @NonNull
  public final TextView carInfoSelectComment;

  /**
   * Typed as View, like the other Line fields.
   */
  @NonNull
  public final View carInfoSelectCommentLine;

  @NonNull
  public final View carInfoSelectCommentMore;

  @NonNull
  public final TextView carInfoSelectImg;

  @NonNull
  public final View carInfoSelectImgLine;

  @NonNull
  public final TextView carInfoSelectInfo;

  @NonNull
  public final View carInfoSelectInfoLine;

  @NonNull
  public final TextView carInfoSelectMore;

  @NonNull
  public final TextView carInfoSelectWay;

  @NonNull
  public final View carInfoSelectWayLine;

  @NonNull
  public final TextView carInfoSubtractTime;

  @NonNull
  public final TextView carInfoSubtractTv;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; no refresh listeners are
   * registered in this class.
   */
  @NonNull
  public final SmartRefreshLayout carInfoSwipRefresh;

  @NonNull
  public final TextView carInfoTime;

  @NonNull
  public final ImageView carInfoTimeInIc;

  @NonNull
  public final ImageView carInfoTitleIv;

  @NonNull
  public final FrameLayout carInfoTitleRl;

  @NonNull
  public final TextView carInfoTitleTv;

  @NonNull
  public final TextView carInfoToShopTv;

  /**
   * Proxy for a ViewStub: getRoot and getBinding stay null until the stub is inflated, and
   * getViewStub returns null after that, so check isInflated before using either.
   */
  @NonNull
  public final ViewStubProxy carInfoViewSub;

  /**
   * Same kind of lazy proxy as carInfoViewSub, for a second stub. It is inflated independently, so
   * one may be present while the other is not.
   */
  @NonNull
  public final ViewStubProxy carInfoViewSubNoData;

  @NonNull
  public final TextView carInofMoneyOld;

  @NonNull
  public final TextView carLookMoreCommentsTv;

  @NonNull
  public final TextView carPageNum;

  @NonNull
  public final TextView carPickUp;

  @NonNull
  public final TextView carPickUpInfo;

  @NonNull
  public final TextView carReturn;

  /**
   * Typed as View; cast it before using anything beyond View methods.
   */
  @NonNull
  public final View carReturnD;

  @NonNull
  public final ImageView carReturnInIc;

  @NonNull
  public final TextView carReturnInfo;

  @NonNull
  public final TextView carShopPhone;

  @NonNull
  public final ConstraintLayout insuranceCl;

  @NonNull
  public final TextView insuranceTv;

  /**
   * Null until setDate is called; getDate returns this field as is.
   */
  @Bindable
  protected ScooterDetailResp mDate;

  /**
   * Null until setPresenter is called.
   */
  @Bindable
  protected CarInfoPresente mPresenter;

  /**
   * Null until setLists is called; getLists returns the stored reference.
   */
  @Bindable
  protected List<CarInfoTabBean> mLists;

  /**
   * Stores each view in parameter order. Many parameters share a type, so the subclass must pass
   * them in exactly this order or views would be swapped without any compile error.
   */
  protected FragmentCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout carCommentsCl, TextView carCommentsTv, TextView carConfigInfoImgTv, TextView carConfigInfoMoreTv, TextView carConfigInfoTitleTv, TextView carConfigInfoWayTv, TextView carInfoAddTv, RelativeLayout carInfoBackCarLocalRl, Banner carInfoBanner, ConstraintLayout carInfoBannerC, CardView carInfoBottom, View carInfoD, RecyclerView carInfoEcommendRv, FrameLayout carInfoFlWay, RelativeLayout carInfoGetCarLocalRl, RelativeLayout carInfoGetCarTimeRl, TextView carInfoIcM, ImageView carInfoInIc, TextView carInfoMoney, NestedScrollView carInfoNsv, TextView carInfoNumTv, TextView carInfoPayOrderTv, TextView carInfoRentTypeTv, ImageView carInfoRightIv, RecyclerView carInfoRv, RecyclerView carInfoRvIv, RecyclerView carInfoRvMore, RecyclerView carInfoRvWay, LinearLayout carInfoSelect, TextView carInfoSelectComment, View carInfoSelectCommentLine, View carInfoSelectCommentMore, TextView carInfoSelectImg, View carInfoSelectImgLine, TextView carInfoSelectInfo, View carInfoSelectInfoLine, TextView carInfoSelectMore, TextView carInfoSelectWay, View carInfoSelectWayLine, TextView carInfoSubtractTime, TextView carInfoSubtractTv, SmartRefreshLayout carInfoSwipRefresh, TextView carInfoTime, ImageView carInfoTimeInIc, ImageView carInfoTitleIv, FrameLayout carInfoTitleRl, TextView carInfoTitleTv, TextView carInfoToShopTv, ViewStubProxy carInfoViewSub, ViewStubProxy carInfoViewSubNoData, TextView carInofMoneyOld, TextView carLookMoreCommentsTv, TextView carPageNum, TextView carPickUp, TextView carPickUpInfo, TextView carReturn, View carReturnD, ImageView carReturnInIc, TextView carReturnInfo, TextView carShopPhone, ConstraintLayout insuranceCl, TextView insuranceTv) {
    // _localFieldCount is how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.carCommentsCl = carCommentsCl;
    this.carCommentsTv = carCommentsTv;
    this.carConfigInfoImgTv = carConfigInfoImgTv;
    this.carConfigInfoMoreTv = carConfigInfoMoreTv;
    this.carConfigInfoTitleTv = carConfigInfoTitleTv;
    this.carConfigInfoWayTv = carConfigInfoWayTv;
    this.carInfoAddTv = carInfoAddTv;
    this.carInfoBackCarLocalRl = carInfoBackCarLocalRl;
    this.carInfoBanner = carInfoBanner;
    this.carInfoBannerC = carInfoBannerC;
    this.carInfoBottom = carInfoBottom;
    this.carInfoD = carInfoD;
    this.carInfoEcommendRv = carInfoEcommendRv;
    this.carInfoFlWay = carInfoFlWay;
    this.carInfoGetCarLocalRl = carInfoGetCarLocalRl;
    this.carInfoGetCarTimeRl = carInfoGetCarTimeRl;
    this.carInfoIcM = carInfoIcM;
    this.carInfoInIc = carInfoInIc;
    this.carInfoMoney = carInfoMoney;
    this.carInfoNsv = carInfoNsv;
    this.carInfoNumTv = carInfoNumTv;
    this.carInfoPayOrderTv = carInfoPayOrderTv;
    this.carInfoRentTypeTv = carInfoRentTypeTv;
    this.carInfoRightIv = carInfoRightIv;
    this.carInfoRv = carInfoRv;
    this.carInfoRvIv = carInfoRvIv;
    this.carInfoRvMore = carInfoRvMore;
    this.carInfoRvWay = carInfoRvWay;
    this.carInfoSelect = carInfoSelect;
    this.carInfoSelectComment = carInfoSelectComment;
    this.carInfoSelectCommentLine = carInfoSelectCommentLine;
    this.carInfoSelectCommentMore = carInfoSelectCommentMore;
    this.carInfoSelectImg = carInfoSelectImg;
    this.carInfoSelectImgLine = carInfoSelectImgLine;
    this.carInfoSelectInfo = carInfoSelectInfo;
    this.carInfoSelectInfoLine = carInfoSelectInfoLine;
    this.carInfoSelectMore = carInfoSelectMore;
    this.carInfoSelectWay = carInfoSelectWay;
    this.carInfoSelectWayLine = carInfoSelectWayLine;
    this.carInfoSubtractTime = carInfoSubtractTime;
    this.carInfoSubtractTv = carInfoSubtractTv;
    this.carInfoSwipRefresh = carInfoSwipRefresh;
    this.carInfoTime = carInfoTime;
    this.carInfoTimeInIc = carInfoTimeInIc;
    this.carInfoTitleIv = carInfoTitleIv;
    this.carInfoTitleRl = carInfoTitleRl;
    this.carInfoTitleTv = carInfoTitleTv;
    this.carInfoToShopTv = carInfoToShopTv;
    this.carInfoViewSub = carInfoViewSub;
    this.carInfoViewSubNoData = carInfoViewSubNoData;
    this.carInofMoneyOld = carInofMoneyOld;
    this.carLookMoreCommentsTv = carLookMoreCommentsTv;
    this.carPageNum = carPageNum;
    this.carPickUp = carPickUp;
    this.carPickUpInfo = carPickUpInfo;
    this.carReturn = carReturn;
    this.carReturnD = carReturnD;
    this.carReturnInIc = carReturnInIc;
    this.carReturnInfo = carReturnInfo;
    this.carShopPhone = carShopPhone;
    this.insuranceCl = insuranceCl;
    this.insuranceTv = insuranceTv;
  }

  /**
   * The subclass decides how a new date reaches the views and whether it schedules a rebind.
   */
  public abstract void setDate(@Nullable ScooterDetailResp date);

  @Nullable
  public ScooterDetailResp getDate() {
    // Returns the field directly; no copy is made.
    return mDate;
  }

  /**
   * Implemented by the subclass, as with setDate.
   */
  public abstract void setPresenter(@Nullable CarInfoPresente presenter);

  @Nullable
  public CarInfoPresente getPresenter() {
    return mPresenter;
  }

  /**
   * Implemented by the subclass; whether the list is watched for changes is up to that class.
   */
  public abstract void setLists(@Nullable List<CarInfoTabBean> lists);

  @Nullable
  public List<CarInfoTabBean> getLists() {
    // Returns the stored list itself, so changes made through it affect what the binding holds.
    return mLists;
  }

  @NonNull
  public static FragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentCarInfoBinding>inflateInternal(inflater, R.layout.fragment_car_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so layout parameters come only when the view is later added to
    // one.
    return ViewDataBinding.<FragmentCarInfoBinding>inflateInternal(inflater, R.layout.fragment_car_info, null, false, component);
  }

  public static FragmentCarInfoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_car_info layout; the cast relies on the binding found
    // for it being of this type.
    return (FragmentCarInfoBinding)bind(component, view, R.layout.fragment_car_info);
  }
}
