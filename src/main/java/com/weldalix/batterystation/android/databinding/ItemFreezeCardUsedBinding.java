/*
 * Binds the item_freeze_card_used layout to a FreezeCardEntity.ContentBean row and a
 * FreezeCardPresenter. The five view references are filled once by the constructor and never
 * reassigned, so a holder can keep this binding instead of looking views up again. Both variables
 * go through abstract setters, leaving a subclass to decide how each value reaches the views,
 * while the getters only return the protected fields. The static factories either inflate the
 * layout or bind an existing root view, defaulting to DataBindingUtil's component.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardPresenter;

public abstract class ItemFreezeCardUsedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFreezeCard;

  @NonNull
  public final ImageView ivUsed;

  @NonNull
  public final TextView tvFreezeDays;

  @NonNull
  public final TextView tvFreezeTime;

  @NonNull
  public final TextView tvUnFreezeTime;

  /**
   * getPresenter returns this field as it stands, so it reads null until a subclass writes it; the
   * same holds for mData below.
   */
  @Bindable
  protected FreezeCardPresenter mPresenter;

  @Bindable
  protected FreezeCardEntity.ContentBean mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks; the views arrive already resolved from the inflated layout, in the same order
   * as the fields.
   */
  protected ItemFreezeCardUsedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFreezeCard, ImageView ivUsed, TextView tvFreezeDays, TextView tvFreezeTime, TextView tvUnFreezeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFreezeCard = ivFreezeCard;
    this.ivUsed = ivUsed;
    this.tvFreezeDays = tvFreezeDays;
    this.tvFreezeTime = tvFreezeTime;
    this.tvUnFreezeTime = tvUnFreezeTime;
  }

  public abstract void setPresenter(@Nullable FreezeCardPresenter presenter);

  @Nullable
  public FreezeCardPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setData(@Nullable FreezeCardEntity.ContentBean data);

  @Nullable
  public FreezeCardEntity.ContentBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFreezeCardUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreezeCardUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreezeCardUsedBinding>inflateInternal(inflater, R.layout.item_freeze_card_used, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreezeCardUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreezeCardUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false the inflated view stays detached and gets no layout
    // params from a parent, so the caller must add it to a container itself.
    return ViewDataBinding.<ItemFreezeCardUsedBinding>inflateInternal(inflater, R.layout.item_freeze_card_used, null, false, component);
  }

  public static ItemFreezeCardUsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreezeCardUsedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is what the library uses to pick the binding class, so the view
    // must be the root of item_freeze_card_used for the cast to this type to hold.
    return (ItemFreezeCardUsedBinding)bind(component, view, R.layout.item_freeze_card_used);
  }
}
