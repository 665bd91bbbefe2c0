/*
 * Builds and sends a kind 3 SendMessageRequest for one message and routes its outcome to helpers
 * inherited from MessageTask. The constructor keeps the message id, the target id, the sending
 * options and the Message object. buildMessage turns the options into notification content and
 * flags. onTimeout and onError pass the Message to onSendFailed, and onResponse passes the Message
 * and the options to onSendResponse. Only messageId and targetId carry @Expose, while the options
 * and the Message are plain fields.
 */
package cn.jpush.im.android.message.wire;

import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.android.network.proto.ChatProtos.MessageOptions;
import cn.jpush.im.android.network.proto.ChatProtos.MessageTarget;
import cn.jpush.im.android.network.proto.ChatProtos.NotificationContent;
import cn.jpush.im.android.network.proto.ChatProtos.SendMessageRequest;

import com.google.gson.jpush.annotations.Expose;
import com.google.protobuf.jpush.ByteString;

public final class SendMessageTask extends MessageTask {
    public static final String TIMEOUT_DESCRIPTION;
    @Expose
    public long messageId;
    public MessageSendingOptions sendingOptions;
    @Expose
    public String targetId;
    public Message message;

    // Decodes the obfuscated timeout description.
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int pos = 0;
        if (length <= 1 || length > pos) {
            do {
                int index = pos;
                while (true) {
                    char c = chars[pos];
                    int key = index % 5;
                    chars[pos] = (char) (c ^ (key != 0 ? key != 1 ? key != 2 ? key != 3 ? 15 : 94 : 81 : 26 : 104));
                    index++;
                    if (length != 0) {
                        break;
                    }
                    pos = length;
                }
                pos = index;
            } while (length > pos);
        }
        TIMEOUT_DESCRIPTION = new String(chars).intern();
    }

    public SendMessageTask(long timeSpend, String targetId, long sentTime, long timeoutInMillis, MessageSendingOptions messageSendingOptions, Message message) {
        super(3, timeoutInMillis, sentTime);
        // The timeSpend argument is stored as the request's message id.
        this.messageId = timeSpend;
        this.targetId = targetId;
        this.sendingOptions = messageSendingOptions;
        this.message = message;
    }

    @Override
    public final MessageEnvelope buildMessage(long clientId, String hashedLocalId) {
        SendMessageRequest.Builder builder = SendMessageRequest.newBuilder().setMessageId(this.messageId);
        // A missing options object is replaced by a default and stored on the task, so a later
        // onResponse gets the same non-null options that shaped the request.
        if (this.sendingOptions == null) {
            this.sendingOptions = new MessageSendingOptions();
        }
        // Without a target id the request carries only the message id, with no target,
        // notification content or option flags.
        if (this.targetId != null) {
            NotificationContent notificationContent = NotificationContent.newBuilder().setCustomEnabled(this.sendingOptions.isCustomNotficationEnabled()).setText(ByteString.copyFromUtf8(this.sendingOptions.getNotificationText())).setTitle(ByteString.copyFromUtf8(this.sendingOptions.getNotificationTitle())).build();
            MessageTarget target = MessageTarget.newBuilder().setTargetId(ByteString.copyFromUtf8(this.targetId)).setNotification(notificationContent).build();
            // Two flags are negations of the options: retainOffline true gives noOffline false,
            // and showNotification false gives noNotification true, while needReceipt is copied as
            // it is.
            MessageOptions flags = MessageOptions.newBuilder().setNoOffline(!this.sendingOptions.isRetainOffline()).setNoNotification(!this.sendingOptions.isShowNotification()).setNeedReceipt(this.sendingOptions.isNeedReadReceipt()).build();
            builder.setTarget(target);
            builder.setOptions(flags);
        }
        return new MessageEnvelope(3, 1, clientId, hashedLocalId, builder.build());
    }

    @Override
    public final void onTimeout() {
        // A timeout fails the message with code 871201 and the fixed timeout text.
        onSendFailed(this.message, 871201, TIMEOUT_DESCRIPTION);
    }

    @Override
    public final void onResponse(MessageEnvelope response) {
        // The options passed here are null only if buildMessage never ran and the constructor was
        // given none.
        onSendResponse(response, this.message, this.sendingOptions);
    }

    @Override
    public final void onError(String localMsgId) {
        // An error fails the message with code 871300 and uses the local message id as the
        // description.
        onSendFailed(this.message, 871300, localMsgId);
    }
}
