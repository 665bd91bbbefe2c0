/*
 * Builds group event notifications that record a group ID, an operator, an event type, the
 * affected users and, optionally, other group members. The static factory `create` checks its
 * inputs and converts the ID lists to strings. It flags whether the current user is among the
 * targets, then calls the seven-argument constructor. That constructor chains to the six-argument
 * one, so the fields are filled in a single path.
 */
package cn.jpush.im.android.content;

import cn.jpush.im.android.ImCore;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.util.Logger;
import cn.jpush.im.android.util.RequestGuard;

import java.util.ArrayList;
import java.util.List;

public class GroupEventNotification extends EventNotificationContent {
    public static final String logMessage;
    public static final String simpleName;

    static {
        // the message literal is XOR-encoded with a repeating 5-char key
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int k = i % 5;
            chars[i] = (char) (chars[i] ^ (k == 0 ? 6 : k == 1 ? 50 : k == 2 ? 58 : k == 3 ? 109 : 90));
        }
        logMessage = new String(chars).intern();
        simpleName = GroupEventNotification.class.getSimpleName();
    }

    public GroupEventNotification(long gid, long operatorId, EventNotificationType type,
                                  List<String> userNames, List<String> userDisplayNames,
                                  boolean isContainsMyself) {
        this.contentType = ContentType.eventNotification;
        this.groupID = gid;
        this.operator = operatorId;
        this.eventNotificationType = type;
        this.userNames = userNames;
        this.userDisplayNames = userDisplayNames;
        this.isContainsMyself = isContainsMyself;
    }

    public GroupEventNotification(long gid, long operatorId, EventNotificationType type,
                                  List<String> userNames, List<String> userDisplayNames,
                                  boolean isContainsMyself, List<String> otherMemberDisplayNames) {
        this(gid, operatorId, type, userNames, userDisplayNames, isContainsMyself);
        this.otherMemberDisplayNames = otherMemberDisplayNames;
    }

    public static GroupEventNotification create(long gid, long operatorId, EventNotificationType type,
                                                List<Long> targetIDs, List<String> targetNames, List<Long> mResult) {
        // If either target list is empty, the factory logs a warning and returns null, so callers
        // must check for null before using the result.
        if (targetIDs.isEmpty() || targetNames.isEmpty()) {
            Logger.w(simpleName, logMessage);
            return null;
        }
        List<String> targetIDList = RequestGuard.convertIdsToStrings(targetIDs);
        // Wrapping the current user ID with `Long.valueOf` makes `contains` compare by value
        // against the boxed IDs in the list.
        boolean isContainsMyself = targetIDs.contains(Long.valueOf(ImCore.getCurrentUserId()));
        List<String> otherMembers = null;
        if (mResult != null) {
            // only the first 300 members are considered, minus the operator and the current user
            List<Long> otherLongMembers = new ArrayList();
            // The members are copied into a new list, so the removals below never change the
            // caller's `mResult`. For example, with 350 members only indices 0 to 299 are kept.
            otherLongMembers.addAll(mResult.size() > 300 ? mResult.subList(0, 300) : mResult);
            // Passing a `Long` selects `remove(Object)` rather than `remove(int index)`. Only the
            // first matching entry is removed.
            otherLongMembers.remove(Long.valueOf(operatorId));
            otherLongMembers.remove(Long.valueOf(ImCore.getCurrentUserId()));
            otherMembers = RequestGuard.convertIdsToStrings(otherLongMembers);
        }
        return new GroupEventNotification(gid, operatorId, type, targetNames, targetIDList,
                isContainsMyself, otherMembers);
    }
}
