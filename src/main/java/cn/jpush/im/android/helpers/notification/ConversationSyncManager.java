/*
 * Turns server conversation-sync envelopes into one task per conversation and runs those tasks.
 * syncConversations walks every cached SyncBody and groups its message items by conversation key
 * into a LinkedHashMap of ConversationSyncTask, keeping the last non-zero latest id. It then
 * records the task count and runs each task in insertion order. A task finds or creates the local
 * group or single conversation, looking up the peer's user name first for single ones, collects
 * message ids, and passes them to the shared GetChatMsgTaskMng through prepareToRequest. The
 * manager and its tasks compare the cached userId with ImCore.getUserId() and stop when they
 * differ.
 */
package cn.jpush.im.android.helpers.notification;

import android.text.TextUtils;

import cn.jpush.im.android.AppContext;
import cn.jpush.im.android.ImCore;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.conversation.ConversationCache;
import cn.jpush.im.android.helpers.SyncHelper;
import cn.jpush.im.android.content.Conversation2;
import cn.jpush.im.android.protocol.im.SyncProtos.ConversationItem;
import cn.jpush.im.android.protocol.im.SyncProtos.MessageItem;
import cn.jpush.im.android.protocol.im.SyncProtos.SyncBody;
import cn.jpush.im.android.message.wire.MessageEnvelope;
import cn.jpush.im.android.tasks.GetChatMsgTaskMng;
import cn.jpush.im.android.util.LogFacade;
import cn.jpush.im.android.util.RequestGuard;
import cn.jpush.im.android.util.UserChangeNotifier;
import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide event cache for conversation sync; getInstance creates it, and the per-conversation
 * tasks reach back into it for userId, taskManager and syncRequestId.
 */
public final class ConversationSyncManager extends BaseEventCache {

    /**
     * Set lazily by getInstance and never replaced afterwards.
     */
    public static ConversationSyncManager instance;
    /**
     * Entries are used only as log tags and log message fragments in this class.
     */
    public static final String[] strings;
    /**
     * Keyed by the conversation key decoded as UTF-8. The LinkedHashMap keeps first-seen order, so
     * tasks run in the order keys appear across envelopes. Both syncConversations and reset clear
     * it.
     */
    public Map<String, ConversationSyncTask> conversationTasks = new LinkedHashMap<>();

    // Decodes the obfuscated string table.
    static {
        // Each pass of the outer loop fills one slot, in the order the stage value sets (0, 1,
        // then 2). The array is published to strings only on the last pass.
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
                    int next = pos;
                    while (true) {
                        char c = chars[pos];
                        int key = next % 5;
                        chars[pos] = (char) (c ^ (key != 0 ? key != 1 ? key != 2 ? key != 3 ? 88 : 81 : 100 : 108 : 43));
                        next++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = next;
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
                        strings = decoded;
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

    /**
     * Hands the shared GetChatMsgTaskMng instance to BaseEventCache.
     */
    public ConversationSyncManager() {
        super(GetChatMsgTaskMng.getInstance());
    }

    /**
     * Synchronized so two threads calling this for the first time cannot each create an instance.
     */
    public static synchronized ConversationSyncManager getInstance() {
        if (instance == null) {
            instance = new ConversationSyncManager();
        }
        return instance;
    }

    @Override
    public final int getCount(MessageEnvelope envelope) {
        // Assumes the body is a SyncBody; an envelope with another body type fails with
        // ClassCastException.
        return ((SyncBody) envelope.getBody()).getCount();
    }

    @Override
    public final void selectConversation(long id) {
        if (this.userId != ImCore.getUserId()) {
            LogFacade.warnDetail(strings[2], strings[1]);
            return;
        }
        LogFacade.infoDetail(strings[2], strings[0] + id);
        ImCore.saveLatestId(ImCore.getUserId(), id);
        SyncHelper.requestSync(AppContext.context, id, RequestGuard.getServerTime());
    }

    @Override
    public final void syncConversations(BasicCallback callback) {
        // The base class runs first; only then are the fetch cache, unread counter and previous
        // task map emptied, so nothing from an earlier round survives into this one.
        super.syncConversations(callback);
        this.taskManager.clearCache();
        this.unreadCount.set(0);
        this.conversationTasks.clear();
        // The cached envelope values are read as SyncBody objects directly and are not unwrapped
        // from MessageEnvelope.
        for (Iterator iterator = this.envelopes.values().iterator(); iterator.hasNext();) {
            SyncBody envelope = (SyncBody) iterator.next();
            // Zero means the body carries no latest id, so the previous value is kept. For bodies
            // with latest ids 5, 0, 9 the result is 9; for 5, 0 it stays 5.
            if (0L != envelope.getLatestId()) {
                this.latestId = envelope.getLatestId();
            }
            for (ConversationItem conversationItem : envelope.getConversations().getItems()) {
                String key = conversationItem.getKey().toStringUtf8();
                List<MessageItem> messages = conversationItem.getMessages();
                List<MessageItem> extra = conversationItem.getExtraMessages();
                // A key seen twice is merged into one task. If two envelopes each carry key K with
                // 2 and 3 messages, the single task for K ends up holding 5 messages.
                ConversationSyncTask conversationSyncTask = this.conversationTasks.get(key);
                if (conversationSyncTask != null) {
                    conversationSyncTask.addMessages(messages);
                    conversationSyncTask.addExtraMessages(extra);
                    continue;
                }
                this.conversationTasks.put(key, new ConversationSyncTask(key, messages, extra, this.callback));
            }
        }
        // The count is the number of distinct conversation keys, set before any task runs.
        setCount(this.conversationTasks.size());
        // Tasks are started one after another on this thread. Group tasks reach prepareToRequest
        // before the next task starts; single tasks return early and finish inside the user-name
        // callback.
        for (ConversationSyncTask conversationSyncTask2 : this.conversationTasks.values()) {
            conversationSyncTask2.run();
        }
    }

    @Override
    public final int getConversationCount() {
        return this.conversationTasks.size();
    }

    @Override
    public final int getEntryCount(MessageEnvelope envelope) {
        SyncBody body = (SyncBody) envelope.getBody();
        // A body without a conversations block counts as zero entries.
        if (body.getConversations() == null) {
            return 0;
        }
        return body.getConversations().getCount();
    }

    @Override
    public final long getLatestId(MessageEnvelope envelope) {
        SyncBody body = (SyncBody) envelope.getBody();
        // Updates the cached latestId as a side effect, using the same non-zero rule as
        // syncConversations. It returns the earlier value when this body carries zero.
        if (0L != body.getLatestId()) {
            this.latestId = body.getLatestId();
        }
        return this.latestId;
    }

    @Override
    public final void reset() {
        // Clears the task map after the base reset so stale tasks cannot be run or counted.
        super.reset();
        this.conversationTasks.clear();
    }

    /**
     * Handles one conversation key, together with the normal and extra message items gathered for
     * it across envelopes.
     */
    public final class ConversationSyncTask extends BaseSyncTask {
        public static final String[] strings;
        public List<MessageItem> messages;
        public List<MessageItem> extraMessages;

        // Decodes the obfuscated string table.
        static {
            String[] decoded = new String[11];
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
                        int next = pos;
                        while (true) {
                            char c = chars[pos];
                            int key = next % 5;
                            chars[pos] = (char) (c ^ (key != 0 ? key != 1 ? key != 2 ? key != 3 ? 18 : 112 : 75 : 12 : 97));
                            next++;
                            if (length != 0) {
                                break;
                            }
                            pos = length;
                        }
                        pos = next;
                        pending = 0;
                        continue;
                    }
                    if (length <= pos) {
                        String value = new String(chars).intern();
                        switch (stage) {
                            case 0:
                                decoded[slot] = value;
                                encoded = "";
                                stage = 1;
                                slot = 2;
                                continue decode;
                            case 1:
                                decoded[slot] = value;
                                encoded = "";
                                stage = 2;
                                slot = 3;
                                continue decode;
                            case 2:
                                decoded[slot] = value;
                                encoded = "";
                                stage = 3;
                                slot = 4;
                                continue decode;
                            case 3:
                                decoded[slot] = value;
                                encoded = "";
                                stage = 4;
                                slot = 5;
                                continue decode;
                            case 4:
                                decoded[slot] = value;
                                encoded = "";
                                stage = 5;
                                slot = 6;
                                continue decode;
                            case 5:
                                decoded[slot] = value;
                                encoded = "";
                                stage = 6;
                                slot = 7;
                                continue decode;
                            case 6:
                                decoded[slot] = value;
                                encoded = "";
                                stage = 7;
                                slot = 8;
                                continue decode;
                            case 7:
                                decoded[slot] = value;
                                encoded = "";
                                stage = 8;
                                slot = 9;
                                continue decode;
                            case 8:
                                decoded[slot] = value;
                                slot = 10;
                                encoded = "";
                                stage = 9;
                                continue decode;
                            case 9:
                                decoded[slot] = value;
                                strings = decoded;
                                break decode;
                            default:
                                decoded[slot] = value;
                                encoded = "";
                                stage = 0;
                                slot = 1;
                                continue decode;
                        }
                    }
                    pending = 1;
                }
            }
        }

        public ConversationSyncTask(String key, List<MessageItem> messages, List<MessageItem> extra,
                BaseEventCache.TaskCallback callback) {
            super(key, callback);
            // Copies both lists so that later addMessages and addExtraMessages calls append to
            // this task's own lists rather than to the lists taken from the sync body.
            this.messages = new ArrayList<>(messages);
            this.extraMessages = new ArrayList<>(extra);
        }

        /**
         * The exists flag tells whether the conversation was already cached before run looked it
         * up. It decides whether an empty result deletes the conversation.
         */
        private void syncConversation(String key, Conversation2 conversation, boolean exists) {
            LogFacade.infoDetail(strings[5],
                    strings[4] + key + strings[9] + messages.size() + strings[3] + extraMessages.size());
            // Checked again here because this may run inside the asynchronous user-name callback,
            // after the logged-in user has changed.
            if (ConversationSyncManager.this.userId != ImCore.getUserId()) {
                LogFacade.warnDetail(strings[5], strings[2]);
                this.taskCallback.onFinish(871300);
                return;
            }
            // Holds the ids of items from either list whose sender is the cached user. The same id
            // can be added twice if it sits in both lists.
            Collection<Long> ownMessageIds = new ArrayList<>();
            List<Long> messageIds = new ArrayList<>();
            List<Long> extraMessageIds = new ArrayList<>();
            if (messages != null) {
                for (MessageItem item : messages) {
                    long msgId = item.getMsgId();
                    LogFacade.debugDetail(strings[5], strings[10] + msgId + strings[1] + item.getMsgType());
                    messageIds.add(Long.valueOf(msgId));
                    if (ConversationSyncManager.this.userId == item.getSenderUid()) {
                        ownMessageIds.add(msgId);
                    }
                }
            }
            if (extraMessages != null) {
                for (MessageItem item : extraMessages) {
                    long msgId = item.getMsgId();
                    LogFacade.debugDetail(strings[5], strings[7] + msgId + strings[6] + item.getMsgType());
                    extraMessageIds.add(Long.valueOf(msgId));
                    if (ConversationSyncManager.this.userId == item.getSenderUid()) {
                        ownMessageIds.add(msgId);
                    }
                }
            }
            // Both id lists go through filterExistingMessages before the emptiness checks below,
            // so those checks see the lists as this call leaves them.
            conversation.filterExistingMessages(messageIds);
            conversation.filterExistingMessages(extraMessageIds);
            // Nothing to fetch for a conversation that run just created, so it is deleted again
            // rather than left empty. A group target id is parsed as a long for the group delete.
            if (messageIds.isEmpty() && extraMessageIds.isEmpty() && !exists) {
                if (conversation.getType() == ConversationType.single) {
                    JMessageClient.deleteSingleConversation(conversation.getTargetId(), conversation.getTargetAppKey());
                } else {
                    JMessageClient.deleteGroupConversation(Long.parseLong(conversation.getTargetId()));
                }
                LogFacade.debugDetail(strings[5], strings[8]);
                this.taskCallback.onFinish(-100);
                return;
            }
            // The conversation already existed and there is nothing to fetch, so the task finishes
            // with -100 without any request.
            if (messageIds.isEmpty() && extraMessageIds.isEmpty()) {
                LogFacade.debugDetail(strings[5], strings[0]);
                this.taskCallback.onFinish(-100);
                return;
            }
            // The request is tied to the cached user and the current sync request id, and carries
            // the conversation key, both id lists and the own-sender ids.
            BaseEventCache cache = ConversationSyncManager.this;
            cache.taskManager.prepareToRequest(cache.userId, cache.syncRequestId.get(), key,
                    new GetChatMsgTaskMng.GetMessageContentCallback() {
                public static final String[] strings;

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
                                int next = pos;
                                while (true) {
                                    char c = chars[pos];
                                    int key = next % 5;
                                    int mask = 123;
                                    if (key != 0) {
                                        if (key != 1) {
                                            if (key != 2) {
                                                mask = key != 3 ? 42 : 58;
                                            }
                                        } else {
                                            mask = 24;
                                        }
                                    }
                                    chars[pos] = (char) (c ^ mask);
                                    next++;
                                    if (length != 0) {
                                        break;
                                    }
                                    pos = length;
                                }
                                pos = next;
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
                                    strings = decoded;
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

                @Override
                public final void gotResult(int responseCode, String responseMessage, GetChatMsgTaskMng.ConvEntity entity) {
                    LogFacade.debugDetail(strings[2], strings[0] + responseCode + strings[1] + entity);
                    // Passes the fetch response code through unchanged as this task's result.
                    ConversationSyncTask.this.taskCallback.onFinish(responseCode);
                }
            }, messageIds, extraMessageIds, ownMessageIds);
        }

        @Override
        public final void run() {
            // Proceeds only for a non-zero logged-in uid that matches the uid the manager cached.
            // Otherwise it falls through to onFinish(871300).
            long currentUid = ImCore.getUserId();
            if (0L != currentUid && ConversationSyncManager.this.userId == currentUid) {
                String[] parts = conversationKey.split("");
                Long peerUid = 0L;
                // More than one part is handled as a single conversation. The last part that
                // differs from the current uid becomes the peer; if every part equals the current
                // uid, peerUid stays 0 and then falls back to the current uid.
                if (parts.length > 1) {
                    // A single conversation key holds both uids; pick the one that is not ours.
                    for (String part : parts) {
                        if (Long.parseLong(part) != currentUid) {
                            peerUid = Long.parseLong(part);
                        }
                    }
                    if (0L == peerUid.longValue()) {
                        peerUid = currentUid;
                    }
                    // Copy kept for use inside the anonymous callback below.
                    Long targetUid = peerUid;
                    UserChangeNotifier.getUserNames(peerUid.longValue(), new UserChangeNotifier.UsernamesCallback(false) {
                        @Override
                        public final void gotResult(int responseCode, String responseMessage, List<String> usernames) {
                            // A 898002 code or an empty name list ends the task with -100, as does
                            // an empty first name via the check below.
                            if (responseCode != 898002 && !usernames.isEmpty()) {
                                boolean exists = false;
                                if (!TextUtils.isEmpty(usernames.get(0))) {
                                    // Only code 0 goes on to the conversation lookup. Any other
                                    // code that still returned a name is passed to onFinish as-is.
                                    if (responseCode == 0 && !usernames.isEmpty()) {
                                        String username = usernames.get(0);
                                        // The single conversation is found by user name plus the
                                        // app key stored for the peer uid. It is created with no
                                        // extra data and a zero value when it is not cached, and
                                        // exists records which case applied.
                                        String appKey = UserChangeNotifier.getAppKey(targetUid.longValue());
                                        Conversation2 conversation = ConversationCache.getInstance()
                                                .getSingleConversation(username, appKey);
                                        if (conversation == null) {
                                            conversation = ConversationCache.getInstance()
                                                    .createConversation(ConversationType.single, username, appKey, null, 0L);
                                        } else {
                                            exists = true;
                                        }
                                        ConversationSyncTask task = ConversationSyncTask.this;
                                        task.syncConversation(task.conversationKey, conversation, exists);
                                        return;
                                    }
                                    ConversationSyncTask.this.taskCallback.onFinish(responseCode);
                                    return;
                                }
                            }
                            ConversationSyncTask.this.taskCallback.onFinish(-100);
                        }
                    });
                    return;
                }
                // Exactly one part is read as a numeric group id, and parseLong throws on
                // non-numeric text. With zero parts, neither branch runs and the method returns
                // without calling onFinish.
                if (parts.length == 1) {
                    Long groupId = Long.parseLong(parts[0]);
                    boolean exists = false;
                    Conversation2 conversation = ConversationCache.getInstance().getGroupConversation(groupId.longValue());
                    if (conversation == null) {
                        conversation = ConversationCache.getInstance()
                                .createConversation(ConversationType.group, parts[0], "", null, 0L);
                    } else {
                        // Marks the group conversation as cached before this sync, so
                        // syncConversation will not delete it when nothing is left to fetch.
                        exists = true;
                    }
                    syncConversation(conversationKey, conversation, exists);
                }
                return;
            }
            // Reached when no user is logged in or the logged-in user differs from the cached one.
            this.taskCallback.onFinish(871300);
        }

        /**
         * Called when a later envelope carries the same key. A null list is ignored and items are
         * appended after those already held.
         */
        public final void addMessages(List<MessageItem> list) {
            if (list != null) {
                messages.addAll(list);
            }
        }

        /**
         * Same merge rule as addMessages, applied to the extra message list.
         */
        public final void addExtraMessages(List<MessageItem> list) {
            if (list != null) {
                extraMessages.addAll(list);
            }
        }
    }
}
