/*
 * Models the login response as nested plain beans: the base status and msg fields, then a result
 * holding the token and default community, a user, and that user's default room. Each level is a
 * static nested class with public fields plus getters and setters that only read and assign. Gson
 * can fill them by field name, and LoginInfoManager stores them as JSON and reads them back in the
 * same shape. Every leaf value is a String, including flags and statuses, so callers compare text
 * rather than numbers or booleans.
 */
package com.cylenex.yasinframe.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 登录接口返回的数据：token、用户信息、默认房屋与默认小区
 */
public class LoginInfoBean extends MvpDataResponse {

    /**
     * Null when the response has no result object; token and user are reached through it, so check
     * it first.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static, so it can be built without an enclosing LoginInfoBean instance; UserBean and
     * DefaultRoomBean are nested the same way.
     */
    public static class ResultBean {
        /**
         * The fields are public and the setters only assign, so writing a field directly has the
         * same effect as calling its setter.
         */
        public String token;
        /**
         * The default community also appears as comId and comName in user.defaultRoom; nothing in
         * these classes keeps the two pairs in step.
         */
        public String defaultCommunityId;
        public String defaultCommunityName;
        /**
         * Likewise mirrored by privateUrl in the default room, with no link between the two
         * values.
         */
        public String defaultPrivateUrl;
        /**
         * May be null when the response has no user object, and the user's defaultRoom may be null
         * in turn.
         */
        public UserBean user;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getDefaultCommunityId() {
            return defaultCommunityId;
        }

        public void setDefaultCommunityId(String defaultCommunityId) {
            this.defaultCommunityId = defaultCommunityId;
        }

        public String getDefaultCommunityName() {
            return defaultCommunityName;
        }

        public void setDefaultCommunityName(String defaultCommunityName) {
            this.defaultCommunityName = defaultCommunityName;
        }

        public String getDefaultPrivateUrl() {
            return defaultPrivateUrl;
        }

        public void setDefaultPrivateUrl(String defaultPrivateUrl) {
            this.defaultPrivateUrl = defaultPrivateUrl;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Holds the logged-in user's account fields. Being part of the bean, all of them go into
         * the JSON that LoginInfoManager writes on save.
         */
        public static class UserBean {
            public String userId;
            public String mobile;
            public String name;
            public String nickName;
            public String imageUrl;
            public String pwd;
            public String imPwd;
            /**
             * tags and tag are separate fields with their own JSON keys; neither is derived from
             * the other here.
             */
            public String tags;
            public String tag;
            public String loginStatus;
            /**
             * Stored as text, so a yes-or-no value arrives as whatever string the server sends,
             * not as a boolean.
             */
            public String isPush;
            /**
             * Under Gson's default naming the JSON key must match this field name exactly, leading
             * lower-case b included.
             */
            public String bIsDefaultNickName;
            /**
             * Independent of defaultRoom.roomStatus below; the two may differ, and nothing here
             * reconciles them.
             */
            public String roomStatus;
            /**
             * Null when the user has no default room in the response.
             */
            public DefaultRoomBean defaultRoom;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getPwd() {
                return pwd;
            }

            public void setPwd(String pwd) {
                this.pwd = pwd;
            }

            public String getImPwd() {
                return imPwd;
            }

            public void setImPwd(String imPwd) {
                this.imPwd = imPwd;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getLoginStatus() {
                return loginStatus;
            }

            public void setLoginStatus(String loginStatus) {
                this.loginStatus = loginStatus;
            }

            public String getIsPush() {
                return isPush;
            }

            public void setIsPush(String isPush) {
                this.isPush = isPush;
            }

            /**
             * The accessor capitalises the b prefix, so getter-based property names read
             * BIsDefaultNickName while the field and JSON key stay bIsDefaultNickName.
             */
            public String getBIsDefaultNickName() {
                return bIsDefaultNickName;
            }

            public void setBIsDefaultNickName(String bIsDefaultNickName) {
                this.bIsDefaultNickName = bIsDefaultNickName;
            }

            public String getRoomStatus() {
                return roomStatus;
            }

            public void setRoomStatus(String roomStatus) {
                this.roomStatus = roomStatus;
            }

            public DefaultRoomBean getDefaultRoom() {
                return defaultRoom;
            }

            public void setDefaultRoom(DefaultRoomBean defaultRoom) {
                this.defaultRoom = defaultRoom;
            }

            /**
             * Describes the user's default room together with its community and building; like the
             * levels above it, every value is text taken straight from the response.
             */
            public static class DefaultRoomBean {
                public String comId;
                public String comName;
                public String privateUrl;
                /**
                 * roomId, roomNo and roomName are three separate values; none is computed from
                 * another in this class.
                 */
                public String roomId;
                public String roomNo;
                public String roomName;
                public String roomStatus;
                public String userType;
                /**
                 * Paired with buildName the same way comId is paired with comName; the bean does
                 * not check that the two belong together.
                 */
                public String buildId;
                public String buildName;
                public String unitCode;
                public String orgSn;
                public String xgjMobile;

                public String getComId() {
                    return comId;
                }

                public void setComId(String comId) {
                    this.comId = comId;
                }

                public String getComName() {
                    return comName;
                }

                public void setComName(String comName) {
                    this.comName = comName;
                }

                public String getPrivateUrl() {
                    return privateUrl;
                }

                public void setPrivateUrl(String privateUrl) {
                    this.privateUrl = privateUrl;
                }

                public String getRoomId() {
                    return roomId;
                }

                public void setRoomId(String roomId) {
                    this.roomId = roomId;
                }

                public String getRoomNo() {
                    return roomNo;
                }

                public void setRoomNo(String roomNo) {
                    this.roomNo = roomNo;
                }

                public String getRoomName() {
                    return roomName;
                }

                public void setRoomName(String roomName) {
                    this.roomName = roomName;
                }

                public String getRoomStatus() {
                    return roomStatus;
                }

                public void setRoomStatus(String roomStatus) {
                    this.roomStatus = roomStatus;
                }

                public String getUserType() {
                    return userType;
                }

                public void setUserType(String userType) {
                    this.userType = userType;
                }

                public String getBuildId() {
                    return buildId;
                }

                public void setBuildId(String buildId) {
                    this.buildId = buildId;
                }

                public String getBuildName() {
                    return buildName;
                }

                public void setBuildName(String buildName) {
                    this.buildName = buildName;
                }

                public String getUnitCode() {
                    return unitCode;
                }

                public void setUnitCode(String unitCode) {
                    this.unitCode = unitCode;
                }

                public String getOrgSn() {
                    return orgSn;
                }

                public void setOrgSn(String orgSn) {
                    this.orgSn = orgSn;
                }

                public String getXgjMobile() {
                    return xgjMobile;
                }

                public void setXgjMobile(String xgjMobile) {
                    this.xgjMobile = xgjMobile;
                }
            }
        }
    }
}
