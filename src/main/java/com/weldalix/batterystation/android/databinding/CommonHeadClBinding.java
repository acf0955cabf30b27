/*
 * Exposes the back image and right-side text of the common_head_cl layout. It carries one bindable
 * MVPBasePresenter, which the concrete subclass reads when it binds the title and handles clicks.
 * The static inflate and bind factories all resolve through R.layout.common_head_cl, using the
 * default component unless one is passed.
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
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

/**
 * Holds the views of common_head_cl, a title bar with back, title text and right action.
 */
public abstract class CommonHeadClBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped views; once bindings run, its clicks go to the presenter's onBack.
   */
  @NonNull
  public final ImageView topBack;

  /**
   * Slot 3 of the mapped views; once bindings run, its clicks go to the presenter's onRightAction.
   */
  @NonNull
  public final TextView topRight;

  /**
   * Written only by the subclass's setPresenter and read by the binding pass and the click
   * handlers; it may be null.
   */
  @Bindable
  protected MVPBasePresenter mPresenter;

  /**
   * Subclasses pass the located topBack and topRight views; the concrete subclass tracks 0
   * observable fields.
   */
  protected CommonHeadClBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView topBack, TextView topRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBack = topBack;
    this.topRight = topRight;
  }

  /**
   * Implementations store the presenter, mark it dirty and schedule a rebind.
   */
  public abstract void setPresenter(@Nullable MVPBasePresenter presenter);

  /**
   * Returns the last presenter given to setPresenter, or null before any was set.
   */
  @Nullable
  public MVPBasePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Default-component variant; attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static CommonHeadClBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates common_head_cl and returns its binding; the other root-taking
   * overload leads here.
   */
  @NonNull
  @Deprecated
  public static CommonHeadClBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonHeadClBinding>inflateInternal(inflater, R.layout.common_head_cl, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent view group, using the default component.
   */
  @NonNull
  public static CommonHeadClBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the caller adds the view itself.
   */
  @NonNull
  @Deprecated
  public static CommonHeadClBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonHeadClBinding>inflateInternal(inflater, R.layout.common_head_cl, null, false, component);
  }

  /**
   * Wraps a view already inflated from common_head_cl, using the default component.
   */
  public static CommonHeadClBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the library finds for the common_head_cl layout id.
   */
  @Deprecated
  public static CommonHeadClBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonHeadClBinding)bind(component, view, R.layout.common_head_cl);
  }
}
