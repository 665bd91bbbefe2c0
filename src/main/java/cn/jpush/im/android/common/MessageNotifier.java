/*
 * Turns incoming IM messages into message entities, optionally downloads image or voice media
 * first, and then delivers them. Delivery caches any missing sender or group info, updates the
 * conversation's last message, posts a MessageEvent on the EventBus and may show an Android
 * status-bar notification. While running is false, deliveries go into queue instead; start sets it
 * true and drains the queue on a new thread, and clearNotifications sets it false and empties the
 * queue. Notifications use one id per conversation, the hash of target id plus app key, which
 * cancelNotification reuses; lastNotifyTime throttles alerts across all conversations.
 */
package cn.jpush.im.android.common;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.im.android.AppContext;
import cn.jpush.im.android.ImCore;
import cn.jpush.im.android.executor.Task;
import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.MediaContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.content.Conversation2;
import cn.jpush.im.android.entity.GroupEntity;
import cn.jpush.im.android.content.MessageEntity;
import cn.jpush.im.android.content.UserEntity;
import cn.jpush.im.android.protocol.message.GroupProtos;
import cn.jpush.im.android.protocol.message.ProtoMessages;
import cn.jpush.im.android.conversation.ConversationCache;
import cn.jpush.im.android.conversation.GroupTable;
import cn.jpush.im.android.conversation.UserInfoManager;
import cn.jpush.im.android.download.MediaDownloader;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.android.tasks.AbstractTask;
import cn.jpush.im.android.tasks.GetGroupInfoTask;
import cn.jpush.im.android.tasks.GetGroupMembersTask;
import cn.jpush.im.android.tasks.GetUserInfoTask;
import cn.jpush.im.android.util.LogFacade;
import cn.jpush.im.android.util.MessageUtils;
import cn.jpush.im.android.util.RequestGuard;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 处理收消息与通知相关
 */
public final class MessageNotifier {

	/** 运行时按位异或解码的字符串表 */
	public static final String[] STRINGS;
	/** 消息队列处理线程使用的字符串表 */
	public static final String[] WORKER_STRINGS;
	/** 媒体下载回调使用的字符串表 */
	public static final String[] CALLBACK_STRINGS;

	static {
		// Each table is decoded once at class load with its own five-value key, before instance
		// fields such as nm read STRINGS.
		STRINGS = decode(new String[] {
				"", "", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "", "" },
				new int[] { 34, 40, 59, 33, 110 });
		WORKER_STRINGS = decode(new String[] { "", "" }, new int[] { 91, 48, 74, 111, 55 });
		CALLBACK_STRINGS = decode(new String[] { "", "" }, new int[] { 86, 114, 127, 35, 44 });
	}

	/**
	 * False means handleMessage queues deliveries instead of running them; start and
	 * clearNotifications toggle it.
	 */
	public AtomicBoolean running = new AtomicBoolean(false);
	/**
	 * Lazily created singleton, assigned only inside the synchronized getInstance.
	 */
	public static MessageNotifier instance;
	/**
	 * Starting at 0 makes the first notification always alert, because its distance from now is
	 * far over 5000 ms.
	 */
	public long lastNotifyTime = 0;
	/**
	 * Holds QueuedMessage items while running is false; the thread started by start drains it.
	 */
	public MessageQueue queue = new MessageQueue();

	/**
	 * Resolved when the singleton is constructed, so AppContext.context must be set before the
	 * first getInstance call.
	 */
	public NotificationManager nm = (NotificationManager) AppContext.context
			.getSystemService(STRINGS[39]);
	/**
	 * Supplies info.icon, used as both the small and large notification icon.
	 */
	public ApplicationInfo info = AppContext.context.getApplicationInfo();

	/**
	 * Each char is XORed with key[position % key.length], so the key repeats; with a five-value
	 * key, position 7 uses key[2]. Results are interned.
	 */
	private static String[] decode(String[] encoded, int[] key) {
		String[] decoded = new String[encoded.length];
		for (int i = 0; i < encoded.length; i++) {
			char[] chars = encoded[i].toCharArray();
			int position = 0;
			do {
				chars[position] = (char) (chars[position] ^ key[position % key.length]);
				position++;
			} while (position < chars.length);
			decoded[i] = new String(chars).intern();
		}
		return decoded;
	}

	public static synchronized MessageNotifier getInstance() {
		if (instance == null) {
			instance = new MessageNotifier();
		}
		return instance;
	}

	/**
	 * Download callback that, once media finishes, feeds the message back into handleMessage with
	 * the flags chosen when the download started.
	 */
	public final class MediaDownloadCallback extends DownloadCompletionCallback {

		public MessageEntity message;
		public boolean dispatchOnComplete = true;
		public boolean notifyFlag = true;

		public MediaDownloadCallback(MessageEntity msg, boolean dispatchComplete,
				boolean notifyFlag) {
			super(false);
			this.message = msg;
			this.dispatchOnComplete = dispatchComplete;
			this.notifyFlag = notifyFlag;
		}

		@Override
		public void onComplete(int status, String desc, File file) {
			String targetId = message.getTargetID();
			ConversationType targetType = message.getTargetType();
			Conversation2 conv = ConversationCache.getInstance().getConversation(targetType,
					targetId, message.getTargetAppKey());
			if (conv == null) {
				LogFacade.warn(CALLBACK_STRINGS[0], CALLBACK_STRINGS[1]);
				return;
			}
			if (dispatchOnComplete) {
				handleMessage(message, notifyFlag);
			}
		}
	}

	/**
	 * Both paths deliver with notify set to true and pass this method's flag as
	 * dispatchOnComplete. The queue path does this through QueuedMessage, which stores the flag in
	 * media and fixes notify to true.
	 */
	private void handleMessage(final MessageEntity message, final boolean notify) {
		if (!running.get()) {
			LogFacade.debug(STRINGS[0], STRINGS[2] + queue.size);
			queue.put(new QueuedMessage(message, notify));
		} else {
			LogFacade.debug(STRINGS[0], STRINGS[1]);
			deliverMessage(message, true, notify);
		}
	}

	/**
	 * Returns true only for image (thumbnail) and voice, where delivery is deferred to
	 * MediaDownloadCallback; any other type starts no download and the caller must deliver itself.
	 */
	private boolean handleMedia(MessageEntity message, boolean dispatchOnComplete,
			boolean notifyFlag, boolean autoDownload) {
		boolean mediaFlag = true;

		MediaDownloader downloader = new MediaDownloader();
		switch (message.getContentType()) {
		case image:
			downloader.downloadThumbnail(message,
					new MediaDownloadCallback(message, dispatchOnComplete, notifyFlag), autoDownload);
			break;
		case voice:
			downloader.downloadVoice(message,
					new MediaDownloadCallback(message, dispatchOnComplete, notifyFlag), autoDownload);
			break;
		default:
			mediaFlag = false;
		}
		return mediaFlag;
	}

	/**
	 * Rejects the message when the user-id check fails. Otherwise it builds the entity and
	 * delivers it now, or after its media download, with both dispatch and notify on. It returns
	 * before any download completes.
	 */
	private MessageEntity parseMessage(ProtoMessages.ProtoMessage msg, int type) {
		if (!RequestGuard.checkUserId(STRINGS[4])) {
			LogFacade.warnDetail(STRINGS[0], STRINGS[6]);
			return null;
		}

		ProtoMessages.ProtoPayload payload = msg.getPayload();
		LogFacade.debug(STRINGS[0], STRINGS[5] + payload.getContent().toStringUtf8());
		LogFacade.debug(STRINGS[0], STRINGS[8] + msg.getHeader().getTargetId() + STRINGS[3]
				+ msg.getHeader().getTargetType() + STRINGS[7] + msg.getHeader().getAppKey());

		MessageEntity message = (MessageEntity) MessageUtils.buildMessage(msg, type);
		if (!handleMedia(message, true, true, false)) {
			handleMessage(message, true);
		}
		return message;
	}

	/**
	 * Skips delivery and goes straight to showNotification, so all of its suppression checks still
	 * apply.
	 */
	public final void notifyMessage(MessageEntity message) {
		if (message != null) {
			showNotification(message);
		}
	}

	/**
	 * A missing conversation makes this a logged no-op. A non-numeric group id also returns early,
	 * before the event is posted or a notification is shown.
	 */
	private void deliverMessage(MessageEntity message, boolean notify, boolean dispatchOnComplete) {
		if (message == null) {
			LogFacade.infoDetail(STRINGS[0], STRINGS[41]);
			return;
		}

		Conversation2 conv = ConversationCache.getInstance().getConversation(message.getTargetType(),
				message.getTargetID(), message.getTargetAppKey());
		if (conv != null) {
			switch (conv.getType()) {
			case single:
				// Starts a fetch of the peer's user info only when it is not cached; delivery
				// continues without waiting for it.
				UserInfoManager.getInstance();
				if (UserInfoManager.getUser(conv.getTargetId(), conv.getTargetAppKey()) == null) {
					AbstractTask asyncTask = new GetUserInfoTask(conv.getTargetId(), conv.getTargetAppKey(),
							null, false, false);
					asyncTask.execute();
				}
				break;
			case group:
				long groupId;
				try {
					groupId = Long.parseLong(conv.getTargetId());
				} catch (NumberFormatException e) {
					LogFacade.errorDetail(STRINGS[0], STRINGS[42]);
					return;
				}
				GroupEntity group = GroupTable.getGroup(groupId);
				// Fetches group info when the group is unknown, otherwise fetches members only if
				// the cached member set is null or empty.
				if (group == null) {
					AbstractTask asyncTask = new GetGroupInfoTask(groupId, null, false, false, false);
					asyncTask.execute();
				} else {
					Set<Long> memberList = group.getMemberIds();
					if (memberList == null || memberList.isEmpty()) {
						AbstractTask asyncTask = new GetGroupMembersTask(groupId, null, false, true);
						asyncTask.execute();
					}
				}
				break;
			default:
				break;
			}
			// Only a dispatching delivery refreshes stale sender info, records the last message
			// and posts the event; notification below is decided independently.
			if (dispatchOnComplete) {
				UserInfo user = message.getFromUser();
				if (user != null) {
					// The sender info is refetched when the message carries a newer sender
					// modification time than the cached user; for example, 200 against 150
					// triggers GetUserInfoTask.
					if (message.getSenderUserInfoMTime() > user.getmTime()) {
						LogFacade.debug(STRINGS[0], STRINGS[40]);
						new GetUserInfoTask(user.getUserID(), null, true, false).execute();
					}
				}
				
				conv.setLastMessage(message.getServerMessageId(), message.getCreateTime());
				postMessageEvent(message);
			}
			// Only received messages notify, never ones sent from this side.
			if (notify && message.getDirect() == MessageDirect.receive) {
				showNotification(message);
			}
		} else {
			LogFacade.debug(STRINGS[0], STRINGS[43]);
		}
	}

	/**
	 * 处理一批收到的消息
	 */
	public final Collection<MessageEntity> processMessages(final long groupId,
			final List<ProtoMessages.ProtoMessage> msgList, final Map<Long, GroupProtos.GroupMemberProto> mListMap,
			final Collection<Long> msgNotifyTypeMap, final Collection<Long> msgDeleteList) {
		// Returns null without building anything when the user-id check fails or buildMessageList
		// returns null; otherwise it returns every built message.
		if (!RequestGuard.checkUserId(STRINGS[11])) {
			LogFacade.warnDetail(STRINGS[0], STRINGS[12]);
			return null;
		}

		final List<MessageEntity> messages = MessageUtils.buildMessageList(groupId, msgList,
				mListMap, msgNotifyTypeMap, msgDeleteList);
		if (messages == null) {
			return null;
		}
		int cntMedia = 0;
		MessageEntity notifyMessage = null;
		final Object[] obj = messages.toArray();
		// Notification and dispatch happen only when msgNotifyTypeMap is non-empty, and then only
		// for the batch's last message.
		final boolean notifyFlag = !msgNotifyTypeMap.isEmpty();
		boolean isLastOne = false;
		for (int i = 0, len = obj.length; i < len; i++) {
			final MessageEntity msg = (MessageEntity) obj[i];
			// notifyMessage becomes the last message in the batch whose options show a
			// notification; it stays null if none do, and deliverMessage then logs and returns.
			if (msg.getSendingOptions().isShowNotification()) {
				notifyMessage = msg;
			}
			// Only media messages among the last 20 are downloaded. With len 25, indices 0 to 4
			// give len - 20 = 5 > i and are skipped, and media messages at indices 5 to 24 are
			// downloaded.
			if (len > 20 && len - 20 > i
					|| !(msg.getContent() instanceof MediaContent)) {
				cntMedia = 0;
			} else {
				cntMedia = 1;
			}

			if (len - 1 == i) {
				isLastOne = true;
			}
			if (cntMedia != 0) {
				// Earlier media downloads deliver nothing. Only the last message's download
				// dispatches, and then it is that media message, not notifyMessage, that is
				// delivered with its own notify flag set to false.
				handleMedia(msg, notifyFlag && isLastOne, false, true);
			} else {
				// When the last message is not a downloaded media message, delivery uses
				// notifyMessage with dispatch off. It can notify but posts no event.
				if (notifyFlag && isLastOne) {
					handleMessage(notifyMessage, false);
				}
			}
		}
		return messages;
	}

	/**
	 * Runs parseMessage on the Task executor and discards the built message.
	 */
	public final void submitMessage(final ProtoMessages.ProtoMessage msg, final int type) {
		Task.submit(new Callable<Object>() {
			@Override
			public Object call() throws Exception {
				parseMessage(msg, type);
				return null;
			}
		});
	}

	/**
	 * Shows nothing when notice mode is 1, the target has no-disturb set to 1, the sending options
	 * hide notifications, or the target is the current conversation. It also shows nothing when
	 * the notify flags' top bit is set, or when custom content lacks custom notification.
	 */
	private void showNotification(MessageEntity message) {
		boolean noticeMode = 1 == ImCore.getNoticeMode();
		ConversationType t = message.getTargetType();
		String key = null;
		boolean noDisturb = false;
		if (ConversationType.single == t) {
			// Single chats compare target id plus app key against AppContext.currentUserKey,
			// groups compare the target id alone.
			key = message.getTargetID() + message.getTargetAppKey();
			noDisturb = 1 == ((UserInfo) message.getTargetInfo()).getNoDisturb();
		} else {
			key = message.getTargetID();
			noDisturb = 1 == ((GroupInfo) message.getTargetInfo()).getNoDisturb();
		}
		boolean showNoti = true;
		if (message.getSendingOptions() != null) {
			showNoti = message.getSendingOptions().isShowNotification();
		} 
		
		boolean currentConversation = key.equals(AppContext.currentUserKey);
		boolean foregroundDisable = ((ImCore.getNotifyFlags() & 0x80000000) != 0) ? true : false;
		// Non-custom content always passes this check.
		boolean customNotification = message.getContentType() == ContentType.custom ?
				((message.getSendingOptions() != null && 
					message.getSendingOptions().isCustomNotficationEnabled()) ? true:false) : true;
		if (!noticeMode && !noDisturb && showNoti && !currentConversation && !foregroundDisable && customNotification) {
			long now = System.currentTimeMillis();
			int flags = ImCore.getNotifyFlags();
			long distance = Math.abs(now - lastNotifyTime);
			// 5 秒内的连续通知不再响铃、振动或闪灯
			if (distance < 5000L) {
				flags = 0;
			} else {
				// lastNotifyTime moves only on an alerting notification. With alerts at 0 s, a
				// message at 3 s is silent and one at 6 s alerts again, measured from 0 s.
				lastNotifyTime = now;
			}
			Notification noti = null;
			Conversation2 conv = ConversationCache.getInstance().getConversation(message.getTargetType(),
					message.getTargetID(), message.getTargetAppKey());
			if (conv == null) {
				LogFacade.warn(STRINGS[0], STRINGS[29]);
			} else {
				int unReadMsgCount = conv.getUnReadMsgCnt();
				UserEntity fromUser = (UserEntity) message.getFromUser();
				String name = message.getFromName();
				// A non-empty name with name type 1 is kept as is. Otherwise the sender's note
				// name wins, and an empty name falls back to the display name, or to the sender id
				// when there is no user.
				if (TextUtils.isEmpty(name) || 1 != message.getFromNameType()) {
					if ((null != fromUser) && !TextUtils.isEmpty(fromUser.getNotename())) {
						name = fromUser.getNotename();
					} else if (TextUtils.isEmpty(name)) {
						name = fromUser != null ? fromUser.getDisplayName(false) : message.getFromID();
					}
				}

				String content = "";
				String extra = "";
				// The unread count is appended to the title only when more than one message is
				// unread.
				if (unReadMsgCount > 1) {
					extra = String.format(Locale.CHINA, STRINGS[34], unReadMsgCount);
				}
				String title = null;
				// Group titles fall back from group name to conversation title to a fixed string;
				// single chats use the resolved sender name.
				if (ConversationType.group == conv.getType()) {
					GroupEntity groupInfo = (GroupEntity)conv.getTargetInfo();
					if (groupInfo != null && !TextUtils.isEmpty(groupInfo.getGroupName())) {
						title = groupInfo.getGroupName();
					} else if (!TextUtils.isEmpty(conv.getTitle())) {
						title = conv.getTitle();
					} else {
						title = STRINGS[15];
					}
				} else {
					title = name;
				}

				title += extra;
				String tickerText = null;
				if (ContentType.prompt != message.getContentType()) {
					// Custom notifications replace the title, dropping the unread suffix, and
					// build content from the at-prefix, when the message mentions this user or
					// all, plus the custom text.
					if (message.getSendingOptions() != null && message.getSendingOptions().isCustomNotficationEnabled()) {
						title = message.getSendingOptions().getNotificationTitle();
						content = "";
						if (message.isAtMe() || message.isAtAll()) {
							content += message.getSendingOptions().getNotificationAtPrefix();
						}
						LogFacade.debug(STRINGS[0], STRINGS[37] + message.isAtMe() + STRINGS[30] + message.isAtAll() + 
								STRINGS[35] + message.getSendingOptions().getNotificationAtPrefix());
						content += message.getSendingOptions().getNotificationText();
						LogFacade.debug(STRINGS[0], STRINGS[19] +content);
						tickerText = content;
					} else {
						String atTag = "";
						if (message.isAtMe()) {
							atTag = STRINGS[16];
						}
						// When both flags are set, the at-all tag overrides the at-me tag.
						if (message.isAtAll()) {
							atTag = STRINGS[25];
						}
						content = atTag + name + "";
						// Text shows its text; each other type gets a fixed label, with different
						// strings for the ticker and the content.
						switch (message.getContentType()) {
						case text: {
							TextContent tmp = (TextContent) message.getContent();
							content += tmp.getText();
							tickerText = content;
							break;
						}
						case image: {
							tickerText = content + STRINGS[28];
							content += STRINGS[32];
							break;
						}
						case voice: {
							tickerText = content + STRINGS[27];
							content += STRINGS[26];
							break;
						}
						case location: {
							tickerText = content + STRINGS[38];
							content += STRINGS[20];
							break;
						}
						case video: {
							tickerText = content + STRINGS[22];
							content += STRINGS[21];
							break;
						}
						case file: {
							tickerText = content + STRINGS[14];
							content += STRINGS[17];
							break;
						}
						default: {
							tickerText = content + STRINGS[18];
							content += STRINGS[13];
							break;
						}
						}
					}
				} else {
					PromptContent tmp = (PromptContent) message.getContent();
					content = tmp.getPromptText();
					tickerText = content;
				}
				
				// The broadcast carries the target and message ids. The request code is the same
				// per-conversation hash as the notification id, so FLAG_UPDATE_CURRENT rewrites
				// the extras of that conversation's existing pending intent.
				Intent intent = new Intent(STRINGS[24]);
				intent.addCategory(AppContext.context.getPackageName());
				intent.putExtra(STRINGS[23], message.getTargetID());
				intent.putExtra(STRINGS[33], message.getTargetAppKey());
				intent.putExtra(STRINGS[36], conv.getType().toString());
				intent.putExtra(STRINGS[31], message.getServerMessageId());
				final PendingIntent p = PendingIntent.getBroadcast(AppContext.context, (message.getTargetID() + message.getTargetAppKey()).hashCode(),
						intent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				// Before Honeycomb the legacy constructor is used; Notification.Builder then needs
				// getNotification before Jelly Bean and build from Jelly Bean on.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
					@SuppressWarnings("deprecation")
					Notification no = new Notification();
					no.setLatestEventInfo(AppContext.context, title, content, p);
					no.icon = info.icon;
					no.when = System.currentTimeMillis();
					no.tickerText = tickerText;
					no.flags = Notification.FLAG_AUTO_CANCEL;
					noti = no;
				} else {
					Notification.Builder n = new Notification.Builder(AppContext.context).setContentTitle(title)
							.setContentText(content).setTicker(tickerText).setSmallIcon(info.icon)
							.setLargeIcon(BitmapFactory.decodeResource(AppContext.context.getResources(), info.icon))
							.setAutoCancel(true).setContentIntent(p);
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
						noti = n.getNotification();
					} else {
						noti = n.build();
					}
				}

				// Bits 1, 2 and 4 of the notify flags add sound, vibration and lights; all are off
				// inside the 5-second throttle window.
				if ((flags & 1) != 0) {
					noti.defaults |= Notification.DEFAULT_SOUND;
				}
				if ((flags & 2) != 0) {
					noti.defaults |= Notification.DEFAULT_VIBRATE;
				}
				if ((flags & 4) != 0) {
					noti.flags |= Notification.FLAG_SHOW_LIGHTS;
					noti.defaults |= Notification.DEFAULT_LIGHTS;
				}
			}
			if (noti != null) {
				// The same id replaces the conversation's previous notification rather than
				// stacking a new one.
				nm.notify((message.getTargetID() + message.getTargetAppKey()).hashCode(), noti);
			}
		}
	}

	/**
	 * Static so it can be called without an instance; it wraps the message in a MessageEvent with
	 * code 0.
	 */
	public static void postMessageEvent(Message msg) {
		MessageEvent msgEvent = new MessageEvent(0, STRINGS[9], msg);
		EventBus.getDefault().post(msgEvent);
	}

	/**
	 * Uses the same id as showNotification; a null id or app key cancels nothing.
	 */
	public final void cancelNotification(final String targetId, final String targetAppKey) {
		if (targetId != null && targetAppKey != null) {
			nm.cancel((targetId + targetAppKey).hashCode());
		}
	}

	/**
	 * Also stops delivery, so later messages are queued until start is called again, and drops
	 * anything already queued.
	 */
	public final void clearNotifications() {
		nm.cancelAll();
		running.set(false);
		queue.clear();
	}

	public final void start() {
		running.set(true);
		// The drain thread exits as soon as the queue is empty; items queued later wait for
		// another start call unless running stays true.
		if (running.get()) {
			LogFacade.debug(STRINGS[0], STRINGS[10] + queue.size);
			Thread worker = new Thread(new Runnable() {
				@Override
				public void run() {
					while (queue.hasItems()) {
						LogFacade.debug(WORKER_STRINGS[1], WORKER_STRINGS[0] + queue.size);
						QueuedMessage message = (QueuedMessage) queue.take();
						deliverMessage(message.message, message.notify, message.media);
					}
				}
			});
			worker.start();
		}
	}

	/**
	 * Queued delivery request; media is passed to deliverMessage as dispatchOnComplete, and notify
	 * is always true.
	 */
	public final class QueuedMessage {
		public MessageEntity message;
		public boolean notify;
		public boolean media;

		public QueuedMessage(MessageEntity message, boolean media) {
			this.message = message;
			this.notify = true;
			this.media = media;
		}
	}
}
