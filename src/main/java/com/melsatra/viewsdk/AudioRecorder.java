/*
 * Captures 8000 Hz mono 16-bit PCM as a process-wide singleton, encodes each frame with
 * AudioCodec.gsmEncode and hands the result to every registered listener. Adding the first
 * listener through addCallback opens the codec, starts the recorder and spawns a GsmThread.
 * Removing the last one through deleteCallback stops the recorder, joins the thread and closes the
 * codec. The worker and the calling threads share isRecording, the listener set and the reused
 * frame buffers. An optional WebRtcApm_App set with setWebRtc sees each raw frame before it is
 * encoded.
 */
package com.melsatra.viewsdk;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;

import com.kit.util.LogUtil;

import com.app.WebRtcApm_App;
import com.code.ffmpeglib.AudioCodec;

import java.io.FileOutputStream;
import java.util.concurrent.CopyOnWriteArraySet;

@SuppressLint("NewApi")
public class AudioRecorder {
	/**
	 * Bytes read per frame: 320 bytes of 16-bit samples is 160 samples, which is 20 ms at the 8000
	 * Hz rate the constructor uses.
	 */
	public static int AUDIO_DATA_SIZE = 320;
	public static int ENCODE_DATA_SIZE = 33;
	public static AudioRecorder mInstance;
	public int mSessionID = 0;
	public AudioRecord mAudioRecord;
	public boolean isRecording;
	public AudioCodec mAudioCodec = new AudioCodec();
	/**
	 * A copy-on-write set lets the worker iterate while other threads add or remove listeners.
	 * Adding the same listener twice keeps a single entry.
	 */
	public CopyOnWriteArraySet<GsmCoderCallback> mGsmCoderCallbackList = new CopyOnWriteArraySet<GsmCoderCallback>();
	
	public GsmThread mGsmThread;
	public FileOutputStream mEncodeFos;
	public FileOutputStream mRawFos;
	public byte[] mAudioData = new byte[AUDIO_DATA_SIZE];
	/**
	 * The same array is reused for every frame and passed directly to each listener. A listener
	 * that keeps the data past its audioRecord call must copy it before the next frame overwrites
	 * it.
	 */
	public byte[] mEncodeData = new byte[ENCODE_DATA_SIZE];
	public WebRtcApm_App mWebRtc;
	public short[] mTestData = new short[320];
	public boolean mFirst = true;

	/**
	 * Lazy creation with a double check. Because releaseAudioRecord sets mInstance back to null,
	 * the next call builds a new recorder with a new session.
	 */
	public static AudioRecorder getInstance(){
		LogUtil.info("AudioRecorder.clazz--->>>getInstance:"+mInstance);
		if(mInstance == null){
			synchronized (AudioRecorder.class) {
				if(mInstance == null){
					mInstance = new AudioRecorder();
				}
			}
		}
		
		return mInstance;
	}
	
	public AudioRecorder(){
		int mAudioRecordMinSize = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);
		mAudioRecord=new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, 8000, AudioFormat.CHANNEL_IN_DEFAULT,AudioFormat.ENCODING_PCM_16BIT, mAudioRecordMinSize);
		// If the DEFAULT source also fails, the state stays uninitialized, audioState returns
		// false and startRecord only logs.
		if(mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED){
			// fall back to the default audio source
			mAudioRecord=new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 8000, AudioFormat.CHANNEL_IN_DEFAULT,AudioFormat.ENCODING_PCM_16BIT, mAudioRecordMinSize);
			LogUtil.error("AudioRecorder.clazz--->>>construct renew.......");
		}
		mSessionID=mAudioRecord.getAudioSessionId();
		LogUtil.error("AudioRecorder.clazz--->>>construct AudioRecord getMinBufferSize:"+mAudioRecordMinSize+",mAudioRecord.getState():"+mAudioRecord.getState());
	}
	
	
	public interface GsmCoderCallback{
		public void audioRecord(byte[] data);
	}
	
	/**
	 * Every add tries to start capture, but that does nothing while isRecording is set, so in
	 * practice only the first listener starts it.
	 */
	public void addCallback(GsmCoderCallback gsmCoderCallback){
		mGsmCoderCallbackList.add(gsmCoderCallback);
		startRecord();
	}
	
	private void startRecord(){
		LogUtil.info("AudioRecorder.clazz--->>>startRecord...isRecording:"+isRecording+",mAudioRecord.getState():"+mAudioRecord.getState());
		if(!isRecording && mAudioRecord.getState()!=AudioRecord.STATE_UNINITIALIZED){
			// A thread that exited on its own stays referenced, because its finally block clears
			// isRecording but not mGsmThread. Stopping it first joins it and closes the codec
			// before the codec is reopened.
			if(mGsmThread != null){
				stopThread();
			}
			isRecording = true;
			mAudioCodec.open();	 	 
			mAudioRecord.startRecording();
			mGsmThread = new GsmThread();
			mGsmThread.start();
		}else{
			LogUtil.error("AudioRecorder.clazz--->>>startRecord AudioRecord.STATE_INITIALIZED we can not startRecording!!!!!!!!!!!");
		}
	}
	
	public boolean audioState(){
		return mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED;
	}
	
	/**
	 * Capture stops only when this removal leaves the set empty.
	 */
	public void deleteCallback(GsmCoderCallback gsmCoderCallback){
		mGsmCoderCallbackList.remove(gsmCoderCallback);
		stopRecord();
	}
	
	private void stopRecord(){
		if(mGsmCoderCallbackList.isEmpty() && mGsmThread != null && mAudioRecord.getState()==AudioRecord.STATE_INITIALIZED){
			stopThread();
		}
	}
	
	private void stopThread(){
		GsmThread thread = mGsmThread;
		isRecording = false;
		// Stopping the recorder before the interrupt lets a read blocked in the worker return, so
		// the join can finish. The codec is closed only after the join, so no encode runs on a
		// closed codec.
		mAudioRecord.stop();
		thread.interrupt();
		// A listener that calls deleteCallback from inside audioRecord runs on the worker itself.
		// Joining its own thread would never return, so the join is skipped.
		if(thread != Thread.currentThread()){
			try {
				thread.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		mAudioCodec.close();
		mGsmThread = null;
	}
	
	public class GsmThread extends Thread{
		private GsmThread() {
		}

		@Override
		public void run() {
			try {
				LogUtil.info("AudioRecorder.clazz--->>>GsmThread start run isRecording:"+isRecording+",mGsmCoderCallbackList.isEmpty():"+mGsmCoderCallbackList.isEmpty());
				// The loop also ends as soon as the listener set becomes empty.
				while(isRecording && !mGsmCoderCallbackList.isEmpty()){
					mAudioRecord.read(mAudioData, 0, AUDIO_DATA_SIZE);
					if(mWebRtc != null){
						mWebRtc.UpdateCapturedTick();
						mWebRtc.ProcessNearStream(mAudioData ,0);
					}
	
					// Each listener then receives this same mEncodeData array.
					mAudioCodec.gsmEncode(mAudioData,mEncodeData,1);
					
					for (GsmCoderCallback coder : mGsmCoderCallbackList) {
						coder.audioRecord(mEncodeData);
					}
				}
			} catch (Throwable e) {
				e.printStackTrace();
				LogUtil.info("AudioRecorder.clazz--->>>GsmThread error:"+e.toString());
			}finally{
				// Runs on normal exit and on any error, so a later addCallback can start a new
				// thread.
				isRecording = false;
			}
		}
	}

	public void releaseAudioRecord(){
		LogUtil.info("AudioRecorder.clazz--->>>releaseAudioRecord:"+mAudioRecord+",mAudioRecord.getState():"+mAudioRecord.getState());
		if(mAudioRecord != null && mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED){
			mAudioRecord.release();
		}
		mInstance = null;
	}
	
	/**
	 * This is the session of whichever AudioRecord the constructor kept, and it is fixed for this
	 * instance.
	 */
	public int getSessionID(){
		return mSessionID;
	}
	
	public void setWebRtc(WebRtcApm_App webRtc){
		mWebRtc = webRtc;
	}
	
	public int getAndroidSDKVersion() {
		int version = 0;
		try {
			version = Integer.valueOf(Build.VERSION.SDK_INT);
		} catch (NumberFormatException e) {
		}
		return version;
	}
}
