package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 报修费用下单的返回
 */
public class RepairOrderBean extends MvpDataResponse {
}
