/*
 * Applies a batch of group sync items to local group data and turns them into event messages.
 * processEvents walks the items in sequence order and folds member exits, removals and additions
 * into addedMemberIds and removedMemberIds, along with the last removal time and a refresh flag.
 * syncGroupInfo then requests user info for every affected member and calls updateGroupMembers.
 * That method either fetches the group from the server or merges the sets into the stored member
 * list and writes it back. Both paths apply the items to SyncStore, dispatch notification messages
 * through dispatchGroupEventMessages and post the result to the callback.
 */
package cn.jpush.im.android.helpers.handler;

import android.content.ContentValues;

import cn.jpush.im.android.ImCore;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.content.Conversation2;
import cn.jpush.im.android.content.GroupEventNotification;
import cn.jpush.im.android.network.proto.ProtoMessages.SyncItem;
import cn.jpush.im.android.conversation.ConversationCache;
import cn.jpush.im.android.conversation.GroupTable;
import cn.jpush.im.android.conversation.SyncStore;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.android.tasks.GetGroupInfoTask;
import cn.jpush.im.android.util.JsonUtil;
import cn.jpush.im.android.util.LogFacade;
import cn.jpush.im.android.util.RequestGuard;
import cn.jpush.im.android.util.StringHelper;
import cn.jpush.im.android.util.UserChangeNotifier;
import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class GroupEventHandler
extends EventHandler {

    /**
     * Text table filled once by the static initializer; its entries serve as log labels and
     * database column keys below.
     */
    public static final String[] STRINGS;
    public static final String TAG = GroupEventHandler.class.getSimpleName();
    /**
     * Member IDs removed in this batch. An ID moves between this set and addedMemberIds, so only
     * its last event in sequence order counts.
     */
    public final Set<Long> removedMemberIds = new LinkedHashSet<>();
    public final Set<Long> addedMemberIds = new LinkedHashSet<>();
    /**
     * Time parsed from the last exit or removal item. A value of 0 means none, and
     * updateGroupMembers then leaves the stored member time unchanged.
     */
    public long lastMemberTime = 0L;
    /**
     * Set by an info-update item (type 12); it makes the non-offline path of updateGroupMembers
     * start a background group info fetch.
     */
    public boolean needRefreshGroupInfo = false;

    static {
        String[] decoded = new String[13];
        String encoded = "";
        int state = -1;
        int slot = 0;
        outer: while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int decoding;
            if (length <= 1) {
                decoding = 1;
            } else {
                decoding = 0;
            }
            while (true) {
                if (decoding != 0) {
                    int keyIndex = pos;
                    while (true) {
                        char ch = chars[pos];
                        int keySlot = keyIndex % 5;
                        chars[pos] = (char) (ch ^ (keySlot != 0 ? keySlot != 1 ? keySlot != 2 ? keySlot != 3 ? 6 : 47 : 92 : 58 : 40));
                        keyIndex++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyIndex;
                    decoding = 0;
                    continue;
                }
                if (length <= pos) {
                    String value = new String(chars).intern();
                    switch (state) {
                        case 0:
                            decoded[slot] = value;
                            encoded = "";
                            state = 1;
                            slot = 2;
                            continue outer;
                        case 1:
                            decoded[slot] = value;
                            encoded = "";
                            state = 2;
                            slot = 3;
                            continue outer;
                        case 2:
                            decoded[slot] = value;
                            encoded = "";
                            state = 3;
                            slot = 4;
                            continue outer;
                        case 3:
                            decoded[slot] = value;
                            encoded = "";
                            state = 4;
                            slot = 5;
                            continue outer;
                        case 4:
                            decoded[slot] = value;
                            encoded = "";
                            state = 5;
                            slot = 6;
                            continue outer;
                        case 5:
                            decoded[slot] = value;
                            encoded = "";
                            state = 6;
                            slot = 7;
                            continue outer;
                        case 6:
                            decoded[slot] = value;
                            encoded = "";
                            state = 7;
                            slot = 8;
                            continue outer;
                        case 7:
                            decoded[slot] = value;
                            encoded = "";
                            state = 8;
                            slot = 9;
                            continue outer;
                        case 8:
                            decoded[slot] = value;
                            encoded = "";
                            state = 9;
                            slot = 10;
                            continue outer;
                        case 9:
                            decoded[slot] = value;
                            encoded = "";
                            state = 10;
                            slot = 11;
                            continue outer;
                        case 10:
                            decoded[slot] = value;
                            slot = 12;
                            encoded = "";
                            state = 11;
                            continue outer;
                        case 11:
                            decoded[slot] = value;
                            STRINGS = decoded;
                            break outer;
                        default:
                            decoded[slot] = value;
                            encoded = "";
                            state = 0;
                            slot = 1;
                            continue outer;
                    }
                }
                decoding = 1;
            }
        }
    }

    /**
     * isOffline chooses the path. When true, the group info is fetched from the server first, and
     * the items are applied and dispatched only on response 0. When false, members are merged
     * locally and 0 is always reported. Each path posts to the callback once.
     */
    private void updateGroupMembers(final long groupId, final List<SyncItem> syncitems, final boolean isOffline,
            final BasicCallback callback) {
        // Read once here; the local path writes it as the group's member time only when it is
        // nonzero.
        long lastMemberTime = this.lastMemberTime;
        if (isOffline) {
            new GetGroupInfoTask(groupId, new GetGroupInfoCallback(false) {
                @Override
                public final void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo) {
                    if (responseCode == 0) {
                        SyncStore.getInstance().applyEvents(groupId, syncitems);
                        GroupEventHandler.dispatchGroupEventMessages(groupId, syncitems);
                    }

                    RequestGuard.postResult(callback, responseCode, responseMessage);
                }
            }, true, false, false).execute();
        } else {
            // Background refresh with no callback; the merge below does not wait for it.
            if (this.needRefreshGroupInfo) {
                (new GetGroupInfoTask(groupId, null, false, false)).execute();
            }

            // Merge in stored order: existing members, then additions, minus removals, with no
            // duplicates. Example: stored [1, 2, 3], added {4} and removed {2} give [1, 3, 4].
            Set target = new LinkedHashSet();
            List members = GroupTable.getGroupMemberIds(groupId);
            // With no stored member list, the table and cache are left as they are, but the items
            // are still applied and dispatched.
            if (members != null) {
                target.addAll(members);
                target.addAll(this.addedMemberIds);
                target.removeAll(this.removedMemberIds);
                // The list returned by GroupTable is refilled in place with the merged order and
                // reused for the JSON column and the cache.
                members.clear();
                members.addAll(target);
                ContentValues contentValues = new ContentValues();
                if (0L != lastMemberTime) {
                    contentValues.put(STRINGS[10], Long.valueOf(lastMemberTime));
                }

                contentValues.put(STRINGS[11], JsonUtil.toJson(members));
                // The cache is replaced only after the database update succeeds, so a failed write
                // leaves both unchanged.
                if (GroupTable.updateGroupById(groupId, contentValues)) {
                    ConversationCache.getInstance().replaceGroupMembers(groupId, members);
                }
            }

            SyncStore.getInstance().applyEvents(groupId, syncitems);
            dispatchGroupEventMessages(groupId, syncitems);
            RequestGuard.postResult(callback, 0, STRINGS[12]);
        }

    }

    /**
     * Builds one event message per usable sync item and posts them all together in a single
     * OfflineMessageEvent for the group's conversation. Nothing is built when the group's
     * STRINGS[2] field is nonzero. If no conversation existed, one is created to hold the messages
     * and deleted again if no message results.
     */
    public static void dispatchGroupEventMessages(final long groupId, final List<SyncItem> syncItems) {
        Conversation2 conv = ConversationCache.getInstance().getGroupConversationIfExists(groupId);
        int needRemove = GroupTable.getIntField(groupId, STRINGS[2]);
        boolean needCloseConv = false;
        if (conv == null && needRemove == 0) {
            conv = ConversationCache.getInstance().createConversation(ConversationType.group,
                            String.valueOf(groupId),
                            "",
                            null, 0L);
            needCloseConv = true;
        }

        if (conv != null && needRemove == 0) {
            ArrayList messages = new ArrayList();
            List groupmemberids = GroupTable.getGroupMemberIds(groupId);
            Iterator temp = syncItems.iterator();

            while (temp.hasNext()) {
                SyncItem syncItem2 = (SyncItem) temp.next();
                // Copied so that members with unresolved names can be dropped without changing the
                // sync item. ID 0 stays in memberIds but gets no name, so the two lists can differ
                // in length.
                ArrayList memberIds = new ArrayList(syncItem2.getMemberIds());
                ArrayList safeNames = new ArrayList();
                Iterator memberName = memberIds.iterator();

                while (memberName.hasNext()) {
                    Long message = (Long) memberName.next();
                    if (0L != message.longValue()) {
                        if (UserChangeNotifier.getUsername(message.longValue()) == null) {
                            // drop members whose user name cannot be resolved
                            memberName.remove();
                        } else {
                            safeNames.add(UserChangeNotifier.getUsername(message.longValue()));
                        }
                    }
                }

                // Member events left with no members are skipped with a debug log; type 12 carries
                // no members and is always processed.
                if (12 != syncItem2.getType() && memberIds.isEmpty()) {
                    LogFacade.debug(TAG, STRINGS[1] + syncItem2.getType());
                } else {
                    GroupEventNotification groupEventNotification = null;
                    // Types map to notifications as follows: 9 is exit, 10 is added, 11 is removed
                    // and 12 is info updated. Any other type builds nothing.
                    switch (syncItem2.getType()) {
                        case 9:
                            groupEventNotification = GroupEventNotification.create(groupId, syncItem2.getOperatorId(),
                                    EventNotificationContent.EventNotificationType.group_member_exit, memberIds,
                                    safeNames, groupmemberids);
                            break;
                        case 10:
                            groupEventNotification = GroupEventNotification.create(groupId, syncItem2.getOperatorId(),
                                    EventNotificationContent.EventNotificationType.group_member_added, memberIds,
                                    safeNames, groupmemberids);
                            break;
                        case 11:
                            groupEventNotification = GroupEventNotification.create(groupId, syncItem2.getOperatorId(),
                                    EventNotificationContent.EventNotificationType.group_member_removed, memberIds,
                                    safeNames, groupmemberids);
                            break;
                        case 12:
                            groupEventNotification =
                                    new GroupEventNotification(groupId, syncItem2.getOperatorId(),
                                            EventNotificationContent.EventNotificationType.group_info_updated, null,
                                            null, false, null);
                    }

                    if (groupEventNotification != null) {
                        // Each message carries the item's sequence number and time.
                        Message message2 =
                                conv.buildEventMessage(groupEventNotification, "", STRINGS[0], "",
                                        syncItem2.getSeq(), syncItem2.getTime(), "");
                        messages.add(message2);
                    }
                }
            }

            if (!messages.isEmpty()) {
                OfflineMessageEvent offlineMessageEvent = new OfflineMessageEvent(conv, messages);
                EventBus.getDefault().post(offlineMessageEvent);
            } else if (needCloseConv) {
                JMessageClient.deleteGroupConversation(groupId);
            }
        }

    }

    /**
     * Sorts the items by sequence number before folding them into the member sets, so later events
     * override earlier ones for the same member. Items with the same sequence number collapse to
     * the last one in input order. Example: seq 5 adds member 7 and seq 6 removes it, which leaves
     * 7 only in removedMemberIds.
     */
    @Override
    public final void processEvents(String username, List<SyncItem> syncItems, int isOffline, boolean needRefresh) {
        long currentUid = ImCore.getUserId();
        TreeMap task = new TreeMap();
        Iterator iterator = syncItems.iterator();

        SyncItem syncItem;
        while (iterator.hasNext()) {
            syncItem = (SyncItem) iterator.next();
            task.put(syncItem.getSeq(), syncItem);
        }

        iterator = task.values().iterator();

        while (iterator.hasNext()) {
            syncItem = (SyncItem) iterator.next();
            LogFacade.debug(TAG, STRINGS[7] + syncItem.getTime() + STRINGS[4] + syncItem.getOwnerName() + STRINGS[3] +
                    syncItem.getType() + STRINGS[8] + syncItem.getMemberIds());
            List memberIds = syncItem.getMemberIds();
            switch (syncItem.getType()) {
                case 9:
                case 11:
                    this.removedMemberIds.addAll(memberIds);
                    this.addedMemberIds.removeAll(memberIds);
                    // Only exits and removals update the member time, parsed from the item's extra
                    // payload read as UTF-8 text.
                    this.lastMemberTime = StringHelper.parseTimestamp(syncItem.getExtra().toStringUtf8());
                    break;
                case 10:
                    this.removedMemberIds.removeAll(memberIds);
                    this.addedMemberIds.addAll(memberIds);
                    break;
                case 12:
                    this.needRefreshGroupInfo = true;
            }
        }

        if (this.addedMemberIds.contains(currentUid)) {
            needRefresh = true;
        }

        LogFacade.debug(TAG, STRINGS[6] + this.addedMemberIds + STRINGS[5] + this.removedMemberIds + STRINGS[9] +
                needRefresh);
    }

    /**
     * Only the first item's group ID is used, so the list must not be empty; an empty list makes
     * get(0) throw.
     */
    @Override
    public final void syncGroupInfo(final List<SyncItem> syncItems, final boolean needRefresh,
                                    final BasicCallback callback) {
        // Every member this batch touches, added or removed, is requested first so that
        // dispatchGroupEventMessages can resolve their names. A failed request ends the batch with
        // that error code, and nothing is written.
        ArrayList referenceRemoved = new ArrayList(this.addedMemberIds);
        referenceRemoved.addAll(this.removedMemberIds);
        final long groupId = ((SyncItem) syncItems.get(0)).getGroupId();
        if (!referenceRemoved.isEmpty()) {
            UserChangeNotifier.requestUsers(referenceRemoved, new UserChangeNotifier.UserInfoCallback() {
                public final void gotResult(int responseCode, String responseMessage, List<String> userNames) {
                    if (responseCode != 0) {
                        RequestGuard.postResult(callback, responseCode, responseMessage);
                    } else {
                        // needRefresh is passed as the isOffline argument of updateGroupMembers,
                        // so true selects the server fetch path.
                        GroupEventHandler.this.updateGroupMembers(groupId, syncItems, needRefresh, callback);
                    }

                }
            });
        } else {
            this.updateGroupMembers(groupId, syncItems, needRefresh, callback);
        }

    }
}
