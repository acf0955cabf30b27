/*
 * Declares the typed view handles and bindable values for the material list screen, whose layout
 * holds a RecyclerView, a SmartRefreshLayout, a total-count text and two placeholder stubs. The
 * static inflate and bind methods resolve fragment_material_list through ViewDataBinding and
 * return the layout's concrete binding, which implements the three setters. This class keeps only
 * the views and the last presenter, total count and type values.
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMaterialListBinding extends ViewDataBinding {
  @NonNull
  public final TextView batterySnTv;

  /**
   * Registered as contained in the constructor, so the title layout's binding knows this binding
   * as its parent.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * Placeholders for the empty and offline states; each proxy's view and binding are null until
   * its stub is inflated.
   */
  @NonNull
  public final ViewStubProxy noDataViewSub;

  @NonNull
  public final ViewStubProxy noNetViewSub;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @NonNull
  public final TextView totalNumTv;

  @Bindable
  protected Object mPresenter;

  /**
   * Boxed Integer values, so either may be null; the getters return the field as it stands.
   */
  @Bindable
  protected Integer mTotalCount;

  @Bindable
  protected Integer mType;

  protected FragmentMaterialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batterySnTv, BaseTitleLayoutBinding includeTitle, View line, View line2,
      ViewStubProxy noDataViewSub, ViewStubProxy noNetViewSub, RecyclerView rv,
      SmartRefreshLayout swipRefresh, TextView totalNumTv) {
    // _localFieldCount sizes the base class's table of observed objects for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.batterySnTv = batterySnTv;
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.line = line;
    this.line2 = line2;
    this.noDataViewSub = noDataViewSub;
    this.noNetViewSub = noNetViewSub;
    this.rv = rv;
    this.swipRefresh = swipRefresh;
    this.totalNumTv = totalNumTv;
  }

  public abstract void setPresenter(@Nullable Object Presenter);

  public abstract void setTotalCount(@Nullable Integer TotalCount);

  public abstract void setType(@Nullable Integer Type);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @Nullable
  public Integer getTotalCount() {
    return mTotalCount;
  }

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil; the deprecated overloads accept one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMaterialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialListBinding>inflateInternal(inflater, R.layout.fragment_material_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is returned unattached and layout parameters declared on its
    // root element are not applied.
    return ViewDataBinding.<FragmentMaterialListBinding>inflateInternal(inflater, R.layout.fragment_material_list, null, false, component);
  }

  @Deprecated
  public static FragmentMaterialListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (FragmentMaterialListBinding)bind(component, view, R.layout.fragment_material_list);
  }
}
