/*
 * Carries one short-term rental car entry for a list: identity (scooterId, sn, name, brand),
 * image, soc, distance, money amounts, a deposit flag, label strings, a list of RentalTypeBean
 * rental options and a viewType int. Every field is a bindable property, and each setter stores
 * the value and then notifies bound views. Nothing derives one field from another, so values such
 * as needDeposit and deposit stay consistent only if whoever fills the bean keeps them so.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class ShortRentCarResp extends BaseObservable {

    private String brand;
    /**
     * deposit, distance and rentAmount are plain doubles that default to 0.0 until set, and no
     * rounding or unit handling happens here.
     */
    private double deposit;
    private double distance;

    private String mainImgUrl;
    private String name;
    private boolean needDeposit;
    private double rentAmount;
    private String scooterId;
    private String sn;
    private int soc;
    private List<String> labels;
    private List<RentalTypeBean> rentalTypeDetailVOS;


    @Bindable
    public int getViewType() {
                // viewType is declared below these accessors; Java lets methods use a field
                // declared later in the class, and its value defaults to 0.
                return viewType;
            }

    // Arguments to notifyPropertyChanged are the generated data binding BR field ids.
    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyPropertyChanged(310);

    }

    private int viewType;
    @Bindable
    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
        notifyPropertyChanged(48);
    }

    @Bindable
    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
        notifyPropertyChanged(78);
    }

    @Bindable
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
        notifyPropertyChanged(84);
    }


    @Bindable
    public String getMainImgUrl() {
        return mainImgUrl;
    }

    public void setMainImgUrl(String mainImgUrl) {
        this.mainImgUrl = mainImgUrl;
        notifyPropertyChanged(141);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(149);
    }

    @Bindable
    public boolean isNeedDeposit() {
        return needDeposit;
    }

    public void setNeedDeposit(boolean needDeposit) {
        this.needDeposit = needDeposit;
        notifyPropertyChanged(150);
    }

    @Bindable
    public double getRentAmount() {
        return rentAmount;
    }

    public void setRentAmount(double rentAmount) {
        this.rentAmount = rentAmount;
        notifyPropertyChanged(210);
    }

    @Bindable
    public String getScooterId() {
        return scooterId;
    }

    public void setScooterId(String scooterId) {
        this.scooterId = scooterId;
        notifyPropertyChanged(236);
    }

    @Bindable
    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(256);
    }

    @Bindable
    public int getSoc() {
        return soc;
    }

    public void setSoc(int soc) {
        this.soc = soc;
        notifyPropertyChanged(258);
    }


    @Bindable
    public List<String> getLabels() {
        // Returns the stored list itself, which is null if unset; changing its items does not
        // notify bound views, only setLabels does.
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
        notifyPropertyChanged(128);
    }

    @Bindable
    public List<RentalTypeBean> getRentalTypeDetailVOS() {
        // Works like labels: the list is returned by reference and is null until set, so callers
        // must check before iterating.
        return rentalTypeDetailVOS;
    }

    public void setRentalTypeDetailVOS(List<RentalTypeBean> rentalTypeDetailVOS) {
        this.rentalTypeDetailVOS = rentalTypeDetailVOS;
        notifyPropertyChanged(224);

    }

}
