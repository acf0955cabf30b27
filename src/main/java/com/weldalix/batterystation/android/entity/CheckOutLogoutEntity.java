package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * A reason that keeps the account from being cancelled, listed on the result page (passed in the
 * Intent as a Serializable list).
 */
public class CheckOutLogoutEntity implements Serializable {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
