/*
 * Stores group records in a local database table through DbHelper and pushes every successful
 * write into ConversationCache. Public entry points first call RequestGuard.checkSdkInitialized
 * and return a neutral value (null, 0, false or a completed false Task) when it fails. Reads go
 * through cursor helpers that close the cursor on every path. Writes, whether synchronous or
 * Task-based, call syncGroupToConversation only after the database reports success. The save paths
 * run an existence count first and then choose between update and insert. SQL text, column names
 * and log text all come by index from the static arrays decoded at class load.
 */
package cn.jpush.im.android.conversation;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import cn.jpush.im.android.AppContext;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.content.GroupTargetInfo;
import cn.jpush.im.android.model.InternalConversation;
import cn.jpush.im.android.content.UserEntity;
import cn.jpush.im.android.tasks.Continuation;
import cn.jpush.im.android.tasks.Task;
import cn.jpush.im.android.util.AvatarConverterHelper;
import cn.jpush.im.android.util.JsonUtil;
import cn.jpush.im.android.util.LogFacade;
import cn.jpush.im.android.util.RequestGuard;
import cn.jpush.im.android.util.StringHelper;

import com.google.gson.jpush.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class GroupTable {
	/**
	 * Decoded constants, used by index as the table name, where clauses, column names and log
	 * text. Each index below must match the order of the encoded array.
	 */
	public static final String[] strings;

	/**
	 * Log text used only by the updateGroupByIdAsync continuation. It is decoded with its own key,
	 * not the one used for strings.
	 */
	private static final String[] updateLogStrings;

	// String constants are stored XOR-encoded and decoded once at class load.
	static {
		// Decoded position by position, so strings[i] always comes from encoded[i]. Adding or
		// removing an entry shifts every index used in this class.
		String[] encoded = new String[] {
				"", "", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "", "" };
		strings = new String[encoded.length];
		for (int i = 0; i < encoded.length; i++)
			strings[i] = decodeString(encoded[i]);

		String[] encodedUpdateLog = new String[] { "", "", "" };
		updateLogStrings = new String[encodedUpdateLog.length];
		for (int i = 0; i < encodedUpdateLog.length; i++)
			updateLogStrings[i] = decodeUpdateLogString(encodedUpdateLog[i]);
	}

	/**
	 * XORs each char with a key that repeats every five positions. For example, position 7 gives 7
	 * % 5 = 2, so that char is XORed with 62. Interning lets equal decoded constants share one
	 * instance.
	 */
	private static String decodeString(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int k = i % 5;
			chars[i] = (char) (chars[i] ^ (k == 0 ? 118 : k == 1 ? 42
					: k == 2 ? 62 : k == 3 ? 99 : 64));
		}
		return new String(chars).intern();
	}

	/**
	 * Same five-step XOR scheme with different key values, so a string meant for one decoder does
	 * not come out right through the other.
	 */
	private static String decodeUpdateLogString(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int k = i % 5;
			chars[i] = (char) (chars[i] ^ (k == 0 ? 94 : k == 1 ? 23
					: k == 2 ? 29 : k == 3 ? 55 : 3));
		}
		return new String(chars).intern();
	}

	/**
	 * The column name is spliced into the SQL text between strings[43] and strings[42], while the
	 * group id is bound as a query argument. Returns 0 when the SDK is not initialized or no row
	 * matches.
	 */
	public static int getIntField(long groupId, String column) {
		int i = 0;
		if (!RequestGuard.checkSdkInitialized(strings[7]))
			return i;
		Cursor cursor = DbHelper.query(strings[43] + column + strings[42],
				new String[] { String.valueOf(groupId) });
		return readIntColumn(cursor, column);
	}

	/**
	 * Reads only the first row and closes the cursor in every branch. Returns 0 for a null or
	 * empty cursor.
	 */
	public static int readIntColumn(Cursor cursor, String column) {
		int i = 0;
		if ((cursor == null) || (cursor.getCount() <= 0)) {
			if (cursor != null)
				cursor.close();
			return i;
		}
		try {
			if (cursor.moveToNext()) {
				int j = cursor.getColumnIndex(column);
				i = cursor.getInt(j);
			}
		} finally {
			cursor.close();
		}
		return i;
	}

	/**
	 * Resolves to false at once, without touching the database, when the SDK is not initialized or
	 * values is null. Otherwise the continuation turns the update result into the returned
	 * Boolean.
	 */
	public static Task<Boolean> updateGroupByIdAsync(
			final long groupId,
			final ContentValues values) {
		if (!RequestGuard.checkSdkInitialized(strings[27]))
			return Task.forResult(Boolean.valueOf(false));
		if (values == null) {
			LogFacade.warnDetail(strings[3], strings[29]);
			return Task.forResult(Boolean.valueOf(false));
		}
		return DbHelper.updateAsync(strings[30], values, strings[28],
				new String[] { String.valueOf(groupId) }).continueWith(new Continuation() {
			@Override
			public Object then(Task task) throws Exception {
				boolean success = ((Boolean) task.getResult())
						.booleanValue();
				LogFacade.debug(GroupTable.updateLogStrings[1], GroupTable.updateLogStrings[0]
						+ success + GroupTable.updateLogStrings[2] + values);
				// The cache is synced only after a reported success, so a failed write leaves the
				// cached conversation data unchanged.
				if (success)
					GroupTable.onGroupUpdated(groupId, values);
				return Boolean.valueOf(success);
			}
		});
	}

	// Updates the row when the group already exists, otherwise inserts it.
	public static Task<Boolean> saveGroupAsync(final GroupTargetInfo groupInfo,
			final boolean withNoDisturb, final boolean withBlocked) {
		// Rejects null before any database work, which the later update and insert helpers rely
		// on.
		if (groupInfo == null) {
			LogFacade.warnDetail(strings[3], strings[33]);
			return Task.forResult(Boolean.valueOf(false));
		}
		final long groupID = groupInfo.getGroupID();
		Task existsTask;
		// If the SDK is not initialized, the existence check resolves to false and the flow falls
		// through to the insert branch.
		if (RequestGuard.checkSdkInitialized(strings[38]))
			existsTask = DbHelper.queryAsync(strings[39],
					new String[] { String.valueOf(groupID) }).continueWith(
					new Continuation() {
						@Override
						public Object then(Task task)
								throws Exception {
							return Boolean
									.valueOf(GroupTable
											.hasRows((Cursor) task
													.getResult()));
						}
					});
		else
			existsTask = Task.forResult(Boolean.valueOf(false));
		return existsTask.continueWithTask(new Continuation() {
			@Override
			public Object then(Task task) throws Exception {
				// An existing row is updated using the caller's flags. A new row is inserted with
				// both flag columns, and the Task maps a row id above 0 to true.
				if (((Boolean) task.getResult()).booleanValue())
					return GroupTable.updateGroupAsync(groupInfo,
							withNoDisturb, withBlocked);
				return GroupTable.insertGroupAsync(groupInfo).continueWith(
						new Continuation() {
							@Override
							public Object then(
									Task insertTask)
									throws Exception {
								return Boolean
										.valueOf(((Long) insertTask
												.getResult()).longValue() > 0L);
							}
						});
			}
		});
	}

	/**
	 * Returns null when the SDK is not initialized or no row matches.
	 */
	public static GroupTargetInfo getGroup(long groupId) {
		if (!RequestGuard.checkSdkInitialized(strings[10]))
			return null;
		Cursor cursor = DbHelper.query(strings[9],
				new String[] { String.valueOf(groupId) });
		return parseGroup(cursor);
	}

	/**
	 * Returns null, not an empty list, when the table has no rows.
	 */
	public static List<Long> getAllGroupIds() {
		if (!RequestGuard.checkSdkInitialized(strings[37]))
			return null;
		Cursor cursor = DbHelper.query(strings[36], (String[]) null);
		return readGroupIds(cursor);
	}

	public static boolean hasRows(Cursor cursor) {
		return hasCountRows(cursor);
	}

	/**
	 * Synchronous save. The update path passes false, false, so it leaves the no-disturb and
	 * blocked columns unchanged on existing rows, while a fresh insert writes both.
	 */
	public static boolean saveGroup(GroupTargetInfo groupInfo) {
		if (groupInfo == null) {
			LogFacade.warnDetail(strings[3], strings[33]);
			return false;
		}
		if (!hasGroup(groupInfo.getGroupID()))
			return insertGroup(groupInfo) > 0L;
		if (groupInfo != null)
			return updateGroupById(groupInfo.getGroupID(),
					toContentValues(groupInfo, false, false));
		LogFacade.warnDetail(strings[3], strings[5]);
		return false;
	}

	/**
	 * Runs a single UPDATE whose where clause StringHelper.joinIds builds from the id column and
	 * all ids. On success, each id is synced in iteration order, so a duplicate id is synced once
	 * per occurrence.
	 */
	public static boolean updateGroups(Collection<Long> groupIds,
			ContentValues values) {
		if ((groupIds == null) || (groupIds.isEmpty())) {
			LogFacade.info(strings[3], strings[41]);
			return false;
		}
		if (!RequestGuard.checkSdkInitialized(strings[27]))
			return false;
		boolean success = DbHelper.update(strings[30], values,
				StringHelper.joinIds(strings[25], groupIds), null);
		if (success) {
			Iterator<Long> iterator = groupIds.iterator();
			while (iterator.hasNext()) {
				Long id = iterator.next();
				syncGroupToConversation(id.longValue(),
						values);
			}
		}
		return success;
	}

	/**
	 * Writes every mapped column, both flags included. Returns the row id, and syncs only when
	 * that id is above 0.
	 */
	public static long insertGroup(GroupTargetInfo groupInfo) {
		ContentValues values = toContentValues(groupInfo,
				true, true);
		long l = DbHelper.insert(strings[30], values);
		if (l > 0L)
			syncGroupToConversation(groupInfo.getGroupID(),
					values);
		return l;
	}

	/**
	 * Sets the no-disturb column (strings[12]) to 0 for rows matching strings[35], with no bound
	 * arguments. Per-group cache sync is skipped; on success only the cache's first flag is reset.
	 */
	public static Task<Boolean> clearNoDisturbAsync() {
		if (!RequestGuard.checkSdkInitialized(strings[34]))
			return Task.forResult(Boolean.valueOf(false));
		ContentValues values = new ContentValues();
		values.put(strings[12], Integer.valueOf(0));
		return DbHelper.updateAsync(strings[30], values, strings[35],
				null).continueWith(new Continuation() {
			@Override
			public Object then(Task task) throws Exception {
				boolean success = ((Boolean) task.getResult())
						.booleanValue();
				if (success)
					ConversationCache.getInstance().resetGroupFirstFlag();
				return Boolean.valueOf(success);
			}
		});
	}

	/**
	 * A null group resolves to false without any write.
	 */
	public static Task updateGroupAsync(GroupTargetInfo groupInfo,
			boolean withNoDisturb, boolean withBlocked) {
		if (groupInfo != null)
			return updateGroupByIdAsync(
					groupInfo.getGroupID(),
					toContentValues(groupInfo, withNoDisturb,
							withBlocked));
		LogFacade.warnDetail(strings[3], strings[5]);
		return Task.forResult(Boolean.valueOf(false));
	}

	/**
	 * Names the group from at most five members in stored order; for example, 8 members gives
	 * subList(0, 5). If any member lookup returns null, it uses fallbackName, and if that is
	 * empty, the numeric group id.
	 */
	public static String buildGroupName(long groupId, String fallbackName) {
		StringBuilder builder = new StringBuilder();
		List<Long> memberIds = getGroupMemberIds(groupId);
		List<Long> shownIds;
		if ((memberIds != null) && (memberIds.size() > 5))
			shownIds = memberIds.subList(0, 5);
		else
			shownIds = memberIds;
		List<UserEntity> users = UserInfoManager.getInstance().getUsers(shownIds);
		if ((users != null) && (!users.isEmpty())
				&& (!users.contains(null))) {
			Iterator<UserEntity> iterator = users.iterator();
			while (iterator.hasNext()) {
				UserEntity user = iterator.next();
				builder.append(user.getDisplayName(true));
				if (iterator.hasNext())
					builder.append("");
			}
		} else if (!TextUtils.isEmpty(fallbackName)) {
			LogFacade.debug(strings[3], strings[2]);
			builder.append(fallbackName);
		} else {
			LogFacade.debug(strings[3], strings[4]);
			builder.append(groupId);
		}
		return builder.toString();
	}

	/**
	 * Returns null when the SDK is not initialized or the group has no row.
	 */
	public static List<Long> getGroupMemberIds(long groupId) {
		if (!RequestGuard.checkSdkInitialized(strings[0]))
			return null;
		Cursor cursor = DbHelper.query(strings[1],
				new String[] { String.valueOf(groupId) });
		return readMemberIds(cursor);
	}

	/**
	 * Reads JSON from column strings[6] on the cursor's current row and neither moves nor closes
	 * the cursor. The caller must position it first and close it afterward. Missing or unparsable
	 * JSON yields an empty LinkedHashSet, so a non-null cursor never gives null.
	 */
	public static Set<Long> parseMemberIds(Cursor cursor) {
		if (cursor == null)
			return null;
		int i = cursor.getColumnIndex(strings[6]);
		Object memberIds = (Set) JsonUtil.fromJson(cursor.getString(i),
				new TypeToken<Set<Long>>() {
				});
		if (memberIds == null)
			memberIds = new LinkedHashSet<Long>();
		return (Set<Long>) memberIds;
	}

	/**
	 * Synchronous form of updateGroupByIdAsync with the same guards, which return false before any
	 * write.
	 */
	public static boolean updateGroupById(long groupID,
			ContentValues contentValues) {
		if (!RequestGuard.checkSdkInitialized(strings[27]))
			return false;
		if (contentValues == null) {
			LogFacade.warnDetail(strings[3], strings[29]);
			return false;
		}
		boolean success = DbHelper.update(strings[30], contentValues, strings[28],
				new String[] { String.valueOf(groupID) });
		if (success)
			syncGroupToConversation(groupID, contentValues);
		return success;
	}

	/**
	 * Reads the strings[19] column for one group. Returns 0 when uninitialized or when there is no
	 * row.
	 */
	public static long getLongColumnById(long groupId) {
		if (!RequestGuard.checkSdkInitialized(strings[7]))
			return 0L;
		Cursor cursor = DbHelper.query(strings[8],
				new String[] { String.valueOf(groupId) });
		return readLongColumn(cursor);
	}

	/**
	 * Mirrors clearNoDisturbAsync for the blocked column strings[22], resetting the cache's second
	 * flag on success.
	 */
	public static Task<Boolean> clearGroupBlockedAsync() {
		if (!RequestGuard.checkSdkInitialized(strings[31]))
			return Task.forResult(Boolean.valueOf(false));
		ContentValues values = new ContentValues();
		values.put(strings[22], Integer.valueOf(0));
		return DbHelper.updateAsync(strings[30], values, strings[32],
				null).continueWith(new Continuation() {
			@Override
			public Object then(Task task) throws Exception {
				boolean success = ((Boolean) task.getResult())
						.booleanValue();
				if (success)
					ConversationCache.getInstance().resetGroupSecondFlag();
				return Boolean.valueOf(success);
			}
		});
	}

	/**
	 * Resolves to the inserted row id. The same values instance that was written is passed to the
	 * cache sync, and only when the id is above 0.
	 */
	public static Task insertGroupAsync(final GroupTargetInfo groupInfo) {
		final ContentValues values = toContentValues(groupInfo,
				true, true);
		return DbHelper.insertAsync(strings[30], values).continueWith(
				new Continuation() {
					@Override
					public Object then(Task task)
							throws Exception {
						if (((Long) task.getResult()).longValue() > 0L)
							GroupTable.onGroupUpdated(groupInfo.getGroupID(),
									values);
						return (Long) task.getResult();
					}
				});
	}

	/**
	 * Collects the id column from every row. Returns null for a null or empty cursor.
	 */
	public static List<Long> readGroupIds(Cursor cursor) {
		List<Long> groupIds;
		if ((cursor == null) || (cursor.getCount() <= 0)) {
			if (cursor != null)
				cursor.close();
			groupIds = null;
		} else {
			try {
				groupIds = new ArrayList<Long>();
				while (cursor.moveToNext()) {
					int i = cursor.getColumnIndex(strings[25]);
					groupIds.add(Long.valueOf(cursor
							.getLong(i)));
				}
			} finally {
				cursor.close();
			}
		}
		return groupIds;
	}

	/**
	 * The two flags decide whether the no-disturb and blocked keys are present. An absent key
	 * leaves that column untouched on update and skips the side effect syncGroupToConversation
	 * ties to it. The member column strings[6] is never written here, so these values never
	 * trigger the member-based rename.
	 */
	public static ContentValues toContentValues(GroupTargetInfo groupInfo,
			boolean withNoDisturb, boolean withBlocked) {
		ContentValues values = new ContentValues();
		values.put(strings[25],
				Long.valueOf(groupInfo.getGroupID()));
		values.put(strings[14], groupInfo.getGroupName());
		values.put(strings[26], groupInfo.getGroupDescription());
		values.put(strings[23],
				Integer.valueOf(groupInfo.getGroupLevel()));
		values.put(strings[18],
				Integer.valueOf(groupInfo.getGroupFlag()));
		values.put(strings[21],
				Integer.valueOf(groupInfo.getMaxMemberCount()));
		values.put(strings[13], groupInfo.getAvatar());
		if (withNoDisturb)
			values.put(strings[12],
					Integer.valueOf(groupInfo.getNoDisturb()));
		if (withBlocked)
			values.put(strings[22],
					Integer.valueOf(groupInfo.isGroupBlocked()));
		return values;
	}

	public static void onGroupUpdated(long groupId,
			ContentValues values) {
		syncGroupToConversation(groupId, values);
	}

	/**
	 * Maps only the first row and always closes the cursor. Returns null for a null or empty
	 * cursor.
	 */
	public static GroupTargetInfo parseGroup(Cursor cursor) {
		GroupTargetInfo groupInfo = null;
		if ((cursor == null) || (cursor.getCount() <= 0)) {
			if (cursor != null)
				cursor.close();
		} else {
			try {
				if (cursor.moveToNext())
					if (cursor != null) {
						groupInfo = new GroupTargetInfo();
						int i = cursor.getColumnIndex(strings[24]);
						groupInfo.setRowId(cursor.getInt(i));
						i = cursor.getColumnIndex(strings[25]);
						groupInfo.setGroupID(cursor.getLong(i));
						i = cursor.getColumnIndex(strings[20]);
						groupInfo.setStringColumn(cursor.getString(i));
						i = cursor.getColumnIndex(strings[14]);
						groupInfo.setGroupName(cursor.getString(i));
						i = cursor.getColumnIndex(strings[26]);
						groupInfo.setGroupDescription(cursor.getString(i));
						i = cursor.getColumnIndex(strings[23]);
						groupInfo.setGroupLevel(cursor.getInt(i));
						i = cursor.getColumnIndex(strings[18]);
						groupInfo.setGroupFlag(cursor.getInt(i));
						i = cursor.getColumnIndex(strings[19]);
						groupInfo.setLongColumn(cursor.getLong(i));
						i = cursor.getColumnIndex(strings[12]);
						groupInfo.setNoDisturb(cursor.getInt(i));
						i = cursor.getColumnIndex(strings[21]);
						groupInfo.setMaxMemberCount(cursor.getInt(i));
						int j = cursor.getColumnIndex(strings[22]);
						groupInfo.setGroupBlocked(cursor.getInt(j));
						// Reads from the current row, so it must run before the finally block
						// closes the cursor.
						Set<Long> memberIds = parseMemberIds(cursor);
						groupInfo.setGroupMembers(memberIds);
						groupInfo.setAvatar(cursor
								.getString(cursor
										.getColumnIndex(strings[13])));
					}
			} finally {
				cursor.close();
			}
		}
		return groupInfo;
	}

	/**
	 * Each branch fires only when its key is present in contentValues. A non-empty name updates
	 * the display name; the member column can trigger a rename; the avatar updates the label; the
	 * no-disturb key notifies AppContext. The cached group info is updated in every case.
	 */
	public static void syncGroupToConversation(long groupId,
			ContentValues contentValues) {
		if ((contentValues.containsKey(strings[14]))
				&& (!TextUtils.isEmpty(contentValues
						.getAsString(strings[14])))) {
			LogFacade.debug(strings[3], strings[11]);
			ConversationCache.getInstance().updateDisplayName(
					ConversationType.group, String.valueOf(groupId), "",
					contentValues.getAsString(strings[14]));
		}
		if (contentValues.containsKey(strings[6])) {
			// Re-reads the stored row, which is why callers invoke this only after a successful
			// write. The title is rebuilt only when the group has no stored name, a cached
			// conversation exists, and its title is empty, equals the target id ignoring case, or
			// the group has at most five members. Example: an unnamed group of 3 gets a title
			// built from those 3 names.
			GroupTargetInfo groupInfo = getGroup(groupId);
			InternalConversation conversation = ConversationCache.getInstance()
					.getGroupConversationIfExists(groupId);
			if ((groupInfo != null)
					&& (TextUtils.isEmpty(groupInfo.getGroupName()))
					&& (conversation != null)
					&& ((TextUtils.isEmpty(conversation.getTitle()))
							|| (conversation.getTitle().equalsIgnoreCase(
									conversation.getTargetId()))
							|| (groupInfo.getGroupMembers().size() <= 5))) {
				LogFacade.debug(strings[3], strings[15]);
				ConversationCache.getInstance().updateDisplayName(
						ConversationType.group, String.valueOf(groupId), "",
						buildGroupName(groupId, conversation.getTitle()));
			}
		}
		if (contentValues.containsKey(strings[13]))
			ConversationCache.getInstance().updateLabel(ConversationType.group,
					String.valueOf(groupId), "",
					AvatarConverterHelper.convert(
							contentValues.getAsString(strings[13])));
		if (contentValues.containsKey(strings[12]))
			AppContext.onNoDisturbChanged();
		ConversationCache.getInstance().updateGroupInfo(groupId,
				contentValues);
	}

	/**
	 * Uses the same count query (strings[39]) as saveGroupAsync.
	 */
	public static boolean hasGroup(long groupId) {
		if (!RequestGuard.checkSdkInitialized(strings[40]))
			return false;
		Cursor cursor = DbHelper.query(strings[39],
				new String[] { String.valueOf(groupId) });
		return hasCountRows(cursor);
	}

	/**
	 * Copies the member set from the first row into a list. A missing row gives null; a row with
	 * no member JSON gives an empty list.
	 */
	public static List<Long> readMemberIds(Cursor cursor) {
		List<Long> memberIdList;
		if ((cursor == null) || (cursor.getCount() <= 0)) {
			if (cursor != null)
				cursor.close();
			memberIdList = null;
		} else {
			try {
				memberIdList = new ArrayList<Long>();
				if (cursor.moveToNext()) {
					Set<Long> memberIds = parseMemberIds(cursor);
					if (memberIds != null) {
						memberIdList.addAll(memberIds);
					}
				}
			} finally {
				cursor.close();
			}
		}
		return memberIdList;
	}

	public static long readLongColumn(Cursor cursor) {
		long l = 0L;
		if ((cursor == null) || (cursor.getCount() <= 0)) {
			if (cursor != null)
				cursor.close();
			return l;
		}
		try {
			if (cursor.moveToNext()) {
				int i = cursor.getColumnIndex(strings[19]);
				l = cursor.getLong(i);
			}
		} finally {
			cursor.close();
		}
		return l;
	}

	/**
	 * Reads the integer in column strings[17] on each row, and the last row's value wins. A single
	 * row holding 1 returns true. An empty cursor logs 0 and returns false.
	 */
	public static boolean hasCountRows(Cursor cursor) {
		int i = 0;
		if ((cursor == null) || (cursor.getCount() <= 0)) {
			if (cursor != null)
				cursor.close();
		} else {
			try {
				while (cursor.moveToNext()) {
					int k = cursor.getColumnIndex(strings[17]);
					i = cursor.getInt(k);
				}
			} finally {
				cursor.close();
			}
		}
		LogFacade.info(strings[3], strings[16] + i);
		return i > 0;
	}
}
