/*
 * Thin application-facing wrapper that builds a DongRegisterBase with the given callback and
 * forwards user query, SMS verification, secret setting and teardown to it; results come back
 * later through that callback.
 */
package com.melsatra.dongsdk;

public class DongRegister {

    public DongRegisterBase mRegister;

    public DongRegister(DongCallback.DongRegisterCallback sink) {
        mRegister = new DongRegisterBase(sink);
    }

    /**
     * 在应用中设置注册监听
     */
    public void setSink(DongCallback.DongRegisterCallback sink) {
        mRegister.setSink(sink);
    }

    /**
     * 注册中查询当前用户是否注册成功
     */
    public int queryUser(String username) {
        return mRegister.queryUser(username);
    }

    /**
     * 注册以及修改注册信息
     */
    public int setSecret(String secret, String name) {

        // The key is built from the name by prefixing dd, so name abc gives key ddabc, and the
        // name is also passed unchanged as the third argument.
        return this.mRegister.setSecret("dd" + name, secret, name);
    }

    /**
     * 注册中设置用户手机验证信息
     */
    public int smsAuth(String phone, String code) {

        return this.mRegister.smsAuth(phone, code);
    }

    /**
     * 释放这个类的对象
     */
    public void destroy() {
        this.mRegister.destroy();
    }

    /**
     * Runs when the object is collected: the superclass finalizer first, with any Throwable
     * printed rather than thrown, then destroy.
     */
    @Override
    public void finalize() {
        try {
            super.finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        //Clear all objects
        this.destroy();
    }

}
