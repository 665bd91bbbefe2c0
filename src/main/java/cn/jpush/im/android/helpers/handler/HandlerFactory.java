/*
 * Chooses the EventHandler for a sync event from its event type and action type, and returns a new
 * instance on each call.
 */
package cn.jpush.im.android.helpers.handler;

import cn.jpush.im.android.util.LogFacade;

public class HandlerFactory {

    /**
     * Log label table filled once by the static initializer.
     */
    public static final String[] STRINGS;
    public static final String TAG = HandlerFactory.class.getSimpleName();

    static {
        String[] decoded = new String[2];
        String encoded = "";
        int state = -1;
        int slot = 0;
        outer: while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int decoding;
            if (length <= 1) {
                decoding = 1;
            } else {
                decoding = 0;
            }
            while (true) {
                if (decoding != 0) {
                    int keyIndex = pos;
                    while (true) {
                        char ch = chars[pos];
                        int keySlot = keyIndex % 5;
                        chars[pos] = (char) (ch ^ (keySlot != 0 ? keySlot != 1 ? keySlot != 2 ? keySlot != 3 ? 111 : 9 : 76 : 45 : 59));
                        keyIndex++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyIndex;
                    decoding = 0;
                    continue;
                }
                if (length <= pos) {
                    String value = new String(chars).intern();
                    if (state != 0) {
                        decoded[slot] = value;
                        encoded = "";
                        state = 0;
                        slot = 1;
                        break;
                    }
                    decoded[slot] = value;
                    STRINGS = decoded;
                    break outer;
                }
                decoding = 1;
            }
        }
    }

    /**
     * The checks run in order, so eventType 3 yields GroupEventHandler even when actionType
     * matches a relation or EventHandler2 action. Otherwise 7 or a relation action selects
     * RelationSyncHandler, then 8 or a supported action selects EventHandler2, and anything else
     * falls back to DefaultEventHandler. Because each call creates a new handler,
     * GroupEventHandler's member sets start empty for each batch it is created for.
     */
    public static EventHandler create(int eventType, int actionType) {
        LogFacade.debug(TAG, STRINGS[1] + eventType + STRINGS[0] + actionType);
        EventHandler handler;
        if (3 == eventType) {
            // 群组事件
            handler = new GroupEventHandler();
        } else if (7 == eventType || RelationSyncHandler.isRelationOperation(actionType)) {
            handler = new RelationSyncHandler();
        } else if (8 == eventType || EventHandler2.isSupportedType(actionType)) {
            handler = new EventHandler2();
        } else {
            handler = new DefaultEventHandler();
        }
        return handler;
    }

}
