/*
 * Declares the binding type for the activity_select_occupation layout, exposing a RecyclerView, an
 * included title-layout binding and a View as public fields. The static factories either inflate
 * that layout or bind an existing view, and cast the result to this type. The overloads without a
 * component argument pass DataBindingUtil's default component; the ones taking a component are
 * deprecated.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class ActivitySelectOccupationBinding extends ViewDataBinding {
  
    /**
     * titleInclude is registered as a contained binding so it is tracked together with this one.
     */
    protected ActivitySelectOccupationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rv,
        com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding titleInclude, android.view.View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.titleInclude = titleInclude;
        setContainedBinding(this.titleInclude);
        this.vLine = vLine;
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding titleInclude;
    @NonNull
    public final android.view.View vLine;
    
    @NonNull
    public static ActivitySelectOccupationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectOccupationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the root unattached, leaving it to the
        // caller to add it to a view tree.
        return ((ActivitySelectOccupationBinding)inflateInternal(inflater, R.layout.activity_select_occupation, null, false, bindingComponent));
    }
    @NonNull
    public static ActivitySelectOccupationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectOccupationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((ActivitySelectOccupationBinding)inflateInternal(inflater, R.layout.activity_select_occupation, root, attachToRoot, bindingComponent));
    }
    /**
     * Wraps a view already inflated from activity_select_occupation instead of inflating a new
     * one.
     */
    public static ActivitySelectOccupationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectOccupationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySelectOccupationBinding)bind(bindingComponent, view, R.layout.activity_select_occupation);
    }
}
