/*
 * Exposes ten views of the activity_my_car_new layout as final fields and offers static ways to
 * obtain a binding for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_my_car_new, and each bind overload hands an already inflated view to
 * ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once, in the constructor, by a
 * subclass that has located the views, so they are filled before any caller receives the binding.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.R;

/**
 * Holds the views of activity_my_car_new: the title bar, the car and its heartbeat, and the checkup,
 * trip and add-car rows.
 */
public abstract class ActivityMyCarNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeActionbarMenu;

  @NonNull
  public final TextView homeActionbarText;

  @NonNull
  public final TextView myCarAddTv;

  @NonNull
  public final TextView myCarCheckupTv;

  @NonNull
  public final TextView myCarLocationTv;

  @NonNull
  public final TextView myCarMilesTv;

  @NonNull
  public final TextView myCarSnTv;

  @NonNull
  public final TextView myCarSocTv;

  @NonNull
  public final TextView myCarTimeTv;

  @NonNull
  public final TextView myCarTripTv;

  /**
   * Subclasses pass the views in this fixed parameter order. _localFieldCount is the number of
   * observed local fields the subclass tracks; ActivityMyCarNewBindingImpl passes zero.
   */
  protected ActivityMyCarNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView homeActionbarMenu, TextView homeActionbarText, TextView myCarAddTv, TextView myCarCheckupTv, TextView myCarLocationTv, TextView myCarMilesTv, TextView myCarSnTv, TextView myCarSocTv, TextView myCarTimeTv, TextView myCarTripTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeActionbarMenu = homeActionbarMenu;
    this.homeActionbarText = homeActionbarText;
    this.myCarAddTv = myCarAddTv;
    this.myCarCheckupTv = myCarCheckupTv;
    this.myCarLocationTv = myCarLocationTv;
    this.myCarMilesTv = myCarMilesTv;
    this.myCarSnTv = myCarSnTv;
    this.myCarSocTv = myCarSocTv;
    this.myCarTimeTv = myCarTimeTv;
    this.myCarTripTv = myCarTripTv;
  }

  @NonNull
  public static ActivityMyCarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Lets the caller choose the parent and whether to attach to it; a non-null parent also
    // supplies the layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCarNewBinding>inflateInternal(inflater, R.layout.activity_my_car_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the overload below inflates with a null root and attachToRoot false,
    // and the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCarNewBinding>inflateInternal(inflater, R.layout.activity_my_car_new, null, false, component);
  }

  public static ActivityMyCarNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCarNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from activity_my_car_new; the cast relies on the
    // layout id matching that view.
    return (ActivityMyCarNewBinding)bind(component, view, R.layout.activity_my_car_new);
  }
}
