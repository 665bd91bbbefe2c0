// Stand-in for the JMessage (Jiguang IM) SDK's cn.jpush.im.android.api.model.Message, one IM
// message. With no IM server none is ever received.
package cn.jpush.im.android.api.model;

public abstract class Message {
}
