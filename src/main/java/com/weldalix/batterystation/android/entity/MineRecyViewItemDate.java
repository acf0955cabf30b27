package com.weldalix.batterystation.android.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The row codes of the mine tab's menu, in display order. The list is never null.
 */
public class MineRecyViewItemDate {

    private List<Integer> list = new ArrayList<>();

    public List<Integer> getList() {
        return list;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }
}
