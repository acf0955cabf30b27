package com.weldalix.batterystation.android.rentcar.weight.banner.bean;

/**
 * One banner page: the caller's own object (handed back to the image loader and the click
 * listener) and the page's link.
 */
public class BannerInfo {
    public Object data;
    public String url;

    public BannerInfo(Object data, String url) {
        this.data = data;
        this.url = url;
    }
}
