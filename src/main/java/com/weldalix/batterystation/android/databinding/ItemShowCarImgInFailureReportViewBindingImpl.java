/*
 * Binds a failure-report image thumbnail and its close button to a SendImageReq and a
 * RentCarFailureToReportPresenter. Setters and observed changes set bits in mDirtyFlags.
 * executeBindings reloads the rounded image from the data's path and attaches two click callbacks
 * on a full invalidate only. Clicks come back through _internalCallbackOnClick, which reads the
 * current presenter and data at click time, so the presenter bit never has to trigger a view
 * update.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShowCarImgInFailureReportViewBindingImpl extends ItemShowCarImgInFailureReportViewBinding implements com.weldalix.batterystation.android.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemShowCarImgInFailureReportViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root FrameLayout at index 0 and the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShowCarImgInFailureReportViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback21 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8, which drives both the listener step and the image step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setPresenter((com.weldalix.batterystation.android.rentcar.presente.RentCarFailureToReportPresenter) variable);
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
    public void setPresenter(@Nullable com.weldalix.batterystation.android.rentcar.presente.RentCarFailureToReportPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings. The click handler reads mPresenter
            // directly, so a new presenter takes effect on the next click without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.SendImageReq Data) {
        // Slot 0 is observed so that a path change (field id 188, bit 0x4) re-runs the image step.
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

        // Mask 0xd covers a new data object, a path change and a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.path
                    dataPath = data.getPath();
                }
        }
        // Listeners are attached only on invalidateAll's bit, since the callback objects are fixed
        // in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeIv.setOnClickListener(mCallback22);
            this.iv.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setImageViewRound(this.iv, dataPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.weldalix.batterystation.android.rentcar.presente.RentCarFailureToReportPresenter presenter = mPresenter;
        // data
        com.weldalix.batterystation.android.rentcar.entity.SendImageReq data = mData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A null presenter makes both clicks do nothing; data may be null and is passed on as it
        // is.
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
