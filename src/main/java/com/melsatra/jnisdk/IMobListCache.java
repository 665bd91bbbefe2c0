/*
 * Java front for a native list cache: mHandle, set through SetHandle, identifies the native
 * object, and both getters pass it with the list type, group id and reload flag to native code
 * that returns the device or group list.
 */
package com.melsatra.jnisdk;

import java.util.ArrayList;

public class IMobListCache {
    /**
     * Values for the listType argument of both getters.
     */
    public static final int LIST_TYPE_ALL = 0;
    public static final int LIST_TYPE_ALARM = 1;
    public static final int LIST_TYPE_ONLINE = 2;

    /**
     * Stays 0 until SetHandle is called; the getters pass whatever value it holds.
     */
    public int mHandle = 0;

    public void SetHandle(int handle)
    {
        this.mHandle = handle;
    }

    public ArrayList<InfoDevice> getDeviceListFromCache(int listType, int groupId, boolean reload)
    {
        return nativeGetDeviceList(this.mHandle, listType, groupId, reload);
    }

    public ArrayList<InfoGroup> getGroupListFromCache(int listType, int groupId, boolean reload)
    {
        return nativeGetGroupList(this.mHandle, listType, groupId, reload);
    }

    private native ArrayList<InfoDevice> nativeGetDeviceList(int handle, int listType, int groupId, boolean reload);

    private native ArrayList<InfoGroup> nativeGetGroupList(int handle, int listType, int groupId, boolean reload);

}
