/*
 * Serializable holder for one freeze entry, with a day count and expiry flag next to its text
 * fields.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class FreeZeEntry implements Serializable {
    private String id;
    private String backgroundUrl;
    private int freezeDays;
    private String desc;
    private boolean expired;
    private String name;

    /**
     * Each String getter here returns "" instead of null, while the setters store whatever they
     * receive, null included, so callers can use the result without a null check. freezeDays and
     * expired have no such mapping and default to 0 and false.
     */
    public String getBackgroundUrl() {
        if(backgroundUrl == null)
            return "";
        return backgroundUrl;
    }

    public String getDesc() {
        if(desc == null)
            return "";
        return desc;
    }

    public int getFreezeDays() {
        return freezeDays;
    }

    public String getId() {
        if(id == null)
            return "";
        return id;
    }

    public String getName() {
        if(name == null)
            return "";
        return name;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setFreezeDays(int freezeDays) {
        this.freezeDays = freezeDays;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
