/*
 * Orders store points by ascending distance through one shared comparator, which puts the nearest
 * store first.
 */
package com.weldalix.batterystation.android.rentcar.selectstore;

import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;

import java.util.Comparator;

public final class DistanceComparator implements Comparator {

    // 共享实例
    public final static DistanceComparator INSTANCE = new DistanceComparator();

    private DistanceComparator() {
    }

    @Override
    public final int compare(Object o, Object o1) {
        // Arguments that are not StorePointsBean raise ClassCastException, since the raw
        // Comparator accepts any Object.
        if ((o instanceof StorePointsBean) && (o1 instanceof StorePointsBean)) {
            StorePointsBean s1 = (StorePointsBean) o;
            StorePointsBean s2 = (StorePointsBean) o1;
            return Double.compare(s1.getDistance(), s2.getDistance());
        } else {
            throw new ClassCastException("不能转换为Emp类型");
        }
    }
}
