package com.weldalix.batterystation.android.ui.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.weldalix.batterystation.android.entity.UserPacketIncludeEntry;

/**
 * A row of the "included in the combo" list: TITLE heads the list, ITEM rows carry one item.
 */
public class MixturePayContentItem implements MultiItemEntity {

    public static final int ITEM = 1;
    public static final int TITLE = 3;

    private final int itemType;
    private UserPacketIncludeEntry.InItemsBean data;

    public MixturePayContentItem(int itemType) {
        this.itemType = itemType;
    }

    public MixturePayContentItem(int itemType, UserPacketIncludeEntry.InItemsBean data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public UserPacketIncludeEntry.InItemsBean getData() {
        return data;
    }
}
