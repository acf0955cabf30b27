/*
 * Observable scooter entry holding id, name, image url, labels, rent amount, rental type and way,
 * stock, a nested RentalTypeBean and a viewType. Data binding reads the @Bindable getters, and
 * each setter stores its value and then notifies that one property. Unlike RentalTypeBean, this
 * class is not Parcelable.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class ScooterBean extends BaseObservable {

    private String id;
    /**
     * setLabels keeps the given list reference, so later changes to that list show through
     * getLabels but fire no notification.
     */
    private List<String> labels;
    private String mainImgUrl;
    private String name;
    private double rentAmount;
    /**
     * rentalType is a String here, while ScooterDetailResp keeps an int under the same name, so
     * values need converting between the two.
     */
    private String rentalType;
    private RentalTypeBean rentalTypeDetailVO;
    private int rentalWay;
    private int stock;
    private int viewType;

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public List<String> getLabels() {
        return labels;
    }

    @Bindable
    public String getMainImgUrl() {
        return mainImgUrl;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public double getRentAmount() {
        return rentAmount;
    }

    @Bindable
    public String getRentalType() {
        return rentalType;
    }

    @Bindable
    public RentalTypeBean getRentalTypeDetailVO() {
        return rentalTypeDetailVO;
    }

    @Bindable
    public int getRentalWay() {
        return rentalWay;
    }

    @Bindable
    public int getStock() {
        return stock;
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    // The numbers passed to notifyPropertyChanged are the generated data binding property ids.
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(109);
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
        notifyPropertyChanged(128);
    }

    public void setMainImgUrl(String mainImgUrl) {
        this.mainImgUrl = mainImgUrl;
        notifyPropertyChanged(141);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(149);
    }

    public void setRentAmount(double rentAmount) {
        this.rentAmount = rentAmount;
        notifyPropertyChanged(210);
    }

    public void setRentalType(String rentalType) {
        this.rentalType = rentalType;
        notifyPropertyChanged(222);
    }

    /**
     * Notifies only when the reference is replaced. Changes to fields of the held RentalTypeBean
     * go through that bean's own callbacks.
     */
    public void setRentalTypeDetailVO(RentalTypeBean rentalTypeDetailVO) {
        this.rentalTypeDetailVO = rentalTypeDetailVO;
        notifyPropertyChanged(223);
    }

    public void setRentalWay(int rentalWay) {
        this.rentalWay = rentalWay;
        notifyPropertyChanged(225);
    }

    public void setStock(int stock) {
        this.stock = stock;
        notifyPropertyChanged(262);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyPropertyChanged(310);
    }

    public ScooterBean() {
    }

    /**
     * Writes viewType straight into the field without notifying, which misses nothing because no
     * callbacks can be registered yet. All other fields keep their defaults: null references and 0
     * numbers.
     */
    public ScooterBean(int viewType) {
        this.viewType = viewType;
    }
}
