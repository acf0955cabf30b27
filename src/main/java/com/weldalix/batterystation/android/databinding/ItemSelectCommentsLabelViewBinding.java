/*
 * Gives typed access to the comments-label item layout, exposing its label TextView and one
 * bindable CommentsLabelBean. The static factories inflate
 * R.layout.item_select_comments_label_view or attach to a view already built from it. The short
 * overloads add DataBindingUtil's default component and forward to deprecated overloads, which
 * call ViewDataBinding.inflateInternal or bind with the layout id. setData is abstract, so the
 * concrete subclass decides how a new label reaches the TextView. getData returns whatever setData
 * last stored.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.CommentsLabelBean;

public abstract class ItemSelectCommentsLabelViewBinding extends ViewDataBinding {
  /**
   * Supplied once by the subclass constructor and never reassigned, so callers can reach the label
   * view directly without a lookup.
   */
  @NonNull
  public final TextView commentsLabelTv;

  @Bindable
  protected CommentsLabelBean mData;

  protected ItemSelectCommentsLabelViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commentsLabelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsLabelTv = commentsLabelTv;
  }

  public abstract void setData(@Nullable CommentsLabelBean data);

  @Nullable
  public CommentsLabelBean getData() {
    return mData;
  }

  @NonNull
  public static ItemSelectCommentsLabelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCommentsLabelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding class is created; root and attachToRoot go to the
    // inflater unchanged.
    return ViewDataBinding.<ItemSelectCommentsLabelViewBinding>inflateInternal(inflater, R.layout.item_select_comments_label_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCommentsLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCommentsLabelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root view that has no parent layout params.
    return ViewDataBinding.<ItemSelectCommentsLabelViewBinding>inflateInternal(inflater, R.layout.item_select_comments_label_view, null, false, component);
  }

  public static ItemSelectCommentsLabelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCommentsLabelViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from this layout id, since bind picks the binding
    // class from it.
    return (ItemSelectCommentsLabelViewBinding)bind(component, view, R.layout.item_select_comments_label_view);
  }
}
