/*
 * Declares the binding for the item_freeze_card layout, which holds six final view references set
 * once in the constructor and two bindable variables: a FreezeCardPresenter and a
 * FreezeCardEntity.ContentBean. The setters are abstract and the getters only return the protected
 * fields, so ItemFreezeCardBindingImpl is where a new value is stored, marked dirty and pushed to
 * the views. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_freeze_card. The non-deprecated overloads supply DataBindingUtil's
 * default component.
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

public abstract class ItemFreezeCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivFreezeCard;

  @NonNull
  public final TextView tvFreezeCardBtn;

  @NonNull
  public final TextView tvFreezeCardStatue;

  @NonNull
  public final TextView tvFreezeCardTitle;

  @NonNull
  public final TextView tvFreezeDays;

  @NonNull
  public final TextView tvFreezeTimeLimit;

  /**
   * Written by the subclass setters; the getter returns whatever was last set, including null.
   */
  @Bindable
  protected FreezeCardPresenter mPresenter;

  @Bindable
  protected FreezeCardEntity.ContentBean mData;

  /**
   * _localFieldCount is the number of observable values the subclass may register listeners for,
   * and the view arguments must already be resolved from the inflated layout.
   */
  protected ItemFreezeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFreezeCard, TextView tvFreezeCardBtn, TextView tvFreezeCardStatue,
      TextView tvFreezeCardTitle, TextView tvFreezeDays, TextView tvFreezeTimeLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFreezeCard = ivFreezeCard;
    this.tvFreezeCardBtn = tvFreezeCardBtn;
    this.tvFreezeCardStatue = tvFreezeCardStatue;
    this.tvFreezeCardTitle = tvFreezeCardTitle;
    this.tvFreezeDays = tvFreezeDays;
    this.tvFreezeTimeLimit = tvFreezeTimeLimit;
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
  public static ItemFreezeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFreezeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreezeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned binding's root is not attached
    // to any ViewGroup.
    return ViewDataBinding.<ItemFreezeCardBinding>inflateInternal(inflater, R.layout.item_freeze_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemFreezeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreezeCardBinding>inflateInternal(inflater, R.layout.item_freeze_card, root, attachToRoot, component);
  }

  public static ItemFreezeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreezeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_freeze_card, because
    // ViewDataBinding.bind chooses the binding by layout id.
    return (ItemFreezeCardBinding)bind(component, view, R.layout.item_freeze_card);
  }
}
