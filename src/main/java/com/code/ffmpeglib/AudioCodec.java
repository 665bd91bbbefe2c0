/*
 * Wraps a native GSM audio codec from the Codec library: open stores a native instance handle in
 * mHandle, encode and decode pass byte buffers to it, and close frees it and resets the handle to
 * zero.
 */
package com.code.ffmpeglib;

public class AudioCodec {

	public long mHandle;
	static{
		System.loadLibrary("Codec");
	}
	public AudioCodec() {
		mHandle = 0;
	}
	
	public void open(){
		mHandle = nativeCreateGsm();
		
	}
	
	
	public void gsmDecode(byte[] in,  byte[] out, int length){
		// Before open or after close the handle is zero, so the call does nothing and out is left
		// unchanged.
		if(mHandle!=0)
			nativeGsmDecode(mHandle, in, out, length);
	}
	
	public void gsmEncode(byte[] in,  byte[] out, int length){
		if(mHandle!=0)
			nativeGsmEncode(mHandle, in, out, length);
	}
	
	public void close(){
		if(mHandle!=0){
			nativeDestroyGsm(mHandle);
			mHandle = 0;
		}
	}
	
	private native int  nativeCreateGsm();
	private native void nativeDestroyGsm(long aHandle);
	private native void nativeGsmDecode(long aHandle, byte[] in,byte[] out, int length);
	private native void nativeGsmEncode(long aHandle, byte[] in, byte[] out, int length);
}
