/*
 * Keeps a word of dirty bits, and executeBindings turns the pending bits into text and visibility
 * updates. setStoreByMapResp and change callbacks on the observed StoreByMapResp mark those bits.
 * The response's name and address go straight into two TextViews. The distance is formatted as
 * kilometres above 1000 and as metres otherwise, using StringUtil.numToEndTwo. The root CardView
 * is hidden while no response is set. Each field change refreshes only the TextView that depends
 * on it.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class ViewLongRentNearStoreInfoBindingImpl extends ViewLongRentNearStoreInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are found by view id; slots 0 to 3 (root CardView and the name, distance
        // and address TextViews) are found through their tags, which the constructor clears.
        sViewsWithIds.put(R.id.long_near_store_cv, 4);
        sViewsWithIds.put(R.id.long_near_store_title, 5);
        sViewsWithIds.put(R.id.long_near_store_more, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewLongRentNearStoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has seven slots, indices 0 to 6, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewLongRentNearStoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, for the response; the slot order here pairs 3 with address, 4 with
        // the inner layout, 2 with distance, 6 with the more frame, 1 with name and 5 with title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.longNearStoreAddress.setTag(null);
        this.longNearStoreDistance.setTag(null);
        this.longNearStoreName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and lies in every mask executeBindings tests
                // (0x11, 0x13, 0x15, 0x19), so the first pass sets all three texts and the
                // visibility.
                mDirtyFlags = 0x10L;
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
        // 263 is also the id setStoreByMapResp passes to notifyPropertyChanged; other ids return
        // false.
        if (263 == variableId) {
            setStoreByMapResp((com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoreByMapResp(@Nullable com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp StoreByMapResp) {
        // Registering slot 0 first makes changes on the new response reach onFieldChange; bit 0x1
        // then refreshes every view.
        updateRegistration(0, StoreByMapResp);
        this.mStoreByMapResp = StoreByMapResp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoreByMapResp((com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 sets 0x1 and refreshes everything. Ids 149, 84 and 9 set 0x2, 0x4 and 0x8, which the
     * flag mapping names name, distance and address. Through the masks 0x13, 0x15 and 0x19, each
     * of these refreshes only its own TextView.
     */
    private boolean onChangeStoreByMapResp(com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp StoreByMapResp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 84) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits marked during this pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeByMapRespAddress = null;
        java.lang.String storeByMapRespDistanceJavaLangMathMin = null;
        java.lang.String distanceM = null;
        java.lang.String storeByMapRespName = null;
        int storeByMapRespVisibilityAndroidViewViewGONEViewVISIBLE = 0;
        java.lang.String nullSafeStoreByMapRespDistanceInDoubleDiv0 = null;
        double storeByMapRespDistance = 0.0;
        double nullSafeStoreByMapRespDistanceInDouble = 0;
        boolean storeByMapRespDistanceJavaLangMathMinVisibility = false;
        boolean storeByMapRespIsNull = false;
        com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp storeByMapResp = mStoreByMapResp;

        if ((dirtyFlags & 0x1fL) != 0) {




                // With a null response the distance stays 0.0, and the metre branch below formats
                // it.
                if (storeByMapResp != null) {
                    // read storeByMapResp.distance
                    storeByMapRespDistance = storeByMapResp.getDistance();
                }
            if ((dirtyFlags & 0x15L) != 0) {



                    // read storeByMapResp.distance > 1000
                    storeByMapRespDistanceJavaLangMathMinVisibility = (storeByMapRespDistance) > (1000);
                if((dirtyFlags & 0x15L) != 0) {
                    if(storeByMapRespDistanceJavaLangMathMinVisibility) {
                            // 0x40 (km) or 0x20 (m) is set in the local copy only; it decides
                            // which one of the two strings below is built on this pass.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    // read storeByMapResp == null
                    storeByMapRespIsNull = (storeByMapResp) == (null);
                if((dirtyFlags & 0x11L) != 0) {
                    if(storeByMapRespIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read storeByMapResp == null ? View.GONE : View.VISIBLE
                    storeByMapRespVisibilityAndroidViewViewGONEViewVISIBLE = ((storeByMapRespIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


                // Name and address are read on every pass inside the 0x1f block, even when only
                // the distance bit is set.
                if (storeByMapResp != null) {
                    // read storeByMapResp.name
                    storeByMapRespName = storeByMapResp.getName();
                }


                if (storeByMapResp != null) {
                    // read storeByMapResp.address
                    storeByMapRespAddress = storeByMapResp.getAddress();
                }

            // Example: distance 1500 takes this branch, so StringUtil.numToEndTwo receives 1.5 and
            // "km" is appended to its result.
            if ((dirtyFlags & 0x40L) != 0) {
                    // read nullSafeStoreByMapRespDistanceInDouble
                    nullSafeStoreByMapRespDistanceInDouble = (storeByMapRespDistance);
                if((dirtyFlags & 0x40L) != 0) {
                    // read StringUtil.numToEndTwo(nullSafeStoreByMapRespDistanceInDouble / 1000.0) +"km"
                    nullSafeStoreByMapRespDistanceInDoubleDiv0 = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(nullSafeStoreByMapRespDistanceInDouble / (1000.0)) +"km";
                }
            }
            // Example: distance 250 takes this branch, so numToEndTwo receives 250.0 and "m" is
            // appended; a null response also lands here with 0.0 while the card is hidden.
            if ((dirtyFlags & 0x20L) != 0) {
                // read nullSafeStoreByMapRespDistanceInDouble
                nullSafeStoreByMapRespDistanceInDouble = (storeByMapRespDistance);
                if((dirtyFlags & 0x20L) != 0) {
                    // read StringUtil.numToEndTwo(nullSafeStoreByMapRespDistanceInDouble) +"m"
                    distanceM = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(nullSafeStoreByMapRespDistanceInDouble) +"m";
                }
            }
            // Selects the string built above; the variable for the branch not taken stays null and
            // is not used.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read storeByMapResp.distance > 1000 ? StringUtil.numToEndTwo(nullSafeStoreByMapRespDistanceInDouble / 1000.0)+"km" : StringUtil.numToEndTwo(nullSafeStoreByMapRespDistanceInDouble)+"m"
                    storeByMapRespDistanceJavaLangMathMin = (storeByMapRespDistanceJavaLangMathMinVisibility) ? (nullSafeStoreByMapRespDistanceInDoubleDiv0) : (distanceM);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Each text is set only when its own field bit, the response bit 0x1 or the invalidate
            // bit 0x10 is pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longNearStoreAddress, storeByMapRespAddress);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longNearStoreDistance, storeByMapRespDistanceJavaLangMathMin);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longNearStoreName, storeByMapRespName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setVisibility(storeByMapRespVisibilityAndroidViewViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeByMapResp
        flag 1 (0x2L): storeByMapResp.name
        flag 2 (0x4L): storeByMapResp.distance
        flag 3 (0x8L): storeByMapResp.address
        flag 4 (0x10L): null
        flag 5 (0x20L): storeByMapResp.distance > 1000
        flag 6 (0x40L): storeByMapResp.distance > 1000
        flag 7 (0x80L): storeByMapResp == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): storeByMapResp == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
