package com.weldalix.batterystation.android.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the my-combo list: its view type (1 and 4 headers, 2 a combo in effect, 5 another combo)
 * and, for combo rows, the combo.
 */
public class MyComboMultipleItem implements MultiItemEntity {

    private final int itemType;
    private MyComboBean data;

    public MyComboMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    public MyComboMultipleItem(int itemType, MyComboBean data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public MyComboBean getData() {
        return data;
    }
}
