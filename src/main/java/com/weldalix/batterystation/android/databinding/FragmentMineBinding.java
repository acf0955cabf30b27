/*
 * Declares the typed view references and the bindable head path for the fragment_mine layout. The
 * inflate and bind factories create the generated binding for R.layout.fragment_mine through
 * ViewDataBinding. A subclass receives the views in constructor order and implements setHeadPath.
 * Callers reach every view through the public final fields instead of looking views up by id.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.views.CircleImageView;
import com.weldalix.batterystation.android.view.scalebanner.ScaleBannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final View buttonBg;

  @NonNull
  public final TextView idMineBattery;

  @NonNull
  public final TextView idMineCombo;

  @NonNull
  public final TextView idMineIndent;

  @NonNull
  public final ImageView idMineKf;

  @NonNull
  public final RecyclerView idMineRecyview;

  @NonNull
  public final ImageView idMineSetting;

  @NonNull
  public final TextView idMineWallet;

  @NonNull
  public final TextView idUserName;

  @NonNull
  public final TextView idUserPhone;

  @NonNull
  public final ImageView integralIv;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final ScaleBannerView mScaleBannerView;

  @NonNull
  public final ConstraintLayout mingTopBar;

  @NonNull
  public final ImageView myIntegralTv;

  @NonNull
  public final ImageView myRideOutIv;

  /**
   * A ViewStubProxy holds the stub until it is inflated; its view and binding exist only after
   * inflation, so callers check before using them.
   */
  @NonNull
  public final ViewStubProxy noDataViewSub;

  /**
   * This is the same kind of lazily inflated stub as noDataViewSub, filled from a different slot.
   */
  @NonNull
  public final ViewStubProxy noNetViewSub;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ImageView rideOutIv;

  @NonNull
  public final TextView rideOutTv;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @NonNull
  public final ImageView topBgIv;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView unbindCarTv;

  @NonNull
  public final ImageView vHeight;

  @Bindable
  protected String mHeadPath;

  /**
   * The parameter order is fixed; the subclass passes views cast from their binding slots in
   * exactly this order. No included layout is passed, so no nested binding is registered here.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, View buttonBg, TextView idMineBattery, TextView idMineCombo,
      TextView idMineIndent, ImageView idMineKf, RecyclerView idMineRecyview,
      ImageView idMineSetting, TextView idMineWallet, TextView idUserName, TextView idUserPhone,
      ImageView integralIv, TextView integralTv, ScaleBannerView mScaleBannerView,
      ConstraintLayout mingTopBar, ImageView myIntegralTv, ImageView myRideOutIv,
      ViewStubProxy noDataViewSub, ViewStubProxy noNetViewSub, NestedScrollView nsv,
      ImageView rideOutIv, TextView rideOutTv, SmartRefreshLayout swipRefresh, ImageView topBgIv,
      TextView tvEditInfo, TextView tvSignIn, TextView unbindCarTv, ImageView vHeight) {
    // _localFieldCount is the number of observable fields the subclass tracks through
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.buttonBg = buttonBg;
    this.idMineBattery = idMineBattery;
    this.idMineCombo = idMineCombo;
    this.idMineIndent = idMineIndent;
    this.idMineKf = idMineKf;
    this.idMineRecyview = idMineRecyview;
    this.idMineSetting = idMineSetting;
    this.idMineWallet = idMineWallet;
    this.idUserName = idUserName;
    this.idUserPhone = idUserPhone;
    this.integralIv = integralIv;
    this.integralTv = integralTv;
    this.mScaleBannerView = mScaleBannerView;
    this.mingTopBar = mingTopBar;
    this.myIntegralTv = myIntegralTv;
    this.myRideOutIv = myRideOutIv;
    this.noDataViewSub = noDataViewSub;
    this.noNetViewSub = noNetViewSub;
    this.nsv = nsv;
    this.rideOutIv = rideOutIv;
    this.rideOutTv = rideOutTv;
    this.swipRefresh = swipRefresh;
    this.topBgIv = topBgIv;
    this.tvEditInfo = tvEditInfo;
    this.tvSignIn = tvSignIn;
    this.unbindCarTv = unbindCarTv;
    this.vHeight = vHeight;
  }

  /**
   * Abstract so the implementation can also set its dirty flag and request a rebind.
   */
  public abstract void setHeadPath(@Nullable String headPath);

  @Nullable
  public String getHeadPath() {
    return mHeadPath;
  }

  /**
   * Uses the process-wide default DataBindingComponent; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine and returns the binding generated for that
    // layout.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_mine, using the default component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_mine on the given view and casts it to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
