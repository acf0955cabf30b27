/*
 * Observable holder for a person's details ahead of an insurance order: ID card number, name,
 * phone, fee, a count and an order number. Each setter assigns its field and then notifies bound
 * views with a fixed integer id, and getters return values unchanged, null included.
 */
package com.weldalix.batterystation.android.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class PreInsuranceUserInfo extends BaseObservable {
    //身份证
    private String idcard;
    //保险费
    private double insurance;
    //姓名
    private String name;
    /**
     * Unlike the other fields this one has no comment, and the class sets no range or meaning for
     * it.
     */
    private int num;
    //手机号
    private String phone;
    //订单号
    private String sn;

    @Bindable
    public String getIdcard() {
        return idcard;
    }
    @Bindable
    public double getInsurance() {
        return insurance;
    }
    @Bindable
    public String getName() {
        return name;
    }
    @Bindable
    public int getNum() {
        return num;
    }
    @Bindable
    public String getPhone() {
        return phone;
    }
    @Bindable
    public String getSn() {
        return sn;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
        notifyPropertyChanged(110);
    }

    public void setInsurance(double insurance) {
        // Stored as a double, so a value such as 0.1 + 0.2 shows as 0.30000000000000004 if printed
        // raw; format it before display.
        this.insurance = insurance;
        notifyPropertyChanged(117);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(149);
    }

    public void setNum(int num) {
        this.num = num;
        notifyPropertyChanged(155);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(195);
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(256);
    }
}
