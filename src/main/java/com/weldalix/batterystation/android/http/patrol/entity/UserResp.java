/*
 * A user record that is both observable for data binding and Parcelable, so it can be bound to
 * views and passed between Android components. Setters write a field and then call
 * notifyPropertyChanged with that property's id, and BaseObservable supplies the callback storage.
 * writeToParcel and the Parcel constructor move all 25 fields in one fixed sequence, and CREATOR
 * rebuilds instances through that constructor, so the write order and the read order must stay
 * identical.
 */
package com.weldalix.batterystation.android.http.patrol.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class UserResp extends BaseObservable implements android.os.Parcelable {

        /**
         * Declaration order here is the same as the parcel write and read order; the getters and
         * setters follow alphabetical order instead.
         */
        private int ad;
        private String orgId;
        private String creator;
        private String updater;
        private String createTime;
        private String updateTime;
        private String deleted;
        private String userId;
        private String username;
        private String name;
        private String headImage;
        private String email;
        private String mobile;
        private String groupCode;
        private String ehdUid;
        private String auditUid;
        private String auditName;
        private String auditDate;
        private int status;
        /**
         * patrolStatus is a String here, while PatrolUserBean holds it as an int.
         */
        private String patrolStatus;
        private String createUserId;
        private int type;
        private String superiorUid;
        private String officeNum;
        /**
         * Kept as a list, unlike the single String roleIdList in PatrolUserBean; setRoleIdList
         * stores the reference it is given, so later changes to that list show through
         * getRoleIdList without any notification.
         */
        private List<String> roleIdList;

    @Bindable
    public int getAd() {
        return ad;
    }

    @Bindable
    public String getAuditDate() {
        return auditDate;
    }

    @Bindable
    public String getAuditName() {
        return auditName;
    }

    @Bindable
    public String getAuditUid() {
        return auditUid;
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    @Bindable
    public String getCreateUserId() {
        return createUserId;
    }

    @Bindable
    public String getCreator() {
        return creator;
    }

    @Bindable
    public String getDeleted() {
        return deleted;
    }

    @Bindable
    public String getEhdUid() {
        return ehdUid;
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    @Bindable
    public String getGroupCode() {
        return groupCode;
    }

    @Bindable
    public String getHeadImage() {
        return headImage;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getOfficeNum() {
        return officeNum;
    }

    @Bindable
    public String getOrgId() {
        return orgId;
    }

    @Bindable
    public String getPatrolStatus() {
        return patrolStatus;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's state
     * without triggering notifyPropertyChanged.
     */
    @Bindable
    public List<String> getRoleIdList() {
        return roleIdList;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    @Bindable
    public String getSuperiorUid() {
        return superiorUid;
    }

    @Bindable
    public int getType() {
        return type;
    }

    @Bindable
    public String getUpdateTime() {
        return updateTime;
    }

    @Bindable
    public String getUpdater() {
        return updater;
    }

    @Bindable
    public String getUserId() {
        return userId;
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    /**
     * Every setter follows one pattern: assign the field, then notify with a fixed id. The id must
     * be the one listeners expect for this property, and ids are shared with other classes for the
     * same names, for example 146 for mobile in AddUserReq and RegisterReq.
     */
    public void setAd(int ad) {
        this.ad = ad;
        notifyPropertyChanged(7);
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
        notifyPropertyChanged(20);
    }

    public void setAuditName(String auditName) {
        this.auditName = auditName;
        notifyPropertyChanged(21);
    }

    public void setAuditUid(String auditUid) {
        this.auditUid = auditUid;
        notifyPropertyChanged(22);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(64);
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
        notifyPropertyChanged(65);
    }

    public void setCreator(String creator) {
        this.creator = creator;
        notifyPropertyChanged(66);
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
        notifyPropertyChanged(76);
    }

    public void setEhdUid(String ehdUid) {
        this.ehdUid = ehdUid;
        notifyPropertyChanged(88);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(90);
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
        notifyPropertyChanged(103);
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
        notifyPropertyChanged(106);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(146);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(149);
    }

    public void setOfficeNum(String officeNum) {
        this.officeNum = officeNum;
        notifyPropertyChanged(158);
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
        notifyPropertyChanged(173);
    }

    public void setPatrolStatus(String patrolStatus) {
        this.patrolStatus = patrolStatus;
        notifyPropertyChanged(189);
    }

    public void setRoleIdList(List<String> roleIdList) {
        this.roleIdList = roleIdList;
        notifyPropertyChanged(228);
    }

    /**
     * status and type are ints, so they default to 0 and cannot represent an absent value.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(261);
    }

    public void setSuperiorUid(String superiorUid) {
        this.superiorUid = superiorUid;
        notifyPropertyChanged(267);
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(287);
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        notifyPropertyChanged(294);
    }

    public void setUpdater(String updater) {
        this.updater = updater;
        notifyPropertyChanged(295);
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(300);
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(304);
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Primitive ints go through writeInt and every String goes through writeString, which also
        // carries null; the reading constructor must call the matching readInt or readString at
        // the same position. For example, inserting a new writeString before orgId without a
        // matching readString would make the constructor read orgId's value into creator and shift
        // every later field.
        dest.writeInt(this.ad);
        dest.writeString(this.orgId);
        dest.writeString(this.creator);
        dest.writeString(this.updater);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.deleted);
        dest.writeString(this.userId);
        dest.writeString(this.username);
        dest.writeString(this.name);
        dest.writeString(this.headImage);
        dest.writeString(this.email);
        dest.writeString(this.mobile);
        dest.writeString(this.groupCode);
        dest.writeString(this.ehdUid);
        dest.writeString(this.auditUid);
        dest.writeString(this.auditName);
        dest.writeString(this.auditDate);
        dest.writeInt(this.status);
        dest.writeString(this.patrolStatus);
        dest.writeString(this.createUserId);
        dest.writeInt(this.type);
        dest.writeString(this.superiorUid);
        dest.writeString(this.officeNum);
        // writeStringList accepts a null list and records it as null, so createStringArrayList on
        // the reading side returns null rather than an empty list.
        dest.writeStringList(this.roleIdList);
    }

    /**
     * Leaves every field at its default of 0 or null; callers fill it through the setters, and
     * each setter fires a notification.
     */
    public UserResp() {
    }

    /**
     * Assigns fields directly instead of through setters, so rebuilding from a parcel sends no
     * property-change notifications; the order mirrors writeToParcel exactly.
     */
    protected UserResp(Parcel in) {
        this.ad = in.readInt();
        this.orgId = in.readString();
        this.creator = in.readString();
        this.updater = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.deleted = in.readString();
        this.userId = in.readString();
        this.username = in.readString();
        this.name = in.readString();
        this.headImage = in.readString();
        this.email = in.readString();
        this.mobile = in.readString();
        this.groupCode = in.readString();
        this.ehdUid = in.readString();
        this.auditUid = in.readString();
        this.auditName = in.readString();
        this.auditDate = in.readString();
        this.status = in.readInt();
        this.patrolStatus = in.readString();
        this.createUserId = in.readString();
        this.type = in.readInt();
        this.superiorUid = in.readString();
        this.officeNum = in.readString();
        this.roleIdList = in.createStringArrayList();
    }

    /**
     * Required by Parcelable; Android uses it to unpack UserResp instances and arrays of them, and
     * it hands each instance to the Parcel constructor.
     */
    public static final Parcelable.Creator<UserResp> CREATOR = new Parcelable.Creator<UserResp>() {
        @Override
        public UserResp createFromParcel(Parcel source) {
            return new UserResp(source);
        }

        @Override
        public UserResp[] newArray(int size) {
            return new UserResp[size];
        }
    };
}
