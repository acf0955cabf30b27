/*
 * Plain data holder for a patrol user record. Every field has a getter and setter that only read
 * or write it, with no validation and no change notification, so views bound to it will not
 * refresh when a setter runs. Times and dates are kept as strings exactly as given and are never
 * parsed. Many of the same names appear in UserResp, but several differ in type there, so values
 * cannot be copied across field by field without conversion.
 */
package com.weldalix.batterystation.android.http.patrol.entity;

public class PatrolUserBean {

    /**
     * The numeric fields ad, deleted, patrolStatus, status and type are ints and default to 0 when
     * never set; UserResp stores deleted and patrolStatus as strings instead.
     */
    private int ad;
    private String auditDate;
    private String auditName;
    private String auditUid;
    private String createTime;
    private String creator;
    private int deleted;
    private String ehdUid;
    private String email;
    private String groupCode;
    private String headImage;
    private String mobile;
    private String name;
    private String officeNum;
    private String orgId;
    private int patrolStatus;
    private int status;
    private int type;
    private String updateTime;
    private String updater;
    private String userId;
    private String username;

    public int getAd() {
        return ad;
    }

    public void setAd(int ad) {
        this.ad = ad;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    public String getAuditName() {
        return auditName;
    }

    public void setAuditName(String auditName) {
        this.auditName = auditName;
    }

    public String getAuditUid() {
        return auditUid;
    }

    public void setAuditUid(String auditUid) {
        this.auditUid = auditUid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getEhdUid() {
        return ehdUid;
    }

    public void setEhdUid(String ehdUid) {
        this.ehdUid = ehdUid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOfficeNum() {
        return officeNum;
    }

    public void setOfficeNum(String officeNum) {
        this.officeNum = officeNum;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * Returns 0 when no status was ever set, because an int field defaults to 0 and has no null
     * state.
     */
    public int getPatrolStatus() {
        return patrolStatus;
    }

    public void setPatrolStatus(int patrolStatus) {
        this.patrolStatus = patrolStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * These three fields are declared after the first accessor block but behave like the others;
     * roleIdList is a single String here, whereas UserResp keeps it as a List of strings.
     */
    private String createUserId;

    private String roleIdList;

    private String superiorUid;

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    /**
     * Returns the raw string as stored; this class does no splitting into separate ids.
     */
    public String getRoleIdList() {
        return roleIdList;
    }

    public void setRoleIdList(String roleIdList) {
        this.roleIdList = roleIdList;
    }

    public String getSuperiorUid() {
        return superiorUid;
    }

    public void setSuperiorUid(String superiorUid) {
        this.superiorUid = superiorUid;
    }

}
