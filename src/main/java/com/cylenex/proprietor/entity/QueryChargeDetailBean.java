/*
 * Mutable holder for the values of a charge-detail query: order and pay fields next to device, app
 * and session fields. Every field is public and also has a plain getter and setter, so callers can
 * go either way with the same result. Nothing here validates, defaults or converts a value. Unlike
 * the refund beans in this package, it extends no class and does not implement Serializable.
 */
package com.cylenex.proprietor.entity;

/**
 * No constructor is declared, so the default one leaves every String field null and both int
 * fields 0 until a setter or direct write fills them.
 */
public class QueryChargeDetailBean {
    public String lengthHour;
    public String orderNumber;
    /**
     * Primitive int, so an unset payStatus reads as 0, the same as an explicit 0; callers cannot
     * tell the two apart.
     */
    public int payStatus;
    /**
     * Also primitive: 0 when never set, with no range enforced.
     */
    public int port;
    public String spepointId;
    public String statusCode;
    public String type;
    public String useId;
    public String requestUUID;
    public String imei;
    public String version;
    public String systemVersion;
    public String systemModel;
    public String remortIP;
    public String param;
    public String deviceId;
    public String appId;
    /**
     * Stored and returned exactly like the other string fields, and readable through the public
     * field without calling the getter.
     */
    public String appSecret;
    public String identityKey;
    public String token;
    public String userAgent;
    public String terminal;

    public String getLengthHour() {
        return lengthHour;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Returns the primitive, so it is never null, unlike the String getters.
     */
    public int getPayStatus() {
        return payStatus;
    }

    public int getPort() {
        return port;
    }

    public String getSpepointId() {
        return spepointId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getType() {
        return type;
    }

    public String getUseId() {
        return useId;
    }

    public String getRequestUUID() {
        return requestUUID;
    }

    public String getImei() {
        return imei;
    }

    public String getVersion() {
        return version;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public String getSystemModel() {
        return systemModel;
    }

    public String getRemortIP() {
        return remortIP;
    }

    public String getParam() {
        return param;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Hands back the stored string as is, null included.
     */
    public String getAppSecret() {
        return appSecret;
    }

    public String getIdentityKey() {
        return identityKey;
    }

    public String getToken() {
        return token;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setLengthHour(String lengthHour) {
        this.lengthHour = lengthHour;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Accepts any int, negative values included; no check ties it to a known set of statuses.
     */
    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * No bounds check: any int, including 0 or a negative value, is stored unchanged.
     */
    public void setPort(int port) {
        this.port = port;
    }

    public void setSpepointId(String spepointId) {
        this.spepointId = spepointId;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseId(String useId) {
        this.useId = useId;
    }

    public void setRequestUUID(String requestUUID) {
        this.requestUUID = requestUUID;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setSystemModel(String systemModel) {
        this.systemModel = systemModel;
    }

    public void setRemortIP(String remortIP) {
        this.remortIP = remortIP;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setIdentityKey(String identityKey) {
        this.identityKey = identityKey;
    }

    /**
     * Overwrites without comparing to the previous value; null clears it.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Like every setter here, it writes straight to the public field and has no side effects.
     */
    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }
}
