/*
 * Exposes the four child views of the dialog_rent_car_back_store_info layout as public final
 * fields for callers to fill and wire. These are an address text, an image Banner with its
 * BannerIndicatorView, and a second text view. The class also offers static factories that inflate
 * the layout or wrap a view inflated from it. No bindable variable is held, and every factory path
 * reaches the library's inflateInternal or bind with this layout id.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.weight.BannerIndicatorView;
import com.youth.banner.Banner;

/**
 * Holds the views of dialog_rent_car_back_store_info, the bottom sheet with a store's photos and address.
 */
public abstract class DialogRentCarBackStoreInfoBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the subclass's mapped view array.
   */
  @NonNull
  public final TextView addressStore;

  /**
   * Slot 1; imageBannerInd comes from slot 2 and toOtherMap from slot 4.
   */
  @NonNull
  public final Banner imageBanner;

  @NonNull
  public final BannerIndicatorView imageBannerInd;

  @NonNull
  public final TextView toOtherMap;

  /**
   * Parameters follow name order (addressStore, imageBanner, imageBannerInd, toOtherMap), which
   * differs from slot order, so the subclass maps slots to these positions.
   */
  protected DialogRentCarBackStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressStore, Banner imageBanner, BannerIndicatorView imageBannerInd, TextView toOtherMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressStore = addressStore;
    this.imageBanner = imageBanner;
    this.imageBannerInd = imageBannerInd;
    this.toOtherMap = toOtherMap;
  }

  /**
   * Default-component inflate; attachToRoot decides whether root receives the view.
   */
  @NonNull
  public static DialogRentCarBackStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal builds the layout and returns its binding; the other root-taking overload
   * reaches this call.
   */
  @NonNull
  @Deprecated
  public static DialogRentCarBackStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRentCarBackStoreInfoBinding>inflateInternal(inflater, R.layout.dialog_rent_car_back_store_info, root, attachToRoot, component);
  }

  /**
   * Inflates detached, using the default component.
   */
  @NonNull
  public static DialogRentCarBackStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false mean the caller must attach getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static DialogRentCarBackStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRentCarBackStoreInfoBinding>inflateInternal(inflater, R.layout.dialog_rent_car_back_store_info, null, false, component);
  }

  /**
   * Binds an existing view from this layout, using the default component.
   */
  public static DialogRentCarBackStoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view by this layout id and casts it.
   */
  @Deprecated
  public static DialogRentCarBackStoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRentCarBackStoreInfoBinding)bind(component, view, R.layout.dialog_rent_car_back_store_info);
  }
}
