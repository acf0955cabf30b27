package com.weldalix.batterystation.android.entity;

import java.util.List;

/**
 * Body of a data-collection upload: the batch of recorded events.
 */
public class BuriedPointBean {

    private List<EventDataBean> eventList;

    public BuriedPointBean(List<EventDataBean> eventList) {
        this.eventList = eventList;
    }

    public List<EventDataBean> getEventList() {
        return eventList;
    }

    public void setEventList(List<EventDataBean> eventList) {
        this.eventList = eventList;
    }
}
