/*
 * Holds one work order: a ResultBean with the order's code, detail, place names, times, status,
 * score and two media lists, plus logList, a list of LogListBean steps that each carry their own
 * time, descriptions, flags and phone. All values are strings or string lists that the getters
 * return unchanged, so any absent part comes back null, and parsing of times, scores or flags is
 * left to callers.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 报修工单详情与处理记录
 */
public class RepairDetailBean341 extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String buildName;
        public String createTime;
        public String dTime;
        public String handler;
        public List<LogListBean> logList;
        /**
         * pic and radio are separate string lists, so a caller showing media must read both and
         * handle either being null or empty.
         */
        public List<String> pic;
        public String proName;
        public List<String> radio;
        public String repaircate;
        public String roomName;
        /**
         * score and status are text; nothing here restricts them to a range or a fixed set of
         * codes.
         */
        public String score;
        public String status;
        public String workorderCode;
        public String workorderDetail;

        public String getBuildName() {
            return buildName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDTime() {
            return dTime;
        }

        public String getHandler() {
            return handler;
        }

        public List<LogListBean> getLogList() {
            return logList;
        }

        public List<String> getPic() {
            return pic;
        }

        public String getProName() {
            return proName;
        }

        public List<String> getRadio() {
            return radio;
        }

        public String getRepaircate() {
            return repaircate;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getScore() {
            return score;
        }

        public String getStatus() {
            return status;
        }

        public String getWorkorderCode() {
            return workorderCode;
        }

        public String getWorkorderDetail() {
            return workorderDetail;
        }

        public static class LogListBean {

            public String dTime;
            /**
             * needPay and needPing are string flags per log step, so each step carries its own
             * values; comparing them against expected codes happens outside this bean.
             */
            public String needPay;
            public String needPing;
            public String resultDesc;
            public String statusDesc;
            public String statusMsg;
            /**
             * Each log step has its own workorderCode field, separate from the one on ResultBean.
             */
            public String workorderCode;
            public String zePhone;

            public String getDTime() {
                return dTime;
            }

            public String getNeedPay() {
                return needPay;
            }

            public String getNeedPing() {
                return needPing;
            }

            public String getResultDesc() {
                return resultDesc;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public String getStatusMsg() {
                return statusMsg;
            }

            public String getWorkorderCode() {
                return workorderCode;
            }

            public String getZePhone() {
                return zePhone;
            }
        }
    }
}
