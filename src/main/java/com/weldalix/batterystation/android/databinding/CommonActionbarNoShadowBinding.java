/*
 * Exposes the two child views of the common_actionbar_no_shadow layout as public final fields. It
 * also offers static factories that make a binding, either by inflating that layout or by wrapping
 * a view already inflated from it. Every factory ends in the library's inflateInternal or bind
 * with R.layout.common_actionbar_no_shadow, and the library turns that layout id into the concrete
 * binding object.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.R;

/**
 * Holds the views of common_actionbar_no_shadow, a plain title bar with a back button and a title.
 */
public abstract class CommonActionbarNoShadowBinding extends ViewDataBinding {
  /**
   * Image view found under the layout's home_actionbar_menu id, taken from slot 1 of the
   * subclass's mapped view array and assigned once by the constructor.
   */
  @NonNull
  public final ImageView homeActionbarMenu;

  /**
   * Text view found under home_actionbar_text, taken from slot 2 of the subclass's mapped view
   * array.
   */
  @NonNull
  public final TextView homeActionbarText;

  /**
   * Only subclasses call this, passing the views they located; the concrete subclass passes 0 for
   * the local field count because it observes no fields.
   */
  protected CommonActionbarNoShadowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView homeActionbarMenu, TextView homeActionbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeActionbarMenu = homeActionbarMenu;
    this.homeActionbarText = homeActionbarText;
  }

  /**
   * Uses the default component set on DataBindingUtil; with attachToRoot true the new view is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static CommonActionbarNoShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Core inflate path: inflateInternal inflates common_actionbar_no_shadow and returns its
   * binding, and the other root-taking overload ends here.
   */
  @NonNull
  @Deprecated
  public static CommonActionbarNoShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActionbarNoShadowBinding>inflateInternal(inflater, R.layout.common_actionbar_no_shadow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view gets no layout parameters from a container
   * until it is added somewhere.
   */
  @NonNull
  public static CommonActionbarNoShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the view is not attached here and the caller must add
   * getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static CommonActionbarNoShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonActionbarNoShadowBinding>inflateInternal(inflater, R.layout.common_actionbar_no_shadow, null, false, component);
  }

  /**
   * Wraps a view already inflated from common_actionbar_no_shadow, using the default component.
   */
  public static CommonActionbarNoShadowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library looks up the binding by the common_actionbar_no_shadow layout id, and the result
   * is cast to this type.
   */
  @Deprecated
  public static CommonActionbarNoShadowBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActionbarNoShadowBinding)bind(component, view, R.layout.common_actionbar_no_shadow);
  }
}
