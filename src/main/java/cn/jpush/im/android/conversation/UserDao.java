/*
 * Stores user profile rows in the local SQLite user table and keeps in-memory state in step with
 * each write. Writes turn a UserEntity into ContentValues with buildValues and go through
 * DbHelper, either synchronously (upsertUser) or as chained Tasks (insertUser, updateUser,
 * updateUserAsync, updateUsers, saveUserAsync). After a successful write, applyUserValues pushes
 * the change into ConversationCache, the no-disturb hook and UserChangeNotifier. Reads hand a
 * Cursor to a read helper, and the helpers that take a whole cursor close it whenever it is
 * non-null. Column names, the table name, SQL fragments and log texts are all looked up by index
 * in STRINGS, which class loading fills before any method runs.
 */
package cn.jpush.im.android.conversation;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.AppContext;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.content.UserEntity;
import cn.jpush.im.android.tasks.Continuation;
import cn.jpush.im.android.tasks.Task;
import cn.jpush.im.android.util.LogFacade;
import cn.jpush.im.android.util.RequestGuard;
import cn.jpush.im.android.util.StringHelper;
import cn.jpush.im.android.util.UserChangeNotifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UserDao {
	/** String table, decoded once when the class is loaded. */
	public static final String[] STRINGS;

	static {
		// Fills one slot per pass of the outer loop: the current source text becomes a char array,
		// each char is XORed with a key picked by its position modulo 5, and the result is
		// interned into the next slot. stage starts at -1 and index at 0, and both rise after each
		// store, so when stage reaches 41 the entry just stored sits at index 42, the last of the
		// 43 slots.
		String[] decoded = new String[43];
		String encoded = "";
		int stage = -1;
		int index = 0;
		decoding: while (true) {
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			boolean xorPending = length <= 1;
			while (true) {
				if (xorPending) {
					int next = pos;
					while (true) {
						char c = chars[pos];
						int key;
						switch (next % 5) {
						case 0:
							key = 38;
							break;
						case 1:
							key = 114;
							break;
						case 2:
							key = 96;
							break;
						case 3:
							key = 38;
							break;
						default:
							key = 88;
							break;
						}
						chars[pos] = (char) (c ^ key);
						next++;
						if (length != 0) {
							break;
						}
						pos = length;
					}
					pos = next;
					xorPending = false;
					continue;
				}
				if (length <= pos) {
					decoded[index] = new String(chars).intern();
					if (stage == 41) {
						break decoding;
					}
					encoded = "";
					stage++;
					index++;
					break;
				}
				xorPending = true;
			}
		}
		STRINGS = decoded;
	}

	/**
	 * Always writes the thirteen profile columns. The blacklist column, the no-disturb column and
	 * the three friend columns (flag, note name, note text) are added only when their flag is set,
	 * so an update built with a false flag leaves those stored values untouched. Inserts pass all
	 * three flags as true, so a new row gets every column.
	 */
	public static ContentValues buildValues(UserEntity user, boolean saveBlack, boolean saveDisturb,
			boolean saveFriend) {
		ContentValues cv = new ContentValues();
		cv.put(STRINGS[11], user.getUserID());
		cv.put(STRINGS[6], user.getUserName());
		cv.put(STRINGS[7], user.getNickname());
		cv.put(STRINGS[12], user.getSignature());
		cv.put(STRINGS[15], user.getGenderString());
		cv.put(STRINGS[13], user.getBirthdayString());
		cv.put(STRINGS[16], user.getRegion());
		cv.put(STRINGS[3], user.getAvatar());
		cv.put(STRINGS[0], user.getAppKey());
		cv.put(STRINGS[10], user.getStar());
		cv.put(STRINGS[8], user.getAddress());
		cv.put(STRINGS[5], user.getmTime());
		cv.put(STRINGS[2], user.getExtrasString());
		if (saveBlack) {
			cv.put(STRINGS[9], user.getBlacklist());
		}
		if (saveDisturb) {
			cv.put(STRINGS[17], user.getNoDisturb());
		}
		if (saveFriend) {
			// The friend flag is stored as 1 or 0, and readUser treats only 1 as a friend.
			cv.put(STRINGS[4], user.isFriend() ? 1 : 0);
			cv.put(STRINGS[1], user.getNotename());
			cv.put(STRINGS[14], user.getNoteText());
		}
		return cv;
	}

	/**
	 * Mirrors a completed write into memory: it picks a conversation display name, refreshes the
	 * avatar label, merges the values into the cached user and raises change notifications. It
	 * returns at once for a null user, which is what updateUserById passes when no user is cached.
	 * The display name is chosen from values, not from the entity, so values must hold the columns
	 * that were just written.
	 */
	public static void applyUserValues(UserEntity user, ContentValues values) {
		if (user == null) {
			return;
		}
		String username = user.getUserName();
		String appKey = user.getAppKey();
		long uid = user.getUserID();
		String nickname = values.getAsString(STRINGS[7]);
		String noteName = values.getAsString(STRINGS[1]);
		/**
		 * notename nickname 优先级，
		 * 1、有备注名，备注名 > nickname
		 * 2、无备注名，有nickname，nickname
		 * 3、既无备注名，又无nickname，取备注名 ， 取nickname
		 */
		String displayName = null;
		boolean needUpdate = false;
		// A non-empty note name in the update wins outright; for example, an update carrying both
		// a note name and a nickname shows the note name.
		if (!TextUtils.isEmpty(noteName)) {
			LogFacade.debug(STRINGS[25], STRINGS[38]);
			displayName = noteName;
			needUpdate = true;
		} else if (!TextUtils.isEmpty(nickname)) {
			// Only a nickname arrived. It is shown only if the stored row has no note name, so an
			// existing note name keeps precedence. The callers here run this after their write, so
			// the query sees the stored note name even when the update did not carry one.
			String oldNoteName = queryString(STRINGS[11], new String[] { String.valueOf(uid) },
					STRINGS[1]);
			// no notename for this user, use nickname instead
			if (TextUtils.isEmpty(oldNoteName)) {
				LogFacade.debug(STRINGS[25], STRINGS[39]);
				displayName = nickname;
				needUpdate = true;
			}
		} else {
			// Neither name is non-empty. If the note name was written as an empty string, the
			// stored nickname becomes the display name again. If the key is absent, getAsString
			// gives null and the display name is left as it was.
			String oldNickname;
			if (noteName != null && !TextUtils.isEmpty(oldNickname = queryString(STRINGS[11],
					new String[] { String.valueOf(uid) }, STRINGS[7]))) {
				LogFacade.debug(STRINGS[25], STRINGS[40]);
				displayName = oldNickname;
				needUpdate = true;
			}
		}
		if (needUpdate) {
			LogFacade.debug(STRINGS[25], STRINGS[41] + displayName);
			ConversationCache.getInstance().updateDisplayName(ConversationType.single, username,
					appKey, displayName);
		}
		// Handle avatar update in conversation
		if (user.getAvatarFile() != null) {
			// A local avatar file set on the entity becomes the single conversation's label,
			// stored as its absolute path.
			LogFacade.debug(STRINGS[25],
					STRINGS[42] + user.getAvatarFile());
			ConversationCache.getInstance().updateLabel(ConversationType.single, username, appKey,
					user.getAvatarFile().getAbsolutePath());
		}
		// Handle user update in cache
		ConversationCache.getInstance().updateUserInfo(username, appKey, values);
		// the no-disturb value was part of the update
		if (values.containsKey(STRINGS[17])) {
			AppContext.onNoDisturbChanged();
		}
		// Notified last, after every cache update above has been applied.
		UserChangeNotifier.notifyUserChanged(username, appKey, uid);
	}

	/**
	 * Runs a count query on user name and app key, built from the SQL prefix plus the joined
	 * criteria; hasCount returns true for a count above zero. It returns false rather than failing
	 * when the SDK is not initialized, and upsertUser then takes its insert branch.
	 */
	public static boolean existsUser(String userName, String appKey) {
		if (!RequestGuard.checkSdkInitialized(STRINGS[18]))
			return false;
		// The args array below must keep the same order as these column names: userName first,
		// then appKey.
		String criteria = StringHelper.joinWithSeparator(new String[] {
				STRINGS[6], STRINGS[0] });
		StringBuilder sql = new StringBuilder(STRINGS[19]);
		sql.append(criteria);

		return hasCount(DbHelper.rawQuery(sql.toString(), new String[] { userName, appKey }));
	}

	/**
	 * Queries every column for the uid. If several rows match, readLastUser returns the last one;
	 * it returns null when no row matches, and the method also returns null when the SDK is not
	 * initialized.
	 */
	public static UserEntity getUserById(long uid) {
		String criteria = StringHelper.joinWithSeparator(new String[] { STRINGS[11] });
		String[] whereArgs = new String[] { String.valueOf(uid) };

		if (!RequestGuard.checkSdkInitialized(STRINGS[18]))
			return null;

		Cursor c = DbHelper.query(STRINGS[21], null, criteria, whereArgs, null, null);
		return readLastUser(c);
	}

	/**
	 * Uses the caller's SQLiteDatabase instead of DbHelper. It matches on user name only, not app
	 * key, takes the first row returned and gives 0 when the SDK is not initialized or no row
	 * matches.
	 */
	public static long queryUserIdInDatabase(SQLiteDatabase database, String userName) {
		if (!RequestGuard.checkSdkInitialized(STRINGS[33])) {
			return 0L;
		}
		long uid = 0L;
		Cursor cursor = database.query(STRINGS[21], new String[] { STRINGS[11] },
				StringHelper.joinWithSeparator(new String[] { STRINGS[6] }), new String[] { userName }, null,
				null, null);
		if (cursor != null && cursor.getCount() > 0) {
			try {
				if (cursor.moveToNext()) {
					uid = cursor.getLong(cursor.getColumnIndex(STRINGS[11]));
				}
			} finally {
				cursor.close();
			}
		} else if (cursor != null) {
			cursor.close();
		}
		return uid;
	}

	/**
	 * Only forwards to applyUserValues and writes nothing to the database.
	 */
	public static void persistUserValues(UserEntity user, ContentValues values) {
		applyUserValues(user, values);
	}

	// Updates the rows of all given user ids with the same values, then the cached users.
	public static Task<Boolean> updateUsers(final Collection<Long> uids, final ContentValues values) {
		// A null or empty id collection returns an already-completed false task before any SQL is
		// built.
		if (!RequestGuard.checkSdkInitialized(STRINGS[20]) || uids == null || uids.isEmpty()) {
			return Task.forResult(false);
		}
		// The criteria from joinIds is passed with null where-args, so it must carry the ids
		// itself.
		String criteria = StringHelper.joinIds(STRINGS[11], uids);
		return DbHelper.updateAsync(STRINGS[21], values, criteria, null).continueWith(new Continuation<Boolean, Boolean>() {
			@Override
			public Boolean then(Task<Boolean> task) throws Exception {
				// The cache is refreshed only on success. Each uid is looked up in
				// UserInfoManager, and applyUserValues skips any uid that is not cached.
				if (task.getResult()) {
					// Update cache in memory
					for (Long uid : uids) {
						updateUserById(uid, values);
					}
				}
				return task.getResult();
			}
		});
	}

	/**
	 * Fills userMap in place: the map's keys pick the rows, and each row read replaces the map
	 * value under its user id. Ids without a row keep whatever value the caller put there. If
	 * joinIds gives an empty condition, only a warning is logged and the map is left untouched.
	 */
	public static void loadUsers(Map<Long, UserEntity> userMap) {
		if (!RequestGuard.checkSdkInitialized(STRINGS[35])) {
			return;
		}
		final Set<Long> ids = userMap.keySet();
		String condition = StringHelper.joinIds(STRINGS[11], ids);
		if (TextUtils.isEmpty(condition)) {
			LogFacade.debug(STRINGS[25], STRINGS[34]);
			condition = null;
		} else {
			// The prefix makes the condition a complete raw statement, which runs without
			// arguments.
			condition = STRINGS[37] + condition;
		}
		if (condition != null) {
			fillUserMap(DbHelper.rawQuery(condition, (String[]) null), userMap);
		} else {
			LogFacade.warn(STRINGS[25], STRINGS[36]);
		}
	}

	/**
	 * Applies the values to the cached user for uid only; the database is not touched here.
	 */
	public static void updateUserById(long uid, ContentValues cv) {
		UserEntity user = UserInfoManager.getInstance().getUser(uid);
		applyUserValues(user, cv);
	}

	/**
	 * This and the getters below each read one column of the row for uid. A missing row gives 0
	 * for the int getters and an empty string for the string getters.
	 */
	public static int getBlacklist(long uid) {
		return queryInt(STRINGS[11], new String[] { String.valueOf(uid) }, STRINGS[9]);
	}

	public static int getNoDisturb(long uid) {
		return queryInt(STRINGS[11], new String[] { String.valueOf(uid) }, STRINGS[17]);
	}

	public static int getFriendFlag(long uid) {
		return queryInt(STRINGS[11], new String[] { String.valueOf(uid) }, STRINGS[4]);
	}

	/**
	 * A row whose note-name column is SQL NULL gives null, unlike a missing row, which gives an
	 * empty string.
	 */
	public static String getNoteName(long uid) {
		return queryString(STRINGS[11], new String[] { String.valueOf(uid) }, STRINGS[1]);
	}

	public static String getNoteText(long uid) {
		return queryString(STRINGS[11], new String[] { String.valueOf(uid) }, STRINGS[14]);
	}

	/**
	 * Appends the STRINGS[29] fragment to the caller's criteria and queries the user table.
	 * readInt then takes column from the first row, or 0 when there is none.
	 */
	public static int queryInt(String criteria, String[] whereArgs, String column) {
		StringBuilder condition = new StringBuilder();
		condition.append(criteria);
		condition.append(STRINGS[29]);

		Cursor c = DbHelper.query(STRINGS[21], new String[] {}, condition.toString(),
				whereArgs, null, null);
		return readInt(c, column);
	}

	/**
	 * Same as queryInt but reads a string: an empty string when no row matches, otherwise the
	 * stored value, which may be null.
	 */
	public static String queryString(String criteria, String[] whereArgs, String column) {
		StringBuilder condition = new StringBuilder();
		condition.append(criteria);
		condition.append(STRINGS[29]);

		Cursor c = DbHelper.query(STRINGS[21], new String[] {}, condition.toString(),
				whereArgs, null, null);
		return readString(c, column);
	}

	/**
	 * Synchronous insert-or-update keyed by user name and app key. An existing row is updated with
	 * only the columns the three save flags allow, and memory is refreshed only when applyCache is
	 * set. A new row gets every column and memory is always refreshed. Returns true when the
	 * update reports success or the insert yields a row id above 0.
	 */
	public static boolean upsertUser(UserEntity user, boolean applyCache, boolean saveBlack,
			boolean saveDisturb, boolean saveFriend) {
		if (user == null) {
			LogFacade.errorDetail(STRINGS[25], STRINGS[30]);
			return false;
		}
		// Derives the entity's gender enum from its gender string; the row itself stores the
		// string.
		applyGender(user);
		long uid = 0;
		boolean result = false;
		final String name = user.getUserName();
		final String appKey = user.getAppKey();
		// When the SDK is not initialized this check returns false, so the insert branch runs.
		if (existsUser(name, appKey)) {
			// Update user
			if (RequestGuard.checkSdkInitialized(STRINGS[20]) && user != null) {
				ContentValues cv = buildValues(user, saveBlack, saveDisturb, saveFriend);
				result = DbHelper.update(STRINGS[21], cv,
						StringHelper.joinWithSeparator(new String[] { STRINGS[6], STRINGS[0] }), new String[]{user.getUserName(), user.getAppKey()});
				if (result) {
					if (applyCache) {
						applyUserValues(user, cv);
					}
				}
			}
		} else {
			// Insert user
			ContentValues cv = buildValues(user, true, true, true);
			uid = DbHelper.insert(STRINGS[21], cv);
			// On insert, memory is refreshed whatever applyCache says.
			if (uid > 0) {
				applyUserValues(user, cv);
			}
			if (uid > 0) {
				result = true;
			}
		}
		return result;
	}

	// -------- Pure Insert or update --------- //
	public static Task<Long> insertUser(final UserEntity user) {
		// Async insert with every column. On a positive row id the values go to memory, and the
		// original insert task is returned, so callers receive the row id.
		final ContentValues cv = UserDao.buildValues(user, true, true, true);
		return DbHelper.insertAsync(STRINGS[21], cv).continueWithTask(new Continuation<Long, Task<Long>>() {
			@Override
			public Task<Long> then(Task<Long> insertTask) throws Exception {
				if (insertTask.getResult() > 0) {
					persistUserValues(user, cv);
				}
				return insertTask;
			}
		});
	}

	public static Task<Boolean> updateUser(final UserEntity user, final boolean applyCache,
			boolean saveBlack, boolean saveDisturb, boolean saveFriend) {
		// Async form of upsertUser's update branch, with no existence check. The row is matched by
		// user name and app key, and memory is refreshed only when the update succeeds and
		// applyCache is set.
		if (!RequestGuard.checkSdkInitialized(STRINGS[20]) || user == null) {
			return Task.forResult(false);
		}
		final ContentValues cv = UserDao.buildValues(user, saveBlack, saveDisturb, saveFriend);
		return DbHelper.updateAsync(STRINGS[21], cv,
				StringHelper.joinWithSeparator(new String[] { STRINGS[6], STRINGS[0] }), new String[] { user.getUserName(), user.getAppKey() })
		     .continueWith(new Continuation<Boolean, Boolean>() {
			     @Override
			     public Boolean then(Task<Boolean> task) throws Exception {
				     boolean result = task.getResult();
				     if (result && applyCache) {
					     applyUserValues(user, cv);
				     }
				     return result;
			     }
		     });
	}

	///  只更新
	public static Task<Boolean> updateUserAsync(final ContentValues values, final long uid) {
		// Writes the values to the row for uid exactly as given, with no buildValues filtering,
		// then refreshes the cached user on success.
		if (!RequestGuard.checkSdkInitialized(STRINGS[20])) {
			return Task.forResult(false);
		}
		String criteria = StringHelper.joinWithSeparator(new String[] { STRINGS[11] });
		String[] whereArgs = new String[] { String.valueOf(uid) };
		return DbHelper.updateAsync(STRINGS[21], values, criteria, whereArgs).continueWith(new Continuation<Boolean, Boolean>() {
			@Override
			public Boolean then(Task<Boolean> persistTask) throws Exception {
				boolean result = persistTask.getResult();
				if (result) {
					updateUserById(uid, values);
				}
				return result;
			}
		});
	}

	public static Task<Boolean> saveUserAsync(final UserEntity user) {
		// Async insert-or-update in three stages: a count query by name and app key, then
		// updateUser for an existing row or insertUser for a new one, then a boolean result. The
		// update passes applyCache true and all three save flags false, so the blacklist,
		// no-disturb and friend columns keep their stored values. An uninitialized SDK makes the
		// first stage false, so the insert path runs.
		if (user == null) {
			LogFacade.errorDetail(STRINGS[25], STRINGS[32]);
			return Task.forResult(false);
		}
		applyGender(user);
		final String name = user.getUserName();
		final String appKey = user.getAppKey();
		return (!RequestGuard.checkSdkInitialized(STRINGS[18]) ? Task.forResult(false) : DbHelper.rawQueryAsync(STRINGS[19]
				+ StringHelper.joinWithSeparator(new String[] { STRINGS[6], STRINGS[0] }),
				new String[] { name, appKey }).continueWith(new Continuation<Cursor, Boolean>() {
			@Override
			public Boolean then(Task<Cursor> task) throws Exception {
				return checkHasCount(task.getResult());
			}
		}))
				.continueWithTask(new Continuation<Boolean, Task<Boolean>>() {
					@Override
					public Task<Boolean> then(Task<Boolean> task) throws Exception {
						if (task.getResult()) {
							return updateUser(user, true, false, false, false);
						} else {
							return insertUser(user).continueWith(new Continuation<Long, Boolean>() {
								@Override
								public Boolean then(Task<Long> uidTask) throws Exception {
									// Any positive row id counts as success; 0 or a negative id
									// means no row was produced.
									return uidTask.getResult() > 0;
								}
							});
						}
					}
				});
	}

	/**
	 * Returns a two-slot array holding user name, then app key. Both slots stay null when no row
	 * matches; the array itself is null only when the SDK is not initialized.
	 */
	public static String[] getUserKeys(long uid) {
		if (!RequestGuard.checkSdkInitialized(STRINGS[28]))
			return null;
		String criteria = StringHelper.joinWithSeparator(new String[] { STRINGS[11] });
		Cursor c = DbHelper.query(STRINGS[21], new String[] {}, criteria, new String[] { String.valueOf(uid) }, null,
				null);
		return readUserKeys(c);
	}

	/**
	 * Returns the first matching row's user id, or 0 when none matches or the SDK is not
	 * initialized, so callers must read 0 as not found.
	 */
	public static long queryUserId(String userName, String appKey) {
		if (!RequestGuard.checkSdkInitialized(STRINGS[27]))
			return 0;
		Cursor c = DbHelper.query(STRINGS[21], new String[] {}, StringHelper
				.joinWithSeparator(new String[] { STRINGS[6], STRINGS[0] }),
				new String[] { userName, appKey }, null, null);
		return readUserId(c);
	}

	/**
	 * Returns null, not an empty list, when the SDK is not initialized.
	 */
	public static List<UserInfo> getAllUsers() {
		if (!RequestGuard.checkSdkInitialized(STRINGS[23]))
			return null;
		Cursor c = DbHelper.query(STRINGS[21], null, STRINGS[22], null, null, null);
		return readUsers(c);
	}

	/**
	 * Maps the cursor's current row to a new UserEntity without moving or closing the cursor, so
	 * callers must position the cursor first. A null cursor gives null.
	 */
	public static UserEntity readUser(Cursor c) {
		if (c == null) {
			return null;
		}
		UserEntity user = new UserEntity();
		user.setUserID(c.getLong(c.getColumnIndex(STRINGS[11])));
		user.setUserName(c.getString(c.getColumnIndex(STRINGS[6])));
		user.setNickname(c.getString(c.getColumnIndex(STRINGS[7])));
		user.setNotename(c.getString(c.getColumnIndex(STRINGS[1])));
		user.setNoteText(c.getString(c.getColumnIndex(STRINGS[14])));
		user.setSignature(c.getString(c.getColumnIndex(STRINGS[12])));
		user.setBirthdayString(c.getString(c.getColumnIndex(STRINGS[13])));
		user.setRegion(c.getString(c.getColumnIndex(STRINGS[16])));
		user.setAddress(c.getString(c.getColumnIndex(STRINGS[8])));
		user.setStar(c.getInt(c.getColumnIndex(STRINGS[10])));
		user.setBlacklist(c.getInt(c.getColumnIndex(STRINGS[9])));
		user.setNoDisturbValue(c.getInt(c.getColumnIndex(STRINGS[17])));
		String genderStr = c.getString(c.getColumnIndex(STRINGS[15]));
		boolean isFriend = (c.getInt(c.getColumnIndex(STRINGS[4])) == 1);
		user.setFriend(isFriend);
		user.setExtrasString(c.getString(c.getColumnIndex(STRINGS[2])));
		user.setGenderString(genderStr);
		applyGender(user);
		user.setAvatar(c.getString(c.getColumnIndex(STRINGS[3])));
		user.setmTime(c.getInt(c.getColumnIndex(STRINGS[5])));
		String appKey = c.getString(c.getColumnIndex(STRINGS[0]));
		// A row with no app key takes the SDK's current app key in memory. When the SDK is
		// initialized and the name is known, every stored row with that name is also updated to
		// the key asynchronously, and the result is not awaited.
		if (TextUtils.isEmpty(appKey)) {
			appKey = JCoreInterface.getAppKey();
			user.setAppKey(appKey);
			final String name = user.getUserName();
			if (!RequestGuard.checkSdkInitialized(STRINGS[24])) {
			} else if (name == null) {
				LogFacade.warnDetail(STRINGS[25], STRINGS[26]);
			} else {
				ContentValues cv = new ContentValues();
				cv.put(STRINGS[0], JCoreInterface.getAppKey());
				DbHelper.updateAsync(STRINGS[21], cv,
						StringHelper.joinWithSeparator(new String[] { STRINGS[6] }), new String[] { name });
				return user;
			}
			Task.forResult(false);
		} else {
			user.setAppKey(appKey);
		}
		return user;

	}

	public static String[] readUserKeys(Cursor c) {
		String[] keys = new String[2];
		// Reads only the first row, and closes the cursor in both branches; the single-row readers
		// below follow the same pattern.
		if (c != null && c.getCount() > 0) {
			try {
				if (c.moveToNext()) {
					keys[0] = c.getString(c.getColumnIndex(STRINGS[6]));
					keys[1] = c.getString(c.getColumnIndex(STRINGS[0]));
				}
			} finally {
				c.close();
			}
		} else if (c != null) {
			c.close();
		}
		return keys;
	}

	public static long readUserId(Cursor c) {
		long uid = 0L;
		if (c != null && c.getCount() > 0) {
			try {
				if (c.moveToNext()) {
					uid = c.getLong(c.getColumnIndex(STRINGS[11]));
				}
			} finally {
				c.close();
			}
		} else if (c != null) {
			c.close();
		}
		return uid;
	}

	public static int readInt(Cursor c, String column) {
		int value = 0;
		if (c != null && c.getCount() > 0) {
			try {
				if (c.moveToNext()) {
					value = c.getInt(c.getColumnIndex(column));
				}
			} finally {
				c.close();
			}
		} else if (c != null) {
			c.close();
		}
		return value;
	}

	public static String readString(Cursor c, String column) {
		String value = "";
		if (c != null && c.getCount() > 0) {
			try {
				if (c.moveToNext()) {
					value = c.getString(c.getColumnIndex(column));
				}
			} finally {
				c.close();
			}
		} else if (c != null) {
			c.close();
		}
		return value;
	}

	public static boolean checkHasCount(Cursor c) {
		return hasCount(c);
	}

	/**
	 * Expects a count query: it reads the STRINGS[31] column on each row and keeps the last value.
	 * A count of 0, an empty cursor and a null cursor all give false.
	 */
	public static boolean hasCount(Cursor c) {
		int count;
		if (c != null && c.getCount() > 0) {
			count = 0;
			try {
				while (c.moveToNext()) {
					count = c.getInt(c.getColumnIndex(STRINGS[31]));
				}
			} finally {
				c.close();
			}
		} else {
			if (c != null) {
				c.close();
			}
			count = 0;
		}
		return count > 0;
	}

	/**
	 * Builds one entity per row in cursor order; a null or empty cursor gives an empty list, never
	 * null.
	 */
	public static List<UserInfo> readUsers(Cursor c) {
		List<UserInfo> users = new ArrayList<UserInfo>();
		if (c != null && c.getCount() > 0) {
			try {
				while (c.moveToNext()) {
					users.add(readUser(c));
				}
			} finally {
				c.close();
			}
		} else if (c != null) {
			c.close();
		}
		return users;
	}

	/**
	 * Sets the gender enum from the gender string and leaves it unchanged when no branch matches.
	 */
	public static void applyGender(UserEntity user) {
		String genderStr = user.getGenderString();
		if (genderStr.equals(""))
			user.setGender(UserInfo.Gender.unknown);
		else if (genderStr.equals(""))
			user.setGender(UserInfo.Gender.male);
		else if (genderStr.equals(""))
			user.setGender(UserInfo.Gender.female);
	}

	/**
	 * Reads every row but keeps only the last, so with several matches the earlier rows are
	 * dropped.
	 */
	public static UserEntity readLastUser(Cursor c) {
		UserEntity result = null;
		if (c != null && c.getCount() > 0) {
			try {
				while (c.moveToNext()) {
					result = UserDao.readUser(c);
				}
			} finally {
				c.close();
			}
		} else if (c != null) {
			c.close();
		}
		return result;
	}

	/**
	 * Puts each row under its user id, so a later row with the same id replaces an earlier one.
	 */
	public static void fillUserMap(Cursor c, Map<Long, UserEntity> map) {
		if (c != null && c.getCount() > 0) {
			try {
				while (c.moveToNext()) {
					UserEntity user = UserDao.readUser(c);
					map.put(user.getUserID(), user);
				}
			} finally {
				c.close();
			}
		} else {
			if (c != null) {
				c.close();
			}
		}
		map.values();
	}
}
