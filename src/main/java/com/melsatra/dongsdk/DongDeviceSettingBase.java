/*
 * Bridges the native IMobSetup object to an application DongDeviceSettingCallback, and passes
 * setup, playback and device-setting requests to IMobSetup unchanged. The constructor creates the
 * IMobSetup with this object as its sink, so each native on... callback arrives here first.
 * Callbacks that carry data wrap it in a Message tagged with one of the *_WHAT codes and post it
 * to the shared main-looper handler. That handler's handleMessage unpacks arg1 or obj and calls
 * the matching sink method. The sink and handler are static, so all instances share one of each,
 * and the latest constructor or setSink call decides who receives results.
 */
package com.melsatra.dongsdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melsatra.jnisdk.IMobSetup;
import com.melsatra.jnisdk.IMobView;
import com.melsatra.jnisdk.InfoDevice;
import com.melsatra.jnisdk.InfoWifi;
import com.melsatra.jnisdk.MobClientSink;

import java.util.ArrayList;

public class DongDeviceSettingBase implements MobClientSink.IMobSetupSink{

	/**
	 * Routing codes for mHandler; they must stay distinct from one another, since handleMessage
	 * picks the sink method by msg.what alone.
	 */
	public static final int SETUP_ERROR_WHAT = 0;
	public static final int WIFI_LIST_WHAT = 1;
	public static final int SET_PLATFORM_WIFI_WHAT = 2;
	public static final int FORGET_PLATFORM_WIFI_WHAT = 3;
	public static final int SET_AP_WHAT = 4;
	public static final int GET_BCHS_WHAT = 5;
	public static final int GET_AUDIO_QUALITY_WHAT = 6;
	public static final int GET_QUALITY_WHAT = 7;
	public static final int SET_REGISTER_INFO_WHAT = 8;
	public static final int GET_REGISTER_INFO_WHAT = 9;
	public static final int OPEN_DO_WHAT = 10;
	
	/**
	 * Shared by every instance and bound to the main looper, so sink methods run on the main
	 * thread whichever thread posted the message.
	 */
	public static Handler mHandler = new Handler(Looper.getMainLooper()){

		@Override
		public void handleMessage(Message msg) {
			// The sink is checked again at dispatch because it can be replaced or set to null
			// between posting and handling; a message that finds no sink is dropped.
			if(mSink == null)
				return;
			
			switch(msg.what){
			case SETUP_ERROR_WHAT:
			{
				int error = msg.arg1;
				mSink.onSetupError(error);
				break;
			}
			case WIFI_LIST_WHAT:
			{
				// Unchecked cast: within this class only onWifiList posts WIFI_LIST_WHAT, and it
				// stores an ArrayList<InfoWifi> in obj.
				ArrayList<InfoWifi> listWifi = (ArrayList<InfoWifi>)msg.obj;
				mSink.onWifiList(listWifi);
				break;
			}
			case SET_PLATFORM_WIFI_WHAT:
			{
				int ret = msg.arg1;
				mSink.onSetPlatformWifi(ret);
				break;
			}
			case FORGET_PLATFORM_WIFI_WHAT:
			{
				int ret = msg.arg1;
				mSink.onForgetPlatformWifi(ret);
				break;
			}
			case SET_AP_WHAT:
			{
				int ret = msg.arg1;
				mSink.onSetAP(ret);
				break;
			}
			case GET_BCHS_WHAT:
			{
				int brightness = msg.arg1;
				mSink.onGetBCHS(brightness);
				break;
			}
			case GET_AUDIO_QUALITY_WHAT:
			{
				// onGetAudioQuality widened a short into arg1, so narrowing back loses nothing;
				// for example -3 travels as int -3 and comes back as short -3.
				short audioquality = (short) msg.arg1;
				mSink.onGetAudioQuality(audioquality);
				break;
			}
			case GET_QUALITY_WHAT:
			{
				int quality = msg.arg1;
				mSink.onGetQuality(quality);
				break;
			}
			case SET_REGISTER_INFO_WHAT:
			{
				int ret = msg.arg1;
				mSink.onSetRegisterInfo(ret);
				break;
			}
			case GET_REGISTER_INFO_WHAT:
			{
				String info = (String)msg.obj;
				mSink.onGetRegisterInfo(info);
				break;
			}
			case OPEN_DO_WHAT:
			{
				int ret = msg.arg1;
				mSink.onOpenDoor(ret);
				break;
			}
			}	
		}	
	};
	
	/**
	 * Static, so constructing another instance or calling setSink on any instance redirects
	 * results for every instance; while it is null the callbacks return -1 and the handler drops
	 * messages.
	 */
	public static DongCallback.DongDeviceSettingCallback mSink;
	public IMobSetup mSetup;
	
	public DongDeviceSettingBase(IMobView mobView,DongCallback.DongDeviceSettingCallback sink){
		mSink = sink;
		// Passing this registers the object as the native sink, so the on... callbacks below fire
		// for requests made through mSetup.
		mSetup = new IMobSetup(mobView, this);
	}
	
	/**
	 * The request methods from here through setBCHS return the IMobSetup result as is; replies,
	 * where there are any, arrive later through the sink callbacks.
	 */
	public int pause()
	{
		return mSetup.pause();
	}
	
	public int playbackPlay(int channelId)
	{
		return mSetup.playbackPlay(channelId);
	}
	
	public int playMotion(int speed)
	{
		return mSetup.playMotion(speed);
	}
	
	public int playSpeed(byte speed)
	{
		return mSetup.playSpeed(speed);
	}
	
	public int resume()
	{
		return mSetup.resume();
	}
	
	public int seek(int time)
	{
		return mSetup.seek(time);
	}
	
	public int stop(int channelId)
	{
		return mSetup.stop(channelId);
	}
	
	public int systemCommand(short command, int param)
	{
		return mSetup.systemCommand(command, param);
	}
	
	public int realtimePlayWithChannelId(int channelId, int streamType)
	{
		return mSetup.realtimePlayWithChannelId(channelId, streamType);
	}
	
	public void setSink(DongCallback.DongDeviceSettingCallback sink)
	{
		mSink = sink;
		// Re-registers this object with IMobSetup after the static sink has been swapped.
		mSetup.setSink(this);
	}
	
	public int ForgetPlatformWifi(String ssid, String token, String ed) {
		return mSetup.forgetPlatformWifi(ssid, token, ed);
	}

	public int GetWifiList() {
		return mSetup.getWifiList();
	}

	public int SetDeviceAP(String ssid, String ed) {
		return mSetup.setDeviceAP(ssid, ed);
	}

	public int SetPlatformWifi(String ssid, String pwd, String token, String ed) {
		return mSetup.setPlatformWifi(ssid, pwd, token, ed);
	}
	
	public int getHourInfo(int day)
	{
		return mSetup.getHourInfo(day);
	}
	
	public int setRegisterInfo(String info)
	{
		return mSetup.setRegisterInfo(info);
	}
	
	public int getRegisterInfo()
	{
		return mSetup.getRegisterInfo();
	}
	
	public int doControl(int type)
	{
		return mSetup.doControl(type);
	}
	
	public int getDeviceInfo(){
		return mSetup.getDeviceInfo();
	}
	
	public int getDayInfo()
	{
		return mSetup.getDayInfo();
	}
	public int getMinuteInfo(int day, int hour)
	{
		return mSetup.getMinuteInfo(day, hour);
	}
	public int getAudioQuality()
	{
		return mSetup.getAudioQuality();
	}
	public int getQuality(int value)
	{
		return mSetup.getQuality(value);
	}
	
	public int setAudioQuality(short type, short value)
	{
		return mSetup.setAudioQuality(type, value);
	}
	public int setQuality(int type, int value)
	{
		return mSetup.setQuality(type, value);
	}
	public int setDeviceName(String name)
	{
		return mSetup.setDeviceName(name);
	}
	
	public int setPassword(String newPsd, String old)
	{
		return mSetup.setPassword(newPsd, old);
	}
	
	public int getBCHS()
	{
		return mSetup.getBCHS();
	}
	
	public int setBCHS(int brightness, int contrast, int hue, int saturation)
	{
		return mSetup.setBCHS(brightness, contrast, hue, saturation);
	}
	
	public void destroy()
	{
		mSetup.destroy();
	}
	
	//接收SDK层回调通知的发送给应用层的回调
	@Override
	public int onDeviceInfo(IMobSetup setup, InfoDevice info) {
		if(mSink == null)
			return -1;

		return 0;
	}

	@Override
	public int onForgetPlatformWifi(IMobSetup setup, int ret) {
		// Each forwarding callback returns -1 when no application sink is set, and 0 once its
		// message is queued; it only enqueues, so the sink runs later on the main thread.
		if(mSink == null)
			return -1;
		
		Message m = Message.obtain(mHandler, FORGET_PLATFORM_WIFI_WHAT);
		m.arg1 = ret;
		mHandler.sendMessage(m);
	
		return 0;
	}

	@Override
	public int onGetAudioQuality(IMobSetup setup, short type, short value) {
		if(mSink == null)
			return -1;

		Message m = Message.obtain(mHandler, GET_AUDIO_QUALITY_WHAT);
		// Only value goes into the message; type is not passed on to the sink.
		m.arg1 = value;
		mHandler.sendMessage(m);
		
		return 0;
	}

	@Override
	public int onGetBCHS(IMobSetup setup, int brightness, int contrast, int hue, int saturation) {
		if(mSink == null)
			return -1;

		Message m = Message.obtain(mHandler, GET_BCHS_WHAT);
		// Only brightness is placed in arg1, so the sink receives just that one of the four
		// values.
		m.arg1 = brightness;
		mHandler.sendMessage(m);
		
		return 0;
	}

	@Override
	public int onGetDayInfo(IMobSetup setup, ArrayList<Integer> listDay) {
		if(mSink == null)
			return -1;
		
		return 0;
	}

	@Override
	public int onGetHourInfo(IMobSetup setup, int nDay, ArrayList<Byte> listHour) {
		if(mSink == null)
			return -1;
		
		return 0;
	}

	@Override
	public int onGetMinuteInfo(IMobSetup setup, int nDay, int hour, ArrayList<Byte> listMinute) {
		if(mSink == null)
			return -1;
		
		return 0;
	}

	@Override
	public int onGetQuality(IMobSetup setup, int type, int value) {
		if(mSink == null)
			return -1;
		
		Message m = Message.obtain(mHandler, GET_QUALITY_WHAT);
		m.arg1 = value;
		mHandler.sendMessage(m);
		
		return 0;
	}

	@Override
	public int onGetRegisterInfo(IMobSetup setup, String info) {
		if(mSink == null)
			return -1;
		
		Message m = Message.obtain(mHandler, GET_REGISTER_INFO_WHAT);
		m.obj = info;
		mHandler.sendMessage(m);
		
		return 0;
	}

	@Override
	public int onOpenDo(IMobSetup setup, int idx) {
		if(mSink == null)
			return -1;
		
		Message m = Message.obtain(mHandler, OPEN_DO_WHAT);
		// The index reaches the sink through OPEN_DO_WHAT and its onOpenDoor method.
		m.arg1 = idx;
		mHandler.sendMessage(m);
		
		return 0;
	}

	@Override
	public int onSetAP(IMobSetup setup, int ret) {
		if(mSink == null)
			return -1;
		
		Message m = Message.obtain(mHandler, SET_AP_WHAT);
		m.arg1 = ret;
		mHandler.sendMessage(m);

		return 0;
	}

	@Override
	public int onSetPlatformWifi(IMobSetup setup, int ret) {
		if(mSink == null)
			return -1;
		
		Message m = Message.obtain(mHandler, SET_PLATFORM_WIFI_WHAT);
		m.arg1 = ret;
		mHandler.sendMessage(m);

		return 0;
	}

	@Override
	public int onSetRegisterInfo(IMobSetup setup, int ret) {
		if(mSink == null)
			return -1;
		
		Message m = Message.obtain(mHandler, SET_REGISTER_INFO_WHAT);
		m.arg1 = ret;
		mHandler.sendMessage(m);

		return 0;
	}

	@Override
	public int onSetupError(IMobSetup setup, int error) {
		if(mSink == null)
			return -1;
		
		Message m = Message.obtain(mHandler, SETUP_ERROR_WHAT);
		m.arg1 = error;
		mHandler.sendMessage(m);
		
		return 0;
	}

	@Override
	public int onWifiList(IMobSetup setup, ArrayList<InfoWifi> listWifi) {
		if(mSink == null)
			return -1;
		
		Message m = Message.obtain(mHandler, WIFI_LIST_WHAT);
		// The list reference itself goes into obj and is handed to the sink's onWifiList.
		m.obj = listWifi;
		mHandler.sendMessage(m);
	
		return 0;
	}
	


}
