/*
 * Same data-binding adapter pattern as SingleDataBindingNoPUseAdapter, except that each bound row
 * also receives a shared presenter of type P so its layout can call back into it. The presenter is
 * fixed at construction and is set on every bind alongside the item. getItemView stores each row's
 * binding in the view tag, and convert fetches it before setting both variables.
 */
package com.weldalix.batterystation.android.rentcar.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;

import java.util.List;

public class SingleDataBindingUseAdapter<T, P> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * The same object is given to every row. It is null when the no-argument constructor is used,
     * so the layout's presenter variable is then bound to null.
     */
    private P presenter;

    /**
     * Unlike the presenter-only constructor, this one does not call setMultiTypeDelegate.
     */
    public SingleDataBindingUseAdapter(int layoutResId, P presenter) {
        super(layoutResId, null);
        this.presenter = presenter;
        setHasStableIds(true);
    }

    public SingleDataBindingUseAdapter(P presenter) {
        super((List<T>)null);
        this.presenter = presenter;
        setHasStableIds(true);
        setMultiTypeDelegate();

    }

    /**
     * Sets neither a presenter nor stable ids.
     */
    public SingleDataBindingUseAdapter() {
        super((List<T>) null);
    }

    protected void convert(BaseViewHolder helper, T item){
        ViewDataBinding binding = getViewDataBinding(helper);
        // data binding variable ids of the item and the presenter
        if (binding != null) {
            binding.setVariable(BR.data, item);
            // Set again on every bind, so a recycled view always holds this adapter's presenter.
            binding.setVariable(BR.presenter, presenter);
        }
        // Subclass hook, called after both the item and presenter variables are set; binding is null for plain layouts.
        convert(helper, item, binding);
    }

    public void convert(BaseViewHolder helper, T item, ViewDataBinding binding){
    }

    /**
     * Empty hook for subclasses, called only from the presenter-only constructor.
     */
    public void setMultiTypeDelegate(){

    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Null for a layout without data binding, which then falls back to plain inflation.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }

        View view = binding.getRoot();
        // This key is shared with getViewDataBinding.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);

        return view;
    }

    @Nullable
    public ViewDataBinding getViewDataBinding(BaseViewHolder helper) {
        // Returns null when no binding was stored on the view, as happens after the fallback
        // inflation.
        return helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support) != null
                ? (ViewDataBinding) helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support)
                : null;
    }
}
