/*
 * Holds one protocol packet as plain fields: command type, version, timestamp, optional text, a
 * BodyMeta and a typed body. Outgoing envelopes come from the five-argument constructor; incoming
 * ones come from the byte-array constructor, which parses a Packet and picks the body field that
 * matches the type number. toProto goes the other way, building a Head with flag 1 and a Body that
 * carries the meta and the body under the same type-to-field mapping. Each supported type number
 * has one CommandNBody class, and body must be an instance of it for toProto to succeed. header
 * and meta are filled only by parsing, so envelopes built in code have neither until meta is
 * assigned.
 */
package cn.jpush.im.android.message.wire;

import cn.jpush.im.android.core.protocol.cmd1.Command1Body;
import cn.jpush.im.android.core.protocol.cmd1.Command23Body;
import cn.jpush.im.android.core.protocol.cmd1.Command2Body;
import cn.jpush.im.android.core.protocol.cmd3.Command13Body;
import cn.jpush.im.android.core.protocol.cmd3.Command14Body;
import cn.jpush.im.android.core.protocol.cmd3.Command15Body;
import cn.jpush.im.android.core.protocol.cmd3.Command16Body;
import cn.jpush.im.android.core.protocol.cmd3.Command31Body;
import cn.jpush.im.android.core.protocol.cmd3.Command32Body;
import cn.jpush.im.android.core.protocol.cmd3.Command33Body;
import cn.jpush.im.android.core.protocol.cmd3.Command34Body;
import cn.jpush.im.android.core.protocol.cmd3.Command35Body;
import cn.jpush.im.android.core.protocol.cmd3.Command36Body;
import cn.jpush.im.android.core.protocol.cmd3.Command37Body;
import cn.jpush.im.android.core.protocol.cmd3.Command38Body;
import cn.jpush.im.android.core.protocol.cmd3.Command3Body;
import cn.jpush.im.android.core.protocol.cmd3.Command4Body;
import cn.jpush.im.android.core.protocol.cmd3.Command55Body;
import cn.jpush.im.android.core.protocol.cmd3.Command57Body;
import cn.jpush.im.android.core.protocol.cmd3.Command58Body;
import cn.jpush.im.android.core.protocol.cmd39.Command39Body;
import cn.jpush.im.android.core.protocol.cmd39.Command40Body;
import cn.jpush.im.android.core.protocol.cmd39.Command41Body;
import cn.jpush.im.android.core.protocol.cmd39.Command66Body;
import cn.jpush.im.android.core.protocol.cmd5.Command18Body;
import cn.jpush.im.android.core.protocol.cmd5.Command19Body;
import cn.jpush.im.android.core.protocol.cmd5.Command5Body;
import cn.jpush.im.android.core.protocol.cmd5.Command6Body;
import cn.jpush.im.android.core.protocol.cmd5.Command7Body;
import cn.jpush.im.android.core.protocol.cmd61.Command61Body;
import cn.jpush.im.android.core.protocol.cmd63.Command63Body;
import cn.jpush.im.android.core.protocol.cmd63.Command64Body;
import cn.jpush.im.android.core.protocol.cmd63.Command67Body;
import cn.jpush.im.android.core.protocol.cmd63.Command68Body;
import cn.jpush.im.android.core.protocol.cmd8.Command10Body;
import cn.jpush.im.android.core.protocol.cmd8.Command11Body;
import cn.jpush.im.android.core.protocol.cmd8.Command12Body;
import cn.jpush.im.android.core.protocol.cmd8.Command42Body;
import cn.jpush.im.android.core.protocol.cmd8.Command43Body;
import cn.jpush.im.android.core.protocol.cmd8.Command8Body;
import cn.jpush.im.android.core.protocol.cmd8.Command9Body;
import cn.jpush.im.android.core.protocol.packet.Body;
import cn.jpush.im.android.core.protocol.packet.BodyMeta;
import cn.jpush.im.android.core.protocol.packet.Head;
import cn.jpush.im.android.core.protocol.packet.Packet;
import cn.jpush.im.android.util.LogFacade;

import com.google.protobuf.jpush.ByteString;
import com.google.protobuf.jpush.GeneratedMessageLite;
import com.google.protobuf.jpush.InvalidProtocolBufferException;

public final class MessageEnvelope {
    /**
     * Filled once by the static initializer; entries serve as LogFacade arguments and as the
     * labels toString joins between field values.
     */
    public static final String[] strings;
    /**
     * Typed as Object, so nothing checks it against type until toProto casts it.
     */
    public Object body;
    /**
     * -1 means unset; both constructors set it and only toString reads it.
     */
    public int subIndex;
    /**
     * Shown by toString only when subIndex is also 0 or more.
     */
    public String subInfo;
    public String text;
    public long timestamp;
    public int type;
    public int version;
    /**
     * Non-null only after the byte-array constructor; toProto builds a new Head and does not read
     * this one.
     */
    public Head header;
    /**
     * Set by the byte-array constructor; AsyncRequest.dispatch reads its code, and toProto copies
     * it into the outgoing Body when non-null.
     */
    public BodyMeta meta;

    static {
        // Decodes the XOR-obfuscated string table.
        String[] decoded = new String[11];
        String encoded = "";
        int step = -1;
        int slot = 0;
        decode:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            boolean xorPending = length <= 1;
            while (true) {
                if (xorPending) {
                    int keyIndex = pos;
                    while (true) {
                        char current = chars[pos];
                        int keySlot = keyIndex % 5;
                        chars[pos] = (char) (current ^ (keySlot != 0 ? keySlot != 1 ? keySlot != 2 ? keySlot != 3 ? 46 : 27 : 45 : 62 : 24));
                        keyIndex++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyIndex;
                    xorPending = false;
                    continue;
                }
                if (length <= pos) {
                    String value = new String(chars).intern();
                    switch (step) {
                        case 0:
                            decoded[slot] = value;
                            encoded = "";
                            step = 1;
                            slot = 2;
                            continue decode;
                        case 1:
                            decoded[slot] = value;
                            encoded = "";
                            step = 2;
                            slot = 3;
                            continue decode;
                        case 2:
                            decoded[slot] = value;
                            encoded = "";
                            step = 3;
                            slot = 4;
                            continue decode;
                        case 3:
                            decoded[slot] = value;
                            encoded = "";
                            step = 4;
                            slot = 5;
                            continue decode;
                        case 4:
                            decoded[slot] = value;
                            encoded = "";
                            step = 5;
                            slot = 6;
                            continue decode;
                        case 5:
                            decoded[slot] = value;
                            encoded = "";
                            step = 6;
                            slot = 7;
                            continue decode;
                        case 6:
                            decoded[slot] = value;
                            encoded = "";
                            step = 7;
                            slot = 8;
                            continue decode;
                        case 7:
                            decoded[slot] = value;
                            encoded = "";
                            step = 8;
                            slot = 9;
                            continue decode;
                        case 8:
                            decoded[slot] = value;
                            slot = 10;
                            encoded = "";
                            step = 9;
                            continue decode;
                        case 9:
                            decoded[slot] = value;
                            strings = decoded;
                            break decode;
                        default:
                            decoded[slot] = value;
                            encoded = "";
                            step = 0;
                            slot = 1;
                            continue decode;
                    }
                }
                xorPending = true;
            }
        }
    }

    /**
     * header and meta stay null here, so the envelope suits toProto but not AsyncRequest.dispatch
     * unless meta is assigned first.
     */
    public MessageEnvelope(int type, int version, long timestamp, String text, Object body) {
        this.subIndex = -1;
        this.type = type;
        this.version = version;
        this.timestamp = timestamp;
        this.text = text;
        this.body = body;
    }

    /**
     * Packet.parseFrom throws InvalidProtocolBufferException for malformed bytes, and no field of
     * this envelope is set from the data in that case.
     */
    public MessageEnvelope(byte[] data) throws InvalidProtocolBufferException {
        this.subIndex = -1;
        Packet packet = Packet.parseFrom(data);
        this.header = packet.getHead();
        Body packetBody = packet.getBody();
        this.type = this.header.getType();
        this.version = this.header.getVersion();
        this.timestamp = this.header.getTimestamp();
        // text keeps its default null when the head has no text bytes.
        if (this.header.getText() != null) {
            this.text = this.header.getText().toStringUtf8();
        }

        this.meta = packetBody.getMeta();
        GeneratedMessageLite parsed;
        lookup:
        switch (this.type) {
            case 1:
                parsed = packetBody.getCommand1Body();
                break;
            case 2:
                parsed = packetBody.getCommand2Body();
                break;
            case 3:
                parsed = packetBody.getCommand3Body();
                break;
            case 4:
                parsed = packetBody.getCommand4Body();
                break;
            case 5:
                parsed = packetBody.getCommand5Body();
                break;
            case 6:
                parsed = packetBody.getCommand6Body();
                break;
            case 7:
                parsed = packetBody.getCommand7Body();
                break;
            case 8:
                parsed = packetBody.getCommand8Body();
                break;
            case 9:
                parsed = packetBody.getCommand9Body();
                break;
            case 10:
                parsed = packetBody.getCommand10Body();
                break;
            case 11:
                parsed = packetBody.getCommand11Body();
                break;
            case 12:
                parsed = packetBody.getCommand12Body();
                break;
            case 13:
                parsed = packetBody.getCommand13Body();
                break;
            case 14:
                parsed = packetBody.getCommand14Body();
                break;
            case 15:
                parsed = packetBody.getCommand15Body();
                break;
            case 16:
                parsed = packetBody.getCommand16Body();
                break;
            default:
                // The labelled break lookup leaves both switches at once, so the outer break after
                // the inner switch is never needed.
                switch (this.type) {
                    case 18:
                        parsed = packetBody.getCommand18Body();
                        break lookup;
                    case 19:
                        parsed = packetBody.getCommand19Body();
                        break lookup;
                    case 20:
                    case 21:
                    case 22:
                    case 24:
                    case 25:
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 44:
                    case 45:
                    case 46:
                    case 47:
                    case 48:
                    case 49:
                    case 50:
                    case 51:
                    case 52:
                    case 53:
                    case 54:
                    case 56:
                    case 59:
                    case 62:
                    case 65:
                    // Every listed number shares this branch with any unlisted type; the warning
                    // appends the type to strings[10], e.g. type 44 logs strings[10] + "44" and
                    // leaves body null.
                    default:
                        LogFacade.warn(strings[2], strings[10] + this.type);
                        parsed = null;
                        break lookup;
                    case 23:
                        parsed = packetBody.getCommand23Body();
                        break lookup;
                    case 31:
                        parsed = packetBody.getCommand31Body();
                        break lookup;
                    case 32:
                        parsed = packetBody.getCommand32Body();
                        break lookup;
                    case 33:
                        parsed = packetBody.getCommand33Body();
                        break lookup;
                    case 34:
                        parsed = packetBody.getCommand34Body();
                        break lookup;
                    case 35:
                        parsed = packetBody.getCommand35Body();
                        break lookup;
                    case 36:
                        parsed = packetBody.getCommand36Body();
                        break lookup;
                    case 37:
                        parsed = packetBody.getCommand37Body();
                        break lookup;
                    case 38:
                        parsed = packetBody.getCommand38Body();
                        break lookup;
                    case 39:
                        parsed = packetBody.getCommand39Body();
                        break lookup;
                    case 40:
                        parsed = packetBody.getCommand40Body();
                        break lookup;
                    case 41:
                        parsed = packetBody.getCommand41Body();
                        break lookup;
                    case 42:
                        parsed = packetBody.getCommand42Body();
                        break lookup;
                    case 43:
                        parsed = packetBody.getCommand43Body();
                        break lookup;
                    case 55:
                        parsed = packetBody.getCommand55Body();
                        break lookup;
                    case 57:
                        parsed = packetBody.getCommand57Body();
                        break lookup;
                    case 58:
                        parsed = packetBody.getCommand58Body();
                        break lookup;
                    // Type 60 is read here, though toProto puts 60 among the types it writes
                    // without a body.
                    case 60:
                        parsed = packetBody.getCommand60Body();
                        break lookup;
                    case 61:
                        parsed = packetBody.getCommand61Body();
                        break lookup;
                    case 63:
                        parsed = packetBody.getCommand63Body();
                        break lookup;
                    case 64:
                        parsed = packetBody.getCommand64Body();
                        break lookup;
                    case 66:
                        parsed = packetBody.getCommand66Body();
                        break lookup;
                    case 67:
                        parsed = packetBody.getCommand67Body();
                        break lookup;
                    case 68:
                        parsed = packetBody.getCommand68Body();
                        break lookup;
                }
        }

        // null for unsupported types, so getBody callers must handle null even for parsed packets.
        this.body = parsed;
    }

    /**
     * Returns this so text can be set in a chain right after construction.
     */
    public final MessageEnvelope setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * Rebuilds a Packet from the fields: a new Head with the type, version, flag 1 and timestamp,
     * then a Body holding the meta and, for supported types, the body.
     */
    public final Packet toProto() {
        Head.Builder headBuilder = Head.newBuilder().setType(this.type).setVersion(this.version).setFlag(1).setTimestamp(this.timestamp);
        // Blank text is left out: "  " trims to "" and matches, so no text bytes are set, while "
        // a " is sent untrimmed.
        if (this.text != null && !"".equalsIgnoreCase(this.text.trim())) {
            headBuilder.setText(ByteString.copyFromUtf8(this.text));
        }

        // The head is finished before the body; both go into the one packetBuilder, which is
        // completed at the end.
        Packet.Builder packetBuilder = Packet.newBuilder().setHead(headBuilder.create());
        int command = this.type;
        Object payload = this.body;
        BodyMeta bodyMeta = this.meta;
        Body.Builder bodyBuilder = Body.newBuilder();
        // A null meta is skipped because protobuf builders do not accept null message fields.
        if (bodyMeta != null) {
            bodyBuilder.setMeta(bodyMeta);
        }

        // With a null body the packet still gets a Body, holding only the meta if any.
        if (payload != null) {
            // Each cast must match the type: a type 3 envelope whose body is not a Command3Body
            // throws ClassCastException here.
            switch (command) {
                case 1:
                    bodyBuilder.setCommand1Body((Command1Body) payload);
                    break;
                case 2:
                    bodyBuilder.setCommand2Body((Command2Body) payload);
                    break;
                case 3:
                    bodyBuilder.setCommand3Body((Command3Body) payload);
                    break;
                case 4:
                    bodyBuilder.setCommand4Body((Command4Body) payload);
                    break;
                case 5:
                    bodyBuilder.setCommand5Body((Command5Body) payload);
                    break;
                case 6:
                    bodyBuilder.setCommand6Body((Command6Body) payload);
                    break;
                case 7:
                    bodyBuilder.setCommand7Body((Command7Body) payload);
                    break;
                case 8:
                    bodyBuilder.setCommand8Body((Command8Body) payload);
                    break;
                case 9:
                    bodyBuilder.setCommand9Body((Command9Body) payload);
                    break;
                case 10:
                    bodyBuilder.setCommand10Body((Command10Body) payload);
                    break;
                case 11:
                    bodyBuilder.setCommand11Body((Command11Body) payload);
                    break;
                case 12:
                    bodyBuilder.setCommand12Body((Command12Body) payload);
                    break;
                case 13:
                    bodyBuilder.setCommand13Body((Command13Body) payload);
                    break;
                case 14:
                    bodyBuilder.setCommand14Body((Command14Body) payload);
                    break;
                case 15:
                    bodyBuilder.setCommand15Body((Command15Body) payload);
                    break;
                case 16:
                    bodyBuilder.setCommand16Body((Command16Body) payload);
                    break;
                default:
                    // Second table for types above 16, mirroring the one in the byte-array
                    // constructor except for 60.
                    switch (command) {
                        case 18:
                            bodyBuilder.setCommand18Body((Command18Body) payload);
                            break;
                        case 19:
                            bodyBuilder.setCommand19Body((Command19Body) payload);
                            break;
                        case 20:
                        case 21:
                        case 22:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 44:
                        case 45:
                        case 46:
                        case 47:
                        case 48:
                        case 49:
                        case 50:
                        case 51:
                        case 52:
                        case 53:
                        case 54:
                        case 56:
                        case 59:
                        case 60:
                        case 62:
                        case 65:
                        // Unsupported types only log strings[1] + command + strings[0]; the packet
                        // is still built with the head and meta but no command body.
                        default:
                            LogFacade.warn(strings[2], strings[1] + command + strings[0]);
                            break;
                        case 23:
                            bodyBuilder.setCommand23Body((Command23Body) payload);
                            break;
                        case 31:
                            bodyBuilder.setCommand31Body((Command31Body) payload);
                            break;
                        case 32:
                            bodyBuilder.setCommand32Body((Command32Body) payload);
                            break;
                        case 33:
                            bodyBuilder.setCommand33Body((Command33Body) payload);
                            break;
                        case 34:
                            bodyBuilder.setCommand34Body((Command34Body) payload);
                            break;
                        case 35:
                            bodyBuilder.setCommand35Body((Command35Body) payload);
                            break;
                        case 36:
                            bodyBuilder.setCommand36Body((Command36Body) payload);
                            break;
                        case 37:
                            bodyBuilder.setCommand37Body((Command37Body) payload);
                            break;
                        case 38:
                            bodyBuilder.setCommand38Body((Command38Body) payload);
                            break;
                        case 39:
                            bodyBuilder.setCommand39Body((Command39Body) payload);
                            break;
                        case 40:
                            bodyBuilder.setCommand40Body((Command40Body) payload);
                            break;
                        case 41:
                            bodyBuilder.setCommand41Body((Command41Body) payload);
                            break;
                        case 42:
                            bodyBuilder.setCommand42Body((Command42Body) payload);
                            break;
                        case 43:
                            bodyBuilder.setCommand43Body((Command43Body) payload);
                            break;
                        case 55:
                            bodyBuilder.setCommand55Body((Command55Body) payload);
                            break;
                        case 57:
                            bodyBuilder.setCommand57Body((Command57Body) payload);
                            break;
                        case 58:
                            bodyBuilder.setCommand58Body((Command58Body) payload);
                            break;
                        case 61:
                            bodyBuilder.setCommand61Body((Command61Body) payload);
                            break;
                        case 63:
                            bodyBuilder.setCommand63Body((Command63Body) payload);
                            break;
                        case 64:
                            bodyBuilder.setCommand64Body((Command64Body) payload);
                            break;
                        case 66:
                            bodyBuilder.setCommand66Body((Command66Body) payload);
                            break;
                        case 67:
                            bodyBuilder.setCommand67Body((Command67Body) payload);
                            break;
                        // Last case, so no break is needed before the switch ends.
                        case 68:
                            bodyBuilder.setCommand68Body((Command68Body) payload);
                    }
            }
        }

        return packetBuilder.setBody(bodyBuilder.create()).create();
    }

    /**
     * The object must be the CommandNBody class for the current type, or toProto fails on its
     * cast.
     */
    public final void setBody(Object body) {
        this.body = body;
    }


    public final int getType() {
        return this.type;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * null for envelopes built by the five-argument constructor unless meta was assigned directly.
     */
    public final BodyMeta getMeta() {
        return this.meta;
    }

    public final Object getBody() {
        return this.body;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * null unless the envelope came from the byte-array constructor.
     */
    public final Head getHeader() {
        return this.header;
    }


    @Override
    public final String toString() {
        // Optional parts are added only when set: with subIndex -1 both sub parts are dropped;
        // with subIndex 2 and null subInfo only strings[7] + "2" is added; the body part appears
        // only for a non-null body.
        return strings[6] + this.type + strings[3] + this.version + strings[8] + this.timestamp + strings[9] + this.text + (this.subIndex >= 0?strings[7] + this.subIndex:"") + (this.subIndex >= 0 && this.subInfo != null?strings[5] + this.subInfo:"") + (this.body != null?strings[4] + this.body.toString():"");
    }
}
