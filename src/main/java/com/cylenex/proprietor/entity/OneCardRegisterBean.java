/*
 * Holds a response whose result carries two int counts and a nested OnecardInfoBean of account
 * fields. A caller reads result and then getOnecardInfo, checking each for null, since neither
 * level supplies defaults.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;

public class OneCardRegisterBean extends MvpDataResponse implements Serializable{

    /**
     * This stays null until set, and getResult returns it unchanged.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * These are plain ints, so an unset count reads 0 and cannot be told apart from an
         * explicit zero. No code here relates effectiveCount to failureCount.
         */
        public int effectiveCount;
        public int failureCount;
        /**
         * This may be null even when result is present, because the field has no default and the
         * getter returns it as is.
         */
        public OnecardInfoBean onecardInfo;

        public int getEffectiveCount() {
            return effectiveCount;
        }

        public int getFailureCount() {
            return failureCount;
        }

        public OnecardInfoBean getOnecardInfo() {
            return onecardInfo;
        }

        public void setEffectiveCount(int effectiveCount) {
            this.effectiveCount = effectiveCount;
        }

        public void setFailureCount(int failureCount) {
            this.failureCount = failureCount;
        }

        public void setOnecardInfo(OnecardInfoBean onecardInfo) {
            this.onecardInfo = onecardInfo;
        }

        /**
         * This class implements Serializable on its own, so it can be serialized without the
         * enclosing ResultBean.
         */
        public static class OnecardInfoBean implements Serializable{

            public String accountId;
            /**
             * balance, giveBalance and payBalance are three independent Strings. Nothing here sums
             * them or checks that they agree, and each must be parsed before arithmetic.
             */
            public String balance;
            /**
             * cardStatus is text passed through unchanged, so callers compare it with the
             * payload's own values.
             */
            public String cardStatus;
            public String giveBalance;
            public String payBalance;
            public String phone;
            public String sourceNo;
            public String spepointId;

            public String getAccountId() {
                return accountId;
            }

            public String getBalance() {
                return balance;
            }

            public String getCardStatus() {
                return cardStatus;
            }

            public String getGiveBalance() {
                return giveBalance;
            }

            public String getPayBalance() {
                return payBalance;
            }

            public String getPhone() {
                return phone;
            }

            public String getSourceNo() {
                return sourceNo;
            }

            public String getSpepointId() {
                return spepointId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setCardStatus(String cardStatus) {
                this.cardStatus = cardStatus;
            }

            public void setGiveBalance(String giveBalance) {
                this.giveBalance = giveBalance;
            }

            public void setPayBalance(String payBalance) {
                this.payBalance = payBalance;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setSourceNo(String sourceNo) {
                this.sourceNo = sourceNo;
            }

            public void setSpepointId(String spepointId) {
                this.spepointId = spepointId;
            }
        }
    }
}
