/*
 * Holds one page of wallet income and expense records plus a flag telling whether this page is the
 * last.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 钱包收支记录（分页）
 */
public class WalletRecordBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Defaults to false when unset, so a reply without it looks as if more pages follow; read
         * through isIsLastPage.
         */
        public boolean isLastPage;
        /**
         * Records of this page; may be null or empty.
         */
        public List<ListBean> list;

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            public String objectName;
            public String type;
            /**
             * amount, type and payWay are text as received; no sign or currency handling happens
             * here.
             */
            public String amount;
            public String payWay;
            public String createTime;

            public String getObjectName() {
                return objectName;
            }

            public String getType() {
                return type;
            }

            public String getAmount() {
                return amount;
            }

            public String getPayWay() {
                return payWay;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
