/*
 * Wraps a list of selectable entries, each an id and a display text, where toString hands back the
 * display text.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 车位列表，供滚轮选择
 */
public class ParkingNoBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * toString uses only the text, so two entries with equal text show the same and only
             * pickerViewId tells them apart.
             */
            public String pickerViewId;
            public String pickerViewText;

            public String getPickerViewId() {
                return pickerViewId;
            }

            public String getPickerViewText() {
                return pickerViewText;
            }

            /**
             * 滚轮选择器以toString的结果显示这一项
             */
            @Override
            public String toString() {
                // Returns the field as is, so an entry whose pickerViewText is unset gives null
                // here.
                return pickerViewText;
            }
        }
    }
}
