/*
 * Models one entry in a list of posted comments: when it was created, the cycling rating and text,
 * and who wrote it (avatar, id, sex, name variants and phone). Getters are @Bindable, and each
 * setter stores its value and fires the matching property id, so an item layout bound to one
 * instance updates field by field. The class contains no logic beyond storing and notifying.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

// Setters notify with the data-binding property ids of the generated BR class.
public class CommentsListInfoResp extends BaseObservable {

    private long createTime;
    /**
     * Here the rating is a double, while CommentsInfoResp keeps a float under the same property
     * name. Both setters notify id 70 because ids are keyed by property name.
     */
    private double cyclingCommentLevel;
    private String cyclingExperience;
    private String headImg;
    private String id;
    /**
     * A plain int code; this class gives its values no meaning, so any mapping to text lives with
     * the caller.
     */
    private int sex;
    private String userId;
    private String userName;
    private String userPhone;
    private String userRealName;

    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(64);
    }

    @Bindable
    public double getCyclingCommentLevel() {
        return cyclingCommentLevel;
    }

    public void setCyclingCommentLevel(double cyclingCommentLevel) {
        this.cyclingCommentLevel = cyclingCommentLevel;
        notifyPropertyChanged(70);
    }

    @Bindable
    public String getCyclingExperience() {
        return cyclingExperience;
    }

    public void setCyclingExperience(String cyclingExperience) {
        this.cyclingExperience = cyclingExperience;
        notifyPropertyChanged(71);
    }

    @Bindable
    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
        notifyPropertyChanged(107);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(109);
    }

    @Bindable
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
        notifyPropertyChanged(248);
    }

    @Bindable
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(300);
    }

    /**
     * Getter order does not follow field order. The notify ids follow property names, not
     * declaration order, so moving members around changes nothing.
     */
    @Bindable
    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
        notifyPropertyChanged(303);
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(301);
    }

    @Bindable
    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        notifyPropertyChanged(302);
    }
}
