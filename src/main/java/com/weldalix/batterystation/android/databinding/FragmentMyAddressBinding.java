/*
 * Declares typed handles for fragment_my_address, including the included common_head_cl binding, a
 * handlers variable typed as MyAddressFragment, and the static inflate and bind entry points. A
 * concrete subclass passes the views to the protected constructor and implements setHandlers.
 * getHandlers returns whatever that setter stored. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_my_address.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;
import com.weldalix.batterystation.android.ui.fragment.MyAddressFragment;

/**
 * Holds the views of fragment_my_address: title, address list and the add button.
 */
public abstract class FragmentMyAddressBinding extends ViewDataBinding {
  /**
   * The subclass attaches a click listener to this button during a full binding pass.
   */
  @NonNull
  public final StateButton btnStateButton;

  /**
   * An included layout's binding rather than a view. It shares this binding's invalidation and
   * lifecycle owner through the subclass.
   */
  @NonNull
  public final CommonHeadClBinding head;

  /**
   * Gets a click listener during a full binding pass, like btnStateButton.
   */
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The subclass reads this field when a click arrives, so it can still be null then and the click
   * is ignored.
   */
  @Bindable
  protected MyAddressFragment mHandlers;

  protected FragmentMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, StateButton btnStateButton, CommonHeadClBinding head, ImageView ivReturn, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStateButton = btnStateButton;
    this.head = head;
    // The head is registered as a child binding right after assignment, before the subclass
    // forwards invalidation and lifecycle calls to it.
    setContainedBinding(this.head);
    this.ivReturn = ivReturn;
    this.mRecyclerView = mRecyclerView;
  }

  /**
   * The subclass's version stores the fragment, marks it dirty and notifies observers of the
   * change.
   */
  public abstract void setHandlers(@Nullable MyAddressFragment handlers);

  @Nullable
  public MyAddressFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the layout is added to root straight away; root may be null.
    return ViewDataBinding.<FragmentMyAddressBinding>inflateInternal(inflater, R.layout.fragment_my_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and left unattached, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentMyAddressBinding>inflateInternal(inflater, R.layout.fragment_my_address, null, false, component);
  }

  public static FragmentMyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_my_address.
    return (FragmentMyAddressBinding)bind(component, view, R.layout.fragment_my_address);
  }
}
