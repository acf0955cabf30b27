/*
 * Exposes the views of the view_search_title layout as typed final fields: a back control, a
 * search input with an icon, two labels and the root container. The layout declares no data
 * variables, so it carries no setter or getter. Instances come from the inflate or bind factories,
 * and every one of them ends in ViewDataBinding.inflateInternal or bind with the view_search_title
 * layout id. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class ViewSearchTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView searchRentCarMap;

  @NonNull
  public final TextView searchRentCarTitle;

  @NonNull
  public final RelativeLayout view;

  /**
   * The six views are passed in already resolved and kept as final fields; _localFieldCount is
   * forwarded to the superclass.
   */
  protected ViewSearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText searchEt, ImageView searchIv, TextView searchRentCarMap,
      TextView searchRentCarTitle, RelativeLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchRentCarMap = searchRentCarMap;
    this.searchRentCarTitle = searchRentCarTitle;
    this.view = view;
  }

  /**
   * Uses the default binding component and delegates to the overload that does the inflation.
   */
  @NonNull
  public static ViewSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchTitleBinding>inflateInternal(inflater, R.layout.view_search_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<ViewSearchTitleBinding>inflateInternal(inflater, R.layout.view_search_title, null, false, component);
  }

  public static ViewSearchTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result for this layout id is cast to this type, so the view must come from
    // view_search_title.
    return (ViewSearchTitleBinding)bind(component, view, R.layout.view_search_title);
  }
}
