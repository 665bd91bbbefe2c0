/*
 * Wraps one IMobUser account session. Its public request methods forward to IMobUser and return
 * its int result. The IMobUserSink callbacks it receives are packed into Messages and posted to a
 * static Handler on the main looper, which unpacks them and calls the registered
 * DongAccountCallback. mSink and the result lists are static, so every instance shares one
 * callback and one set of lists, and the last constructor or setSink call decides who is notified.
 * A callback that arrives while mSink is null returns -1 and posts nothing.
 */
package com.melsatra.dongsdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.kit.util.LogUtil;

import com.melsatra.jnisdk.IMobListCache;
import com.melsatra.jnisdk.IMobUser;
import com.melsatra.jnisdk.InfoDevice;
import com.melsatra.jnisdk.InfoDeviceStatus;
import com.melsatra.jnisdk.InfoDownloadUrl;
import com.melsatra.jnisdk.InfoGroup;
import com.melsatra.jnisdk.InfoPush;
import com.melsatra.jnisdk.InfoUser;
import com.melsatra.jnisdk.MobClientSink;

import java.util.ArrayList;

public class DongAccountBase implements MobClientSink.IMobUserSink{
	/**
	 * Each WHAT code tags a posted Message with the callback it stands for, and handleMessage
	 * switches on it. A new callback therefore needs its own unused code here and a matching case
	 * there.
	 */
	public static final int CONNECT_WHAT              = 0;
	public static final int AUTHENTICATE_WHAT         = 1;
	public static final int NEW_LIST_INFO_WHAT        = 2;
	public static final int ALARM_WHAT                = 3;
	public static final int STOP_ALARM_WHAT           = 4;
	public static final int ADD_DEVICE_WHAT           = 5;
	public static final int DEL_DEVICE_WHAT           = 6;
	public static final int SET_DEVICE_NAME_WHAT      = 7;
	public static final int GET_DEVICE_USER_INFO_WHAT = 8;
	public static final int ADD_DEVICE_USER_WHAT      = 9;
	public static final int ADD_DEVICE_USER2_WHAT     = 10;
	public static final int LOGIN_OTHER_PLACE_WHAT    = 11;
	public static final int SDK_TUNNEL_WHAT           = 12;
	public static final int GET_DOWNLOAD_URLS_WHAT    = 13;
	public static final int USER_ERROR_WHAT           = 14;
	public static final int TUNNEL_UNLOCK_WHAT        = 15;
	public static final int INDOOR_BINDER_DEVICE_WHAT = 16;

	/**
	 * This is the object every request is forwarded to. The constructor creates it with this
	 * instance as its sink.
	 */
	public IMobUser mIMobUser;
	/**
	 * The field is static, so constructing any instance or calling setSink on it replaces the
	 * callback for all instances.
	 */
	public static DongCallback.DongAccountCallback mSink;
	/**
	 * The alarm lists are cleared and refilled on each ALARM_WHAT or STOP_ALARM_WHAT. A callback
	 * that keeps the list it was given sees its contents replaced at the next alarm event.
	 */
	public static ArrayList<DeviceInfo> mAlarmDeviceList = new ArrayList<DeviceInfo>();
	public static ArrayList<DeviceInfo> mStopAlarmDeviceList = new ArrayList<DeviceInfo>();
	/**
	 * The cache queries reuse these lists in the same way. getDeviceListFromCache and both
	 * getInfoGroupFromCache overloads return these very objects, so a reference returned earlier
	 * changes on the next call.
	 */
	public static ArrayList<DeviceInfo> mCacheDeviceList = new ArrayList<DeviceInfo>();  
	public static ArrayList<InfoGroup> mCacheInfoGroup = new ArrayList<InfoGroup>();

	// Delivers native callbacks to mSink on the main thread.
	public static Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// The check is repeated here because mSink can become null after a message was posted
			// and before it is dispatched. Such messages are dropped.
			if(mSink == null){
				return;
			}
			switch (msg.what) {
			case ADD_DEVICE_USER_WHAT:
				// arg1 carries the error code. arg2 carries the second int that onAddDeviceUser
				// received as deviceId, which is handed on here as type.
				int errnoAddDeviceUser = msg.arg1;
				int type = msg.arg2;
				mSink.onAddDeviceUser(errnoAddDeviceUser, type);
				break;

			case ADD_DEVICE_USER2_WHAT:
				int errnoAddDeviceUser2 = msg.arg1;
				mSink.onAddDeviceUser2(errnoAddDeviceUser2);
				break;
				
			case LOGIN_OTHER_PLACE_WHAT:
				String accountID = (String) msg.obj;
				mSink.onLoginOtherPlace(accountID);
				break;

			case ADD_DEVICE_WHAT:
				int errnoAddDevice = msg.arg1;
				String deviceId = (String) msg.obj;
				mSink.onAddDevice(errnoAddDevice, deviceId);;
				break;

			case GET_DEVICE_USER_INFO_WHAT:
				// This is an unchecked cast. obj holds whatever list the matching sink method
				// stored, so that method and this case must agree on the element type.
				ArrayList<InfoUser> list = (ArrayList<InfoUser>) msg.obj;
				mSink.onGetDeviceUserInfo(list);
				break;

			case DEL_DEVICE_WHAT:
				int errnoDelDevice = msg.arg1; 
				mSink.onDelDevice(errnoDelDevice);
				break;

			case SET_DEVICE_NAME_WHAT:
				int errnoSetDeviceName = msg.arg1;
				mSink.onSetDeviceName(errnoSetDeviceName);
				break;

			case GET_DOWNLOAD_URLS_WHAT:
				int errnoGetDownloadUrls = msg.arg1;
				ArrayList<InfoDownloadUrl> urlList = (ArrayList<InfoDownloadUrl>) msg.obj; 
				mSink.onGetDownloadUrls(errnoGetDownloadUrls, urlList);
				break;

			case USER_ERROR_WHAT:
				int errno = msg.arg1;
				mSink.onUserError(errno);
				break;

			case SDK_TUNNEL_WHAT:
				// The length travels in arg1, separately from the array. The callback receives the
				// length reported by the native side, not data.length.
				int len = msg.arg1;
				byte[] data = (byte[]) msg.obj;
				mSink.onSdkTunnel(len, data);
				break;

			case TUNNEL_UNLOCK_WHAT:
				int DRet = msg.arg1;
				mSink.onTunnelUnlock(DRet);
				break;

			case INDOOR_BINDER_DEVICE_WHAT:
				int ret = msg.arg1;
				mSink.onIndoorBindDevice(ret);
				break;
				
			case CONNECT_WHAT:
				mSink.onConnect();
				break;

			case AUTHENTICATE_WHAT:
				InfoUser user = (InfoUser) msg.obj;
				mSink.onAuthenticate(user);
				break;

			case NEW_LIST_INFO_WHAT:
				mSink.onNewListInfo();
				break;

			case ALARM_WHAT:
				ArrayList<InfoDevice> infoList = (ArrayList<InfoDevice>) msg.obj;
				// Clearing first makes the list hold only the devices of the latest alarm, each
				// InfoDevice wrapped in a new DeviceInfo. An empty incoming list still leads to
				// onCall with an empty list.
				mAlarmDeviceList.clear();
				for (InfoDevice infoDevice : infoList) {
					mAlarmDeviceList.add(new DeviceInfo(infoDevice));
				}
				LogUtil.error("DongAccountBase.clazz--->>>ALARM_WHAT onCall!!!");
				mSink.onCall(mAlarmDeviceList);
				break;

			case STOP_ALARM_WHAT:
				ArrayList<InfoDevice> infoList2 = (ArrayList<InfoDevice>) msg.obj;
				mStopAlarmDeviceList.clear();
				for (InfoDevice infoDevice : infoList2) {
					mStopAlarmDeviceList.add(new DeviceInfo(infoDevice));
				}
				mSink.OnStopAlarm(mStopAlarmDeviceList);
				break;
			// Codes not listed above are ignored.
			default:
				break;
			}
		}
	};

	/**
	 * Stores the callback in the shared static field before creating IMobUser. The new IMobUser is
	 * given this object as its sink.
	 */
	public DongAccountBase(DongCallback.DongAccountCallback sink) {
		super();
		mSink = sink;
		mIMobUser = new IMobUser(this);
	}
	
	/**
	 * Replaces the shared callback and registers this object again as the sink of its IMobUser.
	 */
	public void setSink(DongCallback.DongAccountCallback sink){
		mSink = sink;
		mIMobUser.setSink(this);
	}

	/**
	 * finalize calls destroy, so the IMobUser is released when this object is garbage collected.
	 * This also happens if destroy was already called explicitly.
	 */
	@Override
	public void finalize(){
		try {
			super.finalize();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		destroy();
	}

	public void destroy() {
		mIMobUser.destroy();
	}

	private IMobListCache getListCache() {
		return mIMobUser.getListCache();
	}

	public int addDevice(String deviceId, String deviceName, String password) {
		return mIMobUser.addDevice(deviceId,deviceName,password);
	}

	public int lanExploreFlush() {
		return mIMobUser.lanExploreFlush();
	}

	public int lanExploreLogin(int deviceId, String deviceName, String password) {
		return mIMobUser.lanExploreLogin(deviceId, deviceName, password);
	}

	public int lanExploreStart() {
		return mIMobUser.lanExploreStart();
	}

	public int lanExploreStop() {
		return mIMobUser.lanExploreStop();
	}

	public int addDeviceUser(String userName, int userType) {
		return mIMobUser.addDeviceUser(userName,userType);
	}

	public int addDeviceUser2(String userName, int userType, String phoneNum) {
		return mIMobUser.addDeviceUser2(userName,userType,phoneNum);
	}

	public int indoorBindDevice(int deviceId, String accountID) {
		return mIMobUser.indoorBindDevice(deviceId, accountID);
	}

	public int delDevice(int dwDeviceID, int Time) {
		return mIMobUser.delDevice(dwDeviceID,Time);
	}

	public int directLogin(String url, int type) {
		return mIMobUser.directLogin(url, type);
	}

	/**
	 * Rebuilds the shared list from the IMobListCache, wrapping each cached InfoDevice in a
	 * DeviceInfo. The query arguments 0, 0 and false are passed exactly as written.
	 */
	public ArrayList<DeviceInfo> getDeviceListFromCache() {
		mCacheDeviceList.clear();
		for (InfoDevice info : getListCache().getDeviceListFromCache(0,0,false)) {
			mCacheDeviceList.add(new DeviceInfo(info));
		}
		return mCacheDeviceList;
	}

	/**
	 * The result of the platform request is not used. This method returns 0 whatever IMobUser
	 * reports.
	 */
	public int getDeviceListFromPlatform() {
		mIMobUser.getDeviceListFromPlatform();
		return 0;
	}

	public int getDeviceUserInfo(int deviceId) {
		return mIMobUser.getDeviceUserInfo(deviceId);
	}

	public int getDownloadUrls(int deviceId) {
		return mIMobUser.getDownloadUrls(deviceId);
	}

	public int getDownloadUrlsWithParams(int deviceId, int status,int reserved) {
		return mIMobUser.getDownloadUrlsWithParams(deviceId,status,reserved);
	}

	/**
	 * Behaves like the three-argument overload called with status 0, reserved 0 and isRemoved
	 * false.
	 */
	public ArrayList<InfoGroup> getInfoGroupFromCache() {
		mCacheInfoGroup.clear();
		for (InfoGroup info : getListCache().getGroupListFromCache(0,0,false)) {
			mCacheInfoGroup.add(info);
		}
		return mCacheInfoGroup;
	}

	/**
	 * Wraps the push token in a PushInfo of type 0 and passes its InfoPush into IMobUser.login.
	 */
	public int login(String user, int type,String password, String token, int source, String pushToken) {
		return mIMobUser.login(user,type,password,token,source,new PushInfo(0,pushToken).mInfoPush);
	}
	public int sdkTunnel(int len, byte[] data) {
		return mIMobUser.sdkTunnel(len,data);
	}

	public int setDeviceName(int deviceId, String deviceName) {
		return mIMobUser.setDeviceName(deviceId, deviceName);
	}

	public int setPushInfo(int type, InfoPush push) {
		return mIMobUser.setPushInfo(type,push);
		
	}
	
	public ArrayList<InfoGroup> getInfoGroupFromCache(int status,int reserved,boolean isRemoved) {
		mCacheInfoGroup.clear();
		for (InfoGroup info : getListCache().getGroupListFromCache(status, reserved, isRemoved)) {
			mCacheInfoGroup.add(info);
		}
		return mCacheInfoGroup;
	}
	
	/**
	 * Each sink method runs on whatever thread IMobUser calls it from. It returns -1 without
	 * posting when no callback is set; otherwise it posts a Message targeted at mHandler and
	 * returns 0. Message.obtain takes the Message from Android's pool instead of allocating a new
	 * one.
	 */
	@Override
	public int onAddDevice(IMobUser user, int errno, String deviceId) {
		if(mSink == null){
			return -1;
		}
		Message msg = Message.obtain(mHandler, ADD_DEVICE_WHAT);
		msg.arg1 = errno;
		msg.obj = deviceId;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onAddDeviceUser(IMobUser user, int errno, int deviceId) {
		if(mSink == null){
			return -1;
		}
		Message msg = Message.obtain(mHandler, ADD_DEVICE_USER_WHAT);
		msg.arg1 = errno;
		msg.arg2 = deviceId;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onAddDeviceUser2(IMobUser user, int errno) {
		if(mSink == null){
			return -1;
		}
		Message msg = Message.obtain(mHandler, ADD_DEVICE_USER2_WHAT);
		msg.arg1 = errno;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onLoginOtherPlace(IMobUser user, int len, String accountID) {
		if(mSink == null){
			return -1;
		}
		Message msg = Message.obtain(mHandler, LOGIN_OTHER_PLACE_WHAT);
		msg.obj = accountID;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onAuthenticate(IMobUser user, InfoUser infoUser) {
		if(mSink == null){
			return -1;
		}
		Message msg = Message.obtain(mHandler, AUTHENTICATE_WHAT);
		msg.obj = infoUser;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onNewListInfo(IMobUser user) {
		LogUtil.info("DongAccountBase.clazz--->>>onNewListInfo mSink："+mSink);	
		if(mSink == null){
			return -1;
		}
		Message msg = Message.obtain(mHandler, NEW_LIST_INFO_WHAT);
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onStopAlarm(IMobUser user, ArrayList<InfoDevice> infoDeviceList) {
		if(mSink == null){
			return -1;
		}
		Message msg = Message.obtain(mHandler, STOP_ALARM_WHAT);
		msg.obj = infoDeviceList;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onDelDevice(IMobUser user, int errno) {
		if(mSink == null){
			return -1;
		}
		Message msg = Message.obtain(mHandler, DEL_DEVICE_WHAT);
		msg.arg1 =  errno;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onConnect(IMobUser user) {
		if(mSink == null){
			return -1;
		}
		Message msg = Message.obtain(mHandler, CONNECT_WHAT);
		mHandler.sendMessage(msg);
		return 0;
	}

	/**
	 * This method, onGroupList, onDeviceList and onDeviceStatusList post nothing. They only return
	 * 0 or -1, depending on whether a callback is set.
	 */
	@Override
	public int onSetPushInfo(IMobUser user) {
		if(mSink == null){
			return -1;
		}
		return 0;
	}

	@Override
	public int onGroupList(IMobUser user, ArrayList<InfoGroup> infoGroupList) {
		if(mSink == null){
			return -1;
		}
		return 0;
	}

	@Override
	public int onDeviceList(IMobUser user, ArrayList<InfoDevice> infoDeviceList) {
		if(mSink == null){
			return -1;
		}
		return 0;
	}

	@Override
	public int onDeviceStatusList(IMobUser user, ArrayList<InfoDeviceStatus> infoDeviceStatusList) {
		LogUtil.info("DongAccountBase.clazz--->>>onDeviceStatusList mSink："+mSink);	
		if(mSink == null){
			return -1;
		}
		return 0;
	}

	@Override
	public int onAlarm(IMobUser user, ArrayList<InfoDevice> infoDeviceList) {
		LogUtil.info("DongAccountBase.clazz--->>>onAlarm mSink:"+mSink);	
		if(mSink == null){
			return -1;
		}
		Message msg = Message.obtain(mHandler, ALARM_WHAT);
		msg.obj = infoDeviceList;
		mHandler.sendMessage(msg);
		return 0; 
	}

	@Override
	public int onSetDeviceName(IMobUser user, int errno) {
		if(mSink == null){
			return -1;
		}
		Message msg = Message.obtain(mHandler, SET_DEVICE_NAME_WHAT);
		msg.arg1 = errno;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onUserError(IMobUser user, int errno) {
		if(mSink == null){
			return -1;
		}
		Message msg = Message.obtain(mHandler, USER_ERROR_WHAT);
		msg.arg1 = errno;
		mHandler.sendMessage(msg);
		return 0;
	}
	@Override
	public int onSdkTunnel(IMobUser user, int len, byte[] data) {
		if(mSink == null){
			return -1;
		}
		Message msg = Message.obtain(mHandler, SDK_TUNNEL_WHAT);
		msg.arg1 = len; 
		msg.obj = data;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onGetDeviceUserInfo(IMobUser user, ArrayList<InfoUser> infoUserList) {
		if(mSink == null){
			return -1;
		}
		Message msg = Message.obtain(mHandler, GET_DEVICE_USER_INFO_WHAT);
		msg.obj = infoUserList;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onGetDownloadUrls(IMobUser user, int errno, ArrayList<InfoDownloadUrl> infoDownloadUrlList) {
		if(mSink == null){
			return -1;
		}
		Message msg = Message.obtain(mHandler, GET_DOWNLOAD_URLS_WHAT);
		msg.arg1 = errno; 
		msg.obj = infoDownloadUrlList;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onTunnelUnlock(IMobUser user, int errno) {
		if(mSink == null){
			return -1;
		}
		Message msg = Message.obtain(mHandler, TUNNEL_UNLOCK_WHAT);
		msg.arg1 = errno; 
		mHandler.sendMessage(msg); 
		return 0;
	}

	@Override
	public int onIndoorBindDevice(IMobUser user, int errno) {
		if(mSink == null){
			return -1;
		}
		Message msg = Message.obtain(mHandler, INDOOR_BINDER_DEVICE_WHAT);
		msg.arg1 = errno; 
		mHandler.sendMessage(msg);
		return 0;
	}
}
