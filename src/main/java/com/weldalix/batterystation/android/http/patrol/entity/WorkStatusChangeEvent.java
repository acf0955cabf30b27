/*
 * An event that carries one working flag and can be sent between Android components as a
 * Parcelable. The flag is written as a single byte, 1 for true and 0 for false, and any non-zero
 * byte reads back as true. The no-argument constructor leaves the flag false.
 */
package com.weldalix.batterystation.android.http.patrol.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkStatusChangeEvent implements Parcelable {

    private boolean working;

    public boolean isWorking() {
        return working;
    }

    public void setWorking(boolean working) {
        this.working = working;
    }

    public WorkStatusChangeEvent(boolean working) {
        this.working = working;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.working ? (byte) 1 : (byte) 0);
    }

    public WorkStatusChangeEvent() {
    }

    /**
     * Reads the one byte that writeToParcel wrote: a parcel holding 1 gives working = true, and 0
     * gives false.
     */
    protected WorkStatusChangeEvent(Parcel in) {
        this.working = in.readByte() != 0;
    }

    public static final Parcelable.Creator<WorkStatusChangeEvent> CREATOR = new Parcelable.Creator<WorkStatusChangeEvent>() {
        @Override
        public WorkStatusChangeEvent createFromParcel(Parcel source) {
            return new WorkStatusChangeEvent(source);
        }

        @Override
        public WorkStatusChangeEvent[] newArray(int size) {
            return new WorkStatusChangeEvent[size];
        }
    };
}
