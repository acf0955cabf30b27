package com.weldalix.batterystation.android.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the combo picker: its view type and the combo it shows.
 */
public class SelectComboMultipleItem implements MultiItemEntity {

    private final int itemType;
    private SelectComboBean data;

    public SelectComboMultipleItem(int itemType, SelectComboBean data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public SelectComboBean getData() {
        return data;
    }
}
