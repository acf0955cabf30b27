/*
 * Holds the views of the item_comments_list_info_view layout and two bindable variables, a
 * CommentsListPresenter and a CommentsListInfoResp. The setters for both are left to
 * ItemCommentsListInfoViewBindingImpl. Every static inflate and bind method ends in
 * inflateInternal or the inherited bind with that layout id, then casts the result to this type.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take an explicit one.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp;
import com.weldalix.batterystation.android.rentcar.presente.CommentsListPresenter;

//评论列表
public abstract class ItemCommentsListInfoViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentInfoTv;
    @NonNull
    public final TextView commentTimeTv;
    @NonNull
    public final ImageView headImageIv;
    @NonNull
    public final AppCompatRatingBar myRatingBar;
    @NonNull
    public final TextView textView35;
    @Bindable
    protected CommentsListPresenter mPresenter;
    @Bindable
    protected CommentsListInfoResp mData;

    /**
     * The view arguments arrive already looked up from the inflated layout. _localFieldCount tells
     * the base class how many observable variables may be registered for change callbacks, and the
     * Impl class passes 1.
     */
    protected ItemCommentsListInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commentInfoTv, TextView commentTimeTv, ImageView headImageIv, AppCompatRatingBar myRatingBar, TextView textView35) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentInfoTv = commentInfoTv;
        this.commentTimeTv = commentTimeTv;
        this.headImageIv = headImageIv;
        this.myRatingBar = myRatingBar;
        this.textView35 = textView35;
    }

    @NonNull
    public static ItemCommentsListInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentsListInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_comments_list_info_view instead of inflating a new
     * one.
     */
    public static ItemCommentsListInfoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(@NonNull View root, DataBindingComponent bindingComponent)
     */
    @Deprecated
    public static ItemCommentsListInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCommentsListInfoViewBinding) bind(component, view, R.layout.item_comments_list_info_view);
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, com.weldalix.batterystation.android.R.layout.item_comments_list_info_view, root, attachToRoot, bindingComponent)
     */
    @Deprecated
    @NonNull
    public static ItemCommentsListInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCommentsListInfoViewBinding) inflateInternal(inflater, R.layout.item_comments_list_info_view, root, attachToRoot, component);
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, com.weldalix.batterystation.android.R.layout.item_comments_list_info_view, null, false, bindingComponent)
     */
    @Deprecated
    @NonNull
    public static ItemCommentsListInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCommentsListInfoViewBinding) inflateInternal(inflater, R.layout.item_comments_list_info_view, null, false, component);
    }

    /**
     * ItemCommentsListInfoViewBindingImpl only stores the presenter here and schedules no rebind.
     */
    public abstract void setPresenter(@Nullable CommentsListPresenter Presenter);

    /**
     * Returns the last presenter passed to setPresenter, or null before any call.
     */
    @Nullable
    public CommentsListPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * ItemCommentsListInfoViewBindingImpl also starts listening for property changes on the new
     * object and schedules a rebind that refreshes every bound view.
     */
    public abstract void setData(@Nullable CommentsListInfoResp Data);

    @Nullable
    public CommentsListInfoResp getData() {
        return mData;
    }
}
