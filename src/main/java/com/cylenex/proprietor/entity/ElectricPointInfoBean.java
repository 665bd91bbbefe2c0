/*
 * Lists the ports of a charging device; each entry carries device code and name, port number and
 * name, and state as strings, plus a boolean check that code can toggle per entry.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 充电桩端口列表；check为本地选中状态
 */
public class ElectricPointInfoBean extends MvpDataResponse {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public String deviceCode;
        public String deviceName;
        public String port;
        public String portName;
        public String state;
        /**
         * A primitive boolean, so every entry starts unchecked; setCheck is its only setter, and
         * nothing here clears other entries when one is set.
         */
        public boolean check;

        public String getDeviceCode() {
            return deviceCode;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getPort() {
            return port;
        }

        public String getPortName() {
            return portName;
        }

        public String getState() {
            return state;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
