/*
 * Connects the person-request row layout, R.layout.item_people_req_view, to a UserResp record. The
 * static inflate and bind factories pass that layout id to the ViewDataBinding helpers, which
 * build the concrete binding, and the public final fields expose the row's avatar and five text
 * views. A caller then hands a UserResp to setData, which the subclass stores in mData and uses to
 * refresh the views. getData returns whatever was last set, or null before any call.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.patrol.entity.UserResp;
import com.weldalix.batterystation.android.ui.views.CircleImageView;

public abstract class ItemPeopleReqViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView peopleIv;

  @NonNull
  public final TextView peopleNameTv;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final TextView policeNumberTv;

  @NonNull
  public final TextView reqDateTv;

  @NonNull
  public final TextView reqStatusTv;

  /**
   * Holds the record being shown. It is written only by the subclass's setData and read when the
   * views are refreshed, so it stays null until setData runs.
   */
  @Bindable
  protected UserResp mData;

  protected ItemPeopleReqViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView peopleIv, TextView peopleNameTv, TextView phoneNumberTv,
      TextView policeNumberTv, TextView reqDateTv, TextView reqStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peopleIv = peopleIv;
    this.peopleNameTv = peopleNameTv;
    this.phoneNumberTv = phoneNumberTv;
    this.policeNumberTv = policeNumberTv;
    this.reqDateTv = reqDateTv;
    this.reqStatusTv = reqStatusTv;
  }

  /**
   * The subclass registers the new record for property-change callbacks, stores it and schedules a
   * rebind. Null is accepted.
   */
  public abstract void setData(@Nullable UserResp data);

  @Nullable
  public UserResp getData() {
    return mData;
  }

  @NonNull
  public static ItemPeopleReqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPeopleReqViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPeopleReqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it, which is the usual choice inside a list adapter.
    return ViewDataBinding.<ItemPeopleReqViewBinding>inflateInternal(inflater, R.layout.item_people_req_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPeopleReqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without layout parameters from a container.
    return ViewDataBinding.<ItemPeopleReqViewBinding>inflateInternal(inflater, R.layout.item_people_req_view, null, false, component);
  }

  public static ItemPeopleReqViewBinding bind(@NonNull View view) {
    // The view passed in must be the root of an item_people_req_view layout for the result to be
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeopleReqViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPeopleReqViewBinding)bind(component, view, R.layout.item_people_req_view);
  }
}
