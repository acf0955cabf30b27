/*
 * One finding of a vehicle check, made Parcelable so it can travel in an Intent or Bundle. Its
 * five fields are written and read in one fixed order: title, content, showBtn, btnType, btnText.
 * The no-argument constructor lets code build a finding field by field with the setters.
 */
package com.weldalix.batterystation.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One abnormal finding of a vehicle check: its title and advice, and, when showBtn is true, the
 * button that acts on it (btnType 4 move alarm, 5 and 7 call service, 9 car settings).
 */
public class VehicleCheckupBean implements Parcelable {

    private String title;
    private String content;
    private boolean showBtn;
    private int btnType;
    private String btnText;

    public VehicleCheckupBean() {
    }

    /**
     * Reads must follow the exact order writeToParcel uses. Swapping the first two string reads
     * would silently exchange title and content. Moving the int read would shift every later
     * field.
     */
    protected VehicleCheckupBean(Parcel in) {
        title = in.readString();
        content = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false; on reading, any nonzero byte
        // counts as true.
        showBtn = in.readByte() != 0;
        btnType = in.readInt();
        btnText = in.readString();
    }

    /**
     * VehicleCheckupResp hands this to createTypedArrayList to rebuild each finding from the
     * parcel.
     */
    public static final Creator<VehicleCheckupBean> CREATOR = new Creator<VehicleCheckupBean>() {
        @Override
        public VehicleCheckupBean createFromParcel(Parcel in) {
            return new VehicleCheckupBean(in);
        }

        @Override
        public VehicleCheckupBean[] newArray(int size) {
            return new VehicleCheckupBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeByte((byte) (showBtn ? 1 : 0));
        dest.writeInt(btnType);
        dest.writeString(btnText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isShowBtn() {
        return showBtn;
    }

    public void setShowBtn(boolean showBtn) {
        this.showBtn = showBtn;
    }

    public int getBtnType() {
        return btnType;
    }

    public void setBtnType(int btnType) {
        this.btnType = btnType;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }
}
