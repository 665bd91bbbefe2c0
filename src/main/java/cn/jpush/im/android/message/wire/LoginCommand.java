/*
 * Builds the login message (type 1) from username, password, app key and a fixed client type, then
 * handles the reply on a background task. On code 0 the uid is taken from the envelope's
 * timestamp. Only after UserLoader finishes does it store uid, username, password and SDK version,
 * clear PendingRequests, and start fetches of user info, black list, no-disturb list, blocked
 * groups and friends. At that point it also remaps the platform if the login state is -100. In
 * both branches the result is posted to the callback and the request is removed from
 * PendingRequests.pending.
 */
package cn.jpush.im.android.message.wire;

import cn.jpush.im.android.ImCore;
import cn.jpush.im.android.async.Task;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetNoDisurbListCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.core.protocol.auth.LoginProto;
import cn.jpush.im.android.common.MessageNotifier;
import cn.jpush.im.android.conversation.loader.UserLoader;
import cn.jpush.im.android.helpers.PendingRequests;
import cn.jpush.im.android.tasks.GetBlackListTask;
import cn.jpush.im.android.tasks.GetBlockedGroupsTask;
import cn.jpush.im.android.tasks.GetFriendListTask;
import cn.jpush.im.android.tasks.GetNoDisturbListTask;
import cn.jpush.im.android.tasks.GetUserInfoTask;
import cn.jpush.im.android.util.LogFacade;
import cn.jpush.im.android.util.RequestGuard;
import com.google.gson.jpush.annotations.Expose;
import com.google.protobuf.jpush.ByteString;

import java.util.List;
import java.util.concurrent.Callable;

public final class LoginCommand extends AsyncRequest {

	public static final String[] STRINGS;

	public static final String[] RESPONSE_STRINGS;

	public static final String[] LOADED_STRINGS;

	// 解码字符串表
	static {
		// Three XOR passes fill indices 0, 1 and 2 in turn as step moves from -1 to 0 to 1. The
		// third pass assigns STRINGS.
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
						// The key comes from the index mod 5: 65, 19, 73, 103, 1 for slots 0 to 4.
						// For example, index 6 is slot 1 and uses 19.
						chars[pos] = (char) (c ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 1 : 103 : 73 : 19 : 65));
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
						STRINGS = decoded;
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

	// 解码字符串表
	static {
		// Two passes fill index 0 and then index 1 as step moves from -1 to 0. The second pass
		// assigns RESPONSE_STRINGS.
		String[] decoded = new String[2];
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
						// The key comes from the index mod 5: 124, 107, 116, 93, 53 for slots 0 to
						// 4.
						chars[pos] = (char) (c ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 53 : 93 : 116 : 107 : 124));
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
				xorPending = 1;
			}
		}
	}

	// 解码字符串表
	static {
		// Four passes fill indices 0 to 3 in order as step moves through -1, 0, 1 and 2. The
		// fourth pass assigns LOADED_STRINGS.
		String[] decoded = new String[4];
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
						// The key comes from the index mod 5: 81, 97, 86, 107, 76 for slots 0 to
						// 4.
						chars[pos] = (char) (c ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 76 : 107 : 86 : 97 : 81));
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
							if (step != 2) {
								decoded[index] = value;
								encoded = "";
								step = 0;
								index = 1;
								break;
							}
							decoded[index] = value;
							LOADED_STRINGS = decoded;
							break decode;
						}
						decoded[index] = value;
						encoded = "";
						step = 2;
						index = 3;
						break;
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
	 * 用户名
	 */
	@Expose
	public String username;

	/**
	 * 密码
	 */
	@Expose
	public String password;

	/**
	 * 客户端类型
	 */
	@Expose
	public int clientType;

	/**
	 * 应用程序标识
	 */
	@Expose
	public String appKey;

	/**
	 * Client type is always 1, and the second super argument is 0, whereas the other commands pass
	 * a timeout there.
	 */
	public LoginCommand(String username, String password, String appKey, long requestKey) {
		super(1, 0, requestKey);
		this.username = username;
		this.password = password;
		this.clientType = 1;
		this.appKey = appKey;
	}

	@Override
	public final MessageEnvelope buildMessage(long id, String messageType) {
		// Each string field is set only when it is non-null, as UTF-8 bytes. A null field stays
		// unset in the builder.
		LoginProto.Builder builder = LoginProto.newBuilder().setClientType(this.clientType);
		if (null != this.username) {
			builder.setUsername(ByteString.copyFromUtf8(this.username));
		}
		if (null != this.password) {
			builder.setPassword(ByteString.copyFromUtf8(this.password));
		}
		if (null != this.appKey) {
			builder.setAppKey(ByteString.copyFromUtf8(this.appKey));
		}

		return new MessageEnvelope(1, 1, id, messageType, builder.build());

	}

	@Override
	public final void onTimeout() {
		// Timeout uses fail with code 871201, the same code AsyncCommand uses, but not
		// failAndRemove.
		fail(871201, STRINGS[0]);
	}

	@Override
	public final void onResponse(final MessageEnvelope envelope) {
        // Logged on the calling thread. The reply itself is read and handled inside the submitted
        // task.
        LogFacade.debug(STRINGS[2], STRINGS[1]);
        Task.submit(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final int code = envelope.meta.getCode();
                final String desc = envelope.meta.getData().toStringUtf8();
                if (0 == code) {
                    // On success the envelope's timestamp field carries the uid.
                    final long uid = envelope.timestamp;
                    // Everything below waits for onLoaded. Until it runs, nothing is stored, no
                    // callback is posted and the request stays pending.
                    UserLoader.load(uid, new UserLoader.LoadCallback() {
                        @Override
                        public void onLoaded() {
                            // 存储登录信息
                            LogFacade.debug(LOADED_STRINGS[1], LOADED_STRINGS[2]
                                    + username + LOADED_STRINGS[3] + "***" + LOADED_STRINGS[0] + uid);
                            // Stored before PendingRequests is cleared and before the fetch tasks
                            // start.
                            ImCore.setUid(uid);
                            ImCore.setUsername(username);
                            ImCore.setPassword(password);
                            ImCore.setSdkVersion(JMessageClient.getSdkVersionString());
                            // Clears pending requests before the new fetches are queued. The
                            // explicit removal of this request's key still runs afterwards.
                            PendingRequests.clear();
                            new GetUserInfoTask(uid, null, true, false).execute();
                            new GetBlackListTask(null, false).execute();
                            // Only the no-disturb fetch has a callback, and it starts
                            // MessageNotifier through start2 whatever status it gets.
                            new GetNoDisturbListTask(new GetNoDisurbListCallback() {

                                @Override
                                public void gotResult(int status, String desc,
                                        List<UserInfo> userlist, List<GroupInfo> grouplist) {
                                    MessageNotifier.getInstance().start2();
                                }
                            }, false).execute();
                            new GetBlockedGroupsTask(null, false).execute();
                            new GetFriendListTask(null, false).execute();
                            // The platform is remapped only when the login state is -100.
                            int state = ImCore.getLoginState();
                            if (-100 == state) {
                                // Maps 0 to Integer.MIN_VALUE, 1 to MAX_VALUE, 2 to 6, 3 to 5 and
                                // 4 to 0. Any other value, and -100 itself, becomes MAX_VALUE. For
                                // example, platform 3 is saved as 5.
                                int plate = ImCore.getPlatform();
                                if (-100 != plate) {
                                    switch(plate) {
                                        case 0:
                                            plate = Integer.MIN_VALUE;
                                            break;
                                        case 1:
                                            plate = Integer.MAX_VALUE;
                                            break;
                                        case 2:
                                            plate = 6;
                                            break;
                                        case 3:
                                            plate = 5;
                                            break;
                                        case 4:
                                            plate = 0;
                                            break;
                                        default:
                                            plate = Integer.MAX_VALUE;
                                    }
                                } else {
                                    plate = Integer.MAX_VALUE;
                                }
                                ImCore.setPlatform(plate);
                            }

                            // Posts the server's code (0 here) and desc after all fetch tasks have
                            // been started.
                            RequestGuard.postResult(callback, code, desc);
                            PendingRequests.pending.remove(Long.valueOf(requestKey));
                        }
                    });
                } else {
                    // A nonzero code is logged, reported and removed from pending, and no session
                    // state is changed.
                    LogFacade.debug(RESPONSE_STRINGS[0], RESPONSE_STRINGS[1] + code);
                    RequestGuard.postResult(callback, code, desc);
                    PendingRequests.pending.remove(Long.valueOf(requestKey));
                }
                return null;
            }
        });
	}

	@Override
	public final void onError(String description) {
		// Errors fail with code 871300 through fail.
		fail(871300, description);
	}

}
