package com.weldalix.batterystation.android.http.patrol.entity;

import java.util.List;

/**
 * One page of a list from the patrol server, with the count of all matching rows.
 */
public class PatrolPageListResult<T> {
    private int totalCount;
    private List<T> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
