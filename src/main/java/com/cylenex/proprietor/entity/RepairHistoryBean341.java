/*
 * Holds one page of repair records: a ResultBean with an isLastPage flag and a list of ListBean
 * rows, each a time, a code, a detail and three status strings.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 报修记录（分页）
 */
public class RepairHistoryBean341 extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * A primitive boolean, so it is false unless set and an unset flag cannot be told from an
         * explicit false; its getter is named isIsLastPage.
         */
        public boolean isLastPage;
        public List<ListBean> list;

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            public String dTime;
            /**
             * status, statusDesc and workorderStatus are three separate strings; nothing here
             * keeps them consistent with each other.
             */
            public String status;
            public String statusDesc;
            public String workorderCode;
            public String workorderDetail;
            public String workorderStatus;

            public String getDTime() {
                return dTime;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public String getWorkorderCode() {
                return workorderCode;
            }

            public String getWorkorderDetail() {
                return workorderDetail;
            }

            public String getWorkorderStatus() {
                return workorderStatus;
            }
        }
    }
}
