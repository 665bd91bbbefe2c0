package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 添加访客的返回
 */
public class InsertVisitorBean extends MvpDataResponse {
}
