/*
 * Response whose result is a plain list of strings, one for each bank.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 可绑定的银行列表
 */
public class BankListBean extends MvpDataResponse {

    public List<String> result;

    public List<String> getResult() {
        return result;
    }
}
