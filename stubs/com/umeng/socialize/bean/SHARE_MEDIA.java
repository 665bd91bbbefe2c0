// Stand-in for the Umeng share SDK's enum com.umeng.socialize.bean.SHARE_MEDIA: the platforms the
// app offers in its share panel.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
