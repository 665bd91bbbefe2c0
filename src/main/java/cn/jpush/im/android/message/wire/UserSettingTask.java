/*
 * Sends a kind 66 UserSetting that carries a target user id, a setting type and a setting value.
 * No action is taken on timeout, reply or error.
 */
package cn.jpush.im.android.message.wire;

import cn.jpush.im.android.network.proto.UserProtos.UserSetting;

import com.google.gson.jpush.annotations.Expose;

public final class UserSettingTask extends AsyncRequest {
    @Expose
    public int settingType;
    @Expose
    public int settingValue;
    @Expose
    public long targetUserId;

    /**
     * The constructor takes the value before the type, the opposite of the order in which the
     * fields are declared and set on the builder, so callers must pass them in the constructor's
     * order.
     */
    public UserSettingTask(long targetUserId, int settingValue, int settingType, long sentTime, long timeoutInMillis) {
        super(66, timeoutInMillis, sentTime);
        this.targetUserId = targetUserId;
        this.settingType = settingType;
        this.settingValue = settingValue;
    }

    @Override
    public final MessageEnvelope buildMessage(long clientId, String hashedLocalId) {
        UserSetting.Builder builder = UserSetting.newBuilder();
        builder.setSettingType(this.settingType).setUserId(this.targetUserId).setSettingValue(this.settingValue);
        return new MessageEnvelope(66, 1, clientId, hashedLocalId, builder.build());
    }

    @Override
    public final void onTimeout() {
    }

    @Override
    public final void onResponse(MessageEnvelope messageEnvelope) {
    }

    @Override
    public final void onError(String hashedLocalId) {
    }
}
