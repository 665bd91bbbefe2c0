/*
 * result is a plain list of strings, which getResult returns as the same object.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 商品搜索热词
 */
public class ProductSearchHotListBean extends MvpDataResponse {

    public List<String> result;

    public List<String> getResult() {
        return result;
    }
}
