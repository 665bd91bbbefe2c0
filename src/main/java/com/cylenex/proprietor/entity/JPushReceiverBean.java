/*
 * A plain holder, not an MvpDataResponse; the count stays a string for callers to parse.
 */
package com.cylenex.proprietor.entity;

/**
 * 推送附带的数据：未读消息数
 */
public class JPushReceiverBean {

    public String nonReadNum;

    public String getNonReadNum() {
        return nonReadNum;
    }
}
