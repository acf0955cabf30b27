/*
 * Declares the typed binding for the rent-time popup layout, with one public field for each view
 * that has an id and two bindable variables, a count and a rental-type bean. Subclasses supply the
 * setters that store these variables and schedule a rebind. The static inflate and bind factories
 * all pass R.layout.popup_select_rent_time_view to the data binding library. The overloads without
 * a component use DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

public abstract class PopupSelectRentTimeViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView popSMoneyTv;
    @NonNull
    public final StateButton popSRAddBtn;
    @NonNull
    public final Button popSRAddTv;
    @NonNull
    public final TextView popSRAllTimeNumTv;
    @NonNull
    public final TextView popSRAllTimeTv;
    @NonNull
    public final ImageView popSRClose;
    @NonNull
    public final View popSRLine;
    @NonNull
    public final TextView popSRNumTv;
    @NonNull
    public final RecyclerView popSRRv;
    @NonNull
    public final Button popSRSubtractTv;
    @NonNull
    public final TextView popSRTimeTv;
    @NonNull
    public final TextView popSRType;
    /**
     * Holds the value last given to setNumCount; getNumCount returns it unchanged and may be null.
     */
    @Bindable
    protected Integer mNumCount;
    /**
     * Holds the bean last given to setData; getData returns it and may be null.
     */
    @Bindable
    protected RentalTypeBean mData;

    protected PopupSelectRentTimeViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView popSMoneyTv, StateButton popSRAddBtn, Button popSRAddTv, TextView popSRAllTimeNumTv,
        TextView popSRAllTimeTv, ImageView popSRClose, View popSRLine, TextView popSRNumTv, RecyclerView popSRRv,
        Button popSRSubtractTv, TextView popSRTimeTv, TextView popSRType) {
        // _localFieldCount is the number of observable objects the concrete binding tracks; it is
        // passed through unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.popSMoneyTv = popSMoneyTv;
        this.popSRAddBtn = popSRAddBtn;
        this.popSRAddTv = popSRAddTv;
        this.popSRAllTimeNumTv = popSRAllTimeNumTv;
        this.popSRAllTimeTv = popSRAllTimeTv;
        this.popSRClose = popSRClose;
        this.popSRLine = popSRLine;
        this.popSRNumTv = popSRNumTv;
        this.popSRRv = popSRRv;
        this.popSRSubtractTv = popSRSubtractTv;
        this.popSRTimeTv = popSRTimeTv;
        this.popSRType = popSRType;
    }
    /**
     * Concrete subclasses must store the value, mark it dirty and request a rebind.
     */
    public abstract void setNumCount(@Nullable Integer NumCount);
    @Nullable
    public Integer getNumCount() {
        return mNumCount;
    }
    public abstract void setData(@Nullable RentalTypeBean Data);
    @Nullable
    public RentalTypeBean getData() {
        return mData;
    }

    @NonNull
    public static PopupSelectRentTimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupSelectRentTimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout into root, attaching it only when attachToRoot
        // is true, and returns the binding created for that layout.
        return ViewDataBinding.<PopupSelectRentTimeViewBinding>inflateInternal(inflater, R.layout.popup_select_rent_time_view, root, attachToRoot, component);
    }

    @NonNull
    public static PopupSelectRentTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupSelectRentTimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<PopupSelectRentTimeViewBinding>inflateInternal(inflater, R.layout.popup_select_rent_time_view, null, false, component);
    }

    public static PopupSelectRentTimeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupSelectRentTimeViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from popup_select_rent_time_view; any other
        // layout fails here.
        return (PopupSelectRentTimeViewBinding)bind(component, view, R.layout.popup_select_rent_time_view);
    }
}
