package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 未读的优惠券
 */
public class MyCouponsIsReadBean extends MvpDataResponse {

    /**
     * A list of bare strings with no wrapper type; it may be null or empty.
     */
    public List<String> result;

    public List<String> getResult() {
        return result;
    }
}
