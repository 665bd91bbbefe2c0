/*
 * Runs a BLE configuration session with one device. It connects over GATT, finds a service with a
 * write and a notify characteristic, turns on notifications, sends a password when the device asks
 * for one, and then runs a chain of command-and-reply steps to read or write device parameters.
 * Each public operation builds its own CommandCodec, whose callbacks decode the device's replies,
 * and calls connect with an internal GattEventListener. The connection result reaches onResult,
 * which looks up the characteristics and calls connectGatt. The current request is kept in
 * operationQueue, and each non-empty codec callback marks it DONE before it queues the next
 * WriteWithAckRequest or reports to the caller.
 */
package app.ble.config;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.mt.sdk.ble.MTBLEDevice;

import java.util.UUID;

import app.ble.BleConnectorBase;
import ble.request.BleConfig;
import ble.request.BleRequest;
import ble.request.ResultCode;
import ble.request.WriteDescriptorRequest;
import ble.request.WriteWithAckRequest;
import device.protocol.codec.CommandCodec;

/**
 * The annotation records API 18 (JELLY_BEAN_MR2) as the level these GATT calls are written for. It
 * does not check the running platform version itself.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleParamConfigurator extends GattConnection {
    /**
     * Sets the size of readResults, so readParams asks for private slots 0, 1 and 2 and finishes
     * when readIndex reaches 3.
     */
    public static final int PARAM_SLOT_COUNT = 3;
    /**
     * processQueue looks up the service and characteristics with string literals equal to these
     * three constants, not with the constants themselves, so editing a value here does not change
     * which service is found.
     */
    public static final String SERVICE_UUID = "0000f8f0-0000-1000-8000-00805f9b34fb";
    public static final String WRITE_CHARACTERISTIC_UUID = "0000f8f1-0000-1000-8000-00805f9b34fb";
    public static final String NOTIFY_CHARACTERISTIC_UUID = "0000f8f2-0000-1000-8000-00805f9b34fb";
    public static String[] SLOT_LABELS = {"A", "B", "C", "D"};

    /**
     * Password captured by connect. connectGatt sends it only when device3.getDeviceType() returns 1.
     */
    public String password;
    /**
     * Index of the private slot that readParams asks for next. It is reset to 0 at the start of
     * each readParams call and goes up by one for each successful device-info reply.
     */
    public int readIndex;
    /**
     * Public parameter block from the first readParams reply. The text reply is later stored into
     * it through setFilter. It is not cleared between calls, so it keeps the last value read.
     */
    public BleConfig paramData;

    /**
     * Holds one BleConfig per private slot, filled in index order by readParams. The same array is
     * reused on every call, so entries from an earlier read stay until they are overwritten.
     */
    public BleConfig[] readResults;
    public Handler handler3;
    public MTBLEDevice device3;
    public BluetoothGattCharacteristic notifyCharacteristic;
    public BluetoothGattCharacteristic writeCharacteristic;
    /**
     * The WriteWithAckRequest now waiting for a reply. Each codec callback that acts on a reply
     * marks this request DONE through it, and then replaces it with the next step's request before
     * enqueueing. Starting a second operation on the same instance overwrites it.
     */
    public BleRequest operationQueue;

    /**
     * Set by connect, and replaced on each call. onStatus, onResult, onError and the password step
     * in connectGatt all report through whichever listener is stored here at the time.
     */
    public BleParamConfigurator.GattEventListener listener;

    /**
     * Only readIndex, handler3 and an empty readResults array of PARAM_SLOT_COUNT entries are set
     * here. The device, password and listener come later from connect.
     */
    public BleParamConfigurator(Context context, BleConnectorBase bleCoreFactory) {
        super(context, bleCoreFactory);
        this.readIndex = 0;
        this.handler3 = new Handler();
        this.readResults = new BleConfig[PARAM_SLOT_COUNT];
    }

    // Looks up the configuration service and its write and notify characteristics.
    private boolean processQueue() {
        // getService comes from GattConnection. If the service is missing, the method returns
        // false before touching the characteristic fields, so they keep whatever values they had
        // before.
        BluetoothGattService service = this.getService("0000f8f0-0000-1000-8000-00805f9b34fb");
        if (service == null) {
            return false;
        }


        this.writeCharacteristic = service.getCharacteristic(UUID.fromString("0000f8f1-0000-1000-8000-00805f9b34fb"));
        this.notifyCharacteristic = service.getCharacteristic(UUID.fromString("0000f8f2-0000-1000-8000-00805f9b34fb"));
        // Both characteristics must exist: every later request writes to writeCharacteristic and
        // waits on notifyCharacteristic, and connectGatt calls a method on notifyCharacteristic
        // without a null check.
        if (this.writeCharacteristic != null) {
            if (this.notifyCharacteristic != null) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    // Enables notifications on the notify characteristic, then verifies the password if the device asks for one.
    private boolean connectGatt() {
        // The characteristic is registered and local notification is switched on first. Only then
        // is the descriptor write queued, so the peripheral's notifications have a receiver by the
        // time they are turned on.
        this.addNotify(this.notifyCharacteristic);
        this.setNotify(this.notifyCharacteristic, true);
        // 0x2902 is the standard Client Characteristic Configuration Descriptor. Writing
        // ENABLE_NOTIFICATION_VALUE to it asks the peripheral to start sending notifications on
        // this characteristic.
        BluetoothGattDescriptor descriptor = this.notifyCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        // The connection continues from this request's onCancel override, which reports OK or goes
        // on to the password step. Its onResult override is treated as failure. Either way the
        // method has already returned true, so the outcome reaches the caller only through
        // listener.onConnectResult.
        this.enqueueRequest(new WriteDescriptorRequest(descriptor, new BleRequest.RequestConfig(2000)) {
            public void onCancel() {
                super.onCancel();

                // When getDeviceType() returns 0, the connection is reported OK at once and no password is
                // sent.
                if (BleParamConfigurator.this.device3.getDeviceType() == 0) {
                    if (BleParamConfigurator.this.listener != null) {
                        BleParamConfigurator.this.listener.onConnectResult(ResultCode.codes.get("OK"));
                    }

                } else {
                    // This codec decodes only the reply to the password message. Of its callbacks,
                    // only onMessageAck acts; it turns the device's answer into an OK or pwderro
                    // connect result.
                    final CommandCodec codec = new CommandCodec();
                    codec.setListener(new CommandCodec.CommandListener() {
                        @Override
                        public void onConfig(BleConfig config, boolean success, int result) {

                        }

                        @Override
                        public void onNameAck(boolean success, int result) {

                        }

                        @Override
                        public void onText(String text, boolean success, int result) {

                        }

                        @Override
                        public void onBeaconAck(boolean success, int result) {

                        }

                        @Override
                        public void onSendAck(boolean success, int result) {

                        }

                        @Override
                        public void onRawFrame(byte[] frame) {

                        }

                        @Override
                        public void onMessageAck(boolean success, int result) {
                            // The password request is marked DONE before the result is reported.
                            // The caller's onConnectResult then queues its first command and
                            // overwrites operationQueue with it.
                            BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);
                            if (!success) {
                                if (BleParamConfigurator.this.listener != null) {
                                    BleParamConfigurator.this.listener.onConnectResult(ResultCode.codes.get("pwderro"));
                                }

                            } else {
                                if (BleParamConfigurator.this.listener != null) {
                                    BleParamConfigurator.this.listener.onConnectResult(ResultCode.codes.get("OK"));
                                }
                            }

                        }

                        @Override
                        public void onDeviceInfo(BleConfig config, boolean success, int result) {

                        }
                    });

                    // Any getDeviceType() value other than 0 or 1 sends no password and reports no connect
                    // result, so the caller's onConnectResult never fires.
                    if (BleParamConfigurator.this.device3.getDeviceType() == 1) {
                        System.out.println("密码部署,需要密码验证");
                        // The password message is built by CommandCodec.buildSendMessage from the
                        // password field saved by connect. Each reply read back through
                        // onWriteResult is passed to the codec above, which decides success in
                        // onMessageAck.
                        BleParamConfigurator.this.operationQueue = new WriteWithAckRequest(BleParamConfigurator.this.writeCharacteristic, BleParamConfigurator.this.notifyCharacteristic, CommandCodec.buildSendMessage(BleParamConfigurator.this.password), new BleRequest.RequestConfig(1000)) {
                            public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] data) {
                                super.onWriteResult(characteristic, data);
                                codec.receiveBytes(data);
                            }

                            public void onCancel() {
                                super.onCancel();
                            }

                            public void onResult(ResultCode result) {
                                super.onResult(result);
                                // If the password request ends in onResult, the connection is
                                // closed first and the caller gets pwdfail. This is separate from
                                // the pwderro code sent when the device explicitly rejects the
                                // password.
                                BleParamConfigurator.this.disconnect();
                                if (BleParamConfigurator.this.listener != null) {
                                    BleParamConfigurator.this.listener.onConnectResult(ResultCode.codes.get("pwdfail"));
                                }

                            }
                        };

                        BleParamConfigurator.this.enqueueRequest(BleParamConfigurator.this.operationQueue);
                    }
                }
            }

            // If the notification descriptor write ends in onResult, the caller gets
            // enablenotifyerro before the disconnect. This is the opposite order from the password
            // failure path, which disconnects first.
            public void onResult(ResultCode result) {
                super.onResult(result);
                if (BleParamConfigurator.this.listener != null) {
                    BleParamConfigurator.this.listener.onConnectResult(ResultCode.codes.get("enablenotifyerro"));
                }
                disconnect();
            }
        });
        return true;
    }

    /**
     * Saves the listener, device and password in fields for later use by onResult and connectGatt,
     * then starts the base-class connection by the device's address. The returned code only says
     * whether the connect was started; the outcome comes later through
     * eventListener.onConnectResult.
     */
    public ResultCode connect(MTBLEDevice device, String password, int retryCount, boolean autoReconnect, BleParamConfigurator.GattEventListener eventListener) {
        this.listener = eventListener;
        this.device3 = device;
        this.password = password;
        return super.connect(device.getDevice().getAddress(), retryCount, autoReconnect);
    }


    /**
     * Reads the public block and all private slots in one session: query config, then onConfig
     * queries text, then onText asks for slot 0, then each onDeviceInfo stores a slot and asks for
     * the next. After the last slot it disconnects and calls onParamsRead. It returns true when
     * the connect call's code is 0. Any failure disconnects and calls onError once.
     */
    public boolean readParams(MTBLEDevice device, String password, final BleParamConfigurator.ReadParamsListener listener2) {
        // readIndex must start at 0 so the first buildDeviceIdRequest targets slot 0. readResults
        // and paramData are not cleared here.
        this.readIndex = 0;
        // A new codec is made for each call, and every request in this chain passes its reply
        // bytes to it, so its callbacks see only this operation's replies.
        final CommandCodec codec = new CommandCodec();
        codec.setListener(new CommandCodec.CommandListener() {
            @Override
            public void onConfig(BleConfig config, boolean success, int result) {
                BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);
                System.out.println("onGetPublicBeaconParams");
                if (!success) {
                    disconnect();
                    if (listener2 != null) {
                        listener2.onError(ResultCode.codes.get("readpublicparamsfail"));
                    }


                } else {
                    // The public block is kept until the text reply arrives. If onText runs with
                    // paramData still null, it disconnects without calling listener2.
                    BleParamConfigurator.this.paramData = config;

                    // A timeout or other onResult on this text query is reported as
                    // readversionderro, the same code used when onText itself reports failure.
                    BleParamConfigurator.this.operationQueue = new WriteWithAckRequest(BleParamConfigurator.this.writeCharacteristic, BleParamConfigurator.this.notifyCharacteristic, CommandCodec.buildQueryText(), new BleRequest.RequestConfig(1000)) {
                        public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] data) {
                            System.out.println("onReciveDatas");
                            super.onWriteResult(characteristic, data);
                            codec.receiveBytes(data);
                        }

                        public void onCancel() {
                            super.onCancel();
                        }

                        public void onResult(ResultCode result) {
                            super.onResult(result);
                            disconnect();
                            if (listener2 != null) {
                                listener2.onError(ResultCode.codes.get("readversionderro"));
                            }

                        }
                    };
                    BleParamConfigurator.this.enqueueRequest(BleParamConfigurator.this.operationQueue);
                }

            }

            @Override
            public void onNameAck(boolean success, int result) {

            }

            @Override
            public void onText(String text, boolean success, int result) {
                BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);
                if (!success) {
                    disconnect();
                    if (listener2 != null) {
                        listener2.onError(ResultCode.codes.get("readversionderro"));
                    }


                } else {
                    // When paramData is null, the session is closed and listener2 receives neither
                    // onParamsRead nor onError.
                    if (BleParamConfigurator.this.paramData == null) {
                        disconnect();
                    } else {
                        BleParamConfigurator.this.paramData.setFilter(text);
                        // readIndex is still 0 here, so this asks for the first private slot.
                        // Later slots are requested from onDeviceInfo.
                        BleParamConfigurator.this.operationQueue = new WriteWithAckRequest(BleParamConfigurator.this.writeCharacteristic, BleParamConfigurator.this.notifyCharacteristic, CommandCodec.buildDeviceIdRequest(BleParamConfigurator.this.readIndex), new BleRequest.RequestConfig(1000)) {
                            public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] data) {
                                super.onWriteResult(characteristic, data);
                                codec.receiveBytes(data);
                            }

                            public void onCancel() {
                                super.onCancel();
                            }

                            public void onResult(ResultCode result) {
                                super.onResult(result);
                                disconnect();
                                if (listener2 != null) {
                                    listener2.onError(ResultCode.codes.get("readprivateparamsfail"));
                                }
                            }
                        };
                        BleParamConfigurator.this.enqueueRequest(BleParamConfigurator.this.operationQueue);
                    }
                }

            }

            @Override
            public void onBeaconAck(boolean success, int result) {

            }

            @Override
            public void onSendAck(boolean success, int result) {

            }

            @Override
            public void onRawFrame(byte[] frame) {

            }

            @Override
            public void onMessageAck(boolean success, int result) {

            }

            @Override
            public void onDeviceInfo(BleConfig config, boolean success, int result) {
                BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);
                if (!success) {
                    disconnect();
                    if (listener2 != null) {
                        listener2.onError(ResultCode.codes.get("readprivateparamsfail"));
                    }


                } else {
                    // Worked example: the first reply is stored at index 0 and readIndex becomes
                    // 1. Since 1 < 3, slot 1 is requested. After the third reply readIndex becomes
                    // 3, which meets readResults.length, so the chain ends.
                    BleParamConfigurator.this.readResults[BleParamConfigurator.this.readIndex] = config;
                    BleParamConfigurator.this.readIndex = BleParamConfigurator.this.readIndex + 1;
                    // The check is against readResults.length, which is PARAM_SLOT_COUNT from the
                    // constructor, so the slot count is set by that constant.
                    if (BleParamConfigurator.this.readIndex >= BleParamConfigurator.this.readResults.length) {
                        disconnect();
                        if (listener2 != null) {
                            listener2.onParamsRead(BleParamConfigurator.this.paramData, BleParamConfigurator.this.readResults);
                        }

                    } else {
                        BleParamConfigurator.this.operationQueue = new WriteWithAckRequest(BleParamConfigurator.this.writeCharacteristic, BleParamConfigurator.this.notifyCharacteristic, CommandCodec.buildDeviceIdRequest(BleParamConfigurator.this.readIndex), new BleRequest.RequestConfig(1000)) {
                            public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] data) {
                                super.onWriteResult(characteristic, data);
                                codec.receiveBytes(data);
                            }

                            public void onCancel() {
                                super.onCancel();
                            }

                            public void onResult(ResultCode result) {
                                super.onResult(result);
                                disconnect();
                                if (listener2 != null) {
                                    listener2.onError(ResultCode.codes.get("readprivateparamsfail"));
                                }

                            }
                        };
                        BleParamConfigurator.this.enqueueRequest(BleParamConfigurator.this.operationQueue);
                    }
                }
            }
        });

        // One retry and no auto-reconnect are requested. The anonymous listener starts the command
        // chain only on a zero connect result; its other four methods do nothing.
        return this.connect(device, password, 1, false, new BleParamConfigurator.GattEventListener() {
            public void onConnectResult(ResultCode result) {
                // A nonzero connect result is passed to listener2 unchanged. The three set
                // operations instead map it to connnectfail.
                if (result.getCode() != 0) {
                    if (listener2 != null) {
                        listener2.onError(result);
                    }
                } else {
                    // The first command of the read chain. Its reply goes to the codec above,
                    // whose onConfig continues the chain.
                    BleParamConfigurator.this.operationQueue = new WriteWithAckRequest(BleParamConfigurator.this.writeCharacteristic, BleParamConfigurator.this.notifyCharacteristic, CommandCodec.buildQueryConfig(), new BleRequest.RequestConfig(1000)) {
                        public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] data) {
                            super.onWriteResult(characteristic, data);
                            codec.receiveBytes(data);
                        }

                        public void onCancel() {
                            super.onCancel();
                        }

                        public void onResult(ResultCode result) {
                            super.onResult(result);
                            disconnect();
                            if (listener2 != null) {
                                listener2.onError(ResultCode.codes.get("readpublicparamsfail"));
                            }
                        }
                    };
                    BleParamConfigurator.this.enqueueRequest(BleParamConfigurator.this.operationQueue);
                }
            }

            public void onStatusChanged(int status) {
            }

            public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
            }

            public void onWriteResult(ResultCode result) {
            }

            public void onReadResult(ResultCode result) {
            }
        }).getCode() == 0;
    }

    /**
     * Writes the public block and then, depending on config.getAddress(), sets a name. The order
     * is buildPublicBeaconParams, then onBeaconAck, then optionally buildSetDeviceName, then
     * onNameAck. Success is reported only after the last acknowledged step, and the session is
     * disconnected before every report. The return value is true when the connect call's code is
     * 0.
     */
    public boolean setPublicParams(MTBLEDevice device, String password, final BleConfig config, final BleParamConfigurator.ParamResultListener listener2) {
        final CommandCodec codec = new CommandCodec();
        codec.setListener(new CommandCodec.CommandListener() {
            @Override
            public void onConfig(BleConfig config, boolean success, int result) {
                // Callbacks that this operation does not expect only mark the request DONE, so an
                // unexpected reply stops the chain without telling listener2.
                BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);

            }

            @Override
            public void onNameAck(boolean success, int result) {
                BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);
                // The name step is the last one, so the connection is closed before either result
                // is reported.
                disconnect();
                if (!success) {
                    if (listener2 != null) {
                        listener2.onError(ResultCode.codes.get("setpublicparamsfail"));
                    }

                } else {
                    if (listener2 != null) {
                        listener2.onSuccess();
                    }
                }

            }

            @Override
            public void onText(String text, boolean success, int result) {
                BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);
            }

            @Override
            public void onBeaconAck(boolean success, int result) {
                BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);
                if (!success) {
                    disconnect();
                    if (listener2 != null) {
                        listener2.onError(ResultCode.codes.get("setpublicparamsfail"));
                    }

                } else if (config.getAddress() == null) {
                    disconnect();
                    if (listener2 != null) {
                        listener2.onSuccess();
                    }
                } else {
                    // An empty address sends buildSetDeviceName with 65 and no string. A non-empty
                    // one sends 66 with the address string. In both cases onNameAck is then
                    // expected.
                    if (config.getAddress().length() == 0) {
                        BleParamConfigurator.this.operationQueue = new WriteWithAckRequest(writeCharacteristic, notifyCharacteristic, CommandCodec.buildSetDeviceName(65, null), new BleRequest.RequestConfig(1000)) {
                            public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] data) {
                                super.onWriteResult(characteristic, data);
                                codec.receiveBytes(data);
                            }

                            public void onCancel() {
                                super.onCancel();
                            }

                            public void onResult(ResultCode result) {
                                super.onResult(result);
                                disconnect();
                                if (listener2 != null) {
                                    listener2.onError(ResultCode.codes.get("setpublicparamsfail"));
                                }


                            }
                        };
                        BleParamConfigurator.this.enqueueRequest(BleParamConfigurator.this.operationQueue);
                    } else {
                        BleParamConfigurator.this.operationQueue = new WriteWithAckRequest(BleParamConfigurator.this.writeCharacteristic, BleParamConfigurator.this.notifyCharacteristic, CommandCodec.buildSetDeviceName(66, config.getAddress()), new BleRequest.RequestConfig(1000)) {
                            public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] data) {
                                super.onWriteResult(characteristic, data);
                                codec.receiveBytes(data);
                            }

                            public void onCancel() {
                                super.onCancel();
                            }

                            public void onResult(ResultCode result) {
                                super.onResult(result);
                                disconnect();
                                if (listener2 != null) {
                                    listener2.onError(ResultCode.codes.get("setpublicparamsfail"));
                                }

                            }
                        };
                        BleParamConfigurator.this.enqueueRequest(BleParamConfigurator.this.operationQueue);
                    }
                }
            }

            @Override
            public void onRawFrame(byte[] frame) {

            }

            @Override
            public void onMessageAck(boolean success, int result) {
                // A message ack received here is followed by a resend of the public parameter
                // block. A rejected ack is reported as pwderro.
                BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);
                if (!success) {
                    disconnect();
                    if (listener2 != null) {
                        listener2.onError(ResultCode.codes.get("pwderro"));
                    }

                } else {
                    BleParamConfigurator.this.operationQueue = new WriteWithAckRequest(BleParamConfigurator.this.writeCharacteristic, BleParamConfigurator.this.notifyCharacteristic, CommandCodec.buildPublicBeaconParams(config), new BleRequest.RequestConfig(1000)) {
                        public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] data) {
                            super.onWriteResult(characteristic, data);
                            codec.receiveBytes(data);
                        }

                        public void onCancel() {
                            super.onCancel();
                        }

                        public void onResult(ResultCode result) {
                            super.onResult(result);
                            disconnect();
                            if (listener2 != null) {
                                listener2.onError(ResultCode.codes.get("setpublicparamsfail"));
                            }

                        }
                    };
                    BleParamConfigurator.this.enqueueRequest(BleParamConfigurator.this.operationQueue);
                }
            }

            @Override
            public void onSendAck(boolean success, int result) {

            }

            @Override
            public void onDeviceInfo(BleConfig config, boolean success, int result) {
                BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);
            }
        });


        return this.connect(device, password, 1, false, new BleParamConfigurator.GattEventListener() {
            public void onConnectResult(ResultCode result) {
                if (result.getCode() != 0) {
                    if (listener2 != null) {
                        listener2.onError(ResultCode.codes.get("connnectfail"));
                    }
                } else {
                    // The public parameter write is the first command after connecting.
                    // onBeaconAck handles its reply.
                    BleParamConfigurator.this.operationQueue = new WriteWithAckRequest(BleParamConfigurator.this.writeCharacteristic, BleParamConfigurator.this.notifyCharacteristic, CommandCodec.buildPublicBeaconParams(config), new BleRequest.RequestConfig(1000)) {
                        public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] data) {
                            super.onWriteResult(characteristic, data);
                            codec.receiveBytes(data);
                        }

                        public void onCancel() {
                            super.onCancel();
                        }

                        public void onResult(ResultCode result) {
                            super.onResult(result);
                            disconnect();
                            if (listener2 != null) {
                                listener2.onError(ResultCode.codes.get("setpublicparamsfail"));
                            }

                        }
                    };
                    BleParamConfigurator.this.enqueueRequest(operationQueue);
                }
            }

            public void onStatusChanged(int status) {
            }

            public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
            }

            public void onWriteResult(ResultCode result) {
            }

            public void onReadResult(ResultCode result) {
            }
        }).getCode() == 0;
    }

    /**
     * Writes the private block in one step: buildSendData(config), then onSendAck, which
     * disconnects and reports. Connect failures map to connnectfail. It returns true when the
     * connect call's code is 0.
     */
    public boolean setPrivateParams(MTBLEDevice device, String password, final BleConfig config, final BleParamConfigurator.ParamResultListener listener2) {
        final CommandCodec codec = new CommandCodec();
        codec.setListener(new CommandCodec.CommandListener() {
            @Override
            public void onConfig(BleConfig config, boolean success, int result) {
                BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);
            }

            @Override
            public void onNameAck(boolean success, int result) {

            }

            @Override
            public void onText(String text, boolean success, int result) {
                BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);
            }

            @Override
            public void onBeaconAck(boolean success, int result) {

            }

            @Override
            public void onRawFrame(byte[] frame) {

            }

            @Override
            public void onMessageAck(boolean success, int result) {
                BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);
                if (!success) {
                    disconnect();
                    if (listener2 != null) {
                        listener2.onError(ResultCode.codes.get("pwderro"));
                    }

                } else {
                    // A successful message ack leads to buildSendData being sent again with the
                    // same config captured by this method.
                    BleParamConfigurator.this.operationQueue = new WriteWithAckRequest(BleParamConfigurator.this.writeCharacteristic, BleParamConfigurator.this.notifyCharacteristic, CommandCodec.buildSendData(config), new BleRequest.RequestConfig(1000)) {
                        public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] data) {
                            super.onWriteResult(characteristic, data);
                            codec.receiveBytes(data);
                        }

                        public void onCancel() {
                            super.onCancel();
                        }

                        public void onResult(ResultCode result) {
                            super.onResult(result);
                            disconnect();
                            if (listener2 != null) {
                                listener2.onError(ResultCode.codes.get("setprivateparamsfail"));
                            }

                        }
                    };
                    BleParamConfigurator.this.enqueueRequest(operationQueue);
                }
            }

            @Override
            public void onSendAck(boolean success, int result) {
                // Disconnect happens before both outcomes, so listener2 always sees a closed
                // session when onSuccess or onError runs.
                BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);
                disconnect();
                if (!success) {
                    if (listener2 != null) {
                        listener2.onError(ResultCode.codes.get("setprivateparamsfail"));
                    }

                } else {
                    if (listener2 != null) {
                        listener2.onSuccess();
                    }
                }
            }

            @Override
            public void onDeviceInfo(BleConfig config, boolean success, int result) {
                BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);
            }
        });
        return this.connect(device, password, 1, false, new BleParamConfigurator.GattEventListener() {
            public void onConnectResult(ResultCode result) {
                if (result.getCode() != 0) {
                    if (listener2 != null) {
                        listener2.onError(ResultCode.codes.get("connnectfail"));
                    }
                } else {
                    // The single write of this operation. A request-level onResult reports
                    // setprivateparamsfail, the same code as a rejected onSendAck.
                    BleParamConfigurator.this.operationQueue = new WriteWithAckRequest(BleParamConfigurator.this.writeCharacteristic, BleParamConfigurator.this.notifyCharacteristic, CommandCodec.buildSendData(config), new BleRequest.RequestConfig(1000)) {
                        public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] data) {
                            super.onWriteResult(characteristic, data);
                            codec.receiveBytes(data);
                        }

                        public void onCancel() {
                            super.onCancel();
                        }

                        public void onResult(ResultCode result) {
                            super.onResult(result);
                            disconnect();
                            if (listener2 != null) {
                                listener2.onError(ResultCode.codes.get("setprivateparamsfail"));
                            }

                        }
                    };
                    BleParamConfigurator.this.enqueueRequest(operationQueue);
                }
            }

            public void onStatusChanged(int status) {
            }

            public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
            }

            public void onWriteResult(ResultCode result) {
            }

            public void onReadResult(ResultCode result) {
            }
        }).getCode() == 0;
    }

    /**
     * Sends one buildSetDeviceName request with 67 and no string, then finishes on onNameAck. A
     * rejected ack reports setpublicparamsfail, while a request-level onResult reports
     * setdevelopfail. It returns true when the connect call's code is 0.
     */
    public boolean setDevelopParams(MTBLEDevice device, String password, final BleParamConfigurator.ParamResultListener listener2) {
        final CommandCodec codec = new CommandCodec();
        codec.setListener(new CommandCodec.CommandListener() {
            @Override
            public void onConfig(BleConfig config, boolean success, int result) {
                BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);
            }

            @Override
            public void onNameAck(boolean success, int result) {
                // This shares the name-ack handling used by setPublicParams, including its error
                // code.
                BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);
                disconnect();
                if (!success) {
                    if (listener2 != null) {
                        listener2.onError(ResultCode.codes.get("setpublicparamsfail"));
                    }

                } else {
                    if (listener2 != null) {
                        listener2.onSuccess();
                    }
                }

            }

            @Override
            public void onText(String text, boolean success, int result) {
                BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);
            }

            @Override
            public void onBeaconAck(boolean success, int result) {
                BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);

            }

            @Override
            public void onRawFrame(byte[] frame) {

            }

            @Override
            public void onMessageAck(boolean success, int result) {
                BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);
                if (!success) {
                    disconnect();
                    if (listener2 != null) {
                        listener2.onError(ResultCode.codes.get("pwderro"));
                    }

                } else {
                    // A successful message ack sends the same 67 name request again.
                    BleParamConfigurator.this.operationQueue = new WriteWithAckRequest(BleParamConfigurator.this.writeCharacteristic, BleParamConfigurator.this.notifyCharacteristic, CommandCodec.buildSetDeviceName(67, null), new BleRequest.RequestConfig(1000)) {
                        public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] data) {
                            super.onWriteResult(characteristic, data);
                            codec.receiveBytes(data);
                        }

                        public void onCancel() {
                            super.onCancel();
                        }

                        public void onResult(ResultCode result) {
                            super.onResult(result);
                            disconnect();
                            if (listener2 != null) {
                                listener2.onError(ResultCode.codes.get("setdevelopfail"));
                            }


                        }
                    };
                    BleParamConfigurator.this.enqueueRequest(operationQueue);
                }
            }

            @Override
            public void onSendAck(boolean success, int result) {

            }

            @Override
            public void onDeviceInfo(BleConfig config, boolean success, int result) {
                BleParamConfigurator.this.operationQueue.setState(BleRequest.RequestState.DONE);
            }
        });
        return this.connect(device, password, 1, false, new BleParamConfigurator.GattEventListener() {
            public void onConnectResult(ResultCode result) {
                if (result.getCode() != 0) {
                    if (listener2 != null) {
                        listener2.onError(ResultCode.codes.get("connnectfail"));
                    }

                } else {
                    // The only command sent after connecting. Its reply must be decoded as a name
                    // ack for listener2 to hear of success.
                    BleParamConfigurator.this.operationQueue = new WriteWithAckRequest(BleParamConfigurator.this.writeCharacteristic, BleParamConfigurator.this.notifyCharacteristic, CommandCodec.buildSetDeviceName(67, null), new BleRequest.RequestConfig(1000)) {
                        public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] data) {
                            super.onWriteResult(characteristic, data);
                            codec.receiveBytes(data);
                        }

                        public void onCancel() {
                            super.onCancel();
                        }

                        public void onResult(ResultCode result) {
                            super.onResult(result);
                            disconnect();
                            if (listener2 != null) {
                                listener2.onError(ResultCode.codes.get("setdevelopfail"));
                            }

                        }
                    };
                    BleParamConfigurator.this.enqueueRequest(operationQueue);
                }
            }

            public void onStatusChanged(int status) {
            }

            public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
            }

            public void onWriteResult(ResultCode result) {
            }

            public void onReadResult(ResultCode result) {
            }
        }).getCode() == 0;
    }

    /**
     * Base status handling runs first, then the status is passed to the current listener's
     * onStatusChanged.
     */
    @Override
    public final void onStatus(int status) {
        super.onStatus(status);
        if (this.listener != null) {
            this.listener.onStatusChanged(status);
        }

    }

    /**
     * Called with the connect outcome. A nonzero code is passed on and the session is closed. On
     * success the characteristics are looked up, then notifications are turned on. Each failure
     * reports its own code and disconnects.
     */
    @Override
    public final void onResult(ResultCode result) {
        super.onResult(result);
        if (result.getCode() != 0) {
            if (this.listener != null) {
                this.listener.onConnectResult(result);
            }

            this.disconnect();
        } else if (!this.processQueue()) {
            if (this.listener != null) {
                this.listener.onConnectResult(ResultCode.codes.get("getcharacterro"));
            }
            this.disconnect();
        } else if (!this.connectGatt()) {
            System.out.println("enableNotify");
            if (this.listener != null) {
                this.listener.onConnectResult(ResultCode.codes.get("enablenotifyerro"));
            }
            disconnect();
        }

    }


    @Override
    public final void onError(ResultCode errorCode) {
        super.onError(errorCode);
        if (this.listener != null) {
            this.listener.onWriteResult(errorCode);
        }

    }

    @Override
    public final void onFailure(ResultCode error) {
        super.onFailure(error);
    }

    /**
     * Used by the three set operations. onSuccess follows the final acknowledged step; onError
     * gets a ResultCode from ResultCode.codes or pwderro.
     */
    public interface ParamResultListener {
        void onSuccess();

        void onError(ResultCode result);
    }

    public interface VersionReadListener {
        void onSuccess(String version);

        void onError(ResultCode result);
    }

    /**
     * Connection-level events for one connect call. Internal listeners built by the public
     * operations act only in onConnectResult.
     */
    public interface GattEventListener {
        void onStatusChanged(int status);

        void onCharacteristicChanged(BluetoothGattCharacteristic characteristic);

        void onWriteResult(ResultCode result);

        void onReadResult(ResultCode result);

        void onConnectResult(ResultCode result);
    }

    /**
     * publicParams is the onConfig block with the text reply stored by setFilter. privateParams is
     * the shared readResults array with PARAM_SLOT_COUNT entries.
     */
    public interface ReadParamsListener {
        void onParamsRead(BleConfig publicParams, BleConfig[] privateParams);

        void onError(ResultCode result);
    }
}
