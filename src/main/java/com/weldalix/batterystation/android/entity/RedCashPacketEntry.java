package com.weldalix.batterystation.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A red cash packet usable for this payment, worth amount yuan. The packet picker hands the chosen
 * ones back as a Parcelable list; MixturePayActivity hands the current ones to it as a Serializable
 * list.
 */
public class RedCashPacketEntry implements Parcelable, Serializable {

    private String id;
    private String name;
    private double amount;

    public RedCashPacketEntry() {
    }

    protected RedCashPacketEntry(Parcel in) {
        id = in.readString();
        name = in.readString();
        amount = in.readDouble();
    }

    public static final Creator<RedCashPacketEntry> CREATOR = new Creator<RedCashPacketEntry>() {
        @Override
        public RedCashPacketEntry createFromParcel(Parcel in) {
            return new RedCashPacketEntry(in);
        }

        @Override
        public RedCashPacketEntry[] newArray(int size) {
            return new RedCashPacketEntry[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeDouble(amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
