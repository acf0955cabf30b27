/*
 * Gives typed access to the image, list and text views of the dialog_screening_address layout,
 * plus a bindable ScreeningSingleAddressDialog kept in mView. Every inflate and bind overload ends
 * at the dialog_screening_address resource, and DialogScreeningAddressBindingImpl is the concrete
 * subclass that receives the resolved views and implements setView.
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
import androidx.recyclerview.widget.RecyclerView;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.dialog.ScreeningSingleAddressDialog;

/**
 * Holds the views of dialog_screening_address, the bottom sheet that filters addresses.
 */
public abstract class DialogScreeningAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScreeningAddressSelect;

  @NonNull
  public final RecyclerView rvScreeningAddress;

  @NonNull
  public final TextView tvScreeningAddressSelect;

  /**
   * Null until setView runs. The subclass reads it at click time, so it may be replaced or cleared
   * at any point.
   */
  @Bindable
  protected ScreeningSingleAddressDialog mView;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the shown subclass passes
   * zero.
   */
  protected DialogScreeningAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivScreeningAddressSelect, RecyclerView rvScreeningAddress, TextView tvScreeningAddressSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScreeningAddressSelect = ivScreeningAddressSelect;
    this.rvScreeningAddress = rvScreeningAddress;
    this.tvScreeningAddressSelect = tvScreeningAddressSelect;
  }

  /**
   * The subclass stores the value, marks its dirty flag and requests a rebind.
   */
  public abstract void setView(@Nullable ScreeningSingleAddressDialog view);

  @Nullable
  public ScreeningSingleAddressDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogScreeningAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScreeningAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<DialogScreeningAddressBinding>inflateInternal(inflater, R.layout.dialog_screening_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScreeningAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScreeningAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets layout parameters only when it is later added to a
    // container.
    return ViewDataBinding.<DialogScreeningAddressBinding>inflateInternal(inflater, R.layout.dialog_screening_address, null, false, component);
  }

  public static DialogScreeningAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScreeningAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_screening_address layout for the lookup to yield
    // this type.
    return (DialogScreeningAddressBinding)bind(component, view, R.layout.dialog_screening_address);
  }
}
