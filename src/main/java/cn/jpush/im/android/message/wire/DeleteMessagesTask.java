/*
 * Sends a kind 18 request that carries a list of message ids, then reacts to how it ends. The
 * constructor hands the kind and timing to AsyncRequest, and buildMessage wraps messageIds in a
 * DeleteMessages body. A timeout or an error ends in failAndRemove with a fixed code. A reply
 * first updates local state on a background task, and a FailureHandler built from the reply's code
 * and message runs afterwards.
 */
package cn.jpush.im.android.message.wire;

import cn.jpush.im.android.async.Task;
import cn.jpush.im.android.conversation.UserInfoManager;
import cn.jpush.im.android.network.proto.MessageProtos.DeleteMessages;

import com.google.gson.jpush.annotations.Expose;

import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteMessagesTask extends AsyncRequest {
    public static final String TIMEOUT_DESCRIPTION;
    @Expose
    public List<Long> messageIds;

    // Decodes the obfuscated timeout description.
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int pos = 0;
        if (length <= 1 || length > pos) {
            do {
                int index = pos;
                while (true) {
                    char c = chars[pos];
                    int key = index % 5;
                    chars[pos] = (char) (c ^ (key != 0 ? key != 1 ? key != 2 ? key != 3 ? 81 : 25 : 117 : 116 : 103));
                    index++;
                    if (length != 0) {
                        break;
                    }
                    pos = length;
                }
                pos = index;
            } while (length > pos);
        }
        TIMEOUT_DESCRIPTION = new String(chars).intern();
    }

    public DeleteMessagesTask(List<Long> messageIds, long sentTime, long timeoutInMillis) {
        super(18, timeoutInMillis, sentTime);
        this.messageIds = messageIds;
    }

    @Override
    public final MessageEnvelope buildMessage(long clientId, String hashedLocalId) {
        // The envelope uses the same kind, 18, that the constructor passed to the superclass.
        DeleteMessages content = DeleteMessages.newBuilder().addAllMessageIds(this.messageIds).build();
        return new MessageEnvelope(18, 1, clientId, hashedLocalId, content);
    }

    @Override
    public final void onTimeout() {
        // A timeout fails the request with code 871201 and the fixed timeout text, the same pair
        // that SendMessageTask and TextMessageTask use.
        failAndRemove(871201, TIMEOUT_DESCRIPTION);
    }

    @Override
    public final void onResponse(final MessageEnvelope message) {
        // The continuation gets a FailureHandler built from the reply's code and message and runs
        // on getExecutor(), so it follows the local update whatever the code was.
        Task.call(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Only code 0 leads to the update: each id in messageIds goes to
                // UserInfoManager.updateStarred with true, and a null list is skipped.
                if (message.meta.getCode() == 0) {
                    List<Long> ids = DeleteMessagesTask.this.messageIds;
                    if (ids != null) {
                        for (long id : ids) {
                            UserInfoManager.getInstance();
                            UserInfoManager.updateStarred(id, true);
                        }
                    }
                }
                return null;
            }
        }).continueWith(new FailureHandler(this, message.meta.getCode(), message.meta.getMessage().toStringUtf8()), getExecutor());
    }

    @Override
    public final void onError(String localMsgId) {
        // An error fails the request with code 871300 and uses the local message id as the
        // description.
        failAndRemove(871300, localMsgId);
    }
}
