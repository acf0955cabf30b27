/*
 * Binds a QueryDepositResp to the refund screen. Setters store a variable, set a dirty bit and
 * request a rebind. executeBindings later takes and clears those bits under the object lock,
 * recomputes only the texts and enabled states whose inputs changed, then rebinds the included
 * title. The refundable amount is depositFee minus inUseDepositFee, and the refund button is
 * enabled only when a response is present and that amount is above zero. A click reads the current
 * presenter, response and pay type and forwards them to RentCarRefundPresenter.refundDeposit.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;

public class FragmentRentCarRefundBindingImpl extends FragmentRentCarRefundBinding implements com.weldalix.batterystation.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the include is recorded under root slot 0 and places the title
        // binding in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {5},
            new int[] {R.layout.base_title_layout});
        // Views that have ids but no expressions; their slots 6 to 8 match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.r_c_r_way_tv, 6);
        sViewsWithIds.put(R.id.r_c_r_pay_way_no, 7);
        sViewsWithIds.put(R.id.textView6, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single click wrapper, with source id 1; it is attached only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public FragmentRentCarRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 2 matches the two observed slots: 0 for the response and 1 for the
     * title binding. Slots 1 to 4 are the views that carry expressions.
     */
    private FragmentRentCarRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[4]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find the bound views; setRootTag then ties the root
        // to this binding so a later bind on it finds the same instance.
        this.mboundView0.setTag(null);
        this.rentCarReason.setTag(null);
        this.rentCarRefundBtn.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings sets every text and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced. Every update
                // mask in executeBindings includes 0x40, so all views still refresh.
                mDirtyFlags = 0x40L;
        }
        rentCarRefundTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has unprocessed bits or the nested title binding does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rentCarRefundTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; the cast throws ClassCastException on a wrong
     * type. Ids this layout doesn't declare return false and leave the state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (242 == variableId) {
            setSelectPayType((Integer) variable);
        }
        else if (73 == variableId) {
            setDate((com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp) variable);
        }
        else if (197 == variableId) {
            setPresenter((com.weldalix.batterystation.android.rentcar.presente.RentCarRefundPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp Date) {
        // Moves the property-change observer from the previous response to this one, so its later
        // notifications reach onFieldChange in slot 0.
        updateRegistration(0, Date);
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Bit 0x8 appears in no update mask, so no view reads the presenter; the click callback picks
     * it up at click time instead.
     */
    @Override
    public void setPresenter(@Nullable com.weldalix.batterystation.android.rentcar.presente.RentCarRefundPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    /**
     * As with the presenter, bit 0x4 drives no view, so a new pay type redraws nothing and only
     * affects the next click.
     */
    @Override
    public void setSelectPayType(@Nullable java.lang.Integer SelectPayType) {
        this.mSelectPayType = SelectPayType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rentCarRefundTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 events come from the response and slot 1 events from the title binding; any other
     * slot returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDate((com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp) object, fieldId);
            case 1 :
                return onChangeRentCarRefundTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every property changed and dirties the whole response. The other two ids
     * set the bits the flag map lists for depositFee and inUseDepositFee, and any other property
     * is ignored.
     */
    private boolean onChangeDate(QueryDepositResp Date, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-binding change is tracked, and bit 0x2 is in no update mask here, because the
     * title rebinds through executeBindingsOn.
     */
    private boolean onChangeRentCarRefundTitle(BaseTitleLayoutBinding RentCarRefundTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter called during this pass
        // queues a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single response even if setDate runs meanwhile.
        com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp date = mDate;
        boolean dateNotNull = false;
        double dateDepositFee = 0;
        double dateInUseDepositFee = 0;
        double refundableFee = 0;
        boolean noInUseDeposit = false;
        boolean hasInUseDeposit = false;
        boolean refundableFeePositive = false;
        boolean rentCarRefundBtnEnabled = false;
        java.lang.String textView7Text = null;
        java.lang.String rentCarReasonText = null;
        java.lang.String lockedFeeText = null;
        java.lang.String textView8Text = null;

        // Mask 0x71 covers the response, either fee and full invalidation. For example, depositFee
        // 50000 and inUseDepositFee 20000 give 30000, which is divided by 100.0 to 300.0 before
        // StringUtil.numToEndTwo formats it after "¥". With a null response both fees stay 0, so
        // the amount shown is the formatted 0.0.
        if ((dirtyFlags & 0x71L) != 0) {
                if (date != null) {
                    // read date
                    dateDepositFee = date.getDepositFee();
                    dateInUseDepositFee = date.getInUseDepositFee();
                }

                // read (null != date) ? true : false
                dateNotNull = (null != date) ? true : false;
                // The branch bits 0x400 and 0x200 record which side of the null test was taken, so
                // the positive-amount test runs only when a response exists.
                if((dirtyFlags & 0x71L) != 0) {
                    if(dateNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read date.getDepositFee() - date.getInUseDepositFee()
                refundableFee = (dateDepositFee) - (dateInUseDepositFee);
                // read ("¥") + (StringUtil.numToEndTwo(refundableFee / 100))
                textView7Text = ("¥") + (com.weldalix.batterystation.android.util.StringUtil.numToEndTwo((refundableFee) / (100.0)));

                // Mask 0x61 leaves out the depositFee bit, because these values depend only on
                // inUseDepositFee. A null response counts as nothing locked, since its fee stays
                // 0.
                if ((dirtyFlags & 0x61L) != 0) {
                    // read date.getInUseDepositFee() <= 0
                    noInUseDeposit = (dateInUseDepositFee) <= (0.0);
                    // read date.getInUseDepositFee() > 0
                    hasInUseDeposit = (dateInUseDepositFee) > (0.0);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(noInUseDeposit) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // The reason view shows its fixed text only when some deposit is in use, and
                    // is empty otherwise.
                    rentCarReasonText = ((noInUseDeposit) ? ("") : ("查看原因"));
                }
        }
        // The locked-amount message is built only when the in-use fee is positive; for example,
        // 20000 becomes 200.0 before formatting.
        if((dirtyFlags & 0x80L) != 0) {

                // read (("有") + (StringUtil.numToEndTwo(date.getInUseDepositFee() / 100))) + ("元不可转出")
                lockedFeeText = (("有") + (com.weldalix.batterystation.android.util.StringUtil.numToEndTwo((dateInUseDepositFee) / (100.0)))) + ("元不可转出");
        }
        // Example: fees of 20000 and 20000 give 0, which is not above zero, so the button stays
        // disabled.
        if((dirtyFlags & 0x400L) != 0) {

                // read refundableFee > 0
                refundableFeePositive = (refundableFee) > (0.0);
        }

        if ((dirtyFlags & 0x61L) != 0) {
                // Shows a fixed label when nothing is locked; otherwise it shows the locked-amount
                // message.
                textView8Text = ((noInUseDeposit) ? ("全部转出") : (lockedFeeText));
        }
        if ((dirtyFlags & 0x71L) != 0) {
                // A null response disables the button whatever the computed amount.
                rentCarRefundBtnEnabled = ((dateNotNull) ? (refundableFeePositive) : (false));
        }

        if ((dirtyFlags & 0x61L) != 0) {

            // The reason view is enabled exactly when it shows text, since both come from the same
            // in-use test.
            this.rentCarReason.setEnabled(hasInUseDeposit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentCarReason, rentCarReasonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, textView8Text);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            this.rentCarRefundBtn.setEnabled(rentCarRefundBtnEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, textView7Text);
        }
        // Set only on full invalidation: once after construction or after invalidateAll. It needs
        // no refresh because the callback reads the current variables itself.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rentCarRefundBtn.setOnClickListener(mCallback30);
        }
        // Runs the title binding's pending work in the same pass, after this layout's views are
        // updated.
        executeBindingsOn(rentCarRefundTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // date
        com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp date = mDate;
        // presenter
        com.weldalix.batterystation.android.rentcar.presente.RentCarRefundPresenter presenter = mPresenter;
        // selectPayType
        java.lang.Integer selectPayType = mSelectPayType;


        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter set the click does nothing. The response and pay type are passed
        // through as they are, null included.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.refundDeposit(date, selectPayType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): rentCarRefundTitle
        flag 2 (0x4L): selectPayType
        flag 3 (0x8L): presenter
        flag 4 (0x10L): date.depositFee
        flag 5 (0x20L): date.inUseDepositFee
        flag 6 (0x40L): null
        flag 7 (0x80L): date.inUseDepositFee <= 0 is false (textView8 text)
        flag 8 (0x100L): date.inUseDepositFee <= 0 is true (textView8 text)
        flag 9 (0x200L): date == null
        flag 10 (0x400L): date != null
        flag 11 (0x800L): date.inUseDepositFee <= 0 is false (rentCarReason text)
        flag 12 (0x1000L): date.inUseDepositFee <= 0 is true (rentCarReason text)
    flag mapping end*/
    //end
}
