/*
 * Nests one appraisal record two levels deep: getResult() gives a ResultBean, whose
 * getStewardAppraise() gives the record with its score, label, estimate text and ids. Either level
 * may be null, so callers need two null checks before reading a field. None of the three classes
 * declares Serializable, and every getter returns its field as stored.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

public class ManagerCommentBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Null when no appraisal was stored, since nothing here supplies a default object.
         */
        public StewardAppraiseBean stewardAppraise;

        public StewardAppraiseBean getStewardAppraise() {
            return stewardAppraise;
        }

        public void setStewardAppraise(StewardAppraiseBean stewardAppraise) {
            this.stewardAppraise = stewardAppraise;
        }

        public static class StewardAppraiseBean {

            public String comId;
            /**
             * scoreId, userId, stewardNo, roomId and comId are separate identifiers, and no check
             * here links them.
             */
            public String scoreId;
            public String createTime;
            /**
             * commentLabel is one String, and this class does not split it into separate labels.
             */
            public String commentLabel;
            /**
             * score is text, so using it as a number means parsing it; a null or non-numeric value
             * is passed through unchanged.
             */
            public String score;
            /**
             * isHot is a String rather than a boolean, so its states are whatever values were
             * stored.
             */
            public String isHot;
            public String estimate;
            public String userId;
            public String stewardNo;
            public String roomId;

            public String getComId() {
                return comId;
            }

            public String getCommentLabel() {
                return commentLabel;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getEstimate() {
                return estimate;
            }

            public String getIsHot() {
                return isHot;
            }

            public String getRoomId() {
                return roomId;
            }

            public String getScore() {
                return score;
            }

            public String getScoreId() {
                return scoreId;
            }

            public String getStewardNo() {
                return stewardNo;
            }

            public String getUserId() {
                return userId;
            }

            public void setComId(String comId) {
                this.comId = comId;
            }

            public void setCommentLabel(String commentLabel) {
                this.commentLabel = commentLabel;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setEstimate(String estimate) {
                this.estimate = estimate;
            }

            public void setIsHot(String isHot) {
                this.isHot = isHot;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setScoreId(String scoreId) {
                this.scoreId = scoreId;
            }

            public void setStewardNo(String stewardNo) {
                this.stewardNo = stewardNo;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
