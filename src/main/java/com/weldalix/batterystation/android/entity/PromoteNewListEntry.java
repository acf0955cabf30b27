/*
 * Carries one page of the activities list in two parts: the page count and the activity cards.
 * Each card holds its texts, its H5 page and card image addresses, a status code and a start and
 * end time. The class only stores what it is given; nothing here compares the times or acts on the
 * status.
 */
package com.weldalix.batterystation.android.entity;

import java.util.List;

/**
 * A page of the activities list: the page count and the activities of this page.
 */
public class PromoteNewListEntry {

    /**
     * Stays 0 when never set, since it is a primitive int.
     */
    private int pageCount;
    private List<PageDataBean> pageData;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public void setPageData(List<PageDataBean> pageData) {
        this.pageData = pageData;
    }

    /**
     * One activity card. status 1 is running; start and end times are in milliseconds.
     */
    public static class PageDataBean {

        private String id;
        private String title;
        private String desc;
        private String h5url;
        private String cardImgUrl;
        /**
         * Only 1 has a stated meaning (running); any other value is kept as it comes, and an unset
         * status reads as 0.
         */
        private int status;
        /**
         * Milliseconds need a long: a value such as 1,700,000,000,000 is far past the int limit of
         * 2,147,483,647.
         */
        private long startTime;
        /**
         * Also in milliseconds; nothing here checks that it comes after startTime.
         */
        private long endTime;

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

        public String getCardImgUrl() {
            return cardImgUrl;
        }

        public void setCardImgUrl(String cardImgUrl) {
            this.cardImgUrl = cardImgUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}
