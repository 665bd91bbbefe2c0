/*
 * Saves a list of users inside a DbHelper transaction by calling UserDao.upsertUser for each user
 * in list order. One set of cache and column flags is shared by every user in the list.
 * execInTransaction logs before and after the loop and returns null. The result of each upsertUser
 * call is ignored, so one failed user does not stop the rest.
 */
package cn.jpush.im.android.conversation;

import cn.jpush.im.android.content.UserEntity;
import cn.jpush.im.android.util.LogFacade;

import java.util.List;

public final class UserSaveTransaction implements DbHelper.DbTransaction {
	/** String table, decoded once when the class is loaded. */
	public static final String[] STRINGS;

	static {
		// Built the same way as UserDao's table, with its own key cycle. Here the pass that finds
		// stage at 1 stores index 2, the last of the three slots.
		String[] decoded = new String[3];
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
							key = 44;
							break;
						case 1:
							key = 4;
							break;
						case 2:
						case 3:
							key = 3;
							break;
						default:
							key = 40;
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
					if (stage == 1) {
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

	public final List<UserEntity> users;
	public final boolean applyCache;
	public final boolean withBlacklist;
	public final boolean withNoDisturb;
	public final boolean withFriend;

	public UserSaveTransaction(List<UserEntity> users, boolean applyCache, boolean wb, boolean wd, boolean wf) {
		this.users = users;
		this.applyCache = applyCache;
		this.withBlacklist = wb;
		this.withNoDisturb = wd;
		this.withFriend = wf;
	}

	@Override
	public final Object execInTransaction() {
		LogFacade.debug(STRINGS[0], STRINGS[2]);
		for (UserEntity user : users) {
			// upsertUser logs a null element and returns false, so the loop goes on to the next
			// user.
			UserDao.upsertUser(user, applyCache, withBlacklist, withNoDisturb, withFriend);
		}
		LogFacade.debug(STRINGS[0], STRINGS[1]);
		return null;
	}
}
