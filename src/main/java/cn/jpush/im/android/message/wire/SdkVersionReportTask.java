/*
 * Sends the given content as a kind 23 SdkVersionReport. When the reply code is 0, it records the
 * current SDK version through ImCore.saveSdkVersion. Timeouts and errors are ignored.
 */
package cn.jpush.im.android.message.wire;

import cn.jpush.im.android.ImCore;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.network.proto.ReportProtos.SdkVersionReport;

import com.google.gson.jpush.annotations.Expose;
import com.google.protobuf.jpush.ByteString;

public final class SdkVersionReportTask extends AsyncRequest {
    @Expose
    public String content;

    public SdkVersionReportTask(String content, long sentTime, long timeoutInMillis) {
        super(23, timeoutInMillis, sentTime);
        this.content = content;
    }

    @Override
    public final MessageEnvelope buildMessage(long clientId, String hashedLocalId) {
        SdkVersionReport.Builder builder = SdkVersionReport.newBuilder();
        // A null content leaves the field unset instead of passing null to copyFromUtf8.
        if (this.content != null) {
            builder.setContent(ByteString.copyFromUtf8(this.content));
        }
        return new MessageEnvelope(23, 1, clientId, hashedLocalId, builder.build());
    }

    @Override
    public final void onTimeout() {
    }

    @Override
    public final void onResponse(MessageEnvelope messageEnvelope) {
        // Only a zero code saves the version, and the saved value is read from JMessageClient when
        // the reply arrives, not taken from the content that was sent.
        if (messageEnvelope.meta.getCode() == 0) {
            ImCore.saveSdkVersion(JMessageClient.getSdkVersionString());
        }
    }

    @Override
    public final void onError(String hashedLocalId) {
    }
}
