/*
 * Pairs the server's page count with the items of one page, typed by T so one class serves any
 * list; neither field is checked.
 */
package com.weldalix.batterystation.android.entity;

import java.util.List;

/**
 * One page of a list from the rent-car servers.
 */
public class PageListResult<T> {
    private int pageCount;
    private List<T> pageData;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<T> getPageData() {
        return pageData;
    }

    public void setPageData(List<T> pageData) {
        this.pageData = pageData;
    }
}
