/*
 * Response whose result holds a bank name and an account string. Both the outer and nested classes
 * implement Serializable, so the nested result can be serialized along with the response.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;

/**
 * 查询银行卡信息的返回：开户银行与卡号
 */
public class BankCardInfoBean extends MvpDataResponse implements Serializable {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String bankAcount;
        public String bankName;

        public String getBankAcount() {
            return bankAcount;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
