/*
 * Runs the scan loop between the main thread and a worker thread named "decode". A requested
 * camera frame reaches the worker as DECODE, and decode posts DECODE_SUCCEEDED or DECODE_FAILED
 * back to this main-thread handler. A failure asks for another frame, but only while previewing is
 * true. A success ends the loop and hands the result to the activity until restart_preview starts
 * it again. quitSynchronously stops the loop and the worker thread.
 */
package app.core.feature.scan;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.cylenex.proprietor.zxing2.Capture4RechargeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * The scanner's state machine: starts the preview, sends each preview frame to a zxing reader on a worker
 * thread, hands a read code to the activity and asks for the next frame when a frame holds none.
 */
public class CaptureActivityHandler extends Handler {

    public static final int DECODE = 1;
    public static final int DECODE_SUCCEEDED = 2;
    public static final int DECODE_FAILED = 3;

    public final Capture4RechargeActivity activity;
    public final CameraManager cameraManager;
    public final MultiFormatReader reader = new MultiFormatReader();
    public final HandlerThread decodeThread = new HandlerThread("decode");
    public final Handler decodeHandler;
    public boolean previewing;

    public CaptureActivityHandler(Capture4RechargeActivity activity, Collection<BarcodeFormat> decodeFormats,
                                  String characterSet, CameraManager cameraManager) {
        // Bound to the main looper, so handleMessage and the activity callbacks run on the UI
        // thread whichever thread builds this handler.
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // With no POSSIBLE_FORMATS hint the reader tries every format it supports; an empty
        // collection is treated like null.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread.start();
        // getLooper returns null on a thread that has not started, so decodeThread.start() has to
        // come first.
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                }
            }
        };
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == jiguang.chat.R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == DECODE_SUCCEEDED) {
            // Cleared before handing over the result, so a late DECODE_FAILED no longer asks for
            // frames.
            previewing = false;
            activity.handleDecode((Result) message.obj, null);
        } else if (message.what == DECODE_FAILED && previewing) {
            cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    public void restartPreviewAndDecode() {
        previewing = true;
        cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        activity.drawViewfinder();
    }

    /** Reads a code from the middle of a YUV preview frame; the manual framing size crops it when set. */
    public void decode(byte[] data, int width, int height) {
        // Example: a 1280x720 frame with a manual size of 600x400 decodes the 600x400 area
        // starting at (340, 160). An unset or larger size falls back to the full frame dimension.
        int w = cameraManager.manualWidth > 0 ? Math.min(cameraManager.manualWidth, width) : width;
        int h = cameraManager.manualHeight > 0 ? Math.min(cameraManager.manualHeight, height) : height;
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                (width - w) / 2, (height - h) / 2, w, h, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            obtainMessage(DECODE_SUCCEEDED, result).sendToTarget();
        } catch (ReaderException e) {
            obtainMessage(DECODE_FAILED).sendToTarget();
        } finally {
            // Resets the reader after every frame, whether or not it succeeded, before the next
            // frame is read.
            reader.reset();
        }
    }

    public void quitSynchronously() {
        previewing = false;
        cameraManager.stopPreview();
        // quit stops the worker's looper; join waits at most 500 ms. Afterwards, pending result
        // messages are removed so none reach the activity.
        decodeThread.quit();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException ignored) {
        }
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
