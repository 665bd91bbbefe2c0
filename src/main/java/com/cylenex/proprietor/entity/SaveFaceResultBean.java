package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 保存人脸的返回
 */
public class SaveFaceResultBean extends MvpDataResponse {
}
