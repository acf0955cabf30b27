/*
 * Declares the typed view handles and bindable values for the material home screen, plus the
 * factory methods that create them. inflate and bind resolve the fragment_material_home layout
 * through ViewDataBinding, which returns the layout's concrete binding. That subclass supplies
 * setPresenter and setData and updates the views, while this class only stores the views and the
 * last presenter and counts object. The two ViewStubProxy fields hold the no-data and no-network
 * placeholders, which exist as views only after their stubs are inflated.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.patrol.entity.MaterialCountResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMaterialHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout batteryCl;

  @NonNull
  public final View blockV;

  @NonNull
  public final View blockV1;

  @NonNull
  public final ConstraintLayout carCl;

  @NonNull
  public final TextView carNumDataTv;

  @NonNull
  public final TextView carNumTv;

  /**
   * Nested binding for the included title layout; the constructor registers it as contained so the
   * included layout knows this binding as its parent.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final TextView intoBatteryTv;

  @NonNull
  public final TextView intoCarTv;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView lookBatteryMoreTv;

  @NonNull
  public final TextView lookCarMoreTv;

  /**
   * Proxies for the empty and offline placeholders; their view and binding stay null until the
   * stub is inflated.
   */
  @NonNull
  public final ViewStubProxy noDataViewSub;

  @NonNull
  public final ViewStubProxy noNetViewSub;

  @NonNull
  public final TextView numDataTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  /**
   * Held untyped; the concrete class's setters write these fields and the getters below only read
   * them back.
   */
  @Bindable
  protected Object mPresenter;

  /**
   * Source of the two count texts; null is allowed, and the implementation then shows both counts
   * as zero.
   */
  @Bindable
  protected MaterialCountResp mData;

  protected FragmentMaterialHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout batteryCl, View blockV, View blockV1, ConstraintLayout carCl,
      TextView carNumDataTv, TextView carNumTv, BaseTitleLayoutBinding includeTitle,
      TextView intoBatteryTv, TextView intoCarTv, View line2, View line3, TextView lookBatteryMoreTv,
      TextView lookCarMoreTv, ViewStubProxy noDataViewSub, ViewStubProxy noNetViewSub,
      TextView numDataTv, TextView numTv, SmartRefreshLayout swipRefresh) {
    // _localFieldCount sizes the base class's table of observed objects, one entry per observable
    // slot the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryCl = batteryCl;
    this.blockV = blockV;
    this.blockV1 = blockV1;
    this.carCl = carCl;
    this.carNumDataTv = carNumDataTv;
    this.carNumTv = carNumTv;
    this.includeTitle = includeTitle;
    // Called after the field is assigned, so the nested binding is linked to this one from
    // construction on.
    setContainedBinding(this.includeTitle);
    this.intoBatteryTv = intoBatteryTv;
    this.intoCarTv = intoCarTv;
    this.line2 = line2;
    this.line3 = line3;
    this.lookBatteryMoreTv = lookBatteryMoreTv;
    this.lookCarMoreTv = lookCarMoreTv;
    this.noDataViewSub = noDataViewSub;
    this.noNetViewSub = noNetViewSub;
    this.numDataTv = numDataTv;
    this.numTv = numTv;
    this.swipRefresh = swipRefresh;
  }

  public abstract void setPresenter(@Nullable Object Presenter);

  public abstract void setData(@Nullable MaterialCountResp Data);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @Nullable
  public MaterialCountResp getData() {
    return mData;
  }

  @NonNull
  public static FragmentMaterialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overloads below take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaterialHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMaterialHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMaterialHomeBinding>inflateInternal(inflater, R.layout.fragment_material_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialHomeBinding>inflateInternal(inflater, R.layout.fragment_material_home, null, false, component);
  }

  @Deprecated
  public static FragmentMaterialHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given layout id on an already inflated view and casts it to
    // this type.
    return (FragmentMaterialHomeBinding)bind(component, view, R.layout.fragment_material_home);
  }
}
