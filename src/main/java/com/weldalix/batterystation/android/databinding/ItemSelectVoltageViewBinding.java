/*
 * Gives typed access to the voltage item layout, exposing its voltageTv TextView and two
 * bindables: an Integer index and a BatteryConfigEntry. The static factories inflate
 * R.layout.item_select_voltage_view or attach to a view already built from it. The short overloads
 * add DataBindingUtil's default component and forward to deprecated overloads, which call
 * inflateInternal or bind with that layout id. setIndex and setData are abstract, so the concrete
 * subclass decides how each value reaches the view. The getters return the last stored values.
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
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;

public abstract class ItemSelectVoltageViewBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor and final, so callers can reach the voltage text
   * directly.
   */
  @NonNull
  public final TextView voltageTv;

  /**
   * A boxed Integer, so it can be null until setIndex is called; it is written by the subclass's
   * setIndex.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected BatteryConfigEntry mData;

  protected ItemSelectVoltageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView voltageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voltageTv = voltageTv;
  }

  /**
   * Separate from setData, so the index and the entry can be updated independently of each other.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  /**
   * The abstract setter that the concrete subclass uses to store mData and schedule a view update.
   */
  public abstract void setData(@Nullable BatteryConfigEntry data);

  @Nullable
  public BatteryConfigEntry getData() {
    return mData;
  }

  @NonNull
  public static ItemSelectVoltageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectVoltageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class; root and attachToRoot are forwarded to the inflater
    // unchanged.
    return ViewDataBinding.<ItemSelectVoltageViewBinding>inflateInternal(inflater, R.layout.item_select_voltage_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectVoltageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectVoltageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ItemSelectVoltageViewBinding>inflateInternal(inflater, R.layout.item_select_voltage_view, null, false, component);
  }

  public static ItemSelectVoltageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectVoltageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from this layout id, which is what bind uses to choose the
    // class.
    return (ItemSelectVoltageViewBinding)bind(component, view, R.layout.item_select_voltage_view);
  }
}
