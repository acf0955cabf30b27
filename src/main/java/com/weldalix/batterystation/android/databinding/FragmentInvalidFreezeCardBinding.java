/*
 * Holds typed references to the views of the fragment_invalid_freeze_card layout: an included
 * common head, a MagicIndicator and a NoScrollViewPager. The class declares no bindable variables,
 * so FragmentInvalidFreezeCardBindingImpl only has to keep the head binding up to date. The static
 * inflate and bind methods either create an instance for that layout or attach one to an existing
 * view. Overloads that omit the component use DataBindingUtil's default one.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.views.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentInvalidFreezeCardBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadClBinding head;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NoScrollViewPager viewPager;

  protected FragmentInvalidFreezeCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadClBinding head, MagicIndicator magicIndicator,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // Links the head binding to this one as soon as it is stored, so the included layout follows
    // this binding's update cycle.
    setContainedBinding(this.head);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentInvalidFreezeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere and has to be added by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvalidFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvalidFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvalidFreezeCardBinding>inflateInternal(inflater, R.layout.fragment_invalid_freeze_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInvalidFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvalidFreezeCardBinding>inflateInternal(inflater, R.layout.fragment_invalid_freeze_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; it inflates nothing itself.
   */
  public static FragmentInvalidFreezeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvalidFreezeCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInvalidFreezeCardBinding)bind(component, view, R.layout.fragment_invalid_freeze_card);
  }
}
