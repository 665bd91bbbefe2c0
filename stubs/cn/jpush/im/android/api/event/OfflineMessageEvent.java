// Stand-in for the JMessage (Jiguang IM) SDK's event
// cn.jpush.im.android.api.event.OfflineMessageEvent, posted to the event receivers when messages
// received while offline are delivered. With no IM server it is never posted.
package cn.jpush.im.android.api.event;

public class OfflineMessageEvent {
}
