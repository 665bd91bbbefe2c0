/*
 * Holds one page of card usage records: result pairs a list of entries with a last-page marker,
 * and each entry gives a name, order number, point value, time text and type, all as strings.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 一卡通使用记录（分页）
 */
public class CardRecordBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * This is text rather than a boolean, so a caller must compare its content to decide
         * whether more pages exist, and null means it was never set.
         */
        public String isLastPage;
        public List<ListBean> list;

        public String getIsLastPage() {
            return isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            public String name;
            public String orderNumber;
            public String point;
            public String strTime;
            public String type;

            public String getName() {
                return name;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public String getPoint() {
                return point;
            }

            public String getStrTime() {
                return strTime;
            }

            public String getType() {
                return type;
            }
        }
    }
}
