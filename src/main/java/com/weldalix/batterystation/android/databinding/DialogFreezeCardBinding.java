/*
 * Exposes six views of the dialog_freeze_card layout, one image and five text views, as public
 * final fields. It also offers static factories that inflate the layout or wrap a view already
 * inflated from it. No bindable variable is held, so callers work with these fields directly.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.R;

/**
 * Holds the views of dialog_freeze_card, the bottom sheet that confirms freezing a card.
 */
public abstract class DialogFreezeCardBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's mapped view array.
   */
  @NonNull
  public final ImageView ivCancel;

  /**
   * Slot 5; tvConfirm comes from slot 6.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * Filled from slot 2; slots 3 and 4 give tvFreezeDays and tvFreezeTime.
   */
  @NonNull
  public final TextView tvComboName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFreezeDays;

  @NonNull
  public final TextView tvFreezeTime;

  /**
   * Parameters arrive in alphabetical name order, not slot order, and the subclass reorders its
   * array when it casts.
   */
  protected DialogFreezeCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCancel, TextView tvCancel, TextView tvComboName, TextView tvConfirm, TextView tvFreezeDays, TextView tvFreezeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.tvCancel = tvCancel;
    this.tvComboName = tvComboName;
    this.tvConfirm = tvConfirm;
    this.tvFreezeDays = tvFreezeDays;
    this.tvFreezeTime = tvFreezeTime;
  }

  /**
   * Default-component inflate; attachToRoot decides whether root receives the view.
   */
  @NonNull
  public static DialogFreezeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal builds dialog_freeze_card and returns its binding; the other root-taking
   * overload reaches this call.
   */
  @NonNull
  @Deprecated
  public static DialogFreezeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFreezeCardBinding>inflateInternal(inflater, R.layout.dialog_freeze_card, root, attachToRoot, component);
  }

  /**
   * Rootless inflate using the default component.
   */
  @NonNull
  public static DialogFreezeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false mean nothing is attached, and the caller places getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static DialogFreezeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFreezeCardBinding>inflateInternal(inflater, R.layout.dialog_freeze_card, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_freeze_card view, using the default component.
   */
  public static DialogFreezeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the library finds for the dialog_freeze_card layout id.
   */
  @Deprecated
  public static DialogFreezeCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFreezeCardBinding)bind(component, view, R.layout.dialog_freeze_card);
  }
}
