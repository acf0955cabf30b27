/*
 * Gives typed access to freeze_card_no_data_layout, with one public text view and no variables.
 * The inflate overloads without a component use DataBindingUtil's default component and end in
 * inflateInternal with this layout id. The bind overloads cast the result of ViewDataBinding.bind
 * on an existing root view.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.R;

public abstract class FreezeCardNoDataLayoutBinding extends ViewDataBinding {
  /**
   * The no-data text view, which the subclass takes from binding slot 1.
   */
  @NonNull
  public final TextView noDataTv;

  protected FreezeCardNoDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noDataTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataTv = noDataTv;
  }

  @NonNull
  public static FreezeCardNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreezeCardNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreezeCardNoDataLayoutBinding>inflateInternal(inflater, R.layout.freeze_card_no_data_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FreezeCardNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreezeCardNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root, since no parent is passed and attachToRoot is false.
    return ViewDataBinding.<FreezeCardNoDataLayoutBinding>inflateInternal(inflater, R.layout.freeze_card_no_data_layout, null, false, component);
  }

  public static FreezeCardNoDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreezeCardNoDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind creates for this layout's root view.
    return (FreezeCardNoDataLayoutBinding)bind(component, view, R.layout.freeze_card_no_data_layout);
  }
}
