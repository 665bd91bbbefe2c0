package com.melsatra.jnisdk;

/** 
 * 类 名：<b>MobClientSDK</b><br> 
 * 功 能：对SDK的特别之处行为,进行相关操作的接口 <br> 
 */
public abstract class MobClientSDK 
{
	/**
	 * 加载动态库
	 */
	public static void initSO()
	{
		// Must run before any native method in this package is called, or those calls throw
		// UnsatisfiedLinkError.
		System.loadLibrary("MobClientSDK");
	}
	
	/**
	 * 对网络库的初始化,进行开发者编号的认证.
	 * @param clientKey 开发者密钥
	 * @param json 初始化参数
	 * @return 初始化结果
	 */
	public static boolean mobClientSDKInit(String clientKey, int json)
	{
		// The int parameter is named json but is passed straight through as an int.
		return nativeMobClientSDKInit(clientKey, json);
	}
	
	/**
	 * 对网络库的初始化,进行开发者编号的认证.
	 * @param clientID 开发者编号
	 * @param clientKey 开发者密钥
	 * @return 底层返回值
	 */
	public static int mobClientSDKInitV2(String clientID, String clientKey)
	{
		// Returns the native int code, while mobClientSDKInit returns a boolean.
		return nativeMobClientSDKInitV2(clientID, clientKey);
	}

	/**
	 * 对网络库的重新初始化
	 * @return 重新初始化结果
	 */
	public static boolean mobClientSDKReInit()
	{
		return nativeMobClientSDKReInit();
	}
	
	/**
	 * 关闭网络库.
	 */
	public static void mobClientSDKFinish()
	{
		nativeMobClientSDKFinish();
	}
	
	/**
	 * 设置相关的配置参数
	 * @param jsonString json字符串
	 */
	public static void mobClientSDKSetAuxiliaryParam(String jsonString)
	{
		nativeMobClientSDKSetAuxiliaryParam(jsonString);
	}
	
	/**
	 * 设置APP自有的平台信息
	 * @param nPlatform 平台信息
	 */
	public static void mobClientSDKSetPlatform(int nPlatform)
	{
		nativeMobClientSDKSetPlatform(nPlatform);
	}
	
	public static native boolean nativeMobClientSDKInit(String clientKey, int json);
	public static native int nativeMobClientSDKInitV2(String clientID, String clientKey);
	public static native boolean nativeMobClientSDKReInit();
	public static native void nativeMobClientSDKFinish();
	public static native void nativeMobClientSDKSetAuxiliaryParam(String jsonString);
	public static native void nativeMobClientSDKSetPlatform(int nPlatform);
	
	/**
	 * 根据序列号获取设备类型
	 */
	public static int mobGetDeviceTypeBySN(String sn)
	{
		// Both serial-number lookups just pass the native int through without interpretation.
		return nativeGetDeviceTypeBySN(sn);
	}
	
	/**
	 * 根据序列号获取设备ID
	 */
	public static int mobGetDeviceIDBySN(String sn)
	{
		return nativeGetDeviceIDBySN(sn);
	}
	
	public static native int nativeGetDeviceIDBySN(String sn);
	public static native int nativeGetDeviceTypeBySN(String sn);
}
