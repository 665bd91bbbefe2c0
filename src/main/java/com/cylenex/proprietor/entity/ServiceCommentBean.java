/*
 * Wraps one ResultBean of seven strings, an average, five other scores and a remind text, each
 * returned unchanged by its getter.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 服务评价的各项得分
 */
public class ServiceCommentBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * avgScore is stored, not computed; nothing here derives it from the five other scores, so
         * it need not equal their mean, which for 4, 5, 4, 5 and 5 would be 4.6.
         */
        public String avgScore;
        public String comScore;
        public String customerScore;
        public String deviceScore;
        public String envScore;
        public String remind;
        public String safetyScore;

        public String getAvgScore() {
            return avgScore;
        }

        public String getComScore() {
            return comScore;
        }

        public String getCustomerScore() {
            return customerScore;
        }

        public String getDeviceScore() {
            return deviceScore;
        }

        public String getEnvScore() {
            return envScore;
        }

        public String getRemind() {
            return remind;
        }

        public String getSafetyScore() {
            return safetyScore;
        }
    }
}
