/*
 * Represents one comment label with an id, a name, a type code, two timestamps and a deleted flag,
 * plus a select flag. Every field has a @Bindable getter and a setter that stores the value and
 * notifies with that property's id, so a bound view re-renders when any of them changes.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

// Setters notify with the data-binding property ids of the generated BR class.
public class CommentsLabelBean extends BaseObservable {

    private long createTime;
    private boolean deleted;
    private String id;
    private String labelName;
    private long updateTime;
    /**
     * The boolean getter uses the is prefix, which data binding maps to the property name select,
     * so layouts refer to it as select.
     */
    private boolean select;
    private int commentLabelType;

    @Bindable
    public int getCommentLabelType() {
        return commentLabelType;
    }

    public void setCommentLabelType(int commentLabelType) {
        this.commentLabelType = commentLabelType;
        notifyPropertyChanged(55);
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        // Notifying here lets a bound view redraw when the flag is toggled on an existing item,
        // without rebuilding the list.
        notifyPropertyChanged(240);
    }

    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(64);
    }

    @Bindable
    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
        notifyPropertyChanged(76);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(109);
    }

    @Bindable
    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
        notifyPropertyChanged(127);
    }

    @Bindable
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        notifyPropertyChanged(294);
    }
}
