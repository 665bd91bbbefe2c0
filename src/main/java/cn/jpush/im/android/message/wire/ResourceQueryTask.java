/*
 * Sends a kind 64 ResourceQuery that holds one resource id, and does nothing on timeout, reply or
 * error.
 */
package cn.jpush.im.android.message.wire;

import cn.jpush.im.android.network.proto.ResourceProtos.ResourceQuery;

import com.google.gson.jpush.annotations.Expose;

public final class ResourceQueryTask extends AsyncRequest {
    @Expose
    public long resourceId;

    public ResourceQueryTask(long resourceId, long sentTime, long timeoutInMillis) {
        super(64, timeoutInMillis, sentTime);
        this.resourceId = resourceId;
    }

    @Override
    public final MessageEnvelope buildMessage(long clientId, String hashedLocalId) {
        ResourceQuery query = ResourceQuery.newBuilder().setResourceId(this.resourceId).build();
        // this.kind holds the 64 given to the superclass, so the envelope kind follows the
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
