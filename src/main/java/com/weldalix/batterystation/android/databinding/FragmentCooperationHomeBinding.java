/*
 * Declares the view fields and the presenter variable for the cooperation-home layout, plus static
 * entry points that inflate or bind that layout. Every inflate and bind overload ends in the
 * library's inflateInternal or bind using the same layout resource, and the short forms supply the
 * default binding component. The constructor stores each view handed over by the concrete binding
 * and links the nested info-view binding to this one.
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

import com.amap.api.maps.TextureMapView;
import com.weldalix.batterystation.android.R;

/**
 * Concrete subclasses supply the views from a mapped layout and implement setPresenter.
 */
public abstract class FragmentCooperationHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextureMapView cooperationMap;

  @NonNull
  public final ItemCooperationPeopleViewBinding infoView;

  @NonNull
  public final ImageView locationIm;

  @NonNull
  public final ConstraintLayout mianCL;

  @NonNull
  public final View redV;

  @NonNull
  public final ImageView refreshIm;

  @NonNull
  public final TextView topRight;

  @NonNull
  public final TextView topTitle;

  @Bindable
  protected Object mPresenter;

  protected FragmentCooperationHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureMapView cooperationMap, ItemCooperationPeopleViewBinding infoView, ImageView locationIm,
      ConstraintLayout mianCL, View redV, ImageView refreshIm, TextView topRight,
      TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cooperationMap = cooperationMap;
    this.infoView = infoView;
    // Linking the nested binding lets it follow this binding, for example for lifecycle and
    // rebinding.
    setContainedBinding(this.infoView);
    this.locationIm = locationIm;
    this.mianCL = mianCL;
    this.redV = redV;
    this.refreshIm = refreshIm;
    this.topRight = topRight;
    this.topTitle = topTitle;
  }

  public abstract void setPresenter(@Nullable Object Presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentCooperationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one, and then defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCooperationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCooperationHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCooperationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. root may be null only if
    // attachToRoot is false.
    return ViewDataBinding.<FragmentCooperationHomeBinding>inflateInternal(inflater, R.layout.fragment_cooperation_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCooperationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentCooperationHomeBinding>inflateInternal(inflater, R.layout.fragment_cooperation_home, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCooperationHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the cast assumes the binding found for it
    // belongs to this layout.
    return (FragmentCooperationHomeBinding)bind(component, view, R.layout.fragment_cooperation_home);
  }
}
