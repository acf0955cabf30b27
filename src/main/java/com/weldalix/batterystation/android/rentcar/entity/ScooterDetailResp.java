/*
 * Holds the full details of one scooter listing for data binding: price, deposit and credit
 * options, images, labels, delivery and return points, a top comment and a nested type. Rather
 * than extending BaseObservable, it implements Observable by hand. A PropertyChangeRegistry keeps
 * the callbacks, the add and remove methods manage it, and every setter stores its value and then
 * calls the private notifyChange with its property id. getRentUnit and getProperty compute their
 * results instead of only returning the field, and TypeBean repeats the same observer pattern for
 * the nested type.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.ArrayList;
import java.util.List;

public class ScooterDetailResp implements Observable {

    private String agentId;
    private double avgLevel;
    private String batteries;
    private String batteryType;
    private String brand;
    private boolean consistent;
    private int creditScore;
    private ArrayList<StorePointsBean> deliveryPoints;
    private ArrayList<StorePointsBean> returnPoints;
    private double deposit;
    private boolean enabled;
    private String id;
    private List<String> imgUrls;
    private boolean insurance;
    private List<String> labels;
    private String mainImgUrl;
    private String name;
    private boolean needDeposit;
    /**
     * overStatus and supportCreditScore are public, so code that writes them directly skips
     * notifyChange and bound views are not refreshed. Use the setters to keep the UI in step.
     */
    public boolean overStatus;
    private CarPropertyBean property;
    private double rentAmount;
    /**
     * getRentUnit overwrites rentUnit on every read, so the field holds the last computed label
     * rather than independent state.
     */
    private String rentUnit;
    private int rentalType;
    /**
     * rentalTypeDetailVOS is a list of RentalTypeBean options, while rentalType is the single int
     * code that getRentUnit reads.
     */
    private List<RentalTypeBean> rentalTypeDetailVOS;
    private int rentalWay;
    private CommentsListInfoResp scooterCommentTopVO;
    private String shareUrl;
    private int stock;
    public boolean supportCreditScore;
    private int totalComment;
    private TypeBean type;

    @Bindable
    public String getAgentId() {
        return agentId;
    }

    @Bindable
    public double getAvgLevel() {
        return avgLevel;
    }

    @Bindable
    public String getBatteries() {
        return batteries;
    }

    @Bindable
    public String getBatteryType() {
        return batteryType;
    }

    @Bindable
    public String getBrand() {
        return brand;
    }

    @Bindable
    public int getCreditScore() {
        return creditScore;
    }

    @Bindable
    public ArrayList<StorePointsBean> getDeliveryPoints() {
        return deliveryPoints;
    }

    @Bindable
    public double getDeposit() {
        return deposit;
    }

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public List<String> getImgUrls() {
        return imgUrls;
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
    public CarPropertyBean getProperty() {
        // When property is null, this returns a new CarPropertyBean on each call and does not
        // store it. Edits made to that default object are therefore lost, and two calls give two
        // different objects.
        return (property == null) ? new CarPropertyBean() : property;
    }

    @Bindable
    public double getRentAmount() {
        return rentAmount;
    }

    @Bindable
    public String getRentUnit() {
        // The field is reset first, so any value stored with setRentUnit is replaced by the result
        // of this computation.
        rentUnit = "";
        // A label is produced only when rentalWay is 1. For any other rentalWay the result is the
        // empty string, whatever rentalType holds.
        if (getRentalWay() == 1) {
            // rentalType values 1 to 5 map to weekly, monthly, quarterly, half-year and yearly
            // labels. For example, rentalWay 1 with rentalType 3 returns 按季租, while rentalType 0
            // or 6 falls to default and returns "".
            switch (getRentalType()) {
                case 1:
                    rentUnit = "按周租";
                    break;
                case 2:
                    rentUnit = "按月租";
                    break;
                case 3:
                    rentUnit = "按季租";
                    break;
                case 4:
                    rentUnit = "按半年租";
                    break;
                case 5:
                    rentUnit = "按年租";
                    break;
                default:
                    break;
            }
        }
        return rentUnit;
    }

    @Bindable
    public int getRentalType() {
        return rentalType;
    }

    @Bindable
    public List<RentalTypeBean> getRentalTypeDetailVOS() {
        return rentalTypeDetailVOS;
    }

    @Bindable
    public int getRentalWay() {
        return rentalWay;
    }

    @Bindable
    public ArrayList<StorePointsBean> getReturnPoints() {
        return returnPoints;
    }

    @Bindable
    public CommentsListInfoResp getScooterCommentTopVO() {
        return scooterCommentTopVO;
    }

    @Bindable
    public String getShareUrl() {
        return shareUrl;
    }

    @Bindable
    public int getStock() {
        return stock;
    }

    @Bindable
    public int getTotalComment() {
        return totalComment;
    }

    @Bindable
    public TypeBean getType() {
        return type;
    }

    @Bindable
    public boolean isConsistent() {
        return consistent;
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    @Bindable
    public boolean isInsurance() {
        return insurance;
    }

    @Bindable
    public boolean isNeedDeposit() {
        return needDeposit;
    }

    @Bindable
    public boolean isOverStatus() {
        return overStatus;
    }

    @Bindable
    public boolean isSupportCreditScore() {
        return supportCreditScore;
    }

    // The numbers passed to notifyChange are the generated data binding property ids.
    public void setAgentId(String agentId) {
        this.agentId = agentId;
        notifyChange(13);
    }

    public void setAvgLevel(double avgLevel) {
        this.avgLevel = avgLevel;
        notifyChange(25);
    }

    public void setBatteries(String batteries) {
        this.batteries = batteries;
        notifyChange(34);
    }

    public void setBatteryType(String batteryType) {
        this.batteryType = batteryType;
        notifyChange(39);
    }

    public void setBrand(String brand) {
        this.brand = brand;
        notifyChange(48);
    }

    public void setConsistent(boolean consistent) {
        this.consistent = consistent;
        notifyChange(57);
    }

    public void setCreditScore(int creditScore) {
        this.creditScore = creditScore;
        notifyChange(67);
    }

    public void setDeliveryPoints(ArrayList<StorePointsBean> deliveryPoints) {
        this.deliveryPoints = deliveryPoints;
        notifyChange(77);
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
        notifyChange(78);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChange(91);
    }

    public void setId(String id) {
        this.id = id;
        notifyChange(109);
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
        notifyChange(113);
    }

    public void setInsurance(boolean insurance) {
        this.insurance = insurance;
        notifyChange(117);
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
        notifyChange(128);
    }

    public void setMainImgUrl(String mainImgUrl) {
        this.mainImgUrl = mainImgUrl;
        notifyChange(141);
    }

    public void setName(String name) {
        this.name = name;
        notifyChange(149);
    }

    public void setNeedDeposit(boolean needDeposit) {
        this.needDeposit = needDeposit;
        notifyChange(150);
    }

    public void setOverStatus(boolean overStatus) {
        this.overStatus = overStatus;
        notifyChange(177);
    }

    public void setProperty(CarPropertyBean property) {
        this.property = property;
        notifyChange(201);
    }

    public void setRentAmount(double rentAmount) {
        this.rentAmount = rentAmount;
        notifyChange(210);
    }

    public void setRentUnit(String rentUnit) {
        // The stored label lasts only until the next getRentUnit call, which recomputes it from
        // rentalWay and rentalType.
        this.rentUnit = rentUnit;
        notifyChange(215);
    }

    public void setRentalType(int rentalType) {
        this.rentalType = rentalType;
        notifyChange(222);
    }

    public void setRentalTypeDetailVOS(List<RentalTypeBean> rentalTypeDetailVOS) {
        this.rentalTypeDetailVOS = rentalTypeDetailVOS;
        notifyChange(224);
    }

    public void setRentalWay(int rentalWay) {
        this.rentalWay = rentalWay;
        notifyChange(225);
    }

    public void setReturnPoints(ArrayList<StorePointsBean> returnPoints) {
        this.returnPoints = returnPoints;
        notifyChange(226);
    }

    public void setScooterCommentTopVO(CommentsListInfoResp scooterCommentTopVO) {
        this.scooterCommentTopVO = scooterCommentTopVO;
        notifyChange(233);
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        notifyChange(249);
    }

    public void setStock(int stock) {
        this.stock = stock;
        notifyChange(262);
    }

    public void setSupportCreditScore(boolean supportCreditScore) {
        this.supportCreditScore = supportCreditScore;
        notifyChange(268);
    }

    public void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
        notifyChange(281);
    }

    public void setType(TypeBean type) {
        this.type = type;
        notifyChange(287);
    }


    /**
     * TypeBean is a non-static inner class, so each instance holds a reference to an enclosing
     * ScooterDetailResp and must be created through one, as outer.new TypeBean(). Its setters call
     * its own notifyChange, which reaches only callbacks registered on this TypeBean and not those
     * on the outer object.
     */
    public class TypeBean implements Observable {

        private String id;
        private String name;

        @Bindable
        public String getId() {
            return id;
        }

        @Bindable
        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
            notifyChange(109);
        }

        public void setName(String name) {
            this.name = name;
            notifyChange(149);
        }

        /**
         * This registry and lock are separate from the outer object's, so listeners on the
         * ScooterDetailResp are not told when the type's id or name changes. setType notifies the
         * outer listeners only when the whole TypeBean is replaced.
         */
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        @Override
        public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(callback);
        }

        @Override
        public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        private synchronized void notifyChange(int id) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, id);
        }
    }

    /**
     * transient excludes the callback list from Java serialization. The null checks below let the
     * object recover if the field is ever null by creating a fresh, empty registry.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * synchronized locks on this instance, so adds, removes and notifications on the same object
     * do not interleave. If the registry is missing, it is created before the callback is added.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    /**
     * When the registry is null this does nothing, since there can be no callbacks to drop.
     */
    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    /**
     * Every setter above calls this after assigning its field, so callbacks that read the getter
     * see the new value. The id is passed on with this object as the sender.
     */
    private synchronized void notifyChange(int id) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        // PropertyChangeRegistry delivers the change to each registered callback's
        // onPropertyChanged while this instance's lock is held.
        propertyChangeRegistry.notifyChange(this, id);
    }
}
