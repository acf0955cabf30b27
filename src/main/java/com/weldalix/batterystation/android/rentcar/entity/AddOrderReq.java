/*
 * Holds the fields of a rental order request and exposes them both to Android data binding and to
 * Parcel transfer between components. Each setter stores its value and then calls notifyChange
 * with a fixed integer property id. The PropertyChangeRegistry forwards that id to every callback
 * added through addOnPropertyChangedCallback. setScooterInfoBean keeps the bean and its JSON
 * string in step, and getRentUnitString builds a display label from rentUnitNum and rentUnitCode.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.google.gson.Gson;
import com.weldalix.batterystation.android.util.StringUtil;

/**
 * Most fields are public, so code can assign them directly; such writes skip notifyChange and
 * bound views are not told of the change, so use the setters while observers are attached.
 */
public class AddOrderReq implements Parcelable, Observable {

    //代理商Id
    public String agentId;
    //基础服务费
    public double baseServeFee;
    //优惠金额
    public double couponFee;
    //押金额
    public double depositFee;
    //总金额
    public double orderTotalFee;
    //订单类型
    public String orderType;
    //动力源备注
    public String remark;
    //租期单位 1:分钟，2:小时，3:天，4:周，5:月，6:季，7:半年，8：年
    public String rentUnitCode;
    //归还方式
    public int takeBackSame;
    //选中了多少个 租期计费
    public int rentUnitCount;
    //租车周期
    public int rentUnitNum;
    //单位金额
    public double rentUnitFee;
    //车Uid
    public String scooterId;
    //动力源信息
    public String scooterInfo;
    //动力源信息JSON
    public ScooterInfoBean scooterInfoBean;
    //取车网点ID
    public String takeStoreId;
    //取车网点名
    public String takeStoreName;
    //取车网点电话
    public String takeStorePhone;
    //用户ID
    public String userName;
    public String snCode;
    //代理商名称
    public String agentName;
    //头像路径
    public String headImg;
    //信用分数
    private int creditScore;
    //租期单位名称
    public String rentUnitString;
    //老订单Id
    public String oldOrderId;
    //是否续租
    public boolean renew;
    //是否支持用信用分减免押金
    public boolean supportCreditScore;

    public int aliAuth;
    /**
     * Private, like creditScore, so it changes only through setInsurance, which notifies
     * observers.
     */
    private boolean insurance;

    /**
     * Every setter here assigns first and notifies second, so a callback that reads the matching
     * getter already sees the new value; the integer passed tells listeners which bindable
     * property changed.
     */
    public void setAgentId(String agentId) {
        this.agentId = agentId;
        notifyChange(13);
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
        notifyChange(14);
    }

    public void setAliAuth(int aliAuth) {
        this.aliAuth = aliAuth;
        notifyChange(16);
    }

    public void setBaseServeFee(int baseServeFee) {
        this.baseServeFee = baseServeFee;
        notifyChange(33);
    }

    public void setCouponFee(double couponFee) {
        this.couponFee = couponFee;
        notifyChange(63);
    }

    public void setCreditScore(int creditScore) {
        this.creditScore = creditScore;
        notifyChange(67);
    }

    public void setDepositFee(double depositFee) {
        this.depositFee = depositFee;
        notifyChange(79);
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
        notifyChange(107);
    }

    public void setInsurance(boolean insurance) {
        this.insurance = insurance;
        notifyChange(117);
    }

    public void setOldOrderId(String oldOrderId) {
        this.oldOrderId = oldOrderId;
        notifyChange(159);
    }

    public void setOrderTotalFee(double orderTotalFee) {
        this.orderTotalFee = orderTotalFee;
        notifyChange(171);
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
        notifyChange(172);
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyChange(207);
    }

    public void setRenew(boolean renew) {
        this.renew = renew;
        notifyChange(209);
    }

    public void setRentUnitCode(String rentUnitCode) {
        this.rentUnitCode = rentUnitCode;
        notifyChange(216);
    }

    public void setRentUnitCount(int rentUnitCount) {
        this.rentUnitCount = rentUnitCount;
        notifyChange(218);
    }

    public void setRentUnitFee(double rentUnitFee) {
        this.rentUnitFee = rentUnitFee;
        notifyChange(219);
    }

    public void setRentUnitNum(int rentUnitNum) {
        this.rentUnitNum = rentUnitNum;
        notifyChange(220);
    }

    public void setRentUnitString(String rentUnitString) {
        this.rentUnitString = rentUnitString;
        notifyChange(221);
    }

    public void setScooterId(String scooterId) {
        this.scooterId = scooterId;
        notifyChange(236);
    }

    public void setScooterInfo(String scooterInfo) {
        this.scooterInfo = scooterInfo;
        notifyChange(237);
    }

    /**
     * Also rewrites scooterInfo from the bean's JSON through setScooterInfo, so observers get two
     * notifications, first for the string and then for the bean. Passing null sets scooterInfo to
     * an empty string.
     */
    public void setScooterInfoBean(ScooterInfoBean scooterInfoBean) {
        this.scooterInfoBean = scooterInfoBean;
        this.setScooterInfo(getScooterInfoString());
        notifyChange(238);
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
        notifyChange(257);
    }

    public void setSupportCreditScore(boolean supportCreditScore) {
        this.supportCreditScore = supportCreditScore;
        notifyChange(268);
    }

    public void setTakeBackSame(int takeBackSame) {
        this.takeBackSame = takeBackSame;
        notifyChange(269);
    }

    public void setTakeStoreId(String takeStoreId) {
        this.takeStoreId = takeStoreId;
        notifyChange(273);
    }

    public void setTakeStoreName(String takeStoreName) {
        this.takeStoreName = takeStoreName;
        notifyChange(276);
    }

    public void setTakeStorePhone(String takeStorePhone) {
        this.takeStorePhone = takeStorePhone;
        notifyChange(277);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyChange(301);
    }

    @Bindable
    public String getAgentId() {
        return agentId;
    }

    @Bindable
    public String getAgentName() {
        return agentName;
    }

    @Bindable
    public int getAliAuth() {
        return aliAuth;
    }

    @Bindable
    public double getBaseServeFee() {
        return baseServeFee;
    }

    @Bindable
    public double getCouponFee() {
        return couponFee;
    }

    @Bindable
    public int getCreditScore() {
        return creditScore;
    }

    @Bindable
    public double getDepositFee() {
        return depositFee;
    }

    @Bindable
    public String getHeadImg() {
        return headImg;
    }

    @Bindable
    public String getOldOrderId() {
        return oldOrderId;
    }

    @Bindable
    public double getOrderTotalFee() {
        return orderTotalFee;
    }

    @Bindable
    public String getOrderType() {
        return orderType;
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    @Bindable
    public String getRentUnitCode() {
        return rentUnitCode;
    }

    @Bindable
    public int getRentUnitCount() {
        return rentUnitCount;
    }

    @Bindable
    public double getRentUnitFee() {
        return rentUnitFee;
    }

    @Bindable
    public int getRentUnitNum() {
        return rentUnitNum;
    }

    /**
     * Builds the label in two steps: first it maps rentUnitCode to a unit word and stores that
     * word in rentUnitString, then it prefixes rentUnitNum, treating 0 as 1. For example, code "5"
     * with num 3 gives "3月", and code "3" with num 0 gives "1日".
     */
    @Bindable
    public String getRentUnitString() {
        // When this check fails, or the code is outside "1" to "8", the stored rentUnitString is
        // left as it was, so the label uses whatever value was set or unparcelled before.
        if (StringUtil.isNotEmpty(rentUnitCode)) {
            switch (rentUnitCode) {
                case "1":
                    rentUnitString = "分";
                    break;
                case "2":
                    rentUnitString = "时";
                    break;
                case "3":
                    rentUnitString = "日";
                    break;
                case "4":
                    rentUnitString = "周";
                    break;
                case "5":
                    rentUnitString = "月";
                    break;
                case "6":
                    rentUnitString = "季";
                    break;
                case "7":
                    rentUnitString = "半年";
                    break;
                case "8":
                    rentUnitString = "年";
                    break;
            }
        }
        // The getter writes rentUnitString without calling notifyChange, so that write alone
        // refreshes no binding.
        return (rentUnitNum == 0 ? 1 : rentUnitNum) + rentUnitString;
    }

    @Bindable
    public String getScooterId() {
        return scooterId;
    }

    @Bindable
    public String getScooterInfo() {
        return scooterInfo;
    }

    @Bindable
    public ScooterInfoBean getScooterInfoBean() {
        return scooterInfoBean;
    }

    /**
     * Serialises the bean with a new Gson instance on each call and returns an empty string when
     * no bean is set; setScooterInfoBean relies on this to keep scooterInfo in step.
     */
    public String getScooterInfoString() {
        Gson gson = new Gson();
        return getScooterInfoBean() != null ? gson.toJson(getScooterInfoBean()) : "";
    }

    @Bindable
    public String getSnCode() {
        return snCode;
    }

    @Bindable
    public int getTakeBackSame() {
        return takeBackSame;
    }

    @Bindable
    public String getTakeStoreId() {
        return takeStoreId;
    }

    @Bindable
    public String getTakeStoreName() {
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
    public boolean isInsurance() {
        return insurance;
    }

    @Bindable
    public boolean isRenew() {
        return renew;
    }

    @Bindable
    public boolean isSupportCreditScore() {
        return supportCreditScore;
    }

    /**
     * Writes every field, including the private creditScore and insurance, in a fixed order that
     * the Parcel constructor reads back; booleans go out as one byte each, 1 for true and 0 for
     * false. A new field must be added at the same position in both methods, or every later value
     * is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.agentId);
        dest.writeDouble(this.baseServeFee);
        dest.writeDouble(this.couponFee);
        dest.writeDouble(this.depositFee);
        dest.writeDouble(this.orderTotalFee);
        dest.writeString(this.orderType);
        dest.writeString(this.remark);
        dest.writeString(this.rentUnitCode);
        dest.writeInt(this.takeBackSame);
        dest.writeInt(this.rentUnitCount);
        dest.writeInt(this.rentUnitNum);
        dest.writeDouble(this.rentUnitFee);
        dest.writeString(this.scooterId);
        dest.writeString(this.scooterInfo);
        // writeParcelable requires the bean's class to implement Parcelable; the bean and its JSON
        // string are written separately, so each is restored as it was sent.
        dest.writeParcelable(this.scooterInfoBean, flags);
        dest.writeString(this.takeStoreId);
        dest.writeString(this.takeStoreName);
        dest.writeString(this.takeStorePhone);
        dest.writeString(this.userName);
        dest.writeString(this.snCode);
        dest.writeString(this.agentName);
        dest.writeString(this.headImg);
        dest.writeInt(this.creditScore);
        dest.writeString(this.rentUnitString);
        dest.writeString(this.oldOrderId);
        dest.writeByte(this.renew ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportCreditScore ? (byte) 1 : (byte) 0);
        dest.writeInt(this.aliAuth);
        dest.writeByte(this.insurance ? (byte) 1 : (byte) 0);
    }

    public AddOrderReq() {
    }

    /**
     * Assigns fields directly rather than through the setters, so no change notifications fire
     * while unparcelling; the registry initialiser still runs, giving the new object an empty
     * callback list.
     */
    protected AddOrderReq(Parcel in) {
        this.agentId = in.readString();
        this.baseServeFee = in.readDouble();
        this.couponFee = in.readDouble();
        this.depositFee = in.readDouble();
        this.orderTotalFee = in.readDouble();
        this.orderType = in.readString();
        this.remark = in.readString();
        this.rentUnitCode = in.readString();
        this.takeBackSame = in.readInt();
        this.rentUnitCount = in.readInt();
        this.rentUnitNum = in.readInt();
        this.rentUnitFee = in.readDouble();
        this.scooterId = in.readString();
        this.scooterInfo = in.readString();
        // Passing the bean's own class loader lets the framework load ScooterInfoBean when it
        // rebuilds the nested object.
        this.scooterInfoBean = in.readParcelable(ScooterInfoBean.class.getClassLoader());
        this.takeStoreId = in.readString();
        this.takeStoreName = in.readString();
        this.takeStorePhone = in.readString();
        this.userName = in.readString();
        this.snCode = in.readString();
        this.agentName = in.readString();
        this.headImg = in.readString();
        this.creditScore = in.readInt();
        this.rentUnitString = in.readString();
        this.oldOrderId = in.readString();
        // Any non-zero byte reads back as true, matching the 1/0 encoding in writeToParcel.
        this.renew = in.readByte() != 0;
        this.supportCreditScore = in.readByte() != 0;
        this.aliAuth = in.readInt();
        this.insurance = in.readByte() != 0;
    }

    /**
     * The framework calls createFromParcel to rebuild an instance from the bytes writeToParcel
     * produced, and newArray when it needs a typed array of this class.
     */
    public static final Parcelable.Creator<AddOrderReq> CREATOR = new Parcelable.Creator<AddOrderReq>() {
        @Override
        public AddOrderReq createFromParcel(Parcel source) {
            return new AddOrderReq(source);
        }

        @Override
        public AddOrderReq[] newArray(int size) {
            return new AddOrderReq[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcelled data holds no file descriptors.
        return 0;
    }

    /**
     * Transient and absent from the parcel, so Java serialisation and Gson skip it, and callbacks
     * registered on one instance never travel with its data.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Notifies observers that the property with the given data binding id has changed.
     */
    synchronized private void notifyChange(int propertyId) {
        // Recreates the registry if the field is ever null, so a setter never fails on a missing
        // registry.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    /**
     * Adds a callback to be invoked when properties in this object have
     * changed.
     *
     * @param callback The callback to add.
     */
    @Override
    synchronized public void addOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback callback) {
        // Same lazy creation as notifyChange, so adding a callback works whichever of the two
        // methods runs first.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    /**
     * Removes a callback that was previously added.  If the callback was not previously added,
     * nothing happens.  If {@code callback} was added, it will be removed.
     *
     * @param callback The callback to remove.
     */
    @Override
    synchronized public void removeOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback callback) {
        // With no registry there are no callbacks to remove, so none is created here.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }
}
