/*
 * Pairs one RoomFloorListBean from SelectRoomListBean with an index string; both setters store the
 * given references without copying or checks.
 */
package com.cylenex.proprietor.entity;

/**
 * 选房间列表的一项：房间与其楼层
 */
public class SelectRoomItemBean {

    public SelectRoomListBean.ResultBean.RoomFloorListBean roomBean;
    public String index;

    public SelectRoomListBean.ResultBean.RoomFloorListBean getRoomBean() {
        return roomBean;
    }

    public void setRoomBean(SelectRoomListBean.ResultBean.RoomFloorListBean roomBean) {
        this.roomBean = roomBean;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
