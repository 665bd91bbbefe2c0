/*
 * Wraps a session token into a type 2 message, setting the token only when it is non-null. The
 * response, error and timeout handlers are empty, so this class never posts a result or removes a
 * pending entry.
 */
package cn.jpush.im.android.message.wire;

import cn.jpush.im.android.core.protocol.auth.SessionProto;
import com.google.gson.jpush.annotations.Expose;
import com.google.protobuf.jpush.ByteString;

public final class SessionCommand extends AsyncRequest {


	/**
	 * 当前登陆的令牌
	 */
	@Expose
	public String token;

	/**
	 * Timeout is the last parameter here but is passed second to super, after the type 2.
	 */
	public SessionCommand(String token, long requestKey, long timeout) {
		super(2, timeout, requestKey);
		this.token = token;
	}

	@Override
	public final MessageEnvelope buildMessage(long id, String messageType) {
		SessionProto.Builder builder = SessionProto.newBuilder();
		if (null != this.token) {
			builder.setToken(ByteString.copyFromUtf8(token));
		}

		return new MessageEnvelope(2, 1, id, messageType, builder.build());
	}

	@Override
	public final void onError(String description) {

	}

	@Override
	public final void onResponse(MessageEnvelope envelope) {

	}

	@Override
	public final void onTimeout() {

	}

}
