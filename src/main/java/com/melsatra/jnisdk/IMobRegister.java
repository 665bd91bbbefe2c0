/*
 * Wraps a native registration object whose handle is created in the constructor and freed by
 * destroy or finalize. queryUser, smsAuth and setSecret pass that handle to native calls. The
 * class also implements the register sink, so callbacks arriving here are forwarded to
 * mNativeSink, and each returns -1 when no sink is set. setSink can swap the forwarding target at
 * any time.
 */
package com.melsatra.jnisdk;

/**
 * 注册类
 */
public class IMobRegister implements MobClientSink.IMobRegisterSink {
    /**
     * Native object handle; 0 means not created or already destroyed.
     */
    public int mHandle = 0;
    public MobClientSink.IMobRegisterSink mNativeSink = null;

    /**
     * 构造函数
     */
    public IMobRegister(MobClientSink.IMobRegisterSink sink)
    {
        mNativeSink = sink;
        mHandle = nativeCreateRegister();
    }

    /**
     * 注册对象销毁，应及时调用该接口，释放本地CPP对象
     */
    public void destroy()
    {
        // Zeroing the handle after freeing makes a second destroy do nothing, so an explicit
        // destroy followed by finalize frees the native object once.
        if (mHandle != 0){
            nativeDestroyRegister(mHandle);
            mHandle = 0;
        }
    }

    /**
     * Calls destroy when the object is collected, covering callers that never called destroy
     * themselves.
     */
    public void finalize()
    {
        try {
            super.finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        destroy();
    }

    public int onQueryUser(IMobRegister register,int result){
        // -1 reports that no sink is registered; the other callbacks use the same check.
        if(mNativeSink == null){
            return -1;
        }
        return mNativeSink.onQueryUser(register,result);
    }

    public int onRegisterError(IMobRegister register,int result){
        if(mNativeSink == null){
            return -1;
        }
        return mNativeSink.onRegisterError(register,result);
    }

    public int onSetSecret(IMobRegister register,int result){
        if(mNativeSink == null){
            return -1;
        }
        return mNativeSink.onSetSecret(register,result);
    }

    public int onSmsAuth(IMobRegister register,int result){
        if(mNativeSink == null){
            return -1;
        }
        return mNativeSink.onSmsAuth(register,result);
    }

    public int queryUser(String user){
        return nativeQueryUser(mHandle,user);
    }

    public int setSecret(String user,String secret,String code){
        return nativeSetSecret(mHandle,user,secret,code);
    }

    public void setSink(MobClientSink.IMobRegisterSink sink){
        mNativeSink  = sink;
    }

    public int smsAuth(String user,String smsCode){
        return nativeSmsAuth(mHandle,user,smsCode);
    }

    private native int nativeCreateRegister();

    private native int nativeDestroyRegister(int handle);

    private native int nativeQueryUser(int handle,String user);

    private native int nativeSetSecret(int handle,String user,String secret,String code);

    private native int nativeSmsAuth(int handle,String user,String smsCode);

}
