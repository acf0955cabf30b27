/*
 * Carries a user's charging and cycling feedback as a bean that is both observable for data
 * binding and Parcelable, so it can be written into a Parcel. Setters store the value and then
 * notify. writeToParcel and the Parcel constructor handle the five fields in one fixed order, and
 * CREATOR is the hook Android calls to rebuild instances from a parcel.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

// Setters notify with the data-binding property ids of the generated BR class.
public class CommentsInfoResp extends BaseObservable implements Parcelable {

    private int chargingCommentType;
    private String chargingExperience;
    private float cyclingCommentLevel;//骑行体验评价等级
    private String cyclingExperience;//骑行体验
    private List<String> cyclingCommentLabel;

    @Bindable
    public int getChargingCommentType() {
        return chargingCommentType;
    }

    @Bindable
    public String getChargingExperience() {
        return chargingExperience;
    }

    @Bindable
    public List<String> getCyclingCommentLabel() {
        return cyclingCommentLabel;
    }

    @Bindable
    public float getCyclingCommentLevel() {
        return cyclingCommentLevel;
    }

    @Bindable
    public String getCyclingExperience() {
        return cyclingExperience;
    }


    /**
     * Leaves the numeric fields at zero and the strings and list null until the setters fill them.
     */
    public CommentsInfoResp() {
    }

    public void setChargingCommentType(int chargingCommentType) {
        this.chargingCommentType = chargingCommentType;
        notifyPropertyChanged(50);
    }

    public void setChargingExperience(String chargingExperience) {
        this.chargingExperience = chargingExperience;
        notifyPropertyChanged(51);
    }

    public void setCyclingCommentLabel(List<String> cyclingCommentLabel) {
        this.cyclingCommentLabel = cyclingCommentLabel;
        notifyPropertyChanged(69);
    }

    public void setCyclingCommentLevel(float cyclingCommentLevel) {
        this.cyclingCommentLevel = cyclingCommentLevel;
        notifyPropertyChanged(70);
    }

    public void setCyclingExperience(String cyclingExperience) {
        this.cyclingExperience = cyclingExperience;
        notifyPropertyChanged(71);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is a contract with the Parcel constructor: int, string, float, string,
        // string list. Reordering, or adding a field on one side only, shifts every later read.
        dest.writeInt(this.chargingCommentType);
        dest.writeString(this.chargingExperience);
        dest.writeFloat(this.cyclingCommentLevel);
        dest.writeString(this.cyclingExperience);
        dest.writeStringList(this.cyclingCommentLabel);
    }

    /**
     * Assigns fields directly rather than through the setters, so no change notifications fire
     * while unmarshalling.
     */
    protected CommentsInfoResp(Parcel in) {
        this.chargingCommentType = in.readInt();
        this.chargingExperience = in.readString();
        this.cyclingCommentLevel = in.readFloat();
        this.cyclingExperience = in.readString();
        // createStringArrayList builds a new ArrayList from the written strings; a list written as
        // null by writeStringList comes back as null.
        this.cyclingCommentLabel = in.createStringArrayList();
    }

    public static final Creator<CommentsInfoResp> CREATOR = new Creator<CommentsInfoResp>() {
        @Override
        public CommentsInfoResp createFromParcel(Parcel source) {
            return new CommentsInfoResp(source);
        }

        @Override
        public CommentsInfoResp[] newArray(int size) {
            return new CommentsInfoResp[size];
        }
    };
}
