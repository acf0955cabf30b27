/*
 * Carries one beacon's details as an observable bean for data binding. Each setter stores its
 * value, then calls notifyPropertyChanged with a fixed property id, so bound views reread the
 * matching @Bindable getter. Most getters return the field as stored. Three of them substitute a
 * non-null default when the field is null.
 */
package com.weldalix.batterystation.android.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

// notifyPropertyChanged arguments are the generated data binding property ids
public class BeaconDetailResp extends BaseObservable {

    private String id;
    private String beaconId;
    private String beaconName;
    private String beaconSn;
    private double latitude;
    private double longitude;
    private String addressName;
    private String addressExplain;
    private String explain;
    private List<String> imgUrls;

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        // The store has to come before the notification, because listeners may reread getId as
        // soon as they are told it changed and would otherwise see the old value.
        notifyPropertyChanged(109);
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
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(131);
    }

    @Bindable
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(140);
    }

    @Bindable
    public String getAddressName() {
        // Null is returned as an empty string, so a bound text view shows nothing without its own
        // null check. The field itself stays null until a setter runs.
        return addressName == null ? "" : addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
        notifyPropertyChanged(12);
    }

    @Bindable
    public String getAddressExplain() {
        return addressExplain == null ? "" : addressExplain;
    }

    public void setAddressExplain(String addressExplain) {
        this.addressExplain = addressExplain;
        notifyPropertyChanged(11);
    }

    @Bindable
    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
        notifyPropertyChanged(93);
    }

    @Bindable
    public List<String> getImgUrls() {
        // When imgUrls is null, each call builds a new empty list and does not store it. Items
        // added to that returned list are therefore lost, so use setImgUrls to keep a list.
        return imgUrls == null ? new ArrayList<>() : imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
        notifyPropertyChanged(113);
    }
}
