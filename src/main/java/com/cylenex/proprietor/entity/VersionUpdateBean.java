/*
 * Holds a version-check reply: result.versionMes carries the server's version code, name,
 * description, download URL and the forced-update flag. Unlike the other beans here, every level
 * also has setters, so the object can be built or changed in code as well as filled from a
 * response.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 版本检查接口的返回：result.versionMes为服务器上的最新版本，versionCompel为"1"时必须更新
 */
public class VersionUpdateBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Null when the server sent no version info.
         */
        public VersionMesBean versionMes;

        public VersionMesBean getVersionMes() {
            return versionMes;
        }

        public void setVersionMes(VersionMesBean versionMes) {
            this.versionMes = versionMes;
        }

        public static class VersionMesBean {
            /**
             * versionCode is text, so comparing it with the installed version needs parsing first;
             * a plain string comparison would put "10" before "9".
             */
            public String versionCode;
            public String versionName;
            public String versionDesc;
            public String versionUrl;
            /**
             * Compared as text: a check needs equals, since == on strings tests identity, not
             * content.
             */
            public String versionCompel;

            public String getVersionCode() {
                return versionCode;
            }

            public void setVersionCode(String versionCode) {
                this.versionCode = versionCode;
            }

            public String getVersionName() {
                return versionName;
            }

            public void setVersionName(String versionName) {
                this.versionName = versionName;
            }

            public String getVersionDesc() {
                return versionDesc;
            }

            public void setVersionDesc(String versionDesc) {
                this.versionDesc = versionDesc;
            }

            public String getVersionUrl() {
                return versionUrl;
            }

            public void setVersionUrl(String versionUrl) {
                this.versionUrl = versionUrl;
            }

            public String getVersionCompel() {
                return versionCompel;
            }

            public void setVersionCompel(String versionCompel) {
                this.versionCompel = versionCompel;
            }
        }
    }
}
