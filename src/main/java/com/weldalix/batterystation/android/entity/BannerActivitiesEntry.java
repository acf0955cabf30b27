/*
 * Holds the banner payload as plain getters and setters with no checks. It carries stayTime and a
 * list of ActivityListBean items, each with id, title and desc strings and two URL strings.
 */
package com.weldalix.batterystation.android.entity;

import java.util.List;

/**
 * The activity banners of the mine tab: how long each stays, in seconds, and the activities.
 */
public class BannerActivitiesEntry {

    private int stayTime;
    /**
     * Null until set; the getter returns the stored list itself, so a change made through it is
     * seen by every holder of this entry.
     */
    private List<ActivityListBean> activityList;

    public int getStayTime() {
        return stayTime;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    public List<ActivityListBean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityListBean> activityList) {
        this.activityList = activityList;
    }

    /**
     * One banner: its picture (carouselUrl) and the activity page it opens.
     */
    public static class ActivityListBean {

        /**
         * All five fields start as null and stay so until their setters are called.
         */
        private String id;
        private String title;
        private String desc;
        private String h5url;
        private String carouselUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getH5url() {
            return h5url;
        }

        public void setH5url(String h5url) {
            this.h5url = h5url;
        }

        public String getCarouselUrl() {
            return carouselUrl;
        }

        public void setCarouselUrl(String carouselUrl) {
            this.carouselUrl = carouselUrl;
        }
    }
}
