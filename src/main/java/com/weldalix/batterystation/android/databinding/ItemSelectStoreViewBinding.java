/*
 * Declares the row binding for the item_select_store_view layout. It keeps the location text, name
 * text and image views, plus a bindable presenter and StoreByMapResp data that a subclass applies
 * through the abstract setters. The static inflate and bind methods either create the binding from
 * that layout or attach it to an already inflated view. The shorter forms fill in
 * DataBindingUtil's default component and pass on to the longer ones.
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
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;
import com.weldalix.batterystation.android.rentcar.presente.SelectStoreListPresenter;

public abstract class ItemSelectStoreViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView idStoreLocation;

  @NonNull
  public final TextView idStoreName;

  @NonNull
  public final ImageView imageView5;

  /**
   * In the subclass this is read only when the row is clicked; setting it triggers no view update.
   */
  @Bindable
  protected SelectStoreListPresenter mPresenter;

  /**
   * Once set through the subclass's setData it is observed, so property changes on it can mark the
   * row for rebinding.
   */
  @Bindable
  protected StoreByMapResp mData;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views come
   * already mapped from the inflated layout and are stored unchanged.
   */
  protected ItemSelectStoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idStoreLocation, TextView idStoreName, ImageView imageView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idStoreLocation = idStoreLocation;
    this.idStoreName = idStoreName;
    this.imageView5 = imageView5;
  }

  public abstract void setPresenter(@Nullable SelectStoreListPresenter mPresenter);

  public abstract void setData(@Nullable StoreByMapResp mData);

  @Nullable
  public SelectStoreListPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public StoreByMapResp getData() {
    return mData;
  }

  @NonNull
  public static ItemSelectStoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectStoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectStoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectStoreViewBinding>inflateInternal(inflater, R.layout.item_select_store_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectStoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_select_store_view under the given parent, attaching only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<ItemSelectStoreViewBinding>inflateInternal(inflater, R.layout.item_select_store_view, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_select_store_view, using the default
   * component.
   */
  public static ItemSelectStoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectStoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_select_store_view.
    return (ItemSelectStoreViewBinding)bind(component, view, R.layout.item_select_store_view);
  }
}
