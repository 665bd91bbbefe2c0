/*
 * Runs one Bluetooth door-lock session. connect() queues a LockCommand and, when idle, starts
 * ConnectThread, which moves connectionState from 0 to 1 and dials the lock. The listener raises
 * the state to 2 on success. A device frame with command byte 0x13 then makes ReceiveThread build
 * a password reply for PasswordThread to write, and the answer "OK+PWD:Y" sets state 4 and starts
 * SendThread. SendThread polls the command queue to send packets, count down waits and parse the
 * replies that ReceiveThread files under the matching command. Failures and finished commands end
 * in sendDisconnect plus resetCommandState, which put the state back to 0 and empty the queue.
 */
package app.ble.doorlock;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import app.ble.callback.ResultCallback;
import app.ble.BleConnectorBase;
import ble.config.BleConnection;
import ble.request.BleRequest;
import ble.request.ResultCode;
import ble.request.WriteCharacteristicRequest;
import ble.request.WriteWithAckRequest;

import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class DoorLockService {

    /**
     * Set by connect only when the session is idle; ConnectThread accepts 12 hex digits without
     * separators or a 17-character address with them.
     */
    public String deviceAddress = "";
    public String password = "13572468";
    public ConnectThread connectThread;
    public SendThread sendThread;
    public ReceiveThread receiveThread;
    public PasswordThread passwordThread;
    public BleConnectorBase bleManager;
    public int connectionState = 0;
    // 0 : 初始化
    // 1 ：连接中
    // 2 ：连接成功
    // 3 ：密码验证中
    // 4 ：密码验证完成
    public static final String TAG = "BleDoorCtrlService";

    /**
     * Pending commands shared by the caller's thread, SendThread, ReceiveThread and
     * resetCommandState; every access here takes lock first. Done entries stay at step 5 until a
     * reset empties the list.
     */
    public ArrayList<LockCommand> commands;
    public BleConnection bleConnection;
    /**
     * Replaced on every connect call, so all later reports, including those for commands queued
     * earlier, go to the most recent caller's callback.
     */
    public ResultCallback<Object> callback;

    public BleConnection.ConnectionListener connectListener = new BleConnection.ConnectionListener() {

        @Override
        public void onStatus(ResultCode statusResult) {

        }

        @Override
        public void onRetry(int time) {
            String message = "reTryConnect time= " + time;
        }

        @Override
        public void onReceive(BluetoothGattCharacteristic charac, byte[] value) {

            // A frame is accepted only if its first byte is 0xaa, it has at least five bytes and
            // its last byte equals computeChecksum; anything else is dropped without a report.
            if(value[0] != (byte) 0xaa){
                return;
            }
            if(value.length < 5){
                return;
            }
            byte checksum = value[value.length-1];
            byte checksum2 = computeChecksum(value);
            if(checksum != checksum2)
                return;


            // Each accepted frame goes to a new ReceiveThread so the listener returns at once; the
            // field keeps only the newest thread.
            if(receiveThread != null){
                receiveThread.cancel();
                receiveThread = null;
            }
            receiveThread = new ReceiveThread();
            receiveThread.setData(value);
            receiveThread.start();
        }

        @Override
        public void onDisconnect(ResultCode resultCode) {
            // Reports 2002 only while connecting or verifying the password (states 1 to 3); a drop
            // in state 0 or after verification is not reported here.
            if(connectionState == 1 || connectionState ==2 || connectionState == 3){
                callback.onFailure(2002, "门锁连接失败");
            }
            // Blocks the listener's thread for one second before the reset; any command queued
            // during that second is then cleared by resetCommandState.
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            resetCommandState();
        }

        @Override
        public void onConnectState(ResultCode resultCode) {
            String message = "ConnectState = " + resultCode;
            // Only results for an attempt started by ConnectThread (state 1) count; code 0 moves
            // to state 2, where PasswordThread is allowed to send.
            if(connectionState != 1){
                return;
            }
            if (resultCode.getCode() == 0) {
                connectionState = 2;
            }
            else{
                // Code 1004 is reported as 2001 and every other nonzero code as 2002, each after
                // disconnecting and clearing the queue.
                if (resultCode.getCode() == 1004) {
                    sendDisconnect();
                    resetCommandState();
                    callback.onFailure(2001, "未发现门锁设备");
                }
                else{
                    sendDisconnect();
                    resetCommandState();
                    callback.onFailure(2002, "门锁连接失败");
                }
            }

        }
    };

    public DoorLockService(Context context) {
        // responseParser, cipher, lock and commands are all created here, before any thread can
        // use them.
        bleManager = BleConnectorBase.getInstance(context);
        bleConnection = new BleConnection(context, bleManager);
        responseParser = new ResponseParser();
        cipher = new PinCipher();
        lock = new ReentrantLock();
        commands = new ArrayList<LockCommand>();
    }

    /**
     * 连接设备
     */
    private void connectDevice() {
        // Starts a fresh ConnectThread for deviceAddress; the thread itself checks again that the
        // connection is idle before dialing.
        try{
            if(connectThread != null){
                connectThread.cancel();
                connectThread = null;
            }
            connectThread = new ConnectThread();
            connectThread.setAddress(deviceAddress);

            connectThread.start();

        }
        catch(Exception e){
            String message = "e="+e;
        }
    }

    /**
     * 断开连接
     *
     */
    private void sendDisconnect() {
        try {
            // Writes the text AT+DISC as a write-with-ack request, then closes the link and
            // returns to state 0. Exceptions are swallowed so callers still go on to their reset.
            String disStr = "AT+DISC";
            byte[] data = disStr.getBytes();
            bleConnection.send(new WriteWithAckRequest(null, null,
                    data, new BleRequest.RequestConfig(1000)));
            bleConnection.disconnect();
            connectionState = 0;
        }
        catch(Exception e){
            String message = "e="+e;
        }
    }

    /**
     * 发送开锁密码
     * @param password
     */
    private void startPasswordThread(String password) {
        // Called from ReceiveThread with the full AT+PWD[...] text; PasswordThread sends it only
        // in state 2.
        try{
            if(passwordThread != null){
                passwordThread.cancel();
                passwordThread = null;
            }
            passwordThread = new PasswordThread();
            passwordThread.setPassword(password);
            passwordThread.start();

        }
        catch(Exception e){
            String message = "e="+e;
        }
    }



    /**
     * 重置阻塞状态
     */
    private void resetCommandState() {
        try{
            // Setting state 0 first lets the next connect start a new session; stopping SendThread
            // only sets its flag, and the thread ends after its current pass.
            connectionState = 0;
            if(sendThread != null){
                sendThread.requestStop();
                sendThread = null;
            }
            lock.lock();
            commands.removeAll(commands);
            lock.unlock();
        }
        catch(Exception e){
            String message = "e="+e;
        }
    }

    /**
     * 连接设备
     *
     * @param mac
     *            设备的MAC地址
     */
    public void connect(String mac, String pwd, LockCommand command, ResultCallback<Object> callback) {
        this.callback = callback;
        // With Bluetooth off the command is not queued; only failure 2000 is reported.
        if (!bleManager.isEnabled()) {
            callback.onFailure(2000, "请打开蓝牙");
        }
        else {

            // The command is always queued. A connection starts only in state 0; otherwise mac and
            // pwd are ignored and the command waits for the current session.
            lock.lock();
            commands.add(command);
            lock.unlock();
            if(connectionState == 0){
                this.deviceAddress = mac;
                this.password = pwd;
                connectDevice();
            }

        }
    }

    public class ConnectThread extends Thread {
        public String address = "";

        public void setAddress(String address){
            this.address = address;
        }

        @Override
        public void run() {
            try {
                // Does nothing unless the connection is not busy and the state is 0 or below.
                if(!bleConnection.isBusy() &&  connectionState <=  0 ){
                    String targetAddr = "";
                    // Colons go in from the right at 10, 8, 6, 4 and 2 so the earlier indices stay
                    // valid: AABBCCDDEEFF becomes AA:BB:CC:DD:EE:FF. Lengths other than 12 or 17
                    // leave an empty target.
                    if(address.length() == 12){
                        StringBuffer sb = new StringBuffer(address);
                        int start = (int) 10;
                        for (int i = start; i > 0; i -= 2) {
                            sb.insert(i, ":");
                        }
                        targetAddr = sb.toString();
                    }
                    else if(address.length() == 17){
                        targetAddr = address;
                    }
                    // State 1 is set before the connect call so that onConnectState accepts the
                    // result.
                    connectionState = 1;
                    bleConnection.connect(targetAddr, 3, true, connectListener);

                }
            } catch (Exception e) {
                // A failed connect ends the session as a refused connection does.
                sendDisconnect();
                resetCommandState();
                callback.onFailure(2002, "门锁连接失败");
            }
        }

        public void cancel() {

        }
    }

    /**
     * SendThread :向蓝牙设备发送开关门命令
     */
    public class SendThread extends Thread {
        /**
         * Set from other threads through requestStop and checked once per pass, so stopping takes
         * effect after the current pass.
         */
        public Boolean stopRequested = false;

        public void requestStop() {
            stopRequested = true;
        }

        @Override
        public void run() {
            try {
                // Polls every 500 ms. Commands are handled in queue order and at most one step per
                // pass; each pass holds the lock, so the queue does not change under it.
                while (!stopRequested) {
                    Thread.sleep(500);
                    lock.lock();
                    try {
                        for (int i = 0; i < commands.size(); i++) {
                            // Step 5 marks a command as done; it stays in the list and is skipped.
                            if (commands.get(i).getStep() == 5) {
                                continue;
                            }
                            // State 0 commands expect a reply: step 1 sends, step 3 waits, and
                            // step 4 holds a complete reply.
                            if (commands.get(i).getState() == 0) {
                                if (commands.get(i).getStep() == 1) {
                                    ArrayList<byte[]> packets = commands.get(i).getPackets();
                                    // Packets go out one after another with 80 ms gaps while lock
                                    // is held, so ReceiveThread cannot file replies until this
                                    // pass ends.
                                    for (int ins = 0; ins < packets.size(); ins++) {
                                        // 发送命令
                                        byte[] cmd = packets.get(ins);
                                        bleConnection.send(new WriteCharacteristicRequest(null, cmd, new BleRequest.RequestConfig(1000)));
                                        if (ins < packets.size() - 1) {
                                            Thread.sleep(80);
                                        }
                                    }
                                    commands.get(i).setStep(3);
                                }
                                else if (commands.get(i).getStep() == 3 && !commands.get(i).isWaitingReply()) {
                                    // 监测命令ACK确认
                                    commands.get(i).setStep(5);
                                    // A finished command ends the session; the reset also empties
                                    // the list, which ends this loop, and stops this thread.
                                    if (commands.get(i).isFinished()) {
                                        sendDisconnect();
                                        resetCommandState();
                                    }
                                }
                                else if (commands.get(i).getStep() == 3 && commands.get(i).isWaitingReply()) {
                                    // The wait counts down 500 per pass. A command set to 3000 is
                                    // stored as 2500, 2000 and so on down to 500, then reaches 0
                                    // on the sixth pass, about three seconds after sending, and
                                    // reports 2020.
                                    int remainTime = commands.get(i).getRemainingTime();
                                    remainTime -= 500;
                                    if (remainTime <= 0) {
                                        commands.get(i).setStep(5);
                                        commands.get(i).getCommand();
                                        if (commands.get(i).isFinished()) {
                                            sendDisconnect();
                                            resetCommandState();
                                        }
                                        callback.onFailure(2020, "蓝牙通讯超时");
                                    } else {
                                        commands.get(i).setRemainingTime(remainTime);
                                    }
                                }
                                else if (commands.get(i).getStep() == 4) {
                                    // 解析命令回包
                                    commands.get(i).setStep(5);
                                    // Takes the command byte and the collected frames before a
                                    // possible reset empties the queue, then parses them on this
                                    // thread.
                                    byte command = commands.get(i).getCommand();
                                    ArrayList<byte[]> responses = commands.get(i).getResponses();
                                    if (commands.get(i).isFinished()) {
                                        sendDisconnect();
                                        resetCommandState();
                                    }
                                    responseParser.dispatchResponses(command, responses, callback);
                                }

                            }
                            else if (commands.get(i).getState() == 1) {
                                // State 1 commands only send: after their packets they go straight
                                // to step 5 without waiting for a reply.
                                if (commands.get(i).getStep() == 1) {
                                    ArrayList<byte[]> packets = commands.get(i).getPackets();
                                    for (int ins = 0; ins < packets.size(); ins++) {
                                        // 发送命令
                                        byte[] cmd = packets.get(ins);
                                        bleConnection.send(new WriteCharacteristicRequest(null, cmd, new BleRequest.RequestConfig(1000)));
                                        if (ins < packets.size() - 1) {
                                            Thread.sleep(80);
                                        }
                                    }
                                    commands.get(i).setStep(5);
                                    if (commands.get(i).isFinished()) {
                                        sendDisconnect();
                                        resetCommandState();
                                    }
                                }
                            }

                        }
                    } finally {
                        lock.unlock();
                    }
                }

            } catch (Exception e) {
                // A failed pass ends the session and reports the generic failure.
                sendDisconnect();
                resetCommandState();
                callback.onFailure(1000, "操作失败");
            }

        }
    }

    /**
     * ReceiveThread:接收设备返回的信息
     */
    public class ReceiveThread extends Thread {
        public byte[] data = null;

        public void setData(byte[] value) {
            this.data = value;
        }

        @Override
        public void run() {
            try {
                if(data == null || data.length <= 4)
                    return;
                // Byte 2 is read as a status and byte 3 as the command. Command 0x13 is answered
                // with cipher.decode of the frame and the stored password, wrapped as AT+PWD[...].
                byte status = data[2];
                byte command = data[3];
                if(command == (byte)0x13){
                    String rawpwd = cipher.decode(data, password);
                    String pwd = "AT+PWD[" + rawpwd + "]";
                    startPasswordThread(pwd);
                    return;
                }
                // The lock covers only this scan of the queue.
                lock.lock();
                try {

                    for (int i = 0; i < commands.size(); i++) {
                        // 收集命令回包
                        if (commands.get(i).getStep() == 3) {
                            // A reply matches when its command byte equals the sent byte with bit
                            // 0x80 flipped, for example 0x01 answered by 0x81. Every matching
                            // frame is stored, but only one with status 0 moves the command to
                            // step 4.
                            if(command == (byte)(commands.get(i).getCommand() ^ (byte)0x80)){
                                commands.get(i).addResponse(data);
                                if(status == 0){
                                    commands.get(i).setStep(4);
                                }
                            }
                        }

                    }
                } finally {
                    lock.unlock();
                }
                data = null;
            }
            catch(Exception e){

            }
        }

        public void cancel() {

        }
    }

    public ResponseParser responseParser;

    /**
     * PasswordThread:发送密码
     */
    public class PasswordThread extends Thread {
        public String password = "";


        public void setPassword(String password){
            this.password =password;
        }

        @Override
        public void run() {
            try {
                // Moving to state 3 at once means a second 0x13 frame during verification finds
                // state 3 and sends nothing.
                if(connectionState == 2){
                    // 发送密码
                    connectionState = 3;
                    byte[] passwdData = password.getBytes();
                    bleConnection.send(new WriteWithAckRequest(null, null,
                            passwdData, new BleRequest.RequestConfig(1000)){
                        @Override
                        public void onWriteResult(BluetoothGattCharacteristic charac, byte[] value){
                            super.onWriteResult(charac, value);
                            this.setState(BleRequest.RequestState.DONE);
                            try {
                                // The override marks the request DONE itself. OK+PWD:Y sets state
                                // 4 and starts a fresh SendThread; OK+PWD:N or ERR+PARA fail with
                                // 2010; AT+DISC ends the session without a report.
                                String result = decodeText(value);
                                if (result.equals("OK+PWD:Y")) {
                                    connectionState = 4;
                                    if (sendThread != null) {
                                        sendThread.requestStop();
                                        sendThread = null;
                                    }
                                    sendThread = new SendThread();
                                    sendThread.start();
                                } else if (result.equals("OK+PWD:N") || result.equals("ERR+PARA")) {

                                    sendDisconnect();
                                    resetCommandState();
                                    callback.onFailure(2010, "蓝牙验证失败");
                                } else if (result.equals("AT+DISC")) {

                                    sendDisconnect();
                                    resetCommandState();
                                }

                            } catch (Exception e) {

                            }
                        }
                        @Override
                        public void onResult(ResultCode resultCode){
                            super.onResult(resultCode);
                        }
                    });

                }

            } catch (Exception e) {

            }

        }

        public void cancel() {

        }

    }

    public PinCipher cipher;

    /**
     * 解析收到的十六进制转为 ASCII数据
     *
     * @param value
     *            收到的数据
     * @return 解析结果
     */
    private String decodeText(byte[] value) {
        // Keeps the bytes before the first newline (10) and decodes them as GB2312, so "OK+PWD:Y"
        // plus a newline yields "OK+PWD:Y". An empty array, a leading newline or a decoding error
        // yields "".
        int count = 0;
        for (int i = 0; i < value.length; i++) {
            if (value[i] == 10) {
                break;
            }
            count++;
        }
        if (count != 0) {
            byte[] retVal = new byte[count];
            for (int i = 0; i < count; i++) {
                retVal[i] = value[i];
            }

            try {

                return new String(retVal, "GB2312");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Guards commands. It is reentrant, so resetCommandState can lock again when SendThread calls
     * it while already holding the lock.
     */
    public Lock lock;

    /**
     * Adds every byte except the first and the last, wrapping at 8 bits. For aa 04 00 81 85 the
     * sum is 0x04+0x00+0x81 = 0x85, which equals the last byte, so onReceive accepts the frame.
     */
    private byte computeChecksum(byte[] data) {
        byte sum = 0;
        for (int i = 1; i < data.length - 1; i++) {
            sum += data[i];
        }
        return (byte) (sum & 0xff);
    }
}
