/*
 * Runs one BLE door-unlock request at a time. openDoor checks Bluetooth state, fills mUnlockInfo
 * with a card id and the allowed device names, and runs a short LE scan filtered by service UUID
 * and signal strength, falling back to classic discovery when the scan finds nothing. A matched
 * device's MAC goes to requestUnlock, which connects through the bound BtSmartService. On connect,
 * the request bytes are split into framed characteristic writes, and the notified reply is rebuilt
 * from framed packets before being judged. Results travel as BleEvent messages to a main-looper
 * handler that calls the static mListener and the optional mListener2. All of this shares one
 * singleton instance, with mIsRequest as the busy flag that every handler checks so it can drop
 * late events.
 */
package com.telvozo.access.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.telvozo.access.btsmart.BtSmartService;
import com.telvozo.access.entity.BleScanInfo;
import com.telvozo.access.entity.DeviceInfo;
import com.telvozo.access.entity.TelvozoGateInfo;
import com.telvozo.access.entity.UnlockInfo;
import com.telvozo.access.interfaces.TelvozoBluetoothOpenDoorListener;
import com.telvozo.access.interfaces.TelvozoBluetoothOperationListener;
import com.telvozo.access.protocol.UnlockProtocol;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens doors over a BLE link.
 */
public class TelvozoBluetoothOperation {

    /**
     * String codes passed as the second argument of onFailure on both listeners; failure paths in
     * this class report one of these instead of throwing.
     */
    public interface ErrorCode{
        public static final String UNKNOW = "10000";
        //蓝牙未开启
        public static final String BT_CLOSE = "10001";
        //请求超时
        public static final String TIMEOUT = "10002";
        //无可开门设备
        public static final String NO_DEVICES = "10003";
        //连接失败
        public static final String CONNECT_FAIL = "10004";
        //ble编码校验失败
        public static final String BLE_CODE_ERR = "10005";
        //无权限开门
        public static final String NO_PERMISSION = "10006";
        //手机不支持蓝牙
        public static final String NO_SUPPORT = "10007";
        //正在开门
        public static final String UNLOCKING = "10008";
    }
    /**
     * The parsed forms of these two strings select the characteristic used both for request writes
     * and for reply notifications; the LE scan keeps only devices whose advertisement lists the
     * service UUID.
     */
    public static final String STR_GOOWI_BLELINK_SERVICE = "039FA342-34C1-11E4-99E2-7845C4A6DF7D";
    public static final String STR_GOOWI_BLELINK_COMMAND = "039FA343-34C1-11E4-99E3-7845C4A6DF7D";

    public final String TAG = TelvozoBluetoothOperation.class.getSimpleName();

    /**
     * Created lazily by getInstance and cleared by destroy; it keeps the Context from its first
     * creation, and contexts passed to later getInstance calls are ignored.
     */
    public static TelvozoBluetoothOperation mBluetoothOperation;

    public Context mContext;
    public BtSmartService mService = null;

    /**
     * Busy flag for the single active request: set at the start of openDoor and cleared when a
     * result, failure or timeout is delivered. The event handler and the discovery receiver ignore
     * input while it is false, and openDoor refuses a new request while it is true.
     */
    public boolean mIsRequest = false;

    public static final UUID UUID_GOOWI_BLELINK_SERVICE = UUID
            .fromString(STR_GOOWI_BLELINK_SERVICE);
    public static final UUID UUID_GOOWI_BLELINK_COMMAND = UUID
            .fromString(STR_GOOWI_BLELINK_COMMAND);

    /**
     * Outgoing framing: the first packet has a 4-byte header plus 16 payload bytes and each middle
     * packet a 2-byte header plus 18, so both fill exactly MAX_BLE_UART_PACKET_SIZE, 20 bytes.
     */
    public static final int FIRST_BLE_UART_DATA_SIZE = 16;
    public static final int MAX_BLE_UART_DATA_SIZE = 18;
    public static final int MAX_BLE_UART_PACKET_SIZE = 20;

    /**
     * Written as a byte into the header of the first outgoing packet; transmitBlePacket advances
     * it once per call, not once per packet.
     */
    public int mPacketSequence = 1;

    /**
     * Status flags for reportPacketStatus; this class only ever sends NAK.
     */
    public static final byte PACKET_STATUS_ACK = 0x55;
    public static final byte PACKET_STATUS_NAK = 0x44;
    /**
     * Reply reassembly state. mExpectSeq and mExpectLen come from the 0xC5 header, mRecvLen counts
     * raw payload bytes since that header, and mRecvBuf holds the payload as printable text or as
     * hex digits.
     */
    public int mExpectSeq = 0;
    public int mExpectLen = 0;
    public int mRecvLen = 0;
    public StringBuilder mRecvBuf;

    /**
     * Once one chunk is not printable this stays true until the next 0xC5 header resets it, so all
     * later chunks are also stored as hex digits.
     */
    public boolean mRecvHex = false;

    /**
     * Addresses already handled in the current search; scanLeDevice clears it, and both the LE
     * callback and the discovery receiver use it to handle each address only once.
     */
    public HashSet<String> mScanAddreses = new HashSet<String>();
    public CopyOnWriteArrayList<BleScanInfo> mScanResults;
    public BluetoothAdapter mBluetoothAdapter = null;

    public BluetoothManager mBluetoothManager = null;
    // Stops scanning after 0.5 seconds.
    public long mScanPeriodMillis = 500;

    /**
     * State of the current request: card id, use type, allowed devices and, after a match, the
     * chosen gate. Each openDoor call replaces it, and BleEvent messages carry it as msg.obj.
     */
    public UnlockInfo mUnlockInfo;

    /**
     * Request ids passed to BtSmartService: 0x04 tags the notification subscription, 0x05 the
     * framed request writes and 0x07 the status writes.
     */
    public static final int REQUEST_DATA_FROM_SERVER = 0x04;
    public static final int REQUEST_DATA_TO_SERVER = 0x05;
    public static final int REQUEST_DATA_FROM_SERVER_IND = 0x06;
    public static final int REQUEST_DATA_TO_SERVER_WRITE = 0x07;

    /**
     * Permits one reconnect per request. It is set before the first requestUnlock, and the first
     * REQUEST_UNLOCK_CONNECT_FAIL consumes it, so only a second connect failure reaches the
     * listeners.
     */
    public boolean mIsReConnect = false;

    /**
     * Deadline for the whole request, posted on mBleEventHander by openDoor and removed when a
     * result arrives.
     */
    public Runnable timeout;

    /**
     * Static and built with the looper of the thread that loads the class; here it only schedules
     * scanTimeout.
     */
    public static Handler mHandler = new Handler();
    public Handler mBleEventHander;
    /**
     * Set only by the card-number openDoor and never cleared here, so requests started later
     * through the other overloads also report to it. Its callbacks get mUnlockInfo.mDeviceName,
     * which only that overload fills.
     */
    public TelvozoBluetoothOpenDoorListener mListener2;
    /**
     * MAC held while BtSmartService is not yet bound; onServiceConnected consumes it.
     */
    private String mPendingMac;

    //最小开门信号强度
    public final int MIN_UNLOCK_DB = -90;

    /**
     * A non-null listener replaces the static mListener even when the instance already exists, so
     * results go to the most recent caller that passed one.
     */
    public static TelvozoBluetoothOperation getInstance(Context context, TelvozoBluetoothOperationListener listener) {
        if (listener != null) {
            mListener = listener;
        }
        if(mBluetoothOperation == null ){
            mBluetoothOperation = new TelvozoBluetoothOperation(context);
        }
        return mBluetoothOperation;
    }

    public static TelvozoBluetoothOperation getInstance(Context context) {
        if(mBluetoothOperation == null ){
            mBluetoothOperation = new TelvozoBluetoothOperation(context);
        }
        return mBluetoothOperation;
    }

    /**
     * The handler and receiver fields are initialized before this body runs. DeviceHandler and
     * BLELinkHandler use the no-argument Handler constructor, so they take the looper of the
     * thread that builds this instance. Binding the service is asynchronous, and mService can
     * still be null when the first request starts.
     */
    public TelvozoBluetoothOperation(Context context) {
        mRecvBuf = new StringBuilder();
        mScanResults = new CopyOnWriteArrayList<BleScanInfo>();

        // Bound to the main looper, so listener callbacks always run on the UI thread whichever
        // thread posted the event. Each terminal case clears mIsRequest.
        mBleEventHander = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                // Events queued before a timeout or a finished request arrive here after
                // mIsRequest was cleared and are dropped.
                if (!mIsRequest) {
                    return;
                }
                switch (msg.what) {
                    case BleEvent.REQUEST_UNLOCK_SUCC:
                        mBleEventHander.removeCallbacks(timeout);
                        UnlockInfo unlockInfo = (UnlockInfo) msg.obj;
                        // mListener receives the gate id from the matched device entry, while
                        // mListener2 receives the device name given to the card-number overload.
                        mListener.onSuccess(unlockInfo.getGateInfo().getId());
                        if (mListener2 != null) {
                            mListener2.onSuccess(mUnlockInfo.mDeviceName);
                        }
                        mIsRequest = false;
                        break;
                    case BleEvent.REQUEST_UNLOCK_FAIL:
                        mBleEventHander.removeCallbacks(timeout);
                        UnlockInfo unlockInfo2 = (UnlockInfo) msg.obj;
                        //无开门权限
                        mListener.onFailure(unlockInfo2.getGateInfo().getId(), ErrorCode.NO_PERMISSION);
                        if (mListener2 != null) {
                            mListener2.onFailure(mUnlockInfo.mDeviceName, ErrorCode.NO_PERMISSION);
                        }
                        mIsRequest = false;
                        break;
                    case BleEvent.REQUEST_UNLOCK_CONNECT_FAIL:
                        UnlockInfo unlockInfo3 = (UnlockInfo) msg.obj;
                        // The first connect failure retries the same MAC without removing the
                        // timeout, so the original deadline still bounds the retry.
                        if (mIsReConnect) {//第一次失败尝试一下第二次连接
                            requestUnlock(unlockInfo3.getGateInfo().getMacAddress());
                            mIsReConnect = false;
                        } else {
                            mBleEventHander.removeCallbacks(timeout);
                            //绑定门禁失败
                            mListener.onFailure(unlockInfo3.getGateInfo().getId(), ErrorCode.CONNECT_FAIL);
                            if (mListener2 != null) {
                                mListener2.onFailure(mUnlockInfo.mDeviceName, ErrorCode.CONNECT_FAIL);
                            }
                            mIsRequest = false;
                        }
                        break;
                    case BleEvent.REQUEST_UNLOCK_GATEINFO:
                        // Payload of REQUEST_UNLOCK_GATEINFO from doAfterSearch. A null list means
                        // nothing was scanned, an empty list means devices were seen but none
                        // matched, and several matches go to onSelect for the caller to choose.
                        mBleEventHander.removeCallbacks(timeout);
                        @SuppressWarnings("unchecked")
                        ArrayList<TelvozoGateInfo> gateInfos = (ArrayList<TelvozoGateInfo>) msg.obj;
                        if (gateInfos == null) {
                            //没有扫描到设备
                            mListener.onFailure(null, ErrorCode.NO_DEVICES);
                            if (mListener2 != null) {
                                mListener2.onFailure(mUnlockInfo.mDeviceName, ErrorCode.NO_DEVICES);
                            }
                            mIsRequest = false;
                        } else {
                            if (gateInfos.isEmpty()) {//扫到设备但不是自己的门禁
                                mListener.onFailure(null, ErrorCode.NO_PERMISSION);
                                if (mListener2 != null) {
                                    mListener2.onFailure(mUnlockInfo.mDeviceName, ErrorCode.NO_PERMISSION);
                                }
                                mIsRequest = false;
                            } else {
                                mListener.onSelect(gateInfos);
                                mIsRequest = false;
                            }
                        }
                        break;
                    default:
                        break;
                }

                super.handleMessage(msg);
            }
        };

        // Clears mIsRequest first, so messages still queued on mBleEventHander are ignored. It
        // then stops classic discovery, reports TIMEOUT and drops any open link.
        timeout = new Runnable() {

            @Override
            public void run() {
                if (!mIsRequest) {
                    return;
                }
                mIsRequest = false;
                if (mBluetoothAdapter.isDiscovering()) {
                    mBluetoothAdapter.cancelDiscovery();
                }
                mListener.onFailure(null, ErrorCode.TIMEOUT);
                if (mListener2 != null) {
                    mListener2.onFailure(mUnlockInfo.mDeviceName, ErrorCode.TIMEOUT);
                }
                //断开连接
                if (mService != null) {
                    mService.disconnect();
                }
            }
        };

        mContext = context;
        // Bound here and again in openDoor whenever mService is null; onServiceConnected sets
        // mService once the bind completes.
        Intent ServiceIntent = new Intent(mContext, BtSmartService.class);
        mContext.bindService(ServiceIntent, mServiceConnection,
                Context.BIND_AUTO_CREATE);

        mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = mBluetoothManager.getAdapter();

        // The three filters share one receiver, which only acts on ACTION_FOUND.
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        mContext.registerReceiver(mReceiver, filter);

        IntentFilter filter2 = new IntentFilter(
                BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        mContext.registerReceiver(mReceiver, filter2);

        IntentFilter filter3 = new IntentFilter(
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        mContext.registerReceiver(mReceiver, filter3);
    }

    /**
     * Fills mService when the bind completes and replays an unlock that requestUnlock deferred
     * while the service was missing.
     */
    public ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder rawBinder) {
            try {
                mService = ((BtSmartService.LocalBinder) rawBinder)
                        .getService();
            } catch (Exception e) {

            }
            if (mService != null) {
                mService.enableDebug(true);
                // The pending MAC is cleared before the call, so requestUnlock can store a new one
                // if the service is gone again. The replay runs only while the request is still
                // active.
                String pendingMac = mPendingMac;
                mPendingMac = null;
                if (pendingMac != null && mIsRequest) {
                    requestUnlock(pendingMac);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName classname) {
            mService = null;
        }
    };

    public void close() {
    }

    /**
     * Unregisters the receiver, unbinds if bound, and clears the singleton so the next getInstance
     * builds a fresh instance. Exceptions, such as unregistering a receiver twice, are caught and
     * ignored.
     */
    public void destroy() {
        try {
            mContext.unregisterReceiver(mReceiver);
            if (mService != null) {
                mContext.unbindService(mServiceConnection);
            }
            mBluetoothOperation = null;
        } catch (Exception e) {
        }
    }

    /**
     * Handles the classic-discovery fallback that doAfterSearchYaXin starts. Unlike the LE path,
     * it applies no service UUID or RSSI filter, only an exact name match against the allowed
     * devices.
     */
    public BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                if (!mIsRequest) {
                    return;
                }
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    if (!mScanAddreses.contains(device.getAddress())) {
                        BleScanInfo bleScanInfo = new BleScanInfo();
                        bleScanInfo.name = (device.getName() == null) ? ("") : (device
                                .getName());
                        bleScanInfo.address = device.getAddress();
                        mScanAddreses.add(device.getAddress());
                        for(DeviceInfo deviceInfo : mUnlockInfo.getRightDevcies()){
                            if(deviceInfo.getDeviceName().equals(bleScanInfo.name)){
                                TelvozoGateInfo gateInfo = new TelvozoGateInfo();
                                gateInfo.setId(deviceInfo.getDeviceId());
                                gateInfo.setName(deviceInfo.getDeviceName());
                                gateInfo.setMacAddress(bleScanInfo.address);
                                mUnlockInfo.setGateInfo(gateInfo);
                                mIsReConnect = true;
                                // The first device whose name matches connects, and discovery is
                                // stopped. mIsReConnect is set so one connect failure is retried.
                                requestUnlock(gateInfo.getMacAddress());
                                if (mBluetoothAdapter.isDiscovering()) {
                                    mBluetoothAdapter.cancelDiscovery();
                                }
                                break;
                            }
                        }
                    }
                }
            }

        }
    };

    /**
     * Single-entry filter; onLeScan keeps a device only when its advertisement lists this service
     * UUID.
     */
    public UUID[] uuidFilter() {
        UUID[] uuid = new UUID[1];
        uuid[0] = UUID_GOOWI_BLELINK_SERVICE;
        return uuid;
    }

    /**
     * Walks the advertising data as a chain of AD structures and collects the 16-bit and 128-bit
     * service UUIDs it lists; other structure types are skipped.
     */
    private List<UUID> parseUUIDs(byte[] advertisedData) {
        List<UUID> uuids = new ArrayList<UUID>();
        int offset = 0;

        while (offset < (advertisedData.length - 2)) {
            // Each structure is a length byte that counts the type byte plus the data, then the
            // type, then len-1 data bytes. A zero length marks trailing padding and ends the walk.
            int len = advertisedData[offset++];
            if (len <= 0) {
                break;
            }

            int type = advertisedData[offset++];

            switch (type) {
                case 0x02: // Partial list of 16-bit UUIDs
                case 0x03: // Complete list of 16-bit UUIDs

                    // len > 1 because len still counts the type byte. Each pass consumes two
                    // bytes: for example 0x0d, 0x18 gives 0x180d, which expands to
                    // 0000180d-0000-1000-8000-00805f9b34fb on the Bluetooth base UUID.
                    while (len > 1 && offset + 1 < advertisedData.length) {
                        int uuid16 = advertisedData[offset++];
                        uuid16 += (advertisedData[offset++] << 8);
                        len -= 2;
                        uuids.add(UUID.fromString(String.format(
                                "%08x-0000-1000-8000-00805f9b34fb", uuid16)));
                    }
                    break;

                case 0x06: // Partial list of 128-bit UUIDs
                case 0x07: // Complete list of 128-bit UUIDs

                    // The buffer reads 16 bytes little-endian as two longs. offset++ plus offset
                    // += 15 in finally advances exactly 16 per entry, including when the wrap
                    // throws and continue is taken.
                    while (len >= 16) {
                        try {
                            // Wrap the advertised bits and order them.
                            ByteBuffer buffer = ByteBuffer.wrap(
                                    advertisedData, offset++, 16).order(
                                    ByteOrder.LITTLE_ENDIAN);
                            long mostSignificantBit = buffer.getLong();
                            long leastSignificantBit = buffer.getLong();
                            uuids.add(new UUID(leastSignificantBit,
                                    mostSignificantBit));
                        } catch (IndexOutOfBoundsException e) {
                            // Defensive programming.
                            e.toString();
                            continue;
                        } finally {
                            // Move the offset to read the next uuid.
                            offset += 15;
                            len -= 16;
                        }
                    }

                    break;
                default:
                    // Skips the len-1 data bytes of any other structure type.
                    offset += (len - 1);
                    break;
            }
        }

        return uuids;
    }

    // Device connect call back
    public final DeviceHandler mDeviceHandler = new DeviceHandler();

    // The Handler that gets information back from the BtSmartService
    public final Handler mBleLinkHandler = new BLELinkHandler();

    /**
     * Device handler handles the BLE connect/disconnect events
     */

    public class DeviceHandler extends Handler {
        private DeviceHandler() {
        }

        /**
         * Reacts to link events from BtSmartService for the device that requestUnlock connected
         * to.
         */
        @Override
        public void handleMessage(Message msg) {
            // Events that arrive after the service binding was lost are ignored.
            if (mService == null) {
                return;
            }

            switch (msg.what) {
                case BtSmartService.MESSAGE_CONNECTED:
                    // Subscribes before writing, so the reply notifications are routed to
                    // mBleLinkHandler.
                    mService.requestCharacteristicNotification(
                            REQUEST_DATA_FROM_SERVER,
                            UUID_GOOWI_BLELINK_SERVICE,
                            UUID_GOOWI_BLELINK_COMMAND, mBleLinkHandler);
                    // Clears leftovers from an earlier exchange before the new request is sent.
                    mRecvBuf.delete(0, mRecvBuf.length());
                    // The request bytes come from UnlockProtocol using the card id, a fixed 6 and
                    // the use type; a null result sends nothing, and the request then ends by
                    // timeout.
                    byte[] reqData = UnlockProtocol.getInstance().getRequestData(
                            mUnlockInfo.getCardId(), (byte) 6,
                            mUnlockInfo.getUseType());
                    if (reqData != null) {
                        transmitBlePacket(null, reqData);
                    }
                    break;
                case BtSmartService.MESSAGE_DISCONNECTED:
                    //连接失败
                    if (mBleEventHander != null && mIsRequest) {
                        Message msgEvent = new Message();
                        msgEvent.what = BleEvent.REQUEST_UNLOCK_CONNECT_FAIL;
                        msgEvent.obj = mUnlockInfo;
                        mBleEventHander
                                .sendMessage(msgEvent);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Values of msg.what for mBleEventHander; each case there maps one of them to listener
     * callbacks.
     */
    public interface BleEvent {
        static final int REQUEST_UNLOCK_SUCC = 0;
        static final int REQUEST_UNLOCK_FAIL = 1;
        static final int REQUEST_UNLOCK_CONNECT_FAIL = 2;
        static final int REQUEST_UNLOCK_GATEINFO = 3;

    }

    /**
     * BLE link handler handles characteristic notifications and failed requests
     */
    public class BLELinkHandler extends Handler {
        private BLELinkHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            if (mService == null) {
                return;
            }

            Bundle bundle;
            UUID statusUUID;
            UUID cmdUUID;

            byte[] bytes = null;

            switch (msg.what) {
                case BtSmartService.MESSAGE_CHARACTERISTIC_VALUE:
                    bundle = msg.getData();
                    ParcelUuid servUuid = bundle.getParcelable("SERVUUID");
                    ParcelUuid charUuid = bundle.getParcelable("CHARUUID");

                    statusUUID = servUuid.getUuid();
                    cmdUUID = charUuid.getUuid();

                    // Only notifications from this service and characteristic pair feed reply
                    // reassembly.
                    if (statusUUID.compareTo(UUID_GOOWI_BLELINK_SERVICE) == 0
                            && cmdUUID.compareTo(UUID_GOOWI_BLELINK_COMMAND) == 0) {
                        bytes = bundle.getByteArray("CVALUE");

                        onStatusPacketReceived(bytes);

                    }
                    break;

                // A failed GATT request becomes REQUEST_UNLOCK_FAIL, which the listeners see as
                // NO_PERMISSION.
                case BtSmartService.MESSAGE_REQUEST_FAILED:
                    if (mBleEventHander != null) {
                        Message msgEvent = new Message();
                        msgEvent.what = BleEvent.REQUEST_UNLOCK_FAIL;
                        msgEvent.obj = mUnlockInfo;
                        mBleEventHander
                                .sendMessage(msgEvent);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reassembles a reply framed as one 0xC5 packet, any number of 0xC6 packets and a final 0xC7
     * packet, then decides success from the decoded bytes.
     */
    private void onStatusPacketReceived(byte[] data) {
        if (data == null || data.length < 2) {
            return;
        }
        int packet_head = data[0];

        // First packet: the byte at 2 is the sequence and the byte at 3 the total payload length,
        // with payload from byte 4. For example C5 xx 03 28 gives sequence 3 and an expected 40
        // bytes. The second byte is skipped.
        if (packet_head == (byte) 0xC5) {
            if (data.length < 4) {
                return;
            }
            mExpectSeq = data[2] & 0xff;
            mExpectLen = data[3] & 0xff;
            mRecvLen = 0;
            mRecvHex = false;

            byte[] tmp = Arrays.copyOfRange(data, 4, data.length);
            bleUartRxHandler(tmp);
        } else if (packet_head == (byte) 0xC6) {
            // Middle packets skip two header bytes and append the rest.
            byte[] tmp = Arrays.copyOfRange(data, 2, data.length);
            bleUartRxHandler(tmp);
        } else if (packet_head == (byte) 0xC7) {
            byte[] tmp = Arrays.copyOfRange(data, 2, data.length);
            bleUartRxHandler(tmp);

            // Complete only when the raw bytes counted since the header equal the announced
            // length; with 40 expected, chunks of 16 + 18 + 6 succeed, and any shortfall sends a
            // NAK.
            if (mExpectLen == mRecvLen) {
                byte[] realData;
                try {
                    realData = hexStringToByteData(mRecvBuf.toString());
                } catch (NumberFormatException e) {
                    realData = null;
                }
                //解析数据
                byte resp = (realData != null && realData.length > 27) ? realData[27] : 0;
                if (resp == 1) {
                    if (mBleEventHander != null) {
                        Message msg = new Message();
                        msg.what = BleEvent.REQUEST_UNLOCK_SUCC;
                        msg.obj = mUnlockInfo;
                        mBleEventHander.sendMessage(msg);
                    }
                } else {
                    if (mBleEventHander != null) {
                        Message msg = new Message();
                        msg.what = BleEvent.REQUEST_UNLOCK_FAIL;
                        msg.obj = mUnlockInfo;
                        mBleEventHander.sendMessage(msg);
                    }
                }

                // The link is closed after either verdict. By then mIsRequest is cleared or about
                // to be, so the resulting disconnect event does not trigger a retry.
                mService.disconnect();
            } else {
                // Tells the device how many bytes arrived for the expected sequence, flagged NAK.
                reportPacketStatus(mExpectSeq, mRecvLen, PACKET_STATUS_NAK);
            }

            // Runs after both branches, so every 0xC7 packet ends the current reply.
            mRecvBuf.delete(0, mRecvBuf.length());
            mRecvLen = 0;
        }
    }

    /**
     * Sends a 4-byte status packet: 0xA8, the sequence, the received length and the flag, each cut
     * to one byte.
     */
    private void reportPacketStatus(int seq, int recv_len, byte packet_flag) {
        byte platformData[] = new byte[] { (byte) 0xA8, (byte) seq,
                (byte) recv_len, packet_flag };

        mService.writeCharacteristicValue(REQUEST_DATA_TO_SERVER_WRITE,
                UUID_GOOWI_BLELINK_SERVICE, UUID_GOOWI_BLELINK_COMMAND,
                platformData, null);
    }

    /**
     * Splits a request into framed writes. The first packet is 0xA5, 18, the sequence, the total
     * size and 16 bytes; middle packets are 0xA6, 18 and 18 bytes; the last is 0xA7, the remainder
     * count and the remaining bytes. Framing applies to payloads over 16 bytes.
     */
    private void transmitBlePacket(String cName, byte[] dataByte) {
        if ((cName != null && !cName.isEmpty())
                || (dataByte != null && dataByte.length != 0)) {
            int totalSize = dataByte.length;
            ByteBuffer bf = ByteBuffer.wrap(dataByte);

            if (totalSize > 0) {
                // Example: 40 bytes gives a first packet with 16, leaving 24, then one middle
                // packet with 18, leaving 6, then a last packet of 8 bytes carrying 6.
                if (totalSize > FIRST_BLE_UART_DATA_SIZE) {
                    byte[] data = null;
                    ByteBuffer bbf = ByteBuffer
                            .allocate(MAX_BLE_UART_PACKET_SIZE);
                    bbf.put((byte) 0xA5);
                    bbf.put((byte) MAX_BLE_UART_DATA_SIZE);
                    bbf.put((byte) mPacketSequence);
                    bbf.put((byte) totalSize);

                    data = new byte[FIRST_BLE_UART_DATA_SIZE];
                    bf.get(data);

                    bbf.put(data);

                    mService.writeCharacteristicValue(REQUEST_DATA_TO_SERVER,
                            UUID_GOOWI_BLELINK_SERVICE,
                            UUID_GOOWI_BLELINK_COMMAND, bbf.array(), null);

                    totalSize -= FIRST_BLE_UART_DATA_SIZE;

                    // Sends full 18-byte chunks while at least 18 remain. An exact multiple leaves
                    // nothing, and no 0xA7 packet is sent.
                    while (totalSize >= MAX_BLE_UART_DATA_SIZE) {
                        data = new byte[MAX_BLE_UART_DATA_SIZE];
                        bbf = ByteBuffer.allocate(MAX_BLE_UART_PACKET_SIZE);
                        bbf.put((byte) 0xA6);
                        bbf.put((byte) MAX_BLE_UART_DATA_SIZE);
                        bf.get(data);
                        bbf.put(data);
                        mService.writeCharacteristicValue(
                                REQUEST_DATA_TO_SERVER, UUID_GOOWI_BLELINK_SERVICE,
                                UUID_GOOWI_BLELINK_COMMAND, bbf.array(), null);
                        totalSize -= MAX_BLE_UART_DATA_SIZE;
                    }

                    if (totalSize > 0) {
                        bbf = ByteBuffer.allocate(totalSize + 2);
                        data = new byte[totalSize];

                        bbf.put((byte) 0xA7);
                        bbf.put((byte) totalSize);
                        bf.get(data);
                        bbf.put(data);
                        mService.writeCharacteristicValue(
                                REQUEST_DATA_TO_SERVER, UUID_GOOWI_BLELINK_SERVICE,
                                UUID_GOOWI_BLELINK_COMMAND, bbf.array(), null);
                    }
                }

                mPacketSequence++;
            }
        }
    }

    /**
     * Expects JSON with an integer useType, a long cardNo and a deviceList of objects holding
     * deviceName and deviceNo. A missing key throws JSONException, which openDoor reports as
     * BLE_CODE_ERR. mUnlockInfo is replaced before any parsing, even if parsing then fails.
     */
    private boolean parseBleCode(String bleCode) throws JSONException {
        List<DeviceInfo> deviceInfos;
        mUnlockInfo = new UnlockInfo();
        JSONObject dataJson = new JSONObject(bleCode);
        byte useType = (byte) dataJson.getInt("useType");
        long cardNo = dataJson.getLong("cardNo");
        mUnlockInfo.setUseType(useType);
        mUnlockInfo.setCardId(cardNo);
        JSONArray devcies = dataJson.getJSONArray("deviceList");
        // An empty device list returns false, and openDoor reports BLE_CODE_ERR.
        if (devcies != null && devcies.length() > 0) {
            deviceInfos = new ArrayList<DeviceInfo>();
            for (int i = 0; i < devcies.length(); i++) {
                JSONObject jsonObject = devcies.getJSONObject(i);
                if (jsonObject == null) {
                    return false;
                }

                String deviceName = jsonObject.getString("deviceName");
                if (deviceName == null) {
                    return false;
                }

                String deviceId = jsonObject.getString("deviceNo");
                if (deviceId == null) {
                    return false;
                }

                DeviceInfo deviceInfo = new DeviceInfo();
                deviceInfo.setDeviceId(deviceId);
                deviceInfo.setDeviceName(deviceName);

                deviceInfos.add(deviceInfo);
            }

            mUnlockInfo.setRightDevices(deviceInfos);
        } else {
            return false;
        }

        return true;
    }

    /**
     * Starting a scan clears the previous results and posts scanTimeout; stopping it cancels that
     * post.
     */
    private void scanLeDevice(final boolean enable) {
        if (mBluetoothAdapter != null) {
            if (enable) {

                mScanAddreses.clear();
                mScanResults.clear();

                mHandler.postDelayed(scanTimeout, mScanPeriodMillis);

                mBluetoothAdapter.startLeScan(mLeScanCallback);
            } else {
                mHandler.removeCallbacks(scanTimeout);
                mBluetoothAdapter.stopLeScan(mLeScanCallback);
            }
        } else {
            // With no adapter this only re-reads it and starts no scan, so the request can end
            // only by timeout.
            mBluetoothAdapter = mBluetoothManager
                    .getAdapter();
        }
    }

    public Runnable scanTimeout = new Runnable() {

        @Override
        public void run() {
            // Stops the LE scan before evaluating its results, so mScanResults no longer changes
            // while doAfterSearchYaXin iterates it.
            scanLeDevice(false);

            doAfterSearchYaXin();
        }
    };
    private void doAfterSearchYaXin() {
        //开启蓝牙扫描
        if(mScanResults.size() == 0 && !mBluetoothAdapter.isDiscovering()){
            // With no LE result, classic discovery starts, and mReceiver then handles its
            // ACTION_FOUND broadcasts.
            mBluetoothAdapter.startDiscovery();
            return;
        } else {
            // Results are checked in arrival order, and the first whose name equals an allowed
            // name is connected. If results exist but none match, nothing is reported and the
            // request ends by timeout.
            for(BleScanInfo bleScanInfo : mScanResults){
                for(DeviceInfo deviceInfo : mUnlockInfo.getRightDevcies()){
                    if(deviceInfo.getDeviceName().equals(bleScanInfo.name)){
                        TelvozoGateInfo gateInfo = new TelvozoGateInfo();
                        gateInfo.setId(deviceInfo.getDeviceId());
                        gateInfo.setName(deviceInfo.getDeviceName());
                        gateInfo.setMacAddress(bleScanInfo.address);
                        mUnlockInfo.setGateInfo(gateInfo);
                        mIsReConnect = true;
                        requestUnlock(gateInfo.getMacAddress());
                        if (mBluetoothAdapter.isDiscovering()) {
                            mBluetoothAdapter.cancelDiscovery();
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Collects every match. Exactly one connects directly; otherwise the list, or null when
     * nothing was scanned, goes to mBleEventHander as REQUEST_UNLOCK_GATEINFO.
     */
    private void doAfterSearch() {
        List<DeviceInfo> rightDevices = mUnlockInfo.getRightDevcies();
        List<TelvozoGateInfo> telvozoGateInfos = new ArrayList<TelvozoGateInfo>();
        for(BleScanInfo bleScanInfo : mScanResults){
            for(DeviceInfo deviceInfo : rightDevices){
                if(deviceInfo.getDeviceName().equals(bleScanInfo.name)){
                    TelvozoGateInfo gateInfo = new TelvozoGateInfo();
                    gateInfo.setId(deviceInfo.getDeviceId());
                    gateInfo.setName(deviceInfo.getDeviceName());
                    gateInfo.setMacAddress(bleScanInfo.address);
                    telvozoGateInfos.add(gateInfo);
                    // The break stops after the first matching allowed name, so each scanned
                    // device yields at most one gate info.
                    break;
                }
            }
        }
        if (telvozoGateInfos.size() == 1) {
            TelvozoGateInfo gateInfo = telvozoGateInfos.get(0);
            mUnlockInfo.setGateInfo(gateInfo);
            mIsReConnect = true;
            requestUnlock(gateInfo.getMacAddress());
        } else {
            if (mBleEventHander != null) {
                Message msg = new Message();
                msg.what = BleEvent.REQUEST_UNLOCK_GATEINFO;
                //没有扫描到设备
                if(mScanResults.size() == 0){
                    msg.obj = null;
                }else{//扫描到设备
                    msg.obj = telvozoGateInfos;
                }
                mBleEventHander.sendMessage(msg);
            }
        }

    }

    // Device scan call back.
    public BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {

        // Adds a device to mScanResults when its advertisement lists the filter UUID, its RSSI is
        // at least MIN_UNLOCK_DB (-85 passes, -95 is dropped) and its address is new.
        @Override
        public void onLeScan(final BluetoothDevice device,
                             final int rssi,
                             byte[] scanRecord) {
            UUID[] uuid_filter = uuidFilter();
            boolean uuid_match = true;

            if (uuid_filter != null && uuid_filter.length != 0) {
                uuid_match = false;
                List<UUID> uuid_list = parseUUIDs(scanRecord);

                for (UUID uuid : uuid_filter) {
                    if (uuid_list.contains(uuid)) {
                        uuid_match = true;
                        break;
                    }
                }
            }

            if (uuid_match && MIN_UNLOCK_DB <= rssi && !mScanAddreses.contains(device.getAddress())) {
                BleScanInfo bleScanInfo = new BleScanInfo();
                bleScanInfo.name = (device.getName() == null) ? ("") : (device
                        .getName());
                bleScanInfo.address = device.getAddress();
                bleScanInfo.setRssi(rssi);
                mScanResults.add(bleScanInfo);
                mScanAddreses.add(device.getAddress());
            }
        }
    };

    /**
     * Formats each byte as two lowercase hex digits plus a space; for example {0x0a, (byte) 0xff}
     * gives "0a ff ".
     */
    public static String hexString(byte[] b) {
        if (b == null) {
            return "null";
        }
        StringBuilder buf = new StringBuilder();
        for (byte aB : b) {
            buf.append(String.format("%02x ", aB));
        }
        return buf.toString();
    }

    /**
     * Parses "0a1b..." (two characters per byte) or "0x0a0x1b..." (four characters per byte);
     * returns null if the length does not fit.
     */
    public static byte[] hexStringToByteData(String hex) {
        // Spaces are removed first, so hexString output parses back. For example "0a ff " becomes
        // "0aff", then {0x0a, (byte) 0xff}. A non-hex character throws NumberFormatException.
        String str = hex.replace(" ", "");
        int len = str.length();
        if (!str.startsWith("0x") && !str.startsWith("0X")) {
            if (len > 0 && len % 2 == 0) {
                byte[] data = new byte[len / 2];
                for (int i = 0; i < data.length; i++) {
                    data[i] = (byte) Integer.parseInt(str.substring(i * 2, (i + 1) * 2), 16);
                }
                return data;
            }
        } else if (len > 0 && len % 4 == 0) {
            byte[] data = new byte[len / 4];
            for (int i = 0; i < data.length; i++) {
                // Integer.decode reads each four-character group such as "0x0a", so "0x0a0xff"
                // gives two bytes.
                data[i] = Integer.decode(str.substring(i * 4, (i + 1) * 4)).byteValue();
            }
            return data;
        }
        return null;
    }

    /**
     * Accepts only bytes 0x20 to 0x7E. Bytes from 0x80 up are negative in Java and fail the first
     * test, and an empty array returns true.
     */
    public static boolean packetIsPrintable(byte[] packet) {
        for (byte aPacket : packet) {
            if (aPacket < 0x20 || aPacket > 0x7E)
                return false;
        }
        return true;
    }

    private void bleUartRxHandler(byte[] data) {
        boolean printable = false;
        String recvstr = null;

        // Counts raw bytes before conversion, so mRecvLen can be compared with the header's length
        // even when two hex digits are stored per byte.
        mRecvLen += data.length;

        if (!mRecvHex && packetIsPrintable(data)) {
            try {
                recvstr = new String((byte[]) data, "UTF-8");
                printable = true;
            } catch (UnsupportedEncodingException e) {
            }
        }

        if (!printable) {
            StringBuilder stringBuilder = new StringBuilder(data.length);
            for (byte byteChar : data)
                stringBuilder.append(String.format("%02x", byteChar));

            recvstr = stringBuilder.toString();
            mRecvHex = true;
        }
        mRecvBuf.append(recvstr);
    }

    /**
     * The default no-op listener lets the callbacks above run before any caller has registered
     * one.
     */
    public static TelvozoBluetoothOperationListener mListener = new TelvozoBluetoothOperationListener() {

        @Override
        public void onSuccess(String gateId) {

        }

        @Override
        public void onSelect(ArrayList<TelvozoGateInfo> gateInfos) {

        }

        @Override
        public void onFailure(String gateId, String errorInfo) {

        }
    };


    /**
     * The timeout parameter is in seconds and shadows the field, which is reached as this.timeout.
     * A busy instance returns without any callback.
     */
    public void openDoor(String bleCode, int timeout) {
        if (mIsRequest) {
            return;
        }
        mIsRequest = true;
        if (Build.VERSION.SDK_INT < 18) {
            mListener.onFailure(null, ErrorCode.NO_SUPPORT);
            mIsRequest = false;
            return;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            mListener.onFailure(null, ErrorCode.BT_CLOSE);
            mIsRequest = false;
            return;
        }

        // Binding is asynchronous; if it has not completed by the time a device matches,
        // requestUnlock defers the MAC to onServiceConnected.
        if (mService == null) {
            Intent ServiceIntent = new Intent(mContext, BtSmartService.class);
            mContext.bindService(ServiceIntent, mServiceConnection,
                    Context.BIND_AUTO_CREATE);
        }

        if (mBluetoothAdapter == null) {
            mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = mBluetoothManager.getAdapter();
        }
        try {
            if (!parseBleCode(bleCode)) {
                mListener.onFailure(null, ErrorCode.BLE_CODE_ERR);
                mIsRequest = false;
                return;
            }

            scanLeDevice(true);
            // The timeout is scheduled in milliseconds, so 10 becomes 10000 ms measured from the
            // start of the scan.
            mBleEventHander.postDelayed(this.timeout, timeout * 1000);

        } catch (JSONException e) {
            e.printStackTrace();
            mListener.onFailure(null, ErrorCode.BLE_CODE_ERR);
            mIsRequest = false;
        }
    }

    /**
     * 用于蓝牙识别
     *
     * @param cardNo      卡号
     * @param mDeviceName 设备名称
     * @param timeout     超时时间(秒)
     */
    public void openDoor(String cardNo, String mDeviceName, int timeout, TelvozoBluetoothOpenDoorListener listener) {
        // Unlike the other overloads, this one reports to mListener2 and answers a busy instance
        // with UNLOCKING.
        mListener2 = listener;
        //卡号前自动拼接上6再传给蓝牙
        long cardNumber;
        try {
            // Prefixes the digit 6, so "12345" becomes 612345. Non-digits, or a result beyond the
            // long range, throw and are reported as BLE_CODE_ERR.
            cardNumber = Long.parseLong("6" + cardNo);
        } catch (Exception e) {
            if (mListener2 != null) {
                mListener2.onFailure(mDeviceName, ErrorCode.BLE_CODE_ERR);
            }
            return;
        }

        if (cardNumber == 0 || TextUtils.isEmpty(mDeviceName) || timeout < 1 || mListener2 == null) {
            if (mListener2 != null) {
                mListener2.onFailure(mDeviceName, ErrorCode.BLE_CODE_ERR);
            }
            return;
        }
        if (mIsRequest) {
            mListener2.onFailure(mDeviceName, ErrorCode.UNLOCKING);
            return;
        }
        mIsRequest = true;
        if (Build.VERSION.SDK_INT < 18) {
            mListener2.onFailure(mDeviceName, ErrorCode.NO_SUPPORT);
            mIsRequest = false;
            return;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            mListener2.onFailure(mDeviceName, ErrorCode.BT_CLOSE);
            mIsRequest = false;
            return;
        }

        if (mService == null) {
            Intent ServiceIntent = new Intent(mContext, BtSmartService.class);
            mContext.bindService(ServiceIntent, mServiceConnection,
                    Context.BIND_AUTO_CREATE);
        }

        if (mBluetoothAdapter == null) {
            mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = mBluetoothManager.getAdapter();
        }
        mUnlockInfo = new UnlockInfo();
        mUnlockInfo.setCardId(cardNumber);

        mUnlockInfo.mDeviceName = mDeviceName;
        //门禁信息来自本地
        DeviceInfo deviceInfo = new DeviceInfo();
        // The single allowed device carries only the given name, with no device id; the card id is
        // the only other request field set here.
        deviceInfo.setDeviceName(mDeviceName);
        List<DeviceInfo> deviceInfoList = new ArrayList<>();
        deviceInfoList.add(deviceInfo);
        mUnlockInfo.setRightDevices(deviceInfoList);

        scanLeDevice(true);
        mBleEventHander.postDelayed(this.timeout, timeout * 1000);
    }

    /**
     * Skips scanning and connects straight to the MAC of the given gate after the JSON is parsed,
     * still with one retry and the usual timeout.
     */
    public void openDoor(String bleCode, int timeout, TelvozoGateInfo gateInfo) {
        if (mIsRequest) {
            return;
        }
        mIsRequest = true;
        if (Build.VERSION.SDK_INT < 18) {
            mListener.onFailure(null, ErrorCode.NO_SUPPORT);
            mIsRequest = false;
            return;
        }
        if (BluetoothAdapter.getDefaultAdapter() == null
                || !BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            mListener.onFailure(null, ErrorCode.BT_CLOSE);
            mIsRequest = false;
            return;
        }

        if (mService == null) {
            Intent ServiceIntent = new Intent(mContext, BtSmartService.class);
            mContext.bindService(ServiceIntent, mServiceConnection,
                    Context.BIND_AUTO_CREATE);
        }

        if (mBluetoothAdapter == null) {
            mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = mBluetoothManager.getAdapter();
        }
        try {
            if (!parseBleCode(bleCode)) {
                mListener.onFailure(null, ErrorCode.BLE_CODE_ERR);
                mIsRequest = false;
                return;
            }

            mUnlockInfo.setGateInfo(gateInfo);
            mIsReConnect = true;
            requestUnlock(gateInfo.getMacAddress());
            mBleEventHander.postDelayed(this.timeout, timeout * 1000);

        } catch (JSONException e) {
            e.printStackTrace();
            mListener.onFailure(null, ErrorCode.BLE_CODE_ERR);
            mIsRequest = false;
        }
    }

    /**
     * Connects through BtSmartService with mDeviceHandler receiving the link events. If the
     * service is not bound yet, the MAC waits in mPendingMac, and a newer call overwrites an older
     * one.
     */
    private void requestUnlock(final String macAddress) {
        if (mService == null) {
            mPendingMac = macAddress;
            return;
        }
        // getRemoteDevice throws IllegalArgumentException for a malformed MAC string.
        BluetoothDevice deviceToConnect = mBluetoothAdapter.getRemoteDevice(macAddress);
        if (deviceToConnect != null) {
            mService.connectAsClient(deviceToConnect, mDeviceHandler);
        }

    }

}
