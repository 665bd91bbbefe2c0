/*
 * Wraps a list of ResultBean entries in a response type that extends MvpDataResponse, so the list
 * sits alongside whatever that base class declares. Each entry holds six String values and one
 * boolean, isCheck, which starts false when nothing assigns it.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

public class ElectricRechargeInfoBean extends MvpDataResponse {


    /**
     * Null until assigned, since no empty-list default is created, so callers must check for null
     * before iterating.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        public String saleId;
        public String chargeAmount;
        public String givingAmount;
        public String nominalValue;
        public String saleTitle;
        public String sourceNo;
        /**
         * A primitive boolean, so an entry never has a null check state. The accessors follow the
         * isX/setX pattern, so the setter is setCheck rather than setIsCheck.
         */
        public boolean isCheck;


        public String getChargeAmount() {
            return chargeAmount;
        }

        public String getGivingAmount() {
            return givingAmount;
        }

        public String getNominalValue() {
            return nominalValue;
        }

        public String getSaleId() {
            return saleId;
        }

        public String getSaleTitle() {
            return saleTitle;
        }

        public String getSourceNo() {
            return sourceNo;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setChargeAmount(String chargeAmount) {
            this.chargeAmount = chargeAmount;
        }

        public void setCheck(boolean check) {
            this.isCheck = check;
        }

        public void setGivingAmount(String givingAmount) {
            this.givingAmount = givingAmount;
        }

        public void setNominalValue(String nominalValue) {
            this.nominalValue = nominalValue;
        }

        public void setSaleId(String saleId) {
            this.saleId = saleId;
        }

        public void setSaleTitle(String saleTitle) {
            this.saleTitle = saleTitle;
        }

        public void setSourceNo(String sourceNo) {
            this.sourceNo = sourceNo;
        }
    }
}
