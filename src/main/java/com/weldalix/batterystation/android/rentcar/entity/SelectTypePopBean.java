package com.weldalix.batterystation.android.rentcar.entity;

/**
 * One choice of a filter popup: the label shown and the id sent to the server. A null id marks the
 * "any" choice.
 */
public class SelectTypePopBean {

    private String name;
    private String id;

    public SelectTypePopBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
