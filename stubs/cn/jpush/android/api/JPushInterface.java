// Stand-in for the JPush (Jiguang push) client API cn.jpush.android.api.JPushInterface. There is
// no push service here: the device counts as registered under a fixed registration id, alias and
// tags are only kept in memory, and no push broadcast is ever sent by it (a test sends the
// broadcast the service would). The constants are the broadcast actions and extras JPush delivers
// to the app's receiver.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    /** The id the push service gave this device. */
    public static final String REGISTRATION_ID = "1a0018970a0b0c0d0e0";

    /** Whether stopPush was called (no push connection is ever open). */
    public static boolean stopped;

    /**
     * Fixed here; real JPush returns its server-assigned id, none before registration.
     */
    public static String getRegistrationID(Context context) {
        return REGISTRATION_ID;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    /** The alias and tags last asked for; with no push service they are only kept here. */
    public static String alias;
    public static java.util.Set<String> tags;

    /**
     * Sequence ignored here; real JPush reports the result asynchronously.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void setTags(Context context, int sequence, java.util.Set<String> tags) {
        JPushInterface.tags = tags;
    }
}
