/*
 * Shows an incoming video call from a DongSDK device, with a live video surface and buttons to
 * hang up and to unlock. On each resume it asks for the microphone permission. If the permission
 * is granted, it reads the shared DongConfiguration.mDeviceInfo, registers its three SDK callback
 * objects and starts video, phone sound and microphone. onPause unregisters those callbacks, and
 * onDestroy closes sound, mic and the device stream, so every way of leaving the screen ends the
 * call. The callbacks mostly log. A play error with reason 2 finishes the screen, and an open-door
 * result shows a toast.
 */
package com.cylenex.proprietor.home.activity;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import app.ui.anim.StatusBarUtils;
import com.logging.utils.LogUtils;

import com.melsatra.configuration.DongConfiguration;
import com.melsatra.dongsdk.AbstractDongCallbackProxy;
import com.melsatra.dongsdk.DeviceInfo;
import com.melsatra.dongsdk.DongSDKProxy;
import com.melsatra.jnisdk.InfoUser;
import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.Jchat.pickerimage.utils.ScreenUtil;
import com.cylenex.proprietor.base.FraToolBar;

import rx.functions.Action1;
import com.tbruyelle.rxpermissions.RxPermissions;

public class VideoCallInActivity extends Activity implements View.OnClickListener{

	/**
	 * Filled from DongConfiguration.mDeviceInfo only after the permission is granted. startPlay
	 * plays nothing while it is null.
	 */
	public DeviceInfo deviceInfo;
	/**
	 * Records the route last chosen by setSpeakerMode: false after the speaker is selected, true
	 * after the earpiece is selected.
	 */
	public boolean earMode;
	
	public TextView soundView;
	public TextView stopView;
	public TextView unlockView;

	public SurfaceView playView;
	/**
	 * The three callback objects are created once per activity, so the instances onPause
	 * unregisters are the same ones registered in onResume and startPlay.
	 */
	public VideoCallInActivity.AccountCallback accountCallback = new VideoCallInActivity.AccountCallback();
	public VideoCallInActivity.DeviceCallback deviceCallback = new VideoCallInActivity.DeviceCallback();
	public VideoCallInActivity.DeviceSettingCallback deviceSettingCallback = new VideoCallInActivity.DeviceSettingCallback();

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// 设置状态栏主题

		StatusBarUtils.setColor(VideoCallInActivity.this, getResources().getColor(jiguang.chat.R.color.white), 0);
		StatusBarUtils.setLightMode(VideoCallInActivity.this);
		setContentView(R.layout.activity_video_callin);

		unlockView = (TextView) findViewById(R.id.tv_unlock);
		stopView = (TextView) findViewById(R.id.tv_stop);
		soundView = (TextView) findViewById(R.id.tv_sound);
		playView = (SurfaceView) findViewById(R.id.sfv_play);
		unlockView.setOnClickListener(this);
		stopView.setOnClickListener(this);
		soundView.setOnClickListener(this);
		FraToolBar mToolBar = (FraToolBar)findViewById(R.id.toolBar);
		// Finishing here also leads to onDestroy, which closes the device stream.
		mToolBar.setBackOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		// Both buttons get a solid fill with a 50dp corner radius converted to pixels. This gives
		// fully rounded ends for any button up to 100dp tall.
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(Color.parseColor("#FB6A20"));
		bg.setCornerRadius(ScreenUtil.dip2px(50));
		stopView.setBackground(bg);

		GradientDrawable bg2 = new GradientDrawable();
		bg2.setColor(Color.parseColor("#1CCA3A"));
		bg2.setCornerRadius(ScreenUtil.dip2px(50));
		unlockView.setBackground(bg2);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the call however the screen ends: stop button, back arrow, or onPlayError calling
		// finish.
		this.closeDevices();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The LAN account callback is unregistered only when the LAN account layer reports that
		// its init is complete. The other three unregister calls always run, so no SDK events
		// reach this activity while it is paused.
		if (DongSDKProxy.initCompleteDongAccountLan()) {
			DongSDKProxy.unRegisterAccountLanCallback(this.accountCallback);
		}

		DongSDKProxy.unRegisterAccountCallback(this.accountCallback);
		DongSDKProxy.unRegisterDongDeviceCallback(this.deviceCallback);
		DongSDKProxy.unRegisterDongDeviceSettingCallback(this.deviceSettingCallback);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The request runs on every resume, and all playback setup waits for its result. On denial
		// nothing is registered, no stream starts, and only a toast asks the user to grant the
		// permission.
		new RxPermissions(this)
				.request(Manifest.permission.RECORD_AUDIO)
				.subscribe(new Action1<Boolean>() {
					@Override
					public void call(Boolean func) {
						if (func) {
							// Read fresh on each resume, so a device set or cleared while the
							// screen was in the background is picked up here.
							deviceInfo = DongConfiguration.mDeviceInfo;
							LogUtils.log("VideoCallInActivity.clazz--->>>onResume.... mDeviceInfo:" + deviceInfo);
							// startPlay repeats these registrations and chooses between the LAN
							// and regular account callback with the same init check.
							if (!DongSDKProxy.initCompleteDongAccountLan()) {
								DongSDKProxy.registerAccountLanCallback(accountCallback);
							}

							DongSDKProxy.registerAccountCallback(accountCallback);
							DongSDKProxy.registerDongDeviceCallback(deviceCallback);
							DongSDKProxy.registerDongDeviceSettingCallback(deviceSettingCallback);
							startPlay();
						} else {
							ToastUtils.show("请同意应用权限");
						}
					}
				});
	}

	@Override
	public void onClick(View view) {
		// Stop just finishes the screen, and cleanup happens in onDestroy. Unlock sends a
		// door-control request whose answer arrives in DeviceSettingCallback.onOpenDoor.
		switch (view.getId()) {
			case R.id.tv_stop:
				finish();
				break;
			case R.id.tv_unlock:
				DongSDKProxy.requestDOControl();
				break;
		}
	}

	/**
	 * Undoes what startPlay opened: phone sound and mic first, then the device stream.
	 */
	private void closeDevices() {
		DongSDKProxy.requestClosePhoneSound();
		DongSDKProxy.requestClosePhoneMic();
		DongSDKProxy.requestStopDeice();
	}

	/**
	 * Turns the speakerphone on or off and records the choice in earMode. The earpiece branch also
	 * passes the raw values shown to setRouting, setVolumeControlStream and setMode.
	 */
	private void setSpeakerMode(boolean speakerOn) {
		// "audio" is the value of Context.AUDIO_SERVICE.
		AudioManager audioManager = (AudioManager) this.getApplicationContext().getSystemService("audio");
		if (speakerOn) {
			this.earMode = false;
			audioManager.setSpeakerphoneOn(true);
		} else {
			this.earMode = true;
			audioManager.setSpeakerphoneOn(false);
			audioManager.setRouting(0, 1, -1);
			this.setVolumeControlStream(0);
			audioManager.setMode(3);
		}

	}

	/**
	 * When deviceInfo is null it shows a call-cancelled toast and returns without touching the
	 * SDK. Otherwise each SDK layer (account, device, device setting) is either registered with
	 * the callback, or initialised with it if that layer has not finished its init. Playback then
	 * begins.
	 */
	private void startPlay() {
		LogUtils.log("VideoCallInActivity.clazz--->>>talkPlay.... mDeviceInfo:" + this.deviceInfo);
		if (this.deviceInfo == null) {
			ToastUtils.show("呼叫请求已取消");
		} else {

			if (DongSDKProxy.initCompleteDongAccountLan()) {
				DongSDKProxy.registerAccountLanCallback(this.accountCallback);
			} else {
				DongSDKProxy.registerAccountCallback(this.accountCallback);
			}

			LogUtils.log("VideoCallInActivity.clazz--->>>videoPlay ..... registerAccountCallback");
			if (!DongSDKProxy.initCompleteDongDevice()) {
				DongSDKProxy.initDongDevice(this.deviceCallback);
			} else {
				DongSDKProxy.registerDongDeviceCallback(this.deviceCallback);
			}

			LogUtils.log("VideoCallInActivity.clazz--->>>talkPlay ..... registerDongDeviceCallback");

			if (!DongSDKProxy.initCompleteDongDeviceSetting()) {
				DongSDKProxy.initDongDeviceSetting(this.deviceSettingCallback);
			} else {
				DongSDKProxy.registerDongDeviceSettingCallback(this.deviceSettingCallback);
			}

			LogUtils.log("VideoCallInActivity.clazz--->>>talkPlay ..... registerDongDeviceSettingCallback");

			// Renders the device stream into playView. It then issues realtime play requests with
			// codes 2 and 1, opens phone sound and mic, sends code 4, and finally routes audio to
			// the speaker.
			DongSDKProxy.requestStartPlayDevice(this, this.playView, deviceInfo, false);
			DongSDKProxy.requestRealtimePlay(2);
			DongSDKProxy.requestRealtimePlay(1);
			DongSDKProxy.requestOpenPhoneSound();
			DongSDKProxy.requestOpenPhoneMic();
			DongSDKProxy.requestRealtimePlay(4);
			this.setSpeakerMode(true);
		}
	}

	/**
	 * Every handler only logs its argument and returns 0.
	 */
	public class AccountCallback extends AbstractDongCallbackProxy.DongAccountCallbackImp {

		public AccountCallback() {
		}

		public int onAuthenticate(InfoUser info) {
			LogUtils.log("VideoViewActivityDongAccountCallbackImp.clazz--->>>onAuthenticate........tInfo:" + info);
			return 0;
		}

		public int onLoginOtherPlace(String s) {
			LogUtils.log("VideoViewActivityDongAccountCallbackImp.clazz--->>>onLoginOtherPlace........time:" + s);
			return 0;
		}

		public int onUserError(int i) {
			LogUtils.log("VideoViewActivityDongAccountCallbackImp.clazz--->>>onUserError........nErrNo:" + i);
			return 0;
		}
	}

	public class DeviceCallback extends AbstractDongCallbackProxy.DongDeviceCallbackImp {

		public DeviceCallback() {
		}

		/**
		 * Logs the audio quality, BCHS and quality values read from the SDK when the device
		 * authenticates. Nothing else uses them.
		 */
		public int onAuthenticate(int type) {
			int audioQuality = DongSDKProxy.requestGetAudioQuality();
			int bchs = DongSDKProxy.requestGetBCHS();
			int quality = DongSDKProxy.requestGetQuality();
			LogUtils.log("VideoCallInActivityDongDeviceCallBackImpl.clazz--->>>onAuthenticate nType:" + type + ",audioSize:" + audioQuality + ",bCHS:" + bchs + ",quality:" + quality);
			return 0;
		}

		public int onConnect(int type) {
			LogUtils.log("VideoCallInActivityDongDeviceCallBackImpl.clazz--->>>onConnect nType:" + type);
			return 0;
		}

		public int onPlayError(int reason, String username) {
			LogUtils.log("VideoCallInActivityDongDeviceCallBackImpl.clazz--->>>onPlayError nReason:" + reason + ";username:" + username);
			// Reason 2 finishes the activity, which runs onDestroy and closeDevices. Any other
			// reason is only logged.
			if(reason == 2){
				finish();
			}
			return 0;
		}

		public int onTrafficStatistics(float upload, float download) {
			LogUtils.log("VideoCallInActivityDongDeviceCallBackImpl.clazz--->>>onTrafficStatistics upload:" + upload + ";download:" + download);
			return 0;
		}

		public int onVideoSucc() {
			LogUtils.log("VideoCallInActivityDongDeviceCallBackImpl.clazz--->>>onVideoSucc");
			return 0;
		}

		public int onViewError(int nErrNo) {
			LogUtils.log("VideoCallInActivityDongDeviceCallBackImpl.clazz--->>>onViewError...nErrNo:" + nErrNo);
			return 0;
		}
	}

	public class DeviceSettingCallback extends AbstractDongCallbackProxy.DongDeviceSettingCallbackImp {

		public DeviceSettingCallback() {
		}

		public int onOpenDoor(int result) {
			LogUtils.log("VideoViewActivityDongDeviceSettingImpl.clazz--->>>onOpenDoor........result:" + result);
			// Shown for any result value. It is the reply to the unlock button's requestDOControl.
			ToastUtils.show("门开了！");
			return 0;
		}
	}

}
