/*
 * Implements the fragment_mine binding with a 29-slot bindings array and two dirty flags. Flag 0x1
 * marks a new head path and flag 0x2 requests a full refresh. setHeadPath sets 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings then loads the avatar image when either flag
 * is set. The status-bar height adapter calls for the top bar and vHeight run only on a full
 * refresh. No observable fields are registered, so change notifications never add work.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is no include table.
        sIncludes = null;
        // Slots 0 to 3 (root, vHeight, avatarView, mingTopBar) are absent here; they carry binding
        // tags and are found through those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swip_refresh, 4);
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.topBgIv, 6);
        sViewsWithIds.put(R.id.id_user_name, 7);
        sViewsWithIds.put(R.id.tvEditInfo, 8);
        sViewsWithIds.put(R.id.tvSignIn, 9);
        sViewsWithIds.put(R.id.id_user_phone, 10);
        sViewsWithIds.put(R.id.buttonBg, 11);
        sViewsWithIds.put(R.id.id_mine_wallet, 12);
        sViewsWithIds.put(R.id.id_mine_combo, 13);
        sViewsWithIds.put(R.id.id_mine_indent, 14);
        sViewsWithIds.put(R.id.id_mine_battery, 15);
        sViewsWithIds.put(R.id.mScaleBannerView, 16);
        sViewsWithIds.put(R.id.integralIv, 17);
        sViewsWithIds.put(R.id.rideOutIv, 18);
        sViewsWithIds.put(R.id.integralTv, 19);
        sViewsWithIds.put(R.id.myIntegralTv, 20);
        sViewsWithIds.put(R.id.rideOutTv, 21);
        sViewsWithIds.put(R.id.myRideOutIv, 22);
        sViewsWithIds.put(R.id.id_mine_recyview, 23);
        sViewsWithIds.put(R.id.unbindCarTv, 24);
        sViewsWithIds.put(R.id.id_mine_setting, 25);
        sViewsWithIds.put(R.id.id_mine_kf, 26);
        sViewsWithIds.put(R.id.no_net_viewSub, 27);
        sViewsWithIds.put(R.id.no_data_viewSub, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the highest slot, 28, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; for example avatarView comes from
        // slot 2 and vHeight from slot 1, in superclass parameter order.
        super(bindingComponent, root, 0
            , (com.weldalix.batterystation.android.ui.views.CircleImageView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.weldalix.batterystation.android.view.scalebanner.ScaleBannerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[28])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[27])
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags used during mapping on each tagged view.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mingTopBar.setTag(null);
        this.noDataViewSub.setContainingBinding(this);
        this.noNetViewSub.setContainingBinding(this);
        this.vHeight.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation so the avatar and status-bar adjustments are applied on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set; unlike layouts with includes, there is no nested binding to
                // invalidate.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 108 is headPath's variable id; any other id returns false.
        if (108 == variableId) {
            setHeadPath((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view is updated on the next binding pass, not inside this call.
     */
    public void setHeadPath(@Nullable java.lang.String HeadPath) {
        this.mHeadPath = HeadPath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock so concurrent setters schedule a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headPath = mHeadPath;

        // The mask 0x3 covers a new head path (0x1) or a full refresh (0x2). For example,
        // setHeadPath after the first pass leaves flags at 0x1: the avatar is reloaded, and
        // because 0x1 & 0x2 is zero the status-bar calls are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setHeadImg(this.avatarView, headPath);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The empty-string argument is a fixed constant from the layout, and these calls run
            // only on a full refresh.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setStatusBarHeight(this.mingTopBar, "");
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setStatusBarHeight(this.vHeight, "");
        }
        // Stub bindings are rebound only once their stubs have been inflated.
        if (noDataViewSub.getBinding() != null) {
            executeBindingsOn(noDataViewSub.getBinding());
        }
        if (noNetViewSub.getBinding() != null) {
            executeBindingsOn(noNetViewSub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HeadPath
        flag 1 (0x2L): null
    flag mapping end*/
}
