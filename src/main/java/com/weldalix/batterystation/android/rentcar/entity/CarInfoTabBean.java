/*
 * Holds a tab's text, a select flag and two sets of RGB integers, and implements Observable by
 * hand with a lazily created PropertyChangeRegistry. red, green and blue start at 51 each, and
 * sRed, sGreen and sBlue start at 255, 141 and 89. Each setter stores its value and notifies its
 * own binding id. Neither constructor touches the colour fields.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class CarInfoTabBean implements Observable {
    private String text;

    /**
     * Nothing limits these ints to the range 0 to 255; any value is stored as given.
     */
    private int red = 51;

    private int green = 51;

    private int blue = 51;

    private int sRed = 255;

    private int sGreen = 141;

    private int sBlue = 89;


    private boolean select;

    public CarInfoTabBean() {
    }

    public CarInfoTabBean(String text) {
        this.text = text;
    }

    /**
     * Could be null if an instance is built without running field initializers, so every method
     * that uses it creates it on demand.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Synchronized creation stops two threads from each installing a separate registry.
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

    // propertyId is the data binding id of the changed property
    private synchronized void notifyChange(int propertyId) {
        // Creates an empty registry when needed so a setter called before any subscriber exists
        // still works.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Bindable
    public int getBlue() {
        return blue;
    }

    public void setBlue(int blue) {
        this.blue = blue;
        notifyChange(47);
    }

    @Bindable
    public int getGreen() {
        return green;
    }

    public void setGreen(int green) {
        this.green = green;
        notifyChange(102);

    }

    @Bindable
    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        this.red = red;
        notifyChange(204);

    }

    /**
     * The getter is named getsBlue with a lowercase s, and its setter follows the same pattern,
     * setsBlue.
     */
    @Bindable
    public int getsBlue() {
        return sBlue;
    }

    public void setsBlue(int sBlue) {
        this.sBlue = sBlue;
        notifyChange(230);
    }

    @Bindable
    public int getsGreen() {
        return sGreen;
    }

    public void setsGreen(int sGreen) {
        this.sGreen = sGreen;
        notifyChange(231);
    }

    @Bindable
    public int getsRed() {
        return sRed;
    }

    public void setsRed(int sRed) {
        this.sRed = sRed;
        notifyChange(232);
    }

    /**
     * isSelect and setSelect sit apart in the class but belong together; the setter notifies id
     * 240.
     */
    @Bindable
    public boolean isSelect() {
        return select;
    }

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyChange(278);
    }


    /**
     * The same binding id, 240, is used for select in CancleOrderReasonResp.
     */
    public void setSelect(boolean select) {
        this.select = select;
        notifyChange(240);

    }
}
