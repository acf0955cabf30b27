/*
 * Declares the binding type for the transaction-remind layout, which holds an included title, a
 * SmartRefreshLayout and a RecyclerView. The constructor stores those three and registers the
 * title as a contained binding. The static inflate and bind overloads all end at
 * R.layout.fragment_transaction_remind, and they fill in DataBindingUtil's default component when
 * the caller gives none. The presenter is an untyped @Bindable field with an abstract setter.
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

public abstract class FragmentTransactionRemindBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @Bindable
  protected Object mPresenter;

  protected FragmentTransactionRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleLayoutBinding includeTitle, RecyclerView rv,
      SmartRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Makes the title binding's rebind requests go through this binding.
    setContainedBinding(this.includeTitle);
    this.rv = rv;
    this.swipRefresh = swipRefresh;
  }

  public abstract void setPresenter(@Nullable Object Presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentTransactionRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransactionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentTransactionRemindBinding>inflateInternal(inflater, R.layout.fragment_transaction_remind, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without parent layout parameters.
    return ViewDataBinding.<FragmentTransactionRemindBinding>inflateInternal(inflater, R.layout.fragment_transaction_remind, null, false, component);
  }

  public static FragmentTransactionRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionRemindBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Intended for a view already inflated from this layout; the cast assumes that it was.
    return (FragmentTransactionRemindBinding)bind(component, view, R.layout.fragment_transaction_remind);
  }
}
