/*
 * Gives typed access to the fragment_show_get_car_code layout. The static inflate and bind methods
 * turn a LayoutInflater or an existing root view into a subclass instance. The constructor wires
 * in the included title binding. getBean reads mBean, which only the subclass setBean writes. The
 * overloads without a component pass DataBindingUtil's default component, so every path ends in
 * inflateInternal or bind with this layout id.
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
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;

/**
 * Holds the views of fragment_show_get_car_code, which shows the pick-up code of an order.
 */
public abstract class FragmentShowGetCarCodeBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout; it is registered as a contained binding so this binding
   * manages it together with its own views.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  /**
   * Order currently shown by the layout; it is written through setBean so that the dirty flags and
   * change notification stay in step.
   */
  @Bindable
  protected OrderDetailBean mBean;

  protected FragmentShowGetCarCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseTitleLayoutBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
  }

  public abstract void setBean(@Nullable OrderDetailBean bean);

  @Nullable
  public OrderDetailBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentShowGetCarCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowGetCarCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowGetCarCodeBinding>inflateInternal(inflater, R.layout.fragment_show_get_car_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowGetCarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowGetCarCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root view is detached and the
    // caller must add it.
    return ViewDataBinding.<FragmentShowGetCarCodeBinding>inflateInternal(inflater, R.layout.fragment_show_get_car_code, null, false, component);
  }

  public static FragmentShowGetCarCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowGetCarCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind creates for a view inflated from this layout.
    return (FragmentShowGetCarCodeBinding)bind(component, view, R.layout.fragment_show_get_car_code);
  }
}
