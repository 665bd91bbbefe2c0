// Stand-in for the JMessage (Jiguang IM) SDK's enum cn.jpush.im.android.api.enums.ContentType, the
// kind of content of an IM message (the values the app's uploader tells apart).
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text,
    image,
    voice,
    file
}
