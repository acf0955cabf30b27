/*
 * Fills a person-request row from a UserResp, tracking what needs redrawing with bits in
 * mDirtyFlags. setData and per-property change callbacks set bits, and requestRebind schedules
 * executeBindings. That method snapshots and clears the flags under a lock, reads only the
 * properties whose bits are set, turns the integer status into one of three labels, and writes
 * each value into its view. Bit 0x1 means the whole object changed, bits 0x2 to 0x40 each track
 * one property, 0x80 forces a full refresh, and 0x100 to 0x800 exist only inside executeBindings
 * to pick a status branch.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.patrol.entity.UserResp;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.ui.views.CircleImageView;

public class ItemPeopleReqViewBindingImpl extends ItemPeopleReqViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with the bindings-array slot each
        // one takes, so mapBindings can place policeNumberTv at slot 7 and phoneNumberTv at slot
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.policeNumberTv, 7);
        sViewsWithIds.put(R.id.phoneNumberTv, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The views at slots 5 and 6 receive officeNum and mobile text. They are private here because
     * the base class exposes no field for them.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPeopleReqViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, six expression-bound views at 1 to 6, and the two id-only
        // views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPeopleReqViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setData fills with
        // updateRegistration(0, ...). Base fields take slots by parameter order, so phoneNumberTv
        // gets slot 8 and policeNumberTv gets slot 7, matching the sViewsWithIds entries.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each view, so they do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.peopleIv.setTag(null);
        this.peopleNameTv.setTag(null);
        this.reqDateTv.setTag(null);
        this.reqStatusTv.setTag(null);
        // Lets a later bind(view) call on this root find this binding.
        setRootTag(root);
        // Schedules the first pass so the row shows its data even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0xa1, 0xc1, 0x91, 0x85,
                // 0x83, 0x89), so all six views are rewritten.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x80, means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 72: data
        if (72 == variableId) {
            setData((UserResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable UserResp Data) {
        // Moves the change listener in slot 0 to the new record, so its property changes reach
        // onFieldChange and the previous record stops reporting.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is part of every mask in executeBindings, so a new record refreshes all views,
            // just as invalidateAll does.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the UserResp from setData.
                return onChangeData((UserResp) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its own dirty bit and returns true to ask for a rebind. Unknown ids
     * return false and leave the flags alone. For example, a status change (id 261) sets 0x10,
     * which appears only in mask 0x91, so only reqStatusTv is rewritten.
     */
    private boolean onChangeData(UserResp Data, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // headImage
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // name
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // createTime
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // status
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // officeNum
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // mobile
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means changes that arrive during this pass set
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataStatus = 0;
        String dataOfficeNum = null;
        String dataMobile = null;
        boolean dataStatusInt0 = false;
        boolean dataStatusInt1 = false;
        String dataStatusAgreeOrRefuse = null;
        String dataHeadImage = null;
        String dataCreateTime = null;
        String dataName = null;
        String dataStatusText = null;
        // Read once, so the whole pass works on one record even if setData runs meanwhile.
        UserResp data = mData;

        // 0xff covers the object, property and full-refresh bits. The status branch bits 0x400 and
        // 0x800 are only added further down.
        if ((dirtyFlags & 0xffL) != 0) {


            if (((dirtyFlags & 0xa1L) != 0)) {
                    if (data != null) {
                        // read data.officeNum
                        dataOfficeNum = data.getOfficeNum();
                    }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {
                    if (data != null) {
                        // read data.mobile
                        dataMobile = data.getMobile();
                    }
            }
            // With null data, dataStatus stays 0, so a null record shows the status-0 label rather
            // than blank text.
            if (((dirtyFlags & 0x91L) != 0)) {
                    if (data != null) {
                        // read data.status
                        dataStatus = data.getStatus();
                    }

                    // read data.status == 0
                    dataStatusInt0 = dataStatus == 0;

                    // 0x800 marks status 0 and 0x400 marks any other value. Only the 0x400 path
                    // goes on to test status == 1.
                    if(dataStatusInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            if (((dirtyFlags & 0x85L) != 0)) {
                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }
            if (((dirtyFlags & 0x83L) != 0)) {
                    if (data != null) {
                        // read data.headImage
                        dataHeadImage = data.getHeadImage();
                    }
            }
            if (((dirtyFlags & 0x89L) != 0)) {
                    if (data != null) {
                        // read data.createTime
                        dataCreateTime = data.getCreateTime();
                    }
            }
        }

        // Example: status 2 sets 0x400, then status == 1 is false, so 0x100 is set and the second
        // literal is chosen. Status 1 sets 0x200 and picks the first literal.
        if ((dirtyFlags & 0x400L) != 0) {

                // read data.status == 1
                dataStatusInt1 = dataStatus == 1;

                if(dataStatusInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read data.status == 1 ? agree : refuse
                dataStatusAgreeOrRefuse = dataStatusInt1 ? "\u540c\u610f" : "\u62d2\u7edd";
        }

        // When status is 0 the block above is skipped and dataStatusAgreeOrRefuse stays null. The
        // status-0 literal is used instead, so that null is never shown.
        if ((dirtyFlags & 0x91L) != 0) {

                // read data.status == 0 ? pending audit : (data.status == 1 ? agree : refuse)
                dataStatusText = dataStatusInt0 ? "\u5f85\u5ba1\u6838" : dataStatusAgreeOrRefuse;
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Office number text goes to the private slot-5 view. The exposed policeNumberTv field
            // is not written by this binding.
            TextViewBindingAdapter.setText(this.mboundView5, dataOfficeNum);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, dataMobile);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // The avatar goes through ViewBindinAdapter.setHeadImg rather than a text setter, and
            // receives null when the record is null.
            ViewBindinAdapter.setHeadImg(this.peopleIv, dataHeadImage);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.peopleNameTv, dataName);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.reqDateTv, dataCreateTime);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.reqStatusTv, dataStatusText);
        }
    }
}
