package com.melsatra.jnisdk;

import com.kit.util.LogUtil;

/**
 * 预览类.此类用于手机APP与设备端的实时音视频通信.
 * <p>
 * 通过JNI将SDK核心模块封装成本类,通过本类的方法可以完成与设备的音视频通信.
 * @see IMobUser 
 * @see MobClientSink.IMobViewSink
 * @see InfoMediaData
 * @see InfoDevConnectSucc
 */
public class IMobView implements MobClientSink.IMobViewSink
{
    /**
     * 构造实时对象
     * @param iuser 经过连接的设备 对象.
     * @param sink 实时通信事件回调接口
     * @see IMobUser
     * @see MobClientSink.IMobViewSink
     */
    public IMobView(IMobUser iuser, MobClientSink.IMobViewSink sink)
    {
        // The sink is stored before the native view is created, so any event raised during
        // creation already has a target.
        mNativeSink = sink;
        LogUtil.info("IMobView.clazz--->>>construct iMobUser.mHandle:" + iuser.mHandle);
        // The native handle is kept as an int. Zero marks a view that was never created or has
        // already been destroyed.
        mHandle = nativeCreateView(iuser.mHandle);
    }
    
    /**
     * 设置实时通信事件回调接口.
     * @param sink 实时通信事件回调接口
     * @see MobClientSink.IMobViewSink
     */
    public void setSink(MobClientSink.IMobViewSink sink)
    {
        mNativeSink = sink;
    }
    
    /**
     * 销毁.
     * finalize也会调用此函数
     */
    public void destroy()
    {
        // A zero check makes destroy idempotent. Explicit destroy() and a later finalize() can
        // both run without freeing the native view twice.
        if(mHandle != 0)
        {
            nativeDestroyView(mHandle);
            // The handle is cleared right after release, so later native calls get 0 instead of a
            // freed handle.
            mHandle = 0;
        }
    }
    
    /**
     * 被GC回收时释放底层对象
     */
    @Override
    public void finalize()
    {
        try {
            super.finalize();
        } catch (Throwable ex) {
            ex.printStackTrace();	
        }
        // Runs even if super.finalize() throws, because that exception is caught and printed
        // first.
        destroy();
    }
    
    /**
     * 摄像头画面预览
     * @param iChannel 摄像头通道号
     * @param iMediaFlag 媒体数据类型
     * <table border=1><tr><td>0x7FFFFF&nbsp;&nbsp;&nbsp;</td><td>音视频</td></tr> 
     * <tr><td>0x000001&nbsp;&nbsp;&nbsp;</td><td>视频</td></tr> 
     * <tr><td>0x000002&nbsp;&nbsp;&nbsp;</td><td>音频</td></tr>
     * <tr><td>0x000000&nbsp;&nbsp;&nbsp;</td><td>关闭</td></tr></table>
     * @return 成功 0
     */
    public int viewCamera(int iChannel, int iMediaFlag)
    {
        // iMediaFlag is a bit mask: 0x000001 video, 0x000002 audio, and 0x000000 stops the
        // preview.
        return nativeViewCamera(mHandle, iChannel, iMediaFlag);
    }
    
    /**
     * 声音对象发送
     * @param audiodata 需要发送的音频数据
     * @param datalen 音频数据长度
     * @return 底层返回值
     */
    public int sendAudioData(byte[] audiodata, int datalen)
    {
        // Passes the handle unchecked. After destroy() this is 0.
        return nativeSendAudioData(mHandle, audiodata, datalen);
    }
    
    //-------------------------------------------   设备端事件回调    ------------------------------------------------
    
    /**
     * 视频信息回调.
     * @param view 用于预览的对象
     * @param InfoMediaData 视频信息
     * @return 未设置回调时 -1
     * @see IMobView
     * @see InfoMediaData
     */
    public int onVideoData(IMobView view,InfoMediaData InfoMediaData)
    {
    	// Each callback returns -1 when no sink is set, so native callers can tell "unhandled"
    	// apart from a sink's own result.
    	if(mNativeSink == null)
    		return -1;
    	
        return mNativeSink.onVideoData(view,InfoMediaData);
    }
    
    /**
     * 音频信息回调.
     * @param view 用于预览的对象
     * @param InfoMediaData 音频 信息
     * @return 未设置回调时 -1
     * @see IMobView
     * @see InfoMediaData
     */
    public int onAudioData(IMobView view,InfoMediaData InfoMediaData)
    {
    	if(mNativeSink == null)
    		return -1;
    	
        return mNativeSink.onAudioData(view, InfoMediaData);
    }
    
    /**
     * 连接回调.
     * @param view 用于预览的对象
     * @param type 连接类型
     * @param info 连接成功信息
     * @return 未设置回调时 -1
     * @see IMobView
     * @see InfoDevConnectSucc
     */
    public int onConnect(IMobView view,int type, InfoDevConnectSucc info)
    {
    	if(mNativeSink == null)
    		return -1;
    	
        return mNativeSink.onConnect(view, type, info);
    }
    
    /**
     * 认证回调.
     * @param view 用于预览的对象
     * @param code 认证结果码
     * @return 未设置回调时 -1
     * @see IMobView
     */
    public int onAuthenticate(IMobView view,int code)
    {
    	if(mNativeSink == null)
    		return -1;
    	
    	return mNativeSink.onAuthenticate(view, code);
    }
    
    /**
     * 实时通信连接状态信息回调.
     * @param view 用于预览的对象
     * @param OldInfo 原连接设备信息
     * @param NewInfo 新连接设备信息
     * @return 未设置回调时 -1
     * @see IMobView
     * @see InfoDeviceConnect 
     */
    public int onConnectInfo(IMobView view, InfoDeviceConnect OldInfo ,InfoDeviceConnect NewInfo)
    {
    	if(mNativeSink == null)
    		return -1;
    	
		return mNativeSink.onConnectInfo(view, OldInfo,NewInfo);
    }
    
    /**
     * 流量统计回调
     * @param view 用于预览的对象
     * @param fUplink 发送数据速率
     * @param fDownlink 接收数据速率
     * @return 未设置回调时 -1
     * @see IMobView
     */
    public int onTrafficStatistics(IMobView view, float fUplink, float fDownlink)
    {
    	if(mNativeSink == null)
    		return -1;
    	
		return mNativeSink.onTrafficStatistics(view, fUplink, fDownlink);
    }
    
    /**
     * 链接错误回调
     * @param view 用于预览的对象
     * @param erron 错误码
     * @return 未设置回调时 -1
     * @see IMobView
     */
    public int onViewError(IMobView view,int erron)
    {
    	if(mNativeSink == null)
    		return -1;
    	
		return mNativeSink.onViewError(view, erron);
    }
    
    /**
     * 解码错误回调
     * @param view 用于预览的对象
     * @param hw_enable 软解或硬解
     * @param message 解码错误信息
     * @return 未设置回调时 -1
     * @see IMobView
     */
    public int onPlayError(IMobView view, int hw_enable,String message)
    {
    	if(mNativeSink == null)
    		return -1;
    	
		return mNativeSink.onPlayError(view, hw_enable,message);
    }
    
    /**
     * 播放完成回调
     * @param view 用于预览的对象
     * @return 未设置回调时 -1
     * @see IMobView
     */
    public int onPlaybackFinished(IMobView view)
    {
    	if(mNativeSink == null)
    		return -1;
    	
		return mNativeSink.onPlaybackFinished(view);
    }
    
    /**
     * Every native method takes the view handle as an int, the same width as mHandle.
     */
    private native int nativeCreateView(int ndevhdl);
    private native int nativeDestroyView(int ndevhdl);
    
    private native int nativeViewCamera(int ndevhdl, int iChannel, int iMediaFlag);
    private native int nativeSendAudioData(int ndevhdl, byte[] audiodata, int datalen);
        
    public int mHandle = 0;
    /**
     * Public and replaceable through setSink. A null value makes every callback return -1.
     */
    public MobClientSink.IMobViewSink mNativeSink;
}
