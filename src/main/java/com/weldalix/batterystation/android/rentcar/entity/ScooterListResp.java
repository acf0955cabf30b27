/*
 * Holds one page of a paged scooter list response: the paging counters plus that page's
 * ScooterBean items. Every field is a bindable property whose setter notifies bound views.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

public class ScooterListResp extends BaseObservable {

    /**
     * The paging counters stay at 0 until set, and nothing here checks that they agree with each
     * other or with the size of pageData.
     */
    private int pageCount;
    private int pageIndex;
    private int pageSize;
    private int start;
    private int total;
    private List<ScooterBean> pageData;

    @Bindable
    public int getPageCount() {
        return pageCount;
    }

    // Arguments to notifyPropertyChanged are the generated data binding BR field ids.
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        notifyPropertyChanged(183);
    }

    @Bindable
    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        notifyPropertyChanged(185);
    }

    @Bindable
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        notifyPropertyChanged(186);
    }

    @Bindable
    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
        notifyPropertyChanged(259);
    }

    @Bindable
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
        notifyPropertyChanged(280);
    }

    @Bindable
    public List<ScooterBean> getPageData() {
        // A null list is replaced by a new empty ArrayList on each call, so callers can iterate
        // without a null check, but items added to that returned list are not kept in the bean.
        return pageData==null?new ArrayList<>():pageData;
    }

    public void setPageData(List<ScooterBean> pageData) {
        this.pageData = pageData;
        notifyPropertyChanged(184);
    }
}
