/*
 * Base class for a request that is sent as a MessageEnvelope and answered asynchronously, keyed by
 * requestKey in RequestTracker.pendingRequests. createTask wraps the subclass's buildMessage
 * output, built with this request's sessionKey, into a MessageRequest under the same requestKey.
 * When a reply arrives, dispatch looks the key up again and hands the reply to that pending
 * entry's onResponse, or to its onError when the reply's code ends the login. failAndRemove, also
 * reached through FailureHandler as a task continuation, reports a failure to the callback and
 * drops the pending entry.
 */
package cn.jpush.im.android.message.wire;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.network.proto.command.transport.MessageRequest;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.android.helpers.RequestTracker;
import cn.jpush.im.android.tasks.Continuation;
import cn.jpush.im.android.tasks.Task;
import cn.jpush.im.android.util.LogFacade;
import cn.jpush.im.android.util.RequestGuard;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.jpush.annotations.Expose;

import java.util.concurrent.Executor;

public abstract class AsyncRequest {
    /**
     * Filled once by the static initializer; dispatch uses entries 0 to 3 as LogFacade arguments
     * and as the error reason.
     */
    public static final String[] strings;
    /**
     * May stay null; getExecutor then picks the UI thread executor.
     */
    public BasicCallback callback;
    /**
     * Lookup key in RequestTracker.pendingRequests for dispatch and failAndRemove, and the id
     * given to MessageRequest in createTask.
     */
    @Expose
    public long requestKey = 0L;
    /**
     * Passed to buildMessage by createTask.
     */
    @Expose
    public long sessionKey = 0L;
    public int kind;

    static {
        // Decodes the XOR-obfuscated string table.
        String[] decoded = new String[4];
        String encoded = "";
        int step = -1;
        int slot = 0;
        decode:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            boolean xorPending = length <= 1;
            while (true) {
                if (xorPending) {
                    int keyIndex = pos;
                    while (true) {
                        char current = chars[pos];
                        int keySlot = keyIndex % 5;
                        chars[pos] = (char) (current ^ (keySlot != 0 ? keySlot != 1 ? keySlot != 2 ? keySlot != 3 ? 124 : 111 : 16 : 112 : 108));
                        keyIndex++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyIndex;
                    xorPending = false;
                    continue;
                }
                if (length <= pos) {
                    String value = new String(chars).intern();
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                decoded[slot] = value;
                                encoded = "";
                                step = 0;
                                slot = 1;
                                break;
                            }
                            decoded[slot] = value;
                            strings = decoded;
                            break decode;
                        }
                        decoded[slot] = value;
                        encoded = "";
                        step = 2;
                        slot = 3;
                        break;
                    }
                    decoded[slot] = value;
                    encoded = "";
                    step = 1;
                    slot = 2;
                    break;
                }
                xorPending = true;
            }
        }
    }

    /**
     * Parameter order is type, sessionKey, requestKey, so both long keys can be swapped without a
     * compile error.
     */
    public AsyncRequest(int type, long sessionKey, long requestKey) {
        this.kind = type;
        this.requestKey = requestKey;
        this.sessionKey = sessionKey;
    }

    public abstract MessageEnvelope buildMessage(long sessionKey, String version);

    public abstract void onTimeout();

    /**
     * Reporting comes before removal; once removed, a later dispatch for the same requestKey only
     * logs and delivers nothing.
     */
    public final void failAndRemove(int code, String extra) {
        RequestGuard.postResult(this.callback, code, extra);
        RequestTracker.pendingRequests.remove(Long.valueOf(this.requestKey));
    }

    public abstract void onResponse(MessageEnvelope response);

    public final void setCallback(BasicCallback callback) {
        this.callback = callback;
    }

    public abstract void onError(String reason);

    public final MessageRequest createTask(String version) {
        return new MessageRequest(this.requestKey, this.buildMessage(this.sessionKey, version));
    }

    /**
     * Background only when a callback exists and does not ask for the UI thread; a null callback
     * selects Task.UI_THREAD_EXECUTOR.
     */
    public final Executor getExecutor() {
        return this.callback != null && !this.callback.isRunInUIThread()?Task.BACKGROUND_EXECUTOR:Task.UI_THREAD_EXECUTOR;
    }

    /**
     * The reply goes to the entry found under this requestKey, which may be a different instance
     * from this.
     */
    public final void dispatch(MessageEnvelope message) {
        AsyncRequest pending = RequestTracker.pendingRequests.get(this.requestKey);
        if (pending == null) {
            LogFacade.debug(strings[0], strings[3]);
        } else {
            // meta is set only by the byte-array constructor of MessageEnvelope, so a message
            // built in code without meta throws NullPointerException here.
            int code = message.meta.getCode();
            boolean loggedOut = false;
            String reason = null;
            // Response codes that end the current login session.
            if (message.getType() != 2 && (code == 800013 || code == 800016)) {
                // The event is built from getMyInfo() before logout() runs.
                EventBus.getDefault().post(new LoginStateChangeEvent(JMessageClient.getMyInfo(), LoginStateChangeEvent.Reason.user_login_status_unexpected));
                JMessageClient.logout();
                reason = strings[2];
                loggedOut = true;
            }

            if (loggedOut) {
                LogFacade.warnDetail(strings[0], strings[1]);
                pending.onError(reason);
            } else {
                pending.onResponse(message);
            }

        }
    }

    public final int getKind() {
        return this.kind;
    }

    public final BasicCallback getCallback() {
        return this.callback;
    }

    /**
     * Continuation that ignores the finished task and fails the wrapped request with a fixed code
     * and reason.
     */
    public static final class FailureHandler implements Continuation {
        public String reason;
        public AsyncRequest task;
        public int code;

        public FailureHandler(AsyncRequest task, int code, String reason) {
            this.task = task;
            this.code = code;
            this.reason = reason;
        }

        @Override
        public final Object then(Task task) throws Exception {
            this.task.failAndRemove(this.code, this.reason);
            return null;
        }
    }
}
