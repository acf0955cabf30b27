/*
 * Concrete binding for the store info screen. It finds the layout's views once, then writes the
 * store name, distance, address and contact phone from the date variable, passes date to a
 * store-time adapter, and sets the visibility of the extra list from isNeedMore. Setters and
 * property-change callbacks from the observed StoreDetailResp only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears that mask under the object's lock and
 * updates just the views whose bits are set. Both ViewStub proxies are linked to this binding, so
 * their inner bindings, once inflated, run at the end of each pass.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp;
import com.weldalix.batterystation.android.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentStoreInfoBindingImpl extends FragmentStoreInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 8 are absent here; they
        // are the views found through their tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_info_swip_refresh, 9);
        sViewsWithIds.put(R.id.shop_info_nsv, 10);
        sViewsWithIds.put(R.id.shop_info_banner_c, 11);
        sViewsWithIds.put(R.id.shop_info_banner, 12);
        sViewsWithIds.put(R.id.shop_page_num, 13);
        sViewsWithIds.put(R.id.store_info_local, 14);
        sViewsWithIds.put(R.id.store_info_line, 15);
        sViewsWithIds.put(R.id.store_info_local_tv, 16);
        sViewsWithIds.put(R.id.store_info_phones, 17);
        sViewsWithIds.put(R.id.store_info_line2, 18);
        sViewsWithIds.put(R.id.store_info_phone, 19);
        sViewsWithIds.put(R.id.shop_info_viewSub, 20);
        sViewsWithIds.put(R.id.shop_info_viewSub_no_data, 21);
        sViewsWithIds.put(R.id.shop_info_title_iv, 22);
    }
    /**
     * Root and the unnamed text views the expressions write into: 1 gets the name, 2 goes to the
     * store-time adapter, 4 gets the distance text, and 6 shares the isNeedMore visibility with
     * storeInfoRv.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;

    public FragmentStoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 23 slots, matching the
        // highest index, 22, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentStoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, index 0, which holds the date object.
        super(bindingComponent, root, 1
            , (Banner) bindings[12]
            , (ConstraintLayout) bindings[11]
            , (NestedScrollView) bindings[10]
            , (SmartRefreshLayout) bindings[9]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[8]
            , new ViewStubProxy((ViewStub) bindings[20])
            , new ViewStubProxy((ViewStub) bindings[21])
            , (TextView) bindings[13]
            , (View) bindings[15]
            , (View) bindings[18]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (TextView) bindings[3]
            , (ImageView) bindings[19]
            , (TextView) bindings[5]
            , (ImageView) bindings[17]
            , (RecyclerView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.shopInfoTitleRl.setTag(null);
        // Linking the stub proxies to this binding is what lets executeBindings reach their inner
        // bindings once the stubs are inflated.
        this.shopInfoViewSub.setContainingBinding(this);
        this.shopInfoViewSubNoData.setContainingBinding(this);
        this.storeInfoLocalTv2.setTag(null);
        this.storeInfoPhoneTv.setTag(null);
        this.storeInfoRv.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view, including the status bar
        // padding that only this bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every outer mask tested in executeBindings contains
                // 0x40, so this single bit forces all branches, and it replaces the all-ones start
                // value of the field.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter or observed
            // change until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73 is the id setDate announces and 122 the id setIsNeedMore announces. Any other id
        // changes nothing and returns false, so callers can tell the variable was not handled.
        if (73 == variableId) {
            setDate((StoreDetailResp) variable);
        }
        else if (122 == variableId) {
            setIsNeedMore((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable StoreDetailResp Date) {
        // Moves the slot 0 observer from the previous date object to this one, so later property
        // changes on it arrive in onFieldChange; a null date just drops the observer.
        updateRegistration(0, Date);
        this.mDate = Date;
        synchronized(this) {
            // 0x1 is the whole-object bit, and every date-derived mask includes it, so a new date
            // refreshes all of those views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setIsNeedMore(@Nullable Boolean IsNeedMore) {
        // A Boolean cannot notify changes, so nothing is registered here.
        this.mIsNeedMore = IsNeedMore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, holding the date; changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDate((StoreDetailResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(StoreDetailResp Date, int fieldId) {
        // Field id 0 means all properties changed and maps to the whole-object bit. The masks in
        // executeBindings show the other ids each map to one property bit: 149 to 0x4 (name), 9 to
        // 0x8 (address), 84 to 0x10 (distance) and 59 to 0x20 (contact phone). An unknown id
        // returns false, so no rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreDetailResp date = mDate;
        Boolean isNeedMore = mIsNeedMore;
        String nameDate = null;
        String contactPhoneText = null;
        String addressDate = null;
        double distanceDate = 0.0;
        boolean distanceOverOneThousand = false;
        int needMoreVisibility = 0;
        String distanceMetersText = null;
        String distanceKilometersText = null;
        String distanceText = null;

        // 0x7d is the union of the date bits and the full-rebind bit; when none is set, the
        // date-derived locals keep their defaults.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // read ("联系方式   ") + (date.contactPhone)
                contactPhoneText = ("联系方式   ") + (date != null ? date.getContactPhone() : null);
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (date != null) {
                    // read date.address
                    addressDate = date.getAddress();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (date != null) {
                    // read date.distance
                    distanceDate = date.getDistance();
                }
                // read date.distance > 1000
                distanceOverOneThousand = distanceDate > 1000.0;
                // These bits live only in this pass's local copy and choose which distance string
                // to build. Example: 1500.0 is over 1000, so it sets 0x100 and gives
                // numToEndTwo(1.5) plus km. Exactly 1000.0 sets 0x80 and gives numToEndTwo(1000.0)
                // plus m.
                if (distanceOverOneThousand) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (date != null) {
                    // read date.name
                    nameDate = date.getName();
                }
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset isNeedMore hides both views.
            boolean safeUnboxIsNeedMore = ViewDataBinding.safeUnbox(isNeedMore);
            if (safeUnboxIsNeedMore) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // read isNeedMore ? View.VISIBLE : View.GONE
            needMoreVisibility = safeUnboxIsNeedMore ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // read (StringUtil.numToEndTwo(date.distance)) + ("m")
            distanceMetersText = (StringUtil.numToEndTwo(distanceDate)) + ("m");
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read (StringUtil.numToEndTwo(date.distance / 1000)) + ("km")
            distanceKilometersText = (StringUtil.numToEndTwo(distanceDate / 1000.0)) + ("km");
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // read ("距您") + (date.distance > 1000 ? km text : m text)
            distanceText = ("距您") + (distanceOverOneThousand ? distanceKilometersText : distanceMetersText);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, nameDate);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // 0x41 covers only a new date object or a full rebind. None of the per-property bits
            // reach this adapter, so a changed property on the same object does not refresh this
            // view.
            ViewBindinAdapter.setStoreTime(this.mboundView2, date);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, distanceText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView6.setVisibility(needMoreVisibility);
            // Both views follow the same flag, so the list and view 6 appear or disappear
            // together.
            this.storeInfoRv.setVisibility(needMoreVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full rebind, that is, from construction or an explicit invalidateAll.
            ViewBindinAdapter.setPaddingStatusBarHeights(this.shopInfoTitleRl, "");
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.storeInfoLocalTv2, addressDate);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.storeInfoPhoneTv, contactPhoneText);
        }
        // Inner bindings of inflated stubs run after this binding's own views; a stub not yet
        // inflated has no binding and is skipped.
        if (shopInfoViewSub.getBinding() != null) {
            executeBindingsOn(shopInfoViewSub.getBinding());
        }
        if (shopInfoViewSubNoData.getBinding() != null) {
            executeBindingsOn(shopInfoViewSubNoData.getBinding());
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
