/*
 * Sends a kind 61 GroupQuery that holds one group id, and does nothing on timeout, reply or error.
 */
package cn.jpush.im.android.message.wire;

import cn.jpush.im.android.network.proto.GroupProtos.GroupQuery;

import com.google.gson.jpush.annotations.Expose;

public final class GroupQueryTask extends AsyncRequest {
    @Expose
    public long groupId;

    public GroupQueryTask(long groupId, long sentTime, long timeoutInMillis) {
        super(61, timeoutInMillis, sentTime);
        this.groupId = groupId;
    }

    @Override
    public final MessageEnvelope buildMessage(long clientId, String hashedLocalId) {
        GroupQuery query = GroupQuery.newBuilder().setGroupId(this.groupId).build();
        // this.kind holds the 61 given to the superclass, so the envelope kind follows the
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
