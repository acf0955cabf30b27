/*
 * Carries the fields of a short rental order as a plain bean, with no binding notifications or
 * Parcel support. The constructors copy unit, amount and cycle from a RentalTypeBean and take the
 * user id and snCode from the caller. The four-argument forms also fill batteryIdList or aliAuth,
 * and any field a constructor leaves out stays null or 0.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class AddShortOrderReq {
    private int aliAuth;
    private String batteryIdList;
    private int rentUnitCode;
    private int rentUnitFee;
    private int rentUnitNum;
    private String snCode;
    private String userName;

    public AddShortOrderReq() {
    }

    public int getAliAuth() {
        return aliAuth;
    }

    public String getBatteryIdList() {
        return batteryIdList;
    }

    public int getRentUnitCode() {
        return rentUnitCode;
    }

    public int getRentUnitFee() {
        return rentUnitFee;
    }

    public int getRentUnitNum() {
        return rentUnitNum;
    }

    public String getSnCode() {
        return snCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setAliAuth(int aliAuth) {
        this.aliAuth = aliAuth;
    }

    public void setBatteryIdList(String batteryIdList) {
        this.batteryIdList = batteryIdList;
    }

    public void setRentUnitCode(int rentUnitCode) {
        this.rentUnitCode = rentUnitCode;
    }

    public void setRentUnitFee(int rentUnitFee) {
        this.rentUnitFee = rentUnitFee;
    }

    public void setRentUnitNum(int rentUnitNum) {
        this.rentUnitNum = rentUnitNum;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The userId argument is stored in userName; rentalTypeBean must be non-null, since its
     * getters are called straight away.
     */
    public AddShortOrderReq(RentalTypeBean rentalTypeBean, String userId, String snCode){
        this.rentUnitCode = rentalTypeBean.getUnit();
        // The int cast drops any fraction, so if getAmount returns a floating value, 12.9 becomes
        // a fee of 12.
        this.rentUnitFee = (int) rentalTypeBean.getAmount();
        this.rentUnitNum = rentalTypeBean.getCycle();
        this.snCode = snCode;
        this.userName = userId;
    }

    public AddShortOrderReq(RentalTypeBean rentalTypeBean, String userId, String snCode, String batteryIdList){
        this.rentUnitCode = rentalTypeBean.getUnit();
        this.rentUnitFee = (int) rentalTypeBean.getAmount();
        this.rentUnitNum = rentalTypeBean.getCycle();
        this.snCode = snCode;
        this.userName = userId;
        this.batteryIdList = batteryIdList;
    }

    /**
     * Leaves batteryIdList null; use setBatteryIdList when both it and aliAuth are needed.
     */
    public AddShortOrderReq(RentalTypeBean rentalTypeBean, String userId, String snCode, int aliAuth ){
        this.rentUnitCode = rentalTypeBean.getUnit();
        this.rentUnitFee = (int) rentalTypeBean.getAmount();
        this.rentUnitNum = rentalTypeBean.getCycle();
        this.snCode = snCode;
        this.userName = userId;
        this.aliAuth = aliAuth;
    }
}
