/*
 * Declares the fields and variables for a people-list layout: an included title, two lazily
 * inflated stubs, a count label and a refreshable list, with a presenter and an Integer count as
 * bindable variables. The constructor stores the views passed in by the concrete binding and links
 * the included title binding. Every static inflate and bind overload resolves through the
 * library's inflateInternal or bind with the same layout resource, and the short forms use the
 * default binding component.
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

public abstract class FragmentCooperationPeopleListBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final ViewStubProxy noDataViewSub;

  @NonNull
  public final ViewStubProxy noNetViewSub;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @Bindable
  protected Object mPresenter;

  /**
   * Nullable Integer, so the subclass has to handle a missing count when it builds text from it.
   */
  @Bindable
  protected Integer mNum;

  protected FragmentCooperationPeopleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleLayoutBinding includeTitle, ViewStubProxy noDataViewSub,
      ViewStubProxy noNetViewSub, TextView numTv, RecyclerView rv, SmartRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Linking the title binding lets it follow this binding, for example for lifecycle and
    // rebinding.
    setContainedBinding(this.includeTitle);
    this.noDataViewSub = noDataViewSub;
    this.noNetViewSub = noNetViewSub;
    this.numTv = numTv;
    this.rv = rv;
    this.swipRefresh = swipRefresh;
  }

  public abstract void setPresenter(@Nullable Object Presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations are expected to mark the count text dirty and request a rebind.
   */
  public abstract void setNum(@Nullable Integer Num);

  @Nullable
  public Integer getNum() {
    return mNum;
  }

  @NonNull
  public static FragmentCooperationPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCooperationPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCooperationPeopleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCooperationPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new view is added to root, and root may be null only if it
    // is false.
    return ViewDataBinding.<FragmentCooperationPeopleListBinding>inflateInternal(inflater, R.layout.fragment_cooperation_people_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCooperationPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentCooperationPeopleListBinding>inflateInternal(inflater, R.layout.fragment_cooperation_people_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCooperationPeopleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (FragmentCooperationPeopleListBinding)bind(component, view, R.layout.fragment_cooperation_people_list);
  }
}
