/*
 * Fills a cooperation-people row from a person bean and an openTalk flag: distance text, office
 * number, name, phone, an unread-count badge, and visibility of a talk group. setData and
 * setOpenTalk set bits in mDirtyFlags and request a rebind. Bean property notifications arrive
 * through onFieldChange and set narrower bits. executeBindings takes and clears the bits, derives
 * each text or visibility only when a mask that reaches it is set, and sets extra local bits to
 * choose between branches. The presenter is only stored.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class ItemCooperationPeopleViewBindingImpl extends ItemCooperationPeopleViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 8 to 13 are views that have an id but no binding expression. Slots 0 to 7 hold the
        // root and the views this class writes.
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.callPhoneV, 9);
        sViewsWithIds.put(R.id.callPhoneTv, 10);
        sViewsWithIds.put(R.id.centerLine, 11);
        sViewsWithIds.put(R.id.callOnlineV, 12);
        sViewsWithIds.put(R.id.callOnlineTv, 13);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    public ItemCooperationPeopleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 14 covers indexes 0 to 13 as used in sViewsWithIds and the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCooperationPeopleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, the person bean. The casts follow the parent constructor's
        // order: 13 online text, 12 online area, 10 phone text, 9 phone area, 11 centre line, 0
        // root, 8 line, 2 name, 1 avatar, 3 office number and 6 unread badge.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.weldalix.batterystation.android.ui.views.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.cooPeopleCl.setTag(null);
        // Private views: slot 4 takes the distance text, slot 5 the phone, and slot 7 is the Group
        // toggled by openTalk.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.nameTv.setTag(null);
        this.peopleIv.setTag(null);
        this.peopleNumber.setTag(null);
        this.unRedCountTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x40 is part of every mask in executeBindings. It is the only
                // bit that triggers the avatar call.
                mDirtyFlags = 0x40L;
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
        // Ids 197, 72 and 160 go to the presenter, data and openTalk setters. Any other id returns
        // false.
        if (197 == variableId) {
            setPresenter((com.weldalix.batterystation.android.cooperation.presenter.CooperationPeopleListPresenter) variable);
        }
        else if (72 == variableId) {
            setData((com.weldalix.batterystation.android.entity.PoliceOfficersNearBean.LineOnPersonsBean) variable);
        }
        else if (160 == variableId) {
            setOpenTalk((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldalix.batterystation.android.entity.PoliceOfficersNearBean.LineOnPersonsBean Data) {
        // Moves the slot-0 observer to the new bean, so a replaced bean's notifications stop
        // marking this binding dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setOpenTalk(@Nullable java.lang.Boolean OpenTalk) {
        // openTalk is not observed. Its bit 0x4 feeds both the group visibility and the badge
        // visibility.
        this.mOpenTalk = OpenTalk;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it sets no dirty bit, sends no notification and requests no
     * rebind, and executeBindings never reads it.
     */
    public void setPresenter(@Nullable com.weldalix.batterystation.android.cooperation.presenter.CooperationPeopleListPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.entity.PoliceOfficersNearBean.LineOnPersonsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.entity.PoliceOfficersNearBean.LineOnPersonsBean Data, int fieldId) {
        // Id 0 marks the whole bean. Id 158 marks the office number (0x8), 84 the distance (0x10)
        // and 290 the unread count (0x20). Name and phone have no bit of their own and are re-read
        // only under 0x1 or 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 290) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means setters running meanwhile set bits for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null bean, distance and count stay 0 and the strings stay null.
        int dataUnReadCount = 0;
        double dataDistance = 0;
        com.weldalix.batterystation.android.entity.PoliceOfficersNearBean.LineOnPersonsBean data = mData;
        java.lang.String stringBuilderDataDistance1000Km = null;
        java.lang.String dataPhone = null;
        java.lang.Boolean openTalk = mOpenTalk;
        boolean androidDatabindingViewDataBindingSafeUnboxOpenTalk = false;
        int androidDatabindingViewDataBindingSafeUnboxOpenTalkAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean dataUnReadCount3 = false;
        boolean dataUnReadCount2 = false;
        java.lang.String dataUserName = null;
        java.lang.String dataOfficeNum = null;
        java.lang.String dataUnReadCount1 = null;
        java.lang.String dataUnReadCountText = null;
        int unRedCountVisibility = 0;

        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x51 covers data, distance and full refresh. The distance is divided by 1000 and
            // passed to StringUtil.numToEndTwo, between a fixed prefix and "km"; for example, 2500
            // passes 2.5. A null bean still yields a formatted string, from 0.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (data != null) {
                        // read data.distance
                        dataDistance = data.getDistance();
                    }


                    // read "距你" + numToEndTwo(data.distance / 1000) + "km"
                    stringBuilderDataDistance1000Km = ("距你") + com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataDistance / 1000) + ("km");
            }
                // 0x49 refreshes the office number on data, office-number or full-refresh bits.
                if ((dirtyFlags & 0x49L) != 0) {

                        if (data != null) {
                            // read data.officeNum
                            dataOfficeNum = data.getOfficeNum();
                        }
                }
                // 0x65 also includes the openTalk bit 0x4, because badge visibility needs the
                // count; an openTalk-only change therefore re-reads the count.
                if ((dirtyFlags & 0x65L) != 0) {

                        if (data != null) {
                            // read data.unReadCount
                            dataUnReadCount = data.getUnReadCount();
                        }

                    // 0x61 excludes openTalk, since the badge text does not depend on it. Bit
                    // 0x4000 marks a count over 99 and 0x2000 marks the rest, which selects the
                    // String.valueOf path below.
                    if((dirtyFlags & 0x61L) != 0) {
                        // read (data.unReadCount) > (99)
                        dataUnReadCount3 = (dataUnReadCount) > (99);
                        if(dataUnReadCount3) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // read (data.unReadCount) > (0)
                        dataUnReadCount2 = (dataUnReadCount) > (0);
                    // The positive-count test runs on every 0x65 pass. Bit 0x1000 marks a positive
                    // count so that the openTalk value is fetched below even when only the bean
                    // changed.
                    if((dirtyFlags & 0x65L) != 0) {
                        if(dataUnReadCount2) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                // Name and phone are read together and only on data or full-refresh bits.
                if ((dirtyFlags & 0x41L) != 0) {

                        if (data != null) {
                            // read data.userName
                            dataUserName = data.getUserName();
                            // read data.phone
                            dataPhone = data.getPhone();
                        }
                }
        }
        // safeUnbox maps null to false, so a null openTalk hides the group (GONE).
        if ((dirtyFlags & 0x44L) != 0) {

                // read androidDatabindingViewDataBindingSafeUnbox(openTalk)
                androidDatabindingViewDataBindingSafeUnboxOpenTalk = androidx.databinding.ViewDataBinding.safeUnbox(openTalk);
            if((dirtyFlags & 0x44L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxOpenTalk) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidDatabindingViewDataBindingSafeUnbox(openTalk) ? View.VISIBLE : View.GONE
                androidDatabindingViewDataBindingSafeUnboxOpenTalkAndroidViewViewGONEAndroidViewViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxOpenTalk) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // Builds the decimal text only when the count is 99 or less; for example, 42 gives "42".
        if ((dirtyFlags & 0x2000L) != 0) {
            // read String.valueOf(data.unReadCount)
            dataUnReadCount1 = java.lang.String.valueOf(dataUnReadCount);
        }

        // When the count is positive but neither 0x4 nor 0x40 was set, the unboxed flag would
        // still hold its false default, so it is read here for the AND below. For counts of 0 or
        // less the AND is false anyway, so no read is needed.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read androidDatabindingViewDataBindingSafeUnbox(openTalk)
                androidDatabindingViewDataBindingSafeUnboxOpenTalk = androidx.databinding.ViewDataBinding.safeUnbox(openTalk);
            if((dirtyFlags & 0x44L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxOpenTalk) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // The badge shows only when the count is positive and openTalk is true. A count of 5 with
        // true gives VISIBLE; a count of 5 with null, or a count of 0, gives GONE.
        if ((dirtyFlags & 0x65L) != 0) {
            // read ((data.unReadCount) > (0)) ? safeUnbox(openTalk) : false
            boolean dataUnReadCount2OpenTalk = dataUnReadCount2 && androidDatabindingViewDataBindingSafeUnboxOpenTalk;
            if((dirtyFlags & 0x65L) != 0) {
                if(dataUnReadCount2OpenTalk) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read (((data.unReadCount) > (0)) ? safeUnbox(openTalk) : false) ? View.VISIBLE : View.GONE
            unRedCountVisibility = ((dataUnReadCount2OpenTalk) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Over 99 shows the fixed "99+"; for example, 150 gives "99+". Otherwise the string built
        // above is used.
        if ((dirtyFlags & 0x61L) != 0) {
            // read ((data.unReadCount) > (99)) ? "99+" : (String.valueOf(data.unReadCount))
            dataUnReadCountText = ((dataUnReadCount3) ? ("99+") : (dataUnReadCount1));
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringBuilderDataDistance1000Km);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, dataUserName);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView7.setVisibility(androidDatabindingViewDataBindingSafeUnboxOpenTalkAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        // Runs only on a full refresh with a fixed argument, so bean changes never call the avatar
        // adapter again.
        if ((dirtyFlags & 0x40L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setHeadImg(this.peopleIv, "");
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.peopleNumber, dataOfficeNum);
        }
        // Text and visibility use separate masks: an openTalk-only change (0x4) updates the badge
        // visibility but keeps its text.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unRedCountTv, dataUnReadCountText);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            this.unRedCountTv.setVisibility(unRedCountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 2 (0x4L): openTalk
        flag 3 (0x8L): data.officeNum
        flag 4 (0x10L): data.distance
        flag 5 (0x20L): data.unReadCount
        flag 6 (0x40L): null
        flag 7 (0x80L): androidDatabindingViewDataBindingSafeUnbox(openTalk) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidDatabindingViewDataBindingSafeUnbox(openTalk) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): ((data.unReadCount) > (0)) ? safeUnbox(openTalk) : false
        flag 10 (0x400L): ((data.unReadCount) > (0)) ? safeUnbox(openTalk) : false
        flag 11 (0x800L): (data.unReadCount) > (0)
        flag 12 (0x1000L): (data.unReadCount) > (0)
        flag 13 (0x2000L): ((data.unReadCount) > (99)) ? "99+" : (String.valueOf(data.unReadCount))
        flag 14 (0x4000L): ((data.unReadCount) > (99)) ? "99+" : (String.valueOf(data.unReadCount))
    flag mapping end*/
}
