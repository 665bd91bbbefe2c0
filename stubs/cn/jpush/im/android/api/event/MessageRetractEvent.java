// Stand-in for the JMessage (Jiguang IM) SDK's event
// cn.jpush.im.android.api.event.MessageRetractEvent, posted to the event receivers when a message
// is retracted. With no IM server it is never posted.
package cn.jpush.im.android.api.event;

public class MessageRetractEvent {
}
