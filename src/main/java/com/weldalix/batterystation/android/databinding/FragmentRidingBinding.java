/*
 * Declares the binding for the fragment_riding layout. It exposes its views as final fields and
 * holds one bindable ShortRentUsingDetailResp as mDate. The static inflate and bind overloads turn
 * a LayoutInflater or an existing view into an instance of this type through the data-binding
 * library. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads that take one. Writing mDate and rebinding the views are left to the
 * concrete subclass through the abstract setDate.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.R;

public abstract class FragmentRidingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView bg3Iv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnCl;
    @NonNull
    public final android.widget.TextView carSnTv;
    @NonNull
    public final android.widget.TextView carSnTv1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout controlCL;
    @NonNull
    public final android.view.View line4;
    @NonNull
    public final android.widget.TextView openBleNoticeTv;
    @NonNull
    public final android.widget.TextView overBatter;
    @NonNull
    public final android.widget.TextView overBatterTv;
    @NonNull
    public final android.widget.TextView overDistance;
    @NonNull
    public final android.widget.TextView overDistanceTv;
    @NonNull
    public final android.widget.TextView overRangeNoticeTv;
    @NonNull
    public final android.widget.Button ridingOpenCabin;
    @NonNull
    public final android.widget.TextView ridingOpenCabinTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ridingRv;
    @NonNull
    public final android.widget.Button ridingStartCar;
    @NonNull
    public final android.widget.TextView ridingStartCarTv;
    @NonNull
    public final android.widget.Button ridingStopCar;
    @NonNull
    public final android.widget.TextView ridingStopCarTv;
    @NonNull
    public final android.widget.TextView ridingStopUseCar;
    /**
     * SmartRefreshLayout from the SmartRefresh library; this class only stores the reference.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout ridingSwip;
    @NonNull
    public final android.widget.TextView ridingToBackPoint;
    @NonNull
    public final android.widget.TextView ridingUseMoney;
    @NonNull
    public final android.widget.ImageView ridingUseMoneyTitleIv;
    @NonNull
    public final android.widget.TextView ridingUseMoneyTitleTv;
    @NonNull
    public final android.widget.TextView ridingUseMoneyTv;
    @NonNull
    public final android.widget.TextView ridingUseMoneyTv1;
    @NonNull
    public final android.view.View ridingUseMoneyV;
    @NonNull
    public final android.widget.TextView ridingUseTimeTitleTv;
    @NonNull
    public final android.widget.TextView ridingUseTimeTv;
    /**
     * Both stub proxies wrap ViewStubs, so the views they stand for exist only after the stub is
     * inflated; until then go through the proxy.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy ridingViewSub;
    @NonNull
    public final androidx.databinding.ViewStubProxy ridingViewSubNoData;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleCl;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleCl2;
    @NonNull
    public final android.widget.ImageView topBgIv;
    @NonNull
    public final android.widget.TextView tv;
    /**
     * Protected so the concrete subclass can assign it in setDate; getDate returns whatever was
     * last stored.
     */
    @Bindable
    protected com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp mDate;

    /**
     * The subclass maps the layout and passes each view in this fixed order; a mismatch in order
     * would put the wrong view in a field.
     */
    protected FragmentRidingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back, android.widget.ImageView bg3Iv, androidx.constraintlayout.widget.ConstraintLayout btnCl
        , android.widget.TextView carSnTv, android.widget.TextView carSnTv1
        , androidx.constraintlayout.widget.ConstraintLayout controlCL, android.view.View line4
        , android.widget.TextView openBleNoticeTv, android.widget.TextView overBatter
        , android.widget.TextView overBatterTv, android.widget.TextView overDistance
        , android.widget.TextView overDistanceTv, android.widget.TextView overRangeNoticeTv
        , android.widget.Button ridingOpenCabin, android.widget.TextView ridingOpenCabinTv
        , androidx.recyclerview.widget.RecyclerView ridingRv, android.widget.Button ridingStartCar
        , android.widget.TextView ridingStartCarTv, android.widget.Button ridingStopCar
        , android.widget.TextView ridingStopCarTv, android.widget.TextView ridingStopUseCar
        , com.scwang.smartrefresh.layout.SmartRefreshLayout ridingSwip
        , android.widget.TextView ridingToBackPoint, android.widget.TextView ridingUseMoney
        , android.widget.ImageView ridingUseMoneyTitleIv, android.widget.TextView ridingUseMoneyTitleTv
        , android.widget.TextView ridingUseMoneyTv, android.widget.TextView ridingUseMoneyTv1
        , android.view.View ridingUseMoneyV, android.widget.TextView ridingUseTimeTitleTv
        , android.widget.TextView ridingUseTimeTv, androidx.databinding.ViewStubProxy ridingViewSub
        , androidx.databinding.ViewStubProxy ridingViewSubNoData, android.widget.TextView title
        , androidx.constraintlayout.widget.ConstraintLayout titleCl
        , androidx.constraintlayout.widget.ConstraintLayout titleCl2
        , android.widget.ImageView topBgIv, android.widget.TextView tv
    ) {
        // _localFieldCount sizes the base class's table of observed fields before the view
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bg3Iv = bg3Iv;
        this.btnCl = btnCl;
        this.carSnTv = carSnTv;
        this.carSnTv1 = carSnTv1;
        this.controlCL = controlCL;
        this.line4 = line4;
        this.openBleNoticeTv = openBleNoticeTv;
        this.overBatter = overBatter;
        this.overBatterTv = overBatterTv;
        this.overDistance = overDistance;
        this.overDistanceTv = overDistanceTv;
        this.overRangeNoticeTv = overRangeNoticeTv;
        this.ridingOpenCabin = ridingOpenCabin;
        this.ridingOpenCabinTv = ridingOpenCabinTv;
        this.ridingRv = ridingRv;
        this.ridingStartCar = ridingStartCar;
        this.ridingStartCarTv = ridingStartCarTv;
        this.ridingStopCar = ridingStopCar;
        this.ridingStopCarTv = ridingStopCarTv;
        this.ridingStopUseCar = ridingStopUseCar;
        this.ridingSwip = ridingSwip;
        this.ridingToBackPoint = ridingToBackPoint;
        this.ridingUseMoney = ridingUseMoney;
        this.ridingUseMoneyTitleIv = ridingUseMoneyTitleIv;
        this.ridingUseMoneyTitleTv = ridingUseMoneyTitleTv;
        this.ridingUseMoneyTv = ridingUseMoneyTv;
        this.ridingUseMoneyTv1 = ridingUseMoneyTv1;
        this.ridingUseMoneyV = ridingUseMoneyV;
        this.ridingUseTimeTitleTv = ridingUseTimeTitleTv;
        this.ridingUseTimeTv = ridingUseTimeTv;
        this.ridingViewSub = ridingViewSub;
        this.ridingViewSubNoData = ridingViewSubNoData;
        this.title = title;
        this.titleCl = titleCl;
        this.titleCl2 = titleCl2;
        this.topBgIv = topBgIv;
        this.tv = tv;
    }
    /**
     * The subclass decides which views change and when the rebind is scheduled.
     */
    public abstract void setDate(@Nullable com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp Date);
    @Nullable
    public com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp getDate() {
        return mDate;
    }
    @NonNull
    public static FragmentRidingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRidingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated fragment_riding layout for the cast in the
     * component overload to succeed.
     */
    public static FragmentRidingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRidingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_riding and returns the binding created for it, typed
        // by the explicit generic argument.
        return androidx.databinding.ViewDataBinding.<FragmentRidingBinding>inflateInternal(inflater, R.layout.fragment_riding, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRidingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with a null parent and no attachment.
        return androidx.databinding.ViewDataBinding.<FragmentRidingBinding>inflateInternal(inflater, R.layout.fragment_riding, null, false, component);
    }
    @Deprecated
    public static FragmentRidingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind looks up the binding for this view and layout id, and the result is cast
        // to this type.
        return (FragmentRidingBinding)bind(component, view, R.layout.fragment_riding);
    }
}
