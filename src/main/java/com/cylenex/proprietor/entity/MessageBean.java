/*
 * Holds one page of user messages: result pairs a boolean last-page flag with a list of entries,
 * each with alert text, business tag, community and room ids, creation time, hide type, read
 * marker, message id and title. Entries are read through getters, and only the read marker can
 * also be written through a method.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 消息列表（分页）
 */
public class MessageBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public boolean isLastPage;
        public List<UserMessageListBean> userMessageList;

        /**
         * The getter is named isIsLastPage, not isLastPage; an unset flag reads false.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public List<UserMessageListBean> getUserMessageList() {
            return userMessageList;
        }

        public static class UserMessageListBean {

            public String alert;
            public String businessTag;
            public String comId;
            public String createTime;
            public String hideType;
            public String isRead;
            public String messageId;
            public String roomId;
            public String title;

            public String getAlert() {
                return alert;
            }

            public String getBusinessTag() {
                return businessTag;
            }

            public String getComId() {
                return comId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getHideType() {
                return hideType;
            }

            public String getIsRead() {
                return isRead;
            }

            /**
             * Overwrites isRead on this entry only; nothing here sends the change anywhere, so it
             * lasts only as long as the object does.
             */
            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }

            public String getMessageId() {
                return messageId;
            }

            public String getRoomId() {
                return roomId;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
