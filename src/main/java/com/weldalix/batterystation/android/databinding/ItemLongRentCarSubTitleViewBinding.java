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
import com.weldalix.batterystation.android.rentcar.presente.LongRentCarPresente;

/**
 * Holds the item_long_rent_car_sub_title_view layout's textView30 and textView31 views together
 * with a LongRentCarPresente variable. The only variable is the presenter, so nothing per-item
 * reaches these views through this binding. setPresenter is abstract and getPresenter only returns
 * the stored field, null until a subclass writes it. The static factories either inflate the
 * layout or bind an existing root through ViewDataBinding, defaulting to DataBindingUtil's
 * component.
 */
public abstract class ItemLongRentCarSubTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView30;

  /**
   * textView31 is typed View, not TextView, so text methods cannot be called on it without a cast.
   */
  @NonNull
  public final View textView31;

  @Bindable
  protected LongRentCarPresente mPresenter;

  /**
   * The two views are taken in field order, TextView first and then View, and assigned once.
   */
  protected ItemLongRentCarSubTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView30, View textView31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView30 = textView30;
    this.textView31 = textView31;
  }

  public abstract void setPresenter(@Nullable LongRentCarPresente presenter);

  @Nullable
  public LongRentCarPresente getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemLongRentCarSubTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false builds layout params from it without adding the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLongRentCarSubTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLongRentCarSubTitleViewBinding>inflateInternal(inflater, R.layout.item_long_rent_car_sub_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLongRentCarSubTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLongRentCarSubTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view comes back detached and without parent layout params.
    return ViewDataBinding.<ItemLongRentCarSubTitleViewBinding>inflateInternal(inflater, R.layout.item_long_rent_car_sub_title_view, null, false, component);
  }

  public static ItemLongRentCarSubTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLongRentCarSubTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the layout id selects the binding class the
    // cast expects.
    return (ItemLongRentCarSubTitleViewBinding)bind(component, view, R.layout.item_long_rent_car_sub_title_view);
  }
}
