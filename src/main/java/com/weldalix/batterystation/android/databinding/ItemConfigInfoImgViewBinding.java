/*
 * Defines the typed binding for the item_config_info_img_view layout with a single bindable
 * String. Its setter is left to a subclass. Static inflate and bind overloads create a binding for
 * that layout or attach one to an existing view, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.R;

public abstract class ItemConfigInfoImgViewBinding extends ViewDataBinding {
  /**
   * Written only through a subclass's setData; a String is passed as it is and may be null.
   */
  @Bindable
  protected String mData;

  /**
   * _localFieldCount is the count of observed values the subclass declares.
   */
  protected ItemConfigInfoImgViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemConfigInfoImgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfigInfoImgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout; attachToRoot decides whether the view joins root.
    return ViewDataBinding.<ItemConfigInfoImgViewBinding>inflateInternal(inflater, R.layout.item_config_info_img_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfigInfoImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload below and returns a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfigInfoImgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false.
    return ViewDataBinding.<ItemConfigInfoImgViewBinding>inflateInternal(inflater, R.layout.item_config_info_img_view, null, false, component);
  }

  public static ItemConfigInfoImgViewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfigInfoImgViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, so the cast holds.
    return (ItemConfigInfoImgViewBinding)bind(component, view, R.layout.item_config_info_img_view);
  }
}
