package com.weldalix.batterystation.android.rentcar.weight.banner.listener;

import com.weldalix.batterystation.android.rentcar.weight.banner.bean.BannerInfo;

import java.util.ArrayList;

public interface OnBannerItemClickListener {
    /**
     * index is the page's place in dataSource.
     */
    void onBannerClick(int index, ArrayList<BannerInfo> dataSource);
}
