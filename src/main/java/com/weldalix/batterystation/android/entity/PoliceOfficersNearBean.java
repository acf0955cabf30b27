/*
 * Data-binding model for a screen of nearby online people. The outer object holds mineRongToken,
 * the list of LineOnPersonsBean entries and an openTalk flag. Each entry holds one person's
 * distance, coordinates, office number, token, user id, name, phone and unread count. Both classes
 * extend BaseObservable, and every setter stores its value and then calls notifyPropertyChanged
 * with a fixed integer id so bound views refresh. Getters return fields as stored, nulls included.
 */
package com.weldalix.batterystation.android.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class PoliceOfficersNearBean extends BaseObservable {
    /**
     * 融云Token
     */
    private String mineRongToken;
    /**
     * 附近在线人员列表
     */
    private List<LineOnPersonsBean> lineOnPersons;
    private boolean openTalk;

    @Bindable
    public List<LineOnPersonsBean> getLineOnPersons() {
        return lineOnPersons;
    }

    @Bindable
    public String getMineRongToken() {
        return mineRongToken;
    }

    @Bindable
    public boolean isOpenTalk() {
        return openTalk;
    }

    public void setLineOnPersons(List<LineOnPersonsBean> lineOnPersons) {
        // Only replacing the whole list notifies listeners of this object. Adding to, removing
        // from or editing the list in place does not; an element's own setters notify only that
        // element's listeners.
        this.lineOnPersons = lineOnPersons;
        notifyPropertyChanged(135);
    }

    public void setMineRongToken(String mineRongToken) {
        this.mineRongToken = mineRongToken;
        notifyPropertyChanged(145);
    }

    public void setOpenTalk(boolean openTalk) {
        this.openTalk = openTalk;
        notifyPropertyChanged(160);
    }

    /**
     * One entry of lineOnPersons, observable on its own, so a row bound to it refreshes when, for
     * example, setUnReadCount changes without the outer list being replaced.
     */
    public static class LineOnPersonsBean extends BaseObservable {
        private double distance;
        /**
         * Coordinates are plain doubles with no range check; the spelling of latItude and
         * longItude is part of the getter and setter names that bindings refer to.
         */
        private double latItude;
        private double longItude;
        private String officeNum;
        private String rongToken;
        private String userId;
        private String userName;
        private int unReadCount;
        private String phone;

        @Bindable
        public double getDistance() {
            return distance;
        }

        @Bindable
        public double getLatItude() {
            return latItude;
        }

        @Bindable
        public double getLongItude() {
            return longItude;
        }

        @Bindable
        public String getOfficeNum() {
            return officeNum;
        }

        @Bindable
        public String getRongToken() {
            return rongToken;
        }

        @Bindable
        public String getUserId() {
            return userId;
        }

        @Bindable
        public String getUserName() {
            return userName;
        }

        @Bindable
        public int getUnReadCount() {
            return unReadCount;
        }

        @Bindable
        public String getPhone() {
            return phone;
        }

        public void setDistance(double distance) {
            this.distance = distance;
            notifyPropertyChanged(84);
        }

        public void setLatItude(double latItude) {
            this.latItude = latItude;
          notifyPropertyChanged(130);
        }

        public void setLongItude(double longItude) {
            this.longItude = longItude;
            notifyPropertyChanged(139);
        }

        public void setOfficeNum(String officeNum) {
            this.officeNum = officeNum;
            notifyPropertyChanged(158);
        }

        public void setRongToken(String rongToken) {
            this.rongToken = rongToken;
            notifyPropertyChanged(229);
        }

        public void setUserId(String userId) {
            this.userId = userId;
            notifyPropertyChanged(300);
        }

        public void setUserName(String userName) {
            this.userName = userName;
            notifyPropertyChanged(301);
        }

        public void setUnReadCount(int unReadCount) {
            this.unReadCount = unReadCount;
            // Notifies with the same id whether the count rises, falls or stays the same; nothing
            // here rejects a negative value.
            notifyPropertyChanged(290);
        }
        public void setPhone(String phone) {
            this.phone = phone;
            // Same id as setPhone in PreInsuranceUserInfo, because both classes expose a bindable
            // property of the same name.
            notifyPropertyChanged(195);
        }
    }
}
