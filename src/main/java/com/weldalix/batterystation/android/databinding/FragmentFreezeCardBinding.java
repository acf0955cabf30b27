/*
 * Declares the typed handle for the fragment_freeze_card layout. It exposes an included title
 * binding, a RecyclerView, a SmartRefreshLayout and a TextView. It has no bindable variables, so
 * it only gives access to views. Every inflate and bind overload passes
 * R.layout.fragment_freeze_card to ViewDataBinding and casts the result to this type.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFreezeCardBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleLayoutBinding head;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @NonNull
  public final TextView tvUsedOrOutOfDateBtn;

  /**
   * head is an included layout binding, so after it is assigned it is registered as a contained
   * binding. Lifecycle and rebind calls made on the parent can then reach it.
   */
  protected FragmentFreezeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleLayoutBinding head, RecyclerView mRecyclerView, SmartRefreshLayout swipRefresh,
      TextView tvUsedOrOutOfDateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    setContainedBinding(this.head);
    this.mRecyclerView = mRecyclerView;
    this.swipRefresh = swipRefresh;
    this.tvUsedOrOutOfDateBtn = tvUsedOrOutOfDateBtn;
  }

  /**
   * Default-component shortcut that inflates with no parent view.
   */
  @NonNull
  public static FragmentFreezeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot unchanged and adds only the default component.
   */
  @NonNull
  public static FragmentFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFreezeCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_freeze_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFreezeCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_freeze_card, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than creating a new one.
   */
  public static FragmentFreezeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreezeCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFreezeCardBinding)ViewDataBinding.bind(component, view, R.layout.fragment_freeze_card);
  }
}
