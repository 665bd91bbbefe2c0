/*
 * Sends a contact update (target id, action type, member ids) as message type 67 and handles the
 * reply on a background task. For action 3 or 4 with code 0, it first copies the member ids into
 * the cached single or group conversation. It then posts the result to the callback and removes
 * the request from PendingRequests.pending by its key. Timeout and error fail the request with
 * fixed codes through fail.
 */
package cn.jpush.im.android.message.wire;

import cn.jpush.im.android.async.Task;
import cn.jpush.im.android.content.Conversation2;
import cn.jpush.im.android.core.protocol.contact.ContactUpdateProto;
import cn.jpush.im.android.conversation.ConversationCache;
import cn.jpush.im.android.helpers.ContactUpdate;
import cn.jpush.im.android.helpers.PendingRequests;
import cn.jpush.im.android.util.LogFacade;
import cn.jpush.im.android.util.RequestGuard;
import cn.jpush.im.android.util.UserChangeNotifier;
import com.google.gson.jpush.annotations.Expose;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public class ContactUpdateCommand extends AsyncRequest {

	public static final String TEXT;

	public static final String[] RESPONSE_STRINGS;

	// 解码字符串
	static {
		char[] chars = ""
				.toCharArray();
		int length = chars.length;
		int pos = 0;
		if (length <= 1 || length > pos) {
			do {
				int next = pos;
				while (true) {
					char c = chars[pos];
					int slot = next % 5;
					// The key comes from the index mod 5: 96, 94, 53, 78, 91 for slots 0 to 4. For
					// example, index 7 is slot 2 and uses 53.
					chars[pos] = (char) (c ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 91 : 78 : 53 : 94 : 96));
					next++;
					if (length != 0) {
						break;
					}
					pos = length;
				}
				pos = next;
			} while (length > pos);
		}
		TEXT = new String(chars).intern();
	}

	// 解码字符串表
	static {
		// Three XOR passes fill indices 0, 1 and 2 in turn as step moves from -1 to 0 to 1. Only
		// the third pass assigns RESPONSE_STRINGS.
		String[] decoded = new String[3];
		String encoded = "";
		int step = -1;
		int index = 0;
		decode: while (true) {
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			int xorPending;
			if (length <= 1) {
				xorPending = 1;
			} else {
				xorPending = 0;
			}
			while (true) {
				if (xorPending != 0) {
					int next = pos;
					while (true) {
						char c = chars[pos];
						int slot = next % 5;
						// The key comes from the index mod 5: 56, 69, 15, 27, 118 for slots 0 to
						// 4.
						chars[pos] = (char) (c ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 118 : 27 : 15 : 69 : 56));
						next++;
						if (length != 0) {
							break;
						}
						pos = length;
					}
					pos = next;
					xorPending = 0;
					continue;
				}
				if (length <= pos) {
					String value = new String(chars).intern();
					if (step != 0) {
						if (step != 1) {
							decoded[index] = value;
							encoded = "";
							step = 0;
							index = 1;
							break;
						}
						decoded[index] = value;
						RESPONSE_STRINGS = decoded;
						break decode;
					}
					decoded[index] = value;
					encoded = "";
					step = 1;
					index = 2;
					break;
				}
				xorPending = 1;
			}
		}
	}

	/**
	 * 联系人更新请求
	 */
	public ContactUpdate.Request request;
	@Expose
	public long targetId;
	@Expose
	public int actionType;
	@Expose
	public Set<Long> memberIds;

	/**
	 * Copies targetId, actionType and memberIds out of the request, so buildMessage and onResponse
	 * read these fields rather than request. The timeout is passed as the second super argument.
	 */
	public ContactUpdateCommand(long timeout, ContactUpdate.Request request, long requestKey) {
		super(67, timeout, requestKey);
		this.request = request;
		this.targetId = this.request.targetId;
		this.actionType = this.request.actionType;
		this.memberIds = this.request.memberIds;
	}

	@Override
	public final MessageEnvelope buildMessage(long id, String type) {

		ContactUpdateProto.Builder builder = ContactUpdateProto.newBuilder().setTargetId(targetId)
				.setActionType(actionType).setMemberIds(memberIds);

		return new MessageEnvelope(67, 1, id, type, builder.build());
	}

	@Override
	public final void onTimeout() {
		fail(871201, TEXT);
	}

	@Override
	public final void onResponse(MessageEnvelope envelope) {
		// Code and desc are read on the calling thread before the task is submitted. desc is the
		// meta data decoded as UTF-8.
		final int code = envelope.meta.getCode();
		final String desc = envelope.meta.getData().toStringUtf8();
		Task.submit(new Callable<Void>() {
			@Override
			public Void call() {
				LogFacade.debug(TAG, RESPONSE_STRINGS[1] + code 
				        + RESPONSE_STRINGS[0] + desc + RESPONSE_STRINGS[2] + request);
				// A targetId of 0 skips every cache update and only posts the result.
				if (0 != targetId) {
					// Action 3 updates a single conversation. The username for targetId is looked
					// up asynchronously, so posting and removal happen inside that callback, not
					// in this task.
					if (3 == actionType && code == 0) {
						UserChangeNotifier.loadUsernames(targetId, new UserChangeNotifier.UserInfoCallback() {
							@Override
							public void gotResult(int status, String desc, List<String> userlist) {
								if (0 == status) {
									// Only the first username in the list is used. The app key
									// comes from UserChangeNotifier for the same target id.
									String username = userlist.get(0);
									String appKey = UserChangeNotifier.getAppKey(ContactUpdateCommand.this.targetId);
									Conversation2 conversation =
											ConversationCache.getInstance().getSingleConversation(
                                                    username, appKey);
									if (null != conversation) {
										conversation.setMemberIds(ContactUpdateCommand.this.memberIds);
									}

								}
								// Posts the lookup's status and desc rather than the server's.
								// This runs whether or not the lookup succeeded.
								RequestGuard.postResult(callback, status, desc);
								PendingRequests.pending.remove(Long.valueOf(requestKey));
							}
						});
					} else if (4 == actionType && code == 0) {
						// Action 4 updates the group conversation only if it is already cached. No
						// lookup is needed, so the result is posted directly in this task.
						Conversation2 conversation =
								ConversationCache.getInstance().getGroupConversationIfExists(targetId);
						if (null != conversation) {
							conversation.setMemberIds(memberIds);
						}

						RequestGuard.postResult(callback, code, desc);
						PendingRequests.pending.remove(Long.valueOf(requestKey));
					} else {
						RequestGuard.postResult(callback, code, desc);
						PendingRequests.pending.remove(Long.valueOf(requestKey));
					}
				} else {
					RequestGuard.postResult(callback, code, desc);
					PendingRequests.pending.remove(Long.valueOf(requestKey));
				}

				return null;
			}
		});
	}

	@Override
	public final void onError(String desc) {
		fail(871300, desc);
	}

	public static final String TAG = ContactUpdateCommand.class.getSimpleName();

}
