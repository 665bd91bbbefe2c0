package app.ble.config;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.mt.sdk.ble.MTBLEDevice;

import java.util.Locale;
import java.util.UUID;

import app.ble.BleConnectorBase;
import com.sdk.ble.util.ByteUtils;
import ble.request.BleConfig;
import ble.request.BleRequest;
import ble.request.BleRequest.RequestConfig;
import ble.request.ReadCharacteristicRequest;
import ble.request.ResultCode;
import ble.request.WriteCharacteristicRequest;
import ble.request.WriteDescriptorRequest;
import ble.request.WriteWithAckRequest;

/**
 * 用于设备配置连接和相关配置操作
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleDeviceConfigurator extends GattConnection{

    /**
     * Created with the no-argument Handler constructor, so it binds to the constructing thread's
     * Looper; construct this class on a thread that has one.
     */
    public Handler handler;
    /**
     * Device of the current operation, stored by connect; EnableNotifyTask reads its device type
     * to decide whether to send the password.
     */
    public MTBLEDevice device2;
    /**
     * Password of the current operation, stored by connect and read only when PasswordWriteTask's
     * command is built.
     */
    public String password;
    /**
     * Operation callback set by connect. onResult, onError, onStatus and the notification and
     * password tasks all report to it, so a second connect redirects where the first operation's
     * results go.
     */
    public ConnectListener listener;

    /**
     * The five characteristic fields are filled by clearNotifications each time a connection
     * succeeds. The callbacks read them when they build their requests, so they always reflect the
     * most recent connection.
     */
    public BluetoothGattCharacteristic configCharacteristic;
    public BluetoothGattCharacteristic majorCharacteristic;
    public BluetoothGattCharacteristic minorCharacteristic;
    public BluetoothGattCharacteristic powerCharacteristic;
    /**
     * Used both as the notification source and as the write target for every acknowledged text
     * command, including the password and the AT queries.
     */
    public BluetoothGattCharacteristic notifyCharacteristic;

    /**
     * Indexed by BleConfig.getScanMode when the transmit-power command is built, so the scan mode
     * must be 0, 1 or 2; any other value makes the lookup throw ArrayIndexOutOfBoundsException.
     */
    public static String[] powerLevels = {
            "", "", "",
    };

    /**
     * Each UUID constant is parsed with UUID.fromString in clearNotifications, which throws
     * IllegalArgumentException for text not in UUID form, so they must hold full UUID strings.
     */
    public static final String NOTIFY_UUID = "";
    public static final String SERVICE_UUID = "";
    public static final String CONFIG_UUID = "";
    public static final String MAJOR_UUID = "";
    public static final String MINOR_UUID = "";
    public static final String POWER_UUID = "";

    /**
     * Only creates the Handler besides passing the context and connector to the parent; no
     * connection starts until one of the connectAnd methods runs.
     */
    public BleDeviceConfigurator(Context context, BleConnectorBase connector){
       super(context,connector);
       handler = new Handler();
    }

    /**
     * 连接并写Ibeacon
     */
    public boolean connectAndWriteIbeacon(MTBLEDevice device, String password, BleConfig config,
                                          WriteResultListener resultListener){
        boolean ret;
        // Timeout 1 and fromUser false are passed through to the parent connect. The callback
        // carries the listener and config, so the iBeacon writes can start once notifications are
        // set up.
        ResultCode code = connect(device, password, 1, false, new WriteIbeaconCallback(this,resultListener, config));
        // True only means the connection attempt started with code 0; the outcome of the writes
        // arrives later through resultListener.
        ret = code.getCode() == 0;
        return ret;
    }

    /**
     * 连接并写模块广播参数
     */
    public boolean connectAndWriteAdvParams(MTBLEDevice device, String password, BleConfig config,
                                            WriteResultListener resultListener){
        boolean ret;
        // Same connection path as the iBeacon write, but this callback's chain also sends
        // transmit-power, address and interval commands.
        ResultCode code = connect(device,password, 1,false,
                new WriteAdvParamsCallback(this,resultListener, config));
        ret = code.getCode() == 0;
        return ret;
    }

    /**
     * 连接并读取设备信息
     */
    public boolean connectAndReadInfo(MTBLEDevice device, String password, ReadResultListener resultListener){
        boolean ret;
        // A fresh config collects the values that each read task parses; the filled object reaches
        // resultListener only from the final version read.
        BleConfig config = new BleConfig();

        ResultCode code = connect(device,password, 1,false,
                new ReadInfoCallback(this,resultListener, config));
        ret = code.getCode() == 0;
        return ret;
    }

    /**
     * 连接并发送指令
     */
    public boolean connectAndSendCommand(MTBLEDevice device, String password, String command,
                                         StringResultListener stringListener){
        boolean ret;
        // The command text is written as is through the notify characteristic, and the device's
        // reply text is returned through stringListener.
        ResultCode code = connect(device,password, 1,false,
                new SendCommandCallback(this,  stringListener, command));
        ret = code.getCode() == 0;
        return ret;
    }

    /**
     * Stores the operation state before calling the parent, because the connection callbacks read
     * listener, device2 and password once they fire; only the device's address is passed on.
     */
    public ResultCode connect(MTBLEDevice deivce, String password, int timeout, boolean fromUser,
                              ConnectListener listener){
        this.listener = listener;
        this.device2 = deivce;
        this.password = password;
        return  super.connect(deivce.getDevice().getAddress(), timeout, fromUser);
    }

    /**
     * Runs when the parent reports the connection outcome. The order matters: the characteristics
     * must be looked up before processQueue dereferences notifyCharacteristic.
     */
    @Override
    public final void onResult(ResultCode result){
        super.onResult(result);
        // A non-zero code goes to the listener's onFailed, which each operation callback passes on
        // to its caller as a failure, and the link is then dropped.
        if(result.getCode()!=0){
            if(this.listener!=null){
                this.listener.onFailed(result);
            }
            disconnect();
            return;
        }

        // Despite its name, this looks up the service and all five characteristics; if any of them
        // is absent, the operation fails with the getcharacterro code and disconnects.
        boolean ret = clearNotifications();
        if(ret==false){
            if(this.listener!=null){
                this.listener.onFailed(ResultCode.codes.get("getcharacterro"));
            }
            disconnect();
            return;
        }

        // Queues the notification-enable descriptor write; the connection continues in
        // EnableNotifyTask.
        ret = processQueue();
        if(ret == false){
            System.out.println("enableNotify");
            disconnect();
            if(this.listener!=null){
                this.listener.onFailed(ResultCode.codes.get("enablenotifyerro"));
            }
        }

    }

    /**
     * Passes parent errors to the listener's onFinished rather than onFailed. The operation
     * callbacks in this class leave onFinished empty, so no chain starts from here.
     */
    @Override
    public final void onError(ResultCode result){
        super.onError(result);
        if(listener!=null){
            listener.onFinished(result);
        }
    }

    @Override
    public final void onFailure(ResultCode result_code){
        super.onFailure(result_code);
    }

    /**
     * Forwards each connection status code to the listener's onStateChanged after the parent
     * handles it.
     */
    @Override
    public final void onStatus(int status_code){
        super.onStatus(status_code);
        if(this.listener!=null){
            this.listener.onStateChanged(status_code);
        }
    }

    /**
     * Contract between the connection and an operation. onFailed doubles as the readiness signal:
     * all four callbacks below treat a zero code as "continue" and a non-zero code as failure.
     */
    public interface ConnectListener{

        void onFailed(ResultCode result_code);
        void onNotify(BluetoothGattCharacteristic characteristic);
        void onFinished(ResultCode result);
        void onDisconnected(ResultCode result);
        void onStateChanged(int status_code);
    }

    /**
     * Caller-facing result for the write operations: an error code through onFail, or onSuccess at
     * the end of the chain.
     */
    public interface WriteResultListener{
        void onFail(ResultCode result_code);
        void onSuccess();
    }

    /**
     * Caller-facing result for connectAndReadInfo; onReadResult receives a one-element array
     * holding the filled config.
     */
    public interface ReadResultListener{
        void onFail(ResultCode result_code);
        void onReadResult(BleConfig values[]);
    }

    /**
     * Caller-facing result for connectAndSendCommand; onSuccess gets the device's reply decoded
     * with the platform default charset.
     */
    public interface StringResultListener{
        void onFail(ResultCode result_code);
        void onSuccess(String result);
    }

    /**
     * 注册通知特征
     */
    private void connectGatt(){
        // Registers notifyCharacteristic with the parent for notifications.
        // EnableNotifyTask.onCancel calls this again before it checks the device type.
        addNotify(notifyCharacteristic);
    }

    /**
     * Turns on notifications in two steps: locally through setNotify, then on the device by
     * writing the enable value to the characteristic's descriptor.
     */
    private boolean processQueue(){
        connectGatt();
        EnableNotifyTask enableNotifyTask;
        setNotify(notifyCharacteristic,true);
        // The descriptor is looked up by the standard Client Characteristic Configuration UUID,
        // and ENABLE_NOTIFICATION_VALUE is the platform constant that enables notifications.
        BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        // The descriptor write is given a limit of 2000, twice the 1000 given to every later
        // request in this class.
        enableNotifyTask = new EnableNotifyTask(this, descriptor, new BleRequest.RequestConfig(2000));
        this.enqueueRequest(enableNotifyTask);
        return  true;
    }

    /**
     * Returns false when the service is missing or any one of the five characteristics is missing.
     * All five fields are assigned, possibly null, before the check.
     */
    private boolean clearNotifications(){
        BluetoothGattService service = getService(SERVICE_UUID);
        if(service ==null){
            return  false;
        }
        configCharacteristic = service.getCharacteristic(UUID.fromString(CONFIG_UUID));
        majorCharacteristic = service.getCharacteristic(UUID.fromString(MAJOR_UUID));
        minorCharacteristic = service.getCharacteristic(UUID.fromString(MINOR_UUID));
        powerCharacteristic = service.getCharacteristic(UUID.fromString(POWER_UUID));
        notifyCharacteristic = service.getCharacteristic(UUID.fromString(NOTIFY_UUID));
       return configCharacteristic != null && majorCharacteristic != null && minorCharacteristic != null
               && powerCharacteristic != null && notifyCharacteristic != null;
    }

    /**
     * Descriptor write that enables notifications; its outcome decides whether the operation fails
     * or moves on to the device-type step.
     */
    private class EnableNotifyTask extends WriteDescriptorRequest{
        private  final  BleDeviceConfigurator owner;
        public EnableNotifyTask(BleDeviceConfigurator owner, BluetoothGattDescriptor descriptor, RequestConfig configuration) {
            super(descriptor, configuration);
            this.owner = owner;
        }


        /**
         * Treats any onResult as a failure to enable notifications: whatever code arrives, it
         * reports enablenotifyerro to the connection listener and disconnects.
         */
        @Override
        public void onResult(ResultCode result_code) {
            super.onResult(result_code);
            if(listener!=null){
                listener.onFailed(ResultCode.codes.get("enablenotifyerro"));
            }
            disconnect();
        }


        /**
         * Continuation after the descriptor write. The device type stored by connect selects the
         * next step, and device types other than the two checked here lead to no further action.
         */
        @Override
        public void onCancel(){
            super.onCancel();
            connectGatt();
            // For type 0x00 no password is sent, and the listener's onFailed is called straight
            // away with a code from ResultCode.codes.
            if(owner.device2.getDeviceType() == (byte)0x00){
                if(listener!=null){
                    listener.onFailed(ResultCode.codes.get(""));
                }
                return;
            }

            if(owner.device2.getDeviceType() == (byte)0x01){
                System.out.println("");
                // Builds the password command from the stored password and writes it, expecting a
                // reply on the same notify characteristic.
                String pwd = ""+owner.password+"]";
                PasswordWriteTask passwordWriteTask = new PasswordWriteTask(this,notifyCharacteristic,
                        notifyCharacteristic, pwd.getBytes(), new RequestConfig(1000));
                enqueueRequest(passwordWriteTask);
            }
        }

        /**
         * Sends the password and checks the device's text reply. Inside this task, listener refers
         * to the configurator's ConnectListener, so the operation callback judges the code it
         * receives by its numeric value.
         */
        private  class PasswordWriteTask extends WriteWithAckRequest{
            private final EnableNotifyTask owner;
            public PasswordWriteTask(EnableNotifyTask owner, BluetoothGattCharacteristic notifyCharacteristic,
                                     BluetoothGattCharacteristic writeCharacteristic, byte[] command, RequestConfig configuration) {
                super(notifyCharacteristic, writeCharacteristic, command, configuration);
                this.owner = owner;
            }

            @Override
            public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] result) {
                super.onWriteResult(characteristic, result);
                setState(RequestState.DONE);
                String txt = new String(result);
                System.out.println(""+txt);
                // The reply, decoded with the default charset, must equal OK+USER followed by CR
                // LF exactly. Any other text, including extra bytes, disconnects and reports
                // pwderro.
                if(txt.equals("OK+USER\r\n")==false){
                    owner.getOwner(owner).disconnect();
                    if (listener != null) {
                        listener.onFailed(ResultCode.codes.get("pwderro"));
                    }
                }
                else{
                    if (listener != null) {
                        listener.onFailed(ResultCode.codes.get(""));
                    }
                }
            }

            /**
             * Any onResult here logs the received code, disconnects and sends the listener a code
             * from ResultCode.codes.
             */
            @Override
            public void onResult(ResultCode result_code) {
                super.onResult(result_code);
                owner.getOwner(owner).disconnect();
                System.out.println("onFail->"+result_code.toString());
                if(listener != null){
                    listener.onFailed(ResultCode.codes.get(""));
                }
            }

        }

        /**
         * Returns the BleDeviceConfigurator captured at construction, so the nested password task
         * can disconnect it.
         */
        private  BleDeviceConfigurator getOwner(EnableNotifyTask owner) {
            return owner.owner;
        }

    }

    /**
     * Operation callback for connectAndWriteIbeacon. On a zero code it queues three characteristic
     * writes (major, minor, then the UUID) and reports success from the UUID write's onCancel.
     */
    private class WriteIbeaconCallback implements ConnectListener{

        private final BleDeviceConfigurator owner;
        private final BleDeviceConfigurator.WriteResultListener writeListener;
        private final BleConfig config;

        private WriteIbeaconCallback(BleDeviceConfigurator owner, BleDeviceConfigurator.WriteResultListener  listener, BleConfig config){
            this.owner = owner;
            this.writeListener = listener;
            this.config = config;
        }

        @Override
        public void onFailed(ResultCode result_code) {
            // Any non-zero code, such as those from connection, characteristic lookup,
            // notification enable or the password check, goes unchanged to the caller's onFail,
            // and nothing is written.
            if(result_code.getCode()!=0){
                if(this.writeListener!=null){
                    this.writeListener.onFail(result_code);
                }
                return;
            }
            // Major holds the config's packet size as two bytes: index 0 comes from
            // ByteUtils.highByte and index 1 from ByteUtils.lowByte. ReadMajorTask parses the same
            // two bytes back into the packet size.
            byte major[] = new byte[2];

            major[0] = ByteUtils.highByte(config.getPacketSize());
            major[1] = ByteUtils.lowByte(config.getPacketSize());
            WriteIbeaconMajorTask writeIbeaconMajorTask = new WriteIbeaconMajorTask(this, majorCharacteristic,
                    major,new RequestConfig(1000),writeListener);
            owner.enqueueRequest(writeIbeaconMajorTask);

            // Minor carries the retry count in the same two-byte layout as major.
            byte minor[] = new byte[2];
            minor[0] = ByteUtils.highByte(config.getRetryCount());
            minor[1] = ByteUtils.lowByte(config.getRetryCount());
            WriteIbeaconMinorTask writeIbeaconMinorTask = new WriteIbeaconMinorTask(this, minorCharacteristic,
                    minor,new RequestConfig(1000),writeListener);
            owner.enqueueRequest(writeIbeaconMinorTask);

            // The service UUID text is converted by ByteUtils.toBytes and written to the config
            // characteristic, which ReadUuidTask later reads as 16 bytes.
            byte uuid[] = ByteUtils.toBytes(config.getServiceUuid());
            WriteIbeaconUuidTask writeIbeaconUuidTask = new WriteIbeaconUuidTask(this, configCharacteristic,
                    uuid,new RequestConfig(1000),writeListener);
            owner.enqueueRequest(writeIbeaconUuidTask);

        }

        /**
         * The remaining ConnectListener methods are left empty; this operation reacts only to
         * onFailed.
         */
        @Override
        public void onNotify(BluetoothGattCharacteristic characteristic) {

        }

        @Override
        public void onFinished(ResultCode result) {

        }

        @Override
        public void onDisconnected(ResultCode result_code) {

        }

        @Override
        public void onStateChanged(int status_code) {

        }


        /**
         * Writes the major bytes; onResult disconnects and reports setmajorerro whatever code
         * arrives, and onCancel only calls the parent.
         */
        private class WriteIbeaconMajorTask extends WriteCharacteristicRequest{

            private final WriteIbeaconCallback owner;
            private final WriteResultListener writeListener;

            private WriteIbeaconMajorTask(WriteIbeaconCallback owner, BluetoothGattCharacteristic characteristic,
                                          byte[] data, RequestConfig configuration, WriteResultListener listener) {
                super(characteristic, data, configuration);
                this.owner = owner;
                this.writeListener = listener;
            }

            @Override
            public void onResult(ResultCode result_code){
                super.onResult(result_code);
                owner.getOwner(owner).disconnect();
                if(this.writeListener!=null){
                    this.writeListener.onFail(ResultCode.codes.get("setmajorerro"));
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        }

        /**
         * Same shape as the major write, reporting setminorerro from onResult.
         */
        private class WriteIbeaconMinorTask extends WriteCharacteristicRequest{

            private final WriteIbeaconCallback owner;
            private final WriteResultListener writeListener;

            private WriteIbeaconMinorTask(WriteIbeaconCallback owner, BluetoothGattCharacteristic characteristic,
                                          byte[] data, RequestConfig configuration, WriteResultListener listener) {
                super(characteristic, data, configuration);
                this.owner = owner;
                this.writeListener = listener;
            }

            @Override
            public void onResult(ResultCode result_code){
                super.onResult(result_code);
                owner.getOwner(owner).disconnect();
                if(this.writeListener!=null){
                    this.writeListener.onFail(ResultCode.codes.get("setminorerro"));
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        }

        /**
         * Last write of the iBeacon chain; its onCancel is where the caller hears onSuccess.
         */
        private class WriteIbeaconUuidTask extends WriteCharacteristicRequest{

            private final WriteIbeaconCallback owner;
            private final WriteResultListener writeListener;

            private WriteIbeaconUuidTask(WriteIbeaconCallback owner, BluetoothGattCharacteristic characteristic,
                                         byte[] data, RequestConfig configuration, WriteResultListener listener) {
                super(characteristic, data, configuration);
                this.owner = owner;
                this.writeListener = listener;
            }

            @Override
            public void onResult(ResultCode result_code){
                super.onResult(result_code);
                owner.getOwner(owner).disconnect();
                if(this.writeListener!=null){
                    this.writeListener.onFail(ResultCode.codes.get("setuuiderro"));
                }
            }

            /**
             * Disconnect is requested before onSuccess is called, so the caller's success handler
             * runs after the link has been asked to close.
             */
            @Override
            public void onCancel() {
                super.onCancel();
                owner.getOwner(owner).disconnect();
                if(this.writeListener!=null){
                    this.writeListener.onSuccess();
                }
            }
        }

        /**
         * Gives the nested write tasks the configurator they disconnect.
         */
        private  BleDeviceConfigurator getOwner(WriteIbeaconCallback owner) {
            return owner.owner;
        }

    }

    /**
     * Operation callback for connectAndWriteAdvParams. It sends the same major, minor and UUID
     * writes as the iBeacon path, then a power byte and up to three acknowledged text commands;
     * only the final interval command reports success.
     */
    private class WriteAdvParamsCallback implements ConnectListener{

        private final BleDeviceConfigurator owner;
        private final BleDeviceConfigurator.WriteResultListener writeListener;
        private final BleConfig config;

        private WriteAdvParamsCallback(BleDeviceConfigurator owner, BleDeviceConfigurator.WriteResultListener  listener, BleConfig config){
            this.owner = owner;
            this.writeListener = listener;
            this.config = config;
        }

        @Override
        public void onFailed(ResultCode result_code) {
            if(result_code.getCode()!=0){
                if(this.writeListener!=null){
                    this.writeListener.onFail(result_code);
                }
                return;
            }
            byte major[] = new byte[2];

            major[0] = ByteUtils.highByte(config.getPacketSize());
            major[1] = ByteUtils.lowByte(config.getPacketSize());
            WriteAdvMajorTask writeAdvMajorTask = new WriteAdvMajorTask(this, majorCharacteristic,
                    major,new RequestConfig(1000),writeListener);
            owner.enqueueRequest(writeAdvMajorTask);

            byte minor[] = new byte[2];
            minor[0] = ByteUtils.highByte(config.getRetryCount());
            minor[1] = ByteUtils.lowByte(config.getRetryCount());
            WriteAdvMinorTask writeAdvMinorTask = new WriteAdvMinorTask(this, minorCharacteristic,
                    minor,new RequestConfig(1000),writeListener);
            owner.enqueueRequest(writeAdvMinorTask);

            byte uuid[]= ByteUtils.toBytes(config.getServiceUuid());
            WriteAdvUuidTask writeAdvUuidTask = new WriteAdvUuidTask(this, configCharacteristic,
                    uuid,new RequestConfig(1000),writeListener);
            owner.enqueueRequest(writeAdvUuidTask);

            byte rfpower[] = new byte[1];
            // The config's mtu is written as its negated absolute value in one byte. For example,
            // 59 becomes -59, which ReadMeasuredPowerTask turns back into 59 with Math.abs. Values
            // above 128 wrap in the cast, so 200 becomes -200 and is stored as 56.
            rfpower[0] = (byte)(-Math.abs(config.getMtu()));
            WriteRfPowerTask writeRfPowerTask = new WriteRfPowerTask(this, powerCharacteristic,
                    rfpower,new RequestConfig(1000),writeListener);
            enqueueRequest(writeRfPowerTask);

            // The scan mode picks the powerLevels text placed in the AT+POWE command. A scan mode
            // outside 0 to 2 throws here, after four writes are already queued and before the
            // remaining commands are.
            String sendPowerCmd="AT+POWE["+powerLevels[config.getScanMode()]+"]";
            WriteSendPowerTask task = new WriteSendPowerTask(this, notifyCharacteristic, notifyCharacteristic,
                    sendPowerCmd.getBytes(), new RequestConfig(1000),writeListener);
            enqueueRequest(task);

            // A null address skips the address command entirely. An empty address and a non-empty
            // one produce different command text; the non-empty one embeds the address followed by
            // a closing bracket.
            if(config.getAddress()!= null){
                String macStr = null;
                if(config.getAddress().length()==0){
                    macStr = "";
                    System.out.println(""+macStr);
                }
                else{
                    System.out.println(""+config.getAddress());
                    macStr = ""+config.getAddress()+"]";
                }
                WriteSendHzTask writeSendHzTask = new WriteSendHzTask(this, notifyCharacteristic,
                        notifyCharacteristic, macStr.getBytes(), new RequestConfig(1000),writeListener);
                enqueueRequest(writeSendHzTask);
            }
            // The interval command carries the scan timeout in brackets; for example, a scan
            // timeout of 5 gives AT+ADVI[5].
            String advIntervalStr = "AT+ADVI["+config.getScanTimeout()+"]";
            WriteAdvIntervalTask writeAdvIntervalTask = new WriteAdvIntervalTask(this,
                    notifyCharacteristic, notifyCharacteristic, advIntervalStr.getBytes(),
                    new RequestConfig(1000), writeListener);
            enqueueRequest(writeAdvIntervalTask);
        }

        @Override
        public void onNotify(BluetoothGattCharacteristic characteristic) {

        }

        @Override
        public void onFinished(ResultCode result) {

        }

        @Override
        public void onDisconnected(ResultCode result_code) {

        }

        @Override
        public void onStateChanged(int status_code) {

        }


        /**
         * The four characteristic-write tasks in this callback share one shape: onResult
         * disconnects and reports a fixed error code, and onCancel only calls the parent.
         */
        private class WriteAdvMajorTask extends WriteCharacteristicRequest{

            private final WriteAdvParamsCallback owner;
            private final WriteResultListener writeListener;

            private WriteAdvMajorTask(WriteAdvParamsCallback owner, BluetoothGattCharacteristic characteristic,
                                      byte[] data, RequestConfig configuration, WriteResultListener listener) {
                super(characteristic, data, configuration);
                this.owner = owner;
                this.writeListener = listener;
            }

            @Override
            public void onResult(ResultCode result_code){
                super.onResult(result_code);
                owner.getOwner(owner).disconnect();
                if(this.writeListener!=null){
                    this.writeListener.onFail(ResultCode.codes.get("setmajorerro"));
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        }

        private class WriteAdvMinorTask extends WriteCharacteristicRequest{

            private final WriteAdvParamsCallback owner;
            private final WriteResultListener writeListener;

            private WriteAdvMinorTask(WriteAdvParamsCallback owner, BluetoothGattCharacteristic characteristic,
                                      byte[] data, RequestConfig configuration, WriteResultListener listener) {
                super(characteristic, data, configuration);
                this.owner = owner;
                this.writeListener = listener;
            }

            @Override
            public void onResult(ResultCode result_code){
                super.onResult(result_code);
                owner.getOwner(owner).disconnect();
                if(this.writeListener!=null){
                    this.writeListener.onFail(ResultCode.codes.get("setminorerro"));
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        }

        private class WriteAdvUuidTask extends WriteCharacteristicRequest{

            private final WriteAdvParamsCallback owner;
            private final WriteResultListener writeListener;

            private WriteAdvUuidTask(WriteAdvParamsCallback owner, BluetoothGattCharacteristic characteristic,
                                     byte[] data, RequestConfig configuration, WriteResultListener listener) {
                super(characteristic, data, configuration);
                this.owner = owner;
                this.writeListener = listener;
            }

            @Override
            public void onResult(ResultCode result_code){
                super.onResult(result_code);
                owner.getOwner(owner).disconnect();
                if(this.writeListener!=null){
                    this.writeListener.onFail(ResultCode.codes.get("setuuiderro"));
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        }

        /**
         * Writes the single power byte and reports setuuiderro from onResult.
         */
        private class WriteRfPowerTask extends WriteCharacteristicRequest{

            private final WriteAdvParamsCallback owner;
            private final WriteResultListener writeListener;

            private WriteRfPowerTask(WriteAdvParamsCallback owner, BluetoothGattCharacteristic characteristic,
                                     byte[] data, RequestConfig configuration, WriteResultListener listener) {
                super(characteristic, data, configuration);
                this.owner = owner;
                this.writeListener = listener;
            }

            @Override
            public void onResult(ResultCode result_code){
                super.onResult(result_code);
                owner.getOwner(owner).disconnect();
                if(this.writeListener!=null){
                    this.writeListener.onFail(ResultCode.codes.get("setuuiderro"));
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        }

        /**
         * Sends the AT+POWE command and waits for a reply. The reply content is not checked;
         * receiving it only marks the request done.
         */
        private class WriteSendPowerTask extends WriteWithAckRequest{

            private final WriteAdvParamsCallback owner;
            private final WriteResultListener writeListener;

            public WriteSendPowerTask(WriteAdvParamsCallback owner, BluetoothGattCharacteristic notifyCharacteristic,
                                      BluetoothGattCharacteristic writeCharacteristic, byte[] command,
                                      RequestConfig configuration, WriteResultListener listener) {
                super(notifyCharacteristic, writeCharacteristic, command, configuration);
                this.owner = owner;
                this.writeListener = listener;
            }

            @Override
            public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] result) {
                super.onWriteResult(characteristic, result);
                setState(RequestState.DONE);
            }

            @Override
            public void onCancel(){
                super.onCancel();
            }

            @Override
            public void onResult(ResultCode result_code) {
                super.onResult(result_code);
                owner.getOwner(owner).disconnect();
                if(this.writeListener!=null){
                    this.writeListener.onFail(ResultCode.codes.get("readsendpowerderro"));
                }
            }
        }

        /**
         * Sends the address command. As with the power command, its reply only marks the request
         * done, and a failure reports readsendpowerderro.
         */
        private class WriteSendHzTask extends WriteWithAckRequest{
            private final WriteAdvParamsCallback owner;
            private final WriteResultListener writeListener;

            public WriteSendHzTask(WriteAdvParamsCallback owner, BluetoothGattCharacteristic notifyCharacteristic,
                                   BluetoothGattCharacteristic writeCharacteristic, byte[] command,
                                   RequestConfig configuration, WriteResultListener listener) {
                super(notifyCharacteristic, writeCharacteristic, command, configuration);
                this.owner = owner;
                this.writeListener = listener;
            }

            @Override
            public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] result) {
                super.onWriteResult(characteristic, result);
                setState(RequestState.DONE);
            }

            @Override
            public void onCancel(){
                super.onCancel();
            }

            @Override
            public void onResult(ResultCode result_code) {
                super.onResult(result_code);
                owner.getOwner(owner).disconnect();
                if(this.writeListener!=null){
                    this.writeListener.onFail(ResultCode.codes.get("readsendpowerderro"));
                }
            }
        }

        /**
         * Last step of the advertising chain: the device's reply to the interval command counts as
         * success whatever its text.
         */
        private class WriteAdvIntervalTask extends WriteWithAckRequest{
            private final WriteAdvParamsCallback owner;
            private final WriteResultListener writeListener;

            public WriteAdvIntervalTask(WriteAdvParamsCallback owner, BluetoothGattCharacteristic notifyCharacteristic,
                                        BluetoothGattCharacteristic writeCharacteristic, byte[] command,
                                        RequestConfig configuration, WriteResultListener listener) {
                super(notifyCharacteristic, writeCharacteristic, command, configuration);
                this.owner = owner;
                this.writeListener = listener;
            }

            /**
             * Reports success before disconnecting, the reverse of the iBeacon path's order.
             */
            @Override
            public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] result) {
                super.onWriteResult(characteristic, result);
                setState(RequestState.DONE);
                if(writeListener!=null){
                    writeListener.onSuccess();
                }
                owner.getOwner(owner).disconnect();
            }

            @Override
            public void onResult(ResultCode result_code) {
                super.onResult(result_code);
                owner.getOwner(owner).disconnect();
                if(this.writeListener!=null){
                    this.writeListener.onFail(ResultCode.codes.get("readsendpowerderro"));
                }
            }
        }

        private  BleDeviceConfigurator getOwner(WriteAdvParamsCallback owner) {
            return owner.owner;
        }

    }

    /**
     * Operation callback for connectAndReadInfo. It queues four characteristic reads and three AT
     * queries that each fill part of the shared config; the version query, queued last, delivers
     * the result.
     */
    private class ReadInfoCallback implements ConnectListener{
        private final BleDeviceConfigurator owner;
        /**
         * This field shadows the configurator's ConnectListener field of the same name, so inside
         * this class and its tasks listener means the ReadResultListener.
         */
        private final BleDeviceConfigurator.ReadResultListener listener;

        private final BleConfig config;

        private ReadInfoCallback(BleDeviceConfigurator owner, BleDeviceConfigurator.ReadResultListener listener,
                                 BleConfig config){
            this.owner = owner;
            this.listener = listener;
            this.config = config;
        }

        @Override
        public void onFailed(ResultCode result_code) {
            if(result_code.getCode()!=0){
                if(this.listener!=null){
                    this.listener.onFail(result_code);
                }
                return;
            }
            // Requests are queued in this order: UUID, major, minor, measured power, then the
            // AT+POWE?, AT+ADVI? and AT+VERS queries.
            ReadUuidTask t = new ReadUuidTask(this,configCharacteristic,new RequestConfig(1000),
                    config, listener);
            owner.enqueueRequest(t);

            ReadMajorTask readMajorTask = new ReadMajorTask(this,majorCharacteristic,new RequestConfig(1000),
                    config, listener);
            owner.enqueueRequest(readMajorTask);

            // Constructor argument order differs between tasks: ReadMinorTask and
            // ReadMeasuredPowerTask take the listener before the config, while the others take the
            // config first.
            ReadMinorTask readMinorTask = new ReadMinorTask(this, minorCharacteristic,
                    new RequestConfig(1000),listener,config);
            owner.enqueueRequest(readMinorTask);

            ReadMeasuredPowerTask readMeasuredPowerTask = new ReadMeasuredPowerTask(this,powerCharacteristic,
                    new RequestConfig(1000),listener,config);
            owner.enqueueRequest(readMeasuredPowerTask);

            ReadSendPowerTask readSendPowerTask = new ReadSendPowerTask(this, notifyCharacteristic,
                    notifyCharacteristic, "AT+POWE?".getBytes(),new RequestConfig(1000),config,listener);
            enqueueRequest(readSendPowerTask);

            ReadSendHzTask readSendHzTask = new ReadSendHzTask(this, notifyCharacteristic,
                    notifyCharacteristic, "AT+ADVI?".getBytes(),new RequestConfig(1000),this.config,listener);
            enqueueRequest(readSendHzTask);

            ReadVersionTask readVersionTask = new ReadVersionTask(this,notifyCharacteristic, 
                    notifyCharacteristic, "AT+VERS".getBytes(),new RequestConfig(1000),config,listener);
            enqueueRequest(readVersionTask);

        }

        @Override
        public void onNotify(BluetoothGattCharacteristic characteristic) {

        }

        @Override
        public void onFinished(ResultCode result) {

        }

        @Override
        public void onDisconnected(ResultCode result_code) {

        }

        @Override
        public void onStateChanged(int status_code) {

        }

        /**
         * Parses the config characteristic's 16 bytes into hyphenated UUID text stored as the
         * config's service UUID.
         */
        private class ReadUuidTask extends ReadCharacteristicRequest{
            private  final ReadInfoCallback owner;
            private final BleConfig config;
            private final BleDeviceConfigurator.ReadResultListener listener;

            public ReadUuidTask(ReadInfoCallback owner, BluetoothGattCharacteristic characteristic,
                                RequestConfig configuration, BleConfig config,
                                BleDeviceConfigurator.ReadResultListener listener) {
                super(characteristic, configuration);
                this.owner = owner;
                this.config = config;
                this.listener = listener;
            }

            @Override
            public void onReadResult(BluetoothGattCharacteristic characteristic, byte[] result){
                super.onReadResult(characteristic, result);
                // Replies shorter than 16 bytes are ignored without reporting a failure, leaving
                // the service UUID unset; bytes past the sixteenth are dropped.
                if(result == null || result.length<16)
                    return;
                // Bytes are grouped 4, 2, 2, 2 and 6, in the order received, with hyphens between
                // the groups, which is the standard UUID text layout.
                String uuid = "";
                uuid+= ByteUtils.toHex(result[0]);
                uuid+= ByteUtils.toHex(result[1]);
                uuid+= ByteUtils.toHex(result[2]);
                uuid+= ByteUtils.toHex(result[3]);

                uuid+="-";
                uuid+= ByteUtils.toHex(result[4]);
                uuid+= ByteUtils.toHex(result[5]);

                uuid+="-";
                uuid+= ByteUtils.toHex(result[6]);
                uuid+= ByteUtils.toHex(result[7]);

                uuid+="-";
                uuid+= ByteUtils.toHex(result[8]);
                uuid+= ByteUtils.toHex(result[9]);

                uuid+="-";
                uuid+= ByteUtils.toHex(result[10]);
                uuid+= ByteUtils.toHex(result[11]);
                uuid+= ByteUtils.toHex(result[12]);
                uuid+= ByteUtils.toHex(result[13]);
                uuid+= ByteUtils.toHex(result[14]);
                uuid+= ByteUtils.toHex(result[15]);

                // Upper-cased with the default locale, so the stored text uses capital hex
                // letters.
                uuid = uuid.toUpperCase(Locale.getDefault());
                this.config.setServiceUuid(uuid);
            }


            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onResult(ResultCode result_code){
                super.onResult(result_code);
                owner.getOwner(owner).disconnect();
                if(this.listener!=null){
                    this.listener.onFail(ResultCode.codes.get("readuuiderro"));
                }
            }

        }

        /**
         * Reads the two-byte major value back into the config's packet size, mirroring the major
         * write.
         */
        private class ReadMajorTask extends ReadCharacteristicRequest{
            private  final ReadInfoCallback owner;
            private final BleConfig config;
            private final BleDeviceConfigurator.ReadResultListener listener;

            public ReadMajorTask(ReadInfoCallback owner, BluetoothGattCharacteristic characteristic,
                                 RequestConfig configuration, BleConfig config, BleDeviceConfigurator.ReadResultListener listener) {
                super(characteristic, configuration);
                this.owner = owner;
                this.config = config;
                this.listener = listener;
            }

            @Override
            public void onReadResult(BluetoothGattCharacteristic characteristic, byte[] result){
                super.onReadResult(characteristic, result);
                // Only a reply of exactly two bytes is used; anything else leaves the packet size
                // unchanged and reports nothing.
                if(result == null || result.length!=2)
                    return;
                // ByteUtils.fromBytes receives the second byte first; the write path put
                // ByteUtils.highByte at index 0.
                int major = ByteUtils.fromBytes(result[1],result[0]);
                config.setPacketSize(major);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onResult(ResultCode result_code){
                super.onResult(result_code);
                owner.getOwner(owner).disconnect();
                if(this.listener!=null){
                    this.listener.onFail(ResultCode.codes.get("readmajorerro"));
                }
            }
        }

        /**
         * Same as the major read, but stores the value as the retry count; it also requires
         * exactly two bytes.
         */
        private class ReadMinorTask extends ReadCharacteristicRequest{
            private final ReadInfoCallback owner;
            private final BleDeviceConfigurator.ReadResultListener listener;
            private final BleConfig config;

            public ReadMinorTask(ReadInfoCallback owner, BluetoothGattCharacteristic characteristic,
                                 RequestConfig configuration, BleDeviceConfigurator.ReadResultListener listener,
                                 BleConfig config) {
                super(characteristic, configuration);
                this.owner = owner;
                this.listener = listener;
                this.config = config;
            }

            @Override
            public void onResult(ResultCode result_code){
                super.onResult(result_code);
                owner.getOwner(owner).disconnect();
                if(this.listener!=null){
                    this.listener.onFail(ResultCode.codes.get("readminorerro"));
                }
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onReadResult(BluetoothGattCharacteristic characteristic, byte[] result){
                super.onReadResult(characteristic, result);
                if(result == null || result.length!=2)
                    return;
                int minor = ByteUtils.fromBytes(result[1],result[0]);
                config.setRetryCount(minor);
            }
        }

        /**
         * Reads the single signed power byte and stores its absolute value as the config's mtu.
         */
        private class ReadMeasuredPowerTask extends ReadCharacteristicRequest{
            private  final ReadInfoCallback owner;
            private final BleDeviceConfigurator.ReadResultListener listener;
            private final BleConfig config;

            public ReadMeasuredPowerTask(ReadInfoCallback owner, BluetoothGattCharacteristic characteristic,
                                         RequestConfig configuration, BleDeviceConfigurator.ReadResultListener listener,
                                         BleConfig config) {
                super(characteristic, configuration);
                this.owner = owner;
                this.listener = listener;
                this.config = config;
            }

            @Override
            public void onResult(ResultCode result_code){
                super.onResult(result_code);
                owner.getOwner(owner).disconnect();
                if(this.listener!=null){
                    this.listener.onFail(ResultCode.codes.get("readmeasurederro"));
                }
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onReadResult(BluetoothGattCharacteristic characteristic, byte[] result){
                super.onReadResult(characteristic, result);
                if(result == null || result.length!=1)
                    return;
                // Math.abs works on the sign-extended byte, so -59 gives 59 and -128 gives 128;
                // replies of any length other than one byte are ignored.
                int measurePower = Math.abs(result[0]);
                config.setMtu(measurePower);
            }
        }

        /**
         * Sends AT+POWE? and converts the reply's eighth byte into the scan mode index.
         */
        private class ReadSendPowerTask extends WriteWithAckRequest{
            private final ReadInfoCallback owner;
            private  final BleConfig config;
            private final BleDeviceConfigurator.ReadResultListener listener;

            public ReadSendPowerTask(ReadInfoCallback owner, BluetoothGattCharacteristic notifyCharacteristic,
                                     BluetoothGattCharacteristic writeCharacteristic, byte[] command,
                                     RequestConfig configuration, BleConfig config,
                                     BleDeviceConfigurator.ReadResultListener listener) {
                super(notifyCharacteristic, writeCharacteristic, command, configuration);
                this.owner = owner;
                this.config = config;
                this.listener = listener;
            }

            @Override
            public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] result) {
                super.onWriteResult(characteristic, result);
                setState(RequestState.DONE);
                // The byte at index 7 minus 'A' gives the scan mode, so 'A' yields 0 and 'C'
                // yields 2, the range powerLevels accepts when writing.
                int sendPower = result[7]-'A';
                System.out.println("AT+POWE?->"+new String(result)+", sendpower->"+sendPower);
                this.config.setScanMode(sendPower);
            }

            @Override
            public void onCancel(){
                super.onCancel();
            }

            @Override
            public void onResult(ResultCode result_code) {
                super.onResult(result_code);
                owner.getOwner(owner).disconnect();
                if(this.listener!=null){
                    this.listener.onFail(ResultCode.codes.get("readsendpowerderro"));
                }
            }
        }

        /**
         * Sends AT+ADVI? and parses the number in the reply into the config's scan timeout.
         */
        private class ReadSendHzTask extends WriteWithAckRequest{
            private final ReadInfoCallback owner;
            private  final BleConfig config;
            private final BleDeviceConfigurator.ReadResultListener listener;

            public ReadSendHzTask(ReadInfoCallback owner, BluetoothGattCharacteristic notifyCharacteristic,
                                  BluetoothGattCharacteristic writeCharacteristic, byte[] command,
                                  RequestConfig configuration, BleConfig config,
                                  BleDeviceConfigurator.ReadResultListener listener) {
                super(notifyCharacteristic, writeCharacteristic, command, configuration);
                this.owner = owner;
                this.config = config;
                this.listener = listener;
            }

            @Override
            public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] result) {
                super.onWriteResult(characteristic, result);
                setState(RequestState.DONE);
                String txt = new String(result);
                try {
                    // Drops the first seven characters and the last two; for example, seven prefix
                    // characters, then 100, then CR LF leaves 100 to parse.
                    txt = txt.substring(7, txt.length()-2);
                    int scanTimeout = Integer.parseInt(txt);
                    config.setScanTimeout(scanTimeout);
                } catch (RuntimeException e) {
                    // An error or short reply fails the read as a failed write does.
                    owner.getOwner(owner).disconnect();
                    if(this.listener!=null){
                        this.listener.onFail(ResultCode.codes.get("readsendhzderro"));
                    }
                }
            }

            /**
             * Only logs; besides onResult, the catch block in onWriteResult is the path that
             * reports readsendhzderro.
             */
            @Override
            public void onCancel(){
                super.onCancel();
                System.out.println("onSuccess");
            }

            @Override
            public void onResult(ResultCode result_code) {
                super.onResult(result_code);
                owner.getOwner(owner).disconnect();
                if(this.listener!=null){
                    this.listener.onFail(ResultCode.codes.get("readsendhzderro"));
                }
            }
        }

        /**
         * Final read: sends AT+VERS, stores the reply text as the config's filter, delivers the
         * config to the caller and disconnects.
         */
        private class ReadVersionTask extends WriteWithAckRequest{
            private final ReadInfoCallback owner;
            private  final BleConfig config;
            private final BleDeviceConfigurator.ReadResultListener listener;

            public ReadVersionTask(ReadInfoCallback owner, BluetoothGattCharacteristic notifyCharacteristic,
                                   BluetoothGattCharacteristic writeCharacteristic, byte[] command,
                                   RequestConfig configuration, BleConfig config,
                                   BleDeviceConfigurator.ReadResultListener listener) {
                super(notifyCharacteristic, writeCharacteristic, command, configuration);
                this.owner = owner;
                this.config = config;
                this.listener = listener;
            }

            @Override
            public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] result) {
                super.onWriteResult(characteristic, result);
                setState(RequestState.DONE);
                String txt = new String(result);

                config.setFilter(txt);
              
                // The only call to onReadResult in this flow. Values whose reads were skipped for
                // a wrong length keep whatever the fresh config held.
                listener.onReadResult(new BleConfig[]{config});
                
                owner.getOwner(owner).disconnect();
               
            }

            @Override
            public void onCancel(){
                super.onCancel();
                System.out.println("onSuccess");
            }

            @Override
            public void onResult(ResultCode result_code) {
                super.onResult(result_code);
                owner.getOwner(owner).disconnect();
                System.out.println("onFail->"+result_code.toString());
               
                if(this.listener!=null){
                    this.listener.onFail(ResultCode.codes.get("readversionderro"));
                }
            }
        }

        private  BleDeviceConfigurator getOwner(ReadInfoCallback owner) {
            return owner.owner;
        }

    }

    /**
     * Operation callback for connectAndSendCommand: sends one text command and returns the reply.
     */
    private class SendCommandCallback implements ConnectListener{

        private final BleDeviceConfigurator owner;
        private final BleDeviceConfigurator.StringResultListener stringListener;
        private final String command;

        private SendCommandCallback(BleDeviceConfigurator owner, BleDeviceConfigurator.StringResultListener listener,
                                    String command){
            this.owner = owner;
            this.stringListener = listener;
            this.command = command;
        }


        @Override
        public void onFailed(ResultCode result_code) {
            // Any non-zero code is replaced by connnectfail before it reaches the caller, so the
            // original code is not passed on.
            if(result_code.getCode()!=0){
                if(this.stringListener!=null){
                    this.stringListener.onFail(ResultCode.codes.get("connnectfail"));
                }
                return;
            }

            // Written with a limit of 1000 through the notify characteristic, which also carries
            // the reply.
            SendCommandTask sendCommandTask = new SendCommandTask(this,notifyCharacteristic,
                    notifyCharacteristic, this.command.getBytes(), new RequestConfig(1000), this.stringListener);
            owner.enqueueRequest(sendCommandTask);

        }

        @Override
        public void onNotify(BluetoothGattCharacteristic characteristic) {

        }

        @Override
        public void onFinished(ResultCode result) {

        }

        @Override
        public void onDisconnected(ResultCode result_code) {

        }

        @Override
        public void onStateChanged(int status_code) {

        }

        private class SendCommandTask extends WriteWithAckRequest{
            private final SendCommandCallback owner;
            private final BleDeviceConfigurator.StringResultListener stringListener;

            public SendCommandTask(SendCommandCallback owner, BluetoothGattCharacteristic notifyCharacteristic,
                                   BluetoothGattCharacteristic writeCharacteristic, byte[] command,
                                   RequestConfig configuration, BleDeviceConfigurator.StringResultListener listener) {
                super(notifyCharacteristic, writeCharacteristic, command, configuration);
                this.owner = owner;
                this.stringListener = listener;
            }

            @Override
            public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] result) {
                super.onWriteResult(characteristic, result);
                setState(RequestState.DONE);
                // The reply is decoded with the default charset and handed to the caller before
                // disconnecting.
                String txt = new String(result);
                if(stringListener!=null){
                    this.stringListener.onSuccess(txt);
                }
                owner.getOwner(owner).disconnect();
            }

            /**
             * Unlike the other tasks, the received code itself goes to the caller's onFail, and
             * the disconnect follows the callback.
             */
            @Override
            public void onResult(ResultCode result_code) {
                super.onResult(result_code);
                if(stringListener!=null){
                    stringListener.onFail(result_code);
                }
                owner.getOwner(owner).disconnect();
            }
        }

        private  BleDeviceConfigurator getOwner(SendCommandCallback owner) {
            return owner.owner;
        }
    }

}
