/*
 * Carries a shipment's tracking number, its carrier and its ordered tracking entries. Each
 * TrackingListBean adds two flags that the client sets to mark the first and last entries of the
 * list.
 */
package com.hs.bean.order;

import java.util.List;

/**
 * 物流信息
 */
public class LogisticsBean {

    private String logisticsCode;//物流单号
    private String logisticsName;//物流公司
    private List<TrackingListBean> trackingList;

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public List<TrackingListBean> getTrackingList() {
        return trackingList;
    }

    public static class TrackingListBean {

        private String description;
        private String updateTime;
        /**
         * 本地字段：列表的第一条/最后一条
         */
        private boolean isFirst;
        /**
         * Both flags default to false and are independent. For three entries, index 0 gets first
         * and index 2 gets end, while a one-entry list has both set on the same entry.
         */
        private boolean isEnd;

        public String getDescription() {
            return description;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public boolean isFirst() {
            return isFirst;
        }

        public void setFirst(boolean first) {
            isFirst = first;
        }

        public boolean isEnd() {
            return isEnd;
        }

        public void setEnd(boolean end) {
            isEnd = end;
        }
    }
}
