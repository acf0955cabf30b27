/*
 * Declares the binding for the store-list selection layout. Public final fields hold its views,
 * among them a search EditText, a SmartRefreshLayout, a RecyclerView and the included title
 * binding. Two bindable variables, mAddress and mPresenter, are set through abstract setters and
 * read back through getters. Static inflate and bind methods create an instance from
 * fragment_select_store_list, with the short overloads passing DataBindingUtil's default
 * component.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSelectStoreListBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout mianCl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView startLocation;

  @NonNull
  public final EditText storeSearchEd;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  /**
   * Returned by getAddress; it stays null until setAddress is called.
   */
  @Bindable
  protected String mAddress;

  /**
   * Held as Object, so no presenter type is enforced.
   */
  @Bindable
  protected Object mPresenter;

  protected FragmentSelectStoreListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleLayoutBinding includeTitle, View line,
      ConstraintLayout mianCl, RecyclerView rv, TextView startLocation, EditText storeSearchEd,
      SmartRefreshLayout swipRefresh, TextView textView29, TextView textView31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Links the included title binding to this one so its rebind requests go through this binding.
    setContainedBinding(this.includeTitle);
    this.line = line;
    this.mianCl = mianCl;
    this.rv = rv;
    this.startLocation = startLocation;
    this.storeSearchEd = storeSearchEd;
    this.swipRefresh = swipRefresh;
    this.textView29 = textView29;
    this.textView31 = textView31;
  }

  /**
   * Abstract: the concrete subclass decides whether and how a new address reaches the views.
   */
  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSelectStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectStoreListBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_select_store_list layout, since the result is cast
    // to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the generic argument.
    return ViewDataBinding.<FragmentSelectStoreListBinding>inflateInternal(inflater, R.layout.fragment_select_store_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectStoreListBinding>inflateInternal(inflater, R.layout.fragment_select_store_list, null, false, component);
  }

  @Deprecated
  public static FragmentSelectStoreListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through the layout id and casts it to this type.
    return (FragmentSelectStoreListBinding)bind(component, view, R.layout.fragment_select_store_list);
  }
}
