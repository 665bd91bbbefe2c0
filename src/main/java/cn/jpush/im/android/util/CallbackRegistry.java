/*
 * Keeps a process-wide registry of callbacks for pending requests in two static maps. idByKey maps
 * a string key built from type, a middle part (event or appKey) and msgRid to a callback id, and
 * callbacksById maps that id to a three-slot array: a progress callback, a second progress
 * callback and a BasicCallback. register fills both maps, each getter turns a key into an id and
 * then reads one slot, and unregister drops both entries. The maps are a plain HashMap and
 * SparseArray with no locking in this class.
 */
package cn.jpush.im.android.util;

import android.text.TextUtils;
import android.util.SparseArray;

import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.api.BasicCallback;

import java.util.HashMap;
import java.util.Map;

public final class CallbackRegistry {
    public static final String[] strings;
    /**
     * Several keys may point at the same id, and the key-based getters treat a stored id of 0 as
     * if the key were absent.
     */
    public static Map<String, Integer> idByKey;
    /**
     * Slot 0 holds the progress callback, slot 1 the event progress callback and slot 2 the
     * BasicCallback; a null slot means none was registered.
     */
    public static SparseArray<Object[]> callbacksById;

    /**
     * Merges into any array already stored under callbackId, because only non-null arguments
     * overwrite slots. Example: register(..., 7, p, null, null) and then register(..., 7, null,
     * null, b) leaves [p, null, b]. The key uses event as its middle part, so later lookups must
     * pass that same value as appKey.
     */
    public static void register(String type, String event, int msgRid, int callbackId, ProgressUpdateCallback progressCb, ProgressUpdateCallback eventCb, BasicCallback basicCb) {
        LogFacade.debug(strings[1], strings[3] + type + strings[4] + msgRid + strings[5] + callbackId + strings[2] + progressCb + eventCb + basicCb);
        // If type is empty or event is null, buildKey returns null and the id is stored under the
        // null key, which HashMap accepts.
        String key = buildKey(type, event, msgRid);
        idByKey.put(key, callbackId);
        Object[] cbs = callbacksById.get(callbackId);
        if (cbs == null) {
            cbs = new Object[3];
        }

        if (progressCb != null) {
            cbs[0] = progressCb;
        }

        if (eventCb != null) {
            cbs[1] = eventCb;
        }

        if (basicCb != null) {
            cbs[2] = basicCb;
        }

        // Putting the array back is what stores a newly created array; for an existing one it is a
        // no-op.
        callbacksById.put(callbackId, cbs);
    }

    public static ProgressUpdateCallback getProgressCallback(String type, String appKey, int msgRid) {
        String key = buildKey(type, appKey, msgRid);
        // Returns null when the key is unknown or maps to id 0; otherwise it delegates to the
        // id-based lookup.
        return idByKey.get(key) != null && idByKey.get(key) != 0?getProgressCallback(idByKey.get(key).intValue()):null;
    }

    public static ProgressUpdateCallback getProgressCallback(int callbackId) {
        Object[] cbs = callbacksById.get(callbackId);
        // The instanceof check also rejects a null slot, so an id registered without a progress
        // callback yields null.
        if (cbs != null && cbs[0] instanceof ProgressUpdateCallback) {
            LogFacade.debug(strings[1], strings[8] + callbackId + strings[2] + cbs[0].toString());
            return (ProgressUpdateCallback) cbs[0];
        } else {
            return null;
        }
    }

    public static ProgressUpdateCallback getOtherProgressCallback(String type, String appKey, int msgRid) {
        String key = buildKey(type, appKey, msgRid);
        return idByKey.get(key) != null && idByKey.get(key) != 0?getOtherProgressCallback(idByKey.get(key).intValue()):null;
    }

    public static ProgressUpdateCallback getOtherProgressCallback(int callbackId) {
        Object[] cbs = callbacksById.get(callbackId);
        // Reads slot 1, which holds the eventCb passed to register.
        return cbs != null && cbs[1] instanceof ProgressUpdateCallback ? (ProgressUpdateCallback) cbs[1] : null;
    }

    public static BasicCallback getBasicCallback(String type, String appKey, int msgRid) {
        String key = buildKey(type, appKey, msgRid);
        return idByKey.get(key) != null && idByKey.get(key) != 0?getBasicCallback(idByKey.get(key).intValue()):null;
    }

    public static BasicCallback getBasicCallback(int callbackId) {
        Object[] cbs = callbacksById.get(callbackId);
        if (cbs != null && cbs[2] instanceof BasicCallback) {
            LogFacade.debug(strings[1], strings[0] + callbackId + strings[2] + cbs[2].toString());
            return (BasicCallback) cbs[2];
        } else {
            return null;
        }
    }

    /**
     * Removes the key and the whole callback array for its id. Other keys that still map to that
     * id stay in idByKey, but they now resolve to null because the array is gone.
     */
    public static void unregister(String type, String appKey, int msgRid) {
        LogFacade.debug(strings[1], strings[7] + type + strings[4] + msgRid);
        String key = buildKey(type, appKey, msgRid);
        if (idByKey.get(key) != null) {
            int id = idByKey.get(key).intValue();
            idByKey.remove(key);
            callbacksById.remove(id);
        } else {
            // For an unknown key this only logs a warning and removes nothing.
            LogFacade.warn(strings[1], strings[6]);
        }

    }

    /**
     * Returns null unless appKey is non-null and type is non-empty. Registration and lookup share
     * this key, so the same three values must be passed to find an entry.
     */
    public static String buildKey(String type, String appKey, int msgRid) {
        if (appKey != null && !TextUtils.isEmpty(type)) {
            return type + "" + appKey + "" + msgRid;
        } else {
            LogFacade.debug(strings[1], strings[10] + appKey + strings[9] + type + strings[4] + msgRid);
            return null;
        }
    }

    static {
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            decoded[n] = decode(encoded[n]);
        }
        strings = decoded;
        // Both maps are created in the static initializer, so they exist before any method can
        // run.
        idByKey = new HashMap<>();
        callbacksById = new SparseArray<>();
    }

    // XOR-decodes an obfuscated string with a five-value rotating key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 108;
                    break;
                case 1:
                    key = 42;
                    break;
                case 2:
                    key = 11;
                    break;
                case 3:
                    key = 12;
                    break;
                default:
                    key = 102;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
