/*
 * Parcels a whole check result. The score and checkTime go as primitives, and then the findings
 * list goes through each VehicleCheckupBean's own writeToParcel and is rebuilt through that
 * class's CREATOR.
 */
package com.weldalix.batterystation.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Result of a vehicle check: its score, when it was made (milliseconds) and the abnormal findings
 * (empty when all is well). Passed to the result screen as a Parcelable.
 */
public class VehicleCheckupResp implements Parcelable {

    private int score;
    private long checkTime;
    private List<VehicleCheckupBean> items;

    public VehicleCheckupResp() {
    }

    protected VehicleCheckupResp(Parcel in) {
        score = in.readInt();
        checkTime = in.readLong();
        // Follows the write order: int, then long, then list. createTypedArrayList gives back null
        // when a null list was written, so a result with no findings may arrive as null or as an
        // empty list, depending on what was set.
        items = in.createTypedArrayList(VehicleCheckupBean.CREATOR);
    }

    public static final Creator<VehicleCheckupResp> CREATOR = new Creator<VehicleCheckupResp>() {
        @Override
        public VehicleCheckupResp createFromParcel(Parcel in) {
            return new VehicleCheckupResp(in);
        }

        @Override
        public VehicleCheckupResp[] newArray(int size) {
            return new VehicleCheckupResp[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(score);
        dest.writeLong(checkTime);
        // writeTypedList writes the count and then each item, or -1 for a null list, which the
        // reading constructor turns back into null.
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public List<VehicleCheckupBean> getItems() {
        return items;
    }

    public void setItems(List<VehicleCheckupBean> items) {
        this.items = items;
    }
}
