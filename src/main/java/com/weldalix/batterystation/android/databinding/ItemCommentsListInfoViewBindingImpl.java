/*
 * Fills the comment row's views from a CommentsListInfoResp. setData and the property-change
 * callbacks on that object set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose masks match. Bit 0x1 means the
 * whole data object changed, 0x4 headImg, 0x8 cyclingCommentLevel, 0x10 createTime, 0x20
 * cyclingExperience and 0x40 a full invalidation, so each view's mask includes both 0x1 and 0x40.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp;
import com.weldalix.batterystation.android.rentcar.presente.CommentsListPresenter;

//评论列表
public class ItemCommentsListInfoViewBindingImpl extends ItemCommentsListInfoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no views kept only by id, mapBindings collects just the
        // bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentsListInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects the six bound views, the root plus five children,
        // into a six-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCommentsListInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by the layout: 0 is the ConstraintLayout root, 1 headImageIv, 2
        // textView35, 3 myRatingBar, 4 commentTimeTv and 5 commentInfoTv. The 1 passed up is the
        // single observable slot, used for data.
        super(bindingComponent, root, 1, (TextView) bindings[5], (TextView) bindings[4], (ImageView) bindings[1], (AppCompatRatingBar) bindings[3], (TextView) bindings[2]);
        // Clearing the binding tags after lookup frees the views for ordinary tags; setRootTag
        // then marks root so a later bind on it finds this binding.
        this.commentInfoTv.setTag(null);
        this.commentTimeTv.setTag(null);
        this.headImageIv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myRatingBar.setTag(null);
        this.textView35.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. Because 0x40 is in every mask
            // checked in executeBindings, the next pass refreshes all five views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 197: presenter, 72: data
        if (197 == variableId) {
            setPresenter((com.weldalix.batterystation.android.rentcar.presente.CommentsListPresenter) variable);
        } else if (72 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable CommentsListPresenter Presenter) {
        // Only stores the presenter: no dirty bit is set and no rebind is requested, so changing
        // the presenter alone redraws nothing.
        this.mPresenter = Presenter;
    }

    @Override
    public void setData(@Nullable CommentsListInfoResp Data) {
        // Moves the slot-0 change listener from the previous data object to the new one, so later
        // property changes on it reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // 0x1 is part of every view mask, so a new data object refreshes all views on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(CommentsListInfoResp Data, int fieldId) {
        // fieldId 0 means any property may have changed, so the whole object is marked dirty just
        // as setData does. Unknown ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 107) {
            // headImg
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 70) {
            // cyclingCommentLevel
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 64) {
            // createTime
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 71) {
            // cyclingExperience
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being set then adds fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float dataCyclingCommentLevelGetCyclingCommentLevelFloat = 0;
        String cyclingCommentTimeUDataCreateTimeJavaLangStr = null;
        long cyclingCommentTimeUDataCreateTime = 0L;
        java.lang.String DataHeadImg = null;
        double DataCyclingCommentLevel = 0.0;
        java.lang.String dataCyclingExperience = null;
        com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp Data = mData;


        // 0x7d is the union of the four read masks below. For example, after only a createTime
        // change dirtyFlags is 0x10, so only the 0x51 block reads and formats the date.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With null Data the getters are skipped and the defaults stay: null text,
                    // rating 0, a null image string and createTime 0L.
                    if (Data != null) {
                        // read Data.cyclingExperience
                        dataCyclingExperience = Data.getCyclingExperience();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (Data != null) {
                        // read Data.cyclingCommentLevel
                        DataCyclingCommentLevel = Data.getCyclingCommentLevel();
                    }

                // read Data.cyclingCommentLevel as float
                dataCyclingCommentLevelGetCyclingCommentLevelFloat = ((float)(DataCyclingCommentLevel));
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (Data != null) {
                        // read Data.headImg
                        DataHeadImg = Data.getHeadImg();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (Data != null) {
                        // read Data.createTime
                        cyclingCommentTimeUDataCreateTime = Data.getCreateTime();
                    }

                // format Data.createTime as a date
                cyclingCommentTimeUDataCreateTimeJavaLangStr = com.weldalix.batterystation.android.util.DateTimeUtil.getDateTimeString("yyyy-MM-dd", cyclingCommentTimeUDataCreateTime);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInfoTv, dataCyclingExperience);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTimeTv, cyclingCommentTimeUDataCreateTimeJavaLangStr);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // ViewBindinAdapter.setImageView receives the headImg string for headImageIv, and
            // receives null when Data is null.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setImageView(this.headImageIv, DataHeadImg);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.myRatingBar, dataCyclingCommentLevelGetCyclingCommentLevelFloat);
        }
        // This view depends on no single property, only on the whole object. Its mask is therefore
        // 0x41, and it receives Data itself, which may be null.
        if ((dirtyFlags & 0x41L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setCommentsUserName(this.textView35, Data);
        }
    }
}
