/*
 * Binds one address row. A MyAddressBean supplies the name, the default tag, the phone, region
 * plus address, and the text colour of the set-default view. A MyAddressPresenter receives clicks
 * on edit, delete and set-default. setData observes the bean in slot 0, and each bean property
 * change reaches onChangeData, which maps it to its own dirty bit; executeBindings then updates
 * only the views whose mask contains a set bit. Phone edits also flow back into the bean through a
 * text watcher attached on a full refresh, while the presenter is read only when a click fires.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class ItemMyAddressBindingImpl extends ItemMyAddressBinding implements com.weldalix.batterystation.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two divider views to binding slots 8 and 9 so mapBindings can find them by id.
        // Slots 0 to 7 are filled without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLine1, 8);
        sViewsWithIds.put(R.id.vLine2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvPhoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.phone
            //         is mData.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhoneNum);
            // localize variables for thread safety
            com.weldalix.batterystation.android.entity.MyAddressBean mData = ItemMyAddressBindingImpl.this.mData;
            boolean mDataJavaLangObjectNull = false;



            // Writes the TextView's current text into the bean only when a bean is bound. With no
            // bean, the user's edit is simply not stored anywhere.
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {




                mData.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemMyAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, seven TextViews and the two divider views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, the bean, and passes the views in the order the base class
        // expects, which is not slot order: slot 4 comes first and slot 1 comes last among the
        // TextViews.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on each bound view now that the references are held in fields.
        this.tvAddress.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNum.setTag(null);
        this.tvSetDefaultAddress.setTag(null);
        this.tvTagDefaultOrNot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask tested in executeBindings contains it,
                // so all texts and the colour are rewritten, and the listeners and phone watcher
                // are attached.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 197 is routed to setPresenter and 72 to setData, each with a cast. Any other id returns
        // false.
        if (197 == variableId) {
            setPresenter((com.weldalix.batterystation.android.ui.presenter.MyAddressPresenter) variable);
        }
        else if (72 == variableId) {
            setData((com.weldalix.batterystation.android.entity.MyAddressBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.weldalix.batterystation.android.ui.presenter.MyAddressPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets flag 0x2, but no mask in executeBindings contains it, so this rebind changes no
            // view. The new presenter takes effect when the click handlers next read mPresenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.entity.MyAddressBean Data) {
        // Registers the bean in observable slot 0 so its property notifications reach
        // onChangeData. Unlike setPresenter, this makes later bean changes trigger rebinds on
        // their own.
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
                return onChangeData((com.weldalix.batterystation.android.entity.MyAddressBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.entity.MyAddressBean Data, int fieldId) {
        // Maps each bean property id to the flag listed in the flag mapping: 0 is the whole bean,
        // 195 is phone, 206 is region, 9 is address and 119 is isDefault. Unknown ids return false
        // and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 119) {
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
        // Swaps the flags out under the lock, so a change arriving mid-pass sets new bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DataAddress = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIntegerInt0 = false;
        int DataIsDefault = 0;
        com.weldalix.batterystation.android.entity.MyAddressBean Data = mData;
        java.lang.String DataRegionDataAddress = null;
        java.lang.String DataPhone = null;
        java.lang.String DataRegion = null;
        int tvSetDefaultAddressAndroidColorColor48TvSetDefaultAddressAndroidColorTextChangeBatteryCupboardBottomInfoGray = 0;

        // 0x7d covers every input except the presenter, so a change to the presenter alone skips
        // all bean reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            // The colour depends on isDefault alone. For example, isDefault 1 selects
            // text_change_battery_cupboard_bottom_info_gray, and 0 or any other value selects
            // color_48. When Data is null, DataIsDefault stays 0, so color_48 is used.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (Data != null) {
                        // read Data.isDefault
                        DataIsDefault = Data.getIsDefault();
                    }


                // read Data.isDefault == 1
                androidxDatabindingViewDataBindingSafeUnboxIntegerInt0 = DataIsDefault == 1;
            if((dirtyFlags & 0x61L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIntegerInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read Data.isDefault == 1 ? @color/text_change_battery_cupboard_bottom_info_gray : @color/color_48
                tvSetDefaultAddressAndroidColorColor48TvSetDefaultAddressAndroidColorTextChangeBatteryCupboardBottomInfoGray = ((androidxDatabindingViewDataBindingSafeUnboxIntegerInt0) ? (getColorFromResource(tvSetDefaultAddress, R.color.text_change_battery_cupboard_bottom_info_gray)) : (getColorFromResource(tvSetDefaultAddress, R.color.color_48)));
            }
            // For example, a phone change (fieldId 195) sets 0x4, which 0x45 contains, so the
            // phone is re-read. The address mask 0x59 lacks 0x4, so the address text is left as it
            // is.
            if ((dirtyFlags & 0x45L) != 0) {



                    if (Data != null) {
                        // read Data.phone
                        DataPhone = Data.getPhone();
                    }
            }
            // Region and address are joined by plain string concatenation with nothing between
            // them. Mask 0x59 makes a change to either one re-read both.
            if ((dirtyFlags & 0x59L) != 0) {



                    if (Data != null) {
                        // read Data.region + Data.address
                        DataRegion = Data.getRegion();
                        DataAddress = Data.getAddress();
                    }


                    // read (Data.region) + (Data.address)
                    DataRegionDataAddress = (DataRegion) + (DataAddress);
            }
        }
        if ((dirtyFlags & 0x59L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, DataRegionDataAddress);
        }
        // Listeners and the phone watcher do not depend on bean values, so they are attached only
        // on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvDelete.setOnClickListener(mCallback3);
            this.tvEdit.setOnClickListener(mCallback2);
            // Only the inverse-binding listener is passed, and the other three text callbacks are
            // null. Each user edit of the phone is pushed into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneNumandroidTextAttrChanged);
            this.tvSetDefaultAddress.setOnClickListener(mCallback1);
        }
        // Both adapters receive the whole bean, possibly null. They run only when flag 0x1 or 0x40
        // is set, so a single-property change such as isDefault (0x20) does not re-run them.
        if ((dirtyFlags & 0x41L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setMyAddressName(this.tvName, Data);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setDefaultAddressTag(this.tvTagDefaultOrNot, Data);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, DataPhone);
        }
        // Mask 0x61 applies the colour chosen above after a bean swap, a full refresh or an
        // isDefault change.
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvSetDefaultAddress.setTextColor(tvSetDefaultAddressAndroidColorColor48TvSetDefaultAddressAndroidColorTextChangeBatteryCupboardBottomInfoGray);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null presenter drops the click. mData is passed on as it is, even when no bean is
        // bound.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.weldalix.batterystation.android.ui.presenter.MyAddressPresenter mPresenter = this.mPresenter;
                com.weldalix.batterystation.android.entity.MyAddressBean mData = this.mData;
                boolean mPresenterJavaLangObjectNull = false;



                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {




                    mPresenter.onClickForEdit(mData);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.weldalix.batterystation.android.ui.presenter.MyAddressPresenter mPresenter = this.mPresenter;
                com.weldalix.batterystation.android.entity.MyAddressBean mData = this.mData;
                boolean mPresenterJavaLangObjectNull = false;



                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {




                    mPresenter.onClickForDelete(mData);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.weldalix.batterystation.android.ui.presenter.MyAddressPresenter mPresenter = this.mPresenter;
                com.weldalix.batterystation.android.entity.MyAddressBean mData = this.mData;
                boolean mPresenterJavaLangObjectNull = false;



                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {




                    mPresenter.onClickForSetDefaultAddress(mData);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): Presenter
        flag 2 (0x4L): Data.phone
        flag 3 (0x8L): Data.region
        flag 4 (0x10L): Data.address
        flag 5 (0x20L): Data.isDefault
        flag 6 (0x40L): null
        flag 7 (0x80L): Data.isDefault == 1 is false
        flag 8 (0x100L): Data.isDefault == 1 is true
    flag mapping end*/
}
