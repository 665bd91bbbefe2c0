/*
 * Describes a room and the people linked to it: result holds one RoomInfoBean with building,
 * community and room identifiers, a list of UserListMapBean members with contact and status data,
 * a separate list of plain names, and a userType string. The two member lists are independent
 * fields, and nothing here keeps them the same length or order. Every value is a string, and each
 * getter returns its field unchanged.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 房屋信息与房屋成员列表
 */
public class DefaultRoomInfoBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public RoomInfoBean roomInfo;
        public List<UserListMapBean> userListMap;
        public List<String> userNameList;
        /**
         * userType exists at three levels: here, in RoomInfoBean and in each UserListMapBean. They
         * are separate fields, and no code here copies one into another, so they can disagree.
         */
        public String userType;

        public RoomInfoBean getRoomInfo() {
            return roomInfo;
        }

        public List<UserListMapBean> getUserListMap() {
            return userListMap;
        }

        public List<String> getUserNameList() {
            return userNameList;
        }

        public String getUserType() {
            return userType;
        }

        /**
         * The only nested type with setters, so a caller can overwrite its identifiers in place
         * after it is filled; roomStatus and userType have getters only, though as public fields
         * they can still be assigned directly.
         */
        public static class RoomInfoBean {

            public String buildId;
            public String buildName;
            public String comId;
            public String comName;
            public String roomId;
            public String roomName;
            public String roomNo;
            public String roomStatus;
            public String unitCode;
            public String userType;

            public String getBuildId() {
                return buildId;
            }

            public void setBuildId(String buildId) {
                this.buildId = buildId;
            }

            public String getBuildName() {
                return buildName;
            }

            public void setBuildName(String buildName) {
                this.buildName = buildName;
            }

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

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public String getRoomName() {
                return roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public String getRoomNo() {
                return roomNo;
            }

            public void setRoomNo(String roomNo) {
                this.roomNo = roomNo;
            }

            /**
             * Has no setter, unlike its neighbours, so changing the status through this class
             * means writing the public field.
             */
            public String getRoomStatus() {
                return roomStatus;
            }

            public String getUnitCode() {
                return unitCode;
            }

            public void setUnitCode(String unitCode) {
                this.unitCode = unitCode;
            }

            public String getUserType() {
                return userType;
            }
        }

        /**
         * One member entry; its roomStatus and userType belong to this entry alone and are
         * independent of the values on RoomInfoBean.
         */
        public static class UserListMapBean {

            public String mobile;
            public String name;
            public String roomStatus;
            public String userId;
            public String userType;

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getRoomStatus() {
                return roomStatus;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserType() {
                return userType;
            }
        }
    }
}
