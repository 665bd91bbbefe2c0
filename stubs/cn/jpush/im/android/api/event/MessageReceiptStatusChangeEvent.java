// Stand-in for the JMessage (Jiguang IM) SDK's event
// cn.jpush.im.android.api.event.MessageReceiptStatusChangeEvent, posted to the event receivers when
// a sent message's read receipts change. With no IM server it is never posted.
package cn.jpush.im.android.api.event;

public class MessageReceiptStatusChangeEvent {
}
