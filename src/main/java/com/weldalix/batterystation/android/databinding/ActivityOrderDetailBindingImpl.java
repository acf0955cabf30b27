/*
 * Pushes two variables, an observable OrderDetailBean and a Boolean, into the order-detail views
 * by way of dirty flags held in one long. Setters and bean change events OR in a bit under the
 * binding's lock and request a rebind. executeBindings later takes and clears the bits and
 * refreshes only the views whose mask those bits hit. The bean is observed as local field 0, so a
 * property change it reports marks it dirty again without a new setBean call; the Boolean changes
 * only through its setter. Two view stubs are wrapped in ViewStubProxy objects that are tied to
 * this binding.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the status, car, stores and number of the OrderDetailBean set as bean, and the my-comment row when showMyComment is true.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views, which have no expression, take slots 10 to 43 of the mapBindings array.
        // Slots 0 to 9 hold the views bound to expressions; these are found by their tags, which
        // the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.orderDetailTitle, 10);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.img_back, 11);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.textView19, 12);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.img_right_iv, 13);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.orderDatailSwip, 14);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.orderDetailNsv, 15);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.orderDetailCl, 16);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.top, 17);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.orderDetailIv, 18);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.orderDetailLl, 19);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.orderScanlSnCv, 20);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.order_scanl_sn, 21);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.orderCarMode, 22);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.orderCarBatteryType, 23);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.orderCarLineImg, 24);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.carYardsTop, 25);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.carB, 26);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.carBTv, 27);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.carL, 28);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.carLTv, 29);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.carSn, 30);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.carSnTv, 31);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.carRv, 32);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.get_car_position, 33);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.go_back_car, 34);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.carGuaranteeCl, 35);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.carGuaranteeTv, 36);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.carGuaranteeFreeTv, 37);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.orderDetailRv, 38);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.carImgTv, 39);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.carImgLineV, 40);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.carImgRv, 41);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.order_detail_viewSub, 42);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.order_detail_viewSub_no_data, 43);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 44 slots are ten tagged views (0 to 9) plus 34 id entries (10 to 43).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, the bean. The views follow the base class's
        // parameter order, not slot order; for example the first argument is slot 26, the view
        // with id carB.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.RelativeLayout) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[42])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[43])
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[17]
            );
        this.carYardsIv.setTag(null);
        this.myCommentLl.setTag(null);
        this.orderCarName.setTag(null);
        this.orderCarSn.setTag(null);
        this.orderDetailInfoStatusIv.setTag(null);
        this.orderDetailInfoStatusTv.setTag(null);
        // Hands this binding to each stub proxy, which uses it when its stub is inflated.
        this.orderDetailViewSub.setContainingBinding(this);
        this.orderDetailViewSubNoData.setContainingBinding(this);
        this.orderDetail.setTag(null);
        // The take-store, back-store and order-number text views have no base-class field, so they
        // are held here, from slots 7 to 9.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x4, so the first executeBindings refreshes
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here because 0x4 lies inside both the 0x5
                // and 0x6 masks, so any earlier bits are covered anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag, whether from a setter, a bean change or invalidateAll, has not
            // yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 and 252 are the ids that setBean and setShowMyComment announce through
        // notifyPropertyChanged. Any other id returns false, and nothing is stored.
        if (45 == variableId) {
            setBean((com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean) variable);
        }
        else if (252 == variableId) {
            setShowMyComment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean Bean) {
        // Moves the observer from the old bean to the new one as local field 0 before storing it,
        // so change events from the old bean no longer reach onFieldChange. Passing null drops the
        // observation.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps other pending bits, such as 0x2 from setShowMyComment, so both updates run
            // in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setShowMyComment(@Nullable java.lang.Boolean ShowMyComment) {
        // The Boolean is not registered for observation, so only this setter marks it dirty. Null
        // is accepted and later reads as hidden.
        this.mShowMyComment = ShowMyComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is observed; any other local field id is reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean Bean, int fieldId) {
        // The bean is marked dirty for field id 0 or any of the listed field ids. Returning true
        // makes the base class request a rebind; any other field id leaves the views alone.
        if (fieldId == 0 || fieldId == 167 || fieldId == 168 || fieldId == 238 || fieldId == 256 || fieldId == 276 || fieldId == 30 || fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets setters on other threads set new
            // bits for a later pass without those bits being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once keeps every view in this pass on the same bean and Boolean, even
        // if a setter runs in the meantime.
        com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean bean = mBean;
        java.lang.Boolean showMyComment = mShowMyComment;
        // 0x5 is bean (0x1) or full refresh (0x4). After only setShowMyComment the flags are 0x2;
        // 0x2 & 0x5 is 0, so none of the bean views are touched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailInfoStatusTv, bean != null ? bean.getOrderStatusDesc() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The status is converted with String.valueOf before setOrderStatusImg receives it; a
            // null bean passes null.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setOrderStatusImg(this.orderDetailInfoStatusIv, bean != null ? java.lang.String.valueOf(bean.getOrderStatus()) : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The value is null when the bean or its scooter info is null, so a missing scooter
            // clears the name rather than throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCarName, bean != null && bean.getScooterInfoBean() != null ? bean.getScooterInfoBean().getName() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCarSn, bean != null ? bean.getSn() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setYardsView receives the whole bean, null included, and decides the image itself.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setYardsView(this.carYardsIv, bean);
        }
        // 0x6 is showMyComment (0x2) or full refresh (0x4). For example, flags of 0x1 from setBean
        // give 0x1 & 0x6 = 0, so the row's visibility is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            // Boolean.TRUE.equals treats null the same as false, so the row is GONE unless the
            // value is exactly true.
            this.myCommentLl.setVisibility(java.lang.Boolean.TRUE.equals(showMyComment) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bean != null ? bean.getTakeStoreName() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bean != null ? bean.getBackStoreName() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, bean != null ? bean.getOrderNo() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): showMyComment
        flag 2 (0x4L): null
    flag mapping end*/
}
