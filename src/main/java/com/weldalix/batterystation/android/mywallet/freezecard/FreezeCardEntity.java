/*
 * Holds one freeze-card list response as observable data-binding objects: a list of ContentBean
 * entries, each with ids, a time span, a duration and a freeze status. Every setter stores its
 * value and then calls notifyPropertyChanged with a fixed id, so bound layouts refresh that one
 * property. The getters are marked @Bindable for the same binding. ContentBean also defines an
 * ordering by end time.
 */
package com.weldalix.batterystation.android.mywallet.freezecard;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class FreezeCardEntity extends BaseObservable {

    private List<ContentBean> content;

    @Bindable
    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * Only replacing the whole list notifies bound views; adding, removing or editing entries
     * inside the list afterwards sends no notification from this class.
     */
    public void setContent(List<ContentBean> content) {
        this.content = content;
        notifyPropertyChanged(60);
    }

    public static class ContentBean extends BaseObservable implements Comparable<ContentBean>{
        private int id;//ID
        private String uuid;
        private int uid;//用户id
        private int pcId;//套餐卡ID
        private long startTime;//开始时间
        private long endTime;//失效时间
        /**
         * Typed as Object, and no code here reads or converts it.
         */
        private Object avaTime;//有效时长
        private int duration;//有效时长天数
        /**
         * FreezeCardPresenter also filters on status -1, a value outside the states listed here.
         */
        private int status;//冻结状态  0 等待冻结   1 冻结中   2 冻结完成

        /**
         * Defaults to 0. FreezeCardPresenter sets it to 1 on the single entry that should show a
         * heading on the first page.
         */
        private int showTitle/*标识，用于切换UI*/;

        @Bindable
        public Object getAvaTime() {
            return avaTime;
        }

        @Bindable
        public long getCreateTime() {
            return createTime;
        }

        @Bindable
        public int getDuration() {
            return duration;
        }

        @Bindable
        public long getEndTime() {
            return endTime;
        }

        @Bindable
        public long getFinishTime() {
            return finishTime;
        }

        @Bindable
        public int getId() {
            return id;
        }

        @Bindable
        public int getPcId() {
            return pcId;
        }

        @Bindable
        public int getShowTitle() {
            return showTitle;
        }

        @Bindable
        public long getStartTime() {
            return startTime;
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        @Bindable
        public int getUid() {
            return uid;
        }

        @Bindable
        public long getUpdateTime() {
            return updateTime;
        }

        @Bindable
        public String getUuid() {
            return uuid;
        }

        private long updateTime;//更新时间
        private long createTime;//创建时间
        private long finishTime;//冻结截止时间

        public void setAvaTime(Object avaTime) {
            this.avaTime = avaTime;
            notifyPropertyChanged(24);
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(64);
        }

        public void setDuration(int duration) {
            this.duration = duration;
            notifyPropertyChanged(86);
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
            notifyPropertyChanged(92);
        }

        public void setFinishTime(long finishTime) {
            this.finishTime = finishTime;
            notifyPropertyChanged(95);
        }

        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(109);
        }


        public void setPcId(int pcId) {
            this.pcId = pcId;
            notifyPropertyChanged(194);
        }

        public void setShowTitle(int showTitle) {
            this.showTitle = showTitle;
            notifyPropertyChanged(253);
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
            notifyPropertyChanged(260);
        }

        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(261);
        }

        public void setUid(int uid) {
            this.uid = uid;
            notifyPropertyChanged(289);
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
            notifyPropertyChanged(294);
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
            notifyPropertyChanged(305);
        }

        /**
         * 按失效时间倒序排列
         */
        @Override
        public int compareTo(ContentBean o) {
            // The order is reversed by comparing the other entry first. With this.endTime 100 and
            // o.endTime 200, Long.compare(200, 100) returns 1, so this entry sorts after o and
            // later end times come first. Long.compare also avoids the overflow that subtracting
            // two longs could give.
            return Long.compare(o.endTime, endTime);
        }
    }
}
