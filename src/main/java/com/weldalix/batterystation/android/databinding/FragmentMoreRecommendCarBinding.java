/*
 * Declares the binding for the fragment_more_recommend_car layout, which has a nested title
 * binding, a list and a refresh container. It also holds a bindable presenter that a subclass sets
 * through setPresenter. The static inflate and bind factories create the generated binding for
 * that layout, using the default component unless one is given.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMoreRecommendCarBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title layout, and its lifecycle is tied to this binding.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @Bindable
  protected Object mPresenter;

  protected FragmentMoreRecommendCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleLayoutBinding includeTitle, RecyclerView rv,
      SmartRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Registers the nested binding so its rebind requests are routed through this binding.
    setContainedBinding(this.includeTitle);
    this.rv = rv;
    this.swipRefresh = swipRefresh;
  }

  /**
   * Abstract so the implementation decides whether setting the presenter marks anything dirty.
   */
  public abstract void setPresenter(@Nullable Object Presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentMoreRecommendCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreRecommendCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreRecommendCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreRecommendCarBinding>inflateInternal(inflater, R.layout.fragment_more_recommend_car, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMoreRecommendCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentMoreRecommendCarBinding>inflateInternal(inflater, R.layout.fragment_more_recommend_car, null, false, component);
  }

  public static FragmentMoreRecommendCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreRecommendCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_more_recommend_car on the given view and casts it
    // to this type.
    return (FragmentMoreRecommendCarBinding)bind(component, view, R.layout.fragment_more_recommend_car);
  }
}
