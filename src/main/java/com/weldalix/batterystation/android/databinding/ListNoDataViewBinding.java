/*
 * Binds the list_no_data_view layout to one String variable, mData, that its expressions display.
 * The inflate overloads produce a binding for a new tree through inflateInternal, the bind
 * overloads wrap an existing one, and the no-component forms use
 * DataBindingUtil.getDefaultComponent(). setData is abstract; getData returns the current string,
 * null until set.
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

public abstract class ListNoDataViewBinding extends ViewDataBinding {
  /**
   * A plain String cannot notify anyone, so the views change only when setData is called again.
   */
  @Bindable
  protected String mData;

  protected ListNoDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ListNoDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListNoDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListNoDataViewBinding>inflateInternal(inflater, R.layout.list_no_data_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListNoDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListNoDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<ListNoDataViewBinding>inflateInternal(inflater, R.layout.list_no_data_view, null, false, component);
  }

  public static ListNoDataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListNoDataViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListNoDataViewBinding)bind(component, view, R.layout.list_no_data_view);
  }
}
