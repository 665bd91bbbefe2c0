/*
 * Runs a bound service that holds one GATT connection and a FIFO of requests guarded by the
 * mRequests lock, with mCurrentRequest marking the single operation in flight. connectAsClient
 * opens the link, and onConnectionStateChange starts service discovery. mConnected is set only
 * after discovery succeeds, so requests queued before that fail at once in start. queue adds a
 * request and calls next, and each write callback calls finish, which clears mCurrentRequest and
 * calls next again, so requests run strictly in order. disconnect drops every queued request
 * without sending anything to their handlers.
 */
package com.telvozo.access.btsmart;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.ParcelUuid;
import android.util.Log;

import java.util.LinkedList;
import java.util.UUID;

/**
 * The GATT client behind TelvozoBluetoothOperation: connects to one door, enables notifications
 * and writes characteristic values one request at a time (GATT allows one outstanding operation).
 * Connection events go to the handler given to connectAsClient (MESSAGE_CONNECTED, or
 * MESSAGE_DISCONNECTED when the connection fails or drops); notifications and failed requests go
 * to the handler given with the request (MESSAGE_CHARACTERISTIC_VALUE with SERVUUID, CHARUUID and
 * CVALUE in its data, MESSAGE_REQUEST_FAILED).
 */
@SuppressLint("MissingPermission")
public class BtSmartService extends Service {
    /**
     * These are the what values of sent Messages. Request results carry the request id in arg1,
     * and connection events carry 0.
     */
    public static final int MESSAGE_CONNECTED = 2;
    public static final int MESSAGE_CHARACTERISTIC_VALUE = 3;
    public static final int MESSAGE_DISCONNECTED = 4;
    public static final int MESSAGE_REQUEST_FAILED = 5;

    public static final String EXTRA_SERVICE_UUID = "SERVUUID";
    public static final String EXTRA_CHARACTERISTIC_UUID = "CHARUUID";
    public static final String EXTRA_VALUE = "CVALUE";

    /**
     * This is the standard Client Characteristic Configuration descriptor. Writing
     * ENABLE_NOTIFICATION_VALUE to it asks the peripheral to send notifications.
     */
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String TAG = BtSmartService.class.getSimpleName();

    public final IBinder mBinder = new LocalBinder();
    /**
     * requestCharacteristicNotification registers handlers here before its request is even queued,
     * and nothing in this class removes one when that request fails.
     */
    public final CharacteristicHandlersContainer mNotifyHandlers = new CharacteristicHandlersContainer();
    /**
     * Holds pending requests in arrival order. Its monitor also guards mCurrentRequest.
     */
    public final LinkedList<Request> mRequests = new LinkedList<>();
    /**
     * Holds the request whose GATT callback is awaited, or null when idle. next starts another
     * request only while this is null.
     */
    public Request mCurrentRequest;
    public BluetoothGatt mGatt;
    public Handler mDeviceHandler;
    /**
     * Set true only in onServicesDiscovered on success. start refuses every request while it is
     * false.
     */
    public boolean mConnected = false;
    public boolean mDebug = false;

    public class LocalBinder extends Binder {
        public BtSmartService getService() {
            return BtSmartService.this;
        }
    }

    /**
     * One queued GATT operation: a descriptor write that turns notifications on, or a
     * characteristic write.
     */
    public static class Request {
        public int id;
        public UUID service;
        public UUID characteristic;
        public byte[] value;
        public boolean notification;
        public Handler handler;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        disconnect();
        return super.onUnbind(intent);
    }

    public void enableDebug(boolean debug) {
        mDebug = debug;
    }

    /**
     * Closes any earlier link first, which also empties the queue. A null from connectGatt is
     * reported to the new handler as MESSAGE_DISCONNECTED at once.
     */
    public void connectAsClient(BluetoothDevice device, Handler deviceHandler) {
        disconnect();
        mDeviceHandler = deviceHandler;
        log("connect " + device.getAddress());
        mGatt = device.connectGatt(this, false, mGattCallback);
        if (mGatt == null) {
            send(mDeviceHandler, MESSAGE_DISCONNECTED, 0, null);
        }
    }

    /**
     * Clears the queue under the lock before closing GATT. A write callback that arrives later
     * then finds mCurrentRequest null, sends nothing, and next returns on the empty queue.
     */
    public void disconnect() {
        synchronized (mRequests) {
            mRequests.clear();
            mCurrentRequest = null;
        }
        mConnected = false;
        if (mGatt != null) {
            mGatt.disconnect();
            mGatt.close();
            mGatt = null;
        }
    }

    /**
     * The same handler gets both the notifications and MESSAGE_REQUEST_FAILED if the descriptor
     * write cannot start or reports a failure.
     */
    public void requestCharacteristicNotification(int requestId, UUID service, UUID characteristic, Handler notifyHandler) {
        mNotifyHandlers.addHandler(service, characteristic, notifyHandler);
        Request request = new Request();
        request.id = requestId;
        request.service = service;
        request.characteristic = characteristic;
        request.notification = true;
        request.handler = notifyHandler;
        queue(request);
    }

    public void writeCharacteristicValue(int requestId, UUID service, UUID characteristic, byte[] value, Handler handler) {
        Request request = new Request();
        request.id = requestId;
        request.service = service;
        request.characteristic = characteristic;
        // The array is kept by reference until the request starts, so changes made to it before
        // then are what gets written.
        request.value = value;
        request.handler = handler;
        queue(request);
    }

    public void queue(Request request) {
        synchronized (mRequests) {
            mRequests.add(request);
        }
        // next runs outside the lock and decides whether anything starts now.
        next();
    }

    /**
     * Starts the next queued request when none is running; a request that cannot start fails at
     * once and the one after it is tried.
     */
    public void next() {
        // The loop keeps one request that cannot start from stalling the queue. For example, with
        // three requests queued while disconnected, one call sends MESSAGE_REQUEST_FAILED for each
        // of them in order.
        while (true) {
            Request request;
            synchronized (mRequests) {
                if (mCurrentRequest != null || mRequests.isEmpty()) {
                    return;
                }
                request = mRequests.poll();
                // Setting mCurrentRequest in the same lock as the poll makes a concurrent next
                // return instead of starting a second request.
                mCurrentRequest = request;
            }
            if (start(request)) {
                return;
            }
            synchronized (mRequests) {
                mCurrentRequest = null;
            }
            send(request.handler, MESSAGE_REQUEST_FAILED, request.id, null);
        }
    }

    public boolean start(Request request) {
        // Every request fails here until service discovery has succeeded.
        if (mGatt == null || !mConnected) {
            return false;
        }
        BluetoothGattService service = mGatt.getService(request.service);
        // A service or characteristic the peer lacks gives null, and the request fails.
        BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(request.characteristic);
        if (characteristic == null) {
            return false;
        }
        if (request.notification) {
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
            // setCharacteristicNotification enables local delivery only. The descriptor write is
            // what asks the peripheral to send.
            if (!mGatt.setCharacteristicNotification(characteristic, true) || descriptor == null) {
                return false;
            }
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            // true only means the write was issued. finish runs when onDescriptorWrite reports the
            // outcome.
            return mGatt.writeDescriptor(descriptor);
        }
        characteristic.setValue(request.value);
        return mGatt.writeCharacteristic(characteristic);
    }

    /**
     * Only a non-success status is reported to the finished request's handler, and a success sends
     * it nothing. The next request is started either way.
     */
    public void finish(int status) {
        Request done;
        synchronized (mRequests) {
            done = mCurrentRequest;
            mCurrentRequest = null;
        }
        if (done != null && status != BluetoothGatt.GATT_SUCCESS) {
            send(done.handler, MESSAGE_REQUEST_FAILED, done.id, null);
        }
        next();
    }

    public void send(Handler handler, int what, int requestId, Bundle data) {
        // A null handler makes the call a no-op. arg2 is always 0.
        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage(what, requestId, 0);
        if (data != null) {
            msg.setData(data);
        }
        handler.sendMessage(msg);
    }

    public void log(String text) {
        if (mDebug) {
            Log.d(TAG, text);
        }
    }

    public final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            log("connection state " + newState + " status " + status);
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                // Discovery starts only after a successful connect, and the link counts as
                // connected only when it completes.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                // Only the current gatt is torn down, so a late callback from a replaced
                // connection leaves the new one open. MESSAGE_DISCONNECTED still goes to the
                // current mDeviceHandler in both cases.
                if (gatt == mGatt) {
                    disconnect();
                }
                send(mDeviceHandler, MESSAGE_DISCONNECTED, 0, null);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mConnected = true;
                send(mDeviceHandler, MESSAGE_CONNECTED, 0, null);
            } else {
                // A failed discovery closes the link and is reported as a disconnect.
                disconnect();
                send(mDeviceHandler, MESSAGE_DISCONNECTED, 0, null);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Both write callbacks end the current request whatever descriptor or characteristic
            // they name.
            finish(status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            finish(status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            UUID service = characteristic.getService().getUuid();
            // The handler is looked up by the service and characteristic UUIDs, and the value is
            // sent with request id 0.
            Handler handler = mNotifyHandlers.getHandler(service, characteristic.getUuid());
            Bundle data = new Bundle();
            data.putParcelable(EXTRA_SERVICE_UUID, new ParcelUuid(service));
            data.putParcelable(EXTRA_CHARACTERISTIC_UUID, new ParcelUuid(characteristic.getUuid()));
            data.putByteArray(EXTRA_VALUE, characteristic.getValue());
            send(handler, MESSAGE_CHARACTERISTIC_VALUE, 0, data);
        }
    };
}
