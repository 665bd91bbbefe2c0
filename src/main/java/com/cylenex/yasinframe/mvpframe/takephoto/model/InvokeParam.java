package com.cylenex.yasinframe.mvpframe.takephoto.model;

import java.lang.reflect.Method;

/**
 * A call on a {@link com.cylenex.yasinframe.mvpframe.takephoto.app.TakePhoto} that waits for a
 * permission: the proxy it was made on, the method and its arguments, so that it can be made
 * again once the permission is granted.
 */
public class InvokeParam {

    /**
     * The proxy, not the delegate: making the call on it again passes through the permission check
     * once more. args is null for a method without parameters.
     */
    public Object proxy;
    public Method method;
    public Object[] args;

    public InvokeParam(Object proxy, Method method, Object[] args) {
        this.proxy = proxy;
        this.method = method;
        this.args = args;
    }

    public Object getProxy() {
        return proxy;
    }

    public Method getMethod() {
        return method;
    }

    public Object[] getArgs() {
        return args;
    }
}
