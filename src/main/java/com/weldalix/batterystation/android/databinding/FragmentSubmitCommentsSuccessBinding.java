/*
 * Declares the binding type for the submit-comments success layout. The constructor stores the
 * close button, the image, two text views and the included title binding. The static inflate and
 * bind methods create or attach instances for R.layout.fragment_submit_comments_success, and each
 * shorter overload supplies DataBindingUtil's default component before forwarding to an overload
 * that takes one explicitly. The presenter is held as a plain Object and set through a method that
 * each concrete subclass supplies.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class FragmentSubmitCommentsSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @Bindable
  protected Object mPresenter;

  protected FragmentSubmitCommentsSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeBtn, ImageView imageView6, BaseTitleLayoutBinding includeTitle,
      TextView textView33, TextView textView34) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.imageView6 = imageView6;
    this.includeTitle = includeTitle;
    // Registers the title binding as a child of this one, so the title's rebind requests go
    // through this binding.
    setContainedBinding(this.includeTitle);
    this.textView33 = textView33;
    this.textView34 = textView34;
  }

  public abstract void setPresenter(@Nullable Object Presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSubmitCommentsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubmitCommentsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitCommentsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot false, root only supplies
    // layout parameters and the view is returned unattached.
    return ViewDataBinding.<FragmentSubmitCommentsSuccessBinding>inflateInternal(inflater, R.layout.fragment_submit_comments_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitCommentsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root view is inflated without layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentSubmitCommentsSuccessBinding>inflateInternal(inflater, R.layout.fragment_submit_comments_success, null, false, component);
  }

  public static FragmentSubmitCommentsSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitCommentsSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast assumes the view came from
    // it.
    return (FragmentSubmitCommentsSuccessBinding)bind(component, view, R.layout.fragment_submit_comments_success);
  }
}
