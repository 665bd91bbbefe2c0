/*
 * Models a door-list response: the MvpDataResponse fields plus result, whose doorlist holds one
 * DoorlistBean per door. Each DoorlistBean carries community, device, reader and door identifiers
 * as strings. Callers walk getResult().getDoorlist() and read each entry. The result, the list and
 * most string fields come back null when absent, and only the MAC and pin getters replace null.
 */
package com.cylenex.proprietor.guanlinbluetooth.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

public class EntranceListByMiliBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Null when the response has no doorlist; nothing here substitutes an empty list, so
         * callers must check before iterating.
         */
        public List<DoorlistBean> doorlist;

        public List<DoorlistBean> getDoorlist() {
            return doorlist;
        }

        public void setDoorlist(List<DoorlistBean> doorlist) {
            this.doorlist = doorlist;
        }

        /**
         * One door as sent in doorlist; every field is a plain string, including the numbers, so
         * no parsing happens here.
         */
        public static class DoorlistBean {

            public String comId;
            public String comName;
            public String deviceNo;
            public String doorDesc;
            public String doorMac;
            public String doorName;
            public String doorPin;
            public String neighNo;
            public String readHeadNo;

            public String getComId() {
                return comId;
            }

            public void setComId(String comId) {
                this.comId = comId;
            }

            public String getComName() {
                return comName;
            }

            public void setComName(String comName) {
                this.comName = comName;
            }

            public String getDeviceNo() {
                return deviceNo;
            }

            public void setDeviceNo(String deviceNo) {
                this.deviceNo = deviceNo;
            }

            public String getDoorDesc() {
                return doorDesc;
            }

            public void setDoorDesc(String doorDesc) {
                this.doorDesc = doorDesc;
            }

            /**
             * Unlike most getters here, a missing MAC is returned as an empty string, so callers
             * can use string methods on it without a null check.
             */
            public String getDoorMac() {
                if (doorMac == null) {
                    return "";
                }
                return doorMac;
            }

            public void setDoorMac(String doorMac) {
                this.doorMac = doorMac;
            }

            public String getDoorName() {
                return doorName;
            }

            public void setDoorName(String doorName) {
                this.doorName = doorName;
            }

            /**
             * A missing pin is likewise turned into an empty string, while the stored field itself
             * stays null.
             */
            public String getDoorPin() {
                if (doorPin == null) {
                    return "";
                }
                return doorPin;
            }

            public void setDoorPin(String doorPin) {
                this.doorPin = doorPin;
            }

            public String getNeighNo() {
                return neighNo;
            }

            public void setNeighNo(String neighNo) {
                this.neighNo = neighNo;
            }

            public String getReadHeadNo() {
                return readHeadNo;
            }

            public void setReadHeadNo(String readHeadNo) {
                this.readHeadNo = readHeadNo;
            }
        }
    }
}
