/*
 * Unlike most beans here, result is a list, each entry pairing a device name with an order number;
 * an empty or null list is passed through to callers unchanged.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 充电站点列表
 */
public class ChargingPointsBean extends MvpDataResponse {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public String deviceName;
        public String orderNumber;

        public String getDeviceName() {
            return deviceName;
        }

        public String getOrderNumber() {
            return orderNumber;
        }
    }
}
