package com.weldalix.batterystation.android.msgcenter.bean;

import androidx.databinding.BaseObservable;

/**
 * One message-centre row. Its binding observes the whole bean (no per-property ids), so a change
 * shows after notifyChange(). isRead 1 means read; dateTitle, when not empty, heads a day group.
 */
public class TransactionRemindBean extends BaseObservable {

    private String title;
    private String content;
    private String dateString;
    private String dateTitle;
    private int isRead;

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

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
