/*
 * Defines the typed binding for the item_add_material_view layout with a single bindable
 * AddMaterialReq. Its setter is left to a subclass. Static inflate and bind overloads create a
 * binding or attach one to an existing view, and the overloads without a component use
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
import com.weldalix.batterystation.android.materialManager.entity.AddMaterialReq;

public abstract class ItemAddMaterialViewBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setData, which also starts observing it.
   */
  @Bindable
  protected AddMaterialReq mData;

  protected ItemAddMaterialViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the count of observed values the subclass declares.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable AddMaterialReq data);

  @Nullable
  public AddMaterialReq getData() {
    return mData;
  }

  @NonNull
  public static ItemAddMaterialViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddMaterialViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ItemAddMaterialViewBinding>inflateInternal(inflater, R.layout.item_add_material_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddMaterialViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload below and returns a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddMaterialViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false.
    return ViewDataBinding.<ItemAddMaterialViewBinding>inflateInternal(inflater, R.layout.item_add_material_view, null, false, component);
  }

  public static ItemAddMaterialViewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddMaterialViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, so the cast holds.
    return (ItemAddMaterialViewBinding)bind(component, view, R.layout.item_add_material_view);
  }
}
