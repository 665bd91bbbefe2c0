// Stand-in for the JMessage (Jiguang IM) SDK's event cn.jpush.im.android.api.event.MessageEvent,
// posted to the event receivers when a message arrives. With no IM server it is never posted.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

public class MessageEvent {

    public Message mMessage;

    public MessageEvent(Message message) {
        mMessage = message;
    }

    public Message getMessage() {
        return mMessage;
    }
}
