/*
 * Holds a name and a type string that data binding can observe through BaseObservable.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class CarConfigInfoBean extends BaseObservable {
    /**
     * The constructor always overwrites this "" default, so name is null if null is passed in.
     */
    private String name = "";
    private String type;

    public CarConfigInfoBean(String type, String name) {
        this.type = type;
        this.name = name;
    }


    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(149);

    }

    /**
     * Unlike setName, this does not notify, so views bound to type are not refreshed when it
     * changes.
     */
    public void setType(String type) {
        this.type = type;
    }
}
