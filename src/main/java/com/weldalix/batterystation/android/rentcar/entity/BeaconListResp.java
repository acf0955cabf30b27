/*
 * Holds one entry's agent, beacon id, beacon name, beacon sn, creation time, id, nested location,
 * address name and usable return count, and can be observed by data binding and passed in a
 * Parcel. Setters store a value and then notify its binding id through BaseObservable. Two getters
 * replace null with a default, so binding expressions that read the address name or the location
 * never get null. Serialization writes a LocationBean inside this object's Parcel, so LocationBean
 * must itself be Parcelable.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class BeaconListResp extends BaseObservable implements Parcelable {
    public BeaconListResp() {
    }

    private String agentId;
    private String beaconId;
    private String beaconName;
    private String beaconSn;
    private long createTime;
    private String id;
    /**
     * Written with writeParcelable, which records the concrete class so that readParcelable can
     * rebuild it.
     */
    private LocationBean location;

    private String addressName;
    private int usableReturnCount;

    protected BeaconListResp(Parcel in) {
        agentId = in.readString();
        beaconId = in.readString();
        beaconName = in.readString();
        beaconSn = in.readString();
        // createTime is a long and is written with writeLong; it must keep its position between
        // the two strings in both methods.
        createTime = in.readLong();
        id = in.readString();
        // Passes LocationBean's class loader so the nested class can be found when the Parcel is
        // read back.
        location = in.readParcelable(LocationBean.class.getClassLoader());
        addressName = in.readString();
        usableReturnCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(agentId);
        dest.writeString(beaconId);
        dest.writeString(beaconName);
        dest.writeString(beaconSn);
        dest.writeLong(createTime);
        dest.writeString(id);
        dest.writeParcelable(location, flags);
        dest.writeString(addressName);
        dest.writeInt(usableReturnCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BeaconListResp> CREATOR = new Creator<BeaconListResp>() {
        @Override
        public BeaconListResp createFromParcel(Parcel in) {
            return new BeaconListResp(in);
        }

        @Override
        public BeaconListResp[] newArray(int size) {
            return new BeaconListResp[size];
        }
    };

    @Bindable
    public String getAddressName() {
        // Never returns null: a null addressName comes back as "", although the field itself stays
        // null.
        return addressName == null ? "" : addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
        notifyPropertyChanged(12);

    }

    @Bindable
    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
        notifyPropertyChanged(13);

    }

    @Bindable
    public String getBeaconId() {
        return beaconId;
    }

    public void setBeaconId(String beaconId) {
        this.beaconId = beaconId;
        notifyPropertyChanged(41);

    }

    @Bindable
    public String getBeaconName() {
        return beaconName;
    }

    public void setBeaconName(String beaconName) {
        this.beaconName = beaconName;
        notifyPropertyChanged(43);

    }

    @Bindable
    public String getBeaconSn() {
        return beaconSn;
    }

    public void setBeaconSn(String beaconSn) {
        this.beaconSn = beaconSn;
        notifyPropertyChanged(44);

    }

    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(64);

    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(109);

    }

    @Bindable
    public LocationBean getLocation() {
        // When location is null this returns a new empty LocationBean that is not stored, so each
        // call returns a different object and edits to it are lost.
        return location == null ? new LocationBean() : location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
        notifyPropertyChanged(137);

    }

    @Bindable
    public int getUsableReturnCount() {
        return usableReturnCount;
    }

    public void setUsableReturnCount(int usableReturnCount) {
        this.usableReturnCount = usableReturnCount;
        // This uses the same binding id, 297, as the usableReturnCount setter in
        // BackStoreInfoResp.
        notifyPropertyChanged(297);

    }
}
