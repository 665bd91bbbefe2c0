/*
 * Turns server ProtoMessages into MessageEntity objects and files them into conversations.
 * buildMessage handles one message and buildMessageList handles a batch; both call processMessage
 * to parse and check the JSON body, fill in defaults and set direction and status. They then call
 * findConversation to get or create the conversation from ConversationCache. Failures return null,
 * and most of them also post a MessageEvent with an error code on the default EventBus. STRINGS is
 * filled once when the class loads, and every log tag and message below is taken from it by index.
 */
package cn.jpush.im.android.util;

import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.ImCore;
import cn.jpush.im.android.api.content.MediaContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.android.conversation.ConversationCache;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.android.model.InternalConversation;
import cn.jpush.im.android.content.MessageEntity;
import cn.jpush.im.android.protocol.proto.ProtoMessages;
import cn.jpush.im.android.protocol.proto.ReceiptProtos.GroupMemberProto;

import com.google.gson.jpush.JsonElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class MessageUtils {

    /**
     * Holds 25 entries, indexes 0 to 24, set only by the static block below. Every log call in
     * this class uses index 4 as its tag. The array is public, so its elements can be overwritten
     * from outside.
     */
    public static final String[] STRINGS;

    // 初始化字符串表
    static {
        String[] decoded = new String[25];
        String encoded = "";
        // State -1 sends the first decoded text to the default branch, which fills slot 0. After
        // that, case n fills the slot held in index and moves to state n+1, so the slots are
        // filled in order.
        int state = -1;
        int index = 0;
        decode:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int xorPending;
            // When the text has at most one char, the XOR step runs first. Otherwise the
            // end-of-text check runs first, then one char is XORed on each pass until pos reaches
            // length.
            if (length <= 1) {
                xorPending = 1;
            } else {
                xorPending = 0;
            }
            while (true) {
                if (xorPending != 0) {
                    int next = pos;
                    while (true) {
                        char c = chars[pos];
                        // The XOR key cycles through five constants by position modulo 5. For
                        // example, position 7 gives 7 % 5 = 2 and takes the third constant.
                        int keyIndex = next % 5;
                        chars[pos] = (char) (c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 40 : 52 : 65 : 79 : 27));
                        next++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = next;
                    xorPending = 0;
                    continue;
                }
                if (length <= pos) {
                    // Interning makes equal decoded strings share one instance.
                    String value = new String(chars).intern();
                    switch (state) {
                        case 0:
                            decoded[index] = value;
                            encoded = "";
                            state = 1;
                            index = 2;
                            break;
                        case 1:
                            decoded[index] = value;
                            encoded = "";
                            state = 2;
                            index = 3;
                            break;
                        case 2:
                            decoded[index] = value;
                            encoded = "";
                            state = 3;
                            index = 4;
                            break;
                        case 3:
                            decoded[index] = value;
                            encoded = "";
                            state = 4;
                            index = 5;
                            break;
                        case 4:
                            decoded[index] = value;
                            encoded = "";
                            state = 5;
                            index = 6;
                            break;
                        case 5:
                            decoded[index] = value;
                            encoded = "";
                            state = 6;
                            index = 7;
                            break;
                        case 6:
                            decoded[index] = value;
                            encoded = "";
                            state = 7;
                            index = 8;
                            break;
                        case 7:
                            decoded[index] = value;
                            encoded = "";
                            state = 8;
                            index = 9;
                            break;
                        case 8:
                            decoded[index] = value;
                            encoded = "";
                            state = 9;
                            index = 10;
                            break;
                        case 9:
                            decoded[index] = value;
                            encoded = "";
                            state = 10;
                            index = 11;
                            break;
                        case 10:
                            decoded[index] = value;
                            encoded = "";
                            state = 11;
                            index = 12;
                            break;
                        case 11:
                            decoded[index] = value;
                            encoded = "";
                            state = 12;
                            index = 13;
                            break;
                        case 12:
                            decoded[index] = value;
                            encoded = "";
                            state = 13;
                            index = 14;
                            break;
                        case 13:
                            decoded[index] = value;
                            index = 15;
                            encoded = "";
                            state = 14;
                            break;
                        case 14:
                            decoded[index] = value;
                            index = 16;
                            state = 15;
                            encoded = "";
                            break;
                        case 15:
                            decoded[index] = value;
                            index = 17;
                            state = 16;
                            encoded = "";
                            break;
                        case 16:
                            decoded[index] = value;
                            index = 18;
                            state = 17;
                            encoded = "";
                            break;
                        case 17:
                            decoded[index] = value;
                            index = 19;
                            state = 18;
                            encoded = "";
                            break;
                        case 18:
                            decoded[index] = value;
                            index = 20;
                            state = 19;
                            encoded = "";
                            break;
                        case 19:
                            decoded[index] = value;
                            index = 21;
                            state = 20;
                            encoded = "";
                            break;
                        case 20:
                            decoded[index] = value;
                            index = 22;
                            state = 21;
                            encoded = "";
                            break;
                        case 21:
                            decoded[index] = value;
                            index = 23;
                            state = 22;
                            encoded = "";
                            break;
                        case 22:
                            decoded[index] = value;
                            index = 24;
                            state = 23;
                            encoded = "";
                            break;
                        case 23:
                            decoded[index] = value;
                            // STRINGS is final and is assigned only here. The labeled break leaves
                            // both loops once slot 24 is filled.
                            STRINGS = decoded;
                            break decode;
                        // Reached only on the first pass, while state is still -1.
                        default:
                            decoded[index] = value;
                            encoded = "";
                            state = 0;
                            index = 1;
                            break;
                    }
                    // Leaves the inner loop so the outer loop restarts with the next encoded text,
                    // resetting pos and length.
                    break;
                }
                xorPending = 1;
            }
        }
    }

    /**
     * Returns the message as stored by its conversation, or null. Posts event 871315 only for a
     * null proto, an empty body or an exception. A null from processMessage or a missing
     * conversation returns null here without posting anything further.
     */
    public static Message buildMessage(ProtoMessages.ProtoMessage protoMessage, int unreceiptNumber) {
        MessageEvent response;
        if (protoMessage == null) {
            LogFacade.ee(STRINGS[4], STRINGS[8]);
            response = new MessageEvent(871315, STRINGS[5], null);
        } else {
            long uid = protoMessage.getFromUid();
            long selfUid = ImCore.getUid();

            MessageDirect direct;
            // The message counts as sent when its sender uid equals the current user's uid, and as
            // received otherwise.
            if (uid == selfUid) {
                direct = MessageDirect.send;
            } else {
                direct = MessageDirect.receive;
            }
            String content = protoMessage.getBody().getContent().toStringUtf8();
            if (!TextUtils.isEmpty(content)) {
                try {
                    LogFacade.d(STRINGS[4], STRINGS[7] + content);
                    // showNotification is the inverse of the proto's noNotification flag. The
                    // other options are copied from the body's notification block.
                    MessageSendingOptions msgSendingOptions = new MessageSendingOptions();
                    msgSendingOptions.setShowNotification(!protoMessage.getOptions().getNoNotification());
                    msgSendingOptions.setCustomNotificationEnabled(protoMessage.getBody().getNotification().getCustomEnabled());
                    msgSendingOptions.setNotificationTitle(protoMessage.getBody().getNotification().getTitle().toStringUtf8());
                    msgSendingOptions.setNotificationText(protoMessage.getBody().getNotification().getText().toStringUtf8());
                    msgSendingOptions.setNotificationAtPrefix(protoMessage.getBody().getNotification().getAtPrefix().toStringUtf8());


                    long cTime;

                    cTime = protoMessage.getCtime();

                    // ctime is passed as both the create time and the unreceipt mtime.
                    // processMessage only uses the mtime for sent messages, where a nonzero ctime
                    // becomes their unreceipt mtime.
                    MessageEntity message =
                            processMessage(
                                    content,
                                    direct,
                                    cTime,
                                    protoMessage.getMsgId(),
                                    unreceiptNumber,
                                    protoMessage.getCtime(),
                                    msgSendingOptions,
                                    true
                            );
                    // A null from processMessage has already posted its own event when needed. It
                    // skips the conversation step and returns null at the end of this block.
                    if (message != null) {
                        InternalConversation conv = findConversation(message);
                        if (null == conv) {
                            LogFacade.ww(STRINGS[4], STRINGS[0]);
                            message = null;
                        } else {
                            // Only received, non-custom messages newer than the conversation's
                            // last message time ask insertMessage to update. For example, with
                            // lastMsgTime 1000, a received text at 1500 gives true, and a sent one
                            // gives false.
                            boolean shouldUpdate = message.getDirect() == MessageDirect.receive && message.getContentType() != ContentType.custom;
                            // The object returned by insertMessage replaces the parsed one, so
                            // target info is set on what is returned.
                            message = conv.insertMessage(message, shouldUpdate && (message.getCreateTime() > conv.getLastMsgTime()));
                            message.setTargetInfo(conv.getTargetInfo());
                        }
                    }
                    LogFacade.d(STRINGS[4], STRINGS[9] + message);
                    return message;
                } catch (Exception e) {
                    LogFacade.ee(STRINGS[4], STRINGS[6] + e.getMessage(), e);
                    response = new MessageEvent(871315, STRINGS[5], null);
                }
            } else {
                LogFacade.ee(STRINGS[4], STRINGS[8]);
                response = new MessageEvent(871315, STRINGS[5], null);
            }
        }
        // Reached only from the three error branches above; the success path returns inside the
        // try.
        EventBus.getDefault().post(response);
        return null;
    }

    /**
     * Parses the JSON body into a MessageEntity, checks it and fills in missing fields. Returns
     * null on any failure. Event 871313 marks a wrong version, 871314 a missing field and 871315 a
     * non-numeric group id, and each is posted only when isPostError is true. A failed JSON parse
     * is only logged.
     */
    public static MessageEntity processMessage(String content, MessageDirect direct,
                                               long cTimeInMillis, long gid, int unreceiptNumber,
                                               long unreceiptMtime, MessageSendingOptions msgSendingOptions,
                                               boolean isPostError) {
        MessageEntity msg = JsonUtils.fromJson(content, MessageEntity.class);
        if (msg != null) {
            int version = msg.getVersion();
            String targetId = msg.getTargetID();
            String from = msg.getFromID();
            String ctype = msg.getContentTypeName();
            JsonElement con = msg.getContentJson();
            // Needs a version above zero, non-empty target and sender ids, and a non-null type
            // name and content JSON. Any gap takes the 871314 branch below.
            if (!(version <= 0 || StringHelper.isEmpty(targetId) || StringHelper.isEmpty(from) || ctype == null || con == null)) {
                // Only version 1 is accepted; for example, version 2 is logged and posts 871313.
                if (1 != msg.getVersion()) {
                    String error = STRINGS[20];
                    LogFacade.ee(STRINGS[4], STRINGS[18] + error + STRINGS[10] + msg.getVersion());
                    if (isPostError) {
                        MessageEvent response = new MessageEvent(871313, error, null);
                        EventBus.getDefault().post(response);
                    }
                    return null;
                }
                //群组消息的 targetId 必须是数字
                if (ConversationType.group == msg.getTargetType()) {
                    try {
                        // The parsed value is dropped; only the NumberFormatException matters. For
                        // example, "123" passes and "abc" returns null.
                        Long.parseLong(targetId);
                    } catch (NumberFormatException e) {
                        String error = STRINGS[5];
                        LogFacade.ee(STRINGS[4], STRINGS[11]);
                        if (isPostError) {
                            MessageEvent response = new MessageEvent(871315, error, null);
                            EventBus.getDefault().post(response);
                        }
                        return null;
                    }
                }
                // The checks at the single-chat tests below use this local, which stays null even
                // after the default type is written to msg.
                ConversationType type = msg.getTargetType();
                String targetApp = msg.getTargetAppKey();
                String fromApp = msg.getFromAppKey();
                if (null == type) {
                    LogFacade.w(STRINGS[4], STRINGS[12]);
                    msg.setTargetType(ConversationType.single);
                }
                // A single-chat message with no target app key gets the current app's key.
                if (type == ConversationType.single
                        && StringHelper.isEmpty(targetApp)) {
                    msg.setTargetAppKey(JCoreInterface.getAppKey());
                }
                if (StringHelper.isEmpty(fromApp)) {
                    LogFacade.w(STRINGS[4], STRINGS[14]);
                    msg.setFromAppKey(JCoreInterface.getAppKey());
                }
                // The server's ctime and message id replace whatever the JSON carried.
                msg.setCreateTime(cTimeInMillis);
                msg.setServerMessageId(Long.valueOf(gid));

                ContentType ct;
                // An unknown type name falls back to ContentType.unknown and keeps the whole body
                // in rawJson. contentTypeName still keeps the original string.
                try {
                    ct = ContentType.valueOf(ctype);
                } catch (IllegalArgumentException e) {
                    LogFacade.ww(STRINGS[4], STRINGS[21]);
                    ct = ContentType.unknown;
                    msg.rawJson = content;
                }
                msg.setContentType(ct);
                msg.setContentTypeName(ctype);
                // The content is built from the JSON element using the resolved type, so unknown
                // types are parsed as unknown.
                MessageContent mc = MessageContent.fromJson(con, ct);
                msg.setContent(mc);
                msg.setDirect(direct);
                msg.setMessageSendingOptions(msgSendingOptions);
                if (direct == MessageDirect.send) {//发送的消息设置为发送成功并记录未回执数，否则设置接收状态
                    msg.setStatus(MessageStatus.send_success);
                    msg.setUnreceiptCnt(unreceiptNumber);
                    if (0 != unreceiptMtime) {
                        msg.setUnreceiptMtime(unreceiptMtime);
                    } else { //没有 unreceiptMtime 时用消息自带的时间
                        msg.setUnreceiptMtime(cTimeInMillis);
                    }
                } else {
                    // For a received single chat, the target becomes the sender, so the
                    // conversation is keyed by the other party rather than by the current user.
                    if (type == ConversationType.single) {
                        msg.setTargetAppKey(msg.getFromAppKey());
                        msg.setTargetID(msg.getFromID());
                        msg.setTargetName(msg.getFromName());
                    }
                    //如果消息带有附件默认为未下载状态
                    msg.setStatus((msg.getContent() instanceof MediaContent) ? MessageStatus.receive_fail : MessageStatus.receive_success);
                }
                return msg;

            } else {
                String error = STRINGS[22];
                // The log line lists every checked field, so it shows which requirement failed.
                LogFacade.ee(STRINGS[4], STRINGS[18] + error + STRINGS[10] +
                        version + STRINGS[13] +
                        targetId + STRINGS[19] +
                        from + STRINGS[15] +
                        ctype + STRINGS[16] +
                        con
                );
                if (isPostError) {
                    MessageEvent response = new MessageEvent(871314, error, null);
                    EventBus.getDefault().post(response);
                }
                return null;
            }
        } else {
            LogFacade.ww(STRINGS[4], STRINGS[17]);
            return null;
        }
    }

    /**
     * Logs the whole message and its id. Returns null for a null message without logging.
     */
    public static String getMessageId(MessageEntity message) {
        if (message != null) {
            LogFacade.i(STRINGS[4], STRINGS[24] + message.toString());
            String messageId = message.getMsgId();
            LogFacade.i(STRINGS[4], STRINGS[23] + messageId);
            return messageId;
        }
        return null;
    }

    /**
     * Batch form of buildMessage. Each proto goes through processMessage, and the valid results
     * are sorted by create time and handed to the conversation's insertMessages. Returns null when
     * no message is valid or no conversation can be found.
     */
    public static List<MessageEntity> buildMessageList(long cvsId, List<ProtoMessages.ProtoMessage> protoMessages,
                                                       Map<Long, GroupMemberProto> users, Collection<Long> addedMemberIds,
                                                       Collection<Long> sIds) {
        MessageEntity latestMessage = null;
        InternalConversation conversation = null;
        List<MessageEntity> messages = new ArrayList<MessageEntity>();
        long selfUid = ImCore.getUid();

        // Counts received, non-custom messages newer than the conversation's last message time
        // whose server id is in addedMemberIds. insertMessages receives this count.
        int createUnreceiptCount = 0;
        for (ProtoMessages.ProtoMessage message : protoMessages) {
            MessageSendingOptions msgSendingOptions = new MessageSendingOptions();
            msgSendingOptions.setShowNotification(!message.getOptions().getNoNotification());
            msgSendingOptions.setCustomNotificationEnabled(message.getBody().getNotification().getCustomEnabled());
            msgSendingOptions.setNotificationTitle(message.getBody().getNotification().getTitle().toStringUtf8());
            msgSendingOptions.setNotificationText(message.getBody().getNotification().getText().toStringUtf8());
            msgSendingOptions.setNotificationAtPrefix(message.getBody().getNotification().getAtPrefix().toStringUtf8());
            int unreceiptCnt = 0;
            long unreceiptMtime = 0;
            // Only the current user's own messages look up receipt data, keyed by message id. If
            // there is no entry, the count and mtime stay 0, and processMessage then uses ctime as
            // the mtime.
            if (message.getFromUid() == selfUid) {
                GroupMemberProto member = users.get(message.getMsgId());
                if (null != member) {
                    unreceiptCnt = member.getUnreceiptCount();
                    unreceiptMtime = member.getUnreceiptMtime();
                    LogFacade.d(STRINGS[4], STRINGS[3] + unreceiptCnt + STRINGS[2] + unreceiptMtime);
                }
            }
            long cTime;

            cTime = message.getCtime();

            MessageEntity build = processMessage(
                    message.getBody().getContent().toStringUtf8(),
                    (message.getFromUid() == selfUid) ? MessageDirect.send : MessageDirect.receive,
                    cTime,
                    message.getMsgId(),
                    unreceiptCnt,
                    unreceiptMtime,
                    msgSendingOptions,
                    true
            );

            // Invalid messages are skipped; processMessage has already posted their error events.
            if (build == null) {
                continue;
            }
            messages.add(build);

            // The lookup repeats on each valid message until one conversation is found. Later
            // messages reuse it without comparing their own target. Messages built before the
            // first success get no target info.
            if (conversation == null) {
                conversation = findConversation(build);

            }
            if (null != conversation) {
                if (build.getDirect() == MessageDirect.receive && ContentType.custom != build.getContentType()) {
                    if (build.getCreateTime() > conversation.getLastMsgTime() && addedMemberIds.contains(build.getServerMessageId())) {
                        createUnreceiptCount++;
                    }
                }
                build.setTargetInfo(conversation.getTargetInfo());
            }
            // Keeps the newest message by create time. On a tie, the earlier one in the list
            // stays.
            if ((latestMessage == null) || build.getCreateTime() > latestMessage.getCreateTime()) {
                latestMessage = build;
            }
        }
        if (messages.isEmpty()) {
            LogFacade.ww(STRINGS[4], STRINGS[1]);
            return null;
        }
        if (conversation == null) {
            LogFacade.ww(STRINGS[4], STRINGS[0]);
            return null;
        }
        // Ascending by create time. Collections.sort is stable, so messages with equal times keep
        // their input order.
        Collections.sort(messages, new MessageTimeComparator());
        return conversation.insertMessages(cvsId, messages, addedMemberIds, sIds, latestMessage, createUnreceiptCount);
    }


    /**
     * Gets or creates the conversation in ConversationCache from the message's target fields and
     * create time. A single chat is titled with the sender's name; any other type uses the target
     * name.
     */
    public static InternalConversation findConversation(MessageEntity message) {
        String id = message.getTargetID();
        String name = message.getTargetName();
        String app = message.getTargetAppKey();
        ConversationType type = message.getTargetType();
        InternalConversation conversation = ConversationCache.getInstance().createConversation(type, id, app, name, message.getCreateTime());
        if (conversation == null) {
            return null;
        }
        if (type == ConversationType.single) {
            conversation.setTitle(message.getFromName());
        } else {
            conversation.setTitle(name);
        }
        return conversation;
    }


    /**
     * Raw Comparator that casts both arguments to Message, so other types throw
     * ClassCastException. It orders by create time ascending.
     */
    public static final class MessageTimeComparator implements Comparator {

        @Override
        public final int compare(final Object arg0, final Object arg1) {
            Message msg0 = (Message) arg0;
            Message msg1 = (Message) arg1;

            // Uses explicit comparisons rather than subtracting the two longs, which avoids
            // overflow when narrowing to int. Equal times return 0.
            if (msg0.getCreateTime() > msg1.getCreateTime()) {
                return (1);
            }

            if (msg0.getCreateTime() < msg1.getCreateTime()) {
                return (-1);
            }

            return (0);
        }
    }

}
