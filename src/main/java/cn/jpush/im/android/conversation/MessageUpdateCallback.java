/*
 * Finishes an async update of one message row once a table-existence Task completes: if the table
 * exists it updates the row whose column from strings[2] matches messageId, otherwise it logs and
 * completes with false. MessageDao.buildMessage chains it after tableExistsAsync to backfill the
 * app-key column.
 */
package cn.jpush.im.android.conversation;

import android.content.ContentValues;

import cn.jpush.im.android.tasks.Continuation;
import cn.jpush.im.android.tasks.Task;
import cn.jpush.im.android.util.LogFacade;
import cn.jpush.im.android.util.StringHelper;

/**
 * Continuation callback for updating a message to the db.
 */
public final class MessageUpdateCallback implements Continuation<Boolean, Task<Boolean>> {
    /**
     * Selection column and two log texts, rebuilt once with the same five-key XOR loop as
     * MessageDao.
     */
    public static final String[] strings;

    static {
        // 解码字符串表
        String[] encoded = {"", "", ""};
        for (int n = 0; n < encoded.length; n++) {
            char[] cs = encoded[n].toCharArray();
            for (int i = 0; i < cs.length; i++) {
                int mask;
                switch (i % 5) {
                    case 0:
                        mask = 68;
                        break;
                    case 1:
                        mask = 45;
                        break;
                    case 2:
                        mask = 76;
                        break;
                    case 3:
                        mask = 27;
                        break;
                    default:
                        mask = 40;
                        break;
                }
                cs[i] = (char) (cs[i] ^ mask);
            }
            encoded[n] = new String(cs).intern();
        }
        strings = encoded;
    }

    /**
     * Despite its name, this holds the table to update and is passed straight to
     * DbHelper.updateAsync.
     */
    public final String dbName;
    public final ContentValues values;
    public final int messageId;

    public MessageUpdateCallback(String table, ContentValues values, int messageId) {
        this.dbName = table;
        this.values = values;
        this.messageId = messageId;
    }

    @Override
    public Task<Boolean> then(Task<Boolean> existTask) throws Exception {
        // getResult is the Boolean from the preceding existence check; the returned Task replaces
        // the chain's result.
        if (existTask.getResult()) {
            return DbHelper.updateAsync(dbName, values,
                    StringHelper.joinWithSeparator(new String[]{strings[2]}),
                    new String[]{String.valueOf(messageId)});
        } else {
            LogFacade.debugDetail(strings[1], strings[0]);
            return Task.forResult(false);
        }
    }
}
