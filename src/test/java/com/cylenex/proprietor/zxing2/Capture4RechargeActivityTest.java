package com.cylenex.proprietor.zxing2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.carRecharge.activity.ChargingPileInfoActivity;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.proprietor.home.activity.MainActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.syvivia.proprietor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.core.feature.scan.CameraManager;
import backend.BackendServer;

/** The QR scanner from the home menu: a pile's code read from the camera opens the pile, a frame without a code does not. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Capture4RechargeActivityTest {
    static final int WIDTH = 640;
    static final int HEIGHT = 480;

    /** The home menu's "扫码充电" tapped, and the scanner's preview surface made, which opens the camera. */
    public static Capture4RechargeActivity scanner() throws Exception {
        MainActivity main = HomeSteps.launchMain();
        HomeSteps.tab(main, 2);
        Phone.save(main);
        HomeSteps.tap(main.serviceFragment.bindingView.getRoot(), "扫码充电");
        return openCamera((Capture4RechargeActivity) Phone.start(Phone.waitForNext()));
    }

    /** The system makes the scanner's preview surface, which opens the camera. */
    public static Capture4RechargeActivity openCamera(Capture4RechargeActivity scan) {
        SurfaceView preview = scan.findViewById(R.id.preview_view);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        Camera.Parameters parameters = CameraManager.getCamera().getParameters();
        parameters.setPreviewSize(WIDTH, HEIGHT);
        CameraManager.getCamera().setParameters(parameters);
        return scan;
    }

    /** The camera hands the scanner a preview frame (NV21) showing the text as a QR code, or an empty wall when null. */
    public static void show(Capture4RechargeActivity scan, String text) throws Exception {
        byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
        Arrays.fill(frame, 0, WIDTH * HEIGHT, (byte) 230);
        Arrays.fill(frame, WIDTH * HEIGHT, frame.length, (byte) 128);
        if (text != null) {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 360, 360);
            int left = (WIDTH - code.getWidth()) / 2;
            int top = (HEIGHT - code.getHeight()) / 2;
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    frame[(top + y) * WIDTH + left + x] = code.get(x, y) ? (byte) 20 : (byte) 230;
                }
            }
        }
        shadowOf(CameraManager.getCamera()).invokePreviewCallback(frame);
        // the decoder reads it on its worker, and the scanner gets what it read
        shadowOf(scan.handler.decodeThread.getLooper()).idle();
        Phone.settle(200);
    }

    @Test
    public void scanningAPilesCodeOpensThePile() throws Exception {
        BackendServer backend = HomeSteps.loggedIn();
        String code = backend.list("chargingPiles").get(0).getAsJsonObject().get("connectorId").getAsString();
        Capture4RechargeActivity scan = scanner();
        show(scan, code);

        Intent next = Phone.waitForNext();
        assertEquals(ChargingPileInfoActivity.class.getName(), next.getComponent().getClassName());
        Activity pile = Phone.start(next);
        Phone.settle(1000);
        Phone.save(pile);
        assertTrue(Phone.texts(pile.getWindow().getDecorView()).containsAll(Arrays.asList("充电桩编号：" + code, "Sunrise Garden", "直流快充")));
    }

    @Test
    public void aFrameWithoutACodeKeepsScanning() throws Exception {
        BackendServer backend = HomeSteps.loggedIn();
        Capture4RechargeActivity scan = scanner();

        show(scan, null);
        assertNull(Phone.waitForNext());
        assertTrue(!scan.isFinishing());

        // the next frame is read: the pile's code now opens it
        show(scan, backend.list("chargingPiles").get(0).getAsJsonObject().get("connectorId").getAsString());
        assertEquals(ChargingPileInfoActivity.class.getName(), Phone.waitForNext().getComponent().getClassName());
    }

    @Test
    public void aPileInUseIsRefusedAndScanningGoesOn() throws Exception {
        BackendServer backend = HomeSteps.loggedIn();
        Capture4RechargeActivity scan = scanner();

        // the second pile is used by someone outside the app
        show(scan, backend.list("chargingPiles").get(1).getAsJsonObject().get("connectorId").getAsString());
        Phone.settle(1000);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(Phone.texts(refusal.getWindow().getDecorView()).contains("其他用户正在使用中，请尝试其他充电桩"));
        refusal.findViewById(R.id.tv_ok).performClick();
        show(scan, backend.list("chargingPiles").get(0).getAsJsonObject().get("connectorId").getAsString());
        assertEquals(ChargingPileInfoActivity.class.getName(), Phone.waitForNext().getComponent().getClassName());
    }
}
