/*
 * Bridges a native view session (IMobView) to an app callback. It receives connection,
 * authentication, error, traffic, video and audio events, renders the media locally, and posts
 * status events to the static sink through a main-looper Handler. The constructor chooses the echo
 * handling: an exact brand and model match turns on WebRtc processing with a delay for that model,
 * and on API levels above 15 a platform AEC can share the recorder's audio session with the
 * AudioTrack. initDeviceConfig must run before video frames arrive, because onVideoData uses
 * mH264Test, mDeviceInfo and mSurfaceView. Microphone data goes back to the device through
 * audioRecord once openPhoneMic has registered this object.
 */
package com.melsatra.dongsdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.widget.Toast;

import com.kit.util.FpsCounter;
import com.kit.util.LogUtil;

import com.app.WebRtcApm_App;
import com.code.ffmpeglib.AudioCodec;
import com.melsatra.configuration.DongConfiguration;
import com.melsatra.jnisdk.IMobUser;
import com.melsatra.jnisdk.IMobView;
import com.melsatra.jnisdk.InfoDevConnectSucc;
import com.melsatra.jnisdk.InfoDeviceConnect;
import com.melsatra.jnisdk.InfoMediaData;
import com.melsatra.jnisdk.MobClientSink;
import com.melsatra.viewsdk.AudioRecorder;
import com.melsatra.viewsdk.DealWithAudio;
import com.melsatra.viewsdk.H264Test;
import com.melsatra.viewsdk.SDOperation;
import com.fenvoVel.util.AVIContainer;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件描述：库配置基类
 */

public class DongDeviceBase implements MobClientSink.IMobViewSink, AudioRecorder.GsmCoderCallback {

    /**
     * Message.what codes posted by the IMobView callbacks; mHandler maps each code to exactly one
     * sink method.
     */
    public static final int CONNECT_WHAT = 0;
    public static final int AUTHENTICATE_WHAT = 1;
    public static final int VIDEO_SUCCESS_WHAT = 2;
    public static final int VIEW_ERROR_WHAT = 3;
    public static final int TRAFFIC_STATISTICS_WHAT = 4;
    public static final int PLAY_ERROR_WHAT = 5;

    /**
     * Bundle keys that pack the two traffic floats, because Message.arg1 and arg2 can only hold
     * ints.
     */
    public static final String UPLOAD_KEY = "upload";
    public static final String DOWNLOAD_KEY = "download";

    /**
     * Static, so every instance and the static handler share one sink; the latest constructor or
     * setSink call replaces it for all of them.
     */
    public static DongCallback.DongDeviceCallback mSink;

    public IMobView mIMobView;
    public DeviceInfo mDeviceInfo;
    public Context mContext;
    public SurfaceView mSurfaceView;
    public H264Test mH264Test;

    /**
     * Reused decode buffer that each audio packet overwrites; 320 bytes are 160 16-bit samples,
     * which is 20 ms of audio at 8000 Hz mono.
     */
    public byte[] mAudioData = new byte[320]; //接收的音频数据
    public AudioTrack mAudioTrack; //播放手机解码音频播放器
    /**
     * Gates writes in onAudioData; the constructor and openPhoneSound set it true, and
     * closePhoneSound and releaseAudio clear it.
     */
    public boolean mIsWorking;     //音频播放器是否在工作
    public boolean isRecordOn; //录像开关
    public AVIContainer mAviContainer; //录像服务类 AVIFile对象
    public FpsCounter mStatFPS; //统计视频解码

    public boolean isVideoSucc;//播放视频是否成功
    public FileOutputStream mVideoFos;

    /**
     * Parallel tables read with one shared index: brand i, model i and mAECValue i describe one
     * handset, so all three must stay at 17 entries and in the same order.
     */
    public static String[] mDeviceBrandArray = {"vivo", "honor", "Xiaomi",
            "LeEco", "nubia", "SamSung", "HUAWEI", "PANOCEAN", "Lenovo",
            "Huawei", "Xiaomi","Xiaomi","Xiaomi","xiaomi","Lenovo","APPLE","Meizu"};

    public static String[] mSystemModelArray = {"vivo X9",
            "FRD-AL00", "MIMAX 2", "LeX820", "NX529J", "SM-T530",
            "HUAWEI GRA-UL00", "MA467", "Lenovo TB-7703F","PE-TL20", "MI 6","MI 5C","MIX 2","MI 5X","Lenovo A808t","A6S","MX6"};

    /**
     * Stream delay offsets passed to SetStreamDelayOffset for the matched index; for example, a
     * match at index 10 gives 126.
     */
    public static int mAECValue[] = {210,110,110,80,140,270,200,150,180,156,126,100,150,150,302,200,200};

    /**
     * Read once when the class loads and compared case-sensitively against the tables.
     */
    public static String mDeviceBrand = Build.BRAND;
    public static String mSystemModel = Build.MODEL;

    public AudioRecorder mAudioRecorder;
    public AudioCodec mAudioCodec;
    /**
     * Becomes true only when the brand and model pair matches a table entry.
     */
    public boolean mOpenWebRtc = false;
    public WebRtcApm_App mWebRtc;
    public DealWithAudio mDWA;
    /**
     * Minimum AudioTrack buffer for 8 kHz mono 16-bit; it may hold an error code, which the
     * constructor logs but still uses.
     */
    public int mPlayerBufferSize;
    public boolean flag = true;

    /**
     * Delivers sink callbacks on the main thread whatever thread IMobView calls from; the sink is
     * checked again here because it can change between posting and handling.
     */
    @SuppressLint("HandlerLeak")
    public static Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (mSink == null)
                return;

            switch (msg.what) {
                case CONNECT_WHAT: //连接
                    int connectState = msg.arg1;
                    mSink.onConnect(connectState);
                    break;
                case AUTHENTICATE_WHAT: //权限
                    int authenticateState = msg.arg1;
                    mSink.onAuthenticate(authenticateState);
                    break;
                case VIDEO_SUCCESS_WHAT: //视频播放成功
                    mSink.onVideoSucc();
                    break;
                case VIEW_ERROR_WHAT: //视频播放失败
                    int errorCode = msg.arg1;
                    mSink.onViewError(errorCode);
                    break;
                case PLAY_ERROR_WHAT: //播放错误
                    int errorCodeDevice = msg.arg1;
                    // obj carries the errMsg string that onPlayError posts.
                    String deviceName = (String) msg.obj;
                    mSink.onPlayError(errorCodeDevice, deviceName);
                    break;
                case TRAFFIC_STATISTICS_WHAT: //流量统计
                    // Reads back the floats with the same keys that onTrafficStatistics used to
                    // store them.
                    Bundle bundle = msg.getData();
                    float upload = bundle.getFloat(UPLOAD_KEY);
                    float download = bundle.getFloat(DOWNLOAD_KEY);
                    mSink.onTrafficStatistics(upload, download);
                    break;
                default:

                    break;
            }
        }
    };


    /**
     * Sets up the session, the optional WebRtc and platform echo handling, the shared recorder and
     * the playback track, in that order; the track's session id depends on the earlier AEC
     * decision.
     */
    public DongDeviceBase(IMobUser mobUser, DongCallback.DongDeviceCallback sink) {
        mSink = sink;
        mIMobView = new IMobView(mobUser, this);
        mAudioCodec = new AudioCodec();

        // position stays 0 when nothing matches, but it is then never read because mOpenWebRtc
        // stays false; the loop has no break, so the last matching index wins.
        int position = 0;
        for (int i = 0; i < mDeviceBrandArray.length; i++) {
            if (TextUtils.equals(mDeviceBrandArray[i], mDeviceBrand)
                    && TextUtils.equals(mSystemModelArray[i], mSystemModel)) {
                position = i;
                mOpenWebRtc = true;
            }
        }

        LogUtil.info("DongDeviceBase.clazz--->>>construct mDeviceBrand:"+mDeviceBrand+",mSystemModel:"+mSystemModel+",mOpenWebRtc:"+mOpenWebRtc+",position:"+position);
        if (mOpenWebRtc) {
            try {
                mWebRtc = new WebRtcApm_App();
                mWebRtc.SetAdaptiveCtrlEnable(false);
                mWebRtc.Init(8000, 1, 16, 8000, 1, 16);
                mWebRtc.SetModuleConfig(1);
                // Applies the delay for the matched table index.
                mWebRtc.SetStreamDelayOffset(mAECValue[position]);
                LogUtil.info("DongDeviceBase.clazz--->>>construct  mWebRtc.Init------");

                // The dump path is set only when external storage returns a directory; otherwise
                // only an error is logged.
                if (Environment.getExternalStorageDirectory() != null) {
                    String dataPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    LogUtil.debug("DDDDDDDDDDDDDDDD get external data dir: " + dataPath);

                    mWebRtc.SetDataDumpPath(dataPath);
                } else {
                    LogUtil.error("DDDDDDDDDDDDDDDD can not get external data dir!");
                }
            } catch (Exception e) {
                LogUtil.error("DongDeviceBase.clazz--->>>construct WebRtcApm_App error!!!");
                e.printStackTrace();
            }
        }

        // Shared recorder singleton; it receives mWebRtc even when that is null.
        mAudioRecorder = AudioRecorder.getInstance();
        mAudioRecorder.setWebRtc(mWebRtc);

        mAviContainer = new AVIContainer();
        mStatFPS = new FpsCounter();

        // Platform AEC is considered only above API 15 and only when DongConfiguration has not
        // turned it off.
        boolean shouldOpenAcousticEchoCanceler = false;
        if(android.os.Build.VERSION.SDK_INT > 15){
            if(!DongConfiguration.mStopAcousticEchoCanceler){
                shouldOpenAcousticEchoCanceler = true;
            }
        }
        if (shouldOpenAcousticEchoCanceler) {
            // When AEC is wanted but not supported, mDWA stays null, yet the AudioTrack below
            // still joins the recorder's session because the flag alone decides that.
            if(DealWithAudio.isDeviceSupportAEC()) {
                mDWA = new DealWithAudio();
                mDWA.initAEC(mAudioRecorder.getSessionID());
                LogUtil.error("DongDeviceBase.clazz--->>>construct init AEC");
            }
        }

        mPlayerBufferSize = AudioTrack.getMinBufferSize(8000,
                AudioFormat.CHANNEL_CONFIGURATION_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        if (AudioTrack.ERROR == mPlayerBufferSize) {
            LogUtil.error("DongDeviceBase.clazz--->>>construct 不能够查询音频输出的性能");
        } else if (mPlayerBufferSize == AudioTrack.ERROR_BAD_VALUE) {
            LogUtil.error("DongDeviceBase.clazz--->>>construct 无效的音频参数");
        } else {
            LogUtil.info("DongDeviceBase.clazz--->>>construct AudioTrack的音频缓冲区的最小尺寸(与本机硬件有关)："+mPlayerBufferSize);
        }
        // Voice-call stream; when AEC is wanted it shares the recorder's session id so the effect
        // bound in initAEC applies to playback.
        mAudioTrack = new AudioTrack(AudioManager.STREAM_VOICE_CALL, 8000,
                AudioFormat.CHANNEL_CONFIGURATION_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                mPlayerBufferSize,
                AudioTrack.MODE_STREAM, shouldOpenAcousticEchoCanceler ? mAudioRecorder.getSessionID() : AudioManager.AUDIO_SESSION_ID_GENERATE);
        // Writes are allowed from here on, although playback only starts when openPhoneSound calls
        // play().
        mIsWorking = true;

        LogUtil.info("DongDeviceBase.clazz--->>>construct shouldOpenAcousticEchoCanceler:"+shouldOpenAcousticEchoCanceler+",AudioTrack.state:"+mAudioTrack.getState()
                        + ",mPlayerBufferSize:"+mPlayerBufferSize+", mAudioRecorder.getSessionID():"+mAudioRecorder.getSessionID());
    }

    /**
     * Replaces the static sink for every instance and registers this object again as the IMobView
     * sink.
     */
    public void setSink(DongCallback.DongDeviceCallback sink) {
        mSink = sink;
        mIMobView.setSink(this);
    }

    /**
     * Runs on the finalizer thread when the object is collected and destroys the native view after
     * the superclass finalizer.
     */
    @Override
    public void finalize() {
        try {
            super.finalize();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        destroy();
    }

    public void destroy() {
        mIMobView.destroy();
    }

    /**
     * 初始化预览配置
     *
     * @param mContext     上下文
     * @param mSurfaceView surfaceView
     * @param deviceInfo   设备信息
     */
    public void initDeviceConfig(Context mContext, SurfaceView mSurfaceView, DeviceInfo deviceInfo, boolean isHardWareDecoder) {
        // Reset so the first frame after each init posts VIDEO_SUCCESS_WHAT again.
        isVideoSucc = false;
        this.mContext = mContext;
        this.mDeviceInfo = deviceInfo;
        this.mSurfaceView = mSurfaceView;

        // Creates the decoder on the surface's holder and starts it; any decoder from an earlier
        // call is replaced without being stopped here.
        mH264Test = new H264Test(mSurfaceView.getHolder(), isHardWareDecoder);
        mH264Test.startRun();
    }

    /**
     * 发送获取监控画面命令
     */
    public int viewCamera(int subType, int screenVal) {
        // Returns the IMobView result unchanged.
        return mIMobView.viewCamera(subType, screenVal);
    }

    /**
     * Like the other forwarding callbacks, it returns -1 and posts nothing when no sink is set,
     * and otherwise posts the state and returns 0.
     */
    @Override
    public int onAuthenticate(IMobView mobView, int state) {
        if (mSink == null)
            return -1;
        Message msg = Message.obtain(mHandler, AUTHENTICATE_WHAT);
        msg.arg1 = state;
        mHandler.sendMessage(msg);
        return 0;
    }

    @Override
    public int onConnect(IMobView mobView, int status, InfoDevConnectSucc succ) {
        if (mSink == null)
            return -1;
        Message msg = Message.obtain(mHandler, CONNECT_WHAT);
        msg.arg1 = status;
        mHandler.sendMessage(msg);
        return 0;
    }

    /**
     * Only reports whether a sink is set; the connection details are not forwarded.
     */
    @Override
    public int onConnectInfo(IMobView mobView, InfoDeviceConnect info, InfoDeviceConnect deviceConnect) {
        if (mSink == null)
            return -1;
        return 0;
    }

    /**
     * 视频接收解码
     *
     * @param mobView
     * @param infoMediaData
     * @return
     */
    @Override
    public int onVideoData(IMobView mobView, InfoMediaData infoMediaData) {
        // Frames that arrive while no sink is set are dropped before decoding.
        if (mSink == null) {
            return -1;
        }
        // Passes the surface's current size with every frame so the output follows layout changes.
        mH264Test.updateImageVideo(infoMediaData, mDeviceInfo.deviceName,
                mSurfaceView.getWidth(), mSurfaceView.getHeight());
        // Only the first decoded frame after initDeviceConfig notifies the sink.
        if (!isVideoSucc) {
            isVideoSucc = true;
            Message msg = Message.obtain(mHandler, VIDEO_SUCCESS_WHAT);
            mHandler.sendMessage(msg);
        }

        return 0;
    }

    /**
     * 音频接收解码
     *
     * @param mobView
     * @param infoMediaData
     * @return
     */
    @Override
    public int onAudioData(IMobView mobView, InfoMediaData infoMediaData) {
        if (mSink == null)
            return -1;

        LogUtil.info("DongDeviceBase.clazz--->>>onAudioData mIsWorking:" + mIsWorking + ",mAudioTrack.getState():" + mAudioTrack.getState());
        if (mIsWorking) {
            if (mAudioTrack != null && mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED) {

                // Decodes the GSM payload into the shared 320-byte buffer, which is then written
                // in full.
                mAudioCodec.gsmDecode(infoMediaData.pRawData, mAudioData, 1);
                try {
                    if (mOpenWebRtc) {
                        if (mWebRtc != null) {
                            // Gives the far-end audio to WebRtc before it is played, then marks
                            // the render tick after the write, so the canceller's reference lines
                            // up with playback.
                            mWebRtc.ProcessFarStream(mAudioData, 0);
                            mAudioTrack.write(mAudioData, 0, mAudioData.length);
                            mWebRtc.UpdateRenderedTick();
                        } else {
                            mAudioTrack.write(mAudioData, 0, mAudioData.length);
                        }
                    } else {
                        mAudioTrack.write(mAudioData, 0, mAudioData.length);
                    }

                } catch (Exception e) {
                    LogUtil.info("DongDeviceBase.clazz--->>>onAudioData error!!!!!!!!!:" + mAudioTrack.getState() + ",info:" + e.toString());
                }
            }
        }
        // Returns 1 whenever a sink is set, including when nothing was written because playback is
        // off.
        return 1;
    }

    @Override
    public int onPlaybackFinished(IMobView mobView) {
        return 0;
    }

    @Override
    public int onPlayError(IMobView mobView, int errorCode, String errMsg) {
        if (mSink == null)
            return -1;
        Message msg = Message.obtain(mHandler, PLAY_ERROR_WHAT);
        msg.arg1 = errorCode;
        msg.obj = errMsg;
        mHandler.sendMessage(msg);
        return 0;
    }

    @Override
    public int onTrafficStatistics(IMobView mobView, float upStream, float downStream) {
        if (mSink == null)
            return -1;
        Message msg = Message.obtain(mHandler, TRAFFIC_STATISTICS_WHAT);
        Bundle bundle = new Bundle();
        bundle.putFloat(UPLOAD_KEY, upStream);
        bundle.putFloat(DOWNLOAD_KEY, downStream);
        msg.setData(bundle);
        mHandler.sendMessage(msg);
        return 0;
    }

    @Override
    public int onViewError(IMobView mobView, int errorCode) {
        if (mSink == null)
            return -1;
        Message msg = Message.obtain(mHandler, VIEW_ERROR_WHAT);
        msg.arg1 = errorCode;
        mHandler.sendMessage(msg);
        return 0;
    }

    /**
     * 手机声音关闭
     */
    public void closePhoneSound() {
        // Closes the codec first; the track is stopped only if it is initialized and not already
        // stopped, and only in that case is mIsWorking cleared.
        LogUtil.info("DongDeviceBase.clazz--->>>closePhoneSound mAudioTrack:" + mAudioTrack + ",mAudioTrack.getState():" + mAudioTrack.getState());
        mAudioCodec.close();
        if (mAudioTrack != null) {
            if (mAudioTrack.getState() != AudioTrack.STATE_UNINITIALIZED) {
                if (mAudioTrack.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
                    try {
                        LogUtil.info("DongDeviceBase.clazz--->>>|||||closePhoneSound mAudioTrack.getState()=" + mAudioTrack.getState());
                        mAudioTrack.stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.error("DongDeviceBase.clazz--->>>|||||closePhoneSound error!!!!!!!");
                    } finally {
                        mIsWorking = false;
                    }
                }
            }
        }
    }

    /**
     * 手机声音打开
     */
    public void openPhoneSound() {
        // Opens the codec, then starts playback; if either step throws, mIsWorking keeps its
        // previous value.
        LogUtil.info("DongDeviceBase.clazz--->>>|||||openPhoneSound mAudioTrack.getState()=" + mAudioTrack.getState());
        try {
            mAudioCodec.open();
            mAudioTrack.play();
            mIsWorking = true;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error("DongDeviceBase.clazz--->>>|||||openPhoneSound error!!!!!!!");
        }
    }

    /**
     * Releases the track without creating a new one, so after this only a new instance can play
     * audio again.
     */
    public void releaseAudio() {

        LogUtil.error("DongDeviceBase.clazz--->>>releaseAudio...mAudioTrack:" + mAudioTrack + ",mAudioTrack.getState():" + mAudioTrack.getState());
        if (mAudioTrack != null) {
            if (mAudioTrack.getState() != AudioTrack.STATE_UNINITIALIZED) {
                try {
                    mAudioTrack.release();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.error("DongDeviceBase.clazz-->>releaseAudio error:" + e.toString());
                } finally {
                    mIsWorking = false;
                }
            }
        }
    }

    /**
     * 录像开关
     */
    public int openRecord() {
        try {
            // A null result from the record path means recording cannot start; the user sees a
            // toast and -1 is returned. An IOException is logged and also returns -1, with
            // isRecordOn unchanged.
            if (SDOperation.recordAccess(mDeviceInfo.deviceName) == null) {
                Toast.makeText(mContext, "fail openRecord!!!", Toast.LENGTH_SHORT).show();
                return -1;
            }

            isRecordOn = true;

        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * Clears the flag before closing the container.
     */
    public void closeRecord() {
        isRecordOn = false;

        mAviContainer.close();
    }

    public Bitmap getBitmap(boolean saveToSdCard) {
        return mH264Test.getPicture();
    }

    /**
     * Returns 0 until initDeviceConfig has created the decoder.
     */
    public int getVideoWidth() {
        if (mH264Test == null) {
            return 0;
        }
        return mH264Test.getAVIWidth();
    }

    public int getVideoHight() {
        if (mH264Test == null) {
            return 0;
        }
        return mH264Test.getAVIHeight();
    }

    /**
     * Stops the decoder, releases the shared recorder and the playback track, then WebRtc if it
     * was enabled; the fields keep their released objects.
     */
    public void stopDevice() {
        LogUtil.error("DongDeviceBase.clazz--->>>stopDevice............mAudioTrack:" + mAudioTrack);

        mH264Test.stopRun();

        mAudioRecorder.releaseAudioRecord();
        if(mAudioTrack != null){
            mAudioTrack.release();
        }

        if (mOpenWebRtc) {
            if (mWebRtc != null) {
                mWebRtc.release();

                LogUtil.info("DongDeviceBase.clazz--->>>stopDevice mWebRtc.release()");
            }
        }

    }

    /**
     * Ignored when WebRtc was never created.
     */
    public void setStreamDelayOffset(int delayOffset) {
        if (mWebRtc == null) {
            return;
        }
        mWebRtc.SetStreamDelayOffset(delayOffset);
    }

    /**
     * -1 means WebRtc was never created.
     */
    public int getStreamDelayOffset() {
        if (mWebRtc == null) {
            return -1;
        }
        return mWebRtc.GetStreamDelayOffset();
    }


    /**
     * Recorder callback with encoded microphone data; the whole buffer is forwarded to the device.
     */
    @Override
    public void audioRecord(byte[] coderData) {
        LogUtil.info("DongDeviceBase.clazz--->>>audioRecord coderData" + coderData.length);
        mIMobView.sendAudioData(coderData, coderData.length);
    }

    /**
     * Registering this object makes the shared recorder start calling audioRecord; closePhoneMic
     * removes it again.
     */
    public void openPhoneMic() {
        LogUtil.info("DongDeviceBase.clazz--->>> openPhoneMic " + mAudioRecorder);
        if (mAudioRecorder != null) {
            mAudioRecorder.addCallback(DongDeviceBase.this);
        }
    }

    public void closePhoneMic() {
        LogUtil.info("DongDeviceBase.clazz--->>> closePhoneMic " + mAudioRecorder);
        if (mAudioRecorder != null) {
            mAudioRecorder.deleteCallback(DongDeviceBase.this);
        }
    }

    /**
     * Releases the platform AEC only on API levels above 15 and only if the constructor created
     * it.
     */
    public void releaseTheEchoCancellation() {
        if(android.os.Build.VERSION.SDK_INT > 15){
            if(mDWA != null){
                mDWA.release();
            }
        }

    }
}
