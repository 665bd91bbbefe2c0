/*
 * Applies relation sync events to local user and group records in two phases that share this
 * object's fields. In an initial sync, processEvents only reads an operation code from publicInfo,
 * and syncGroupInfo then starts the full-list task for codes 100 to 103. Otherwise processEvents
 * replays items in sequence order into two id-set pairs and a contact-entry map. syncGroupInfo
 * then fetches info for those users and groups, and once every fetch succeeds runOperation writes
 * the sets to local storage according to the code. The batch's items are recorded in SyncStore at
 * the end.
 */
package cn.jpush.im.android.helpers.handler;

import android.content.ContentValues;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.ImCore;
import cn.jpush.im.android.conversation.GroupTable;
import cn.jpush.im.android.conversation.SyncStore;
import cn.jpush.im.android.conversation.UserInfoManager;
import cn.jpush.im.android.network.proto.ProtoMessages;
import cn.jpush.im.android.tasks.GetBlackListTask;
import cn.jpush.im.android.tasks.GetBlockedGroupsTask;
import cn.jpush.im.android.tasks.GetFriendListTask;
import cn.jpush.im.android.tasks.GetGroupInfoListTask;
import cn.jpush.im.android.tasks.GetGroupInfoListTaskMng;
import cn.jpush.im.android.tasks.GetNoDisturbListTask;
import cn.jpush.im.android.util.JsonUtil;
import cn.jpush.im.android.util.LogFacade;
import cn.jpush.im.android.util.RequestGuard;
import cn.jpush.im.android.util.UserChangeNotifier;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.jpush.annotations.Expose;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

public class RelationSyncHandler extends EventHandler {
    public static final String tag;
    public static final String[] strings;

    /**
     * User-side pair: updateIdSets moves an id out of one of these sets when adding it to the
     * other, so the most recent event for an id decides which set holds it.
     */
    public final Set<Long> confirmedIds = new LinkedHashSet<>();
    public final Set<Long> removedIds = new LinkedHashSet<>();
    /**
     * Overwritten by each processed item, so after a batch it holds the last item's operation, and
     * runOperation applies every accumulated set under that single code.
     */
    public int operation;
    /**
     * Contact fields per user id, filled or merged from event 7 extras and dropped again by event
     * 6.
     */
    public final Map<Long, ContactEntry> entries = new HashMap<>();
    /**
     * Group-side pair, filled by updateIdSets when its first flag is false.
     */
    public final Set<Long> blockedIds = new LinkedHashSet<>();
    public final Set<Long> unblockedIds = new LinkedHashSet<>();

    static {
        tag = RelationSyncHandler.class.getSimpleName();
    }

    @Override
    public final void processEvents(String publicInfo, List<ProtoMessages.SyncItem> items, int version, boolean init) {
        // In an initial sync the items are not replayed; only the operation code is kept for
        // syncGroupInfo.
        if (init) {
            LogFacade.debug(tag, strings[12]);

            if (publicInfo != null) {
                try {
                    // On a parse failure operation keeps whatever value it held before.
                    operation = Integer.parseInt(publicInfo.split("")[1]);
                } catch (NumberFormatException ex) {
                    LogFacade.errorDetail(tag, strings[5]);
                }
            }
        } else {
            // Keyed by sequence so items are replayed in ascending order; two items with the same
            // sequence leave only the later one from the list.
            TreeMap<Integer, ProtoMessages.SyncItem> sortedItems = new TreeMap<>();
            for (ProtoMessages.SyncItem item : items) {
                sortedItems.put(item.getSequence(), item);
            }

            String logStr;
            for (ProtoMessages.SyncItem item : sortedItems.values()) {
                // Events caused by this client's own user are skipped.
                if (JCoreInterface.getUid() == item.getFromUid()) {
                    LogFacade.warn(tag, strings[16]);
                    continue;
                }

                logStr = strings[6] + item.getEventId() + strings[10] + item.getFlag() + strings[11] + item.getOperation()
                        + strings[17] + item.getEventType() + strings[2] + item.getExtra().toStringUtf8() + strings[8]
                        + item.getTargetIds();
                LogFacade.debug(tag, logStr);

                List<Long> ids = item.getTargetIds();
                operation = item.getOperation();
                switch (item.getEventType()) {
                    // Moves the ids into confirmedIds and discards their contact entries.
                    case 6:
                        updateIdSets(true, false, ids);
                        for (Long id : ids) {
                            entries.remove(id);
                        }
                        break;
                    case 5:
                    case 31:
                        updateIdSets(true, true, ids);
                        break;
                    case 1:
                        // Under operation 103 these events go to the group pair instead: event 1
                        // with code 103 calls updateIdSets(false, true) and puts the ids into
                        // unblockedIds, while with code 101 they go into removedIds.
                        updateIdSets(isNotBlockedGroup(operation), true, ids);
                        break;
                    case 2:
                        updateIdSets(isNotBlockedGroup(operation), false, ids);
                        break;
                    case 32:
                        updateIdSets(true, false, ids);
                        break;
                    case 33:
                        updateIdSets(false, true, ids);
                        break;
                    case 34:
                        updateIdSets(false, false, ids);
                        break;
                    case 7:
                        updateIdSets(true, true, ids);
                        // Only the first target id receives the parsed entry.
                        long id = ids.get(0);

                        ContactEntry entryA = JsonUtil.fromJson(item.getExtra().toStringUtf8(), ContactEntry.class);
                        ContactEntry entryB = entries.get(id);
                        // Merges into an existing entry: non-null incoming fields win and null
                        // ones keep the old value, so existing a=x, b=y plus incoming a=z, b=null
                        // gives a=z, b=y.
                        if (entryB != null) {
                            if (entryA.a != null) {
                                entryB.a = entryA.a;
                            }
                            if (entryA.b != null) {
                                entryB.b = entryA.b;
                            }
                        } else {
                            entries.put(id, entryA);
                        }
                        break;
                    case 35:
                        // Events 35 and 36 only set the global state and touch no id set.
                        ImCore.setGlobalState(1);
                        break;
                    case 36:
                        ImCore.setGlobalState(0);
                        break;
                }
            }

            LogFacade.debug(tag, strings[4] + version + strings[13] + operation + strings[9] + removedIds + strings[7] + confirmedIds
                    + strings[15] + unblockedIds + strings[3] + blockedIds + strings[14]);
        }
    }

    @Override
    public final void syncGroupInfo(List<ProtoMessages.SyncItem> items, boolean init, BasicCallback callback) {
        // Only the task matching the code runs, and success is posted right away without waiting
        // for it; an unmatched code posts success with no task started.
        if (init) {
            LogFacade.debug(tag, strings[1] + operation);
            switch (operation) {
                case 100:
                    (new GetFriendListTask(null, false)).execute();
                    break;
                case 101:
                    (new GetBlackListTask(null, false)).execute();
                    break;
                case 102:
                    (new GetNoDisturbListTask(false)).execute();
                    break;
                case 103:
                    (new GetBlockedGroupsTask(null, false)).execute();
                    break;
            }
            RequestGuard.postResult(callback, 0, strings[0]);
        } else {
            // Both sets of each pair are fetched, because runOperation writes to both of them.
            List<Long> slsUserIds = new ArrayList<>(removedIds);
            slsUserIds.addAll(confirmedIds);
            List<Long> slsGroupIds = new ArrayList<>(unblockedIds);
            slsGroupIds.addAll(blockedIds);

            // Nothing changed, so success is posted without any request or runOperation.
            if (slsUserIds.isEmpty() && slsGroupIds.isEmpty()) {
                RequestGuard.postResult(callback, 0, strings[0]);
                return;
            }

            // With both lists the operation runs and the result is posted once: after both
            // requests succeed, or at the first failure.
            final AtomicInteger pending = new AtomicInteger(slsUserIds.isEmpty() || slsGroupIds.isEmpty() ? 1 : 2);
            if (!slsUserIds.isEmpty()) {
                UserChangeNotifier.requestUserInfo(slsUserIds, new UserChangeNotifier.UserInfoCallback() {
                    @Override
                    public final void gotResult(int responseCode, String responseMessage, List<String> names) {
                        // Trace with a count of 2: the first success drops it to 1 and returns,
                        // and the second reaches 0 and continues. A failure swaps a positive count
                        // for 0 and continues, and any later callback then sees -1 or 0 and
                        // returns.
                        if (responseCode == 0 ? pending.decrementAndGet() != 0 : pending.getAndSet(0) <= 0) {
                            return;
                        }
                        if (responseCode == 0) {
                            runOperation(RelationSyncHandler.this);
                        }
                        RequestGuard.postResult(callback, responseCode, responseMessage);
                    }
                });
            }

            if (!slsGroupIds.isEmpty()) {
                Map<Long, GetGroupInfoListTaskMng.GroupEntity> entities = new LinkedHashMap<>();
                for (long groupId : slsGroupIds) {
                    // Only the ids are supplied for the lookup; the second GroupEntity argument is
                    // null.
                    GetGroupInfoListTaskMng.GroupEntity entity = new GetGroupInfoListTaskMng.GroupEntity(groupId, null);
                    entities.put(groupId, entity);
                }
                GetGroupInfoListTask task = new GetGroupInfoListTask(ImCore.getContext(), entities, new GetGroupInfoListTask.GetGroupInfoInBatchCallback() {
                    @Override
                    public final void gotResult(int responseCode, String responseMessage, Map<Long, GetGroupInfoListTaskMng.GroupEntity> groups) {
                        // Same gate as the user callback, sharing one counter so that whichever
                        // request finishes last triggers the write.
                        if (responseCode == 0 ? pending.decrementAndGet() != 0 : pending.getAndSet(0) <= 0) {
                            return;
                        }
                        if (responseCode == 0) {
                            runOperation(RelationSyncHandler.this);
                        }
                        RequestGuard.postResult(callback, responseCode, responseMessage);
                    }
                }, false);
                task.execute();
            }
        }
        // Runs in both modes, unless the empty-change path above has already returned.
        SyncStore.getInstance().recordSyncItems(0L, items);
    }

    public static void runOperation(RelationSyncHandler handler) {
        // One ContentValues is reused: the second put on a key replaces the first, so each pair of
        // updateGroups calls sees 1 and then 0.
        ContentValues values = new ContentValues();
        switch (handler.operation) {
            // Codes outside 100 to 103 change nothing.
            case 100:
                UserInfoManager.getInstance().updateContactEntries(handler.entries);
                UserInfoManager.getInstance().removeFriends(handler.confirmedIds);
                break;
            case 101:
                // The boolean selects the direction: removedIds are passed with true and
                // confirmedIds with false.
                UserInfoManager.getInstance().blockUsers(handler.removedIds, true);
                UserInfoManager.getInstance().blockUsers(handler.confirmedIds, false);
                break;
            case 102:
                UserInfoManager.getInstance().updateStarredForUsers(handler.removedIds, true);
                UserInfoManager.getInstance().updateStarredForUsers(handler.confirmedIds, false);
                // Code 102 also writes column strings[19] on the group pair, 1 for unblockedIds
                // and 0 for blockedIds.
                values.put(strings[19], 1);
                GroupTable.updateGroups(handler.unblockedIds, values);
                values.put(strings[19], 0);
                GroupTable.updateGroups(handler.blockedIds, values);
                break;
            case 103:
                // Code 103 writes the same 1 and 0 pattern to column strings[18].
                values.put(strings[18], 1);
                GroupTable.updateGroups(handler.unblockedIds, values);
                values.put(strings[18], 0);
                GroupTable.updateGroups(handler.blockedIds, values);
                break;
        }
    }

    /**
     * The two flags pick one of four moves, each adding ids to one set and removing them from its
     * partner. Both true puts them in removedIds, added alone puts them in confirmedIds, removed
     * alone in unblockedIds, and neither in blockedIds. In the last two cases the parameter
     * carries group ids.
     */
    private void updateIdSets(boolean added, boolean removed, List<Long> slsUserIds) {
        if (added && removed) {
            confirmedIds.removeAll(slsUserIds);
            removedIds.addAll(slsUserIds);
        } else if (added) {
            confirmedIds.addAll(slsUserIds);
            removedIds.removeAll(slsUserIds);
        } else if (removed) {
            blockedIds.removeAll(slsUserIds);
            unblockedIds.addAll(slsUserIds);
        } else {
            blockedIds.addAll(slsUserIds);
            unblockedIds.removeAll(slsUserIds);
        }
    }

    public static boolean isRelationOperation(int operation) {
        // These are the codes handled by the switches in syncGroupInfo and runOperation.
        return operation >= 100 && operation <= 103;
    }

    public static boolean isNotBlockedGroup(int operation) {
        // processEvents uses this to send events 1 and 2 to the user pair, except under code 103.
        return 103 != operation;
    }

    // Field names are the JSON keys read by Gson.
    public class ContactEntry {
        /**
         * In event 7 processing, a non-null value here overwrites the stored entry's value.
         */
        @Expose
        public String a;
        @Expose
        public String b;
    }

    // Decodes the XOR-obfuscated string table.
    static {
        // Runs after the tag initializer above, since static blocks run in textual order. Each
        // entry is XORed with a key picked by position modulo 5 and interned.
        String[] data = new String[20];
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", ""
        };
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int j = 0;
            // The first character is always decoded.
            do {
                int key;
                switch (j % 5) {
                    case 0:
                        key = 46;
                        break;
                    case 1:
                        key = 81;
                        break;
                    case 2:
                        key = 76;
                        break;
                    case 3:
                        key = 54;
                        break;
                    default:
                        key = 96;
                        break;
                }
                chars[j] = (char) (chars[j] ^ key);
                j++;
            } while (j < chars.length);
            data[index] = new String(chars).intern();
        }
        strings = data;
    }
}
