/*
 * A greenDAO entity with two constructors: EventDataBeanDao.readEntity calls the full one with the
 * columns in table order, and the empty one lets code fill fields through setters before an
 * insert. The primitive fields map to NOT NULL columns, while the id and the String fields may be
 * null.
 */
package com.weldalix.batterystation.android.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One recorded app event (data collection). Kept in the EVENT_DATA_BEAN table by EventDataBeanDao
 * until uploaded; id is the row id, null until inserted. Times are in milliseconds, eventParam is
 * the JSON of an EventParamBean.
 */
@Entity
public class EventDataBean {

    /**
     * This is a Long rather than a long so that null can mean the row is not stored yet; the DAO's
     * hasKey tests for that, and updateKeyAfterInsert writes the new row id back.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Primitive ints and longs cannot hold null, so a value that is never set is stored as 0
     * rather than as missing.
     */
    private int clientType;
    private int eventType;
    private long triggerTime;
    private long endTime;
    private long eventTime;
    private String eventId;
    private String userId;
    private String spareParam;
    /**
     * Stored as raw text; nothing here checks that it is valid JSON.
     */
    private String eventParam;

    /**
     * The parameter order must match the positional cursor reads in EventDataBeanDao.readEntity,
     * columns 0 to 9; swapping two parameters of the same type, such as triggerTime and endTime,
     * would compile but silently mix up the values.
     */
    public EventDataBean(Long id, int clientType, int eventType, long triggerTime, long endTime,
                         long eventTime, String eventId, String userId, String spareParam, String eventParam) {
        this.id = id;
        this.clientType = clientType;
        this.eventType = eventType;
        this.triggerTime = triggerTime;
        this.endTime = endTime;
        this.eventTime = eventTime;
        this.eventId = eventId;
        this.userId = userId;
        this.spareParam = spareParam;
        this.eventParam = eventParam;
    }

    /**
     * Leaves id null, so inserting this object lets the database assign the key.
     */
    public EventDataBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public long getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(long triggerTime) {
        this.triggerTime = triggerTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSpareParam() {
        return spareParam;
    }

    public void setSpareParam(String spareParam) {
        this.spareParam = spareParam;
    }

    public String getEventParam() {
        return eventParam;
    }

    public void setEventParam(String eventParam) {
        this.eventParam = eventParam;
    }
}
