/*
 * Describes one selectable scooter type option, with id, name, description, image URL and two
 * boolean flags. Each is a bindable property whose setter notifies bound views of the change.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ScooterTypeResp extends BaseObservable {
    private String desc;
    private String id;
    private String imgUrl;
    private String name;
    /**
     * select and vertical default to false, and only select can be set through a constructor.
     */
    private boolean select;
    private boolean vertical;

    public ScooterTypeResp() {
    }

    /**
     * Sets only name and select, leaving id, desc and imgUrl null and vertical false, so views
     * bound to those must cope with null until the setters run.
     */
    public ScooterTypeResp(String name, boolean select) {
        this.name = name;
        this.select = select;
    }



    @Bindable
    public String getDesc() {
        return desc;
    }

    // Arguments to notifyPropertyChanged are the generated data binding BR field ids.
    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(82);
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
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(112);

    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(149);

    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        // Only this item's flag changes; nothing here clears select on the other options, so any
        // one-choice rule lives with the caller.
        this.select = select;
        notifyPropertyChanged(240);

    }

    @Bindable
    public boolean isVertical() {
        return vertical;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
        notifyPropertyChanged(307);

    }

}
