/*
 * Holds the status code and message that responses share; LoginInfoBean extends it, so both fields
 * sit at the top level of the same JSON object as its result.
 */
package com.cylenex.yasinframe.mvpframe.data.entity;

/**
 * 接口返回数据的基类：status为1表示成功，msg为提示信息
 */
public class MvpDataResponse {

    public int status;
    public String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
