package com.weldalix.batterystation.android.rentcar.entity;

import java.util.List;

/**
 * Answer of an image upload: the URLs of the stored images, in upload order.
 */
public class UploadImgResp {

    private List<String> urls;

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
