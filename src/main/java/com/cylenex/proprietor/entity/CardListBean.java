/*
 * Wraps one bound bank card's display data (account, colour, logo, name, type) in result; despite
 * the List in the class name, result is a single object, not a collection.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 已绑定的银行卡
 */
public class CardListBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Returned exactly as stored, with no masking or formatting in this class.
         */
        public String bankAcount;
        public String bankColor;
        public String bankLogo;
        public String bankName;
        public String bankType;

        public String getBankAcount() {
            return bankAcount;
        }

        public String getBankColor() {
            return bankColor;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankType() {
            return bankType;
        }
    }
}
