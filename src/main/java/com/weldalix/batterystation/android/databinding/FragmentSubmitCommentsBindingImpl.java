/*
 * Binds the submit-comments screen layout. Static tables map the layout's view ids and one
 * included title layout to slots in a 23-entry array, and the constructor hands those slots to the
 * base class as typed views. The rating, like and unlike setters each record a dirty bit and
 * request a rebind. When the rebind runs, executeBindings takes and clears the bits under the
 * object lock, unboxes the three values and pushes each changed one into its view through
 * ViewBindinAdapter, then binds the title and any inflated stub. The presenter is only stored, and
 * executeBindings does not read it.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSubmitCommentsBindingImpl extends FragmentSubmitCommentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The base_title_layout include sits inside slot 0, the root ConstraintLayout, and its
        // binding is placed in slot 4; 23 is the same slot count later passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {4},
            new int[] {com.weldalix.batterystation.android.R.layout.base_title_layout});
        // Slots 0 to 4 are not listed here: 0 is the root, 4 is the include, and 1 to 3 are the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line_v, 5);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.contect_data_view, 6);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.textView32, 7);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.myRatingBar, 8);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.select_rating_type_rv, 9);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.comments_et, 10);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.comments_num_tv, 11);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.view16, 12);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.experience_in_electricity_title_tv, 13);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.verticalCenterLine, 14);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.unlike_tv, 15);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.like_tv, 16);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.chargingEt, 17);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.chargingNumEt, 18);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.bot_cv, 19);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.submit_btn, 20);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.no_net_viewSub, 21);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.no_data_viewSub, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSubmitCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 23-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count. Each cast must match the view type actually
        // found at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[19]
            , (com.weldalix.batterystation.android.rentcar.weight.ScrollViewHaveEditText) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.weldalix.batterystation.android.rentcar.weight.ScrollViewHaveEditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[22])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[21])
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.view.View) bindings[12]
            );
        // Clears the tags on slots 3, 0, 1 and 2 after mapBindings has used them to locate those
        // views.
        this.likeIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking both stub proxies to this binding lets a stub's layout, once inflated, be bound
        // from here; executeBindings binds a stub only when getBinding returns non-null.
        this.noDataViewSub.setContainingBinding(this);
        this.noNetViewSub.setContainingBinding(this);
        this.ratingTv.setTag(null);
        this.unlikeIv.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-invalid bit. Every mask in executeBindings (0x22, 0x28, 0x30)
                // includes it, so after this call all three adapters run on the next bind. The
                // title binding is invalidated as well.
                mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or in the included title binding; the stub bindings
            // are not checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An id not listed returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (203 == variableId) {
            setRatingNum((java.lang.Float) variable);
        }
        else if (197 == variableId) {
            setPresenter((com.weldalix.batterystation.android.rentcar.presente.SubmitCommentsPresenter) variable);
        }
        else if (241 == variableId) {
            setSelectLike((java.lang.Boolean) variable);
        }
        else if (243 == variableId) {
            setSelectUnLike((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRatingNum(@Nullable java.lang.Float RatingNum) {
        this.mRatingNum = RatingNum;
        synchronized(this) {
            // Bit 0x2 marks the rating dirty; notifyPropertyChanged informs observers, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.weldalix.batterystation.android.rentcar.presente.SubmitCommentsPresenter Presenter) {
        // Only stores the presenter: no dirty bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }
    public void setSelectLike(@Nullable java.lang.Boolean SelectLike) {
        this.mSelectLike = SelectLike;
        synchronized(this) {
            // Bit 0x8 marks the like flag dirty.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }
    public void setSelectUnLike(@Nullable java.lang.Boolean SelectUnLike) {
        this.mSelectUnLike = SelectUnLike;
        synchronized(this) {
            // Bit 0x10 marks the unlike flag dirty.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding receives the same lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no observed field triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use. A setter that runs
        // after this block therefore sets a fresh bit and requests its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float ratingNum = mRatingNum;
        java.lang.Boolean selectLike = mSelectLike;
        java.lang.Boolean selectUnLike = mSelectUnLike;

        float ratingNumJavaLangObjectNull = 0.0f;
        boolean selectLikeJavaLangObjectNull = false;
        boolean selectUnLikeJavaLangObjectNull = false;

        // Each mask pairs one variable's bit with 0x20. For example, after only setSelectLike the
        // flags are 0x8: 0x8 & 0x28 is nonzero, so likeIv updates, while 0x8 & 0x22 and 0x8 & 0x30
        // are zero, so the rating and unlike views are left alone. safeUnbox turns a null rating
        // into 0.0f and a null flag into false.
        if ((dirtyFlags & 0x22L) != 0) {
                ratingNumJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(ratingNum);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                selectLikeJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(selectLike);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                selectUnLikeJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(selectUnLike);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.selectLikeIm(this.likeIv, selectLikeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setCommentsStr(this.ratingTv, ratingNumJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.selectUnLikeIm(this.unlikeIv, selectUnLikeJavaLangObjectNull);
        }
        // The title binding runs on every bind; a stub's binding runs only once that stub has been
        // inflated.
        executeBindingsOn(includeTitle);
        if (noDataViewSub.getBinding() != null) {
            executeBindingsOn(noDataViewSub.getBinding());
        }
        if (noNetViewSub.getBinding() != null) {
            executeBindingsOn(noNetViewSub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
