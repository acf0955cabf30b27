/*
 * Holds one page of the order list together with its paging counters, as data-bound properties.
 * Each setter stores its value and notifies with a fixed property id, so views bound to the list
 * or the counters refresh.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class OrderListResp extends BaseObservable {

    private int totalCount;
    private int limit;
    private int totalPage;
    private int page;

    /**
     * 订单列表数据
     */
    private List<OrderListInfoBean> content;

    @Bindable
    public List<OrderListInfoBean> getContent() {
        return content;
    }

    @Bindable
    public int getLimit() {
        return limit;
    }

    @Bindable
    public int getPage() {
        return page;
    }

    @Bindable
    public int getTotalCount() {
        return totalCount;
    }

    @Bindable
    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Replacing the list notifies only the content property, so changes made inside the existing
     * list are not announced by this class.
     */
    public void setContent(List<OrderListInfoBean> content) {
        this.content = content;
        notifyPropertyChanged(60);
    }

    public void setLimit(int limit) {
        this.limit = limit;
        notifyPropertyChanged(134);
    }

    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(182);
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        notifyPropertyChanged(282);
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        notifyPropertyChanged(284);
    }
}
