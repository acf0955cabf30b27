/*
 * Declares the typed binding for the item_material_battery_view layout: it holds the bindable
 * BatteryItemBean and offers static inflate and bind entry points. Subclasses implement setData,
 * and getData returns mData, so it reflects whatever the subclass stored there. The short
 * overloads pass DataBindingUtil's default component to the longer ones. Those call
 * ViewDataBinding with this layout's id and cast the result.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.patrol.entity.BatteryItemBean;

public abstract class ItemMaterialBatteryViewBinding extends androidx.databinding.ViewDataBinding{
    @androidx.databinding.Bindable
    protected BatteryItemBean mData;

    protected ItemMaterialBatteryViewBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        // _localFieldCount is the number of observable objects the subclass watches. It is passed
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable BatteryItemBean Data);

    @Nullable
    public BatteryItemBean getData() {
        return mData;
    }

    @NonNull
    public static ItemMaterialBatteryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false, root
        // supplies only the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMaterialBatteryViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMaterialBatteryViewBinding bind(@NonNull View view) {
        // view must be the root of a view inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMaterialBatteryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemMaterialBatteryViewBinding>inflateInternal(inflater, R.layout.item_material_battery_view, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemMaterialBatteryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemMaterialBatteryViewBinding>inflateInternal(inflater, R.layout.item_material_battery_view, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemMaterialBatteryViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMaterialBatteryViewBinding)bind(bindingComponent, view, R.layout.item_material_battery_view);
    }
}
