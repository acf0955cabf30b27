package com.weldalix.batterystation.android.ui.base;

import java.util.List;

/**
 * A screen that shows a paged list (MVPBaseListFragment, MVPListSupportFragment).
 */
public interface ItemsBaseView<T> extends BaseView {

    /**
     * One page of items: null or empty means no data when the list is at startPageIndex, the end
     * of the list on later pages.
     */
    void updateListItems(List<T> items, int startPageIndex);

    int getDefaultStartPageIndex();

    default void updateListItems(List<T> items) {
        updateListItems(items, getDefaultStartPageIndex());
    }
}
