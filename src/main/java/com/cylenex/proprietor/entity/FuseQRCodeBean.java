/*
 * Wraps a single ResultBean, not a list, in a response extending MvpDataResponse; the result holds
 * three String values with plain accessors.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

public class FuseQRCodeBean extends MvpDataResponse {


    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        public String num;

        public String doorCode;
        /**
         * Stored as a String, not a boolean. Its accessors are getIsFlag and setIsFlag, whose
         * parameter is named flag but is assigned to isFlag.
         */
        public String isFlag;

        public String getDoorCode() {
            return doorCode;
        }

        public String getIsFlag() {
            return isFlag;
        }

        public String getNum() {
            return num;
        }

        public void setDoorCode(String doorCode) {
            this.doorCode = doorCode;
        }

        public void setIsFlag(String flag) {
            this.isFlag = flag;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
