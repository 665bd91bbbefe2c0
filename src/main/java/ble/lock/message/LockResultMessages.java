/*
 * Holds fixed Chinese message texts for door-lock outcomes as public constants. They are grouped
 * into operation results, Bluetooth connection steps, device password, communication and
 * device-management errors, and the class has no state or methods.
 */
package ble.lock.message;

public class LockResultMessages {
    
    // 操作成功相关消息
    public static final String OPERATION_SUCCESS = "操作成功";
    /**
     * Success and failure variants pair the base outcome with a suffix naming a lock condition:
     * door double-locked, lock bolt fault, tamper alarm, or replace the battery.
     */
    public static final String OPERATION_SUCCESS_LOCK_REVERSED = "操作成功，门已反锁";
    public static final String OPERATION_SUCCESS_TONGUE_FAULT = "操作成功，锁舌故障";
    public static final String OPERATION_SUCCESS_TAMPER_ALARM = "操作成功，防拆告警";
    public static final String OPERATION_SUCCESS_LOW_BATTERY = "操作成功，请更换电池";
    
    // 操作失败相关消息
    public static final String OPERATION_FAILED = "操作失败";
    public static final String OPERATION_FAILED_LOCK_REVERSED = "操作失败，门已反锁";
    public static final String OPERATION_FAILED_TONGUE_FAULT = "操作失败，锁舌故障";
    public static final String OPERATION_FAILED_TAMPER_ALARM = "操作失败，防拆告警";
    public static final String OPERATION_FAILED_LOW_BATTERY = "操作失败，请更换电池";
    /**
     * Reads "illegal device" and sits among the operation failure texts.
     */
    public static final String ILLEGAL_DEVICE = "非法设备";
    
    // 连接相关消息
    public static final String BLUETOOTH_REQUIRED = "请打开蓝牙";
    public static final String LOCK_NOT_FOUND = "未发现门锁设备";
    public static final String LOCK_CONNECT_FAILED = "门锁连接失败";
    public static final String LOCK_CONNECT_TIMEOUT = "门锁连接超时";
    public static final String BLUETOOTH_SERVICE_NOT_FOUND = "未发现蓝牙服务";
    public static final String BLUETOOTH_CHARACTERISTIC_NOT_FOUND = "未发现蓝牙特征";
    public static final String BLUETOOTH_NOTIFY_FAILED = "蓝牙通知失败";
    /**
     * Reads "Bluetooth verification failed", which is kept apart from the device password error
     * text.
     */
    public static final String BLUETOOTH_AUTH_FAILED = "蓝牙验证失败";
    
    // 密码相关消息
    public static final String DEVICE_PASSWORD_ERROR = "设备密码错误";
    
    // 通信相关消息
    public static final String BLUETOOTH_COMM_ERROR = "蓝牙通讯错误";
    public static final String BLUETOOTH_COMM_TIMEOUT = "蓝牙通讯超时";
    public static final String COMM_PARAM_ERROR = "通讯参数错误";
    
    // 设备操作相关消息
    public static final String DEVICE_OPERATION_FAILED = "设备操作失败";
    /**
     * These read "device already exists" and "setting failed".
     */
    public static final String DEVICE_ALREADY_EXISTS = "设备已存在";
    public static final String SETTING_FAILED = "设置失败";
}
