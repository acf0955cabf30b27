/*
 * Exposes the single RecyclerView of fragment_people_req_list as a typed final field. Every
 * inflate overload calls ViewDataBinding.inflateInternal with this layout's id, and passes the
 * default component when none is given. The bind overloads wrap a view that is already inflated.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.weldalix.batterystation.android.R;

/**
 * Holds the views of fragment_people_req_list, the list of join requests.
 */
public abstract class FragmentPeopleReqListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The layout has no include, so no contained binding is registered here.
   */
  protected FragmentPeopleReqListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentPeopleReqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short form that uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleReqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root immediately.
    return ViewDataBinding.<FragmentPeopleReqListBinding>inflateInternal(inflater, R.layout.fragment_people_req_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeopleReqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleReqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent leaves the view detached and without container layout params.
    return ViewDataBinding.<FragmentPeopleReqListBinding>inflateInternal(inflater, R.layout.fragment_people_req_list, null, false, component);
  }

  public static FragmentPeopleReqListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPeopleReqListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from fragment_people_req_list.
    return (FragmentPeopleReqListBinding)bind(component, view, R.layout.fragment_people_req_list);
  }
}
