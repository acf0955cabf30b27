/*
 * Maps the inflated view tree into the base class's fields and keeps the look of the four filter
 * headers in step with their Boolean flags. Each setter stores its flag, sets one bit in
 * mDirtyFlags under the instance lock, notifies its property id and requests a rebind.
 * executeBindings later takes a snapshot of the bits, clears them, and updates only the views
 * whose bits were set. Each header gets a text colour and a right-hand drawable that follow its
 * flag. The invalidate-all bit also applies status bar padding to the root. The included search
 * title is invalidated, checked for pending work, given the lifecycle owner and executed together
 * with this binding.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class FragmentFiltrateRentCarBindingImpl extends FragmentFiltrateRentCarBinding  {

    /**
     * Records a single include under index 0, the root: view_search_title, whose binding lands in
     * bindings slot 9. The 18 used here and in mapBindings is the size of the bindings array,
     * slots 0 to 17.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_search_title"},
            new int[] {9},
            new int[] {R.layout.view_search_title});
        // Maps view ids to slots 10 to 17, so mapBindings can place views that are found by id.
        // Slots 0 to 8 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_type_rl, 10);
        sViewsWithIds.put(R.id.filtrate_rent_composite_l, 11);
        sViewsWithIds.put(R.id.filtrate_rent_price_l, 12);
        sViewsWithIds.put(R.id.filtrate_rent_deposit_l, 13);
        sViewsWithIds.put(R.id.filtrate_rent_type_l, 14);
        sViewsWithIds.put(R.id.car_type_rv, 15);
        sViewsWithIds.put(R.id.filtrate_rent_swip_refresh, 16);
        sViewsWithIds.put(R.id.filtrate_rent_rv, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2, 4, 6 and 8 receive the drawable for the composite, price, deposit and rent type
     * headers. Each sits one slot after its header's text view, which are at slots 1, 3, 5 and 7.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root once and fills the 18-slot array, which the private constructor then
     * hands out to the fields.
     */
    public FragmentFiltrateRentCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFiltrateRentCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. That single field is the included
        // filtrateRentTop, which appears as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (com.weldalix.batterystation.android.databinding.ViewSearchTitleBinding) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Once a field holds each bound view, its tag is cleared. This class does not read these
        // tags again.
        this.filtrateRentComposite.setTag(null);
        this.filtrateRentDeposit.setTag(null);
        this.filtrateRentPrice.setTag(null);
        this.filtrateRentType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag ties root to this binding. invalidateAll then schedules the first full bind,
        // so the padding and all four header states are applied even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced rather than OR-ed, which drops the all-ones starting value. 0x20
        // alone still passes every test in executeBindings, because each mask it checks (0x22,
        // 0x24, 0x28, 0x30, 0x20) contains 0x20.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated as well, so a full refresh also reruns its bindings.
        filtrateRentTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if either this binding's mask or the included title has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filtrateRentTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter: 80 goes to deposit, 214 to rent type,
        // 198 to price and 56 to composite. A non-Boolean value makes the cast throw
        // ClassCastException. Any other id returns false and changes nothing.
        if (80 == variableId) {
            setDepositPopShow((Boolean) variable);
        }
        else if (214 == variableId) {
            setRentTypePopShow((Boolean) variable);
        }
        else if (198 == variableId) {
            setPricePopShow((Boolean) variable);
        }
        else if (56 == variableId) {
            setCompositePopShow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDepositPopShow(@Nullable Boolean DepositPopShow) {
        // All four setters follow the same order. They store the value, mark a bit under the lock
        // so executeBindings reads a consistent mask, notify observers of the property id, and
        // request a rebind. The bits are 0x2 for deposit, 0x4 for rent type, 0x8 for price and
        // 0x10 for composite.
        this.mDepositPopShow = DepositPopShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setRentTypePopShow(@Nullable Boolean RentTypePopShow) {
        this.mRentTypePopShow = RentTypePopShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setPricePopShow(@Nullable Boolean PricePopShow) {
        this.mPricePopShow = PricePopShow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setCompositePopShow(@Nullable Boolean CompositePopShow) {
        this.mCompositePopShow = CompositePopShow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the included binding on the same lifecycle as its parent.
        super.setLifecycleOwner(lifecycleOwner);
        filtrateRentTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included filtrateRentTop. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFiltrateRentTop((com.weldalix.batterystation.android.databinding.ViewSearchTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFiltrateRentTop(com.weldalix.batterystation.android.databinding.ViewSearchTitleBinding FiltrateRentTop, int fieldId) {
        // Field id 0 on the include sets bit 0x1 and returns true to report the change. Other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A setter that runs during the pass
        // therefore sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each flag is read into a local once, so the whole pass works from one value per flag.
        java.lang.Boolean depositPopShow = mDepositPopShow;
        java.lang.Boolean rentTypePopShow = mRentTypePopShow;
        int colorN2 = 0;
        int colorN1 = 0;
        java.lang.Boolean pricePopShow = mPricePopShow;
        java.lang.Boolean compositePopShow = mCompositePopShow;
        int colorN = 0;
        int colorO = 0;
        boolean depositPopShowJavaLangObjectNullBooleanBoolean = false;
        boolean rentTypePopShowJavaLangObjectNullBooleanBoolean = false;
        boolean pricePopShowJavaLangObjectNullBooleanBoolean = false;
        boolean compositePopShowJavaLangObjectNullBooleanBoolean = false;

        // Mask 0x22 means the deposit flag changed or a full refresh is pending. safeUnbox turns
        // null into false, so an unset flag shows as closed, using color_48 rather than
        // color_275D9D. For example, setDepositPopShow(true) sets 0x2; 0x2 & 0x22 is non-zero, so
        // the deposit text gets color_275D9D.
        if ((dirtyFlags & 0x22L) != 0) {
            depositPopShowJavaLangObjectNullBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(depositPopShow);
            if((dirtyFlags & 0x22L) != 0) {
                if(depositPopShowJavaLangObjectNullBooleanBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                colorN1 = depositPopShowJavaLangObjectNullBooleanBoolean ? getColorFromResource(filtrateRentDeposit, R.color.color_275D9D) : getColorFromResource(filtrateRentDeposit, R.color.color_48);
        }
        // Rent type follows the same pattern with mask 0x24, price with 0x28 and composite with
        // 0x30. Each resolves its colour from its own header view's resources.
        if ((dirtyFlags & 0x24L) != 0) {
            rentTypePopShowJavaLangObjectNullBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(rentTypePopShow);
            if((dirtyFlags & 0x24L) != 0) {
                if(rentTypePopShowJavaLangObjectNullBooleanBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                colorN2 = rentTypePopShowJavaLangObjectNullBooleanBoolean ? getColorFromResource(filtrateRentType, R.color.color_275D9D) : getColorFromResource(filtrateRentType, R.color.color_48);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            pricePopShowJavaLangObjectNullBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(pricePopShow);
            if((dirtyFlags & 0x28L) != 0) {
                if(pricePopShowJavaLangObjectNullBooleanBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                colorN = pricePopShowJavaLangObjectNullBooleanBoolean ? getColorFromResource(filtrateRentPrice, R.color.color_275D9D) : getColorFromResource(filtrateRentPrice, R.color.color_48);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            compositePopShowJavaLangObjectNullBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(compositePopShow);
            if((dirtyFlags & 0x30L) != 0) {
                if(compositePopShowJavaLangObjectNullBooleanBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                colorO = compositePopShowJavaLangObjectNullBooleanBoolean ? getColorFromResource(filtrateRentComposite, R.color.color_275D9D) : getColorFromResource(filtrateRentComposite, R.color.color_48);
        }
        // Views are changed only under the same masks that computed their values. A header whose
        // bit is not set keeps its current colour and drawable, so the zero and false defaults of
        // the locals are never applied.
        if ((dirtyFlags & 0x30L) != 0) {

            this.filtrateRentComposite.setTextColor(colorO);
            // The drawable goes to the view next to the header text (slot 2 for composite), not to
            // the header text view itself.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTextViewDrawableRight(this.mboundView2, compositePopShowJavaLangObjectNullBooleanBoolean);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.filtrateRentDeposit.setTextColor(colorN1);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTextViewDrawableRight(this.mboundView6, depositPopShowJavaLangObjectNullBooleanBoolean);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.filtrateRentPrice.setTextColor(colorN);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTextViewDrawableRight(this.mboundView4, pricePopShowJavaLangObjectNullBooleanBoolean);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.filtrateRentType.setTextColor(colorN2);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTextViewDrawableRight(this.mboundView8, rentTypePopShowJavaLangObjectNullBooleanBoolean);
        }
        // Status bar padding on the root is applied only on a full refresh, meaning after
        // construction or an explicit invalidateAll. A single flag setter never triggers it,
        // because no setter sets 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setPaddingStatusBarHeights(this.mboundView0, "s");
        }
        // The include's pending bindings run last, after this layout's own views are updated.
        executeBindingsOn(filtrateRentTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: filtrateRentTop
        0x2L: depositPopShow
        0x4L: rentTypePopShow
        0x8L: pricePopShow
        0x10L: compositePopShow
        0x20L: invalidate all
    */
}
