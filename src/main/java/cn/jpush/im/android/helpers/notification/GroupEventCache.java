/*
 * Keeps one shared cache that turns buffered group event sync responses into one task per key and
 * applies member changes to cached conversations. handleEvents merges the member entries of all
 * responses by key, keeps the last non-zero sync key, passes the task count to saveEventId and
 * executes each task. A task first checks that the logged-in user is still the one the batch was
 * started for, then keeps the newest entry per member uid. A key with several pieces updates a
 * single conversation after the peer's user name is looked up, and a key with one piece updates a
 * group conversation directly. Each task reports its outcome through the base class's
 * taskCallback.
 */
package cn.jpush.im.android.helpers.notification;

import android.text.TextUtils;

import cn.jpush.im.android.AppContext;
import cn.jpush.im.android.ImCore;
import cn.jpush.im.android.conversation.ConversationCache;
import cn.jpush.im.android.helpers.SyncStatePreferences;
import cn.jpush.im.android.model.InternalConversation;
import cn.jpush.im.android.protocol.im.group;
import cn.jpush.im.android.message.wire.MessageEnvelope;
import cn.jpush.im.android.util.LogFacade;
import cn.jpush.im.android.util.RequestGuard;
import cn.jpush.im.android.util.UserChangeNotifier;
import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GroupEventCache extends BaseEventCache {
    public static final String[] STRINGS;
    /**
     * Used as the log tag throughout this file instead of an entry from STRINGS.
     */
    public static final String tag = GroupEventCache.class.getSimpleName();
    public static GroupEventCache instance = null;
    /**
     * One task per key, rebuilt on every handleEvents call and kept in first-seen order.
     */
    public Map<String, GroupEventTask> tasks = new LinkedHashMap<>();

    public static String getTag() {
        return tag;
    }

    // Decodes the masked string table.
    static {
        String[] strings = new String[3];
        String encoded = "";
        int step = -1;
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
                    int keyIndex = pos;
                    while (true) {
                        char ch = chars[pos];
                        int mod = keyIndex % 5;
                        chars[pos] = (char) (ch ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 98 : 12 : 86 : 36 : 18));
                        keyIndex++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyIndex;
                    pending = 0;
                    continue;
                }
                if (length <= pos) {
                    String decoded = new String(chars).intern();
                    switch (step) {
                        case 0:
                            strings[slot] = decoded;
                            encoded = "";
                            step = 1;
                            slot = 2;
                            continue decode;
                        case 1:
                            strings[slot] = decoded;
                            STRINGS = strings;
                            break decode;
                        default:
                            strings[slot] = decoded;
                            encoded = "";
                            step = 0;
                            slot = 1;
                            continue decode;
                    }
                }
                pending = 1;
            }
        }
    }

    public GroupEventCache() {
        // No task manager is given, so handleEvents here does not clear one and tasks make no
        // fetch requests.
        super(null);
    }

    public static synchronized GroupEventCache getInstance() {
        GroupEventCache groupEventCache;
        synchronized (GroupEventCache.class) {
            if (instance == null) {
                instance = new GroupEventCache();
            }
            groupEventCache = instance;
        }
        return groupEventCache;
    }

    @Override
    public final int getSyncStatus(MessageEnvelope messageEnvelope) {
        group.GroupEventSyncResponse response = (group.GroupEventSyncResponse) messageEnvelope.getBody();
        if (response == null) {
            return 0;
        }
        return response.getStatus();
    }

    @Override
    public final void saveSyncKey(long key) {
        // Stores nothing when the cache's uid no longer matches the logged-in user; otherwise the
        // key goes to ImCore memory and to preferences with the server time.
        if (uid != ImCore.getUid()) {
            LogFacade.warnDetail(tag, STRINGS[1]);
            return;
        }
        LogFacade.infoDetail(tag, STRINGS[2] + key);
        ImCore.setGroupSyncKey(ImCore.getUid(), key);
        SyncStatePreferences.saveGroupSyncKey(AppContext.context, key, RequestGuard.getServerTime());
    }

    @Override
    public final void handleEvents(BasicCallback basicCallback) {
        // The completion counter and task map are emptied after base handling, so only this
        // batch's tasks are counted.
        super.handleEvents(basicCallback);
        completedCount.set(0);
        this.tasks.clear();
        for (Object value : responses.values()) {
            group.GroupEventSyncResponse response = (group.GroupEventSyncResponse) value;
            if (0 != response.getSyncKey()) {
                syncKey = response.getSyncKey();
            }
            for (group.GroupMemberEvents memberEvents : response.getEventList().getGroupEventsList()) {
                String stringUtf8 = memberEvents.getKey().toStringUtf8();
                List<group.GroupMemberProto> members = memberEvents.getMembersList();
                GroupEventTask groupEventTask = this.tasks.get(stringUtf8);
                // Repeated keys across responses merge their member lists into the first task made
                // for that key.
                if (groupEventTask != null) {
                    groupEventTask.addEvents(members);
                } else {
                    this.tasks.put(stringUtf8, new GroupEventTask(stringUtf8, members, taskCallback));
                }
            }
        }
        // The task count is recorded before any task executes and can report completion.
        saveEventId(this.tasks.size());
        for (GroupEventTask groupEventTask2 : this.tasks.values()) {
            groupEventTask2.execute();
        }
    }

    @Override
    public final int getTaskCount() {
        return this.tasks.size();
    }

    @Override
    public final int getEventCount(MessageEnvelope messageEnvelope) {
        group.GroupEventSyncResponse response = (group.GroupEventSyncResponse) messageEnvelope.getBody();
        // A missing body or event list counts as zero events.
        if (response == null || response.getEventList() == null) {
            return 0;
        }
        return response.getEventList().getCount();
    }

    @Override
    public final long updateSyncKey(MessageEnvelope messageEnvelope) {
        group.GroupEventSyncResponse response = (group.GroupEventSyncResponse) messageEnvelope.getBody();
        LogFacade.debug(tag, STRINGS[0] + response.getSyncKey());
        // A zero key keeps the previous syncKey, so the returned value is the latest non-zero key
        // seen.
        if (0 != response.getSyncKey()) {
            syncKey = response.getSyncKey();
        }
        return syncKey;
    }

    @Override
    public final void reset() {
        super.reset();
        // Pending tasks are dropped after the base reset.
        this.tasks.clear();
    }

    /**
     * Applies one key's member changes, reporting exactly one result per execute call on the paths
     * below.
     */
    public final class GroupEventTask extends BaseEventTask {
        public static final String[] STRINGS;
        /**
         * Starts as an empty list that the constructor fills by copying, so addEvents appends to
         * the task's own list rather than to a response's list.
         */
        public List<group.GroupMemberProto> events = new ArrayList<>();

        // Decodes the masked string table.
        static {
            String[] strings = new String[2];
            String encoded = "";
            int step = -1;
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
                        int keyIndex = pos;
                        while (true) {
                            char ch = chars[pos];
                            int mod = keyIndex % 5;
                            chars[pos] = (char) (ch ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 48 : 27 : 61 : 32 : 20));
                            keyIndex++;
                            if (length != 0) {
                                break;
                            }
                            pos = length;
                        }
                        pos = keyIndex;
                        pending = 0;
                        continue;
                    }
                    if (length <= pos) {
                        String decoded = new String(chars).intern();
                        switch (step) {
                            case 0:
                                strings[slot] = decoded;
                                STRINGS = strings;
                                break decode;
                            default:
                                strings[slot] = decoded;
                                encoded = "";
                                step = 0;
                                slot = 1;
                                continue decode;
                        }
                    }
                    pending = 1;
                }
            }
        }

        public GroupEventTask(String str, List<group.GroupMemberProto> list, BaseEventCache.TaskCallback taskCallback) {
            super(str, taskCallback);
            this.events.addAll(list);
        }

        @Override
        public final void execute() {
            long currentUid = ImCore.getUid();
            // A uid of 0 or a different user than the batch was started for ends the task with
            // 871300 before any conversation is touched.
            if (0 == currentUid || GroupEventCache.this.uid != currentUid) {
                this.callback.onTaskFinished(871300);
                return;
            }
            LogFacade.infoDetail(GroupEventCache.getTag(), STRINGS[1] + this.key + STRINGS[0] + this.events.size());
            HashMap hashMap = new HashMap();
            // Keeps only the newest event per member.
            for (group.GroupMemberProto groupMemberProto : this.events) {
                group.GroupMemberProto groupMemberProto2 = (group.GroupMemberProto) hashMap.get(groupMemberProto.getUid());
                // The strict comparison keeps the earlier entry when timestamps tie; example:
                // entries for member 7 with timestamps 5, 9 and 9 leave the first entry with
                // timestamp 9.
                if (groupMemberProto2 == null || groupMemberProto.getTimestamp() > groupMemberProto2.getTimestamp()) {
                    hashMap.put(groupMemberProto.getUid(), groupMemberProto);
                }
            }
            String[] split = this.key.split("");
            // Several pieces mean a single conversation: the last piece that differs from the
            // current uid becomes the peer, and if every piece equals the current uid the peer is
            // the current user; example: pieces 100 and 200 with current uid 100 give peer 200.
            if (split.length > 1) {
                long peerUid = 0;
                for (String str : split) {
                    if (Long.parseLong(str) != currentUid) {
                        peerUid = Long.parseLong(str);
                    }
                }
                if (0 == peerUid) {
                    peerUid = currentUid;
                }
                // A final copy is needed because the callback below reads the peer uid.
                final long targetUid = peerUid;
                UserChangeNotifier.getUserNames(peerUid, new UserChangeNotifier.UserInfoCallback() {
                    @Override
                    public final void gotResult(int code, String message, List<String> list) {
                        // Code 898002, an empty name list or an empty first name ends the task
                        // with -100 and no update.
                        if (code == 898002 || list.isEmpty() || TextUtils.isEmpty(list.get(0))) {
                            GroupEventTask.this.callback.onTaskFinished(-100);
                            return;
                        }
                        // Only code 0 updates the single conversation, found by the peer's first
                        // user name and its app key; any other code is reported unchanged without
                        // an update.
                        if (code == 0 && !list.isEmpty()) {
                            InternalConversation singleConversation = ConversationCache.getInstance().getSingleConversation(list.get(0), UserChangeNotifier.getAppKey(targetUid));
                            if (singleConversation != null) {
                                // Only the deduplicated entries, one per member uid, are applied.
                                singleConversation.updateMembers(hashMap.values());
                            }
                        }
                        GroupEventTask.this.callback.onTaskFinished(code);
                    }
                });
            } else if (split.length == 1) {
                Long groupId = Long.parseLong(split[0]);
                InternalConversation groupConversationIfExists = ConversationCache.getInstance().getGroupConversationIfExists(groupId.longValue());
                if (groupConversationIfExists != null) {
                    groupConversationIfExists.updateMembers(hashMap.values());
                }
                this.callback.onTaskFinished(0);
            }
        }

        public final void addEvents(List<group.GroupMemberProto> list) {
            // The list is set at construction, so this check always passes and the new entries are
            // appended.
            if (this.events != null) {
                this.events.addAll(list);
            }
        }
    }
}
