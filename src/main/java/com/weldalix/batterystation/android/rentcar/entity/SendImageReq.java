/*
 * Represents one image entry, given by a path and an int type, with flags for its checked state
 * and for showing a delete icon, plus a total count. All of these are bindable, and each setter
 * notifies bound views.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class SendImageReq extends BaseObservable {
    private boolean check;
    private int totalNum;
    private int type;
    private String path;
    private boolean showDeleteIc;

    /**
     * Each constructor sets a different subset of fields, and any field not passed in stays at its
     * default of null, 0 or false.
     */
    public SendImageReq() {
    }

    public SendImageReq(boolean showDeleteIc, String path) {
        this.showDeleteIc = showDeleteIc;
        this.path = path;
    }

    public SendImageReq(String path) {
        this.path = path;
    }

    /**
     * Builds an entry with a type but no path, so getPath returns null until setPath is called.
     */
    public SendImageReq(int type) {
        this.type = type;
    }

    public SendImageReq(String path, int type) {
        this.path = path;
        this.type = type;
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    // Arguments to notifyPropertyChanged are the generated data binding BR field ids.
    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(52);
    }

    @Bindable
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        notifyPropertyChanged(188);

    }
    @Bindable
    public boolean isShowDeleteIc() {
                return showDeleteIc;
            }

    public void setShowDeleteIc(boolean showDeleteIc) {
        this.showDeleteIc = showDeleteIc;
        notifyPropertyChanged(251);

    }
    @Bindable
    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        // totalNum is stored on each entry and not derived from any list here, so the caller must
        // keep it in step.
        this.totalNum = totalNum;
        notifyPropertyChanged(283);

    }
    @Bindable
    public int getType() {
                return type;
            }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(287);

    }
}
