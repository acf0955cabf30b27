/*
 * Serializable record of one package a user holds, with its creation, start and finish times,
 * duration, price, remaining and used amounts, picture URLs, tag and status flags. Every field has
 * a plain getter and setter with no validation or derivation between fields. Only the two picture
 * getters and getTag turn a null field into an empty string; getPackageName and the numeric
 * getters return exactly what was stored.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class MyComboBean implements Serializable {
    /**
     * 创建时间
     */
    private long createTime;
    /**
     * 详情图片 URL
     */
    private String detailPicture;
    /**
     * 时长 单位天
     */
    private long duration;
    /**
     * 结束时间
     */
    private long finishTime;
    /**
     * 是否冻结状态
     */
    private int frozen;
    /**
     * 套餐Id
     */
    private int id;
    /**
     * 是否转赠 0- 否 1- 是
     */
    private int isConvert;
    /**
     * 列表图片 URL
     */
    private String listPicture;
    /**
     * 套餐Id
     */
    private int packageId;
    /**
     * 套餐名称
     */
    private String packageName;
    /**
     * 套餐价格
     */
    private float price;
    /**
     *剩余时间数量
     */
    private float residue;
    /**
     * 开始时间
     */
    private long startTime;
    /**
     * 状态
     */
    private int status;
    /**
     * Unlike its neighbours this field carries no comment, and no value set for it is defined or
     * checked anywhere in this class.
     */
    private int type;
    /**
     * 用户id
     */
    private int userId;
    /**
     *标签
     */
    private String tag;
    /**
     * 使用数量
     */
    private float times;

    public long getCreateTime() {
        return createTime;
    }

    public String getDetailPicture() {
        // Returns "" rather than null, so the result can go straight to string methods or an image
        // loader without a null check; the field itself stays null until setDetailPicture is
        // called.
        return null==detailPicture?"":detailPicture;
    }

    public long getDuration() {
        return duration;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public int getFrozen() {
        return frozen;
    }

    public int getId() {
        return id;
    }

    public int getIsConvert() {
        return isConvert;
    }

    public String getListPicture() {
        return null==listPicture?"":listPicture;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        // Not null-guarded like the picture and tag getters, so this can return null when the name
        // was never set.
        return packageName;
    }

    public float getPrice() {
        return price;
    }

    /**
     * Returned as stored: it is not recomputed from duration, startTime or finishTime. It only
     * reflects the last setResidue call, for example 12.5 stays 12.5 even after finishTime passes.
     */
    public float getResidue() {
        return residue;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return null==tag?"":tag;
    }

    /**
     * A float, like residue, while duration is a long, so mixing them in arithmetic widens the
     * long to float.
     */
    public float getTimes() {
        return times;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDetailPicture(String detailPicture) {
        this.detailPicture = detailPicture;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setFrozen(int frozen) {
        this.frozen = frozen;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsConvert(int isConvert) {
        this.isConvert = isConvert;
    }

    public void setListPicture(String listPicture) {
        this.listPicture = listPicture;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setResidue(float residue) {
        this.residue = residue;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTimes(float times) {
        this.times = times;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
