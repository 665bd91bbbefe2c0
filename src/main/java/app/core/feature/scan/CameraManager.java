package app.core.feature.scan;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Opens the back camera on the scanner's surface and hands single preview frames to a decode handler.
 */
public class CameraManager {

    /**
     * Static, so every CameraManager shares one camera, and closeDriver on any instance releases
     * it for all of them.
     */
    public static Camera camera;
    public final Context context;
    public int manualWidth;
    public int manualHeight;

    public CameraManager(Context context) {
        this.context = context;
    }

    public static Camera getCamera() {
        return camera;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Camera.open() returns null when the device has no back-facing camera.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("No camera");
            }
        }
        // The surface is set on every call, so a new holder works with an already open camera.
        camera.setPreviewDisplay(holder);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            // Preview stops before release. The field is then nulled, so the next openDriver opens
            // a fresh camera.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public synchronized void stopPreview() {
        if (camera != null) {
            // Clearing the one-shot callback first keeps a pending frame from reaching the decode
            // handler after the stop.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
        }
    }

    /** A scan intent's SCAN_WIDTH and SCAN_HEIGHT: only the middle of the frame of this size is decoded. */
    public synchronized void setManualFramingRect(int width, int height) {
        manualWidth = width;
        manualHeight = height;
    }

    /** Asks for the next preview frame; it reaches the handler as message what with the bytes, width and height. */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        // With no open camera the request is dropped, and no frame message will arrive.
        if (camera == null) {
            return;
        }
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera cam) {
                Camera.Size size = cam.getParameters().getPreviewSize();
                handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
            }
        });
    }
}
