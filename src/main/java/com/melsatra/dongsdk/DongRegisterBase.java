/*
 * Connects the native IMobRegister to an application DongRegisterCallback. The constructor creates
 * the IMobRegister with this object as its sink, and requests pass straight through to it. Each
 * native callback posts its result code in arg1 of a Message to a shared main-looper handler,
 * which maps the *_WHAT code back to the matching sink method. The application therefore sees
 * results on the main thread. Sink and handler are static, so the last constructor or setSink call
 * decides which callback receives results from every instance.
 */
package com.melsatra.dongsdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melsatra.jnisdk.IMobRegister;
import com.melsatra.jnisdk.MobClientSink;

public class DongRegisterBase implements MobClientSink.IMobRegisterSink {

    /**
     * These codes repeat those of DongDeviceSettingBase without colliding, since each class posts
     * to its own handler.
     */
    public static final int QUERY_USER_WHAT = 0;
    public static final int SMS_AUTH_WHAT = 1;
    public static final int SET_SECRET_WHAT = 2;
    public static final int REGISTER_ERROR_WHAT = 3;


    public static Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            // Checked again at dispatch because the static sink may become null after posting;
            // such messages are dropped, and unknown codes fall through to default.
            if (mSink == null)
                return;

            switch (msg.what) {
                case QUERY_USER_WHAT: {
                    int ret = msg.arg1;
                    mSink.onQueryUser(ret);
                    break;
                }
                case SMS_AUTH_WHAT: {
                    int ret = msg.arg1;
                    mSink.onSmsAuth(ret);
                    break;
                }
                case SET_SECRET_WHAT: {
                    int ret = msg.arg1;
                    mSink.onSetSecret(ret);
                    break;
                }
                case REGISTER_ERROR_WHAT: {
                    int error = msg.arg1;
                    mSink.onRegisterError(error);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Shared by all instances; while it is null, every callback returns -1 without posting.
     */
    public static DongCallback.DongRegisterCallback mSink;
    public IMobRegister mRegister;


    public DongRegisterBase(DongCallback.DongRegisterCallback sink) {
        mSink = sink;
        mRegister = new IMobRegister(this);
    }

    /**
     * 在应用中设置注册监听
     */
    public void setSink(DongCallback.DongRegisterCallback sink) {
        mSink = sink;
        // Re-registers this object with the native side after the static sink has been swapped.
        mRegister.setSink(this);
    }

    /**
     * 注册中查询当前用户是否注册成功
     */
    public int queryUser(String username) {
        return this.mRegister.queryUser(username);
    }

    /**
     * 注册以及修改注册信息
     */
    public int setSecret(String key, String secret, String name) {

        return this.mRegister.setSecret(key, secret, name);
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
     * Called by the finalizer when the object is collected; it runs the superclass finalizer
     * first, printing rather than throwing any Throwable, then destroys the native register.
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

    // / IMobRegisterSink
    @Override
    public int onQueryUser(IMobRegister register, int ret) {
        // Returns -1 when there is no sink, otherwise 0 after enqueueing; the sink itself runs
        // later on the main thread.
        if (mSink == null)
            return -1;

        Message m = Message.obtain(mHandler, QUERY_USER_WHAT);
        m.arg1 = ret;
        mHandler.sendMessage(m);

        return 0;
    }

    @Override
    public int onRegisterError(IMobRegister register, int error) {
        if (mSink == null)
            return -1;

        Message m = Message.obtain(mHandler, REGISTER_ERROR_WHAT);
        m.arg1 = error;
        mHandler.sendMessage(m);

        return 0;
    }

    @Override
    public int onSetSecret(IMobRegister register, int ret) {
        if (mSink == null)
            return -1;

        Message m = Message.obtain(mHandler, SET_SECRET_WHAT);
        m.arg1 = ret;
        mHandler.sendMessage(m);

        return 0;
    }

    @Override
    public int onSmsAuth(IMobRegister register, int ret) {
        if (mSink == null)
            return -1;

        Message m = Message.obtain(mHandler, SMS_AUTH_WHAT);
        m.arg1 = ret;
        mHandler.sendMessage(m);

        return 0;
    }

}
