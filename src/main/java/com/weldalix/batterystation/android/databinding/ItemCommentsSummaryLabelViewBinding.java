/*
 * Defines the typed binding for the item_comments_summary_label_view layout. It exposes the
 * identified TextView commentsLabelTv and one bindable
 * CommentSummaryInfoResp.CommentLabelSummaryVOSBean, and leaves the setter to a subclass. Static
 * inflate and bind overloads create a binding for that layout or attach one to an existing view;
 * the overloads without a component use DataBindingUtil's default component.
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
import com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp;

public abstract class ItemCommentsSummaryLabelViewBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the view found for that id, and never reassigned.
   */
  @NonNull
  public final TextView commentsLabelTv;

  /**
   * Read back by getData; only a subclass's setData writes it.
   */
  @Bindable
  protected CommentSummaryInfoResp.CommentLabelSummaryVOSBean mData;

  /**
   * The subclass passes the TextView it located, along with the count of values it observes.
   */
  protected ItemCommentsSummaryLabelViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commentsLabelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsLabelTv = commentsLabelTv;
  }

  public abstract void setData(@Nullable CommentSummaryInfoResp.CommentLabelSummaryVOSBean data);

  @Nullable
  public CommentSummaryInfoResp.CommentLabelSummaryVOSBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCommentsSummaryLabelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentsSummaryLabelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ItemCommentsSummaryLabelViewBinding>inflateInternal(inflater, R.layout.item_comments_summary_label_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentsSummaryLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload below and returns a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentsSummaryLabelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false.
    return ViewDataBinding.<ItemCommentsSummaryLabelViewBinding>inflateInternal(inflater, R.layout.item_comments_summary_label_view, null, false, component);
  }

  public static ItemCommentsSummaryLabelViewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentsSummaryLabelViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, so the cast matches this layout.
    return (ItemCommentsSummaryLabelViewBinding)bind(component, view, R.layout.item_comments_summary_label_view);
  }
}
