package com.weldalix.batterystation.android.entity;

/**
 * The invite-friends activity of the mine tab: its page (h5url), id, title and share text.
 */
public class InvitationAppInfoEntry {

    private String id;
    private String title;
    private String desc;
    private String h5url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getH5url() {
        return h5url;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }
}
