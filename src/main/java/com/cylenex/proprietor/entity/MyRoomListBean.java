/*
 * Holds a room list: one ResultBean whose roomList gives, for each room, the room, build and com
 * ids and names, roomNo, unitCode, three flag strings and a list of user names. Every field is a
 * public string or string list with a getter that returns it unchanged, so a missing value comes
 * back as null.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 我的房屋列表
 */
public class MyRoomListBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public List<RoomListBean> roomList;

        public List<RoomListBean> getRoomList() {
            return roomList;
        }

        public static class RoomListBean {

            public String buildId;
            public String buildName;
            public String comId;
            public String comName;
            /**
             * roomDefault, roomStatus and userType are plain strings; any comparison against
             * expected codes is done outside this bean.
             */
            public String roomDefault;
            public String roomId;
            public String roomName;
            public String roomNo;
            public String roomStatus;
            public String unitCode;
            /**
             * getUserNameList returns this same list object, so changes a caller makes to it are
             * visible through this bean.
             */
            public List<String> userNameList;
            public String userType;

            public String getBuildId() {
                return buildId;
            }

            public String getBuildName() {
                return buildName;
            }

            public String getComId() {
                return comId;
            }

            public String getComName() {
                return comName;
            }

            public String getRoomDefault() {
                return roomDefault;
            }

            public String getRoomId() {
                return roomId;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getRoomNo() {
                return roomNo;
            }

            public String getRoomStatus() {
                return roomStatus;
            }

            public String getUnitCode() {
                return unitCode;
            }

            public List<String> getUserNameList() {
                return userNameList;
            }

            public String getUserType() {
                return userType;
            }
        }
    }
}
