package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 提交报修的返回
 */
public class SaveRepairInfoBean extends MvpDataResponse {
}
