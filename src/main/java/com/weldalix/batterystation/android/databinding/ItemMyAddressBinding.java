/*
 * Binds item_my_address rows to a MyAddressBean and a MyAddressPresenter, exposing seven TextViews
 * and two plain View lines as public final fields. The data and presenter are separate variables,
 * each set through an abstract setter and read back unchanged by its getter, so a subclass decides
 * how either reaches the views. The static factories inflate item_my_address or bind an
 * already-inflated root, both through ViewDataBinding and DataBindingUtil's default component
 * unless one is passed.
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
import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.ui.presenter.MyAddressPresenter;

public abstract class ItemMyAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSetDefaultAddress;

  @NonNull
  public final TextView tvTagDefaultOrNot;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Nullable like mData; getPresenter returns whatever was last stored here, including null before
   * any write.
   */
  @Bindable
  protected MyAddressPresenter mPresenter;

  @Bindable
  protected MyAddressBean mData;

  /**
   * The nine views come in alphabetical order matching the fields; several share the TextView
   * type, so swapping two arguments, for example tvDelete and tvEdit, would compile yet wire each
   * field to the other's view.
   */
  protected ItemMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAddress, TextView tvDelete, TextView tvEdit, TextView tvName, TextView tvPhoneNum, TextView tvSetDefaultAddress, TextView tvTagDefaultOrNot, View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSetDefaultAddress = tvSetDefaultAddress;
    this.tvTagDefaultOrNot = tvTagDefaultOrNot;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  public abstract void setPresenter(@Nullable MyAddressPresenter presenter);

  @Nullable
  public MyAddressPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setData(@Nullable MyAddressBean data);

  @Nullable
  public MyAddressBean getData() {
    return mData;
  }

  @NonNull
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params while attachToRoot false keeps the row unattached, as a
    // list adapter expects.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyAddressBinding>inflateInternal(inflater, R.layout.item_my_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root means the inflated row has no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<ItemMyAddressBinding>inflateInternal(inflater, R.layout.item_my_address, null, false, component);
  }

  public static ItemMyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_my_address; the layout id is what selects the binding
    // class the cast expects.
    return (ItemMyAddressBinding)bind(component, view, R.layout.item_my_address);
  }
}
