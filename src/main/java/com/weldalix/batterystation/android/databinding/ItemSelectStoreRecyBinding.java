/*
 * Gives typed access to the store-list item layout, exposing its openOtherMapIv ImageView and one
 * bindable StorePointsBean. The static factories inflate R.layout.item_select_store_recy or attach
 * to a view already built from it. The short overloads add DataBindingUtil's default component and
 * forward to deprecated overloads, which call ViewDataBinding.inflateInternal or bind with that
 * layout id. setData is abstract, so the concrete subclass controls how the bean reaches the
 * views. getData returns the last stored bean.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;

public abstract class ItemSelectStoreRecyBinding extends ViewDataBinding {
  /**
   * Supplied once by the subclass constructor and final, so callers can attach click handling to
   * this image without looking it up.
   */
  @NonNull
  public final ImageView openOtherMapIv;

  @Bindable
  protected StorePointsBean mData;

  protected ItemSelectStoreRecyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView openOtherMapIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openOtherMapIv = openOtherMapIv;
  }

  public abstract void setData(@Nullable StorePointsBean data);

  @Nullable
  public StorePointsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemSelectStoreRecyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectStoreRecyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is returned; root and attachToRoot pass through to
    // the inflater.
    return ViewDataBinding.<ItemSelectStoreRecyBinding>inflateInternal(inflater, R.layout.item_select_store_recy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectStoreRecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectStoreRecyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root that the caller must attach itself.
    return ViewDataBinding.<ItemSelectStoreRecyBinding>inflateInternal(inflater, R.layout.item_select_store_recy, null, false, component);
  }

  public static ItemSelectStoreRecyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectStoreRecyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works for a view inflated from this layout, because bind selects the class by
    // layout id.
    return (ItemSelectStoreRecyBinding)bind(component, view, R.layout.item_select_store_recy);
  }
}
