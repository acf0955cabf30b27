/*
 * Holds a comment summary: an average rating, a total comment count and a per-label breakdown in
 * the nested bean, each exposed through @Bindable getters that bound layouts can read. Each setter
 * stores its value and then calls notifyPropertyChanged so observers refresh. The outer class and
 * the nested bean each extend BaseObservable, so each notifies only its own listeners.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

// Setters notify with the data-binding property ids of the generated BR class.
public class CommentSummaryInfoResp extends BaseObservable {

    private double avgLevel;
    /**
     * Each element is itself observable, so changing one label's count notifies listeners of that
     * element, not of this summary; only replacing the whole list fires this object's change.
     */
    private List<CommentLabelSummaryVOSBean> commentLabelSummaryVOS;
    private int totalComment;

    @Bindable
    public double getAvgLevel() {
        return avgLevel;
    }

    public void setAvgLevel(double avgLevel) {
        this.avgLevel = avgLevel;
        notifyPropertyChanged(25);
    }

    @Bindable
    public List<CommentLabelSummaryVOSBean> getCommentLabelSummaryVOS() {
        return commentLabelSummaryVOS;
    }

    public void setCommentLabelSummaryVOS(List<CommentLabelSummaryVOSBean> commentLabelSummaryVOS) {
        this.commentLabelSummaryVOS = commentLabelSummaryVOS;
        notifyPropertyChanged(54);
    }

    @Bindable
    public int getTotalComment() {
        return totalComment;
    }

    public void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
        // Uses the same id as the nested bean's totalComment setter because generated ids are
        // keyed by property name, not by class.
        notifyPropertyChanged(281);
    }

    public static class CommentLabelSummaryVOSBean extends BaseObservable {

        private String id;
        private String labelName;
        private int totalComment;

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
        public int getTotalComment() {
            return totalComment;
        }

        public void setTotalComment(int totalComment) {
            this.totalComment = totalComment;
            notifyPropertyChanged(281);
        }
    }
}
