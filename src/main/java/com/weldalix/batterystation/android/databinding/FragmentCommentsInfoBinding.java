/*
 * Holds typed references to the views of the fragment_comments_info layout and the three bindable
 * variables it uses: a presenter, a rating number and a CommentsInfoResp. The static inflate and
 * bind methods hand the layout id to ViewDataBinding, which builds the view tree and returns an
 * instance of a concrete subclass that supplies the abstract setters. Callers get a binding from
 * inflate or bind first, then push values through the setters and reach views directly through the
 * public final fields.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp;

public abstract class FragmentCommentsInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView chargingTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final NestedScrollView contectDataView;

  @NonNull
  public final TextView experienceInElectricityTitleTv;

  /**
   * Binding of the included title layout, not a plain view; the constructor passes it to
   * setContainedBinding so it is tracked as part of this binding.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final LinearLayout isLikeFaceLl;

  @NonNull
  public final View lineV;

  @NonNull
  public final AppCompatRatingBar myRatingBar;

  /**
   * Wraps a ViewStub, so the view and any binding behind it exist only once the stub has been
   * inflated; until then the proxy's binding is null.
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
  public final TextView textView32;

  @NonNull
  public final ImageView unlikeIv;

  @NonNull
  public final TextView unlikeTv;

  @NonNull
  public final View view16;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Bindable variables are written only by the subclass setters; each getter below returns
   * whatever was last stored, which is null until its setter runs.
   */
  @Bindable
  protected Object mPresenter;

  @Bindable
  protected Float mRatingNum;

  @Bindable
  protected CommentsInfoResp mData;

  protected FragmentCommentsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chargingTv, TextView commentTv, NestedScrollView contectDataView,
      TextView experienceInElectricityTitleTv, BaseTitleLayoutBinding includeTitle,
      LinearLayout isLikeFaceLl, View lineV, AppCompatRatingBar myRatingBar,
      ViewStubProxy noDataViewSub, ViewStubProxy noNetViewSub, TextView ratingTv,
      RecyclerView selectRatingTypeRv, TextView textView32, ImageView unlikeIv, TextView unlikeTv,
      View view16, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargingTv = chargingTv;
    this.commentTv = commentTv;
    this.contectDataView = contectDataView;
    this.experienceInElectricityTitleTv = experienceInElectricityTitleTv;
    this.includeTitle = includeTitle;
    // Registers the included binding right after it is stored, so the base class treats the
    // title's bindings as part of this one.
    setContainedBinding(this.includeTitle);
    this.isLikeFaceLl = isLikeFaceLl;
    this.lineV = lineV;
    this.myRatingBar = myRatingBar;
    this.noDataViewSub = noDataViewSub;
    this.noNetViewSub = noNetViewSub;
    this.ratingTv = ratingTv;
    this.selectRatingTypeRv = selectRatingTypeRv;
    this.textView32 = textView32;
    this.unlikeIv = unlikeIv;
    this.unlikeTv = unlikeTv;
    this.view16 = view16;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  public abstract void setRatingNum(@Nullable Float ratingNum);

  @Nullable
  public Float getRatingNum() {
    return mRatingNum;
  }

  public abstract void setData(@Nullable CommentsInfoResp data);

  @Nullable
  public CommentsInfoResp getData() {
    return mData;
  }

  @NonNull
  public static FragmentCommentsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated tree is added to
    // root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommentsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here, giving ViewDataBinding the fragment_comments_info layout id
    // so it can inflate the tree and build the matching binding.
    return ViewDataBinding.<FragmentCommentsInfoBinding>inflateInternal(inflater, R.layout.fragment_comments_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommentsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentCommentsInfoBinding>inflateInternal(inflater, R.layout.fragment_comments_info, null, false, component);
  }

  public static FragmentCommentsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one; the cast
    // relies on the layout id selecting this binding type.
    return (FragmentCommentsInfoBinding)bind(component, view, R.layout.fragment_comments_info);
  }
}
