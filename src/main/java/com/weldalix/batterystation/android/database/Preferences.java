package com.weldalix.batterystation.android.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.entity.OffLineOrderBean;
import com.weldalix.batterystation.android.util.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's data and the app's own flags, kept in one SharedPreferences file. Lists and
 * beans are stored as JSON. A missing value reads as the default named at its getter.
 */
public class Preferences {

    /**
     * The battery configs the server lists at log-in (see setBatteryConfigList).
     */
    public static class BatteryConfigList {
        public List<BatteryConfigEntry> list = new ArrayList<>();
    }

    private static Preferences instance;
    private final Context appContext;
    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    private Preferences(Context appContext) {
        this.appContext = appContext;
        sp = appContext.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
    }

    /**
     * The one instance of the running application (made anew if the application changes).
     */
    public static synchronized Preferences getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new Preferences(appContext);
        }
        return instance;
    }

    private void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    private void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    private void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** Null until a log-in stores one. */
    public String getToken() {
        return sp.getString("token", null);
    }

    public void setToken(String token) {
        put("token", token);
    }

    /** -1 when no user has logged in. */
    public int getUserID() {
        return sp.getInt("user_id", -1);
    }

    public void setUserID(int userId) {
        put("user_id", userId);
    }

    public String getUserName() {
        return sp.getString("user_name", null);
    }

    public void setUserName(String userName) {
        put("user_name", userName);
    }

    public String getPhone() {
        return sp.getString("phone", null);
    }

    public void setPhone(String phone) {
        put("phone", phone);
    }

    /** An empty string when there is no avatar. */
    public String getAvatar() {
        return sp.getString("avatar", "");
    }

    public void setAvatar(String avatar) {
        put("avatar", avatar == null ? "" : avatar);
    }

    public int getSex() {
        return sp.getInt("sex", 0);
    }

    public void setSex(int sex) {
        put("sex", sex);
    }

    public void setBirthday(String birthday) {
        put("birthday", birthday);
    }

    public void setProfession(String profession) {
        put("profession", profession);
    }

    public void setCreateTime(long createTime) {
        sp.edit().putLong("create_time", createTime).apply();
    }

    public void setUserType(int userType) {
        put("user_type", userType);
    }

    public int getPatrolUserType() {
        return sp.getInt("patrol_user_type", 0);
    }

    public void setPatrolUserType(int patrolUserType) {
        put("patrol_user_type", patrolUserType);
    }

    /** 0 not certified, 1 certified. */
    public int getRealNameStatus() {
        return sp.getInt("real_name_status", 0);
    }

    public void setRealNameStatus(int status) {
        put("real_name_status", status);
    }

    public void setUserBlackStatus(int status) {
        put("user_black_status", status);
    }

    public void setClientStatus(int status) {
        put("client_status", status);
    }

    public void setGroupCode(int groupCode) {
        put("group_code", groupCode);
    }

    public void setSuperUserStatus(int status) {
        put("super_user_status", status);
    }

    public int getUserFamilyStatus() {
        return sp.getInt("user_family_status", 0);
    }

    public void setUserFamilyStatus(int status) {
        put("user_family_status", status);
    }

    public void setIsUserAgreeDespoitforBatteryStatus(int status) {
        put("agree_deposit_for_battery", status);
    }

    public void setgetAgreeType(int agreeType) {
        put("agree_type", agreeType);
    }

    public boolean getUserCanFetchBatteryStatus() {
        return sp.getBoolean("can_fetch_battery", false);
    }

    public void setUserCanFetchBatteryStatus(boolean status) {
        put("can_fetch_battery", status);
    }

    public int getElectrickOpenStates() {
        return sp.getInt("electric_open", 0);
    }

    public void setElectrickOpenStates(int states) {
        put("electric_open", states);
    }

    public void setDayRentLimitTimes(int times) {
        put("day_rent_limit_times", times);
    }

    /** False until the user has been shown the guide once. */
    public boolean getUserEntryToGuideStatus() {
        return sp.getBoolean("entry_to_guide", false);
    }

    public void setUserEntryToGuideStatus(boolean status) {
        put("entry_to_guide", status);
    }

    /** 1 once the privacy policy is accepted, 0 before. */
    public int getPrivacyPolicy() {
        return sp.getInt("privacy_policy", 0);
    }

    public void setPrivacyPolicy(int privacyPolicy) {
        put("privacy_policy", privacyPolicy);
    }

    /** Heart-list fetch state: 0 done (the service may run), 1 fetching, 2 to fetch again. */
    public int getUserHeartListStatus() {
        return sp.getInt("user_heart_list_status", 0);
    }

    public void setUserHeartListStatus(int status) {
        put("user_heart_list_status", status);
    }

    public String getUUID() {
        return sp.getString("uuid", null);
    }

    public void setUUID(String uuid) {
        put("uuid", uuid);
    }

    public String getCurrentMacAddress() {
        return sp.getString("current_mac_address", null);
    }

    public void setCurrentMacAddress(String macAddress) {
        put("current_mac_address", macAddress);
    }

    /** The map's last centre; 0 until one is stored. */
    public double getMidPositionLat() {
        return Double.longBitsToDouble(sp.getLong("mid_position_lat", 0));
    }

    public void setMidPositionLat(double lat) {
        sp.edit().putLong("mid_position_lat", Double.doubleToRawLongBits(lat)).apply();
    }

    public double getMidPositionLon() {
        return Double.longBitsToDouble(sp.getLong("mid_position_lon", 0));
    }

    public void setMidPositionLon(double lon) {
        sp.edit().putLong("mid_position_lon", Double.doubleToRawLongBits(lon)).apply();
    }

    /** The user's battery type, -1 for none. */
    public int getBatteryType() {
        return sp.getInt("battery_type", -1);
    }

    public void setBatteryType(int batteryType) {
        put("battery_type", batteryType);
    }

    /** Never null; the list is empty until one is stored. */
    public BatteryConfigList getBatteryConfigList() {
        BatteryConfigList configs = gson.fromJson(sp.getString("battery_config_list", null), BatteryConfigList.class);
        return configs == null ? new BatteryConfigList() : configs;
    }

    public void setBatteryConfigList(List<BatteryConfigEntry> list) {
        BatteryConfigList configs = new BatteryConfigList();
        configs.list = list;
        put("battery_config_list", gson.toJson(configs));
        // log-in gives the user's voltage before it stores the configs, so it is matched again here
        Common.setVoltageBatteryType(sp.getString("voltage", null));
    }

    /** The voltage last given to Common.setVoltageBatteryType. */
    public void setVoltage(String voltage) {
        put("voltage", voltage);
    }

    /** Null clears the stored list. */
    public void setBatteryListBean(MybatteryListBean bean) {
        put("battery_list_bean", bean == null ? null : gson.toJson(bean));
    }

    /** Orders made while offline, still to upload. Never null. */
    public OffLineOrderBean getOffLineOrderList() {
        OffLineOrderBean orders = gson.fromJson(sp.getString("offline_order_list", null), OffLineOrderBean.class);
        return orders == null ? new OffLineOrderBean() : orders;
    }

    public void setOffLineOrderList(OffLineOrderBean orders) {
        put("offline_order_list", gson.toJson(orders));
    }
}
