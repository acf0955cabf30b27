/*
 * Describes the deposit record page's binding: a FrameLayout container, a MagicIndicator tab bar,
 * the included title bar and an untyped presenter. All inflate and bind overloads use
 * R.layout.fragment_rent_car_deposit_record. The forms taking an explicit component are
 * deprecated, and the others pass DataBindingUtil's default component. The abstract setPresenter
 * is implemented in FragmentRentCarDepositRecordBindingImpl.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of fragment_rent_car_deposit_record: title, tab indicator and the page container.
 */
public abstract class FragmentRentCarDepositRecordBinding extends ViewDataBinding {
  /**
   * Container view found through its fl id.
   */
  @NonNull
  public final FrameLayout fl;

  /**
   * Tab indicator; the binding only holds the reference and nothing here configures it.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final BaseTitleLayoutBinding titleInclude;

  /**
   * Declared as Object, so any value is accepted and callers of getPresenter must cast it
   * themselves.
   */
  @Bindable
  protected Object mPresenter;

  /**
   * The title binding becomes this binding's child, so its pending rebinds run from here.
   */
  protected FragmentRentCarDepositRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fl, MagicIndicator magicIndicator, BaseTitleLayoutBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.magicIndicator = magicIndicator;
    this.titleInclude = titleInclude;
    setContainedBinding(this.titleInclude);
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot false the view stays detached and the root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRentCarDepositRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRentCarDepositRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRentCarDepositRecordBinding>inflateInternal(inflater, R.layout.fragment_rent_car_deposit_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached.
   */
  @NonNull
  public static FragmentRentCarDepositRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRentCarDepositRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRentCarDepositRecordBinding>inflateInternal(inflater, R.layout.fragment_rent_car_deposit_record, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_rent_car_deposit_record layout for the cast
   * to succeed.
   */
  public static FragmentRentCarDepositRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentCarDepositRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRentCarDepositRecordBinding)bind(component, view, R.layout.fragment_rent_car_deposit_record);
  }
}
