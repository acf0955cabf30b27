/*
 * RecyclerView adapter built on BaseQuickAdapter that inflates each item layout through data
 * binding and passes the item to the layout's data variable. getItemView stores the generated
 * binding in the item view's tag. convert reads the binding back, sets the item, then calls the
 * three-argument hook that subclasses override. Layouts without data binding fall back to plain
 * inflation and reach the hook with a null binding.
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

public class SingleDataBindingNoPUseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SingleDataBindingNoPUseAdapter(int layoutResId) {
        super(layoutResId, null);
        setHasStableIds(true);
        // Overridable hook called from the constructor, so a subclass override runs before the
        // subclass's own fields are initialised.
        setMultiTypeDelegate();
    }

    public SingleDataBindingNoPUseAdapter() {
        super((List<T>)null);
        setHasStableIds(true);
        setMultiTypeDelegate();

    }

    protected void convert(BaseViewHolder helper, T item){
        ViewDataBinding binding = getViewDataBinding(helper);
        // data binding variable id of the item
        if (binding != null) {
            // If the item layout declares no data variable, setVariable returns false and nothing
            // is bound.
            binding.setVariable(BR.data, item);
        }
        convert(helper, item, binding);
    }

    public void convert(BaseViewHolder helper, T item, ViewDataBinding binding){
    }

    public void setMultiTypeDelegate(){

    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Returns null for a layout that is not a data-binding layout, which triggers the fallback
        // below.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }

        View view = binding.getRoot();
        // The tag id links this stored binding to getViewDataBinding, which reads the same key.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);

        return view;
    }

    @Nullable
    public ViewDataBinding getViewDataBinding(BaseViewHolder helper) {
        // Null for views made by the fallback, since no binding was stored under this key.
        return helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support) != null
                ? (ViewDataBinding) helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support)
                : null;
    }
}
