/*
 * Keeps a word of dirty bits that setBean and change callbacks mark, and turns them into view
 * updates in executeBindings. Listeners are registered in two slots. Slot 0 observes the
 * OrderListInfoBean, and slot 1 observes its nested ScooterInfoBean, which is re-registered on
 * every pass. The image view receives bean.scooterInfoBean.img through
 * ViewBindinAdapter.setImageView. The root CardView is shown or hidden depending on whether a bean
 * is set. Every change to mDirtyFlags in these methods happens under the instance lock.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class ViewLongRentCarOrderInfoBindingImpl extends ViewLongRentCarOrderInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are found by view id; slots 0 (root CardView) and 1 (image) are found
        // through their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.long_rent_car_order_cv, 2);
        sViewsWithIds.put(R.id.long_rent_car_order_title, 3);
        sViewsWithIds.put(R.id.textView3, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewLongRentCarOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has five slots, indices 0 to 4, and the private constructor reads
        // each of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewLongRentCarOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for the bean, 1 for bean.scooterInfoBean.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.longRentCarOrderImg.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the views even if setBean is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it lies inside both the 0xf and 0x9 masks in
                // executeBindings, so a full pass refreshes the image and the visibility.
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
        // 45 is also the id setBean passes to notifyPropertyChanged; any other id returns false
        // and nothing is stored.
        if (45 == variableId) {
            setBean((com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean Bean) {
        // Registering in slot 0 before storing routes the new bean's later changes to
        // onFieldChange; bit 0x1 then schedules both view updates.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean) object, fieldId);
            case 1 :
                return onChangeBeanScooterInfoBean((com.weldalix.batterystation.android.rentcar.entity.ScooterInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets the bean bit 0x1. Id 238 sets 0x2, which the flag mapping ties to
     * bean.scooterInfoBean. A 0x2 change refreshes only the image, because the visibility mask 0x9
     * excludes it.
     */
    private boolean onChangeBean(com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * On the nested bean, id 0 sets 0x2 and id 111 sets 0x4, the img bit in the mapping; both fall
     * only inside the image mask 0xf.
     */
    private boolean onChangeBeanScooterInfoBean(com.weldalix.batterystation.android.rentcar.entity.ScooterInfoBean BeanScooterInfoBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 111) {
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
            // Copying and clearing under the lock means bits marked while this pass runs stay set
            // and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanScooterInfoBeanImg = null;
        int beanScooterInfoBeanVisibilityAndroidViewViewGONEViewVISIBLE = 0;
        com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean bean = mBean;
        com.weldalix.batterystation.android.rentcar.entity.ScooterInfoBean beanScooterInfoBean = null;
        boolean beanIsNull = false;

        if ((dirtyFlags & 0xfL) != 0) {



                if (bean != null) {
                    // read bean.scooterInfoBean
                    beanScooterInfoBean = bean.getScooterInfoBean();
                }
            // Runs for any of bits 0x1 to 0x8, so slot 1 always observes whatever
            // bean.scooterInfoBean currently is, including null when the bean or its nested object
            // is absent.
            updateRegistration(1, beanScooterInfoBean);

            // Visibility depends only on the bean reference, so it is recomputed just for 0x1 or
            // the invalidate bit 0x8.
            if ((dirtyFlags & 0x9L) != 0) {
                    // read bean == null
                    beanIsNull = (bean) == (null);
                if((dirtyFlags & 0x9L) != 0) {
                    if(beanIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read bean == null ? View.GONE : View.VISIBLE
                    beanScooterInfoBeanVisibilityAndroidViewViewGONEViewVISIBLE = ((beanIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


                if (beanScooterInfoBean != null) {
                    // read bean.scooterInfoBean.img
                    beanScooterInfoBeanImg = beanScooterInfoBean.getImg();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // beanScooterInfoBeanImg stays null when the bean or its scooterInfoBean is null, and
            // setImageView receives that null.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setImageView(this.longRentCarOrderImg, beanScooterInfoBeanImg);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setVisibility(beanScooterInfoBeanVisibilityAndroidViewViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.scooterInfoBean
        flag 2 (0x4L): bean.scooterInfoBean.img
        flag 3 (0x8L): null
        flag 4 (0x10L): bean == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): bean == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
