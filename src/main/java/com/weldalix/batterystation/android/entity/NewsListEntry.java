/*
 * Holds one page of news as a plain list of items, with no page count beside it. Each item carries
 * an id, a title, a short text, the H5 page address and a read flag. Values pass only through the
 * accessors, and none of them is checked or changed on the way.
 */
package com.weldalix.batterystation.android.entity;

import java.util.List;

/**
 * A page of news: the news of this page, each with whether the user has read it.
 */
public class NewsListEntry {

    /**
     * Null until set. An unset page and an empty page are different values here, so a reader has
     * to handle both.
     */
    private List<PageDataBean> pageData;

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public void setPageData(List<PageDataBean> pageData) {
        this.pageData = pageData;
    }

    /**
     * One news item; h5url is the page NewsWebActivity shows.
     */
    public static class PageDataBean {

        private String id;
        private String title;
        private String desc;
        private String h5url;
        /**
         * Primitive boolean, so an item whose flag was never set reads as not read (false).
         */
        private boolean read;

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

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }
    }
}
