/*
 * Stores conversation rows in a local database through DbHelper and rebuilds InternalConversation
 * objects from them. A row is matched by conversation type and target id, plus the target app key
 * for non-group types; buildTypeWhere and buildWhereArgs produce that clause and its arguments and
 * must be used as a pair. getOrCreateConversation checks ConversationCache under the shared lock.
 * On a miss it creates message and attached tables named from hashKey, fills the title and avatar,
 * and then inserts or updates the row, either by blocking or through a chain of Tasks. The cursor
 * readers may also start JMessageClient info requests, whose callbacks post
 * ConversationRefreshEvent when they succeed.
 */
package cn.jpush.im.android.conversation;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.conversation.attached.AttachedTableSql;
import cn.jpush.im.android.content.GroupEventNotification;
import cn.jpush.im.android.content.GroupTargetInfo;
import cn.jpush.im.android.entity.InternalConversation;
import cn.jpush.im.android.content.MessageEntity;
import cn.jpush.im.android.content.UserEntity;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.android.task.Continuation;
import cn.jpush.im.android.task.Task;
import cn.jpush.im.android.util.LogFacade;
import cn.jpush.im.android.util.RequestGuard;
import cn.jpush.im.android.util.StringHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ConversationDao {
    /**
     * Each key array is used by decodeAll for one table below. The keys are declared before the
     * tables because static fields initialize in textual order, so a table placed above its key
     * would be built from a null array.
     */
    private static final char[] STRING_KEY = {47, 60, 24, 65, 86};
    private static final char[] USER_INFO_STRING_KEY = {117, 23, 14, 100, 24};
    private static final char[] COUNT_STRING_KEY = {111, 65, 89, 118, 1};
    private static final char[] SAVE_STRING_KEY = {15, 120, 9, 99, 54};

    // Obfuscated string tables, each decoded at class load with its own rolling XOR key
    public static final String[] STRINGS = decodeAll(new String[]{
            "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", ""
    }, STRING_KEY);
    /**
     * Each of these small tables is read in one place only. USER_INFO_STRINGS is read in the
     * user-info callback log, COUNT_STRINGS in the async count log, and SAVE_STRINGS[0] is the
     * table argument of the async update and insert.
     */
    private static final String[] USER_INFO_STRINGS = decodeAll(new String[]{"", ""}, USER_INFO_STRING_KEY);
    private static final String[] COUNT_STRINGS = decodeAll(new String[]{"", ""}, COUNT_STRING_KEY);
    private static final String[] SAVE_STRINGS = decodeAll(new String[]{"", ""}, SAVE_STRING_KEY);

    /**
     * Builds a new array of the same length in which the character at position i is XORed with
     * key[i % key.length], so the key repeats every key.length characters. With a five-char key,
     * character 7 uses key[2]. XOR undoes itself, so applying the same key twice returns the
     * input. Results are interned, so equal strings share one instance.
     */
    private static String[] decodeAll(String[] encoded, char[] key) {
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                chars[i] = (char) (chars[i] ^ key[i % key.length]);
            }
            decoded[index] = new String(chars).intern();
        }
        return decoded;
    }

    /**
     * Joins column names with StringHelper: two columns (type, target) for group, and three for
     * every other type, null included. The order matches buildWhereArgs, so callers must pass the
     * same type to both or the clause and the argument count will differ.
     */
    public static String buildTypeWhere(ConversationType type) {
        String selection;
        if (ConversationType.group == type) {
            String[] args1 = new String[2];
            args1[0] = STRINGS[0];
            args1[1] = STRINGS[2];
            selection = StringHelper.joinWithSeparator(args1);
        } else {
            String[] args = new String[3];
            args[0] = STRINGS[0];
            args[1] = STRINGS[2];
            args[2] = STRINGS[1];
            selection = StringHelper.joinWithSeparator(args);
        }
        return selection;
    }

    /**
     * Gives the suffix shared by a conversation's message table and attached table. It
     * concatenates target id and app key and takes the absolute value of String.hashCode. Example:
     * "a" and "b" give "ab", whose hash is 97*31+98 = 3105, returned as "3105". Java concatenation
     * turns a null app key into the text "null".
     */
    public static String hashKey(String targetId, String targetAppKey){
        String str = targetId+targetAppKey;

        LogFacade.debug(TAG, STRINGS[11] + targetId + STRINGS[13] + targetAppKey);
        int code = Math.abs(str.hashCode());
        LogFacade.debug(TAG, STRINGS[12] + code);
        return String.valueOf(code);
    }

    /**
     * Runs a blocking count query and appends STRINGS[14] plus the clause only when the clause is
     * non-empty, so an empty clause queries with no filter. readCount closes the cursor and yields
     * 0 for a null or empty result.
     */
    public static int countWhere(String clause, String[] args) {
        String sql = STRINGS[15];
        if (!TextUtils.isEmpty(clause)) {
            sql += STRINGS[14] + clause;
        }
        Cursor cursor = DbHelper.rawQuery(sql, args);
        return readCount(cursor);
    }

    /**
     * Async update used by updateTitle, updateFromMessage, updateAvatar and clearUnread. If the
     * SDK is not initialized or targetId is null, it resolves to false without touching the
     * database. type must not be null, because buildWhereArgs calls its toString.
     */
    public static Task<Boolean> updateValues(ConversationType type, String targetId, String targetAppKey, ContentValues contentValues) {
        if (!RequestGuard.checkSdkInitialized(STRINGS[35])) {
            return Task.forResult(false);
        }
        if (targetId == null) {
            LogFacade.warnDetail(TAG, STRINGS[37] + type + STRINGS[36] + targetId);
            return Task.forResult(false);
        }
        String whereClause = buildTypeWhere(type);
        String[] args = buildWhereArgs(type, targetId, targetAppKey);
        return DbHelper.updateAsync(STRINGS[9], contentValues, whereClause, args);
    }

    /**
     * A null type or a cid of 0 returns null. The selection always uses the two-column form, even
     * for single conversations, so the app key plays no part and queryOne returns the first
     * matching row. The group-info callback in readConversation uses this lookup.
     */
    public static InternalConversation findById(ConversationType convType, long cid) {
        if (convType == null || 0 == cid) {
            return null;
        }
        String selection = StringHelper.joinWithSeparator(new String[]{STRINGS[0], STRINGS[2]});
        String[] selectionArgs = {convType.toString(), String.valueOf(cid)};
        return queryOne(selection, selectionArgs);
    }

    /**
     * Reads every row with an empty projection array and lets readTargetIds collect one value per
     * row and close the cursor.
     */
    public static List<String> listAllTargetIds() {
        Cursor cursor = DbHelper.query(STRINGS[9]
                , new String[0]
                , null
                , null
                , null
                , null);
        return readTargetIds(cursor);
    }

    public static InternalConversation getOrCreate(ConversationType convType, String targetId, String targetAppKey) {
        // Uses no preset title, takes the last message time from RequestGuard.getAdjustedTime, and
        // writes the row through the async Task path.
        return getOrCreateConversation(convType, targetId, targetAppKey, null, RequestGuard.getAdjustedTime(), true);
    }

    /**
     * Returns the cached conversation for the type, target and app key if one exists; otherwise it
     * builds, sets up and stores a new one. It returns null when the SDK is not ready, the type is
     * null, the target id is empty, or a group target id is not a valid long. With writeToDb true,
     * the object is returned before its row is written, because the Task chain is started but not
     * awaited.
     */
    public static InternalConversation getOrCreateConversation(ConversationType convType, String targetId, String targetAppKey
            , String title, long lastMsgTimeMs, boolean writeToDb) {
        if (!RequestGuard.checkSdkReady(STRINGS[32], null)) {
            return null;
        }
        if (convType == null || TextUtils.isEmpty(targetId)) {
            LogFacade.errorDetail(TAG, new StringBuilder(STRINGS[21]).append(convType).append(STRINGS[5]).append(targetId).toString());
            return null;
        }

        // A group target id must be numeric. Checking it here means the later Long.parseLong calls
        // in this method and in fillTitleAndAvatar cannot throw for this conversation.
        if (convType == ConversationType.group) {
            try {
                Long.parseLong(targetId);
            } catch (NumberFormatException e) {
                LogFacade.errorDetailWithThrowable(TAG, STRINGS[34], e);
                return null;
            }
        }

        // A single conversation with no app key is given this application's own key, so the cache
        // lookup, hashing and row matching all use the key that such rows are stored under.
        if (ConversationType.single == convType && TextUtils.isEmpty(targetAppKey)) {
            targetAppKey = JCoreInterface.getAppKey();
        }

        // The lock makes the cache check and the creation one step, so two concurrent calls here
        // for the same target cannot both create tables and write rows. It covers only the
        // blocking work; the async write chain finishes after the lock is released.
        synchronized (lock) {
            InternalConversation conversation = ConversationCache.getInstance().getConversation(convType, targetId, targetAppKey);
            if (conversation == null) {
                conversation = new InternalConversation();

                conversation.setType(convType);
                conversation.setTargetId(targetId);
                conversation.setLastMsgDate(lastMsgTimeMs);
                conversation.setTargetAppKey(targetAppKey);

                // Both names come from one hash, so a target's message table and attached table
                // share a suffix. readConversation later recomputes the attached name the same way
                // instead of reading it from the row.
                String id = ConversationDao.hashKey(conversation.getTargetId(), conversation.getTargetAppKey());
                String tableId = ConversationDao.hashKey(conversation.getTargetId(), conversation.getTargetAppKey());

                conversation.setMessageTableName(new StringBuilder(STRINGS[22]).append(id).toString());

                String attachedTable = new StringBuilder(STRINGS[33]).append(tableId).toString();

                conversation.setAttachedTableName(attachedTable);

                LogFacade.debug(TAG, new StringBuilder(STRINGS[27]).append(conversation.getAttachedTableName()).toString());

                String mId = conversation.getMessageTableName();
                String createMTable = new StringBuilder(STRINGS[30]).append(mId).append(STRINGS[29]).toString();

                // Both create statements run on every cache miss, before the row count below
                // decides between insert and update.
                DbHelper.execSql(createMTable);
                DbHelper.execSql(AttachedTableSql.createTableSql(conversation.getAttachedTableName()));

                // The title is filled before toContentValues runs, so the stored row carries it.
                fillTitleAndAvatar(conversation, title);
                if (ConversationType.group == conversation.getType()) {
                    long gid = Long.parseLong(conversation.getTargetId());
                    // A group event stored before its conversation existed becomes a message now.
                    // The stored time is multiplied by 1000, so 5 becomes 5000 ms. The event is
                    // removed from the store only when createEventMessage returns a message, so a
                    // failed attempt leaves it stored.
                    if (GroupEventStore.hasEvent(gid)) {
                        GroupEventNotification groupEvent = GroupEventStore.getEvent(gid);
                        long eventTime = GroupEventStore.getEventTime(gid) * 1000L;
                        MessageEntity message = conversation.createEventMessage(groupEvent, "", STRINGS[26], "", eventTime, 0, "");
                        if (message != null) {
                            GroupEventStore.removeEvent(gid);
                        }
                    }
                }

                // Both branches choose update or insert by whether a row already matches the type,
                // the target and, for non-group types, the app key. The first branch runs as a
                // Task chain; the other blocks.
                if (writeToDb) {
                    final ContentValues contentValues = toContentValues(conversation);
                    final ConversationType convType1 = conversation.getType();
                    final String convTargetId = conversation.getTargetId();
                    final String convTargetAppKey = conversation.getTargetAppKey();
                    Task<Boolean> task;
                    // When the SDK is not initialized or a key field is null, the chain starts
                    // from false, so the continuation below takes the insert path.
                    if (!RequestGuard.checkSdkInitialized(STRINGS[28])) {
                        task = Task.forResult(Boolean.valueOf(false));
                    } else if (convType1 == null || convTargetId == null) {
                        LogFacade.warnDetail(TAG, STRINGS[23] + convType1 + STRINGS[5] + convTargetId + STRINGS[6] + convTargetAppKey);
                        task = Task.forResult(Boolean.valueOf(false));
                    } else {
                        String where = buildTypeWhere(convType1);
                        String[] ags = buildWhereArgs(convType1, convTargetId, convTargetAppKey);
                        String countSql = STRINGS[15];
                        // The count SQL is built as countWhere builds it but runs through
                        // rawQueryAsync. The first continuation reads the count and closes the
                        // cursor through countOf; the second turns the count into whether a
                        // matching row exists.
                        task = DbHelper.rawQueryAsync(!TextUtils.isEmpty(where) ? countSql + STRINGS[14] + where : countSql, ags)
                                .continueWith(new Continuation<Cursor, Integer>() {
                                    @Override
                                    public Integer then(Task<Cursor> task) throws Exception {
                                        return countOf(task.getResult());
                                    }
                                })
                                .continueWith(new Continuation<Integer, Boolean>() {
                                    @Override
                                    public Boolean then(Task<Integer> task) throws Exception {
                                        LogFacade.debug(COUNT_STRINGS[0], COUNT_STRINGS[1] + (task.getResult() > 0));
                                        return task.getResult() > 0;
                                    }
                                });
                    }
                    // Update the row that was counted, otherwise insert a new one
                    task.continueWithTask(new Continuation<Boolean, Object>() {
                        @Override
                        public Object then(Task<Boolean> task) throws Exception {
                            if (task.getResult()) {
                                return DbHelper.updateAsync(SAVE_STRINGS[0]
                                    , contentValues
                                    , buildTypeWhere(convType1)
                                    , buildWhereArgs(convType1, convTargetId, convTargetAppKey));
                            }
                            // The insert's row id becomes true when positive, so both branches end
                            // in a Boolean task.
                            return DbHelper.insertAsync(SAVE_STRINGS[0], contentValues).continueWith(new Continuation<Long, Boolean>() {
                                @Override
                                public Boolean then(Task<Long> task) throws Exception {
                                    return task.getResult() > 0;
                                }
                            });
                        }
                    });
                } else {
                    // Performs the same existence check through countWhere on the calling thread
                    // while the lock is still held.
                    ContentValues contentValues = toContentValues(conversation);
                    ConversationType convType1 = conversation.getType();
                    String convTargetId = conversation.getTargetId();
                    String convTargetAppKey = conversation.getTargetAppKey();
                    boolean isDup;
                    if (RequestGuard.checkSdkInitialized(STRINGS[24])) {
                        if (convType1 != null && convTargetId != null) {
                            isDup = countWhere(buildTypeWhere(convType1),
                                    buildWhereArgs(convType1, convTargetId, convTargetAppKey)) > 0;
                        } else {
                            LogFacade.warnDetail(TAG, STRINGS[25] + convType1 + STRINGS[5] + convTargetId
                                    + STRINGS[6] + convTargetAppKey);
                            isDup = false;
                        }
                    } else {
                        isDup = false;
                    }
                    if (isDup) {
                        // Unlike the async branch, this update is keyed by STRINGS[31] with
                        // conversation.getId(), not by the type and target selection that was used
                        // for the count.
                        DbHelper.update(STRINGS[9], contentValues, STRINGS[31], new String[]{conversation.getId()});
                    } else {
                        DbHelper.insert(STRINGS[9], contentValues);
                    }
                }
            }

            return conversation;
        }
    }

    /**
     * Alias of readCount used in the async count continuation; it closes the cursor in the same
     * way.
     */
    public static int countOf(Cursor cursor) {
        return readCount(cursor);
    }

    /**
     * Picks the display title by precedence and copies the avatar path when the file exists. For
     * single conversations the caller's title wins, then the stored user's note name, then the
     * nickname, then the target id. With no stored user, it uses the given title or else the
     * target id. For groups the given title wins, then the group name, then
     * GroupTable.buildGroupName, and the target id when no group row exists. Other types get no
     * title here.
     */
    public static void fillTitleAndAvatar(InternalConversation conversation, String targetTitle) {
        ConversationType convType = conversation.getType();
        String targetId = conversation.getTargetId();
        String targetAppKey = conversation.getTargetAppKey();
        String title = targetTitle;
        File avatarFile = null;

        if (ConversationType.single == convType) {
            UserEntity user = UserInfoManager.getInstance().getUserByName(targetId, targetAppKey);
            if (user != null) {
                avatarFile = user.getAvatarFile();
                if (TextUtils.isEmpty(title)) {
                    // The note name is checked before the nickname. With an empty note name and
                    // nickname "nick", the title is "nick"; when both are empty, the target id is
                    // used.
                    if (!TextUtils.isEmpty(user.getNotename())) {
                        LogFacade.debug(TAG, new StringBuilder(STRINGS[62]).append(user.getNotename()).toString());
                        title = user.getNotename();
                        conversation.setTitle(title);
                    } else if (TextUtils.isEmpty(user.getNickname())) {
                        LogFacade.debug(TAG, STRINGS[56]);
                        conversation.setTitle(targetId);
                    } else {
                        LogFacade.debug(TAG, new StringBuilder(STRINGS[55]).append(user.getNickname()).toString());
                        title = user.getNickname();
                        conversation.setTitle(title);
                    }
                } else {
                    LogFacade.debug(TAG, new StringBuilder(STRINGS[58]).append(title).toString());
                    conversation.setTitle(title);
                }
            } else if (TextUtils.isEmpty(title)) {
                LogFacade.debug(TAG, STRINGS[59]);
                conversation.setTitle(targetId);
            } else {
                LogFacade.debug(TAG, new StringBuilder(STRINGS[58]).append(title).toString());
                conversation.setTitle(title);
            }
        } else if (ConversationType.group == convType) {
            // The target id must be numeric here, or parseLong throws NumberFormatException.
            // getOrCreateConversation checks this before it calls in.
            long groupId = Long.parseLong(conversation.getTargetId());
            GroupTargetInfo group = GroupTable.getGroup(groupId);
            if (group != null) {
                avatarFile = group.getAvatarFile();
            }
            if (TextUtils.isEmpty(title)) {
                if (group != null && !TextUtils.isEmpty(group.getGroupName())) {
                    LogFacade.debug(TAG, STRINGS[60] + group.getGroupName());
                    title = String.valueOf(group.getGroupName());
                    conversation.setTitle(title);
                } else if (group == null) {
                    LogFacade.debug(TAG, STRINGS[61]);
                    conversation.setTitle(targetId);
                } else {
                    LogFacade.debug(TAG, STRINGS[57]);
                    // Reached when a group row exists but its name is empty; title is still null
                    // or empty at this point and is passed on unchanged.
                    title = GroupTable.buildGroupName(groupId, title);
                    conversation.setTitle(title);
                }
            } else {
                LogFacade.debug(TAG, new StringBuilder(STRINGS[58]).append(title).toString());
                conversation.setTitle(title);
            }
        }
        // The avatar path is set only when the file exists; otherwise any avatar path already on
        // the conversation is left as it was.
        if (avatarFile != null && avatarFile.exists()) {
            LogFacade.debug(TAG, new StringBuilder(STRINGS[63]).append(avatarFile.getAbsolutePath()).toString());
            conversation.setAvatarPath(avatarFile.getAbsolutePath());
        }
    }

    /**
     * Reads the count column from each row and keeps the last value, so a one-row count result
     * gives its single value. A null or empty cursor gives 0. Every non-null cursor is closed,
     * even when reading throws, so callers must not reuse it.
     */
    public static int readCount(Cursor cursor) {
        int count = 0;
        if(cursor != null && cursor.getCount() > 0){
            try{
                while (cursor.moveToNext()){
                    count = cursor.getInt(cursor.getColumnIndex(STRINGS[20]));
                }
            } finally {
                cursor.close();
            }
        } else if(cursor != null) {
            cursor.close();
        }

        LogFacade.debug(TAG, new StringBuilder(STRINGS[19]).append(count).toString());
        return count;
    }

    /**
     * Appends one conversation per row to the caller's list and returns that same list, then
     * closes the cursor. The cast to T is unchecked, so a wrong T fails only when elements are
     * later used as T.
     */
    public static <T extends Conversation> List<T> readAll(Cursor cursor, List<T> convs) {
        if(cursor != null && cursor.getCount() > 0){
            try{
                while (cursor.moveToNext()){
                    Conversation conv = readConversation(cursor);
                    convs.add((T) conv);
                }
            } finally {
                cursor.close();
            }
        } else if(cursor != null) {
            cursor.close();
        }

        return convs;
    }

    /**
     * Reads every column of every row, passes STRINGS[44] in the same argument position that
     * queryOne uses, and leaves closing the cursor to readAll.
     */
    public static <T extends Conversation> List<T> queryAll(List<T> convs) {
        Cursor cursor = DbHelper.query(STRINGS[9]
                , null
                , null
                , null
                , STRINGS[44]
                , null);
        return ConversationDao.readAll(cursor, convs);
    }

    /**
     * Remember close cursor by yourself, after call this function!
     */
    public static InternalConversation readConversation(Cursor cursor) {
        // Reads the current row without moving the cursor; readFirst and readAll position it
        // first. Besides mapping columns, it can start an async database update and JMessageClient
        // info requests.
        if (cursor == null) {
            return null;
        }
        String targetId = cursor.getString(cursor.getColumnIndex(STRINGS[2]));

        // ConversationType.valueOf and ContentType.valueOf throw IllegalArgumentException for a
        // stored name that is not a constant, and NullPointerException for a null column value.
        ConversationType convType = ConversationType.valueOf(cursor.getString(cursor.getColumnIndex(STRINGS[0])));
        InternalConversation conversation = new InternalConversation();

        conversation.setId(cursor.getString(cursor.getColumnIndex(STRINGS[42])));
        conversation.setTargetId(targetId);
        conversation.setType(convType);
        conversation.setLatestType(ContentType.valueOf(cursor.getString(cursor.getColumnIndex(STRINGS[18]))));
        conversation.setLatestText(cursor.getString(cursor.getColumnIndex(STRINGS[16])));
        conversation.setLastMsgDate(cursor.getLong(cursor.getColumnIndex(STRINGS[17])));
        conversation.setUnReadMsgCnt(cursor.getInt(cursor.getColumnIndex(STRINGS[7])));
        conversation.setMessageTableName(cursor.getString(cursor.getColumnIndex(STRINGS[10])));
        conversation.setExtra(cursor.getString(cursor.getColumnIndex(STRINGS[8])));

        // A null title is passed, so the title comes from stored user or group data; the title
        // column written by toContentValues is not read here.
        fillTitleAndAvatar(conversation, null);

        String targetAppKey = cursor.getString(cursor.getColumnIndex(STRINGS[1]));
        // A single-conversation row stored with no app key gets this application's key, both on
        // the object and, asynchronously, in the row. Later lookups through buildWhereArgs, which
        // include the app key, can then match it.
        if(TextUtils.isEmpty(targetAppKey) && convType == ConversationType.single) {
            targetAppKey = JCoreInterface.getAppKey();
            conversation.setTargetAppKey(JCoreInterface.getAppKey());
            if (RequestGuard.checkSdkInitialized(STRINGS[48])) {
                if (targetId != null) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(STRINGS[1], JCoreInterface.getAppKey());
                    DbHelper.updateAsync(STRINGS[9]
                            , contentValues
                            , StringHelper.joinWithSeparator(new String[]{STRINGS[0], STRINGS[2]})
                            , new String[]{convType.toString(), targetId});
                } else {
                    LogFacade.warnDetail(TAG, STRINGS[53]);
                    Task.forResult(Boolean.valueOf(false));
                }
            } else {
                Task.forResult(Boolean.valueOf(false));
            }
        } else {
            conversation.setTargetAppKey(targetAppKey);
        }

        // Missing group or user data starts an async fetch. On success the conversation is read
        // again from the database, and a ConversationRefreshEvent with CONVERSATION_INFO_UPDATED
        // is posted on the default EventBus. The object returned by this call keeps the title
        // chosen above.
        if(convType == ConversationType.group) {
            long groupId = parseLongId(targetId);
            // parseLongId returns -1 for an empty or non-numeric id, which skips the fetch.
            if(-1 != groupId && !GroupTable.hasGroup(groupId)) {
                LogFacade.debug(TAG, STRINGS[49]);
                JMessageClient.getGroupInfo(groupId, new GetGroupInfoCallback(false) {
                    @Override
                    public void gotResult(int status, String desc, GroupInfo groupInfo) {
                        if(status == 0) {
                            InternalConversation conv = findById(ConversationType.group, groupInfo.getGroupID());
                            ConversationRefreshEvent event = new ConversationRefreshEvent(conv, ConversationRefreshEvent.Reason.CONVERSATION_INFO_UPDATED);
                            EventBus.getDefault().post(event);
                        }
                    }
                });
            }
        } else if(!UserDao.existsUser(targetId, targetAppKey)) {
            // Every non-group type reaches this branch, not only single, and the user check uses
            // the app key after the fill-in above.
            LogFacade.debug(TAG, STRINGS[51]);
            // Copied to a final local so the anonymous callback sees the effective app key,
            // including one filled in above.
            final String userAppKey = targetAppKey;
            JMessageClient.getUserInfo(targetId, targetAppKey, new GetUserInfoCallback(false) {
                @Override
                public void gotResult(int status, String desc, UserInfo userInfo) {
                    LogFacade.debug(USER_INFO_STRINGS[0], USER_INFO_STRINGS[1] + status);
                    if(status == 0) {
                        Conversation conv = queryByTarget(ConversationType.single, userInfo.getUserName(), userAppKey);
                        ConversationRefreshEvent event = new ConversationRefreshEvent(conv, ConversationRefreshEvent.Reason.CONVERSATION_INFO_UPDATED);
                        EventBus.getDefault().post(event);
                    }
                }
            });
        }
        // Recomputed from the same hashKey used at creation, so both paths name the same attached
        // table while the target id and app key stay unchanged.
        String id = ConversationDao.hashKey(conversation.getTargetId(), conversation.getTargetAppKey());
        conversation.setAttachedTableName(new StringBuilder(STRINGS[33]).append(id).toString());

        // toContentValues writes this column from getDatabaseId, so the value survives a write and
        // read.
        conversation.setDatabaseId(cursor.getLong(cursor.getColumnIndex(STRINGS[41])));

        LogFacade.debug(TAG, new StringBuilder(STRINGS[52]).append(conversation.getAttachedTableName()).toString());
        LogFacade.debug(TAG, new StringBuilder(STRINGS[50]).append(conversation).toString());

        return conversation;
    }

    /**
     * Reads only the first row and closes the cursor; a null or empty cursor gives null, and any
     * further matching rows are ignored.
     */
    public static InternalConversation readFirst(Cursor cursor) {
        InternalConversation conv = null;
        if(cursor != null && cursor.getCount() > 0) {
            try{
                if(cursor.moveToFirst()) {
                    conv = readConversation(cursor);
                }
            } finally {
                cursor.close();
            }
        } else if(cursor != null) {
            cursor.close();
        }
        return conv;
    }

    /**
     * Returns null when the SDK is not initialized or no row matches; otherwise it returns the
     * first row of the query.
     */
    public static InternalConversation queryOne(String selection, String[] selectionArgs) {
        if(!RequestGuard.checkSdkInitialized(STRINGS[54])) {
            return null;
        }

        Cursor cursor = DbHelper.query(STRINGS[9]
                , null
                , selection
                , selectionArgs
                , STRINGS[44]
                , null);
        return readFirst(cursor);
    }

    /**
     * Follows buildTypeWhere's order. A group with target "42" gives {type.toString(), "42"}; a
     * single with "u1" and key "k" gives {type.toString(), "u1", "k"}. type must not be null.
     */
    public static String[] buildWhereArgs(ConversationType type, String targetId, String targetAppKey) {
        if(ConversationType.group == type) {
            return new String[]{type.toString(), targetId};
        }
        return new String[]{type.toString(), targetId, targetAppKey};
    }

    /**
     * Blocking counterpart of updateValues with the same guards; it returns DbHelper.update's
     * boolean on the calling thread.
     */
    public static boolean updateRow(ConversationType type, String targetId, String targetAppKey, ContentValues cv) {
        if (!RequestGuard.checkSdkInitialized(STRINGS[46])) {
            return false;
        }
        if (targetId == null) {
            LogFacade.warnDetail(TAG, new StringBuilder(STRINGS[47]).append(type).append(STRINGS[36]).append(targetId).toString());
            return false;
        }
        LogFacade.debug(TAG, new StringBuilder(STRINGS[45]).append(cv).toString());
        String whereClause = buildTypeWhere(type);
        String[] whereArgs = buildWhereArgs(type, targetId, targetAppKey);
        return DbHelper.update(STRINGS[9], cv, whereClause, whereArgs);
    }

    /**
     * getType must be non-null and the latest message, when present, must be a MessageEntity, or
     * the toString calls and casts throw. The avatar column is put only when the avatar file
     * exists.
     */
    public static ContentValues toContentValues(InternalConversation conv) {
        ContentValues cv = new ContentValues();
        cv.put(STRINGS[42], conv.getId());
        cv.put(STRINGS[0], conv.getType().toString());
        cv.put(STRINGS[2], conv.getTargetId());
        cv.put(STRINGS[7], conv.getUnReadMsgCnt());

        cv.put(STRINGS[10], conv.getMessageTableName());

        cv.put(STRINGS[43], conv.getTitle());
        cv.put(STRINGS[1], conv.getTargetAppKey());
        cv.put(STRINGS[41], conv.getDatabaseId());
        cv.put(STRINGS[8], conv.getExtra());

        File avatarFile = conv.getAvatarFile();
        if (avatarFile != null && avatarFile.exists()) {
            cv.put(STRINGS[38], avatarFile.getAbsolutePath());
        }

        // With a latest message, only text content keeps its text, other types store an empty
        // string, and the time is the message's creation time. Without one, the row is marked as
        // text with empty text and the conversation's own last message date.
        MessageEntity lm = (MessageEntity) conv.getLatestMessage();
        if (lm != null) {
            cv.put(STRINGS[18], lm.getContentType().toString());
            if (lm.getContentType().compareTo(ContentType.text) == 0) {
                TextContent content = (TextContent) lm.getContent();
                cv.put(STRINGS[16], content.getText());
            } else {
                cv.put(STRINGS[16], "");
            }

            cv.put(STRINGS[17], lm.getCreateTime());
        } else {
            cv.put(STRINGS[18], ContentType.text.toString());
            cv.put(STRINGS[16], "");
            cv.put(STRINGS[17], conv.getLastMsgDate());
        }

        return cv;
    }

    /**
     * A null type or target logs and returns null. Otherwise the full type-dependent selection is
     * used, so a single conversation is found only with the matching app key.
     */
    public static InternalConversation queryByTarget(ConversationType convType, String targetId, String targetAppKey) {
        if (convType == null || targetId == null) {
            LogFacade.warnDetail(TAG, STRINGS[4] + convType + STRINGS[5] + targetId + STRINGS[6] + targetAppKey);
            return null;
        }
        String selection = buildTypeWhere(convType);
        String[] selectionArgs = buildWhereArgs(convType, targetId, targetAppKey);
        InternalConversation conv = queryOne(selection, selectionArgs);
        return conv;
    }

    /**
     * Returns -1 for empty input and for text that is not a long: "42" gives 42, while "4x2" gives
     * -1. A stored id of "-1" also gives -1, which callers comparing against -1 treat the same as
     * a failure.
     */
    public static long parseLongId(String targetId) {
        try {
            if (!TextUtils.isEmpty(targetId)) {
                return Long.parseLong(targetId);
            }
            LogFacade.errorDetail(TAG, new StringBuilder(STRINGS[40]).append(targetId).toString());
            return -1;
        } catch (NumberFormatException e) {
            LogFacade.errorDetail(TAG, STRINGS[39]);
            return -1;
        }
    }

    //read targetIds
    public static List<String> readTargetIds(Cursor cursor) {
        List<String> ids = new ArrayList<String>();
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    // The column read is the one toContentValues fills from getMessageTableName,
                    // so the entries are those stored values in cursor order.
                    String id = cursor.getString(cursor.getColumnIndex(STRINGS[10]));
                    ids.add(id);
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }
        return ids;
    }

    /**
     * Writes only the title column; through updateValues it resolves to false when the SDK is not
     * initialized or targetId is null.
     */
    public static Task<Boolean> updateTitle(ConversationType type, String targetId, String targetAppKey, String title) {
        ContentValues cv = new ContentValues();
        cv.put(STRINGS[43], title);
        return updateValues(type, targetId, targetAppKey, cv);
    }

    /**
     * Like readCount, keeps the last row's value and closes the cursor. No rows gives 0, the same
     * as a row with no unread messages.
     */
    public static int readUnreadCount(Cursor cursor) {
        int unreadCount = 0;
        if(cursor != null && cursor.getCount() > 0){
            try{
                while (cursor.moveToNext()){
                    unreadCount = cursor.getInt(cursor.getColumnIndex(STRINGS[7]));
                }
            }finally {
                cursor.close();
            }
        } else if(cursor != null) {
            cursor.close();
        }

        return unreadCount;
    }

    /**
     * There is no null check on convType: buildWhereArgs calls its toString, so a null type throws
     * NullPointerException before the query.
     */
    public static int getUnreadCount(ConversationType convType, String targetId, String targetAppKey) {
        String selection = buildTypeWhere(convType);
        String[] selectionArgs = buildWhereArgs(convType, targetId, targetAppKey);
        Cursor cursor = DbHelper.query(STRINGS[9], new String[]{}, selection, selectionArgs, null, null);
        return readUnreadCount(cursor);
    }

    /**
     * Text and prompt messages keep their text; other content types store an empty string. When
     * lmsg is null, the type is reset to text with empty text and the time column is left out of
     * the update.
     */
    public static Task<Boolean> updateFromMessage(ConversationType type, String targetId, String targetAppKey, Message lmsg) {
        ContentValues cv = new ContentValues();
        String content = "";
        if (lmsg != null) {
            cv.put(STRINGS[18], lmsg.getContentType().toString());
            if (ContentType.text == lmsg.getContentType()) {
                TextContent mc = (TextContent) lmsg.getContent();
                content = mc.getText();
            } else if (ContentType.prompt == lmsg.getContentType()) {
                PromptContent pc = (PromptContent) lmsg.getContent();
                content = pc.getPromptText();
            }
            cv.put(STRINGS[16], content);
            cv.put(STRINGS[17], lmsg.getCreateTime());
        } else {
            cv.put(STRINGS[18], ContentType.text.toString());
            cv.put(STRINGS[16], "");
        }
        return updateValues(type, targetId, targetAppKey, cv);
    }

    /**
     * The path is stored as given; unlike fillTitleAndAvatar, no check is made that the file
     * exists.
     */
    public static Task<Boolean> updateAvatar(ConversationType type, String targetId, String targetAppKey, String avatarPath) {
        ContentValues cv = new ContentValues();
        cv.put(STRINGS[38], avatarPath);
        return updateValues(type, targetId, targetAppKey, cv);
    }

    /**
     * Goes through the blocking updateRow instead of updateValues, so the caller gets the result
     * on the calling thread.
     */
    public static boolean updateExtra(ConversationType type, String targetId, String targetAppKey, String extra) {
        ContentValues cv = new ContentValues();
        cv.put(STRINGS[8], extra);
        return updateRow(type, targetId, targetAppKey, cv);
    }

    /**
     * Sets the unread count of the matching row to 0 through the async updateValues path.
     */
    public static Task<Boolean> clearUnread(ConversationType type, String targetId, String targetAppKey) {
        ContentValues cv = new ContentValues();
        cv.put(STRINGS[7], 0);
        return updateValues(type, targetId, targetAppKey, cv);
    }


    /**
     * Deletes the matching row asynchronously, then drops the message table only when the delete
     * reported true and a table name was given. The continuation returns true whenever it runs,
     * whatever the delete result; only the early exit for a null type or target resolves to false.
     * Unlike updateValues, there is no SDK-initialized check.
     */
    public static Task<Boolean> deleteConversation(final ConversationType type, String targetId, String targetAppKey, final String messageTable) {
        if (type == null || targetId == null) {
            LogFacade.warnDetail(TAG, STRINGS[64] + type + STRINGS[36] + targetId + STRINGS[65] + targetAppKey);
            return Task.forResult(Boolean.valueOf(false));
        }

        String where = buildTypeWhere(type);
        String[] whereArgs = buildWhereArgs(type, targetId, targetAppKey);
        return DbHelper.deleteAsync(STRINGS[9]
                , where
                , whereArgs)
                .continueWith(new Continuation<Boolean, Boolean>() {

                    @Override
                    public Boolean then(Task<Boolean> task) throws Exception {
                        if (task.getResult() && messageTable != null) {
                            MessageDao.dropMessageTable(messageTable);
                        }
                        return true;
                    }
                });
    }

    /**
     * Monitor for getOrCreateConversation's cache check and creation; any code that must be
     * serialized with that creation has to synchronize on this same object.
     */
    public static final Object lock = new Object();
    /**
     * Declared after STRINGS so that, with static fields initialized in textual order, the table
     * is already built when element 3 is read; placing this above it would throw during class
     * initialization.
     */
    private static final String TAG = STRINGS[3];
}
