/*
 * Abstract binding for the failure-report fragment layout, holding a state button, an included
 * title binding, text views, a reason editor and a RecyclerView, plus a presenter typed as Object.
 * The static bind and inflate overloads all pass layout fragment_rent_car_failure_to_report to the
 * data binding library, using the default component when the caller gives none. The concrete
 * subclass supplies the looked-up views and implements setPresenter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.weight.ScrollViewHaveEditText;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

public abstract class FragmentRentCarFailureToReportBinding extends ViewDataBinding {
  @NonNull
  public final StateButton btnStateButton;

  /**
   * A nested binding for the included title layout rather than a plain view, so it has its own
   * bindings to run.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ScrollViewHaveEditText reasonEdt;

  @NonNull
  public final TextView reasonTextNumTv;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as Object, so any value can be stored without a cast.
   */
  @Bindable
  protected Object mPresenter;

  /**
   * Views are handed in already resolved by the subclass; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected FragmentRentCarFailureToReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateButton btnStateButton, BaseTitleLayoutBinding includeTitle,
      TextView infoTitle, TextView numTv, ScrollViewHaveEditText reasonEdt,
      TextView reasonTextNumTv, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStateButton = btnStateButton;
    this.includeTitle = includeTitle;
    // Registers the title binding as contained by this one so the two share one binding cycle.
    setContainedBinding(this.includeTitle);
    this.infoTitle = infoTitle;
    this.numTv = numTv;
    this.reasonEdt = reasonEdt;
    this.reasonTextNumTv = reasonTextNumTv;
    this.rv = rv;
  }

  /**
   * Implemented by the concrete binding, which routes the layout's presenter variable id here.
   */
  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  /**
   * The view must be the root of an inflated fragment_rent_car_failure_to_report layout, because
   * the result is cast to this type.
   */
  public static FragmentRentCarFailureToReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentCarFailureToReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRentCarFailureToReportBinding)bind(component, view, R.layout.fragment_rent_car_failure_to_report);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRentCarFailureToReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRentCarFailureToReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentCarFailureToReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRentCarFailureToReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rent_car_failure_to_report, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches the returned root view.
   */
  @Deprecated
  @NonNull
  public static FragmentRentCarFailureToReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRentCarFailureToReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rent_car_failure_to_report, null, false, component);
  }
}
