/*
 * Fills a store row from a StoreByMapResp. The name goes into one text view, the main image URL
 * goes through ViewBindinAdapter.setImageView into the image, and a distance-plus-address line
 * goes into the location text. Row clicks are sent to the presenter. The setters and onChangeData
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the
 * bits, refreshes each view whose mask matches, and attaches the click listener only on a full
 * refresh. Clicks reach _internalCallbackOnClick, which reads the presenter and data as they are
 * at click time.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSelectStoreViewBindingImpl extends ItemSelectStoreViewBinding implements com.weldalix.batterystation.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id-mapped slot; all four are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemSelectStoreViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, image at 1, name at 2 and location at 3, in the order the super
        // call below uses them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectStoreViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.idStoreLocation.setTag(null);
        this.idStoreName.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. It is the only bit that attaches the click
                // listener, and it is part of every view mask.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 197 selects the presenter and 72 the data; any other id returns false.
        if (197 == variableId) {
            setPresenter((com.weldalix.batterystation.android.rentcar.presente.SelectStoreListPresenter) variable);
        }
        else if (72 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is not observed, and bit 0x2 is in no view mask, so this redraws nothing;
     * clicks pick up the new value when they happen.
     */
    public void setPresenter(@Nullable com.weldalix.batterystation.android.rentcar.presente.SelectStoreListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp Data) {
        // Switching observation to the new response first means later changes on the old one stop
        // dirtying this row.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids of the observed response to bits: 0 to 0x1 (whole object), 141 to 0x4, 149
     * to 0x8, 84 to 0x10 and 9 to 0x20. The masks in executeBindings decide what each bit
     * refreshes. For example, 0x4 only matches the 0x45 image mask. Unknown ids return false.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 149) {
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
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits under the lock lets changes made during this pass queue
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataAddress = null;
        java.lang.String dataMainImgUrl = null;
        com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp data = mData;
        boolean dataDistanceMoreThanThousand = false;
        double dataDistance = 0.0;
        java.lang.String distanceInMeters = null;
        java.lang.String distanceInKilometers = null;
        java.lang.String storeLocation = null;

        // 0x7d is every bit except the presenter's 0x2, so a presenter change on its own skips all
        // reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x71 joins a new object, ids 84 and 9, and a full refresh; these are the bits that
            // decide the location text.
            if ((dirtyFlags & 0x71L) != 0) {

                if (data != null) {
                    // read data.distance
                    dataDistance = data.getDistance();
                    // read data.address
                    dataAddress = data.getAddress();
                }
                // A distance of exactly 1000 is not more than a thousand, so it stays in meters.
                dataDistanceMoreThanThousand = dataDistance > 1000;
                // Adds a bit that lives only in this pass's local copy, 0x80 for meters or 0x100
                // for kilometers, so only the needed distance string is built.
                if((dirtyFlags & 0x71L) != 0) {
                    if(dataDistance<=1000) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }


            if ((dirtyFlags & 0x45L) != 0) {

                if (data != null) {
                    // read data.mainImgUrl
                    dataMainImgUrl = data.getMainImgUrl();
                }
            }


            if ((dirtyFlags & 0x49L) != 0) {

                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
            }
        }


        if ((dirtyFlags & 0x80L) != 0) {

                // distance shown in meters
                distanceInMeters = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataDistance) + "m";
        }
        // For a distance of 1500 the 0x100 bit is set, so numToEndTwo gets 1.5 and its result is
        // followed by km.
        if ((dirtyFlags & 0x100L) != 0) {

                // distance shown in kilometers
                distanceInKilometers = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataDistance / 1000.0) + "km";
        }
        // With null data the distance stays 0.0, so the meters text is used and the null address
        // is appended as the text null.
        if ((dirtyFlags & 0x71L) != 0) {

                storeLocation = (dataDistanceMoreThanThousand ? distanceInKilometers : distanceInMeters) + " | " + dataAddress;
        }
        if ((dirtyFlags & 0x71L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idStoreLocation, storeLocation);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idStoreName, dataName);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setImageView(this.imageView5, dataMainImgUrl);
        }
        // Only a full refresh attaches the listener; because the callback reads the fields at
        // click time, it need not be reattached when data or presenter change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
    }
    /**
     * sourceId is not checked, since this binding has a single click callback. Without a presenter
     * the click does nothing; the data is passed on as it is, even if null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.weldalix.batterystation.android.rentcar.presente.SelectStoreListPresenter presenter = mPresenter;
        // data
        com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp data = mData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // presenter.onItemClick
            presenter.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
