/*
 * Declares the binding for the short-rent-type selection layout. Public final fields hold its
 * views and the included title binding, and mPresenter is its one bindable variable, set through
 * an abstract setter. Static inflate and bind methods create an instance from
 * fragment_select_short_rent_type, with the short overloads passing DataBindingUtil's default
 * component.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

public abstract class FragmentSelectShortRentTypeBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FrameLayout selectRentTypeFl;

  @NonNull
  public final StateButton sureBtn;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final View view12;

  /**
   * Held as Object, so no presenter type is enforced; the concrete subclass decides whether
   * setting it affects any view.
   */
  @Bindable
  protected Object mPresenter;

  protected FragmentSelectShortRentTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleLayoutBinding includeTitle, NestedScrollView nestedScrollView,
      RecyclerView rv, FrameLayout selectRentTypeFl, StateButton sureBtn, TextView textView28,
      View view12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Links the included title binding to this one so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.includeTitle);
    this.nestedScrollView = nestedScrollView;
    this.rv = rv;
    this.selectRentTypeFl = selectRentTypeFl;
    this.sureBtn = sureBtn;
    this.textView28 = textView28;
    this.view12 = view12;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSelectShortRentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller is responsible for adding the returned root view to a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectShortRentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_select_short_rent_type layout, since the result is
   * cast to this binding type.
   */
  public static FragmentSelectShortRentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectShortRentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the generic argument.
    return ViewDataBinding.<FragmentSelectShortRentTypeBinding>inflateInternal(inflater, R.layout.fragment_select_short_rent_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectShortRentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectShortRentTypeBinding>inflateInternal(inflater, R.layout.fragment_select_short_rent_type, null, false, component);
  }

  @Deprecated
  public static FragmentSelectShortRentTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through the layout id and casts it to this type.
    return (FragmentSelectShortRentTypeBinding)bind(component, view, R.layout.fragment_select_short_rent_type);
  }
}
