/*
 * Observable profession node for Android data binding, where nodes can nest through a child list.
 * Every setter except setListChildData assigns its field and then calls notifyChange with a fixed
 * integer property id, and registered callbacks receive that id. Callbacks live in a transient
 * PropertyChangeRegistry. The add and notify paths create the registry on demand when it is null,
 * and remove just skips in that case. Children are appended one at a time through
 * setListChildData, which builds the list on first use.
 */
package com.weldalix.batterystation.android.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.ArrayList;
import java.util.List;

public class OccupationBean implements Observable {
    private int id;
    private long createTime;
    private long updateTime;
    private String professionId;
    private String professionName;
    private int isParent;
    private String parentId;
    private int status;
    private int level;
    private boolean occupationSelect;
    private List<OccupationBean> listChildData;
    /**
     * Transient, so Java serialization leaves it out; an instance built without running this
     * initializer starts with null here, which is why every callback method checks for null first.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();


    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback listener) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(listener);
    }


    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback listener) {
        // With no registry there are no callbacks to remove, so this does nothing instead of
        // creating one.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(listener);
        }
    }

    /**
     * Called after the field is assigned, so a callback that reads the getter sees the new value;
     * the registry passes this object and the id to each registered callback.
     */
    private synchronized void notifyChange(int id) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, id);
    }

    @Bindable
    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
        // The integer is the property id callbacks receive. Each setter uses its own constant, so
        // a callback that filters by id must compare against that same number.
        notifyChange(109);
    }

    @Bindable
    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        notifyChange(64);
    }

    @Bindable
    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        notifyChange(294);
    }

    @Bindable
    public String getProfessionId() {
        return this.professionId;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
        notifyChange(199);
    }

    @Bindable
    public String getProfessionName() {
        return this.professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
        notifyChange(200);
    }

    //判断是否为父级节点
    @Bindable
    public int getIsParent() {
        return this.isParent;
    }

    public void setIsParent(int isParent) {
        this.isParent = isParent;
        notifyChange(123);
    }


    @Bindable
    public String getParentId() {
        return this.parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
        notifyChange(187);
    }


    @Bindable
    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyChange(261);
    }

    @Bindable
    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
        notifyChange(133);

    }


    @Bindable
    public boolean isOccupationSelect() {
        return this.occupationSelect;
    }

    public void setOccupationSelect(boolean occupationSelect) {
        this.occupationSelect = occupationSelect;
        notifyChange(157);
    }

    /**
     * Null until the first child is added; this class has no method that clears or replaces the
     * list.
     */
    public List<OccupationBean> getListChildData() {
        return listChildData;
    }

    /**
     * Appends instead of replacing, despite the name: calling it twice with the same node adds it
     * twice, and a null argument adds a null element. It fires no change notification.
     */
    public void setListChildData(OccupationBean child) {
        if (listChildData == null) {
            listChildData = new ArrayList<>();
        }
        listChildData.add(child);
    }

    @Override
    public String toString() {
        // Child nodes are printed through the list's toString, which calls each child's toString
        // in turn, so deep trees give long output.
        return "OccupationBean{" +
                "id=" + id +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", professionId='" + professionId + '\'' +
                ", professionName='" + professionName + '\'' +
                ", isParent=" + isParent +
                ", parentId='" + parentId + '\'' +
                ", status=" + status +
                ", level=" + level +
                ", occupationSelect=" + occupationSelect +
                ", listChildData=" + listChildData +
                ", propertyChangeRegistry=" + propertyChangeRegistry +
                '}';
    }
}
