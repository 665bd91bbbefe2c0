/*
 * Sends a kind 41 UserQuery that holds one user id, and does nothing on timeout, reply or error.
 */
package cn.jpush.im.android.message.wire;

import cn.jpush.im.android.network.proto.UserProtos.UserQuery;

import com.google.gson.jpush.annotations.Expose;

public final class UserQueryTask extends AsyncRequest {
    @Expose
    public long userId;

    public UserQueryTask(long userId, long sentTime, long timeoutInMillis) {
        super(41, timeoutInMillis, sentTime);
        this.userId = userId;
    }

    @Override
    public final MessageEnvelope buildMessage(long clientId, String hashedLocalId) {
        UserQuery query = UserQuery.newBuilder().setUid(this.userId).build();
        // this.kind holds the 41 given to the superclass, so the envelope kind follows the
        // constructor rather than a repeated literal.
        return new MessageEnvelope(this.kind, 1, clientId, hashedLocalId, query);
    }

    @Override
    public final void onTimeout() {
    }

    @Override
    public final void onResponse(MessageEnvelope result) {
    }

    @Override
    public final void onError(String localMsgId) {
    }
}
