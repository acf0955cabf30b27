/*
 * Holds typed references to the views of the fragment_comments_list layout, including a
 * SmartRefreshLayout, two RecyclerViews and a rating bar, plus two bindable variables: a presenter
 * and a CommentSummaryInfoResp. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns a concrete subclass that implements the setters and writes the
 * views. Callers obtain the binding first, then set the variables, and reach views through the
 * public final fields.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCommentsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final ConstraintLayout commentsCL;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final RecyclerView commentsLabelrv;

  @NonNull
  public final View commentsLine1;

  /**
   * A nested binding rather than a view; the constructor registers it with setContainedBinding
   * right after storing it.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @NonNull
  public final AppCompatRatingBar topRatingBar;

  @Bindable
  protected Object mPresenter;

  /**
   * Written only by the subclass setData; getData returns null until that runs.
   */
  @Bindable
  protected CommentSummaryInfoResp mData;

  protected FragmentCommentsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentNumTv, TextView commentTv, ConstraintLayout commentsCL,
      TextView commentsCount, RecyclerView commentsLabelrv, View commentsLine1,
      BaseTitleLayoutBinding includeTitle, RecyclerView rv, SmartRefreshLayout swipRefresh,
      AppCompatRatingBar topRatingBar) {
    // The local field count tells the base class how many objects the subclass observes for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentNumTv = commentNumTv;
    this.commentTv = commentTv;
    this.commentsCL = commentsCL;
    this.commentsCount = commentsCount;
    this.commentsLabelrv = commentsLabelrv;
    this.commentsLine1 = commentsLine1;
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.rv = rv;
    this.swipRefresh = swipRefresh;
    this.topRatingBar = topRatingBar;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  public abstract void setData(@Nullable CommentSummaryInfoResp data);

  @Nullable
  public CommentSummaryInfoResp getData() {
    return mData;
  }

  @NonNull
  public static FragmentCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the tree is added to root, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here with the fragment_comments_list layout id, from which
    // ViewDataBinding builds the matching binding.
    return ViewDataBinding.<FragmentCommentsListBinding>inflateInternal(inflater, R.layout.fragment_comments_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<FragmentCommentsListBinding>inflateInternal(inflater, R.layout.fragment_comments_list, null, false, component);
  }

  public static FragmentCommentsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating again.
    return (FragmentCommentsListBinding)bind(component, view, R.layout.fragment_comments_list);
  }
}
