/*
 * Serializable description of a package offered for purchase: name, original and discounted price,
 * validity and bonus days, bound organization, pictures, tag, remark, purchase status and times.
 * Fields are set and read through plain accessors without checks. Only the picture URLs and tag
 * are turned from null into an empty string on read. updateTime is typed Object, so its runtime
 * type has to be checked before use.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class SelectComboBean implements Serializable {


    private int code;
    /**
     * 创建时间
     */
    private long createTime;
    /**
     * 套餐详情图片链接 URL
     */
    private String detailPicture;
    /**
     * 套餐有效期 天数
     */
    private int duration;
    /**
     * 赠送天数
     */
    private int freeCode;
    /**
     * 绑定的组织 -1表示无指定的组织
     */
    private int groupCode;
    /**
     * 套餐Id
     */
    private int id;
    /**
     * 套餐列表图片链接 URL
     */
    private String listPicture;
    /**
     * 套餐名
     */
    private String name;
    /**
     * 套餐原价
     */
    private float original_price;
    /**
     * 套餐折扣后的价格
     */
    private float price;
    /**
     * 备注
     */
    private String remark;
    /**
     * 是否可以购买
     */
    private int status;
    private int times;
    /**
     * 套餐标签
     */
    private String tag;
    private int type;
    /**
     * 更新时间
     */
    private Object updateTime;

    public int getCode() {
        return code;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDetailPicture() {
        return null==detailPicture?"":detailPicture;
    }

    /**
     * Validity days as an int, while MyComboBean keeps duration as a long; moving a value from
     * there to here needs a narrowing cast.
     */
    public int getDuration() {
        return duration;
    }

    public int getFreeCode() {
        return freeCode;
    }

    /**
     * Returns the raw value, including -1 for no bound organization, so callers must test for -1
     * before treating it as an organization id.
     */
    public int getGroupCode() {
        return groupCode;
    }

    public int getId() {
        return id;
    }

    public String getListPicture() {
        return null==listPicture?"":listPicture;
    }

    public String getName() {
        return name;
    }

    public float getOriginal_price() {
        // Nothing links original_price and price or checks that price is the lower one. A shown
        // saving such as 99.0 − 79.0 = 20.0 has to be computed and checked by the caller.
        return original_price;
    }

    public float getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return null==tag?"":tag;
    }

    /**
     * An int here, while the same-named field in MyComboBean is a float; copying between the two
     * needs a conversion.
     */
    public int getTimes() {
        return times;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns whatever object was stored, possibly null; cast it only after an instanceof check.
     */
    public Object getUpdateTime() {
        return updateTime;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDetailPicture(String detailPicture) {
        this.detailPicture = detailPicture;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFreeCode(int freeCode) {
        this.freeCode = freeCode;
    }

    public void setGroupCode(int groupCode) {
        this.groupCode = groupCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListPicture(String listPicture) {
        this.listPicture = listPicture;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginal_price(float original_price) {
        this.original_price = original_price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
