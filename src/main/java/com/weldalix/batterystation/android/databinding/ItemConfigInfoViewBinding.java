/*
 * Holds the views of item_config_info_view: two text views and three plain View fields, line1 to
 * line3. It also holds two bindable variables, a CarConfigInfoBean and an Integer, whose setters
 * are abstract. The static factories end in inflateInternal or the inherited bind with
 * R.layout.item_config_info_view and cast the result to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import com.weldalix.batterystation.android.rentcar.entity.CarConfigInfoBean;

public abstract class ItemConfigInfoViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView configInfoName;
    @NonNull
    public final TextView configInfoTitle;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @Bindable
    protected CarConfigInfoBean mData;
    @Bindable
    protected Integer mItems;

    /**
     * The view arguments arrive already looked up from the inflated layout, and _localFieldCount
     * tells the base class how many observable variables may be watched.
     */
    protected ItemConfigInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView configInfoName, TextView configInfoTitle, View line1, View line2, View line3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.configInfoName = configInfoName;
        this.configInfoTitle = configInfoTitle;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
    }

    @NonNull
    public static ItemConfigInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConfigInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_config_info_view instead of inflating a new one.
     */
    public static ItemConfigInfoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(@NonNull View root, DataBindingComponent bindingComponent)
     */
    @Deprecated
    public static ItemConfigInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConfigInfoViewBinding) bind(component, view, R.layout.item_config_info_view);
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, com.weldalix.batterystation.android.R.layout.item_config_info_view, root, attachToRoot, bindingComponent)
     */
    @Deprecated
    @NonNull
    public static ItemConfigInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemConfigInfoViewBinding) inflateInternal(inflater, R.layout.item_config_info_view, root, attachToRoot, component);
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, com.weldalix.batterystation.android.R.layout.item_config_info_view, null, false, bindingComponent)
     */
    @Deprecated
    @NonNull
    public static ItemConfigInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemConfigInfoViewBinding) inflateInternal(inflater, R.layout.item_config_info_view, null, false, component);
    }

    public abstract void setData(@Nullable CarConfigInfoBean Data);

    @Nullable
    public CarConfigInfoBean getData() {
        return mData;
    }

    /**
     * Takes a boxed Integer, so null may be passed. getItems returns whatever is currently held in
     * mItems.
     */
    public abstract void setItems(@Nullable Integer Items);

    @Nullable
    public Integer getItems() {
        return mItems;
    }
}
