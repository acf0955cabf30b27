/*
 * Binds a comments-summary screen to a CommentSummaryInfoResp and a presenter, and keeps an
 * included title layout in step with it. The constructor maps the inflated view tree into twelve
 * slots, hands the views to the parent binding, and calls invalidateAll so the first pass computes
 * everything. setData and property-change callbacks from the data object set bits in mDirtyFlags.
 * executeBindings takes and clears those bits, then updates only the views whose bit masks were
 * hit: the average text, the rating bar, the count text and a group's visibility. Every rebind and
 * invalidation is also passed on to the included title binding.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCommentsListBindingImpl extends FragmentCommentsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the twelve binding slots, with the title layout included under the root (slot
        // 0) at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {5},
            new int[] {com.weldalix.batterystation.android.R.layout.base_title_layout});
        // These ids carry no expressions, so they only need fixed slots (6 to 11) for the parent's
        // view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.swip_refresh, 6);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.rv, 7);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.commentsCL, 8);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.commentTv, 9);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.commentsLabelrv, 10);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.commentsLine1, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;

    public FragmentCommentsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills a twelve-entry array, and the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCommentsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers observable slot 0 (the included title) and slot 1 (the
        // data object). The array indices are passed in the parent constructor's parameter order,
        // not in slot order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[11]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
            );
        // Tags used to locate bound views during mapping are cleared so they do not stay on the
        // views.
        this.commentNumTv.setTag(null);
        this.commentsCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.topRatingBar.setTag(null);
        setRootTag(root);
        // Without this the first executeBindings would have no expression bits set, and the views
        // would keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so one pass after this
                // refreshes the text, rating and visibility. It also replaces the initial all-ones
                // value.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty bits, so it must be invalidated explicitly as well.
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
        // Pending work counts if either this binding or the included title has unflushed bits.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (197 == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else if (72 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        // The presenter is only stored. It sets no dirty bit and executeBindings never reads it,
        // so changing it triggers no rebind.
        this.mPresenter = Presenter;
    }
    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp Data) {
        // Registering the object as local field 1 routes its property callbacks to onFieldChange
        // case 1. It also drops whatever was registered in that slot before.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is present in all three masks (0x2a, 0x32, 0x22), so a new data object
            // refreshes every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or the include. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp Data, int fieldId) {
        // fieldId 0 marks the whole object (0x2). Id 25 sets 0x8, which only mask 0x2a contains,
        // and id 281 sets 0x10, which only mask 0x32 contains. For example, a change with id 25
        // gives 0x8, and 0x8 & 0x32 is 0, so the count text is left untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvgLevelJavaLangString = null;
        double dataAvgLevelDouble = 0.0;
        float dataAvgLevel = 0f;
        java.lang.String dataJavaLangStringTrueBooleanFalseBooleanTotalCommentTotalCommentJavaLangString = null;
        com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp data = mData;
        int Boolean0VISIBLEBooleanGONEViewGONEInt0 = 0;
        boolean dataNull = false;

        // 0x3a is the union of the three expression masks, so with none of them set all reads of
        // data are skipped.
        if ((dirtyFlags & 0x3aL) != 0) {
            if ((dirtyFlags & 0x2aL) != 0) {
                if (data != null) {
                    // read data.avgLevel
                    dataAvgLevelDouble = data.getAvgLevel();
                }
                // With null data the double stays 0.0, giving the text "0.0" and a rating of 0.
                // With an average of 4.5 the text is "4.5" and the rating is 4.5f.
                dataAvgLevel = (float) dataAvgLevelDouble;
                // read "" + data.avgLevel
                dataAvgLevelJavaLangString = "" + dataAvgLevelDouble;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read (data != null ? data.totalComment : 0) + "人已评价"
                    dataJavaLangStringTrueBooleanFalseBooleanTotalCommentTotalCommentJavaLangString = ((data != null) ? data.getTotalComment() : 0) + "人已评价";
            }
            if ((dirtyFlags & 0x22L) != 0) {

                    // read data == null
                    dataNull = (data) == (null);
                if((dirtyFlags & 0x22L) != 0) {
                    if(dataNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read data == null ? View.GONE : View.VISIBLE
                    Boolean0VISIBLEBooleanGONEViewGONEInt0 = ((dataNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each view is written under the same mask its value was computed under, so a view is
        // never set from a value that was not computed in this pass.
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentNumTv, dataAvgLevelJavaLangString);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.topRatingBar, dataAvgLevel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsCount, dataJavaLangStringTrueBooleanFalseBooleanTotalCommentTotalCommentJavaLangString);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView4.setVisibility(Boolean0VISIBLEBooleanGONEViewGONEInt0);
        }
        // The include always gets its turn, and its own dirty bits decide whether it does any
        // work.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
