/*
 * result is typed as Object, so a reader must check its runtime type before casting; setResult
 * replaces it without any check.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 通用的接口返回：status、msg，以及任意结构的result
 */
public class ResponseBean extends MvpDataResponse {

    public Object result;

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

}
