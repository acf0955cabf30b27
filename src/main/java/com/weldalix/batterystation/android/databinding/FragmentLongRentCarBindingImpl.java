/*
 * Fills FragmentLongRentCarBinding from the inflated layout and pushes the bound values into
 * nested bindings and view stubs. Each value has a bit in mDirtyFlags: 0x1 banner change, 0x2
 * store response, 0x4 order bean, 0x10 scooter list, and 0x20 full refresh. Setters and
 * observed-object callbacks set bits and request a rebind; executeBindings takes the bits under
 * the lock and sends each value only where its bit or the full-refresh bit is set. The list goes
 * to the banner, the bean and store response go to two stub layouts once inflated, and the
 * status-bar adapter runs only on a full refresh. Every nested or stub binding that exists is then
 * executed.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;

@SuppressWarnings("unchecked")
public class FragmentLongRentCarBindingImpl extends FragmentLongRentCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots; the include table puts the banner binding at slot 5 and the vehicle security
        // binding at slot 6, both inside the LinearLayout at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"item_long_rent_car_banner", "view_vehicle_security"},
            new int[] {5, 6},
            new int[] { R.layout.item_long_rent_car_banner,
                R.layout.view_vehicle_security});
        // Id-only views; slots 2, 3, 16 and 17 are ViewStubs that the constructor wraps in
        // ViewStubProxy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.long_rent_car_order_info, 2);
        sViewsWithIds.put(R.id.long_rent_near_store_info, 3);
        sViewsWithIds.put(R.id.long_rent_nsv, 7);
        sViewsWithIds.put(R.id.long_rent_rv, 8);
        sViewsWithIds.put(R.id.id_rent_car_help, 9);
        sViewsWithIds.put(R.id.long_rent_title, 10);
        sViewsWithIds.put(R.id.rent_left, 11);
        sViewsWithIds.put(R.id.short_rent_car_long_tv, 12);
        sViewsWithIds.put(R.id.short_rent_car_short_tv, 13);
        sViewsWithIds.put(R.id.short_rent_car_short_v, 14);
        sViewsWithIds.put(R.id.rent_scan_iv, 15);
        sViewsWithIds.put(R.id.viewSub, 16);
        sViewsWithIds.put(R.id.viewSub_no_data, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Nested binding for the view_vehicle_security include; it has no public field, so this class
     * forwards invalidation, lifecycle and execution to it.
     */
    @Nullable
    private final com.weldalix.batterystation.android.databinding.ViewVehicleSecurityBinding mboundView1;

    public FragmentLongRentCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLongRentCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 the banner binding, 1 the store response, 2 the order
        // bean, matching the cases in onFieldChange. Slot 0, the SmartRefreshLayout, is the root,
        // and slot 4 becomes longRentTitleTop.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (com.weldalix.batterystation.android.databinding.ItemLongRentCarBannerBinding) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            );
        // Setting the containing binding lets each proxy attach the binding of its layout to this
        // one when the stub inflates.
        this.longRentCarOrderInfo.setContainingBinding(this);
        this.longRentNearStoreInfo.setContainingBinding(this);
        this.longRentSwipRefresh.setTag(null);
        this.longRentTitleTop.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mboundView1 = (com.weldalix.batterystation.android.databinding.ViewVehicleSecurityBinding) bindings[6];
        setContainedBinding( this.mboundView1);
        this.viewSub.setContainingBinding(this);
        this.viewSubNoData.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; it is also part of each mask tested in
                // executeBindings, so every push runs on a full refresh.
                mDirtyFlags = 0x20L;
        }
        // Both nested bindings keep their own flags and have to be invalidated separately.
        longRentBanner.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here too.
        if (longRentBanner.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids route to setters: 263 store response, 181 presenter, 136 list, 45 bean. For
        // example setVariable(45, bean) calls setBean and returns true; an unknown id returns
        // false.
        if (263 == variableId) {
            setStoreByMapResp((com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp) variable);
        }
        else if (181 == variableId) {
            setP((com.weldalix.batterystation.android.rentcar.presente.LongRentCarPresente) variable);
        }
        else if (136 == variableId) {
            setLists((java.util.List<com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp>) variable);
        }
        else if (45 == variableId) {
            setBean((com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreByMapResp(@Nullable com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp StoreByMapResp) {
        // Registers the object as local field 1 in place of any earlier one, so its change
        // callbacks reach onChangeStoreByMapResp.
        updateRegistration(1, StoreByMapResp);
        this.mStoreByMapResp = StoreByMapResp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the store response changed, then schedules a pass.
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setP(@Nullable com.weldalix.batterystation.android.rentcar.presente.LongRentCarPresente P) {
        // Only stores the presenter: no dirty bit and no rebind, so no view is updated by this
        // call alone.
        this.mP = P;
    }
    @Override
    public void setLists(@Nullable java.util.List<com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp> Lists) {
        // The list is not registered for change callbacks; only calling this setter marks bit
        // 0x10.
        this.mLists = Lists;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean Bean) {
        // Registers the bean as local field 2, so later changes inside it come back through
        // onChangeBean and set bit 0x4.
        updateRegistration(2, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        longRentBanner.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings receive the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registrations: 0 banner, 1 store response, 2 bean; any other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLongRentBanner((com.weldalix.batterystation.android.databinding.ItemLongRentCarBannerBinding) object, fieldId);
            case 1 :
                return onChangeStoreByMapResp((com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp) object, fieldId);
            case 2 :
                return onChangeBean((com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLongRentBanner(com.weldalix.batterystation.android.databinding.ItemLongRentCarBannerBinding LongRentBanner, int fieldId) {
        // Only field id 0 sets a bit and returns true; any other field id causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreByMapResp(com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp StoreByMapResp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so every push in this pass uses the same values.
        com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp storeByMapResp = mStoreByMapResp;
        java.util.List<com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp> lists = mLists;
        com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean bean = mBean;

        // 0x30 covers the list bit 0x10 and full refresh 0x20. After only setLists, dirtyFlags is
        // 0x10: 0x10 & 0x30 is nonzero, so the banner gets the list, while 0x10 & 0x24 is zero, so
        // the order stub is not touched.
        if ((dirtyFlags & 0x30L) != 0) {
                this.longRentBanner.setLists(lists);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // Runs only if the stub has been inflated; otherwise nothing is pushed in this
                // pass.
                if (this.longRentCarOrderInfo.isInflated()) this.longRentCarOrderInfo.getBinding().setVariable(BR.bean, bean);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // 0x22 is the store-response bit or full refresh; like the bean, it is pushed only
                // into an inflated stub.
                if (this.longRentNearStoreInfo.isInflated()) this.longRentNearStoreInfo.getBinding().setVariable(BR.storeByMapResp, storeByMapResp);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Only on a full refresh; no per-value bit leads here.
                ViewBindinAdapter.setStatusBarHeight(this.longRentTitleTop, "");
        }
        // Nested bindings run after this binding has pushed its values into them.
        executeBindingsOn(longRentBanner);
        executeBindingsOn(mboundView1);
        // A stub has a binding only after inflation, so each null check skips stubs not yet
        // inflated.
        if(this.longRentCarOrderInfo.getBinding()!=null) {
            executeBindingsOn(this.longRentCarOrderInfo.getBinding());
        }
        if((this.longRentNearStoreInfo.getBinding()!=null)) {
            executeBindingsOn(this.longRentNearStoreInfo.getBinding());
        }
        if(this.viewSub.getBinding()!=null) {
            executeBindingsOn(this.viewSub.getBinding());
        }
        if(this.viewSubNoData.getBinding()!=null) {
            executeBindingsOn(this.viewSubNoData.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
