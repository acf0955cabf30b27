/*
 * Observable record of one scooter, built on BaseObservable, so callback storage and dispatch come
 * from the library rather than from a hand-written registry. Every setter writes its field and
 * then calls notifyPropertyChanged with a fixed id, and bound views re-read the @Bindable getter
 * for that id. Ids repeat across classes for the same property name: sn uses 256 as in
 * BatteryItemBean, and ad, createTime, creator, deleted, ehdUid, orgId, updateTime and updater use
 * the same ids as in UserResp.
 */
package com.weldalix.batterystation.android.http.patrol.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ScooterItemBean extends BaseObservable {
    /**
     * ad is the only int field, so it defaults to 0, while the String fields default to null.
     */
    private int ad;
    private String createTime;
    private String creator;
    /**
     * deleted is a String here, matching UserResp but not PatrolUserBean, which stores it as an
     * int.
     */
    private String deleted;
    private String ehdUid;
    private String id;
    private String orgId;
    private String ownerPhone;
    private String ownerUid;
    private String sid;
    private String sn;
    private String updateTime;
    private String updater;


    @Bindable
    public int getAd() {
        return ad;
    }

    public void setAd(int ad) {
        this.ad = ad;
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(64);
    }

    @Bindable
    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
        notifyPropertyChanged(66);
    }

    @Bindable
    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
        notifyPropertyChanged(76);
    }

    @Bindable
    public String getEhdUid() {
        return ehdUid;
    }

    public void setEhdUid(String ehdUid) {
        this.ehdUid = ehdUid;
        notifyPropertyChanged(88);
    }

    @Bindable
    public String getId() {
        return id;
    }

    /**
     * The notification goes out after the field is written, so a callback that reads getId sees
     * the new value; swapping the two lines would let bound views show the stale id.
     */
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(109);
    }

    @Bindable
    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
        notifyPropertyChanged(173);
    }

    @Bindable
    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
        notifyPropertyChanged(179);
    }

    @Bindable
    public String getOwnerUid() {
        return ownerUid;
    }

    public void setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
        notifyPropertyChanged(180);
    }

    @Bindable
    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
        notifyPropertyChanged(254);
    }

    @Bindable
    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(256);
    }

    @Bindable
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        notifyPropertyChanged(294);
    }

    @Bindable
    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
        notifyPropertyChanged(295);
    }
}
