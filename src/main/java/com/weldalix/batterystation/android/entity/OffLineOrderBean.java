package com.weldalix.batterystation.android.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Battery rent records made while offline, kept in the preferences until they are uploaded as
 * "records". The records are sent as stored, so their form is whatever the recorder kept.
 */
public class OffLineOrderBean {

    public List<Object> list = new ArrayList<>();
}
