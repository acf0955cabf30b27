/*
 * Declares the typed view holder for the request-result layout. It exposes the layout's buttons,
 * texts, images, constraint groups, card and included title as final fields. It keeps a UserResp
 * data variable and an untyped presenter behind abstract setters, and provides static inflate and
 * bind factories tied to R.layout.fragment_req_result. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.patrol.entity.UserResp;

/**
 * Only holds references; how the data and presenter reach the views is left to the concrete
 * subclass.
 */
public abstract class FragmentReqResultBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final TextView approverTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final Button disableBtn;

  /**
   * Constraint-layout groups, whose visibility setting applies to every view they reference at
   * once.
   */
  @NonNull
  public final Group disposeGroup;

  @NonNull
  public final Group groupTop;

  /**
   * A nested binding for the included title, not a plain View; the constructor registers it as
   * contained so it follows this binding's rebinds.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView peopleHeadImgIv;

  @NonNull
  public final TextView peopleNameTv;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView policeNumberDataTv;

  @NonNull
  public final TextView policeNumberTv;

  @NonNull
  public final TextView regTimeDataTv;

  @NonNull
  public final TextView regTimeTv;

  @NonNull
  public final Button regainBtn;

  @NonNull
  public final Button rejectBtn;

  @NonNull
  public final ImageView reqResultIc;

  @NonNull
  public final TextView reqResultTv;

  @NonNull
  public final View resultCL;

  @NonNull
  public final CardView selectCV;

  /**
   * Protected so the subclass setter can write it; getData returns the last stored value, null
   * until then.
   */
  @Bindable
  protected UserResp mData;

  /**
   * Typed as Object, so any presenter can be stored; code that needs specific methods has to cast
   * it.
   */
  @Bindable
  protected Object mPresenter;

  /**
   * The root and local field count go to ViewDataBinding; every view argument is assigned to its
   * same-named field.
   */
  protected FragmentReqResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agreeBtn, TextView approverTv, TextView dateTv, Button disableBtn, Group disposeGroup,
      Group groupTop, BaseTitleLayoutBinding includeTitle, View line, View line2,
      ImageView peopleHeadImgIv, TextView peopleNameTv, TextView phoneNumTv, TextView phoneTv,
      TextView policeNumberDataTv, TextView policeNumberTv, TextView regTimeDataTv,
      TextView regTimeTv, Button regainBtn, Button rejectBtn, ImageView reqResultIc,
      TextView reqResultTv, View resultCL, CardView selectCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.approverTv = approverTv;
    this.dateTv = dateTv;
    this.disableBtn = disableBtn;
    this.disposeGroup = disposeGroup;
    this.groupTop = groupTop;
    this.includeTitle = includeTitle;
    // Must follow the assignment, since it registers the title binding just stored.
    setContainedBinding(this.includeTitle);
    this.line = line;
    this.line2 = line2;
    this.peopleHeadImgIv = peopleHeadImgIv;
    this.peopleNameTv = peopleNameTv;
    this.phoneNumTv = phoneNumTv;
    this.phoneTv = phoneTv;
    this.policeNumberDataTv = policeNumberDataTv;
    this.policeNumberTv = policeNumberTv;
    this.regTimeDataTv = regTimeDataTv;
    this.regTimeTv = regTimeTv;
    this.regainBtn = regainBtn;
    this.rejectBtn = rejectBtn;
    this.reqResultIc = reqResultIc;
    this.reqResultTv = reqResultTv;
    this.resultCL = resultCL;
    this.selectCV = selectCV;
  }

  public abstract void setData(@Nullable UserResp data);

  @Nullable
  public UserResp getData() {
    return mData;
  }

  /**
   * The getter returns whatever the subclass setter last stored, null if it was never called.
   */
  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentReqResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout params and becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static FragmentReqResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReqResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_req_result and returns the binding tied to its root view.
    return ViewDataBinding.<FragmentReqResultBinding>inflateInternal(inflater, R.layout.fragment_req_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReqResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReqResultBinding>inflateInternal(inflater, R.layout.fragment_req_result, null, false, component);
  }

  /**
   * Wraps an already inflated view; the result is cast, so the view has to come from
   * fragment_req_result.
   */
  public static FragmentReqResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReqResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReqResultBinding)bind(component, view, R.layout.fragment_req_result);
  }
}
