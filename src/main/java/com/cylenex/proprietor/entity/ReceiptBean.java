/*
 * Response bean that carries a taxpayer name and number in a nested result, on top of whatever
 * MvpDataResponse declares.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

public class ReceiptBean extends MvpDataResponse {

    public ResultBean result;

    /**
     * May return null when no result was set; only the nested getters substitute defaults.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        public String taxpayerName;
        public String taxpayerNum;

        public String getTaxpayerName() {
            // Writes "" into the field itself, so after the first read the field stays non-null
            // even for direct access.
            if (taxpayerName==null){
                taxpayerName="";
            }
            return taxpayerName;

        }

        public String getTaxpayerNum() {
            // Same lazy default as the name: a null number becomes "" on first read.
            if (taxpayerNum==null){
                taxpayerNum="";
            }
            return taxpayerNum;
        }

        public void setTaxpayerName(String taxpayerName) {
            this.taxpayerName = taxpayerName;
        }

        public void setTaxpayerNum(String taxpayerNum) {
            this.taxpayerNum = taxpayerNum;
        }
    }

}
