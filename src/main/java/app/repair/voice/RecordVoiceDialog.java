/*
 * Lets the user record an AMR voice clip by holding a button, while a chronometer shows the
 * elapsed time. A touch down calls startRecording, which creates a new file in the voice folder
 * and starts a MediaRecorder. Lifting the finger, reaching the 60-second limit or closing the
 * dialog calls stopRecording, which releases the recorder and then either hands the file to the
 * callback and closes the dialog, or deletes it. A null recorder marks the idle state, so a
 * repeated stopRecording call returns without effect.
 */
package app.repair.voice;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Chronometer;
import android.widget.TextView;

import app.ui.anim.AppContextHolder;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;

import java.io.File;

/**
 * 录音对话框：按住按钮用MediaRecorder录音，松开结束，录满1秒才回调录音文件
 */
public class RecordVoiceDialog extends Dialog {

    public interface RecordCallback {
        void onRecordComplete(File file);
    }

    /**
     * In milliseconds: a clip released before 1000 ms is thrown away, and the recorder itself
     * stops at 60000 ms.
     */
    public static final long MIN_DURATION = 1000;
    public static final long MAX_DURATION = 60 * 1000;

    public RecordCallback callback;
    public MediaRecorder recorder;
    public File file;
    public long startTime;
    public TextView tipText;
    public Chronometer chronometer;

    public RecordVoiceDialog(Context context) {
        super(context);
    }

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_record_voice);
        tipText = findViewById(R.id.tv_record_voice_tip);
        chronometer = findViewById(R.id.chronometer_record_voice);
        findViewById(R.id.btn_record_voice).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startRecording();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    stopRecording(true);
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // A cancelled gesture stops the recording and deletes the clip.
                    stopRecording(false);
                }
                // Returning true keeps the button receiving the rest of the gesture, including the
                // UP that ends the recording.
                return true;
            }
        });
        // stopRecording calls dismiss itself after keeping a clip; by then recorder is null, so
        // this call returns at once, while a dismiss in the middle of a recording discards the
        // clip.
        setOnDismissListener(d -> stopRecording(false));
    }

    public void startRecording() {
        File dir = new File(AppContextHolder.getStorageDir(), "voice");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The current time in milliseconds names the file, so each recording gets its own file
        // next to the earlier ones.
        file = new File(dir, System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // When the limit is reached, the info listener stops as if the finger were lifted, so
            // a full 60-second clip is kept.
            recorder.setMaxDuration((int) MAX_DURATION);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    stopRecording(true);
                }
            });
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // Releasing and clearing recorder leaves the dialog idle, so the UP that follows finds
            // no recorder and does nothing.
            recorder.release();
            recorder = null;
            ToastUtils.show("录音失败");
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        chronometer.setBase(startTime);
        chronometer.start();
        tipText.setText("松开结束录音");
    }

    /**
     * 结束录音；keep为false或录音不足1秒时删除文件
     */
    public void stopRecording(boolean keep) {
        if (recorder == null) {
            return;
        }
        chronometer.stop();
        tipText.setText("按住按钮开始录音，松开结束");
        boolean stopped = true;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was received, as
            // happens right after start; the clip is then deleted.
            recorder.stop();
        } catch (RuntimeException e) {
            stopped = false;
        }
        recorder.release();
        recorder = null;
        // Example: released 700 ms after start, so 700 < 1000; a toast is shown and the file is
        // deleted instead of reported.
        if (keep && stopped && SystemClock.elapsedRealtime() - startTime < MIN_DURATION) {
            ToastUtils.show("时间太短啦");
            keep = false;
        }
        if (!keep || !stopped) {
            file.delete();
            return;
        }
        if (callback != null) {
            callback.onRecordComplete(file);
        }
        dismiss();
    }
}
