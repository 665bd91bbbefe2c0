/*
 * Reads and writes chat message rows in per-conversation SQLite tables, turning cursor rows into
 * MessageEntity objects and entities back into ContentValues. Almost every entry point first
 * checks that the named table exists, via tableExists or tableExistsAsync, and returns an empty
 * result, false, 0 or null when it does not. Reads go through buildMessage, which can also issue
 * background updates that backfill an empty app-key column or rewrite a re-parsed unknown content
 * type. Writes are either synchronous (the *ById and *ByServerId helpers) or return a Task chained
 * on the async existence check. Column names and log texts all come from the static strings table.
 */
package cn.jpush.im.android.conversation;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.ImCore;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.MessageReceiptStatusChangeEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.content.MessageEntity;
import cn.jpush.im.android.protocol.im.Group.GroupMemberProto;
import cn.jpush.im.android.tasks.Continuation;
import cn.jpush.im.android.tasks.Task;
import cn.jpush.im.android.util.JsonUtil;
import cn.jpush.im.android.util.LogFacade;
import cn.jpush.im.android.util.MessageUtils;
import cn.jpush.im.android.util.RequestGuard;
import cn.jpush.im.android.util.StringHelper;

import com.google.gson.jpush.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MessageDao {
    /**
     * Column names, SQL fragments and log texts used by every method here, indexed by position;
     * the inner anonymous classes keep their own smaller tables that hide this one.
     */
    public static final String[] strings;

    static {
        // 解码字符串表
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", ""
        };
        // Each entry is rebuilt character by character: every char is XORed with one of five fixed
        // keys picked by its position, so the same table always yields the same strings.
        for (int n = 0; n < encoded.length; n++) {
            char[] cs = encoded[n].toCharArray();
            for (int i = 0; i < cs.length; i++) {
                int mask;
                // The key cycles with period 5: positions 0, 5 and 10 use the first key, positions
                // 1, 6 and 11 the second, and so on.
                switch (i % 5) {
                    case 0:
                        mask = 115;
                        break;
                    case 1:
                        mask = 10;
                        break;
                    case 2:
                        mask = 40;
                        break;
                    case 3:
                        mask = 20;
                        break;
                    default:
                        mask = 99;
                        break;
                }
                cs[i] = (char) (cs[i] ^ mask);
            }
            // Interning makes each rebuilt string the same instance as any equal literal.
            encoded[n] = new String(cs).intern();
        }
        strings = encoded;
    }

    /**
     * Builds one entity from the cursor's current row without moving the cursor; the caller must
     * have positioned it. The table name is needed only for the follow-up updates that this read
     * may start.
     */
    public static MessageEntity buildMessage(String table, Cursor cursor) {
        MessageEntity ret = null;
        // A null cursor gives null with no database access.
        if (cursor == null) {
            return null;
        } else {
            String contentStr = cursor.getString(cursor.getColumnIndex(strings[10]));
            long mtime = cursor.getLong(cursor.getColumnIndex(strings[16]));
            long msgId = cursor.getLong(cursor.getColumnIndex(strings[4]));
            int localMsgId = cursor.getInt(cursor.getColumnIndex(strings[14]));

            ContentType contentType;
            try {
                // Type names stored in the column that buildContentValues fills from
                // getContentType are parsed back here; a name the enum does not know falls back to
                // unknown instead of throwing.
                contentType = ContentType.valueOf(contentStr);
            } catch (IllegalArgumentException e) {
                contentType = ContentType.unknown;
            }

            // 如果是未知消息，处理一下，再根据新的类型设置
            if (contentType == ContentType.unknown) {
                LogFacade.infoDetail(strings[3], strings[6]);

                String extra;
                MessageDirect messageDirect;
                // For an unknown type the whole message is rebuilt from the stored extra column by
                // MessageUtils.processMessage, which may yield null; in that case the method
                // returns null.
                extra = cursor.getString(cursor.getColumnIndex(strings[21]));
                messageDirect = MessageDirect.valueOf(
                        cursor.getString(cursor.getColumnIndex(strings[20])));
                ret = MessageUtils.processMessage(extra, messageDirect, mtime, msgId, 0, 0, null, false);

            // 不是未知消息，就要自己设置
            } else {
                // Known types are rebuilt from the stored content JSON and the parsed type,
                // keeping the raw stored name as well.
                ret = new MessageEntity();
                ret.setContent(MessageContent.fromJson(
                        cursor.getString(cursor.getColumnIndex(strings[8])), contentType));
                ret.setContentType(contentType);
                ret.setContentTypeName(contentStr);
                ret.setCreateTime(mtime);
                ret.setServerMessageId(msgId);
            }

            if (ret != null) {
                // reset runs before the row's own fields are applied, so the values set below are
                // not cleared by it.
                ret.reset();

                ret.setId(localMsgId);
                ret.setFromName(cursor.getString(cursor.getColumnIndex(strings[17])));
                ret.setFromId(cursor.getString(cursor.getColumnIndex(strings[5])));

                ret.setDirect(MessageDirect.valueOf(
                        cursor.getString(cursor.getColumnIndex(strings[20]))));
                ret.setStatus(MessageStatus.valueOf(
                        cursor.getString(cursor.getColumnIndex(strings[7]))));
                ret.setFlags(cursor.getInt(cursor.getColumnIndex(strings[19])));

                ret.setHaveRead(cursor.getInt(cursor.getColumnIndex(strings[9])));

                ret.setUnreceiptCnt(cursor.getInt(cursor.getColumnIndex(strings[12])));
                ret.setUnreceiptMtime(cursor.getLong(cursor.getColumnIndex(strings[18])));

                // The id list is stored as a JSON array of longs, matching the JsonUtil.toJson
                // call in buildContentValues.
                ret.setMsgIds(JsonUtil.<List<Long>>fromJson(cursor.getString(cursor.getColumnIndex(strings[11])),
                        new TypeToken<List<Long>>() {}));

                String clientAppKey = cursor.getString(cursor.getColumnIndex(strings[15]));
                // An empty or null app-key column means the row predates that field; the current
                // app key is put on the entity at once, and the row is patched later.
                if(TextUtils.isEmpty(clientAppKey)) {
                    ret.setFromAppKey(JCoreInterface.getAppKey()); //先把要设置的appkey通知上层app，最后再写到db里

                    int id = ret.getId();
                    // 判断配置
                    if (RequestGuard.checkSdkInitialized(strings[13])) {
                        // The patch runs only when the SDK reports itself initialized, chaining
                        // MessageUpdateCallback onto the async table check so the update happens
                        // off this thread; nothing waits for it.
                        ContentValues values = new ContentValues();
                        values.put(strings[15], JCoreInterface.getAppKey());
                        // 最后更新
                        tableExistsAsync(table).continueWithTask(new MessageUpdateCallback(table, values, id));
                    } else {
                        // The uninitialized branch builds a completed false task and drops it, so
                        // no write happens.
                        Task.forResult(false);
                    }
                } else {
                    ret.setFromAppKey(clientAppKey);
                }

                // 如果原始消息类型是未知类型，还是更改一下类型并更新数据库
                if (contentType == ContentType.unknown && ret.getContentType() != ContentType.unknown) {
                    // When processMessage resolved a stored unknown type into a known one, the new
                    // type and re-serialized content are written back so later reads take the
                    // direct path. Both writes are async and not awaited.
                    ContentValues values = new ContentValues();
                    values.put(strings[10], ret.getContentType().toString());
                    updateMessage(table, ret.getId(), values);
                    updateContent(table, ret.getId(), ret.getContent());
                }
            }
        }

        return ret;
    }

    /**
     * Wraps buildMessage and attaches the conversation target and type; a null build stays null.
     */
    public static MessageEntity buildMessageWithOwner(String table, Cursor cursor, Object owner, ConversationType type) {
        MessageEntity msg = buildMessage(table, cursor);
        if (msg != null) {
            msg.setTarget(owner);
            msg.setConversationType(type);
            return msg;
        } else {
            return null;
        }
    }

    /**
     * 更新
     */
    public static Task<Boolean> updateMessage(final String table, final int messageId, final ContentValues values) {
        // Returns a task that first checks table existence asynchronously, then updates the row
        // matched by the inner table's strings[2] selection against messageId; a missing table
        // completes with false after a log.
        return tableExistsAsync(table).continueWithTask(new Continuation<Boolean, Task<Boolean>>() {
            // Shadows the outer strings table for the rest of this anonymous class, so
            // strings[0..2] below refer to these three entries.
            private final String[] strings;

            {
                String[] encoded = {"", "", ""};
                for (int n = 0; n < encoded.length; n++) {
                    char[] cs = encoded[n].toCharArray();
                    for (int i = 0; i < cs.length; i++) {
                        int mask;
                        switch (i % 5) {
                            case 0:
                                mask = 124;
                                break;
                            case 1:
                                mask = 58;
                                break;
                            case 2:
                                mask = 105;
                                break;
                            case 3:
                                mask = 81;
                                break;
                            default:
                                mask = 77;
                                break;
                        }
                        cs[i] = (char) (cs[i] ^ mask);
                    }
                    encoded[n] = new String(cs).intern();
                }
                strings = encoded;
            }

            @Override
            public Task<Boolean> then(Task<Boolean> booleanTask) throws Exception {
                if (booleanTask.getResult()) {
                    return DbHelper.updateAsync(table, values,
                            StringHelper.joinWithSeparator(new String[]{strings[2]}),
                            new String[]{String.valueOf(messageId)});
                } else {
                    LogFacade.debugDetail(strings[1], strings[0]);
                    return Task.forResult(false);
                }
            }
        });
    }

    /**
     * Writes only the content JSON column, through the async updateMessage.
     */
    public static Task<Boolean> updateContent(String table, int messageId, MessageContent content) {
        ContentValues values = new ContentValues();
        values.put(strings[8], content.toJson());
        return updateMessage(table, messageId, values);
    }

    /**
     * Synchronous variant that rewrites both the content JSON and its type name in one update, so
     * they cannot disagree after the call returns.
     */
    public static boolean updateContentAndType(String table, int messageId, MessageContent content) {
        ContentValues values = new ContentValues();
        values.put(strings[8], content.toJson());
        values.put(strings[10], String.valueOf(content.getContentType()));
        return updateMessageById(table, messageId, values);
    }

    /**
     * Async status update; the enum's toString form is stored, which buildMessage reads back with
     * valueOf.
     */
    public static Task<Boolean> updateStatus(String table, int messageId, MessageStatus status) {
        ContentValues values = new ContentValues();
        values.put(strings[7], status.toString());
        return updateMessage(table, messageId, values);
    }

    /**
     * Synchronous counterpart of updateStatus, returning the update's result directly.
     */
    public static boolean updateStatusById(String table, int messageId, MessageStatus status) {
        ContentValues values = new ContentValues();
        values.put(strings[7], status.toString());
        return updateMessageById(table, messageId, values);
    }

    /**
     * 把该会话未读消息的最后已读时间更新到数据库
     *
     * @return 返回的时间用于通知会话中的消息
     */
    public static Task<List<MessageReceiptStatusChangeEvent.MessageReceiptMeta>> updateReceiptStatus(final String table,
                                                                               final Collection<GroupMemberProto> members) {
        // Runs inside a DbHelper transaction and returns one meta entry for each member whose
        // unreceipt count went down.
        return DbHelper.runInTransaction(new DbHelper.DbTransaction() {
            private final String[] strings;

            {
                String[] encoded = {"", "", "", "", "", "", ""};
                for (int n = 0; n < encoded.length; n++) {
                    char[] cs = encoded[n].toCharArray();
                    for (int i = 0; i < cs.length; i++) {
                        int mask;
                        switch (i % 5) {
                            case 0:
                                mask = 64;
                                break;
                            case 1:
                                mask = 6;
                                break;
                            case 2:
                                mask = 31;
                                break;
                            case 3:
                                mask = 76;
                                break;
                            default:
                                mask = 29;
                                break;
                        }
                        cs[i] = (char) (cs[i] ^ mask);
                    }
                    encoded[n] = new String(cs).intern();
                }
                strings = encoded;
            }

            @Override
            public List<MessageReceiptStatusChangeEvent.MessageReceiptMeta> execInTransaction() {
                List<MessageReceiptStatusChangeEvent.MessageReceiptMeta> messageReceiptMetas =
                        new ArrayList<MessageReceiptStatusChangeEvent.MessageReceiptMeta>();

                // Every member user id starts with a baseline of 0; loadUnreceiptCounts then
                // overwrites the baseline for each key that matches a stored row.
                Map<Long, Integer> originMembers = new HashMap<Long, Integer>();
                for (GroupMemberProto member : members) {
                    originMembers.put(member.getUserId(), 0);
                }

                loadUnreceiptCounts(originMembers, table);

                // A single ContentValues is reused; each qualifying member overwrites the same two
                // keys before its update, so no stale value carries over.
                ContentValues cv = new ContentValues();
                for (GroupMemberProto member : members) {
                    LogFacade.debug(strings[1], strings[3] + member.getUserId() + strings[2] + member.getUnreceiptMtime() +
                            strings[0] + member.getUnreceiptCnt() + strings[6] + originMembers.get(member.getUserId()));
                    // Only a drop is applied: with a stored count of 5, a reported 3 updates the
                    // row and adds a meta entry, while a reported 5 or 7 is skipped. A key with no
                    // stored row keeps baseline 0, so only a negative count would qualify.
                    if (member.getUnreceiptCnt() < originMembers.get(member.getUserId())) {
                        cv.put(strings[4], member.getUnreceiptCnt());
                        cv.put(strings[5], member.getUnreceiptMtime());
                        updateByServerId(table, member.getUserId(), cv);
                        messageReceiptMetas.add(
                                new MessageReceiptStatusChangeEvent.MessageReceiptMeta
                                        (member.getUserId(), member.getUnreceiptCnt(), member.getUnreceiptMtime()));
                    }
                }

                return messageReceiptMetas;
            }
        });
    }

    /**
     * Thin alias for the synchronous updateMessageByServerId.
     */
    public static Boolean updateByServerId(String table, long serverMsgId, ContentValues values) {
        return updateMessageByServerId(table, serverMsgId, values);
    }

    /**
     * 1.先判断message特征值。
     * 1.1 若msgId为0，则肯定没存过，直接insert，返回主键。
     * 1.2 若msgId不为0，表示该消息有msgId，可能存过本地没存过
     * 2.再根据msgId判断消息是否存过
     * 2.1 如果存过，则返回已有key。
     * 2.2 如果没有，则插入，返回主键
     *
     * @param messageEntity entity
     * @return 返回主键或者已有key。用于更新会话列表
     */
    public static Long saveMessage(final MessageEntity messageEntity, final String table) {
        // Values are built before the table check, so a null direct, content, type or status on
        // the entity throws even when the table is missing.
        ContentValues cv = buildContentValues(messageEntity);
        // A missing table returns 0 and leaves the entity's id untouched.
        if (!tableExists(table)) {
            LogFacade.debugDetail(strings[3], strings[28]);
            return 0l;
        }

        long rowId;
        // A non-zero server id is first looked up; an existing row's local id is reused instead of
        // inserting a duplicate. With server id 0 the row is always inserted.
        if (0 != messageEntity.getServerMessageId()) {
            rowId = findLocalId(messageEntity.getServerMessageId(), table);
            if (rowId == 0) {
                rowId = DbHelper.insert(table, cv);
            }
        } else {
            rowId = DbHelper.insert(table, cv);
        }
        // The row id is narrowed to int for the entity's local id.
        messageEntity.setId((int) rowId);

        return rowId;
    }

    /**
     * 保存获取到的消息
     */
    public static Task<Void> saveMessages(final long ownerUid, final Collection<MessageEntity> messages, final String table) {
        // Batch insert inside one transaction; each message's local id is set to the existing or
        // new row id.
        return DbHelper.runInTransaction(new DbHelper.DbTransaction() {
            private final String[] strings;

            {
                String[] encoded = {"", "", ""};
                for (int n = 0; n < encoded.length; n++) {
                    char[] cs = encoded[n].toCharArray();
                    for (int i = 0; i < cs.length; i++) {
                        int mask;
                        switch (i % 5) {
                            case 0:
                                mask = 52;
                                break;
                            case 1:
                                mask = 11;
                                break;
                            case 2:
                                mask = 19;
                                break;
                            case 3:
                                mask = 70;
                                break;
                            default:
                                mask = 125;
                                break;
                        }
                        cs[i] = (char) (cs[i] ^ mask);
                    }
                    encoded[n] = new String(cs).intern();
                }
                strings = encoded;
            }

            @Override
            public Void execInTransaction() {
                if (!tableExists(table)) {
                    LogFacade.debugDetail(strings[0], strings[1]);
                    return null;
                }

                // Messages fetched for a user other than the one now signed in are discarded,
                // logged as a warning.
                if (ownerUid != ImCore.getCurrentUid()) {
                    LogFacade.warnDetail(strings[0], strings[2]);
                    return null;
                }

                // Unlike saveMessage there is no zero check here; a server id of 0 is looked up
                // like any other id.
                for (MessageEntity msg : messages) {
                    ContentValues cv = toContentValues(msg);
                    long rowId = findLocalId(msg.getServerMessageId(), table);
                    if (rowId == 0) {
                        rowId = DbHelper.insert(table, cv);
                    }
                    msg.setId((int) rowId);
                }

                return null;
            }
        });
    }

    /**
     * Returns the values of the column that buildContentValues fills from getCreateTime, from a
     * raw query built by concatenating the table name and page number; a missing table gives an
     * empty list.
     */
    public static List<Long> getMessageIds(int page, String table) {
        List<Long> ret = new ArrayList<>();
        if (tableExists(table)) {
            Cursor cursor = DbHelper.rawQuery(strings[36] + table
                    + strings[35] + page, null);
            // The cursor is closed on every path, including an empty result.
            if (cursor != null && cursor.getCount() > 0) {
                try {
                    while (cursor.moveToNext()) {
                        ret.add(cursor.getLong(cursor.getColumnIndex(strings[16])));
                    }
                } finally {
                    cursor.close();
                }
            } else if (cursor != null) {
                cursor.close();
            }
        }
        LogFacade.debug(strings[3], strings[34] + page + strings[33] + table + strings[32] + ret);
        return ret;
    }

    /**
     * Only the first row of the ordered query is built, via queryFirstMessage; a missing table
     * gives null.
     */
    public static MessageEntity queryLatestMessage(Object owner, ConversationType conversationType, String table) {
        if (tableExists(table)) {
            Cursor query = DbHelper.query(table, null, null, null,
                    strings[38], "");
            return queryFirstMessage(query, table, owner, conversationType);
        } else {
            LogFacade.debugDetail(strings[3], strings[37]);
            return null;
        }
    }

    /**
     * Looks up by local id, the column that buildMessage copies into setId.
     */
    public static MessageEntity queryMessageById(int messageId, Object owner, ConversationType conversationType, String table) {
        if (tableExists(table)) {
            Cursor query = DbHelper.query(table, null,
                    StringHelper.joinWithSeparator(new String[]{strings[14]}),
                    new String[]{String.valueOf(messageId)},
                    strings[1], null);
            return buildFirstMessage(query, table, owner, conversationType);
        } else {
            LogFacade.debugDetail(strings[3], strings[2]);
            return null;
        }
    }

    /**
     * Runs a raw query built from the table name and reports whether it returned any row; hasRows
     * closes the cursor.
     */
    public static Boolean tableExists(String table) {
        Cursor query = DbHelper.rawQuery(strings[0] + table + "", null);
        return hasRows(query);
    }

    /**
     * Async form of tableExists; the cursor is closed inside the continuation.
     */
    public static Task<Boolean> tableExistsAsync(String table) {
        return DbHelper.rawQueryAsync(strings[0] + table + "",null)
                .continueWith(new Continuation<Cursor, Boolean>() {
                    @Override
                    public Boolean then(Task<Cursor> task) throws Exception {
                        return cursorHasRows(task.getResult());
                    }
                });
    }

    /**
     * Deletes by local id; a missing table returns false without touching the database.
     */
    public static Boolean deleteMessage(int messageId, String table) {
        if(tableExists(table)) {
            return DbHelper.delete(table,
                    StringHelper.joinWithSeparator(new String[]{strings[14]}), new String[]{String.valueOf(messageId)});
        } else {
            LogFacade.debugDetail(strings[3], strings[31]);
            return false;
        }
    }

    /**
     * A null selection deletes every row in the table but keeps the table itself.
     */
    public static Boolean clearMessages(String table) {
        Boolean b = false;
        if (tableExists(table)) {
            b = DbHelper.delete(table, null, null);
        } else {
            LogFacade.debugDetail(strings[3], strings[29]);
        }
        return b;
    }

    /**
     * Synchronous update keyed by local id; returns false when the table is missing.
     */
    public static Boolean updateMessageById(String table, int messageId, ContentValues values){
        if (tableExists(table)) {
           return DbHelper.update(table, values,
                    StringHelper.joinWithSeparator(new String[]{strings[14]}),
                    new String[]{String.valueOf(messageId)});
        }else {
            LogFacade.debugDetail(strings[3], strings[24]);
        }
        return false;
    }

    /**
     * Same as updateMessageById but keyed by the server message id column.
     */
    public static Boolean updateMessageByServerId(String table,long serverMessageId, ContentValues values){
        if (tableExists(table)) {
            return DbHelper.update(table, values,
                    StringHelper.joinWithSeparator(new String[]{strings[4]}),
                    new String[]{String.valueOf(serverMessageId)});
        }else {
            LogFacade.debugDetail(strings[3], strings[24]);
        }
        return false;
    }

    /**
     * Executes raw SQL built from strings[23] and the table name, only when the table exists.
     */
    public static void dropMessageTable(String table) {
        if (tableExists(table)) {
            DbHelper.execSql(strings[23] + table);
        } else {
            LogFacade.debugDetail(strings[3], strings[22]);
        }
    }


    public static ContentValues toContentValues(MessageEntity message) {
        return buildContentValues(message);
    }

    /**
     * Inverse of buildMessage: every column read there is written here, except the local id
     * column, which the insert assigns. Custom content is cast to CustomContent before
     * serializing.
     */
    public static ContentValues buildContentValues(MessageEntity message) {
        ContentValues cv = new ContentValues();
        cv.put(strings[17], message.getFromName());
        cv.put(strings[5], message.getFromID());

        cv.put(strings[20], message.getDirect().toString());
        cv.put(strings[11], JsonUtil.toJson(message.getMsgIds()));
        if (ContentType.custom == message.getContentType()){
            cv.put(strings[8], ((CustomContent) message.getContent()).toJson());
        } else {
            cv.put(strings[8], message.getContent().toJson());
        }
        cv.put(strings[10], message.getContentType().toString());
        cv.put(strings[7], message.getStatus().toString());
        cv.put(strings[16], message.getCreateTime());
        cv.put(strings[15], message.getFromAppKey());
        cv.put(strings[4], message.getServerMessageId());
        cv.put(strings[21], message.extra);

        // Flags are stored as an int, and the read flag as 1 or 0.
        cv.put(strings[19], message.getFlags().intValue());
        cv.put(strings[9], message.haveRead() ? 1 : 0);

        cv.put(strings[12], message.getUnreceiptCnt());
        cv.put(strings[18], message.getUnreceiptMtime());

        return cv;
    }


    /**
     * Like queryMessageById but matches the server message id column.
     */
    public static MessageEntity queryMessageByServerId(long serverMsgId, Object owner, ConversationType conversationType, String table) {
        if (tableExists(table)) {
            Cursor query = DbHelper.query(table, null,
                    StringHelper.joinWithSeparator(new String[]{strings[4]}),
                    new String[]{String.valueOf(serverMsgId)},
                    strings[1], null);
            return buildFirstMessage(query, table, owner, conversationType);
        } else {
            LogFacade.debugDetail(strings[3], strings[2]);
            return null;
        }
    }

    /**
     * Builds the first row only and closes the cursor on every path; null or empty cursors give
     * null.
     */
    public static MessageEntity buildFirstMessage(Cursor cursor, String table, Object owner, ConversationType conversationType) {
        MessageEntity messageEntity = null;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                if (cursor.moveToFirst()) {
                    messageEntity = buildMessageWithOwner(table, cursor, owner, conversationType);
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }
        return messageEntity;
    }

    /**
     * Same behavior as buildFirstMessage, used by queryLatestMessage.
     */
    public static MessageEntity queryFirstMessage(Cursor query, String table, Object owner, ConversationType conversationType) {
        MessageEntity messageEntity = null;
        if (query != null && query.getCount() > 0) {
            try {
                if (query.moveToFirst()) {
                    messageEntity = buildMessageWithOwner(table, query, owner, conversationType);
                }
            } finally {
                query.close();
            }
        } else if (query != null) {
            query.close();
        }
        return messageEntity;
    }

    public static boolean cursorHasRows(Cursor cursor) {
        return hasRows(cursor);
    }

    // 判断是否有结果，并关闭cursor
    public static boolean hasRows(Cursor cursor) {
        boolean hasRows = cursor != null && cursor.getCount() > 0;
        if (cursor != null) {
            cursor.close();
        }
        return hasRows;
    }

    /**
     * Appends every row of the table to the caller's list and returns that same list; a missing
     * table returns it unchanged.
     */
    public static <T extends Message> List<T> queryMessages(ArrayList<T> result, Object owner, ConversationType conversationType, String table) {
        if (tableExists(table)) {
            Cursor query = DbHelper.query(table,
                    null, null, null, strings[1], null);
            return fillMessages(query, result, table, owner, conversationType);
        } else {
            LogFacade.debugDetail(strings[3], strings[30]);
            return result;
        }
    }

    /**
     * 分页加载消息
     */
    public static <T extends Message> List<T> queryMessagesPage(ArrayList<T> result, String condition,
                                                         int offset,int limit, Object owner, ConversationType conversationType, String table) {
        if (tableExists(table) ) {
            Cursor query = DbHelper.rawQuery(strings[42] + table +
                    strings[41] + condition  +strings[39]+limit +
                    strings[40]+offset,null);
            return fillMessages(query, result, table, owner, conversationType);
        } else {
            LogFacade.debugDetail(strings[3], strings[43]);
            return result;
        }
    }

    /**
     * Rows are appended in cursor order; the cast to T is unchecked and relies on MessageEntity
     * being compatible with the caller's element type.
     */
    public static <T extends Message> List<T> fillMessages(Cursor cursor, List<T> result, String table, Object owner, ConversationType conversationType) {
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    result.add((T) buildMessageWithOwner(table, cursor, owner, conversationType));
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }
        return result;
    }

    /**
     * 通过serverMsgId获取该消息未读状态的最后更新时间
     */
    public static long getUnreceiptMtime(long serverMsgId, String table) {

        // 0 is returned when the table or the row is missing, so any positive mtime counts as
        // newer in updateUnreceiptCount.
        long mtime = 0l;
        if (tableExists(table)) {
            Cursor query = DbHelper.query(table, new String[]{strings[18]},
                    StringHelper.joinWithSeparator(new String[]{strings[4]}),
                    new String[]{String.valueOf(serverMsgId)},
                    null, null);
            if (query != null && query.getCount() > 0) {
                try {
                    if (query.moveToNext()) {
                        mtime = query.getLong(query.getColumnIndex(strings[18]));
                    }
                } finally {
                    query.close();
                }
            } else if (query != null) {
                query.close();
            }
        }
        LogFacade.debug(strings[3], strings[45] + serverMsgId +
                strings[44] + mtime);
        return mtime;
    }

    public static boolean updateUnreceiptCount(String table, long messageServerId, int count, long mtime) {
        // Only strictly newer data is applied: stored 100 and incoming 150 updates the row,
        // incoming 100 returns false, so a stale or repeated receipt never overwrites the count.
        if (mtime > getUnreceiptMtime(messageServerId, table)) {
            ContentValues cv = new ContentValues();
            cv.put(strings[12], count);
            cv.put(strings[18], mtime);
            return updateMessageByServerId(table, messageServerId, cv);
        }
        return false;
    }

    /**
     * Stores the server id assigned after sending, keyed by local id.
     */
    public static boolean updateServerMessageId(String table, int messageLocalId, Long serverMessageId) {
        ContentValues cv = new ContentValues();
        cv.put(strings[4], serverMessageId);
        return updateMessageById(table, messageLocalId, cv);
    }

    /**
     * Overwrites the create-time column for the row with this local id.
     */
    public static boolean updateCreateTime(String table, int messageLocalId, long createTime) {
        ContentValues cv = new ContentValues();
        cv.put(strings[16], createTime);
        return updateMessageById(table, messageLocalId, cv);
    }

    /**
     * Returns 0 when no row has this server id; callers treat 0 as not found and insert. Only the
     * first matching row is read.
     */
    public static int findLocalId(long servermessageId, String table) {
        int localid = 0;
        Cursor cursor = DbHelper.query(table, new String[]{strings[14]},
                StringHelper.joinWithSeparator(new String[]{strings[4]}),
                new String[]{String.valueOf(servermessageId)}, null, null);
        if (cursor != null && cursor.getCount() > 0){
            cursor.moveToNext();
            localid = cursor.getInt(cursor.getColumnIndex(strings[14]));
        }
        if (cursor != null){
            cursor.close();
        }
        return localid;
    }

    public static void loadUnreceiptCounts(Map<Long, Integer> members, String table){
        LogFacade.debug(strings[3], strings[25] + table + strings[27] + members);
        // An empty map returns before any query, so no empty selection is built.
        if (members.isEmpty()) {
            return;
        }
        if (tableExists(table)) {
            String[] projection = {strings[4], strings[12]};
            // The selection comes from StringHelper.joinIds over the map keys; each matched row
            // overwrites its key's value, and keys with no row keep what they held.
            Cursor cursor = DbHelper.query(table, projection, StringHelper.joinIds(strings[4], members.keySet()), null, null, null);

            if (cursor != null && cursor.getCount() > 0) {
                try {
                    while (cursor.moveToNext()) {
                        members.put(cursor.getLong(cursor.getColumnIndex(strings[4])),
                                cursor.getInt(cursor.getColumnIndex(strings[12])));
                    }
                } finally {
                    cursor.close();
                }
            } else if(cursor != null) {
                cursor.close();
            }
        }
        LogFacade.debug(strings[3], strings[26] + members);
    }

}
