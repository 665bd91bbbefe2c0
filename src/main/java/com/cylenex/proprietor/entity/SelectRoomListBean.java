/*
 * Holds roomFloorIndexList, a list of index strings, and roomFloorList, a list of groups of
 * RoomFloorListBean entries, each carrying a room id and name.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 单元的房间列表，按楼层分组
 */
public class SelectRoomListBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public List<String> roomFloorIndexList;
        /**
         * The lists are separate; any match of group i to index i is by position only, with no
         * size or null check here.
         */
        public List<List<RoomFloorListBean>> roomFloorList;

        public List<String> getRoomFloorIndexList() {
            return roomFloorIndexList;
        }

        public List<List<RoomFloorListBean>> getRoomFloorList() {
            return roomFloorList;
        }

        public static class RoomFloorListBean {

            public String roomId;
            public String roomName;

            public String getRoomId() {
                return roomId;
            }

            public String getRoomName() {
                return roomName;
            }
        }
    }
}
