/*
 * Table of numeric result codes with messages, filled once in a static block and looked up by
 * short string keys. A ResultCode is what BleRequest.onResult receives. Its code and msg are
 * public, and toString joins them.
 */
package ble.request;

import java.util.HashMap;
import java.util.Map;

public class ResultCode {
    /**
     * The value -1 is not given to any entry in codes.
     */
    public static final int INVALID_CODE = -1;

    /**
     * Public mutable HashMap: entries can be added or replaced at runtime, and a lookup for an
     * absent key returns null, not the unknow entry.
     */
    public static Map<String, ResultCode> codes = new HashMap<String, ResultCode>();
    static {
        // Success is 0, the fallback unknow is 1, and failures run from 1000 to 1038 in order;
        // every key is distinct, so no put overwrites another.
        codes.put("OK", new ResultCode(0, "成功"));
        codes.put("bleunable", new ResultCode(1000, "没有开启蓝牙"));
        codes.put("busy", new ResultCode(1001, "忙，稍后再试"));
        codes.put("timeout", new ResultCode(1002, "超时"));
        codes.put("macerro", new ResultCode(1003, "mac错误"));
        codes.put("cantfinddevice", new ResultCode(1004, "找不到设备"));
        codes.put("scanerro", new ResultCode(1005, "扫描错误"));
        codes.put("unforturedis", new ResultCode(1006, "意外断开"));
        codes.put("unconnect", new ResultCode(1007, "未连接"));
        // The key is the literal text null, not a null reference, so codes.get(null) does not find
        // this entry.
        codes.put("null", new ResultCode(1008, "参数为空"));
        codes.put("getcharacterro", new ResultCode(1009, "未获取到特定特征值"));
        codes.put("enablenotifyerro", new ResultCode(1010, "使能可通知失败"));
        // Shares its message with unconnect but has its own code, 1011 versus 1007, so compare
        // codes rather than messages to tell them apart.
        codes.put("disconnect", new ResultCode(1011, "未连接"));
        codes.put("cancel", new ResultCode(1012, "被取消"));
        codes.put("readuuiderro", new ResultCode(1013, "读取uuid失败"));
        codes.put("readmajorerro", new ResultCode(1014, "读取major失败"));
        codes.put("readminorerro", new ResultCode(1015, "读取minor失败"));
        codes.put("readmeasurederro", new ResultCode(1016, "读取measured失败"));
        codes.put("readsendpowerderro", new ResultCode(1017, "读取发射功率失败"));
        codes.put("readsendhzderro", new ResultCode(1018, "读取广播频率失败"));
        codes.put("readversionderro", new ResultCode(1019, "读取版本号失败"));
        codes.put("setuuiderro", new ResultCode(1020, "设置uuid失败"));
        codes.put("setmajorerro", new ResultCode(1021, "设置major失败"));
        codes.put("setminorerro", new ResultCode(1022, "设置minor失败"));
        codes.put("setmeasurederro", new ResultCode(1023, "设置measured失败"));
        codes.put("setsendpowerderro", new ResultCode(1024, "设置发射功率失败"));
        codes.put("setsendhzderro", new ResultCode(1025, "设置广播频率失败"));
        codes.put("setversionderro", new ResultCode(1026, "设置版本号失败"));
        codes.put("connnectfail", new ResultCode(1027, "连接失败"));
        codes.put("pwdfail", new ResultCode(1028, "密码验证失败"));
        codes.put("pwderro", new ResultCode(1029, "密码错误"));
        codes.put("readpublicparamsfail", new ResultCode(1030, "读取公共参数失败"));
        codes.put("readprivateparamsfail", new ResultCode(1031, "读取私有参数失败"));
        codes.put("setpublicparamsfail", new ResultCode(1032, "设置公共参数失败"));
        codes.put("setprivateparamsfail", new ResultCode(1033, "设置私有参数失败"));
        codes.put("setdevelopfail", new ResultCode(1034, "部署失败"));
        codes.put("appiderro", new ResultCode(1035, "账号或密码错误"));
        codes.put("interneterro", new ResultCode(1036, "网络错误"));
        codes.put("paramserro", new ResultCode(1037, "参数错误"));
        codes.put("lostdatas", new ResultCode(1038, "数据丢失"));
        codes.put("unknow", new ResultCode(1, "未知错误"));
    }

    public int code;
    public String msg;

    /**
     * The second argument becomes msg; nothing is checked, so a null message is accepted.
     */
    public ResultCode(int code, String role) {
        this.code = code;
        this.msg = role;
    }

    @Override
    public String toString() {
        // For the timeout entry this yields code->1002, msg-> followed by its message text.
        return (("code->" + this.code) + ", msg->") + this.msg;
    }

    public String getMessage() {
        return this.msg;
    }

    public int getCode() {
        return this.code;
    }
}
