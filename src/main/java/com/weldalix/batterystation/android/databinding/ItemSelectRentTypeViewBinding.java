/*
 * Gives typed access to the rental-type item layout with one bindable RentalTypeBean. Its
 * factories inflate R.layout.item_select_rent_type_view or attach to a view already built from it.
 * The short overloads supply DataBindingUtil's default component and delegate to deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with that layout id. setData is
 * abstract and left to the concrete subclass, while getData returns the last stored value.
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
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;

public abstract class ItemSelectRentTypeViewBinding extends ViewDataBinding {
  @Bindable
  protected RentalTypeBean mData;

  protected ItemSelectRentTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable RentalTypeBean data);

  @Nullable
  public RentalTypeBean getData() {
    return mData;
  }

  @NonNull
  public static ItemSelectRentTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectRentTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class is built; root and attachToRoot pass straight to
    // the inflater.
    return ViewDataBinding.<ItemSelectRentTypeViewBinding>inflateInternal(inflater, R.layout.item_select_rent_type_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectRentTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectRentTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemSelectRentTypeViewBinding>inflateInternal(inflater, R.layout.item_select_rent_type_view, null, false, component);
  }

  public static ItemSelectRentTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectRentTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is correct only for views inflated from this layout id, since bind chooses the class
    // by it.
    return (ItemSelectRentTypeViewBinding)bind(component, view, R.layout.item_select_rent_type_view);
  }
}
