/*
 * Copies fields of a CommentsInfoResp into a rating bar and several text and image views. setData
 * registers the response for change callbacks, and both the callbacks and setData record bits in
 * mDirtyFlags; executeBindings later takes and clears those bits under a lock and refreshes only
 * the views whose bits are set. The constructor maps the inflated tree into a slot array, hands
 * the slots to the superclass fields and ends with invalidateAll, so the first pass writes every
 * view. The included title binding and any inflated stub bindings are invalidated and executed
 * alongside this one.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class FragmentCommentsInfoBindingImpl extends FragmentCommentsInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The tree maps into 19 slots: slot 0 is the root, slots 1 to 6 hold the views written in
        // executeBindings, slot 7 the included title and slots 8 to 18 the views looked up by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {7},
            new int[] {R.layout.base_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_v, 8);
        sViewsWithIds.put(R.id.contect_data_view, 9);
        sViewsWithIds.put(R.id.textView32, 10);
        sViewsWithIds.put(R.id.select_rating_type_rv, 11);
        sViewsWithIds.put(R.id.viewLine1, 12);
        sViewsWithIds.put(R.id.view16, 13);
        sViewsWithIds.put(R.id.experience_in_electricity_title_tv, 14);
        sViewsWithIds.put(R.id.is_like_face_ll, 15);
        sViewsWithIds.put(R.id.viewLine2, 16);
        sViewsWithIds.put(R.id.no_net_viewSub, 17);
        sViewsWithIds.put(R.id.no_data_viewSub, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCommentsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCommentsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed objects: id 0 is the included title and id 1 is
        // the data object, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            );
        // Clears the tags that mapBindings read from the bound views; setRootTag then ties the
        // root view to this binding.
        this.chargingTv.setTag(null);
        this.commentTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myRatingBar.setTag(null);
        // The stub proxies need the containing binding so that a binding inflated from a stub can
        // be run from executeBindings.
        this.noDataViewSub.setContainingBinding(this);
        this.noNetViewSub.setContainingBinding(this);
        this.ratingTv.setTag(null);
        this.unlikeIv.setTag(null);
        this.unlikeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is included in every view mask in executeBindings, so this single bit
                // refreshes all bound views on the next pass.
                mDirtyFlags = 0x100L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Routes a variable id to its setter; an unknown id returns false so the caller can tell
        // the variable does not belong to this layout.
        if (203 == variableId) {
            setRatingNum((Float) variable);
        }
        else if (197 == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else if (72 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        // Only fieldId 0, a change of all properties, marks 0x1; no view mask in executeBindings
        // reads that bit, and the title is run through executeBindingsOn on every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp Data, int fieldId) {
        // Each property id of the data sets its own bit, and executeBindings refreshes only the
        // views whose mask holds it; for example fieldId 70 sets 0x10, which lies only in mask
        // 0x112, so just the rating bar and ratingTv change. A change of all properties (id 0)
        // sets 0x2, which every mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp Data) {
        // Moves the change registration under local id 1 to the new object, so its later property
        // changes reach onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // After notifying observers, schedules executeBindings; a replaced data object marks 0x2
        // and so refreshes every data-driven view.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mPresenter = Presenter;
    }
    @Override
    public void setRatingNum(@Nullable java.lang.Float RatingNum) {
        // Likewise only stored; executeBindings takes the rating from the data object, not from
        // this field.
        this.mRatingNum = RatingNum;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setters that run during this pass mark bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetChargingExperience = null;
        float dataGetCyclingCommentLevel = 0f;
        int dataGetChargingCommentType = 0;
        java.lang.String chargingCommentTypeStr = null;
        java.lang.String dataGetCyclingExperience = null;
        com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp data = mData;

        // 0x1f2 is the union of the four view masks below; each is 0x100 plus 0x2 plus one
        // property bit: 0x182 for chargingTv, 0x122 for commentTv, 0x112 for the rating views and
        // 0x142 for the icon and its label.
        if ((dirtyFlags & 0x1f2L) != 0) {



                // read data.getChargingExperience()
                dataGetChargingExperience = ((data != null &&(dirtyFlags & 0x182L) != 0) ? data.getChargingExperience() : null);
                // read data.getCyclingCommentLevel()
                dataGetCyclingCommentLevel = ((data != null &&(dirtyFlags & 0x112L) != 0) ? data.getCyclingCommentLevel() : (float) 0);
                // read data.getCyclingExperience()
                dataGetCyclingExperience = ((data != null &&(dirtyFlags & 0x122L) != 0) ? data.getCyclingExperience() : null);
            // read data.getChargingCommentType() == 0
            boolean dataGetChargingCommentTypeIsZero = false;
            if((dirtyFlags & 0x142L) != 0) {

                    // With null data the type keeps its default 0, so the icon gets 0 and the
                    // label takes the type-0 literal.
                    if (data != null) {
                        // read data.getChargingCommentType()
                        dataGetChargingCommentType = data.getChargingCommentType();
                    }
                    // Type 0 selects the first literal below; every other value, negatives
                    // included, selects the second.
                    dataGetChargingCommentTypeIsZero = (dataGetChargingCommentType) == (0);
                if((dirtyFlags & 0x142L) != 0) {
                    if(dataGetChargingCommentTypeIsZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read data.getChargingCommentType() == 0 ? "不满意" : "满意"
                chargingCommentTypeStr = ((dataGetChargingCommentTypeIsZero) ? (java.lang.String) ("不满意") : (java.lang.String) ("满意"));
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargingTv, dataGetChargingExperience);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTv, dataGetCyclingExperience);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // One float drives both the rating bar and the ratingTv text; with null data both
            // receive 0.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.myRatingBar, dataGetCyclingCommentLevel);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setCommentsStr(this.ratingTv, dataGetCyclingCommentLevel);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The raw type goes to the icon adapter while unlikeTv gets the derived literal, so
            // both change together under mask 0x142.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.isLikeFaceIm(this.unlikeIv, dataGetChargingCommentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unlikeTv, chargingCommentTypeStr);
        }
        // Runs the included title's pending bindings in the same pass, and a stub's binding only
        // once that stub has been inflated.
        executeBindingsOn(includeTitle);
        if (noDataViewSub.getBinding() != null) {
            executeBindingsOn(noDataViewSub.getBinding());
        }
        if (noNetViewSub.getBinding() != null) {
            executeBindingsOn(noNetViewSub.getBinding());
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x100 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
