/*
 * Holds a result made of a flag string and a list of rows, each giving devNo, floorNum, gid, time
 * and lowerNum as strings. Neither nested type implements Serializable, unlike the payment beans,
 * so Java serialization of an instance with a non-null result throws NotSerializableException.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

public class MainCallLiftBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * flag is a String, and nothing here maps it to a boolean, so checks on it compare text.
         */
        public String       flag;
        /**
         * May be null, and getList returns this reference without copying it.
         */
        public List<ListBean> list;

        public String getFlag() {
            return flag;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            public String devNo;
            public String floorNum;
            public String gid;
            public String time;
            public String lowerNum;

            public String getDevNo() {
                return devNo;
            }

            public String getFloorNum() {
                return floorNum;
            }

            public String getGid() {
                return gid;
            }

            public String getLowerNum() {
                return lowerNum;
            }

            public String getTime() {
                return time;
            }

            public void setDevNo(String devNo) {
                this.devNo = devNo;
            }

            public void setFloorNum(String floorNum) {
                this.floorNum = floorNum;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public void setLowerNum(String lowerNum) {
                this.lowerNum = lowerNum;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
