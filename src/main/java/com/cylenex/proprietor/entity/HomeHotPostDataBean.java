package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 首页热门帖子
 */
public class HomeHotPostDataBean extends MvpDataResponse {
}
