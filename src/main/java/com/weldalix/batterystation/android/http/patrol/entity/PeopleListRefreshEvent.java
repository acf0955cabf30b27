/*
 * An event object with no fields: its type alone is the message, and its Parcelable methods write
 * and read nothing.
 */
package com.weldalix.batterystation.android.http.patrol.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PeopleListRefreshEvent implements Parcelable {

    public PeopleListRefreshEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected PeopleListRefreshEvent(Parcel in) {
    }

    /**
     * Required by the Parcelable contract; createFromParcel consumes no bytes because
     * writeToParcel writes none, which keeps the two in step.
     */
    public static final Creator<PeopleListRefreshEvent> CREATOR = new Creator<PeopleListRefreshEvent>() {
        @Override
        public PeopleListRefreshEvent createFromParcel(Parcel source) {
            return new PeopleListRefreshEvent(source);
        }

        @Override
        public PeopleListRefreshEvent[] newArray(int size) {
            return new PeopleListRefreshEvent[size];
        }
    };
}
