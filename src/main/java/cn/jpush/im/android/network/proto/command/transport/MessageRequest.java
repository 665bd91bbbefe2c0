/*
 * Frames a MessageEnvelope as a request for the JRequest transport. writeBody serializes the
 * envelope and puts its byte count in a two-byte field in front of it. parseBody reverses this by
 * reading a short length and then parsing the packet that follows. A static block fills the
 * three-entry STRINGS table used for the name and the log text. The envelope is set through the
 * constructor or setMessage before writing, and a successful parse replaces it.
 */
package cn.jpush.im.android.network.proto.command.transport;

import cn.jiguang.api.JRequest;
import cn.jpush.im.android.network.proto.command.codec.MessageContent;
import cn.jpush.im.android.message.wire.MessageEnvelope;
import cn.jpush.im.android.util.LogFacade;
import cn.jpush.im.android.util.StringHelper;

import com.google.protobuf.jpush.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class MessageRequest extends JRequest {
    public static final String[] STRINGS;

    public int bodyLength;
    public MessageEnvelope message;

    // Decodes the obfuscated string table.
    static {
        String[] decoded = new String[3];
        String encoded = "";
        int stage = -1;
        int slot = 0;
        decode:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int pending;
            if (length <= 1) {
                pending = 1;
            } else {
                pending = 0;
            }
            while (true) {
                if (pending != 0) {
                    int index = pos;
                    while (true) {
                        char c = chars[pos];
                        int key = index % 5;
                        chars[pos] = (char) (c ^ (key != 0 ? key != 1 ? key != 2 ? key != 3 ? 122 : 25 : 84 : 101 : 16));
                        index++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = index;
                    pending = 0;
                    continue;
                }
                if (length <= pos) {
                    String value = new String(chars).intern();
                    if (stage != 0) {
                        if (stage != 1) {
                            decoded[slot] = value;
                            encoded = "";
                            stage = 0;
                            slot = 1;
                            break;
                        }
                        decoded[slot] = value;
                        STRINGS = decoded;
                        break decode;
                    }
                    decoded[slot] = value;
                    encoded = "";
                    stage = 1;
                    slot = 2;
                    break;
                }
                pending = 1;
            }
        }
    }

    public MessageRequest(long clientID, MessageEnvelope message) {
        super(1, 100, clientID);
        this.message = message;
    }

    public final MessageEnvelope getMessage() {
        return this.message;
    }

    public final void setMessage(MessageEnvelope message) {
        this.message = message;
    }

    @Override
    public final String getName() {
        return STRINGS[0];
    }

    @Override
    public final boolean isNeedParseeErrorMsg() {
        return false;
    }

    @Override
    public final void parseBody() {
        // getShort reads a signed 16-bit value, so a length above 32767 comes out negative. The
        // length is only logged and does not limit how much the parse reads.
        this.bodyLength = this.body.getShort();
        LogFacade.debug("", STRINGS[2] + this.bodyLength);
        ByteBuffer buf = this.body;
        // If parsing fails, the hex dump covers the whole backing array and not just the unread
        // bytes, and message keeps whatever value it had before.
        try {
            this.message = new MessageEnvelope(MessageContent.parsePacket(buf));
        } catch (InvalidProtocolBufferException e) {
            LogFacade.debugDetail(STRINGS[0], STRINGS[1] + StringHelper.toHexString(buf.array()));
            e.printStackTrace();
        }
    }

    @Override
    public final void writeBody() {
        // A null message writes nothing at all, not even the length field.
        if (this.message != null) {
            byte[] body = this.message.toProto().toByteArray();
            // For example, a 300-byte envelope is written as the length 300 in two bytes followed
            // by the 300 bytes, which is the layout parseBody reads back.
            this.bodyLength = body.length;
            writeInt2(this.bodyLength);
            writeBytes(body);
        }
    }
}
