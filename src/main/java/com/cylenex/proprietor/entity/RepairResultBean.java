/*
 * Holds a text detail plus a list of ListBean rows that each carry one workorderUrl string.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 报修处理结果
 */
public class RepairResultBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String operateDetail;
        /**
         * list and operateDetail are independent: either can be null or empty while the other is
         * set.
         */
        public List<ListBean> list;

        public String getOperateDetail() {
            return operateDetail;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            public String workorderUrl;

            public String getWorkorderUrl() {
                return workorderUrl;
            }
        }
    }
}
