/*
 * Holds one response whose result carries six score values, each kept as a String exactly as
 * received, so any arithmetic or display formatting must parse them first. It extends
 * MvpDataResponse, so whatever that base declares travels alongside result.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

public class CommentAvgBean extends MvpDataResponse {

    /**
     * Null until set. The field is public, so callers may read it directly or through getResult,
     * which returns the same reference.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * All six scores start null and no setter checks format or range, so an empty or
         * non-numeric value passes through unchanged.
         */
        public String avgScore;
        public String comScore;
        public String customerScore;
        public String deviceScore;
        public String envScore;
        public String safeScore;

        public String getAvgScore() {
            return avgScore;
        }

        public void setAvgScore(String avgScore) {
            this.avgScore = avgScore;
        }

        public String getComScore() {
            return comScore;
        }

        public void setComScore(String comScore) {
            this.comScore = comScore;
        }

        public String getCustomerScore() {
            return customerScore;
        }

        public void setCustomerScore(String customerScore) {
            this.customerScore = customerScore;
        }

        public String getDeviceScore() {
            return deviceScore;
        }

        public void setDeviceScore(String deviceScore) {
            this.deviceScore = deviceScore;
        }

        public String getEnvScore() {
            return envScore;
        }

        public void setEnvScore(String envScore) {
            this.envScore = envScore;
        }

        public String getSafeScore() {
            return safeScore;
        }

        public void setSafeScore(String safeScore) {
            this.safeScore = safeScore;
        }
    }
}
