/*
 * Holds one rental order's details as a data-binding model that can also be sent through an
 * Android Parcel. Setters store a value and call notifyPropertyChanged so bound views refresh.
 * Several getters work the value out on each read instead of just returning a field. Store and
 * scooter details are parsed from JSON strings with Gson. The rent unit code and count are filled
 * from the first base rent fee entry. Rent fee, rent days and the rent unit text are computed.
 * writeToParcel and the Parcel constructor mirror each other field by field, and CREATOR rebuilds
 * instances from that stream.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reading a property is not free of side effects: some getters overwrite cached fields or call
 * setters, so a binding read can itself fire change notifications.
 */
public class OrderDetailBean extends BaseObservable implements Parcelable {

    /**
     * Starts as an empty string so a newly constructed order returns non-null from getOrderNo; a
     * parcel read can still set it to null when null was written.
     */
    private String orderNo = "";//    订单编号
    private int orderId;//    主键
    private String agentId;// 代理商
    private String backGoodsTime;//    归还时间
    private String backStoreId;//    归还门店id
    private double baseServeFee;//    服务费用（例如：保险）
    private String createTime;//    创建订单时间
    private double depositFee;//    押金
    private double haveDepositFee;
    /**
     * Starts as an empty string for the same reason as orderNo; the parcel constructor replaces it
     * with whatever was written, null included.
     */
    private String batteryNum="";//电池长编号
    private int orderStatus;
    private String orderStatusDesc;//    订单状态描述
    private double orderTotalFee;//    订单总费用
    private int orderType;//    预定类型
    private String paySerialNo;//    第三方支付流水号
    private int payStatus;//    支付状态
    private String payTime;//    支付时间
    private String refundPaySerialNo;//    第三方退款流水号
    private String remark;//    备注
    private String rentUnitCode;//    租用计量单位
    private int rentUnitCount;//    租用数量
    private double rentUnitFee;//    租用计量单位单价
    private String scooterId;//    租用车小车ID
    /**
     * JSON text for one scooter object; getScooterInfoBean parses it into scooterInfoBean.
     */
    private String scooterInfo;//    车型详细信息
    /**
     * JSON array text parsed into a list of BackStoreInfoResp by getBackStoreInfoBean.
     */
    private String backStoreInfo;//归还门店信息
    /**
     * JSON object text parsed into a single BackStoreInfoResp by getTakeStoreInfoBean, which also
     * feeds the takeStoreName fallback.
     */
    private String takeStoreInfo;//取车门店信息
    /**
     * Public fields such as qrCodeUrl, aliAuthDepositFee, renew, rentUnitString and sn can be
     * assigned directly, which skips notifyPropertyChanged; only their setters make bound views
     * refresh.
     */
    public String qrCodeUrl;    //取车二维码
    public double aliAuthDepositFee;
    private BatteryVoBean batteryVo;
    private int insuranceFlag;

    /**
     * Cache of the parsed backStoreInfo. It is replaced on every getter call while the JSON string
     * is non-empty, so a list given to setBackStoreInfoBean is returned only while backStoreInfo
     * is empty.
     */
    private List<BackStoreInfoResp> backStoreInfoBean;
    /**
     * Same caching rule as backStoreInfoBean, driven by the takeStoreInfo string.
     */
    private BackStoreInfoResp takeStoreInfoBean;
    /**
     * Same caching rule, driven by the scooterInfo string.
     */
    private ScooterInfoBean scooterInfoBean;

    private String storeId;//    预定门店id
    private String takeGoodsCode;//    提货码
    private String takeGoodsTime;//    租车时间
    private String takeGoodsImg;//照片
    private String backStoreName;
    private String takeStoreName;
    private String takeStoreId;
    private int userId;//    租车用户
    private String userName;
    private String userPhone;
    private int noticeCode;
    private String faultId;
    /**
     * The first entry supplies the fallback rent unit code and count when those fields are empty
     * or zero.
     */
    private List<BaseRentFeeResp> baseRentFeeList;
    /**
     * getRentFee and getRentDay compute their results and never read these two fields; the fields
     * are only stored by their setters and carried through the parcel.
     */
    private String rentFee;
    private String rentDay;
    public boolean renew;
    /**
     * Overwritten by getRentUnitString whenever a rent unit code is available, so a value from
     * setRentUnitString lasts only while the code is empty.
     */
    public String rentUnitString;
    public String sn;

    public OrderDetailBean() {
    }

    @Bindable
    public String getAgentId() {
        return agentId;
    }

    @Bindable
    public double getAliAuthDepositFee() {
        return aliAuthDepositFee;
    }

    @Bindable
    public String getBackGoodsTime() {
        return backGoodsTime;
    }

    @Bindable
    public String getBackStoreId() {
        return backStoreId;
    }

    @Bindable
    public String getBackStoreInfo() {
        return backStoreInfo;
    }

    @Bindable
    public List<BackStoreInfoResp> getBackStoreInfoBean() {
        // Parsing runs on every read, not once. Malformed JSON makes Gson throw
        // JsonSyntaxException out of this getter. The literal text null parses to null, which ends
        // in the empty-list fallback below.
        if (StringUtil.isNotEmpty(backStoreInfo)) {
            backStoreInfo.replaceAll("\\\\", "");
            Gson gson = new Gson();
            backStoreInfoBean = gson.fromJson(backStoreInfo, new TypeToken<List<BackStoreInfoResp>>() {
            }.getType());
        }
        // The fallback list is new on each call and is not stored, so anything added to it is
        // lost.
        return backStoreInfoBean == null ? new ArrayList<>() : backStoreInfoBean;
    }

    @Bindable
    public String getBackStoreName() {
        return backStoreName;
    }

    @Bindable
    public List<BaseRentFeeResp> getBaseRentFeeList() {
        // Returns a fresh empty list when none is set, without storing it.
        return baseRentFeeList == null ? new ArrayList<>() : baseRentFeeList;
    }

    @Bindable
    public double getBaseServeFee() {
        return baseServeFee;
    }

    @Bindable
    public String getBatteryNum() {
        return batteryNum;
    }

    @Bindable
    public BatteryVoBean getBatteryVo() {
        return batteryVo;
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    @Bindable
    public double getDepositFee() {
        return depositFee;
    }

    @Bindable
    public String getFaultId() {
        return faultId;
    }

    @Bindable
    public double getHaveDepositFee() {
        return haveDepositFee;
    }

    @Bindable
    public int getInsuranceFlag() {
        return insuranceFlag;
    }

    @Bindable
    public int getNoticeCode() {
        return noticeCode;
    }

    @Bindable
    public int getOrderId() {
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
    public String getOrderStatusDesc() {
        return orderStatusDesc;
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
    public String getPaySerialNo() {
        return paySerialNo;
    }

    @Bindable
    public int getPayStatus() {
        return payStatus;
    }

    @Bindable
    public String getPayTime() {
        return payTime;
    }

    @Bindable
    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    @Bindable
    public String getRefundPaySerialNo() {
        return refundPaySerialNo;
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    @Bindable
    public String getRentDay() {
        // Both times must be non-empty; otherwise an empty string is returned rather than a day
        // count.
        if (StringUtil.isNotEmpty(takeGoodsTime) && StringUtil.isNotEmpty(backGoodsTime)) {
            // The text comes straight from DateTimeUtil.differentDays; the stored rentDay field
            // plays no part.
            return DateTimeUtil.differentDays(takeGoodsTime, backGoodsTime);
        }
        return "";
    }

    @Bindable
    public String getRentFee() {
        // Reads the rentUnitCount field directly, so the fallback from the fee list applies only
        // if getRentUnitCount ran earlier. Example: rentUnitFee 1500 and count 3 give 4500 / 100 =
        // 45.0, returned as "45.0元"; a count of 0 gives "0.0元".
        return ((rentUnitFee * rentUnitCount) / 100) + "元";
    }

    @Bindable
    public String getRentUnitCode() {
        // Fills the code only when it is empty and the list has an entry. The setter fires a
        // change notification during this read. Once the code is set, later calls keep it even if
        // the list changes.
        if (baseRentFeeList != null && baseRentFeeList.size() > 0 && StringUtil.isEmpty(rentUnitCode)) {
            setRentUnitCode(baseRentFeeList.get(0).getRentUnitCode());
        }
        return rentUnitCode;
    }

    @Bindable
    public int getRentUnitCount() {
        // A count of 0 is treated as unset. If the first entry's count is also 0, the setter runs
        // again, with its notification, on every read.
        if (baseRentFeeList != null && baseRentFeeList.size() > 0 && rentUnitCount == 0) {
            setRentUnitCount(baseRentFeeList.get(0).getRentUnitCount());
        }
        return rentUnitCount;
    }

    @Bindable
    public double getRentUnitFee() {
        return rentUnitFee;
    }

    @Bindable
    public String getRentUnitString() {
        // Calls getRentUnitCode rather than reading the field so the fee-list fallback is applied
        // first; the next line then reads the field it may have filled. If the code stays empty,
        // the previous rentUnitString, possibly null, is returned.
        if (StringUtil.isNotEmpty(getRentUnitCode())) {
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

    @Bindable
    public ScooterInfoBean getScooterInfoBean() {
        // Parses on every read while the string is non-empty, replacing any bean set through
        // setScooterInfoBean or read from a parcel; bad JSON throws from Gson.
        if (StringUtil.isNotEmpty(scooterInfo)) {
            scooterInfo.replaceAll("\\\\", "");
            Gson gson = new Gson();
            scooterInfoBean = gson.fromJson(scooterInfo, ScooterInfoBean.class);
        }
        // The default ScooterInfoBean is created fresh and not stored.
        return scooterInfoBean == null ? new ScooterInfoBean() : scooterInfoBean;
    }

    @Bindable
    public String getSn() {
        return sn;
    }

    @Bindable
    public String getStoreId() {
        return storeId;
    }

    @Bindable
    public String getTakeGoodsCode() {
        return takeGoodsCode;
    }

    @Bindable
    public String getTakeGoodsImg() {
        return takeGoodsImg;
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

    @Bindable
    public BackStoreInfoResp getTakeStoreInfoBean() {
        // Same reparse-on-read rule as getScooterInfoBean, producing a single store object.
        if (StringUtil.isNotEmpty(takeStoreInfo)) {
            takeStoreInfo.replaceAll("\\\\", "");
            Gson gson = new Gson();
            takeStoreInfoBean = gson.fromJson(takeStoreInfo, BackStoreInfoResp.class);
        }
        // The default BackStoreInfoResp is new on each call and not kept.
        return takeStoreInfoBean == null ? new BackStoreInfoResp() : takeStoreInfoBean;
    }

    @Bindable
    public String getTakeStoreName() {
        // Derives the name only when it is empty. With no takeStoreInfo and no bean set, the name
        // comes from a fresh default BackStoreInfoResp. If that name is also empty, the lookup and
        // notification repeat on each read.
        if (StringUtil.isEmpty(takeStoreName)) {
            setTakeStoreName(getTakeStoreInfoBean().getName());
        }
        return takeStoreName;
    }

    @Bindable
    public int getUserId() {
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
    public boolean isRenew() {
        return renew;
    }

    /**
     * Each setter stores its value and passes a fixed binding field id to notifyPropertyChanged.
     * When a Bindable getter is added or renamed, the id its setter passes has to refer to that
     * property, or bound views will not refresh.
     */
    public void setAgentId(String agentId) {
        this.agentId = agentId;
        notifyPropertyChanged(13);
    }

    public void setAliAuthDepositFee(double aliAuthDepositFee) {
        this.aliAuthDepositFee = aliAuthDepositFee;
        notifyPropertyChanged(17);
    }

    public void setBackGoodsTime(String backGoodsTime) {
        this.backGoodsTime = backGoodsTime;
        notifyPropertyChanged(26);
    }

    public void setBackStoreId(String backStoreId) {
        this.backStoreId = backStoreId;
        notifyPropertyChanged(27);
    }

    public void setBackStoreInfo(String backStoreInfo) {
        this.backStoreInfo = backStoreInfo;
        notifyPropertyChanged(28);
    }

    /**
     * Has a lasting effect only while backStoreInfo is empty, because the getter reparses that
     * string and replaces this list.
     */
    public void setBackStoreInfoBean(List<BackStoreInfoResp> backStoreInfoBean) {
        this.backStoreInfoBean = backStoreInfoBean;
        notifyPropertyChanged(29);
    }

    public void setBackStoreName(String backStoreName) {
        this.backStoreName = backStoreName;
        notifyPropertyChanged(30);
    }

    /**
     * Does not reset rentUnitCode or rentUnitCount; values already filled from an earlier list
     * stay until set to empty or 0.
     */
    public void setBaseRentFeeList(List<BaseRentFeeResp> baseRentFeeList) {
        this.baseRentFeeList = baseRentFeeList;
        notifyPropertyChanged(32);
    }

    public void setBaseServeFee(double baseServeFee) {
        this.baseServeFee = baseServeFee;
        notifyPropertyChanged(33);
    }

    public void setBatteryNum(String batteryNum) {
        this.batteryNum = batteryNum;
        notifyPropertyChanged(37);
    }

    public void setBatteryVo(BatteryVoBean batteryVo) {
        this.batteryVo = batteryVo;
        notifyPropertyChanged(40);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(64);
    }

    public void setDepositFee(double depositFee) {
        this.depositFee = depositFee;
        notifyPropertyChanged(79);
    }

    public void setFaultId(String faultId) {
        this.faultId = faultId;
        notifyPropertyChanged(94);
    }

    public void setHaveDepositFee(double haveDepositFee) {
        this.haveDepositFee = haveDepositFee;
        notifyPropertyChanged(105);
    }

    public void setInsuranceFlag(int insuranceFlag) {
        this.insuranceFlag = insuranceFlag;
        notifyPropertyChanged(118);
    }

    public void setNoticeCode(int noticeCode) {
        this.noticeCode = noticeCode;
        notifyPropertyChanged(154);
    }

    public void setOrderId(int orderId) {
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

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
        notifyPropertyChanged(168);
    }

    public void setOrderTotalFee(double orderTotalFee) {
        this.orderTotalFee = orderTotalFee;
        notifyPropertyChanged(171);
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
        notifyPropertyChanged(172);
    }

    public void setPaySerialNo(String paySerialNo) {
        this.paySerialNo = paySerialNo;
        notifyPropertyChanged(191);
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
        notifyPropertyChanged(192);
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
        notifyPropertyChanged(193);
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
        notifyPropertyChanged(202);
    }

    public void setRefundPaySerialNo(String refundPaySerialNo) {
        this.refundPaySerialNo = refundPaySerialNo;
        notifyPropertyChanged(205);
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(207);
    }

    public void setRenew(boolean renew) {
        this.renew = renew;
        notifyPropertyChanged(209);
    }

    /**
     * Stored only for the parcel; getRentDay recomputes from the take and back times.
     */
    public void setRentDay(String rentDay) {
        this.rentDay = rentDay;
        notifyPropertyChanged(211);
    }

    /**
     * Stored only for the parcel; getRentFee recomputes from the unit fee and count.
     */
    public void setRentFee(String rentFee) {
        this.rentFee = rentFee;
        notifyPropertyChanged(212);
    }

    /**
     * Setting an empty code lets getRentUnitCode fill it again from the fee list.
     */
    public void setRentUnitCode(String rentUnitCode) {
        this.rentUnitCode = rentUnitCode;
        notifyPropertyChanged(216);
    }

    /**
     * Setting 0 lets getRentUnitCount fill it again from the fee list.
     */
    public void setRentUnitCount(int rentUnitCount) {
        this.rentUnitCount = rentUnitCount;
        notifyPropertyChanged(218);
    }

    public void setRentUnitFee(double rentUnitFee) {
        this.rentUnitFee = rentUnitFee;
        notifyPropertyChanged(219);
    }

    /**
     * Replaced by the next getRentUnitString call whenever a rent unit code is present.
     */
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

    /**
     * Kept only while scooterInfo is empty; otherwise the next getter call replaces it with
     * freshly parsed data.
     */
    public void setScooterInfoBean(ScooterInfoBean scooterInfoBean) {
        this.scooterInfoBean = scooterInfoBean;
        notifyPropertyChanged(238);
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(256);
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
        notifyPropertyChanged(264);
    }

    public void setTakeGoodsCode(String takeGoodsCode) {
        this.takeGoodsCode = takeGoodsCode;
        notifyPropertyChanged(270);
    }

    public void setTakeGoodsImg(String takeGoodsImg) {
        this.takeGoodsImg = takeGoodsImg;
        notifyPropertyChanged(271);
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

    /**
     * Kept only while takeStoreInfo is empty, for the same reparse reason.
     */
    public void setTakeStoreInfoBean(BackStoreInfoResp takeStoreInfoBean) {
        this.takeStoreInfoBean = takeStoreInfoBean;
        notifyPropertyChanged(275);
    }

    /**
     * Passing an empty name makes the getter derive it again from the take store details.
     */
    public void setTakeStoreName(String takeStoreName) {
        this.takeStoreName = takeStoreName;
        notifyPropertyChanged(276);
    }

    public void setUserId(int userId) {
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

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format: the Parcel constructor reads the same fields in
        // the same order and with the same types. A field added, removed or moved in one place
        // must change in the other at the same spot, or every later value is read from the wrong
        // offset.
        dest.writeString(this.agentId);
        dest.writeString(this.backGoodsTime);
        dest.writeString(this.backStoreId);
        dest.writeDouble(this.baseServeFee);
        dest.writeString(this.createTime);
        dest.writeDouble(this.depositFee);
        dest.writeDouble(this.haveDepositFee);
        dest.writeInt(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.orderStatusDesc);
        dest.writeDouble(this.orderTotalFee);
        dest.writeInt(this.orderType);
        dest.writeString(this.paySerialNo);
        dest.writeInt(this.payStatus);
        dest.writeString(this.payTime);
        dest.writeString(this.refundPaySerialNo);
        dest.writeString(this.remark);
        dest.writeString(this.rentUnitCode);
        dest.writeInt(this.rentUnitCount);
        dest.writeDouble(this.rentUnitFee);
        dest.writeString(this.scooterId);
        dest.writeString(this.scooterInfo);
        dest.writeString(this.backStoreInfo);
        dest.writeString(this.takeStoreInfo);
        // writeTypedList writes a null marker for a null list, so createTypedArrayList reads it
        // back as null, and the getters then fall back to empty values.
        dest.writeTypedList(this.backStoreInfoBean);
        // writeParcelable records the object's class name before its contents, which is why the
        // reader needs a class loader for the nested type.
        dest.writeParcelable(this.takeStoreInfoBean, flags);
        dest.writeParcelable(this.scooterInfoBean, flags);
        dest.writeString(this.storeId);
        dest.writeString(this.takeGoodsCode);
        dest.writeString(this.takeGoodsTime);
        dest.writeString(this.backStoreName);
        dest.writeString(this.takeStoreName);
        dest.writeString(this.takeStoreId);
        dest.writeInt(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPhone);
        dest.writeTypedList(this.baseRentFeeList);
        dest.writeString(this.rentFee);
        dest.writeString(this.rentDay);
        // Parcel has no boolean writer here, so renew travels as one byte, 1 or 0.
        dest.writeByte(this.renew ? (byte) 1 : (byte) 0);
        dest.writeString(this.rentUnitString);
        dest.writeString(this.qrCodeUrl);
        dest.writeString(this.sn);
        dest.writeDouble(this.aliAuthDepositFee);
        dest.writeParcelable(this.batteryVo, flags);
        dest.writeString(this.takeGoodsImg);
        dest.writeInt(this.noticeCode);
        dest.writeString(this.faultId);
        dest.writeString(this.batteryNum);
        dest.writeInt(this.insuranceFlag);
    }

    /**
     * Must read exactly what writeToParcel writes, in order. It is protected, so outside code gets
     * instances from a parcel through CREATOR.
     */
    protected OrderDetailBean(Parcel in) {
        this.agentId = in.readString();
        this.backGoodsTime = in.readString();
        this.backStoreId = in.readString();
        this.baseServeFee = in.readDouble();
        this.createTime = in.readString();
        this.depositFee = in.readDouble();
        this.haveDepositFee = in.readDouble();
        this.orderId = in.readInt();
        this.orderNo = in.readString();
        this.orderStatus = in.readInt();
        this.orderStatusDesc = in.readString();
        this.orderTotalFee = in.readDouble();
        this.orderType = in.readInt();
        this.paySerialNo = in.readString();
        this.payStatus = in.readInt();
        this.payTime = in.readString();
        this.refundPaySerialNo = in.readString();
        this.remark = in.readString();
        this.rentUnitCode = in.readString();
        this.rentUnitCount = in.readInt();
        this.rentUnitFee = in.readDouble();
        this.scooterId = in.readString();
        this.scooterInfo = in.readString();
        this.backStoreInfo = in.readString();
        this.takeStoreInfo = in.readString();
        // Uses BackStoreInfoResp.CREATOR to match writeTypedList; a null marker yields a null
        // list.
        this.backStoreInfoBean = in.createTypedArrayList(BackStoreInfoResp.CREATOR);
        this.takeStoreInfoBean = in.readParcelable(BackStoreInfoResp.class.getClassLoader());
        this.scooterInfoBean = in.readParcelable(ScooterInfoBean.class.getClassLoader());
        this.storeId = in.readString();
        this.takeGoodsCode = in.readString();
        this.takeGoodsTime = in.readString();
        this.backStoreName = in.readString();
        this.takeStoreName = in.readString();
        this.takeStoreId = in.readString();
        this.userId = in.readInt();
        this.userName = in.readString();
        this.userPhone = in.readString();
        // The fee list is restored the same way, so a null list before sending is null after.
        this.baseRentFeeList = in.createTypedArrayList(BaseRentFeeResp.CREATOR);
        this.rentFee = in.readString();
        this.rentDay = in.readString();
        // Any non-zero byte counts as true, matching the 1 or 0 written for renew.
        this.renew = in.readByte() != 0;
        this.rentUnitString = in.readString();
        this.qrCodeUrl = in.readString();
        this.sn = in.readString();
        this.aliAuthDepositFee = in.readDouble();
        this.batteryVo = in.readParcelable(BatteryVoBean.class.getClassLoader());
        this.takeGoodsImg = in.readString();
        this.noticeCode = in.readInt();
        this.faultId = in.readString();
        this.batteryNum = in.readString();
        this.insuranceFlag = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR so readers such as readParcelable or
     * createTypedArrayList can rebuild this class.
     */
    public static final Creator<OrderDetailBean> CREATOR = new Creator<OrderDetailBean>() {
        @Override
        public OrderDetailBean createFromParcel(Parcel source) {
            return new OrderDetailBean(source);
        }

        @Override
        public OrderDetailBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the parcel
            // framework fills them.
            return new OrderDetailBean[size];
        }
    };
}
