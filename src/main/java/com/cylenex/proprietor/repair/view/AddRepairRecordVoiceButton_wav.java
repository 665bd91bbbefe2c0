/*
 * Press-and-hold button that records a voice clip. Pressing down starts the animation, a 60-second
 * CountDownTimer, the chronometer and the shared VoiceRecorder. Dragging switches the hint text
 * depending on how far the finger has moved up. Releasing either discards the recording or
 * finishes it. init must run before the first touch, because onTouchEvent uses the animation, tip
 * text, chronometer and callback that it stores, and the release and cancel paths use the timer
 * and recorder that ACTION_DOWN assigns. finishRecording passes the WAV file at
 * VoiceFiles.getWavFilePath() to the callback, or reports a failure when that file does not exist.
 */
package com.cylenex.proprietor.repair.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.Logger;

import app.repair.voice.VoiceFiles;
import app.repair.voice.VoiceRecorder;

import com.hjq.toast.ToastUtils;
import app.ui.SystemUtils;

import java.io.File;

import jiguang.chat.R;

@SuppressLint("AppCompatCustomView")
public class AddRepairRecordVoiceButton_wav extends Button {
    public VoiceRecorder recorder;

    public interface RecordCallback {
        void onRecordFinished(File audioFile);

        void onRecordFailed();
    }

    public RecordCallback callback;
    /**
     * Static, so one flag is shared by every instance. ACTION_DOWN sets it to true and each path
     * that ends a recording sets it back to false.
     */
    public static boolean isRecording;
    public AnimationDrawable animation;
    /**
     * startY is captured on ACTION_DOWN and compared with currentY while moving and with endY on
     * release.
     */
    public float startY, endY, currentY;
    public TextView tipText;
    public static final int DEFAULT_LEVEL = 100;
    public Context context;
    public Chronometer chronometer;
    public CountDownTimer countDownTimer;
    public long pressTime;
    public long releaseTime;


    /**
     * Measured in view pixels, where an upward drag gives a positive startY - currentY. For
     * example, startY 800 and currentY 450 give 350, which is above 300, so the cancel hint is
     * shown.
     */
    public final float cancelDistance = 300;
    public long recordStartTime;

    public AddRepairRecordVoiceButton_wav(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public AddRepairRecordVoiceButton_wav(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AddRepairRecordVoiceButton_wav(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Must be called before any touch arrives. The ImageView's drawable must be an
     * AnimationDrawable, or the cast throws ClassCastException.
     */
    public void init(Chronometer chronometer, ImageView view, TextView tipTextView, RecordCallback callback) {
        this.tipText = tipTextView;
        this.chronometer = chronometer;
        this.callback = callback;
        animation = (AnimationDrawable) view.getDrawable();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The pressed state is set for every event, including moves, and each ending path clears
        // it again.
        setPressed(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //录音面板显示
                if (!animation.isRunning()) {
                    animation.start();
                }
                // The timer runs 60000 ms with 1-second ticks. If the finger is still down when it
                // expires, onFinish ends the recording itself through finishRecording.
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long l) {
                        Logger.error(l / 1000 + "-----onTick");

                    }

                    @Override
                    public void onFinish() {
                        Logger.error("-----onFinish");
                        animation.stop();
                        tipText.setText(context.getString(R.string.jmui_record_voice_hint));
                        isRecording = false;
                        setPressed(false);
                        finishRecording();
                    }
                };
                countDownTimer.start();
                tipText.setText(context.getString(R.string.jmui_send_voice_hint));//向上滑动取消录音
                isRecording = true;
                pressTime = System.currentTimeMillis();
                startY = event.getY();//记录第一次按手指触摸的坐标
                // The timer has already started by this point, so it is cancelled here. Returning
                // false from ACTION_DOWN stops this view from receiving the rest of the gesture,
                // and the recorder is never started.
                if (!SystemUtils.isSdCardMounted()) {
                    countDownTimer.cancel();
                    ToastUtils.show(context.getString(R.string.jmui_sdcard_not_exist_toast));
                    setPressed(false);
                    tipText.setText(context.getString(R.string.jmui_record_voice_hint));
                    isRecording = false;
                    return false;
                }
                //开始录音
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
                recordStartTime = System.currentTimeMillis();//保留录音开始的时间
                // The recorder is fetched only here, so finishRecording and cancelRecording depend
                // on a prior successful ACTION_DOWN.
                recorder = VoiceRecorder.getInstance();
                recorder.startRecording();
                break;
            case MotionEvent.ACTION_MOVE:
                currentY = event.getY();//实时记录触摸点Y轴坐标
                if (startY - currentY > cancelDistance) {//上滑取消录音
                    tipText.setText(context.getString(R.string.jmui_cancel_record_voice_hint));
                } else {
                    tipText.setText(context.getString(R.string.jmui_send_voice_hint));
                }
                break;
            case MotionEvent.ACTION_UP:  //录音结束
                countDownTimer.cancel();
                animation.stop();
                tipText.setText(context.getString(R.string.jmui_record_voice_hint));
                isRecording = false;
                setPressed(false);
                endY = event.getY();
                /**
                 * 根据录音结束时触摸点的Y轴坐标与手指按下时的Y轴坐标的差值判断是否取消录音
                 * startY - endY > cancelDistance
                 * 取消录音
                 */
                releaseTime = System.currentTimeMillis();
                // The duration checks come before the swipe check. A press under 300 ms cancels
                // the recording and returns. A press of 300–999 ms, e.g. 700 ms, is cancelled
                // with a toast.
                if ((releaseTime - pressTime) < 300) {
                    ToastUtils.show("时间太短啦");
                    cancelRecording();
                    return true;
                } else if ((releaseTime - pressTime) < 1000) {
                    ToastUtils.show("时间太短啦");
                    cancelRecording();
                } else if (startY - endY > cancelDistance) {
                    cancelRecording();
                } else if (releaseTime - pressTime > 60000) {
                    //超出60秒，录音已由计时器结束
                    return true;
                } else {
                    finishRecording();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                animation.stop();
                tipText.setText(context.getString(R.string.jmui_record_voice_hint));
                isRecording = false;
                setPressed(false);
                cancelRecording();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Called from ACTION_UP or from the timer's onFinish. It stops the timer, the chronometer and
     * the recorder before it inspects the file.
     */
    private void finishRecording() {
        //结束录音并回调录音文件
        countDownTimer.cancel();
        chronometer.stop();
        recorder.stopRecording();
        File audioFile = new File(VoiceFiles.getWavFilePath());
        // Measured from recordStartTime. A recording under 100 ms has its file deleted, the
        // chronometer display reset and a toast shown, and neither callback method is invoked.
        if (System.currentTimeMillis() - recordStartTime < 100) {
            audioFile.delete();
            chronometer.setText("00:00");
            ToastUtils.show("时间太短啦");
        } else if (audioFile.exists()) {
            callback.onRecordFinished(audioFile);
        } else {
            callback.onRecordFailed();
        }
    }

    /**
     * Discards the take without invoking the callback, and resets the chronometer display to
     * 00:00.
     */
    private void cancelRecording() {
        countDownTimer.cancel();
        chronometer.stop();
        chronometer.setText("00:00");
        recorder.cancelRecording();
    }
}
