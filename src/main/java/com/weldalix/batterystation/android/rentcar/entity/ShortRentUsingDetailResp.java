/*
 * Holds the details of one short-term rental order as a data-binding model that can also be passed
 * between Android components as a Parcel. Each setter stores its value and then calls
 * notifyPropertyChanged with a fixed integer id, so views bound to the matching @Bindable getter
 * re-read it. Store-return information arrives as a JSON string in backStoreInfo, and
 * getBackStoreInfoBean parses it on first read into a cached list. The getters for that cache and
 * for beacons return an empty list instead of null. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order and with the same types.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Extending BaseObservable supplies the listener registry behind notifyPropertyChanged, so this
 * class keeps no callback state of its own, and writeToParcel writes none of it.
 */
public class ShortRentUsingDetailResp extends BaseObservable implements Parcelable {
    private String agentId;
    /**
     * Raw JSON text of the return-store list; getBackStoreInfoBean parses it whenever the cached
     * list below is null.
     */
    private String backStoreInfo;
    /**
     * Cache of the parsed backStoreInfo; it stays null until setBackStoreInfoBean, the Parcel
     * constructor or the first getBackStoreInfoBean call on non-empty JSON fills it.
     */
    private List<BackStoreInfoResp> backStoreInfoBean;
    private double driveDistance;
    private double rentFee;
    private String orderId;
    private String orderNo;
    private int orderType;
    private int orderStatus;
    private String scooterId;
    private String scooterInfo;
    private String sn;
    private int soc;
    private String backGoodsTime;
    private String takeGoodsTime;
    private String takeStoreId;
    private String takeStoreName;
    private String userId;
    private String userName;
    private String userPhone;
    private String workerPhone;
    private String agentPhone;
    /**
     * May stay null, because getBatterySn returns it unchanged, unlike getBeaconList.
     */
    private List<String> batterySn;
    private List<BeaconListResp> beaconList;
    private int rentUnitCode;
    private String rentUnitCodeDesc;
    private int rentUnitCount;
    private int rentUnitNum;
    private double rentUnitFee;
    private int scooterFlag;
    private String faultId;
    private boolean freeCharge;
    private int freeChargeTime;
    private int scooterSource;


    public ShortRentUsingDetailResp() {
    }

    /**
     * Each setter assigns first and notifies second, so a listener reacting to the change already
     * sees the new value through the getter. The id passed differs per property, so a copied
     * setter needs its own id, or listeners are told that a different property changed.
     */
    public void setAgentId(String agentId) {
        this.agentId = agentId;
        notifyPropertyChanged(13);
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
        notifyPropertyChanged(15);
    }

    public void setBackGoodsTime(String backGoodsTime) {
        this.backGoodsTime = backGoodsTime;
        notifyPropertyChanged(26);
    }

    /**
     * Replacing the JSON does not clear backStoreInfoBean, so getBackStoreInfoBean keeps returning
     * a list that was already parsed or set until setBackStoreInfoBean replaces it.
     */
    public void setBackStoreInfo(String backStoreInfo) {
        this.backStoreInfo = backStoreInfo;
        notifyPropertyChanged(28);
    }

    public void setBackStoreInfoBean(List<BackStoreInfoResp> backStoreInfoBean) {
        this.backStoreInfoBean = backStoreInfoBean;
        notifyPropertyChanged(29);
    }

    public void setBatterySn(List<String> batterySn) {
        this.batterySn = batterySn;
        notifyPropertyChanged(38);
    }

    public void setBeaconList(List<BeaconListResp> beaconList) {
        this.beaconList = beaconList;
        notifyPropertyChanged(42);
    }

    public void setDriveDistance(double driveDistance) {
        this.driveDistance = driveDistance;
        notifyPropertyChanged(85);
    }

    public void setFaultId(String faultId) {
        this.faultId = faultId;
        notifyPropertyChanged(94);
    }

    public void setFreeCharge(boolean freeCharge) {
        this.freeCharge = freeCharge;
        notifyPropertyChanged(98);
    }

    public void setFreeChargeTime(int freeChargeTime) {
        this.freeChargeTime = freeChargeTime;
        notifyPropertyChanged(99);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(164);
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(165);
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        notifyPropertyChanged(167);
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
        notifyPropertyChanged(172);
    }

    public void setRentFee(double rentFee) {
        this.rentFee = rentFee;
        notifyPropertyChanged(212);
    }

    public void setRentUnitCode(int rentUnitCode) {
        this.rentUnitCode = rentUnitCode;
        notifyPropertyChanged(216);
    }

    public void setRentUnitCodeDesc(String rentUnitCodeDesc) {
        this.rentUnitCodeDesc = rentUnitCodeDesc;
        notifyPropertyChanged(217);
    }

    public void setRentUnitCount(int rentUnitCount) {
        this.rentUnitCount = rentUnitCount;
        notifyPropertyChanged(218);
    }

    public void setRentUnitFee(double rentUnitFee) {
        this.rentUnitFee = rentUnitFee;
        notifyPropertyChanged(219);
    }

    public void setRentUnitNum(int rentUnitNum) {
        this.rentUnitNum = rentUnitNum;
        notifyPropertyChanged(220);
    }

    public void setScooterFlag(int scooterFlag) {
        this.scooterFlag = scooterFlag;
        notifyPropertyChanged(235);
    }

    public void setScooterId(String scooterId) {
        this.scooterId = scooterId;
        notifyPropertyChanged(236);
    }

    public void setScooterInfo(String scooterInfo) {
        this.scooterInfo = scooterInfo;
        notifyPropertyChanged(237);
    }

    public void setScooterSource(int scooterSource) {
        this.scooterSource = scooterSource;
        notifyPropertyChanged(239);
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(256);
    }

    public void setSoc(int soc) {
        this.soc = soc;
        notifyPropertyChanged(258);
    }

    public void setTakeGoodsTime(String takeGoodsTime) {
        this.takeGoodsTime = takeGoodsTime;
        notifyPropertyChanged(272);
    }

    public void setTakeStoreId(String takeStoreId) {
        this.takeStoreId = takeStoreId;
        notifyPropertyChanged(273);
    }

    public void setTakeStoreName(String takeStoreName) {
        this.takeStoreName = takeStoreName;
        notifyPropertyChanged(276);
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(300);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(301);
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        notifyPropertyChanged(302);
    }

    public void setWorkerPhone(String workerPhone) {
        this.workerPhone = workerPhone;
        notifyPropertyChanged(313);
    }

    @Bindable
    public String getAgentId() {
        return agentId;
    }

    @Bindable
    public String getAgentPhone() {
        return agentPhone;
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
     * Lazily parses the JSON in backStoreInfo into a list; never returns null.
     */
    @Bindable
    public List<BackStoreInfoResp> getBackStoreInfoBean() {
        // Parsing runs only when there is JSON text and nothing is cached yet. For example,
        // backStoreInfo "[]" with a null cache parses once into an empty list, and later calls
        // return that same cached list without parsing again.
        if (StringUtil.isNotEmpty(backStoreInfo) && backStoreInfoBean == null) {
            backStoreInfo.replaceAll("\\\\", "");
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds BackStoreInfoResp objects rather than untyped maps. Malformed JSON makes
            // fromJson throw, and nothing here catches it; JSON "null" leaves the cache null, so
            // parsing repeats on the next call.
            backStoreInfoBean = new Gson().fromJson(backStoreInfo, new TypeToken<List<BackStoreInfoResp>>() {
            }.getType());
        }
        // A fresh empty list is returned when nothing is cached, so callers never see null, but
        // items added to that list are not kept in this object.
        if (backStoreInfoBean == null) {
            return new ArrayList<>();
        } else {
            return backStoreInfoBean;
        }
    }

    @Bindable
    public List<String> getBatterySn() {
        return batterySn;
    }

    @Bindable
    public List<BeaconListResp> getBeaconList() {
        // Same null guard as getBackStoreInfoBean but without parsing: a missing beacon list reads
        // as a new empty list that is not stored back.
        if (beaconList == null) {
            return new ArrayList<>();
        } else {
            return beaconList;
        }
    }

    @Bindable
    public double getDriveDistance() {
        return driveDistance;
    }

    @Bindable
    public String getFaultId() {
        return faultId;
    }

    @Bindable
    public int getFreeChargeTime() {
        return freeChargeTime;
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
    public int getOrderStatus() {
        return orderStatus;
    }

    @Bindable
    public int getOrderType() {
        return orderType;
    }

    @Bindable
    public double getRentFee() {
        return rentFee;
    }

    @Bindable
    public int getRentUnitCode() {
        return rentUnitCode;
    }

    @Bindable
    public String getRentUnitCodeDesc() {
        return rentUnitCodeDesc;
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

    @Bindable
    public int getScooterFlag() {
        return scooterFlag;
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
    public int getScooterSource() {
        return scooterSource;
    }

    @Bindable
    public String getSn() {
        return sn;
    }

    @Bindable
    public int getSoc() {
        return soc;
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
    public String getTakeStoreName() {
        return takeStoreName;
    }

    @Bindable
    public String getUserId() {
        return userId;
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
    public String getWorkerPhone() {
        return workerPhone;
    }

    @Bindable
    public boolean isFreeCharge() {
        return freeCharge;
    }

    /**
     * Android calls CREATOR to rebuild instances from a Parcel; newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<ShortRentUsingDetailResp> CREATOR = new Creator<ShortRentUsingDetailResp>() {
        @Override
        public ShortRentUsingDetailResp createFromParcel(Parcel in) {
            return new ShortRentUsingDetailResp(in);
        }

        @Override
        public ShortRentUsingDetailResp[] newArray(int size) {
            return new ShortRentUsingDetailResp[size];
        }
    };

    /**
     * Returns 0, the value that declares no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format, because the Parcel constructor reads fields back in
        // this same sequence. Adding, removing or reordering a field must be done identically in
        // both places, or later fields are read from the wrong bytes.
        dest.writeString(this.agentId);
        dest.writeString(this.backStoreInfo);
        // The cached parsed list is written alongside the raw JSON, so a rebuilt instance keeps
        // whatever list was cached and does not reparse. A null list is written as a null marker
        // and read back as null.
        dest.writeTypedList(this.backStoreInfoBean);
        dest.writeDouble(this.driveDistance);
        dest.writeDouble(this.rentFee);
        dest.writeString(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeInt(this.orderType);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.scooterId);
        dest.writeString(this.scooterInfo);
        dest.writeString(this.sn);
        dest.writeInt(this.soc);
        dest.writeString(this.backGoodsTime);
        dest.writeString(this.takeGoodsTime);
        dest.writeString(this.takeStoreId);
        dest.writeString(this.takeStoreName);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPhone);
        dest.writeString(this.workerPhone);
        dest.writeString(this.agentPhone);
        dest.writeStringList(this.batterySn);
        dest.writeTypedList(this.beaconList);
        dest.writeInt(this.rentUnitCode);
        dest.writeString(this.rentUnitCodeDesc);
        dest.writeInt(this.rentUnitCount);
        dest.writeInt(this.rentUnitNum);
        dest.writeDouble(this.rentUnitFee);
        dest.writeInt(this.scooterFlag);
        dest.writeString(this.faultId);
        // The flag travels as a single byte, 1 for true and 0 for false; the constructor treats
        // any nonzero byte as true.
        dest.writeByte(this.freeCharge ? (byte) 1 : (byte) 0);
        dest.writeInt(this.freeChargeTime);
        dest.writeInt(this.scooterSource);
    }

    /**
     * Called by CREATOR; each read here mirrors one write in writeToParcel.
     */
    protected ShortRentUsingDetailResp(Parcel in) {
        this.agentId = in.readString();
        this.backStoreInfo = in.readString();
        // Lists are rebuilt through their element types' own CREATOR fields, so BackStoreInfoResp
        // and BeaconListResp must themselves be Parcelable and round-trip their own fields.
        this.backStoreInfoBean = in.createTypedArrayList(BackStoreInfoResp.CREATOR);
        this.driveDistance = in.readDouble();
        this.rentFee = in.readDouble();
        this.orderId = in.readString();
        this.orderNo = in.readString();
        this.orderType = in.readInt();
        this.orderStatus = in.readInt();
        this.scooterId = in.readString();
        this.scooterInfo = in.readString();
        this.sn = in.readString();
        this.soc = in.readInt();
        this.backGoodsTime = in.readString();
        this.takeGoodsTime = in.readString();
        this.takeStoreId = in.readString();
        this.takeStoreName = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userPhone = in.readString();
        this.workerPhone = in.readString();
        this.agentPhone = in.readString();
        // createStringArrayList pairs with writeStringList and gives back null when null was
        // written, so batterySn may still be null after a round trip.
        this.batterySn = in.createStringArrayList();
        this.beaconList = in.createTypedArrayList(BeaconListResp.CREATOR);
        this.rentUnitCode = in.readInt();
        this.rentUnitCodeDesc = in.readString();
        this.rentUnitCount = in.readInt();
        this.rentUnitNum = in.readInt();
        this.rentUnitFee = in.readDouble();
        this.scooterFlag = in.readInt();
        this.faultId = in.readString();
        this.freeCharge = in.readByte() != 0;
        this.freeChargeTime = in.readInt();
        this.scooterSource = in.readInt();
    }
}
