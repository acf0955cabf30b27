/*
 * Serializable holder for one free-exchange entry: id, name, description, background URL, day
 * count, expiry flag and record id, exposed through plain getters and setters. Unlike FreeZeEntry,
 * its string getters return null unchanged when a field was never set, so callers must handle null
 * themselves.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class FreeExchangeEntry implements Serializable {
    private String id;
    private String backgroundUrl;
    private int days;
    private String desc;
    /**
     * expired defaults to false, and days to 0, until the setters run.
     */
    private boolean expired;
    private String freeRecordId;
    private String name;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public int getDays() {
        return days;
    }

    public String getDesc() {
        return desc;
    }

    public String getFreeRecordId() {
        return freeRecordId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setFreeRecordId(String freeRecordId) {
        this.freeRecordId = freeRecordId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
