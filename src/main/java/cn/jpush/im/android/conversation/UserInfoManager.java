/*
 * Keeps an in-memory cache of user entities keyed by user ID and keeps it in step with the stored
 * user table through UserDao and DbHelper. Reads check the cache first, fall back to UserDao, and
 * put anything found into the cache. Each write builds a ContentValues from the columnNames
 * entries, hands it to the store first, and then patches the cached entity only when that user is
 * already cached, so users who are not cached are left for the next read to load. The bulk clear
 * methods update every row through DbHelper.update and then reset each cached entity. All of this
 * shares the static userCache map and the column strings built once in the static initializer.
 */
package cn.jpush.im.android.conversation;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.content.UserEntity;
import cn.jpush.im.android.helpers.handler.RelationSyncHandler;
import cn.jpush.im.android.util.JsonUtil;
import cn.jpush.im.android.util.LogFacade;
import cn.jpush.im.android.util.UserChangeNotifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UserInfoManager {

    /**
     * Shared by every static method; a ConcurrentHashMap rejects null keys and values, which is
     * why the put helpers below check for null before storing.
     */
    public static Map<Long, UserEntity> userCache = new ConcurrentHashMap<Long, UserEntity>();

    /**
     * Created lazily by getInstance; only saveNotes is an instance method, and all other members
     * are static.
     */
    public static UserInfoManager instance;

    // Table, column and where-clause strings, XOR-encoded in the class file
    public static final String[] columnNames;

    // Log strings used by saveNotes, XOR-encoded with their own key
    private static final String[] saveNotesStrings;

    static {
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        columnNames = new String[encoded.length];
        // Each string is rebuilt character by character: the key for a character is picked by its
        // position modulo 5 from a fixed cycle of five values, and the character is XORed with it.
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int shift = k % 5;
                chars[k] = (char) (chars[k] ^ (shift == 0 ? 29 : shift == 1 ? 78 : shift == 2 ? 108 : shift == 3 ? 55 : 111));
            }
            // Interning lets the rebuilt strings be shared with equal constants elsewhere.
            columnNames[n] = new String(chars).intern();
        }

        String[] encodedLog = {"", "", "", "", ""};
        saveNotesStrings = new String[encodedLog.length];
        // Same position-modulo-5 XOR scheme as the loop above, with a different cycle of five key
        // values.
        for (int n = 0; n < encodedLog.length; n++) {
            char[] chars = encodedLog[n].toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int shift = k % 5;
                chars[k] = (char) (chars[k] ^ (shift == 0 ? 79 : shift == 1 ? 23 : shift == 2 ? 68 : shift == 3 ? 67 : 52));
            }
            saveNotesStrings[n] = new String(chars).intern();
        }
    }


    /**
     * Synchronized so that two threads calling at once cannot each create their own instance.
     */
    public static synchronized UserInfoManager getInstance() {
        if (instance == null) {
            instance = new UserInfoManager();
        }
        return instance;
    }


    /**
     * Returns false and caches nothing for null; an entry already cached under the same ID is
     * replaced.
     */
    public static boolean cacheUser(UserEntity user) {
        if (user != null) {
            userCache.put(user.getUserID(), user);
            return true;
        }
        return false;
    }

    public static void clearCache() {
        userCache.clear();
    }


    /**
     * Entries with a null key or value are skipped rather than passed to the ConcurrentHashMap,
     * which would throw. The result is always true, and a null map throws at the loop.
     */
    public static boolean cacheUsers(Map<Long, UserEntity> users) {
        for (Map.Entry<Long, UserEntity> entry : users.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                userCache.put(entry.getKey(), entry.getValue());
            }
        }
        return true;
    }


    /**
     * The long is boxed for the lookup; callers passing a Long unbox it first, so a null ID throws
     * NullPointerException.
     */
    public static UserEntity getCachedUser(long userID) {
        return userCache.get(userID);
    }


    public static long queryId(SQLiteDatabase db, String username) {
        return UserDao.queryUserId(db, username);
    }


    /**
     * Cache-aside read: a miss goes to UserDao.getUserById, and only a non-null result is cached,
     * so a user that is not stored is looked up again on every call.
     */
    public static UserEntity getUser(long userID) {
        UserEntity user = getCachedUser(userID);
        if (user == null) {
            user = UserDao.getUserById(userID);
            if (user != null) {
                cacheUser(user);
            }
        }
        return user;
    }

    /**
     * The name is first turned into an ID by UserChangeNotifier.getUserId, and then the same
     * cache-then-store lookup as getUser is done with that ID.
     */
    public static UserEntity getUserByName(String appkey, String username) {
        long id = UserChangeNotifier.getUserId(appkey, username);
        UserEntity user = getCachedUser(id);
        if (user == null) {
            user = UserDao.getUserById(id);
            if (user != null) {
                cacheUser(user);
            }
        }
        return user;
    }


    /**
     * The LinkedHashMap keeps the callers' order and merges duplicate IDs into one entry. For
     * example, IDs [5, 7, 5] with only 5 cached give {5: user5, 7: null}. That triggers a store
     * load and a cache refresh, and the result holds one entry per distinct ID with nulls removed.
     * A null ID inside the collection throws when it is unboxed.
     */
    public static List<UserEntity> getUsers(Collection<Long> ids) {
        if (ids == null) {
            return null;
        }

        Map<Long, UserEntity> result = new LinkedHashMap<Long, UserEntity>();
        List<UserEntity> returnResult = new ArrayList<UserEntity>();

        for (Long id : ids) {
            result.put(id, getCachedUser(id));
        }

        // The store is touched only when at least one ID missed the cache; loadUsers gets the
        // whole map, and cacheUsers then skips any value still null.
        if (result.containsValue(null)) {
            UserDao.loadUsers(result);
            cacheUsers(result);
        }

        returnResult.addAll(result.values());
        // removeAll with a singleton null removes every null element, not just the first, so IDs
        // with no stored user are left out of the list.
        returnResult.removeAll(Collections.singleton(null));
        return returnResult;
    }


    public static List<UserInfo> getAllUsers() {
        return UserDao.getAllUsers();
    }


    /**
     * The extras field is serialized with JsonUtil.toJson; every other value is stored as its
     * String.valueOf form, so a null value becomes the string "null" in the row.
     */
    public static void updateUser(long userId, Map<String, Object> fields) {
        ContentValues valueMap = new ContentValues();
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            String key = null;
            String value = null;

            if (UserInfo.Field.extras.toString().equals(entry.getKey())) {
                key = entry.getKey();
                value = JsonUtil.toJson(entry.getValue());
            } else {
                key = entry.getKey();
                value = String.valueOf(entry.getValue());
            }

            valueMap.put(key, value);
        }

        // The store write covers every key in fields, while the cache patch below handles only the
        // listed fields. A field not on that list is written to the store but not mirrored in the
        // cached entity.
        UserDao.updateUserAsync(valueMap, userId);

        UserEntity user = getCachedUser(userId);

        if (user != null) {
            if (fields.containsKey(UserInfo.Field.address.toString())) {
                user.setAddress((String) fields.get(UserInfo.Field.address.toString()));
            }
            if (fields.containsKey(UserInfo.Field.birthday.toString())) {
                user.setBirthday((String) fields.get(UserInfo.Field.birthday.toString()));
            }
            if (fields.containsKey(UserInfo.Field.gender.toString())) {
                // The gender value must be an Integer, because it is passed to
                // UserInfo.Gender.get; the other casts expect String, and a map for extras. A
                // value of another type throws ClassCastException after the store write has
                // already been handed off.
                user.setGender(UserInfo.Gender.get((Integer) fields.get(UserInfo.Field.gender.toString())));
            }
            if (fields.containsKey(UserInfo.Field.region.toString())) {
                user.setRegion((String) fields.get(UserInfo.Field.region.toString()));
            }
            if (fields.containsKey(UserInfo.Field.nickname.toString())) {
                user.setNickname((String) fields.get(UserInfo.Field.nickname.toString()));
            }
            if (fields.containsKey(UserInfo.Field.signature.toString())) {
                user.setSignature((String) fields.get(UserInfo.Field.signature.toString()));
            }
            if (fields.containsKey(UserInfo.Field.extras.toString())) {
                //noinspection unchecked
                user.setUserExtras((Map<String, String>) fields.get(UserInfo.Field.extras.toString()));
            }
        }
    }


    /**
     * Writes the column at index 9 for this user and mirrors the value into the cached entity, if
     * any; the result is always true. The single-field update methods below all follow this same
     * pattern.
     */
    public static boolean updateAddress(long userId, String address) {
        ContentValues valueMap = new ContentValues();
        valueMap.put(columnNames[9], address);

        UserDao.updateUserAsync(valueMap, userId);

        UserInfo user = getCachedUser(userId);
        if (user != null) {
            user.setAddress(address);
        }

        return true;
    }


    public static boolean updateBirthday(long userId, String birthday) {
        ContentValues valueMap = new ContentValues();
        valueMap.put(columnNames[15], birthday);

        UserDao.updateUserAsync(valueMap, userId);
        UserEntity user = getCachedUser(userId);
        if (user != null) {
            user.setBirthday(birthday);
        }
        return true;
    }


    public static boolean updateAvatar(long userId, String avatarPath) {
        ContentValues valueMap = new ContentValues();
        valueMap.put(columnNames[13], avatarPath);

        UserDao.updateUserAsync(valueMap, userId);

        UserEntity user = getCachedUser(userId);
        if (user != null) {
            user.setAvatar(avatarPath);
        }

        return true;
    }


    /**
     * The gender is stored as the string form of its enum ordinal, so the third constant is stored
     * as "2"; a null gender throws NullPointerException before anything is written.
     */
    public static boolean updateGender(long userId, UserInfo.Gender gender) {
        String genderStr = String.valueOf(gender.ordinal());

        ContentValues valueMap = new ContentValues();
        valueMap.put(columnNames[7], genderStr);

        UserDao.updateUserAsync(valueMap, userId);

        UserInfo user = getCachedUser(userId);
        if (user != null) {
            user.setGender(gender);
        }

        return true;
    }


    public static boolean updateNickname(long userId, String nickName) {
        ContentValues valueMap = new ContentValues();
        valueMap.put(columnNames[14], nickName);

        UserDao.updateUserAsync(valueMap, userId);

        UserInfo user = getCachedUser(userId);
        if (user != null) {
            user.setNickname(nickName);
        }

        return true;
    }


    public static boolean updateRegion(long userId, String region) {
        ContentValues valueMap = new ContentValues();
        valueMap.put(columnNames[11], region);

        UserDao.updateUserAsync(valueMap, userId);

        UserInfo user = getCachedUser(userId);
        if (user != null) {
            user.setRegion(region);
        }

        return true;
    }


    public static boolean updateRemark(long userId, String remark) {
        ContentValues valueMap = new ContentValues();
        valueMap.put(columnNames[17], remark);

        UserDao.updateUserAsync(valueMap, userId);

        UserEntity user = getCachedUser(userId);
        if (user != null) {
            user.setRemark(remark);
        }

        return true;
    }


    public static boolean updateSignature(long userId, String signature) {
        ContentValues valueMap = new ContentValues();
        valueMap.put(columnNames[12], signature);

        UserDao.updateUserAsync(valueMap, userId);

        UserInfo user = getCachedUser(userId);
        if (user != null) {
            user.setSignature(signature);
        }

        return true;
    }


    /**
     * The starred state is stored as the integer 1 or 0, and the cached entity gets the same
     * integer rather than a boolean.
     */
    public static boolean updateStarred(long userId, boolean byStar) {
        ContentValues valueMap = new ContentValues();
        valueMap.put(columnNames[0], byStar ? 1 : 0);

        UserDao.updateUserAsync(valueMap, userId);
        UserEntity user = getCachedUser(userId);
        if (user != null) {
            user.setStarred(byStar ? 1 : 0);
        }

        return true;
    }

    /**
     * Updates all rows matched by the where clause at index 1 of the table at index 2, with no
     * arguments. Every cached entity is then reset, whether or not its row matched.
     */
    public static boolean clearAllStarred() {
        ContentValues valueMap = new ContentValues();
        valueMap.put(columnNames[0], 0);
        DbHelper.update(columnNames[2], valueMap, columnNames[1], null);
        for (UserEntity user : userCache.values()) {
            if (user != null) {
                user.setStarred(0);
            }
        }
        return true;
    }

    /**
     * Resets three columns at once: index 4 to 0, and indexes 6 and 3 to empty strings. The cached
     * no-disturb flag, note name and note text are reset to match, the reverse of what saveNotes
     * sets.
     */
    public static boolean clearAllNotes(){
        ContentValues valueMap = new ContentValues();
        valueMap.put(columnNames[4], 0);
        valueMap.put(columnNames[6], "");
        valueMap.put(columnNames[3], "");
        DbHelper.update(columnNames[2], valueMap, columnNames[5], null);
        for(UserEntity user : userCache.values()){
            if(user != null){
                user.setNoDisturb(false);
                user.setNotename("");
                user.setNoteText("");
            }
        }
        return true;
    }

    public static boolean updateNoDisturb(long userId, boolean isNoDisturb) {
        ContentValues valueMap = new ContentValues();
        valueMap.put(columnNames[4], isNoDisturb ? 1 : 0);

        UserDao.updateUserAsync(valueMap, userId);

        UserEntity user = getCachedUser(userId);
        if (user != null) {
            user.setNoDisturb(isNoDisturb);
        }

        return true;
    }

    /**
     * Same whole-table pattern as clearAllStarred, but uses the where clause at index 10; cached
     * entities are reset to 0.
     */
    public static boolean clearAllBlocked(){
        ContentValues valueMap = new ContentValues();
        valueMap.put(columnNames[8], 0);

        DbHelper.update(columnNames[2], valueMap, columnNames[10], null);

        for (UserEntity user : userCache.values()) {
            if (user != null) {
                user.setBlocked(0);
            }
        }
        return true;
    }


    public static boolean updateBlocked(long userId, boolean isBlocked) {
        ContentValues valueMap = new ContentValues();
        valueMap.put(columnNames[8], isBlocked ? 1 : 0);

        UserDao.updateUserAsync(valueMap, userId);
        UserEntity user = getCachedUser(userId);
        if (user != null) {
            user.setBlocked(isBlocked ? 1 : 0);
        }
        return true;
    }

    public static boolean updateNotename(long userId, String notename) {
        ContentValues valueMap = new ContentValues();
        valueMap.put(columnNames[6], notename);

        UserDao.updateUserAsync(valueMap, userId);
        UserInfo user = getCachedUser(userId);
        if (user != null) {
            user.setNotename(notename);
        }
        return true;
    }

    public static boolean updateNoteText(long userId, String noteText) {
        ContentValues valueMap = new ContentValues();
        valueMap.put(columnNames[3], noteText);

        UserDao.updateUserAsync(valueMap, userId);
        UserInfo user = getCachedUser(userId);
        if (user != null) {
            user.setNoteText(noteText);
        }

        return true;
    }

    /**
     * The store gets one updateUsers call for the whole collection; the cache is then patched ID
     * by ID, and a null ID in the collection throws when it is unboxed.
     */
    public static boolean updateStarredForUsers(Collection<Long> ids, boolean byStar) {
        ContentValues valueMap = new ContentValues();
        valueMap.put(columnNames[0],  byStar ? 1 : 0);

        UserDao.updateUsers(ids, valueMap);

        for (Long id : ids) {
            UserEntity user = getCachedUser(id);
            if (user != null) {
                user.setStarred(byStar ? 1 : 0);
            }
        }
        return true;
    }

    /**
     * Clears the same three columns as clearAllNotes, but only for the given IDs, and only those
     * IDs are reset in the cache.
     */
    public static boolean clearNotes(Collection<Long> needClearNoteIds){
        ContentValues valueMap = new ContentValues();
        valueMap.put(columnNames[4], 0);
        valueMap.put(columnNames[6], "");
        valueMap.put(columnNames[3], "");

        UserDao.updateUsers(needClearNoteIds, valueMap);

        for (Long id : needClearNoteIds) {
            UserEntity entity = getCachedUser(id);
            if (entity != null) {
                entity.setNoDisturb(false);
                entity.setNotename("");
                entity.setNoteText("");
            }
        }

        return true;
    }

    public static boolean updateBlockedForUsers(Collection<Long> ids, boolean isBlocked) {
        ContentValues valueMap = new ContentValues();
        valueMap.put(columnNames[8], isBlocked ? 1 : 0);
        UserDao.updateUsers(ids, valueMap);

        for (Long id : ids) {
            UserEntity user = getCachedUser(id);
            if (user != null) {
                user.setBlocked(isBlocked ? 1 : 0);
            }
        }

        return true;
    }


    /**
     * Merges into a cached entity with all three mergeFrom flags false; a user that is not cached
     * is only written to the store and is not added to the cache.
     */
    public static boolean saveUser(UserEntity userEntity) {
        if (userEntity != null) {
            UserDao.saveUser(userEntity);
            UserEntity user = getCachedUser(userEntity.getUserID());
            if (user != null) {
                user.mergeFrom(userEntity, false, false, false);
            }

            return true;
        }

        return false;
    }


    /**
     * All rows are written in one DbHelper transaction before any cached entity is merged. The
     * block-status flag goes only to the transaction, while the other three flags are also passed
     * to mergeFrom. A null element in the list throws at getUserID.
     */
    public static boolean saveUsers(List<UserEntity> users,
                                    boolean isChangeBlockStatus,
                                    boolean isChangeNoDisturbStatus,
                                    boolean isChangeStarredStatus,
                                    boolean isChangeNoteInfo) {
        if (users != null) {
            DbHelper.runInTransaction(new UserDao.SaveUsersTransaction(users,
                    isChangeBlockStatus, isChangeNoDisturbStatus,
                    isChangeStarredStatus, isChangeNoteInfo));

            for (UserEntity userEntity : users) {
                UserEntity user = getCachedUser(userEntity.getUserID());

                if (user != null) {
                    user.mergeFrom(userEntity, isChangeNoDisturbStatus,
                            isChangeStarredStatus, isChangeNoteInfo);
                }
            }

            return true;
        }
        return false;
    }


    /**
     * These read helpers delegate straight to UserDao without checking the cache, so their values
     * come from the store.
     */
    public static int getUserStatus(long userId) {
        return UserDao.getBlacklist(userId);
    }

    public static int getUserFlag(long userId) {
        return UserDao.getNoDisturb(userId);
    }

    public static int getUserType(long userId) {
        return UserDao.getFriendFlag(userId);
    }

    public static String getUserField(long userId) {
        return UserDao.getNoteName(userId);
    }

    public static String getUserTag(long userId) {
        return UserDao.getNoteText(userId);
    }

    public static String[] getUserDetails(long userId){
        return UserDao.getUserKeys(userId);
    }

    /**
     * Unlike getUser, this reads the cache only and returns null for any user not yet cached.
     */
    public static UserEntity getUserEntity(long userId) {
        return getCachedUser(userId);
    }

    /**
     * Stores the int flag as it is, under the column at index 16, and copies the same value to the
     * cached entity.
     */
    public static boolean updateFlag(long userId, int savedFlag) {
        ContentValues valueMap = new ContentValues();
        valueMap.put(columnNames[16], savedFlag);
        UserDao.updateUserAsync(valueMap, userId);

        UserEntity user = getCachedUser(userId);
        if (user != null) {
            user.setFlag(savedFlag);
        }

        return true;
    }

    public static long queryIdByName(String appKey, String username) {
        return UserDao.queryUserIdByKey(appKey, username);
    }

    /**
     * Returns false for a null map, and otherwise true once runInTransaction returns; the
     * transaction's own return value is ignored.
     */
    public final boolean saveNotes(final Map<Long, RelationSyncHandler.ContactEntry> notes){
        if(notes == null){
            return false;
        }

        DbHelper.runInTransaction(new DbHelper.DbTransaction() {
            @Override
            public final Object execInTransaction() {
                for(Map.Entry<Long, RelationSyncHandler.ContactEntry> entry : notes.entrySet()){
                    final ContentValues values = new ContentValues();
                    // Every entry sets the column at index 4 to 1, even when its ContactEntry is
                    // null. In that case it is the only column written, and the cached entity just
                    // gets setNoDisturb(true).
                    values.put(columnNames[4], 1);
                    // Unboxing the key means a null user ID in the map throws, and the exception
                    // ends the loop inside the transaction.
                    long uid = entry.getKey();
                    RelationSyncHandler.ContactEntry contactEntry = entry.getValue();
                    if(contactEntry != null && contactEntry.nickname != null){
                        values.put(saveNotesStrings[0], contactEntry.nickname);
                    }
                    if(contactEntry != null && contactEntry.remark != null){
                        values.put(saveNotesStrings[3], contactEntry.remark);
                    }
                    UserDao.updateUserAsync(values, uid);

                    // Uses the cache-only lookup, so users that are not cached are not loaded from
                    // the store here.
                    UserEntity user = getUserEntity(uid);
                    if(user != null){
                        user.setNoDisturb(true);
                        if(contactEntry != null && contactEntry.nickname != null){
                            user.setNotename(contactEntry.nickname);
                        }
                        if(contactEntry != null && contactEntry.remark != null){
                            user.setNoteText(contactEntry.remark);
                        }
                    }

                    // Logs each user ID together with the ContentValues built for it, one line per
                    // entry.
                    LogFacade.debug(saveNotesStrings[4], saveNotesStrings[2] + uid + saveNotesStrings[1] + values);
                }
                return null;
            }
        });

        return true;
    }

}
