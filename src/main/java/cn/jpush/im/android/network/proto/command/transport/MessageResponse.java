/*
 * The JResponse counterpart of MessageRequest, built from a raw header and a body buffer.
 * parseBody lets the base class parse first, then reads a two-byte length and parses the packet
 * that follows into a MessageEnvelope. writeBody lets the base class write first, then writes the
 * same length-prefixed layout. A static block fills the seven-entry STRINGS table used for the
 * name, the log text and toString. getMessage returns null until a parse succeeds.
 */
package cn.jpush.im.android.network.proto.command.transport;

import cn.jiguang.api.JResponse;
import cn.jpush.im.android.network.proto.command.codec.MessageContent;
import cn.jpush.im.android.message.wire.MessageEnvelope;
import cn.jpush.im.android.util.LogFacade;
import cn.jpush.im.android.util.StringHelper;

import com.google.protobuf.jpush.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class MessageResponse extends JResponse {
    public static final String[] STRINGS;

    public int bodyLength;
    public MessageEnvelope message;

    // Decodes the obfuscated string table.
    static {
        String[] decoded = new String[7];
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
                        chars[pos] = (char) (c ^ (key != 0 ? key != 1 ? key != 2 ? key != 3 ? 95 : 3 : 58 : 26 : 1));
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
                            if (stage != 2) {
                                if (stage != 3) {
                                    if (stage != 4) {
                                        if (stage != 5) {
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
                                    slot = 6;
                                    encoded = "";
                                    stage = 5;
                                    break;
                                }
                                decoded[slot] = value;
                                encoded = "";
                                stage = 4;
                                slot = 5;
                                break;
                            }
                            decoded[slot] = value;
                            encoded = "";
                            stage = 3;
                            slot = 4;
                            break;
                        }
                        decoded[slot] = value;
                        encoded = "";
                        stage = 2;
                        slot = 3;
                        break;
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

    public MessageResponse(byte[] header, ByteBuffer body) {
        // The superclass receives the body first and the header second, the reverse of this
        // constructor's parameter order.
        super(body, header);
    }

    public final MessageEnvelope getMessage() {
        return this.message;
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
        // The base class parses before the length is read, so anything it takes from body comes
        // ahead of the length field.
        super.parseBody();
        // The length is read as a signed short, so a value above 32767 comes out negative, and it
        // does not limit how much the parse reads.
        this.bodyLength = this.body.getShort();
        ByteBuffer buf = this.body;
        try {
            // If this throws, message stays as it was, which is null after a first parse, and the
            // exception is only logged, so callers of getMessage must expect null.
            this.message = new MessageEnvelope(MessageContent.parsePacket(buf));
        } catch (InvalidProtocolBufferException e) {
            LogFacade.debug(STRINGS[5], STRINGS[6] + StringHelper.toHexString(buf.array()));
            e.printStackTrace();
        }
    }

    @Override
    public final String toString() {
        // A null message is shown as a fixed placeholder from STRINGS, and the base class's own
        // toString text is appended at the end.
        String message = this.message == null ? STRINGS[3] : this.message.toString();
        return STRINGS[2] + message + STRINGS[4] + super.toString();
    }

    @Override
    public final void writeBody() {
        // The base class writes its part first, and the length-prefixed envelope follows only when
        // message is not null.
        super.writeBody();
        if (this.message != null) {
            byte[] body = this.message.toProto().toByteArray();
            this.bodyLength = body.length;
            // bodyLength is set and logged before the length and bytes are written, so the log
            // shows the size about to go out.
            LogFacade.debug(STRINGS[0], STRINGS[1] + this.bodyLength);
            writeInt2(this.bodyLength);
            writeBytes(body);
        }
    }
}
