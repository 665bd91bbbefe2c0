/*
 * Wraps one Serializable ResultBean of four String values in a Serializable response extending
 * MvpDataResponse, so a filled instance can be passed whole wherever Java serialisation is used.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;

public class HasDoorBean extends MvpDataResponse implements Serializable {


    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean  implements Serializable {
        public String doorType;
        /**
         * hasDoor and isRemote hold text rather than booleans, so any yes/no test on them must
         * compare strings, and null stands for a value that was never set.
         */
        public String hasDoor ;
        public String comId;
        public String isRemote;

        public String getComId() {
            return comId;
        }

        public String getDoorType() {
            return doorType;
        }

        public String getHasDoor() {
            return hasDoor;
        }

        public String getIsRemote() {
            return isRemote;
        }

        public void setComId(String comId) {
            this.comId = comId;
        }

        public void setDoorType(String doorType) {
            this.doorType = doorType;
        }

        public void setHasDoor(String hasDoor) {
            this.hasDoor = hasDoor;
        }

        public void setIsRemote(String isRemote) {
            this.isRemote = isRemote;
        }
    }
}
