/*
 * Base type for a queued BLE operation, carrying its kind, a lifecycle state and a per-request
 * RequestConfig, plus callback hooks for subclasses to override. Subclasses fix the type in their
 * constructor and add the GATT objects and payload they need. The state starts at WAITTING and
 * changes only through setState or the public field.
 */
package ble.request;

/**
 * 蓝牙请求基类
 */
public class BleRequest {
    public static enum RequestType {
        /**
         * 未知类型
         */
        UNKNOW,
        /**
         * 读取特征
         */
        READCHACT,
        /**
         * 写入特征
         */
        WRITECHACT,
        /**
         * 读取信号强度
         */
        READRSSI,
        /**
         * 写描述符
         */
        WRITEDESCRIPTOR,
        /**
         * 读描述符
         */
        READDESCRIPTOR,
        /**
         * 写入有应答
         */
        WRITECHACTWITHACK,
        /**
         * 发送大数据
         */
        SENDBIGDATAS
    }

    public static enum RequestState {
        /**
         * 等待执行
         */
        WAITTING,
        /**
         * 运行中
         */
        RUNING,
        /**
         * 执行完毕
         */
        DONE,
        /**
         * 已取消
         */
        CANCEL
    }

    public RequestState state = RequestState.WAITTING;// 请求执行状态
    public RequestType type = RequestType.UNKNOW;// 请求类型
    public RequestConfig config;

    /**
     * Keeps the config reference, so later changes to that RequestConfig object are seen by this
     * request; the chunking subclasses call methods on it, so they need it non-null.
     */
    public BleRequest(RequestType t, RequestConfig c) {
        type = t;
        config = c;
    }

    // 蓝牙请求回调 ↓
    public void onStart() {
    }

    /**
     * These hooks have empty bodies in the base class, so nothing happens on start, finish, result
     * or cancel unless a subclass overrides them.
     */
    public void onFinish() {
    }

    public void onResult(ResultCode resultCode) {
    }

    public void onCancel() {
    }
    // 蓝牙请求回调 ↑

    public RequestConfig getConfig() {
        return this.config;
    }

    public void setConfig(RequestConfig c) {
        this.config = c;
    }

    public RequestState getState() {
        return this.state;
    }

    public void setState(RequestState rs) {
        this.state = rs;
    }

    public RequestType getType() {
        return this.type;
    }

    public void setType(RequestType type) {
        this.type = type;
    }

    public static class RequestConfig {
        /**
         * 超时时间
         */
        public int timeout = 0;
        /**
         * Defaults to 20; the chunking subclasses read it through getMaxRetries as the number of
         * bytes per packet or chunk.
         */
        public int maxRetries = 20;
        public int sequence = 0;

        public RequestConfig(int timeout) {
            this.timeout = timeout;
        }

        public int getMaxRetries() {
            return maxRetries;
        }

        public int getTimeout() {
            return timeout;
        }

        public int getSequence() {
            return sequence;
        }

        public void setSequence(int seq) {
            sequence = seq;
        }

        public void setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }
    }
}
