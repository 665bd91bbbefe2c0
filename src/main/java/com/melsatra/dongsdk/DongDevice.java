/*
 * A thin facade over DongDeviceBase. The constructor builds it from the IMobUser held by the given
 * account's user, and every other method forwards to it. initDeviceConfig both configures the view
 * and starts viewing the given device's camera. finalize calls destroy, so the underlying device
 * is released on garbage collection.
 */
package com.melsatra.dongsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceView;

public class DongDevice{
	public DongDeviceBase mView;

	/**description：create DongDevice Instance
	 * @param account:Instance of DongAccount 
	 * @param sink: callback Instance of DongDevice 
	 */
	public DongDevice(DongAccount account,DongCallback.DongDeviceCallback sink) {
		super();
		// The device shares the account's IMobUser, so account and account.mUser must be non-null
		// when this runs.
		mView  = new DongDeviceBase( account.mUser.mIMobUser,sink);
	}

	
	public void setSink(DongCallback.DongDeviceCallback sink) {
		mView.setSink(sink);
	}

	
	@Override
	public void finalize() {
		try {
			super.finalize();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		destroy();
	}
	public void initDeviceConfig(Context context, SurfaceView glRootView, DeviceInfo info, boolean onLineStatus) {
		mView.initDeviceConfig(context, glRootView, info, onLineStatus);
		
		// Called with the device's dwDeviceID and 0 right after configuration, so initialising the
		// device also starts its camera view.
		mView.viewCamera(info.dwDeviceID,0);
	}
	
	public void openPhoneMic(){
		mView.openPhoneMic();
	}
	
	public void closePhoneMic(){
		mView.closePhoneMic();
	}
	public void releaseAudio() {
		mView.releaseAudio();
	}
	public void openRecord(){
		mView.openRecord();
	}
	
	public void closeRecord(){
		mView.closeRecord();
	}
	public void stopDevice() {
		mView.stopDevice();
	}
	
    public void  destroy(){
    	mView.destroy();
    }




	public void releaseTheEchoCancellation(){
		mView.releaseTheEchoCancellation();
	}




	
	public void openPhoneSound() {
		mView.openPhoneSound();
	}
	public void closePhoneSound() {
		mView.closePhoneSound();
	}
	
	public int getStreamDelayOffset(){
		return mView.getStreamDelayOffset();
	}
	public void setStreamDelayOffset(int offsetInMs){
		mView.setStreamDelayOffset(offsetInMs);
	}
	
	public int getVideoWidth(){
		return mView.getVideoWidth();
	}
	public int getVideoHight(){
		return mView.getVideoHight();
	}
	public Bitmap getBitmap(boolean whether){
		return mView.getBitmap(whether);
	}
	
	
}
