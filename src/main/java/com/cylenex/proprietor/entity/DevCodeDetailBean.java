/*
 * Holds one response whose result carries three String values, chargeStatus, connectorId and
 * startChargeSeq, with plain accessors and no parsing or checks.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

public class DevCodeDetailBean extends MvpDataResponse {


    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Kept as a String, so chargeStatus values are compared as text with equals. It is null
         * until set.
         */
        public String chargeStatus;
        public String connectorId;
        /**
         * Stored exactly as received; this class never generates or changes it.
         */
        public String startChargeSeq;

        public String getChargeStatus() {
            return chargeStatus;
        }

        public void setChargeStatus(String chargeStatus) {
            this.chargeStatus = chargeStatus;
        }

        public String getConnectorId() {
            return connectorId;
        }

        public void setConnectorId(String connectorId) {
            this.connectorId = connectorId;
        }

        public String getStartChargeSeq() {
            return startChargeSeq;
        }

        public void setStartChargeSeq(String startChargeSeq) {
            this.startChargeSeq = startChargeSeq;
        }
    }
}
