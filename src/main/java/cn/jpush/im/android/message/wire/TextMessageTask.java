/*
 * Sends a kind 57 TextMessageRequest with a request id, a message type and a text, and refuses to
 * build a packet whose serialized envelope is too large. Every outcome ends in failAndRemove.
 * Timeouts and errors pass a fixed code, and a server reply passes its own code and message.
 */
package cn.jpush.im.android.message.wire;

import cn.jpush.im.android.network.proto.ChatProtos.TextMessageRequest;

import com.google.gson.jpush.annotations.Expose;
import com.google.protobuf.jpush.ByteString;

public final class TextMessageTask extends AsyncRequest {
    public static final String TIMEOUT_DESCRIPTION;
    @Expose
    public long requestId;
    @Expose
    public int messageType;
    @Expose
    public String text;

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
                    chars[pos] = (char) (c ^ (key != 0 ? key != 1 ? key != 2 ? key != 3 ? 101 : 48 : 9 : 83 : 119));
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

    public TextMessageTask(long requestId, int messageType, String text, long sentTime, long timeoutInMillis) {
        super(57, timeoutInMillis, sentTime);
        this.requestId = requestId;
        this.messageType = messageType;
        this.text = text;
    }

    @Override
    public final MessageEnvelope buildMessage(long clientId, String hashedLocalId) {
        TextMessageRequest.Builder builder = TextMessageRequest.newBuilder();
        builder.setRequestId(this.requestId);
        builder.setMessageType(this.messageType);
        // text is passed straight to copyFromUtf8, unlike SdkVersionReportTask, which checks for
        // null first.
        builder.setText(ByteString.copyFromUtf8(this.text));
        MessageEnvelope packet = new MessageEnvelope(57, 1, clientId, hashedLocalId, builder.build());
        // Packets larger than 7168 bytes are not sent.
        if (packet.toProto().toByteArray().length > 7168) {
            return null;
        }
        return packet;
    }

    @Override
    public final void onTimeout() {
        failAndRemove(871201, TIMEOUT_DESCRIPTION);
    }

    @Override
    public final void onResponse(MessageEnvelope response) {
        // The server's code and UTF-8 message are passed through unchanged, and this includes a
        // code of 0.
        failAndRemove(response.meta.getCode(), response.meta.getMessage().toStringUtf8());
    }

    @Override
    public final void onError(String localMsgId) {
        failAndRemove(871300, localMsgId);
    }
}
