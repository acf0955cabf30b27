/*
 * Holds paging counters and a list of PageDataBean. Each PageDataBean wraps one CouponBean plus
 * its own per-entry fields. CouponBean in turn holds a CreationBean and lists of GoodsListBean and
 * UserGroupsBean, and UserGroupsBean holds GroupsBean items. Every class is a mutable bean whose
 * accessors only store and return fields, so relations between values, such as total against
 * pageCount, are kept only by whatever fills the object. No getter here replaces null with a
 * default.
 */
package com.weldalix.batterystation.android.entity;

import java.util.List;

public class CounponListEntry {


    /**
     * The counters are independent ints. For example, setting total to 25 and pageSize to 10 does
     * not change pageCount, which stays at its last set value or zero.
     */
    private int pageCount;
    private int pageIndex;
    private int pageSize;
    /**
     * Typed as Object, so any value can be stored here, and a reader must check its runtime type
     * before casting.
     */
    private Object sorter;
    /**
     * start is stored as given and is not computed from pageIndex and pageSize. With pageIndex 2
     * and pageSize 10, it stays zero unless setStart is called.
     */
    private int start;
    private int total;

    /**
     * Stays null until setPageData runs. getPageData hands back this same list reference, so
     * changes made through it alter this object.
     */
    private List<PageDataBean> pageData;


    public int getPageCount() {
        return pageCount;
    }

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Object getSorter() {
        return sorter;
    }

    public int getStart() {
        return start;
    }

    public int getTotal() {
        return total;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Replaces the stored reference; passing null makes getPageData return null again.
     */
    public void setPageData(List<PageDataBean> pageData) {
        this.pageData = pageData;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSorter(Object sorter) {
        this.sorter = sorter;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Pairs one CouponBean with fields for a single entry of the page. The received flag is read
     * through isReceived and defaults to false.
     */
    public static class PageDataBean {

        /**
         * Null until setCoupon is called, so callers reading coupon fields through getCoupon must
         * check for null first.
         */
        private CouponBean coupon;
        private String couponId;
        private String id;
        private boolean received;
        /**
         * This status is an int, while CouponBean declares its own status as Object, so the two
         * are read differently.
         */
        private int status;
        private String userId;

        public CouponBean getCoupon() {
            return coupon;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isReceived() {
            return received;
        }

        public void setCoupon(CouponBean coupon) {
            this.coupon = coupon;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReceived(boolean received) {
            this.received = received;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Holds a coupon's settings. Amounts are float, times are long, and several fields are
         * typed as Object with no conversion applied.
         */
        public static class CouponBean {

            private int discountType;
            private String ruleCode;
            private Object specifiedUsers;
            private int scopeType;
            private int recTotal;
            private int goodsType;
            private String id;
            private int quantity;
            /**
             * discount and amount are float, which stores values like 0.1 only approximately, so
             * exact equality comparisons with decimal constants can fail.
             */
            private float discount;
            private String desc;
            /**
             * open and deleted are read through isOpen and isDeleted and default to false.
             */
            private boolean open;
            private boolean deleted;
            private CreationBean creation;
            private float amount;
            private int moneyOff;
            /**
             * The four time fields are longs stored exactly as set, with no unit or zone applied.
             * No order between them is checked, so endTime may be smaller than startTime.
             */
            private long actEndTime;
            private int expiryType;
            private String name;
            private String backgroundUrl;
            private long startTime;
            /**
             * days is a separate int; nothing here derives endTime from startTime and days, or the
             * reverse.
             */
            private int days;
            private long actStartTime;
            /**
             * Unlike PageDataBean's int status, this one is an Object, so a number, string or null
             * may be stored and must be type-checked before use.
             */
            private Object status;
            private long endTime;
            private int publishStatus;
            /**
             * Both lists start null, so callers iterating getGoodsList or getUserGroups must guard
             * against null.
             */
            private List<GoodsListBean> goodsList;
            private List<UserGroupsBean> userGroups;

            public int getDiscountType() {
                return discountType;
            }

            public String getRuleCode() {
                return ruleCode;
            }

            public Object getSpecifiedUsers() {
                return specifiedUsers;
            }

            public int getScopeType() {
                return scopeType;
            }

            public int getRecTotal() {
                return recTotal;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public String getId() {
                return id;
            }

            public int getQuantity() {
                return quantity;
            }

            public float getDiscount() {
                return discount;
            }

            public String getDesc() {
                return desc;
            }

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public CreationBean getCreation() {
                return creation;
            }

            public float getAmount() {
                return amount;
            }

            public int getMoneyOff() {
                return moneyOff;
            }

            public long getActEndTime() {
                return actEndTime;
            }

            public int getExpiryType() {
                return expiryType;
            }

            public String getName() {
                return name;
            }

            public String getBackgroundUrl() {
                return backgroundUrl;
            }

            public long getStartTime() {
                return startTime;
            }

            public int getDays() {
                return days;
            }

            public long getActStartTime() {
                return actStartTime;
            }

            public Object getStatus() {
                return status;
            }

            public long getEndTime() {
                return endTime;
            }

            public int getPublishStatus() {
                return publishStatus;
            }

            /**
             * Returns the stored list itself, not a copy, so adding or removing items changes this
             * coupon.
             */
            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public List<UserGroupsBean> getUserGroups() {
                return userGroups;
            }

            public void setDiscountType(int discountType) {
                this.discountType = discountType;
            }

            public void setRuleCode(String ruleCode) {
                this.ruleCode = ruleCode;
            }

            public void setSpecifiedUsers(Object specifiedUsers) {
                this.specifiedUsers = specifiedUsers;
            }

            public void setScopeType(int scopeType) {
                this.scopeType = scopeType;
            }

            public void setRecTotal(int recTotal) {
                this.recTotal = recTotal;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public void setCreation(CreationBean creation) {
                this.creation = creation;
            }

            public void setAmount(float amount) {
                this.amount = amount;
            }

            public void setMoneyOff(int moneyOff) {
                this.moneyOff = moneyOff;
            }

            public void setActEndTime(long actEndTime) {
                this.actEndTime = actEndTime;
            }

            public void setExpiryType(int expiryType) {
                this.expiryType = expiryType;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setBackgroundUrl(String backgroundUrl) {
                this.backgroundUrl = backgroundUrl;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public void setActStartTime(long actStartTime) {
                this.actStartTime = actStartTime;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public void setPublishStatus(int publishStatus) {
                this.publishStatus = publishStatus;
            }

            public void setGoodsList(List<GoodsListBean> goodsList) {
                this.goodsList = goodsList;
            }

            public void setUserGroups(List<UserGroupsBean> userGroups) {
                this.userGroups = userGroups;
            }

            /**
             * Holds creation and update times as longs and their user ids as strings. Nothing
             * checks that updateTime is at or after createTime.
             */
            public static class CreationBean {

                private long createTime;
                private String createUserId;
                private long updateTime;
                private String updateUserId;


                public long getCreateTime() {
                    return createTime;
                }

                public String getCreateUserId() {
                    return createUserId;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public String getUpdateUserId() {
                    return updateUserId;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setCreateUserId(String createUserId) {
                    this.createUserId = createUserId;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }

                public void setUpdateUserId(String updateUserId) {
                    this.updateUserId = updateUserId;
                }
            }

            /**
             * Holds a goods entry name. The id is an Object, so whatever value was set comes back
             * unchanged and needs a type check.
             */
            public static class GoodsListBean {

                private Object id;
                private String name;

                public Object getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setId(Object id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * cityCode is an int that defaults to zero, cityName is an Object, and groups is a
             * nested list of GroupsBean that may be null.
             */
            public static class UserGroupsBean {

                private Object cityName;
                private int cityCode;
                private List<GroupsBean> groups;

                public Object getCityName() {
                    return cityName;
                }

                public int getCityCode() {
                    return cityCode;
                }

                public List<GroupsBean> getGroups() {
                    return groups;
                }

                public void setCityName(Object cityName) {
                    this.cityName = cityName;
                }

                public void setCityCode(int cityCode) {
                    this.cityCode = cityCode;
                }

                public void setGroups(List<GroupsBean> groups) {
                    this.groups = groups;
                }

                /**
                 * Innermost record with an int code and an Object name. Like the other beans, it
                 * only stores and returns what it is given.
                 */
                public static class GroupsBean {

                    private int code;
                    private Object name;

                    public int getCode() {
                        return code;
                    }

                    public Object getName() {
                        return name;
                    }

                    public void setCode(int code) {
                        this.code = code;
                    }

                    public void setName(Object name) {
                        this.name = name;
                    }
                }
            }
        }
    }
}
