/*
 * Binds one transaction-reminder message to a list row. Title, content, time and an optional date
 * header come from a TransactionRemindBean, and an unread dot shows until isRead equals 1. setData
 * registers the bean in observable slot 0 and sets dirty bit 0x1; a whole-object notification from
 * the bean sets the same bit through onChangeData. executeBindings snapshots and clears the bits,
 * and when 0x1 or the full-refresh bit 0x2 is set, it rewrites all five views in one pass.
 */
package com.weldalix.batterystation.android.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean;

public class ItemOrderNotificationBindingImpl extends ItemOrderNotificationBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrderNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot for the bean; the five named views come from tag slots 1 to 5, with
        // the root layout in slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mViewMsgDot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvOrderDateTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the only mask tested (0x3), so a full refresh rewrites every
                // view.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setData((com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean Data) {
        // Moves the change listener from the previous bean to the new one, so its notifications
        // reach onFieldChange.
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
                return onChangeData((com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean Data, int fieldId) {
        // Only field id 0 (whole-object change) marks the row dirty; a notification for any single
        // property id returns false and does not rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionRemindBean data = mData;
        int dataIsRead = 0;
        java.lang.String dataDateString = null;
        java.lang.String dataContent = null;
        java.lang.String dataTitle = null;
        java.lang.String dataDateTitle = null;
        boolean dataDateTitleEmpty = false;
        boolean dataIsReadOne = false;
        int tvOrderDateTitleVisibility = 0;
        int mViewMsgDotVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the text values stay null and isRead stays 0, so the dot shows
                // and the date header is hidden.
                if (data != null) {
                    // read data.dateString
                    dataDateString = data.getDateString();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.dateTitle
                    dataDateTitle = data.getDateTitle();
                    // read data.isRead
                    dataIsRead = data.getIsRead();
                }


                // read TextUtils.isEmpty(data.dateTitle)
                dataDateTitleEmpty = TextUtils.isEmpty(dataDateTitle);
                // read (data.isRead) == (1)
                dataIsReadOne = (dataIsRead) == (1);
            // TextUtils.isEmpty is true for null or an empty string, so a bean without a date
            // title hides tvOrderDateTitle. Only isRead exactly 1 hides the dot; 0, 2 or any other
            // value keeps it visible.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDateTitleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsReadOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read TextUtils.isEmpty(data.dateTitle) ? View.GONE : View.VISIBLE
                tvOrderDateTitleVisibility = ((dataDateTitleEmpty) ? (View.GONE) : (View.VISIBLE));
                // read ((data.isRead) == (1)) ? View.GONE : View.VISIBLE
                mViewMsgDotVisibility = ((dataIsReadOne) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views are written together because every value depends on the single bean
            // bit.
            this.mViewMsgDot.setVisibility(mViewMsgDotVisibility);
            TextViewBindingAdapter.setText(this.tvDesc, dataContent);
            TextViewBindingAdapter.setText(this.tvOrderDateTitle, dataDateTitle);
            this.tvOrderDateTitle.setVisibility(tvOrderDateTitleVisibility);
            TextViewBindingAdapter.setText(this.tvTime, dataDateString);
            TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
