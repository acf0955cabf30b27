/*
 * Binds an order-detail image thumbnail and its close button to a SendImageReq and an
 * OrderDetailPresenter. executeBindings reloads the rounded image from the data's path, shows or
 * hides the close button from the data's showDeleteIc flag, and attaches two click callbacks on a
 * full invalidate. Clicks are routed to the presenter read at click time. Bits in mDirtyFlags keep
 * each step to its own inputs: mask 0x15 for the path, 0x19 for the close button and 0x10 for the
 * listeners.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShowCarImgInOrderViewBindingImpl extends ItemShowCarImgInOrderViewBinding implements com.weldalix.batterystation.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ItemShowCarImgInOrderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped; index 0 becomes the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShowCarImgInOrderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.closeIv.setTag(null);
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask below, so a full invalidate sets the listeners, the
                // visibility and the image together.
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
        // An unknown id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (197 == variableId) {
            setPresenter((com.weldalix.batterystation.android.rentcar.presente.OrderDetailPresenter) variable);
        }
        else if (72 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.SendImageReq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.weldalix.batterystation.android.rentcar.presente.OrderDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, because clicks read mPresenter at the
            // moment they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.SendImageReq Data) {
        // Slot 0 is observed so that property changes on the data reach onChangeData.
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
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.SendImageReq) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.SendImageReq Data, int fieldId) {
        // Field id 0 means the whole object changed. Field 188 sets 0x4, which drives only the
        // image step, and field 251 sets 0x8, which drives only the close button visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 251) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dataPath = null;
        com.weldalix.batterystation.android.rentcar.entity.SendImageReq data = mData;
        boolean dataShowDeleteIc = false;
        int dataShowDeleteIcViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x1d gathers every bit that needs a read from data; 0x2 is not among them.
        if ((dirtyFlags & 0x1dL) != 0) {


            // With null data the flag stays false, so the close button becomes INVISIBLE, which
            // keeps its space in the FrameLayout, unlike GONE.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.showDeleteIc
                        dataShowDeleteIc = data.isShowDeleteIc();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataShowDeleteIc) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read data.showDeleteIc ? View.VISIBLE : View.INVISIBLE
                dataShowDeleteIcViewVISIBLEViewINVISIBLE = ((dataShowDeleteIc) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            if ((dirtyFlags & 0x15L) != 0) {

                if (data != null) {
                    // read data.path
                    dataPath = data.getPath();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.closeIv.setOnClickListener(mCallback29);
            this.iv.setOnClickListener(mCallback28);
        }
        // Visibility is applied only when the data, its flag, or the whole item is dirty.
        if ((dirtyFlags & 0x19L) != 0) {

            this.closeIv.setVisibility(dataShowDeleteIcViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The path is null when data is null and is passed to setImageViewRound as it is.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setImageViewRound(this.iv, dataPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.weldalix.batterystation.android.rentcar.presente.OrderDetailPresenter presenter = mPresenter;
        // data
        com.weldalix.batterystation.android.rentcar.entity.SendImageReq data = mData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A null presenter makes both clicks do nothing; data may be null and is passed on
        // unchanged.
        if (presenterJavaLangObjectNull) {

            switch(sourceId) {
                // Source 1 is the callback on iv and shows the image; source 2 is on closeIv and
                // deletes this item.
                case 1: {
                    // presenter.showImage(data)
                    presenter.showImage(data);
                    break;
                }
                case 2: {
                    // presenter.deleteItem(data)
                    presenter.deleteItem(data);
                    break;
                }
            }
        }
    }
}
