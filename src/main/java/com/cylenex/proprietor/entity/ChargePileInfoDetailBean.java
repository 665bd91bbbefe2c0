/*
 * Describes one charging pile: its community name, equipment type, service charge and service
 * time, plus a list of price periods held as ListBean entries declared alongside ResultBean. All
 * values are strings returned unchanged.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 充电桩详情：小区、设备类型、收费标准
 */
public class ChargePileInfoDetailBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String comName;
        public String equipmentType;
        /**
         * The periods come in whatever order the list holds; nothing here sorts them or checks
         * that their time spans are complete or free of overlap.
         */
        public List<ListBean> list;
        public String serviceCharge;
        public String serviceTime;

        public String getComName() {
            return comName;
        }

        public String getEquipmentType() {
            return equipmentType;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public String getServiceTime() {
            return serviceTime;
        }
    }

    /** One price period of the pile: its time span and its price. */
    public static class ListBean {
        public String time;
        public String price;

        public String getTime() {
            return time;
        }

        public String getPrice() {
            return price;
        }
    }
}
