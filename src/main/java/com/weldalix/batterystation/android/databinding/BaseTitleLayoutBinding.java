/*
 * Holds the app bar, back icon and right text view of base_title_layout, plus one bindable
 * variable, an MVPBasePresenter. Callers hand in the presenter through the abstract setPresenter;
 * the subclass stores it in mPresenter and uses it to fill the title and route clicks.
 * getPresenter returns whatever was set last, or null if nothing was set. The static inflate and
 * bind overloads produce a binding for R.layout.base_title_layout, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.google.android.material.appbar.AppBarLayout;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

/**
 * Holds the views of base_title_layout, the shared screen title: back, title text and right action.
 */
public abstract class BaseTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final TextView topRight;

  @Bindable
  protected MVPBasePresenter mPresenter;

  protected BaseTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView topBack, TextView topRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.topBack = topBack;
    this.topRight = topRight;
  }

  /**
   * Implementations must store the presenter and request a rebind so that the title follows it.
   */
  public abstract void setPresenter(@Nullable MVPBasePresenter presenter);

  @Nullable
  public MVPBasePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseTitleLayoutBinding>inflateInternal(inflater, R.layout.base_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, as with inflate(inflater).
    return ViewDataBinding.<BaseTitleLayoutBinding>inflateInternal(inflater, R.layout.base_title_layout, null, false, component);
  }

  public static BaseTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseTitleLayoutBinding)bind(component, view, R.layout.base_title_layout);
  }
}
