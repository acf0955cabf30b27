/*
 * Describes the signed-in user in one flat set of fields: identity and profile text, account
 * flags, agreement state, battery-renting limits, and the batteries and voltage kept as text. Most
 * flags are ints rather than booleans, so a test compares against a number. The class declares no
 * serialVersionUID, so Java computes one from its structure. Adding, removing or retyping a field
 * changes that computed value, and a copy written under the old structure then fails to read back
 * with InvalidClassException.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * The signed-in user as the log-in and token refresh answers give it; LoginData keeps it, so it is
 * Serializable. Flags are ints (0 or 1 unless noted); times are in milliseconds.
 */
public class UserInfo implements Serializable {

    /**
     * An int that is 0 when unset, so 0 cannot be told apart from a missing id.
     */
    private int id;
    private String name;
    private String phone;
    private String avatar;
    private int sex;
    private String birthday;
    private String profession;
    /**
     * A long, because milliseconds overflow an int after 2,147,483,647, which is only about 24.8
     * days.
     */
    private long createTime;
    private int userType;
    /**
     * Held as an int, so a check must compare it with 1; an unset field reads as 0.
     */
    private int isRealName;
    private int isBlackUser;
    private String reason;
    /**
     * Snake-case fields such as this one and by_client keep the underscore in their accessors
     * (getAgreement_time, getBy_client). Any code that matches field names to accessor names has
     * to use that same spelling.
     */
    private long agreement_time;
    private int agreeType;
    private int depositAgree;
    private int by_client;
    private int by_soc;
    private int superUser;
    private int user_family;
    private int groupCode;
    private int electric;
    private int reserve_hide;
    /**
     * rent_limited and can_rent_battery are separate ints, and nothing here keeps the two
     * consistent with each other.
     */
    private int rent_limited;
    private int can_rent_battery;
    /**
     * Batteries and voltage are single strings, not lists or numbers; any splitting or parsing is
     * left to whoever reads them.
     */
    private String batteries;
    private String voltage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(int isRealName) {
        this.isRealName = isRealName;
    }

    public int getIsBlackUser() {
        return isBlackUser;
    }

    public void setIsBlackUser(int isBlackUser) {
        this.isBlackUser = isBlackUser;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getAgreement_time() {
        return agreement_time;
    }

    public void setAgreement_time(long agreement_time) {
        this.agreement_time = agreement_time;
    }

    public int getAgreeType() {
        return agreeType;
    }

    public void setAgreeType(int agreeType) {
        this.agreeType = agreeType;
    }

    public int getDepositAgree() {
        return depositAgree;
    }

    public void setDepositAgree(int depositAgree) {
        this.depositAgree = depositAgree;
    }

    public int getBy_client() {
        return by_client;
    }

    public void setBy_client(int by_client) {
        this.by_client = by_client;
    }

    public int getBy_soc() {
        return by_soc;
    }

    public void setBy_soc(int by_soc) {
        this.by_soc = by_soc;
    }

    public int getSuperUser() {
        return superUser;
    }

    public void setSuperUser(int superUser) {
        this.superUser = superUser;
    }

    public int getUser_family() {
        return user_family;
    }

    public void setUser_family(int user_family) {
        this.user_family = user_family;
    }

    public int getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(int groupCode) {
        this.groupCode = groupCode;
    }

    public int getElectric() {
        return electric;
    }

    public void setElectric(int electric) {
        this.electric = electric;
    }

    public int getReserve_hide() {
        return reserve_hide;
    }

    public void setReserve_hide(int reserve_hide) {
        this.reserve_hide = reserve_hide;
    }

    public int getRent_limited() {
        return rent_limited;
    }

    public void setRent_limited(int rent_limited) {
        this.rent_limited = rent_limited;
    }

    public int getCan_rent_battery() {
        return can_rent_battery;
    }

    public void setCan_rent_battery(int can_rent_battery) {
        this.can_rent_battery = can_rent_battery;
    }

    public String getBatteries() {
        return batteries;
    }

    public void setBatteries(String batteries) {
        this.batteries = batteries;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }
}
