package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 缴费收据信息
 */
public class LifePayReceiptInfoDataBean extends MvpDataResponse {
}
