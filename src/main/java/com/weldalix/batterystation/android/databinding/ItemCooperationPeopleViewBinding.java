/*
 * Declares the typed view handles and bindable variables for a cooperation-people row, plus static
 * factories that inflate or bind the layout item_cooperation_people_view. A subclass finds the
 * views, passes them into the constructor, and implements the three setters that store a variable.
 * Callers obtain an instance through inflate or bind, then set data, openTalk and presenter. The
 * getters return whatever was last stored, which is null until a setter runs.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.cooperation.presenter.CooperationPeopleListPresenter;
import com.weldalix.batterystation.android.entity.PoliceOfficersNearBean;
import com.weldalix.batterystation.android.ui.views.CircleImageView;

public abstract class ItemCooperationPeopleViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView callOnlineTv;
    @NonNull
    public final View callOnlineV;
    @NonNull
    public final TextView callPhoneTv;
    @NonNull
    public final View callPhoneV;
    @NonNull
    public final View centerLine;
    @NonNull
    public final ConstraintLayout cooPeopleCl;
    @NonNull
    public final View line;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final CircleImageView peopleIv;
    @NonNull
    public final TextView peopleNumber;
    @NonNull
    public final TextView unRedCountTv;
    /**
     * These fields are written only by the subclass setters; the getters read them without
     * locking.
     */
    @Bindable
    protected PoliceOfficersNearBean.LineOnPersonsBean mData;
    /**
     * A Boolean, so it may be null; the implementation here unboxes null as false when choosing
     * visibility.
     */
    @Bindable
    protected Boolean mOpenTalk;
    @Bindable
    protected CooperationPeopleListPresenter mPresenter;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks. Each view argument
     * is kept as-is in the final field of the same name.
     */
    protected ItemCooperationPeopleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView callOnlineTv
        , View callOnlineV
        , TextView callPhoneTv
        , View callPhoneV
        , View centerLine
        , ConstraintLayout cooPeopleCl
        , View line
        , TextView nameTv
        , CircleImageView peopleIv
        , TextView peopleNumber
        , TextView unRedCountTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callOnlineTv = callOnlineTv;
        this.callOnlineV = callOnlineV;
        this.callPhoneTv = callPhoneTv;
        this.callPhoneV = callPhoneV;
        this.centerLine = centerLine;
        this.cooPeopleCl = cooPeopleCl;
        this.line = line;
        this.nameTv = nameTv;
        this.peopleIv = peopleIv;
        this.peopleNumber = peopleNumber;
        this.unRedCountTv = unRedCountTv;
    }

    @Nullable
    public PoliceOfficersNearBean.LineOnPersonsBean getData() {
        return mData;
    }

    /**
     * In this layout's implementation, the setter also registers the bean for change notifications
     * and requests a rebind.
     */
    public abstract void setData(@Nullable PoliceOfficersNearBean.LineOnPersonsBean data);

    @Nullable
    public Boolean getOpenTalk() {
        return mOpenTalk;
    }

    public abstract void setOpenTalk(@Nullable Boolean openTalk);

    @Nullable
    public CooperationPeopleListPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * In this layout's implementation, the setter only stores the reference.
     */
    public abstract void setPresenter(@Nullable CooperationPeopleListPresenter presenter);

    @NonNull
    public static ItemCooperationPeopleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent and inflates with no parent and no attaching. The
        // LayoutInflater therefore has no parent from which to resolve the root's layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCooperationPeopleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCooperationPeopleViewBinding>inflateInternal(inflater, R.layout.item_cooperation_people_view, null, false, component);
    }

    @NonNull
    public static ItemCooperationPeopleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets the root's layout params resolve against it; with attachToRoot
        // true, the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCooperationPeopleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCooperationPeopleViewBinding>inflateInternal(inflater, R.layout.item_cooperation_people_view, root, attachToRoot, component);
    }

    public static ItemCooperationPeopleViewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCooperationPeopleViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_cooperation_people_view.
        return (ItemCooperationPeopleViewBinding)bind(component, view, R.layout.item_cooperation_people_view);
    }
}
