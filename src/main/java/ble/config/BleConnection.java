package ble.config;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import app.ble.BleConnectorBase;
import app.ble.config.GattConnection;
import ble.request.BleRequest;
import ble.request.ResultCode;

/**
 * A GattConnection that reports to a listener instead of through overridden hooks, as the door
 * lock (DoorLockService) uses it: the connect outcome, each retry, notified data and the end of
 * the link.
 */
public class BleConnection extends GattConnection {

    public interface ConnectionListener {
        void onStatus(ResultCode statusResult);

        void onRetry(int time);

        void onReceive(BluetoothGattCharacteristic charac, byte[] value);

        void onDisconnect(ResultCode resultCode);

        void onConnectState(ResultCode resultCode);
    }

    /**
     * Only one listener is held, and each connect call replaces it. While it is null, events are
     * dropped.
     */
    public ConnectionListener listener;

    public BleConnection(Context context, BleConnectorBase manager) {
        super(context, manager);
    }

    /**
     * The listener is stored before connecting, so outcomes reported during connect reach it.
     */
    public ResultCode connect(String address, int maxRetryTimes, boolean needScan, ConnectionListener listener) {
        this.listener = listener;
        return connect(address, maxRetryTimes, needScan);
    }

    public ResultCode send(BleRequest request) {
        return enqueueRequest(request);
    }

    /** Scanning, connecting or disconnecting: a new connect would be refused. */
    public boolean isBusy() {
        return state != ConnectState.free;
    }

    @Override
    public void onResult(ResultCode code) {
        // Base handling runs before the listener hears the result.
        super.onResult(code);
        if (listener != null) {
            listener.onConnectState(code);
        }
    }

    @Override
    public void onStatus(int retryTimes) {
        if (listener != null) {
            // The base class's retry count is passed on as is.
            listener.onRetry(retryTimes);
        }
    }

    @Override
    public void onDataReceived(BluetoothGattCharacteristic characteristic, byte[] data) {
        if (listener != null) {
            listener.onReceive(characteristic, data);
        }
    }

    /** The link was closed after disconnect() (or failed to close). */
    @Override
    public void onFailure(ResultCode code) {
        // Closing after disconnect and a dropped link both arrive as onDisconnect. Only the
        // ResultCode tells them apart.
        if (listener != null) {
            listener.onDisconnect(code);
        }
    }

    /** The link dropped while connected. */
    @Override
    public void onError(ResultCode code) {
        if (listener != null) {
            listener.onDisconnect(code);
        }
    }
}
