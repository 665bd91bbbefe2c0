package app.ble.callback;

/**
 * Outcome of a door-lock command: onSuccess with the lock's reply, or onFailure with a code and
 * its message (e.g. 2000 "请打开蓝牙", 2001 no lock found, 2002 connection failed).
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    /**
     * The code is for branching; the message holds the matching text.
     */
    void onFailure(int code, String message);
}
