/*
 * Data object for one notice-style record: title, description, amounts, discount data, dates,
 * image URLs, a web-page link, read and expired flags, and an optional nested CommonBean with
 * shared display data. Many fields are typed Object, so what they hold depends on what filled them
 * and must be checked before use. Instances compare by their type string alone, so sorting a list
 * of them groups records by type.
 */
package com.weldalix.batterystation.android.entity;

public class UserHeartBeatEntity implements Comparable<UserHeartBeatEntity>{

    private int amount;
    /**
     * Object-typed fields such as this one hold whatever was put there, whether null, a string or
     * a number; compare or cast them only after an instanceof check.
     */
    private Object cardImgUrl;
    private double cashAmount;
    private Object cashRecordId;
    private CommonBean common;
    private Object days;
    private String desc;
    private Object discount;
    private int discountType;
    private int displayForm;
    private Object endTime;
    private Object expirationTime;
    private boolean expired;
    private Object freeRecordId;
    /**
     * A String while days is an Object, so numeric use needs parsing, and Integer.parseInt throws
     * NumberFormatException on a non-numeric value such as an empty string.
     */
    private String freezeDays;
    private String h5url;
    private String id;
    private String modelImgUrl;
    private String name;
    private String positionImgUrl;
    private Object publishTime;
    private boolean read;
    private Object startTime;
    private Object status;
    private Object stick;
    private String title;
    private String type;

    public int getAmount() {
        return amount;
    }

    public Object getCardImgUrl() {
        return cardImgUrl;
    }

    public double getCashAmount() {
        return cashAmount;
    }

    public Object getCashRecordId() {
        return cashRecordId;
    }

    /**
     * Null until setCommon is called; no default CommonBean is created.
     */
    public CommonBean getCommon() {
        return common;
    }

    public Object getDays() {
        return days;
    }

    public String getDesc() {
        return desc;
    }

    public Object getDiscount() {
        return discount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public int getDisplayForm() {
        return displayForm;
    }

    public Object getEndTime() {
        return endTime;
    }

    public Object getExpirationTime() {
        return expirationTime;
    }

    /**
     * A stored flag, not worked out from expirationTime or endTime, so it is only as current as
     * the last setExpired call.
     */
    public boolean isExpired() {
        return expired;
    }

    public Object getFreeRecordId() {
        return freeRecordId;
    }

    public String getFreezeDays() {
        return freezeDays;
    }

    public String getH5url() {
        return h5url;
    }

    public String getId() {
        return id;
    }

    public String getModelImgUrl() {
        return modelImgUrl;
    }

    public String getName() {
        return name;
    }

    public String getPositionImgUrl() {
        return positionImgUrl;
    }

    public Object getPublishTime() {
        return publishTime;
    }

    /**
     * False on a new instance; nothing in this class sets it automatically.
     */
    public boolean isRead() {
        return read;
    }

    public Object getStartTime() {
        return startTime;
    }

    public Object getStatus() {
        return status;
    }

    public Object getStick() {
        return stick;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCardImgUrl(Object cardImgUrl) {
        this.cardImgUrl = cardImgUrl;
    }

    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setCashRecordId(Object cashRecordId) {
        this.cashRecordId = cashRecordId;
    }

    public void setCommon(CommonBean common) {
        this.common = common;
    }

    public void setDays(Object days) {
        this.days = days;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscount(Object discount) {
        this.discount = discount;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setDisplayForm(int displayForm) {
        this.displayForm = displayForm;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setExpirationTime(Object expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setFreeRecordId(Object freeRecordId) {
        this.freeRecordId = freeRecordId;
    }

    public void setFreezeDays(String freezeDays) {
        this.freezeDays = freezeDays;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModelImgUrl(String modelImgUrl) {
        this.modelImgUrl = modelImgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPositionImgUrl(String positionImgUrl) {
        this.positionImgUrl = positionImgUrl;
    }

    public void setPublishTime(Object publishTime) {
        this.publishTime = publishTime;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setStick(Object stick) {
        this.stick = stick;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Nested holder for shared display data. Only backgroundUrl and title are typed String; h5url
     * here is an Object while the outer h5url is a String.
     */
    public static class CommonBean {

        private String backgroundUrl;
        private Object h5url;
        private Object id;
        private Object reservation;
        private String title;

        public String getBackgroundUrl() {
            return backgroundUrl;
        }

        public Object getH5url() {
            return h5url;
        }

        public Object getId() {
            return id;
        }

        public Object getReservation() {
            return reservation;
        }

        public String getTitle() {
            return title;
        }

        public void setBackgroundUrl(String backgroundUrl) {
            this.backgroundUrl = backgroundUrl;
        }

        public void setH5url(Object h5url) {
            this.h5url = h5url;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setReservation(Object reservation) {
            this.reservation = reservation;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    @Override
    public int compareTo(UserHeartBeatEntity o) {
        // Precondition: type must be non-null on both objects, since String.compareTo is called on
        // it directly. Ordering is case-sensitive by UTF-16 code unit, so "B" sorts before "a".
        // Records with equal type compare as 0 whatever their other fields hold, so a TreeSet
        // keyed on this ordering keeps just one of them.
        return type.compareTo(o.type);
    }
}
