/*
 * Declares firmware, status, battery and lock-count queries, each with a per-lock-id variant, plus
 * encoders for a timestamp and a command.
 */
package app.ble.doorlock;

public interface LockProtocol {
    int getFirmwareVersion();
    int getFirmwareVersionOf(byte lockId);
    int getLockStatus();
    int getLockStatusOf(byte lockId);
    int getBatteryLevel();
    int getBatteryLevelOf(byte lockId);
    int getLockCount();
    int getLockCountOf(byte lockId);
    int encodeTimestamp(byte year, byte month, byte day, byte hour, byte minute, byte second);
    int encodeCommand(byte commandId, short reserved);
}
