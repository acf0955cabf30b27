/*
 * Holds one rental order for data-bound order screens and moves it between Android components
 * through a Parcel. Plain string fields come from the server, and several getters derive display
 * values from them on demand: store and scooter objects are parsed from JSON text with Gson, the
 * status code becomes a label, and the rent unit code becomes readable text. Each setter stores
 * its value and calls notifyPropertyChanged with a fixed integer id, so bound views re-read that
 * property. writeToParcel and the Parcel constructor must read and write the fields in exactly the
 * same order.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderListInfoBean extends BaseObservable implements Parcelable {

    /**
     * Returns 0 because the parcel carries only strings, numbers and nested Parcelables, with no
     * file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 代理商id
     */
    private String agentId;

    /**
     * 订单归还时间
     */
    private String backGoodsTime;

    /**
     * 归还门店信息
     */
    private String backStoreInfo;
    /**
     * List form of backStoreInfo; getBackStoreInfoBean rebuilds it from that JSON text whenever
     * the text is non-empty.
     */
    private List<BackStoreInfoResp> backStoreInfoBean;

    /**
     * 还车服务点
     */
    private String backStoreName;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 租车单ID
     */
    private String orderId;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * Cached label for orderStatus; getOrderStatusString overwrites it on every call.
     */
    private String orderStatusString;

    /**
     * 订单状态描述
     */
    private String orderStatusDesc;

    /**
     * 订单金额
     */
    private double orderTotalFee;

    /**
     * 订单类型
     */
    private int orderType;

    /**
     * 实际订单金额
     */
    private double actualRentFee;

    /**
     * 车型信息（JSON）
     */
    private String scooterInfo;

    /**
     * 车型信息
     */
    private ScooterInfoBean scooterInfoBean;

    private int scooterSource;

    /**
     * 取车时间
     */
    private String takeGoodsTime;

    /**
     * 取车码
     */
    private String takeGoodsCode;

    /**
     * 车型id
     */
    private String scooterId;

    /**
     * 设备编号：sn码
     */
    private String sn;

    /**
     * 取车门店ID
     */
    private String takeStoreId;

    /**
     * 取车门店信息
     */
    private String takeStoreInfo;

    /**
     * 取车门店信息对象
     */
    private BackStoreInfoResp takeStoreInfoBean;

    /**
     * 取车门店名称
     */
    private String takeStoreName;

    /**
     * 门店联系电话
     */
    private String takeStorePhone;

    /**
     * 用户姓名
     */
    private String userName;

    /**
     * 用户手机号
     */
    private String userPhone;

    /**
     * 车型代码
     */
    private String rentUnitCode;
    /**
     * Public and also written to the parcel; getRentUnitString replaces it only when rentUnitCode
     * is non-empty, otherwise any value set earlier is kept.
     */
    public String rentUnitString;

    /**
     * 逾期天数
     */
    private int overDueDays;


    /**
     * 显示评论按钮
     */
    private boolean viewCommentButton;

    /**
     * 订单支付时间
     */
    private String payTime;

    private String rentUnitCount;

    /**
     * Starts as an empty string, so getRentUnitNum returns "" before any setter call.
     */
    private String rentUnitNum = "";



    @Bindable
    public double getActualRentFee() {
        return actualRentFee;
    }

    @Bindable
    public String getAgentId() {
        return agentId;
    }

    @Bindable
    public String getBackGoodsTime() {
        return backGoodsTime;
    }

    @Bindable
    public String getBackStoreInfo() {
        return backStoreInfo;
    }

    /**
     * The parsed list takes priority over the stored one. With non-empty JSON text, any list set
     * through setBackStoreInfoBean or read from the parcel is replaced. With empty text, the
     * stored list is returned, or a new empty list when none is stored, so bindings never receive
     * null.
     */
    @Bindable
    public List<BackStoreInfoResp> getBackStoreInfoBean() {
        if (StringUtil.isNotEmpty(backStoreInfo)) {
            backStoreInfo.replaceAll("\\\\","");
            // Malformed JSON makes Gson throw, and the exception reaches the caller. JSON "null"
            // yields null, which the next check turns into an empty list.
            backStoreInfoBean = new Gson().fromJson(backStoreInfo, new TypeToken<List<BackStoreInfoResp>>(){}.getType());
        }
        if (backStoreInfoBean == null) {
            return new ArrayList<>();
        }
        return backStoreInfoBean;
    }

    @Bindable
    public String getBackStoreName() {
        return backStoreName;
    }

    @Bindable
    public String getCreateTime() {
        // A missing time maps to "" so a bound text view shows nothing instead of the word null.
        if (createTime == null) {
            return "";
        }
        return createTime;
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    @Bindable
    public String getOrderStatus() {
        return orderStatus;
    }

    @Bindable
    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    @Bindable
    public String getOrderStatusString() {
        // orderStatus must be non-null before this call, because switching on a null String throws
        // NullPointerException.
        switch (getOrderStatus()) {
            case "-1":
                orderStatusString = "已取消";
                break;
            case "0":
                orderStatusString = "待支付";
                break;
            case "1":
                orderStatusString = "待取车";
                break;
            case "2":
                // Types 1 and 2 get the same label. For any other type with status "2",
                // orderStatusString keeps whatever it held from an earlier call, or from the
                // parcel.
                if (getOrderType() == 1) {
                    orderStatusString = "出租中";
                } else if (getOrderType() == 2) {
                    orderStatusString = "出租中";
                }
                break;
            case "3":
                orderStatusString = "已完成";
                break;
            case "4":
                orderStatusString = "已退款";
                break;
            case "6":
                orderStatusString = "待付款";
                break;
            case "5":
                orderStatusString = "退车中";
                break;
            case "9":
                orderStatusString = "已逾期";
                break;
            // Codes not listed, such as "7", fall back to the server-supplied orderStatusDesc,
            // which may itself be null.
            default:
                orderStatusString = getOrderStatusDesc();
                break;
        }
        return orderStatusString;
    }

    @Bindable
    public double getOrderTotalFee() {
        return orderTotalFee;
    }

    @Bindable
    public int getOrderType() {
        return orderType;
    }

    @Bindable
    public int getOverDueDays() {
        return overDueDays;
    }

    @Bindable
    public String getPayTime() {
        if (payTime == null) {
            return "";
        }
        return payTime;
    }

    @Bindable
    public String getRentUnitCode() {
        return rentUnitCode;
    }

    @Bindable
    public String getRentUnitCount() {
        return rentUnitCount;
    }

    @Bindable
    public String getRentUnitNum() {
        // Maps both null and "" to "", so a value set to null through the setter still displays as
        // empty.
        if (StringUtil.isEmpty(rentUnitNum)) {
            return "";
        }
        return rentUnitNum;
    }

    @Bindable
    public String getRentUnitString() {
        // The label comes from ViewBindinAdapter.getRentTypeString each time the code is present
        // and is also stored back into the public field.
        if (StringUtil.isNotEmpty(rentUnitCode)) {
            rentUnitString = ViewBindinAdapter.getRentTypeString(rentUnitCode);
        }
        return rentUnitString;
    }

    @Bindable
    public String getScooterId() {
        return scooterId;
    }

    @Bindable
    public String getScooterInfo() {
        return scooterInfo;
    }


    /**
     * Parses scooterInfo on every call and stores the result, so a bean set through
     * setScooterInfoBean or read from the parcel is overwritten. A null scooterInfo makes Gson
     * return null, and a fresh empty ScooterInfoBean is returned instead, so callers can chain
     * getters without a null check.
     */
    @Bindable
    public ScooterInfoBean getScooterInfoBean() {
        if (StringUtil.isNotEmpty(scooterInfo)) {
            scooterInfo.replaceAll("\\\\","");
        }
        scooterInfoBean = new Gson().fromJson(scooterInfo, ScooterInfoBean.class);
        if (scooterInfoBean == null) {
            return new ScooterInfoBean();
        }
        return scooterInfoBean;
    }

    @Bindable
    public int getScooterSource() {
        return scooterSource;
    }

    @Bindable
    public String getSn() {
        return sn;
    }

    @Bindable
    public String getTakeGoodsCode() {
        if (takeGoodsCode == null) {
            return "";
        }
        return takeGoodsCode;
    }

    @Bindable
    public String getTakeGoodsTime() {
        return takeGoodsTime;
    }

    @Bindable
    public String getTakeStoreId() {
        return takeStoreId;
    }

    @Bindable
    public String getTakeStoreInfo() {
        return takeStoreInfo;
    }

    /**
     * Same pattern as getBackStoreInfoBean for a single object: non-empty JSON text replaces the
     * stored bean, and a missing bean yields a new empty BackStoreInfoResp rather than null.
     */
    @Bindable
    public BackStoreInfoResp getTakeStoreInfoBean() {
        if (StringUtil.isNotEmpty(takeStoreInfo)) {
            takeStoreInfo.replaceAll("\\\\","");
            takeStoreInfoBean = new Gson().fromJson(takeStoreInfo, BackStoreInfoResp.class);
        }
        if (takeStoreInfoBean == null) {
            return new BackStoreInfoResp();
        }
        return takeStoreInfoBean;
    }

    @Bindable
    public String getTakeStoreName() {
        // Lazily fills an empty name from the parsed take-store info. Going through the setter
        // also fires a property-change notification, and the name is stored even if the parsed
        // bean's name is null.
        if (StringUtil.isEmpty(takeStoreName)) {
            setTakeStoreName(getTakeStoreInfoBean().getName());
        }
        return takeStoreName;
    }

    @Bindable
    public String getTakeStorePhone() {
        return takeStorePhone;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    @Bindable
    public String getUserPhone() {
        return userPhone;
    }

    @Bindable
    public boolean isViewCommentButton() {
        return viewCommentButton;
    }

    /**
     * Each setter follows one pattern: store the value, then notify with the property's fixed id
     * so bound views refresh that one property.
     */
    public void setActualRentFee(double actualRentFee) {
        this.actualRentFee = actualRentFee;
        notifyPropertyChanged(6);
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
        notifyPropertyChanged(13);
    }

    public void setBackGoodsTime(String backGoodsTime) {
        this.backGoodsTime = backGoodsTime;
        notifyPropertyChanged(26);
    }

    public void setBackStoreInfo(String backStoreInfo) {
        this.backStoreInfo = backStoreInfo;
        notifyPropertyChanged(28);
    }

    public void setBackStoreInfoBean(List<BackStoreInfoResp> backStoreInfoBean) {
        this.backStoreInfoBean = backStoreInfoBean;
        notifyPropertyChanged(29);
    }

    public void setBackStoreName(String backStoreName) {
        this.backStoreName = backStoreName;
        notifyPropertyChanged(30);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(64);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(164);
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(165);
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        notifyPropertyChanged(167);
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
        notifyPropertyChanged(168);
    }

    public void setOrderStatusString(String orderStatusString) {
        this.orderStatusString = orderStatusString;
        notifyPropertyChanged(169);
    }

    public void setOrderTotalFee(double orderTotalFee) {
        this.orderTotalFee = orderTotalFee;
        notifyPropertyChanged(171);
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
        notifyPropertyChanged(172);
    }

    public void setOverDueDays(int overDueDays) {
        this.overDueDays = overDueDays;
        notifyPropertyChanged(176);
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
        notifyPropertyChanged(193);
    }

    public void setRentUnitCode(String rentUnitCode) {
        this.rentUnitCode = rentUnitCode;
        notifyPropertyChanged(216);
    }

    public void setRentUnitCount(String rentUnitCount) {
        this.rentUnitCount = rentUnitCount;
        notifyPropertyChanged(218);
    }

    public void setRentUnitNum(String rentUnitNum) {
        this.rentUnitNum = rentUnitNum;
        notifyPropertyChanged(220);
    }

    public void setRentUnitString(String rentUnitString) {
        this.rentUnitString = rentUnitString;
        notifyPropertyChanged(221);
    }

    public void setScooterId(String scooterId) {
        this.scooterId = scooterId;
        notifyPropertyChanged(236);
    }

    public void setScooterInfo(String scooterInfo) {
        this.scooterInfo = scooterInfo;
        notifyPropertyChanged(237);
    }

    public void setScooterInfoBean(ScooterInfoBean scooterInfoBean) {
        this.scooterInfoBean = scooterInfoBean;
        notifyPropertyChanged(238);
    }

    public void setScooterSource(int scooterSource) {
        this.scooterSource = scooterSource;
        notifyPropertyChanged(239);
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(256);
    }

    public void setTakeGoodsCode(String takeGoodsCode) {
        this.takeGoodsCode = takeGoodsCode;
        notifyPropertyChanged(270);
    }

    public void setTakeGoodsTime(String takeGoodsTime) {
        this.takeGoodsTime = takeGoodsTime;
        notifyPropertyChanged(272);
    }

    public void setTakeStoreId(String takeStoreId) {
        this.takeStoreId = takeStoreId;
        notifyPropertyChanged(273);
    }

    public void setTakeStoreInfo(String takeStoreInfo) {
        this.takeStoreInfo = takeStoreInfo;
        notifyPropertyChanged(274);
    }

    public void setTakeStoreInfoBean(BackStoreInfoResp takeStoreInfoBean) {
        this.takeStoreInfoBean = takeStoreInfoBean;
        notifyPropertyChanged(275);
    }

    public void setTakeStoreName(String takeStoreName) {
        this.takeStoreName = takeStoreName;
        notifyPropertyChanged(276);
    }

    public void setTakeStorePhone(String takeStorePhone) {
        this.takeStorePhone = takeStorePhone;
        notifyPropertyChanged(277);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(301);
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        notifyPropertyChanged(302);
    }

    public void setViewCommentButton(boolean viewCommentButton) {
        this.viewCommentButton = viewCommentButton;
        notifyPropertyChanged(309);
    }

    /**
     * All 35 fields are written, including derived caches such as orderStatusString and
     * rentUnitString and the parsed beans. The order and the type of each call must match the
     * Parcel constructor one for one, or later fields are read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.agentId);
        dest.writeString(this.backGoodsTime);
        dest.writeString(this.backStoreName);
        dest.writeString(this.createTime);
        dest.writeString(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeString(this.orderStatus);
        dest.writeDouble(this.orderTotalFee);
        dest.writeInt(this.orderType);
        dest.writeString(this.scooterInfo);
        dest.writeString(this.takeGoodsTime);
        dest.writeString(this.takeGoodsCode);
        dest.writeString(this.scooterId);
        dest.writeString(this.takeStoreId);
        dest.writeString(this.takeStoreName);
        dest.writeString(this.takeStorePhone);
        dest.writeString(this.userName);
        dest.writeString(this.userPhone);
        dest.writeString(this.rentUnitCode);
        dest.writeString(this.rentUnitCount);
        // writeParcelable also records null, so a missing bean comes back as null rather than
        // failing.
        dest.writeParcelable(this.scooterInfoBean, flags);
        dest.writeString(this.orderStatusString);
        dest.writeString(this.orderStatusDesc);
        dest.writeString(this.rentUnitString);
        dest.writeString(this.backStoreInfo);
        dest.writeString(this.sn);
        // writeTypedList marks a null list so that createTypedArrayList on the reading side
        // returns null for it.
        dest.writeTypedList(this.backStoreInfoBean);
        dest.writeString(this.takeStoreInfo);
        dest.writeString(this.rentUnitNum);
        dest.writeParcelable(this.takeStoreInfoBean, flags);
        dest.writeString(this.payTime);
        dest.writeInt(this.overDueDays);
        // The boolean travels as one byte, 1 or 0, and is read back as "not zero".
        dest.writeByte(this.viewCommentButton ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.actualRentFee);
        dest.writeInt(this.scooterSource);
    }

    /**
     * Leaves every field at its Java default except rentUnitNum, which starts as "".
     */
    public OrderListInfoBean() {
    }

    /**
     * Restores fields in exactly the order writeToParcel emitted them; adding a field means adding
     * it at the same position in both methods.
     */
    protected OrderListInfoBean(Parcel in) {
        this.agentId = in.readString();
        this.backGoodsTime = in.readString();
        this.backStoreName = in.readString();
        this.createTime = in.readString();
        this.orderId = in.readString();
        this.orderNo = in.readString();
        this.orderStatus = in.readString();
        this.orderTotalFee = in.readDouble();
        this.orderType = in.readInt();
        this.scooterInfo = in.readString();
        this.takeGoodsTime = in.readString();
        this.takeGoodsCode = in.readString();
        this.scooterId = in.readString();
        this.takeStoreId = in.readString();
        this.takeStoreName = in.readString();
        this.takeStorePhone = in.readString();
        this.userName = in.readString();
        this.userPhone = in.readString();
        this.rentUnitCode = in.readString();
        this.rentUnitCount = in.readString();
        // The class loader of ScooterInfoBean lets the parcel find that class's CREATOR when
        // rebuilding the nested bean.
        this.scooterInfoBean = in.readParcelable(ScooterInfoBean.class.getClassLoader());
        this.orderStatusString = in.readString();
        this.orderStatusDesc = in.readString();
        this.rentUnitString = in.readString();
        this.backStoreInfo = in.readString();
        this.sn = in.readString();
        this.backStoreInfoBean = in.createTypedArrayList(BackStoreInfoResp.CREATOR);
        this.takeStoreInfo = in.readString();
        this.rentUnitNum = in.readString();
        this.takeStoreInfoBean = in.readParcelable(BackStoreInfoResp.class.getClassLoader());
        this.payTime = in.readString();
        this.overDueDays = in.readInt();
        this.viewCommentButton = in.readByte() != 0;
        this.actualRentFee = in.readDouble();
        this.scooterSource = in.readInt();
    }

    /**
     * Parcelable factory the Android framework looks up by this exact name to rebuild single
     * objects and arrays.
     */
    public static final Creator<OrderListInfoBean> CREATOR = new Creator<OrderListInfoBean>() {
        @Override
        public OrderListInfoBean createFromParcel(Parcel source) {
            return new OrderListInfoBean(source);
        }

        @Override
        public OrderListInfoBean[] newArray(int size) {
            return new OrderListInfoBean[size];
        }
    };
}
