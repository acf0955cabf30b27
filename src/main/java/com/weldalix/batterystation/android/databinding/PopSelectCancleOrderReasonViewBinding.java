/*
 * Gives typed access to the pop_select_cancle_order_reason_view layout: a close image, an EditText
 * for the reason, a RecyclerView and a confirm text view, plus one bindable CancleOrderReasonResp.
 * inflate builds the tree through inflateInternal, bind wraps an existing tree, and the
 * no-component overloads use DataBindingUtil.getDefaultComponent(). setData is abstract, so a
 * concrete subclass decides how the response object is wired to the views; getData returns it.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp;

public abstract class PopSelectCancleOrderReasonViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView helpClose;

  @NonNull
  public final EditText reasonEt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sureTv;

  /**
   * The single bindable variable; it stays null until setData stores a value.
   */
  @Bindable
  protected CancleOrderReasonResp mData;

  /**
   * The four views arrive already located in the inflated tree, in the order helpClose, reasonEt,
   * rv, sureTv, which matches the parameter list a subclass must pass.
   */
  protected PopSelectCancleOrderReasonViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView helpClose, EditText reasonEt, RecyclerView rv, TextView sureTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpClose = helpClose;
    this.reasonEt = reasonEt;
    this.rv = rv;
    this.sureTv = sureTv;
  }

  public abstract void setData(@Nullable CancleOrderReasonResp data);

  @Nullable
  public CancleOrderReasonResp getData() {
    return mData;
  }

  @NonNull
  public static PopSelectCancleOrderReasonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectCancleOrderReasonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSelectCancleOrderReasonViewBinding>inflateInternal(inflater, R.layout.pop_select_cancle_order_reason_view, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectCancleOrderReasonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectCancleOrderReasonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopSelectCancleOrderReasonViewBinding>inflateInternal(inflater, R.layout.pop_select_cancle_order_reason_view, null, false, component);
  }

  public static PopSelectCancleOrderReasonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSelectCancleOrderReasonViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a pop_select_cancle_order_reason_view tree,
    // since the lookup is keyed by that id.
    return (PopSelectCancleOrderReasonViewBinding)bind(component, view, R.layout.pop_select_cancle_order_reason_view);
  }
}
