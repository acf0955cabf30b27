/*
 * Holds one rent order comment as a mutable bean whose getters and setters do no checking, so the
 * caller fills it and hands it on whole. Nothing is copied or validated: a list passed to
 * setCyclingCommentLabelIds is stored as given, unset strings and lists stay null and unset ints
 * stay 0.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import java.util.List;

/**
 * Body of a rent order comment: riding level, labels and text, charging type (0 in the map, 1 outside) and text, and the commenting user.
 */
public class SubmitCommentsReq {

    private String orderId;
    private String scooterId;
    /**
     * Left unset, the level stays 0; no range is enforced here.
     */
    private int cyclingCommentLevel;
    /**
     * Label ids are strings, kept by reference, and stay null when never set.
     */
    private List<String> cyclingCommentLabelIds;
    private String cyclingExperience;
    /**
     * Defaults to 0, which by the class comment means charging in the map, so leaving it unset
     * reads as that choice.
     */
    private int chargingCommentType;
    private String chargingExperience;
    private String headImg;
    private int sex;
    /**
     * The user id is an int while orderId and scooterId are strings, so callers fill them from
     * different types.
     */
    private int userId;
    private String userName;
    private String userPhone;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getScooterId() {
        return scooterId;
    }

    public void setScooterId(String scooterId) {
        this.scooterId = scooterId;
    }

    public int getCyclingCommentLevel() {
        return cyclingCommentLevel;
    }

    public void setCyclingCommentLevel(int cyclingCommentLevel) {
        this.cyclingCommentLevel = cyclingCommentLevel;
    }

    public List<String> getCyclingCommentLabelIds() {
        return cyclingCommentLabelIds;
    }

    public void setCyclingCommentLabelIds(List<String> cyclingCommentLabelIds) {
        this.cyclingCommentLabelIds = cyclingCommentLabelIds;
    }

    public String getCyclingExperience() {
        return cyclingExperience;
    }

    public void setCyclingExperience(String cyclingExperience) {
        this.cyclingExperience = cyclingExperience;
    }

    public int getChargingCommentType() {
        return chargingCommentType;
    }

    public void setChargingCommentType(int chargingCommentType) {
        this.chargingCommentType = chargingCommentType;
    }

    public String getChargingExperience() {
        return chargingExperience;
    }

    public void setChargingExperience(String chargingExperience) {
        this.chargingExperience = chargingExperience;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
