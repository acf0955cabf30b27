/*
 * Exposes the views of fragment_people_manager as typed final fields: a FrameLayout that holds the
 * pages, the binding of an included title layout and a MagicIndicator. A bindable presenter
 * variable of plain Object type lives in mPresenter. It is written only through the abstract
 * setPresenter and read back with getPresenter. The inflate overloads go to
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads wrap a view that
 * already exists.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of fragment_people_manager: title, tab indicator and the page container.
 */
public abstract class FragmentPeopleManagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The presenter is declared as Object, so any type can be stored in it; whoever reads it must
   * cast it.
   */
  @Bindable
  protected Object mPresenter;

  protected FragmentPeopleManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fl, BaseTitleLayoutBinding includeTitle, MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.includeTitle = includeTitle;
    // Making the title include a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.includeTitle);
    this.magicIndicator = magicIndicator;
  }

  /**
   * The subclass implements this, and its setVariable routes the presenter's variable id here.
   */
  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    // Returns null until a presenter has been set.
    return mPresenter;
  }

  @NonNull
  public static FragmentPeopleManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPeopleManagerBinding>inflateInternal(inflater, R.layout.fragment_people_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeopleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is created detached and no container layout params are
    // applied.
    return ViewDataBinding.<FragmentPeopleManagerBinding>inflateInternal(inflater, R.layout.fragment_people_manager, null, false, component);
  }

  public static FragmentPeopleManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPeopleManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from fragment_people_manager.
    return (FragmentPeopleManagerBinding)bind(component, view, R.layout.fragment_people_manager);
  }
}
