/*
 * Holds typed references to the views of the fragment_submit_comments layout, including an
 * embedded title binding and two ViewStub proxies. It also holds four bindable variables: a
 * SubmitCommentsPresenter, a Float rating and two Boolean selection flags. The setters are
 * abstract and the getters only return what a subclass stored, so a getter reflects the last call
 * to the matching setter. Every inflate overload goes through ViewDataBinding.inflateInternal and
 * every bind through the base bind, each with R.layout.fragment_submit_comments.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.presente.SubmitCommentsPresenter;
import com.weldalix.batterystation.android.rentcar.weight.ScrollViewHaveEditText;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

public abstract class FragmentSubmitCommentsBinding extends ViewDataBinding {
  @NonNull
  public final CardView botCv;

  @NonNull
  public final ScrollViewHaveEditText chargingEt;

  @NonNull
  public final TextView chargingNumEt;

  @NonNull
  public final ScrollViewHaveEditText commentsEt;

  @NonNull
  public final TextView commentsNumTv;

  @NonNull
  public final NestedScrollView contectDataView;

  @NonNull
  public final TextView experienceInElectricityTitleTv;

  /**
   * A nested binding for an included title layout, not a view; the title's views are reached
   * through it.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final View lineV;

  @NonNull
  public final AppCompatRatingBar myRatingBar;

  /**
   * The two proxies wrap stubs whose layouts are not created until the stubs are inflated.
   */
  @NonNull
  public final ViewStubProxy noDataViewSub;

  @NonNull
  public final ViewStubProxy noNetViewSub;

  @NonNull
  public final TextView ratingTv;

  @NonNull
  public final RecyclerView selectRatingTypeRv;

  @NonNull
  public final StateButton submitBtn;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final ImageView unlikeIv;

  @NonNull
  public final TextView unlikeTv;

  @NonNull
  public final Guideline verticalCenterLine;

  @NonNull
  public final View view16;

  /**
   * All four variables stay null until their setters run. The Float and Boolean values are boxed,
   * so any reader must allow for null.
   */
  @Bindable
  protected SubmitCommentsPresenter mPresenter;

  @Bindable
  protected Float mRatingNum;

  @Bindable
  protected Boolean mSelectLike;

  @Bindable
  protected Boolean mSelectUnLike;

  /**
   * _localFieldCount is forwarded so the base class can size its observer slots for the subclass.
   */
  protected FragmentSubmitCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView botCv, ScrollViewHaveEditText chargingEt,
      TextView chargingNumEt, ScrollViewHaveEditText commentsEt, TextView commentsNumTv,
      NestedScrollView contectDataView, TextView experienceInElectricityTitleTv,
      BaseTitleLayoutBinding includeTitle, ImageView likeIv, TextView likeTv, View lineV,
      AppCompatRatingBar myRatingBar, ViewStubProxy noDataViewSub, ViewStubProxy noNetViewSub,
      TextView ratingTv, RecyclerView selectRatingTypeRv, StateButton submitBtn,
      TextView textView32, ImageView unlikeIv, TextView unlikeTv, Guideline verticalCenterLine,
      View view16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botCv = botCv;
    this.chargingEt = chargingEt;
    this.chargingNumEt = chargingNumEt;
    this.commentsEt = commentsEt;
    this.commentsNumTv = commentsNumTv;
    this.contectDataView = contectDataView;
    this.experienceInElectricityTitleTv = experienceInElectricityTitleTv;
    this.includeTitle = includeTitle;
    // Makes this binding the container of the included one, so a rebind requested by the title is
    // routed through this binding instead of being scheduled on its own.
    setContainedBinding(this.includeTitle);
    this.likeIv = likeIv;
    this.likeTv = likeTv;
    this.lineV = lineV;
    this.myRatingBar = myRatingBar;
    this.noDataViewSub = noDataViewSub;
    this.noNetViewSub = noNetViewSub;
    this.ratingTv = ratingTv;
    this.selectRatingTypeRv = selectRatingTypeRv;
    this.submitBtn = submitBtn;
    this.textView32 = textView32;
    this.unlikeIv = unlikeIv;
    this.unlikeTv = unlikeTv;
    this.verticalCenterLine = verticalCenterLine;
    this.view16 = view16;
  }

  /**
   * Abstract so the subclass bound to the layout decides how the presenter reaches the views;
   * getPresenter only returns the stored field.
   */
  public abstract void setPresenter(@Nullable SubmitCommentsPresenter Presenter);

  @Nullable
  public SubmitCommentsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Boxed Float, so null is a possible value distinct from a rating of zero.
   */
  public abstract void setRatingNum(@Nullable Float RatingNum);

  @Nullable
  public Float getRatingNum() {
    return mRatingNum;
  }

  /**
   * The like and unlike flags are separate fields, and nothing in this class keeps them from both
   * being true.
   */
  public abstract void setSelectLike(@Nullable Boolean SelectLike);

  @Nullable
  public Boolean getSelectLike() {
    return mSelectLike;
  }

  public abstract void setSelectUnLike(@Nullable Boolean SelectUnLike);

  @Nullable
  public Boolean getSelectUnLike() {
    return mSelectUnLike;
  }

  @NonNull
  public static FragmentSubmitCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root view gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubmitCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root takes layout params from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only overload taking an explicit component with a parent; the others pass the default
    // component here or to the parentless variant.
    return ViewDataBinding.<FragmentSubmitCommentsBinding>inflateInternal(inflater, R.layout.fragment_submit_comments, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmitCommentsBinding>inflateInternal(inflater, R.layout.fragment_submit_comments, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_submit_comments layout.
   */
  public static FragmentSubmitCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this layout's binding class, which is why the cast holds.
    return (FragmentSubmitCommentsBinding)bind(component, view, R.layout.fragment_submit_comments);
  }
}
