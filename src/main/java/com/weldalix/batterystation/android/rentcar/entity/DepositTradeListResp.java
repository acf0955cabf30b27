/*
 * Wraps one page of deposit trade records: paging numbers alongside a content list of
 * DepositTradeLogListResp items. Setters notify bound views. The class does no paging arithmetic,
 * so totalPage and totalCount are used as received rather than derived from limit.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

// Setters notify with the data-binding property ids of the generated BR class.
public class DepositTradeListResp extends BaseObservable {

    private int limit;
    private int page;
    private int totalCount;
    private int totalPage;
    /**
     * Stays null until setContent is called, and the getter returns the field as is, so callers
     * that iterate it need a null check.
     */
    private List<DepositTradeLogListResp> content;

    @Bindable
    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
        notifyPropertyChanged(134);
    }

    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(182);
    }

    @Bindable
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        notifyPropertyChanged(282);
    }

    @Bindable
    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        notifyPropertyChanged(284);
    }

    @Bindable
    public List<DepositTradeLogListResp> getContent() {
        return content;
    }

    public void setContent(List<DepositTradeLogListResp> content) {
        this.content = content;
        notifyPropertyChanged(60);
    }

}
