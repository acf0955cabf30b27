/*
 * Shows one comment label summary as a single text: the label name followed by its comment count
 * in parentheses, with counts capped at "99+". setData and property changes on the bound
 * CommentLabelSummaryVOSBean set bits in mDirtyFlags and request a rebind, and executeBindings
 * then rebuilds the text. Bit 0x1 marks a new data object, 0x2 and 0x4 mark property ids 127 and
 * 281, and 0x8 marks a full invalidation. The one mask 0xf covers them all, so any change rebuilds
 * the whole label.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp;

public class ItemCommentsSummaryLabelViewBindingImpl extends ItemCommentsSummaryLabelViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * All bits set keeps hasPendingBindings true until the constructor's invalidateAll sets the
     * value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentsSummaryLabelViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two bound views: the RelativeLayout root in slot 0 and commentsLabelTv in slot
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCommentsSummaryLabelViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because only the data object is observed.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.commentsLabelTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside the mask 0xf, so a full invalidation rebuilds the label.
            mDirtyFlags = 0x8L;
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
        // 72: data
        if (72 == variableId) {
            // Only id 72 is accepted here. A non-null value of any other type than
            // CommentLabelSummaryVOSBean makes this cast throw ClassCastException.
            setData((com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp.CommentLabelSummaryVOSBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable CommentSummaryInfoResp.CommentLabelSummaryVOSBean Data) {
        // Re-registers slot 0 on the new bean so its property changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp.CommentLabelSummaryVOSBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(CommentSummaryInfoResp.CommentLabelSummaryVOSBean Data, int fieldId) {
        // fieldId 0 marks every property as changed. Ids other than 0, 127 and 281 return false
        // and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 281) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentLabelSummaryVODataLabelNameS = null;
        boolean commentLabelSummaryVODataTotalCommentGt99 = false;
        int commentLabelSummaryVODataTotalComment = 0;
        java.lang.String commentLabelSummaryVODataLabelName = null;
        com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp.CommentLabelSummaryVOSBean Data = mData;
        java.lang.String javaLangStringCommentLabelSummaryVODataTotalComment99 = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // With null Data nothing is read: the name stays null and the count stays 0.
                // String concatenation then turns the null name into the text null, so the label
                // reads "null(0)".
                if (Data != null) {
                    // read Data.labelName
                    commentLabelSummaryVODataLabelName = Data.getLabelName();
                    // read Data.totalComment
                    commentLabelSummaryVODataTotalComment = Data.getTotalComment();
                }


                // read commentLabelSummaryVOData.labelName + "("
                commentLabelSummaryVODataLabelNameS = commentLabelSummaryVODataLabelName + "(";
                // read commentLabelSummaryVOData.totalComment > 99
                commentLabelSummaryVODataTotalCommentGt99 = (commentLabelSummaryVODataTotalComment) > (99);
            if((dirtyFlags & 0xfL) != 0) {
                if(commentLabelSummaryVODataTotalCommentGt99) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // counts above 99 are shown as "99+"
                javaLangStringCommentLabelSummaryVODataTotalComment99 = String.valueOf(commentLabelSummaryVODataTotalCommentGt99 ? "99+" : commentLabelSummaryVODataTotalComment);
        }
        java.lang.String commentsLabelTvAndroidStringCommentLabelTextJavaLangStringCommentLabelSummaryVODataTotalComment99 = null;
        if ((dirtyFlags & 0xfL) != 0) {

            // The opening parenthesis comes from the "(" appended to the name above, and the
            // closing one is added here.
            commentsLabelTvAndroidStringCommentLabelTextJavaLangStringCommentLabelSummaryVODataTotalComment99 = (((commentLabelSummaryVODataLabelNameS)) + (javaLangStringCommentLabelSummaryVODataTotalComment99)) + (")");
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsLabelTv, commentsLabelTvAndroidStringCommentLabelTextJavaLangStringCommentLabelSummaryVODataTotalComment99);
        }
    }
}
