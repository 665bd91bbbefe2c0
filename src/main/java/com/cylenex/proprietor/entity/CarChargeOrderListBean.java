package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 汽车充电订单列表
 */
public class CarChargeOrderListBean extends MvpDataResponse {
}
