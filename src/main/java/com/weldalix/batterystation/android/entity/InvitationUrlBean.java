package com.weldalix.batterystation.android.entity;

/**
 * The share link of an activity page, with the title and text to share it under.
 */
public class InvitationUrlBean {

    private String invitationUrl;
    private String shareTitle;
    private String shareDesc;

    public String getInvitationUrl() {
        return invitationUrl;
    }

    public void setInvitationUrl(String invitationUrl) {
        this.invitationUrl = invitationUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }
}
