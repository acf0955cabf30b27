/*
 * Declares the typed binding for fragment_invalid_freeze_card2, whose single view with an id is a
 * RecyclerView, plus the static inflate and bind entry points. It declares no bindable variables,
 * so callers work only with the list handle. A concrete subclass supplies the list through the
 * protected constructor. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_invalid_freeze_card2.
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
 * Holds the views of fragment_invalid_freeze_card2, a list of used or expired freeze cards.
 */
public abstract class FragmentInvalidFreezeCard2Binding extends ViewDataBinding {
  /**
   * Nothing here sets an adapter or layout manager on the list, so the caller attaches them.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  protected FragmentInvalidFreezeCard2Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static FragmentInvalidFreezeCard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvalidFreezeCard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the layout is added to root straight away; root may be null.
    return ViewDataBinding.<FragmentInvalidFreezeCard2Binding>inflateInternal(inflater, R.layout.fragment_invalid_freeze_card2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvalidFreezeCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvalidFreezeCard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and left unattached, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentInvalidFreezeCard2Binding>inflateInternal(inflater, R.layout.fragment_invalid_freeze_card2, null, false, component);
  }

  public static FragmentInvalidFreezeCard2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvalidFreezeCard2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_invalid_freeze_card2.
    return (FragmentInvalidFreezeCard2Binding)bind(component, view, R.layout.fragment_invalid_freeze_card2);
  }
}
