/*
 * Holds typed references to the views of the fragment_get_car_result_status layout, plus two
 * bindable values, success and type, that FragmentGetCarResultStatusBindingImpl turns into view
 * state. The static inflate and bind methods either create an instance for that layout or attach
 * one to a view that already exists. The overloads that take no component pass DataBindingUtil's
 * default component. The included title layout's binding is registered as contained, so it becomes
 * part of this binding's update cycle.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class FragmentGetCarResultStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView getCarRSBtn;

  @NonNull
  public final TextView getCarRSBtn2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  /**
   * Written only through setSuccess. When bindings run, a null value is read as false, which shows
   * the failure container.
   */
  @Bindable
  protected Boolean mSuccess;

  /**
   * When bindings run, a null value is read as 0, so it gets the same texts as type 0.
   */
  @Bindable
  protected Integer mType;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observed local fields; the subclass passes 1, for the title binding.
   */
  protected FragmentGetCarResultStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView getCarRSBtn, TextView getCarRSBtn2,
      ImageView imageView3, ImageView imageView4, BaseTitleLayoutBinding includeTitle,
      TextView textView20, TextView textView21, TextView textView22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.getCarRSBtn = getCarRSBtn;
    this.getCarRSBtn2 = getCarRSBtn2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.includeTitle = includeTitle;
    // Ties the title binding to this one as its container right after it is stored, so the
    // included layout follows this binding's update cycle.
    setContainedBinding(this.includeTitle);
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
  }

  @Nullable
  public Boolean getSuccess() {
    return mSuccess;
  }

  @Nullable
  public Integer getType() {
    return mType;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind. Views change on the
   * next binding pass, not at once.
   */
  public abstract void setSuccess(@Nullable Boolean success);

  public abstract void setType(@Nullable Integer type);

  @NonNull
  public static FragmentGetCarResultStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view is not added to
   * it, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentGetCarResultStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetCarResultStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGetCarResultStatusBinding>inflateInternal(inflater, R.layout.fragment_get_car_result_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGetCarResultStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGetCarResultStatusBinding>inflateInternal(inflater, R.layout.fragment_get_car_result_status, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout and inflates nothing. The cast in the
   * other overload depends on the view really coming from fragment_get_car_result_status.
   */
  public static FragmentGetCarResultStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetCarResultStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGetCarResultStatusBinding)bind(component, view, R.layout.fragment_get_car_result_status);
  }
}
