/*
 * Declares typed handles to the views of the fragment_manually_add layout, an included title
 * binding and a presenter value typed as Object. The presenter setter is abstract, so a subclass
 * decides what setting it does, while the getter returns the stored field. The static inflate and
 * bind methods all end in ViewDataBinding with the default binding component or a given one,
 * returning a binding with its view fields filled.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class FragmentManuallyAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView batterySnTv;

  /**
   * A nested binding for the included title layout rather than a plain view.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final CardView selectCV;

  @NonNull
  public final EditText snEdt;

  @NonNull
  public final Button sureBtn;

  /**
   * Typed as Object, so the binding places no type limit on the presenter; it may be null until
   * set.
   */
  @Bindable
  protected Object mPresenter;

  protected FragmentManuallyAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batterySnTv, BaseTitleLayoutBinding includeTitle, CardView selectCV,
      EditText snEdt, Button sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batterySnTv = batterySnTv;
    this.includeTitle = includeTitle;
    // Registering the title as a contained binding links it to this binding's binding passes.
    setContainedBinding(this.includeTitle);
    this.selectCV = selectCV;
    this.snEdt = snEdt;
    this.sureBtn = sureBtn;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentManuallyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManuallyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManuallyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is not added to any view group.
    return ViewDataBinding.<FragmentManuallyAddBinding>inflateInternal(inflater, R.layout.fragment_manually_add, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentManuallyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentManuallyAddBinding>inflateInternal(inflater, R.layout.fragment_manually_add, root, attachToRoot, bindingComponent);
  }

  public static FragmentManuallyAddBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManuallyAddBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view is the root of fragment_manually_add.
    return (FragmentManuallyAddBinding)bind(bindingComponent, view, R.layout.fragment_manually_add);
  }
}
