/*
 * Turns a batch of sync events into one conversation-level task, in two steps that share the
 * processor field. processEvents reads an operation code from the element at index 1 of publicInfo
 * split on the empty string, or else from the first item's sync type. It builds a
 * ConversationSyncTask for 200 or a MemberSyncTask for 201 and merges it at once. syncGroupInfo
 * later executes that same stored task with the caller's callback, so it only does something after
 * processEvents has left processor non-null.
 */
package cn.jpush.im.android.helpers.handler;

import cn.jpush.im.android.helpers.task.ConversationSyncTask;
import cn.jpush.im.android.helpers.task.MemberSyncTask;
import cn.jpush.im.android.helpers.task.SyncTask;
import cn.jpush.im.android.network.proto.ProtoMessages;
import cn.jpush.im.android.util.LogFacade;
import cn.jpush.im.api.BasicCallback;

import java.util.List;

public class ConversationSyncHandler extends EventHandler {
    public static final String tag;
    public static final String[] strings;

    public SyncTask processor = null;

    @Override
    public final void processEvents(String publicInfo, List<ProtoMessages.SyncItem> items, int version, boolean init) {
        // Stays 0 when both inputs are absent or the text is not a number, and 0 lands in the
        // default branch below.
        int operation = 0;
        try {
            if (publicInfo != null) {
                // publicInfo takes priority; the items are only consulted when it is null.
                operation = Integer.parseInt(publicInfo.split("")[1]);
            } else if (items != null && !items.isEmpty()) {
                operation = (int) items.get(0).getSyncType();
            }
        } catch (NumberFormatException ex) {
            // The parse failure is only logged, so operation keeps 0 and no task is built.
            LogFacade.errorDetail(tag, strings[0]);
        }

        switch (operation) {
            case 200:
                processor = new ConversationSyncTask(items);
                break;
            case 201:
                processor = new MemberSyncTask(items);
                break;
            default:
                // Cleared so that syncGroupInfo does not execute a task left over from an earlier
                // batch.
                processor = null;
                LogFacade.warnDetail(tag, strings[1] + operation);
        }

        if (processor != null) {
            // Merging happens now, while execution waits for the later syncGroupInfo call.
            processor.merge();
        }
    }

    @Override
    public final void syncGroupInfo(List<ProtoMessages.SyncItem> items, boolean init, BasicCallback callback) {
        if (processor != null) {
            // With no task stored, nothing runs and the callback is not invoked.
            processor.execute(callback);
        }
    }

    public static boolean isSupportedType(int type) {
        // Matches exactly the two codes the switch in processEvents builds tasks for.
        return type >= 200 && type <= 201;
    }

    // Decodes the XOR-obfuscated string table.
    static {
        tag = ConversationSyncHandler.class.getSimpleName();
        // Each entry is XORed character by character with a key chosen by position modulo 5, then
        // interned and published through strings.
        String[] strData = new String[2];
        String[] encoded = {"", ""};
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int j = 0;
            // The first character is always decoded.
            do {
                int key;
                switch (j % 5) {
                    case 1:
                        key = 5;
                        break;
                    case 2:
                        key = 27;
                        break;
                    case 3:
                        key = 34;
                        break;
                    default:
                        key = 125;
                        break;
                }
                chars[j] = (char) (chars[j] ^ key);
                j++;
            } while (j < chars.length);
            strData[index] = new String(chars).intern();
        }
        strings = strData;
    }
}
