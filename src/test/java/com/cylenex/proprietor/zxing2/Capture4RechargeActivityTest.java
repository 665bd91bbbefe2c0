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
import com.cylenex.proprietor.service.activity.BrowserActivity;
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

import app.config.AppConfig;
import app.core.feature.scan.CameraManager;
import backend.BackendServer;

/**
 * The QR scanner from the home menu: a pile's code read from the camera opens the pile, a frame without a code does not,
 * a partner pile's code and a pile's entry address open their pages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Capture4RechargeActivityTest {
    /**
     * The preview size set on the camera; every frame must be exactly this size.
     */
    static final int WIDTH = 640;
    static final int HEIGHT = 480;

    /** The home menu's "扫码充电" tapped, and the scanner's preview surface made, which opens the camera. */
    public static Capture4RechargeActivity scanner() throws Exception {
        MainActivity main = HomeSteps.launchMain();
        HomeSteps.tab(main, 2);
        Phone.save(main);
        // Tab 2 shows the service fragment, whose root holds "扫码充电".
        HomeSteps.tap(main.serviceFragment.bindingView.getRoot(), "扫码充电");
        return openCamera((Capture4RechargeActivity) Phone.start(Phone.waitForNext()));
    }

    /** The system makes the scanner's preview surface, which opens the camera. */
    public static Capture4RechargeActivity openCamera(Capture4RechargeActivity scan) {
        SurfaceView preview = scan.findViewById(R.id.preview_view);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        // The camera exists only after surfaceCreated, so its preview size is set afterwards; the
        // frames below match it.
        Camera.Parameters parameters = CameraManager.getCamera().getParameters();
        parameters.setPreviewSize(WIDTH, HEIGHT);
        CameraManager.getCamera().setParameters(parameters);
        return scan;
    }

    /** The camera hands the scanner a preview frame (NV21) showing the text as a QR code, or an empty wall when null. */
    public static void show(Capture4RechargeActivity scan, String text) throws Exception {
        // Held straight, at 0 degrees.
        show(scan, text, 0);
    }

    /**
     * Frames of the code held turned a few degrees more each time, until the scanner acts on one: zxing misses about one
     * code in ten held straight, and a code holding the stand-in's address changes with its port.
     */
    public static void showUntilRead(Capture4RechargeActivity scan, String text) throws Exception {
        // Tries straight first, then 3 and 6 degrees each way, and stops at the first frame the
        // scanner acts on. If none is read, it returns quietly and the caller's next assert fails.
        for (int degrees : new int[]{0, 3, -3, 6, -6}) {
            show(scan, text, degrees);
            if (scan.isFinishing()) {
                return;
            }
        }
    }

    /** A preview frame of the code, 360 px wide in the middle of the frame, turned by the degrees. */
    static void show(Capture4RechargeActivity scan, String text, double degrees) throws Exception {
        // NV21 is a full-size luma plane followed by a half-size chroma plane: 640×480 gives
        // 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
        // A light grey luma of 230 everywhere.
        Arrays.fill(frame, 0, WIDTH * HEIGHT, (byte) 230);
        // Chroma 128 is neutral, so the frame has no colour.
        Arrays.fill(frame, WIDTH * HEIGHT, frame.length, (byte) 128);
        if (text != null) {
            // Size 0 asks for the smallest matrix: one pixel per module, with the quiet-zone
            // margin included.
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
            double cos = Math.cos(Math.toRadians(degrees));
            double sin = Math.sin(Math.toRadians(degrees));
            // Matrix pixels per frame pixel, so the matrix spans 360 frame px. For example, a
            // 29-wide matrix gives 29/360 ≈ 0.081, about 12.4 frame px per module.
            double modules = code.getWidth() / 360.0;
            for (int y = 0; y < HEIGHT; y++) {
                for (int x = 0; x < WIDTH; x++) {
                    double dx = x - WIDTH / 2.0;
                    double dy = y - HEIGHT / 2.0;
                    // Each frame pixel is turned back by the angle about the frame's centre and
                    // looked up in the matrix centred there. Pixels that fall outside the matrix
                    // stay light.
                    int mx = (int) Math.floor((cos * dx + sin * dy) * modules + code.getWidth() / 2.0);
                    int my = (int) Math.floor((cos * dy - sin * dx) * modules + code.getHeight() / 2.0);
                    if (mx >= 0 && my >= 0 && mx < code.getWidth() && my < code.getHeight() && code.get(mx, my)) {
                        // Dark modules get luma 20, against 230 for the background.
                        frame[y * WIDTH + x] = (byte) 20;
                    }
                }
            }
        }
        // The frame goes in through the preview callback, as the camera would deliver it.
        shadowOf(CameraManager.getCamera()).invokePreviewCallback(frame);
        // the decoder reads it on its worker, and the scanner gets what it read
        shadowOf(scan.handler.decodeThread.getLooper()).idle();
        // Lets the main thread act on what the decoder read.
        Phone.settle(200);
    }

    @Test
    public void scanningAPilesCodeOpensThePile() throws Exception {
        BackendServer backend = HomeSteps.loggedIn();
        // The first pile's connector id is the text its code holds.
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
        // With no code read, no screen opens and the scanner stays open.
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
        // Lets the backend refuse the pile. The refusal comes as a dialog, and dismissing it lets
        // scanning go on.
        Phone.settle(1000);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(Phone.texts(refusal.getWindow().getDecorView()).contains("其他用户正在使用中，请尝试其他充电桩"));
        refusal.findViewById(R.id.tv_ok).performClick();
        show(scan, backend.list("chargingPiles").get(0).getAsJsonObject().get("connectorId").getAsString());
        assertEquals(ChargingPileInfoActivity.class.getName(), Phone.waitForNext().getComponent().getClassName());
    }

    /** The page of the browser the scanner opened, as its web view gets it. */
    static String browserPage() throws Exception {
        Intent next = Phone.waitForNext();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        BrowserActivity browser = (BrowserActivity) Phone.start(next);
        // Fetches the URL the web view last loaded, so the page's text can be checked.
        return Phone.request(shadowOf(browser.bindingView.webView).getLastLoadedUrl(), null);
    }

    @Test
    public void aPartnerPilesCodeOpensThePartnersPage() throws Exception {
        BackendServer backend = HomeSteps.loggedIn();
        Capture4RechargeActivity scan = scanner();
        // qrUrl holds the backend's address, so the code changes with the port and may need
        // turning before it is read.
        showUntilRead(scan, backend.list("chargingPartnerPiles").get(0).getAsJsonObject().get("qrUrl").getAsString());
        String page = browserPage();
        assertTrue(page, page.contains("东门合作充电桩") && page.contains("Wei 13800000001"));
    }

    @Test
    public void aPartnerCodeEndingInItsSlashesOpensThePartnersPage() throws Exception {
        HomeSteps.loggedIn();
        Capture4RechargeActivity scan = scanner();
        // The code ends in its two slashes, and the page it opens reports that the pile does not
        // exist.
        showUntilRead(scan, "hnkj_3301//");
        String page = browserPage();
        assertTrue(page, page.contains("该充电桩不存在"));
    }

    @Test
    public void aPilesEntryAddressOpensItsConnectors() throws Exception {
        HomeSteps.loggedIn();
        Capture4RechargeActivity scan = scanner();
        // An entry address on the app's base URL: equipment 3201 has connector 01 free and
        // connector 02 in use.
        showUntilRead(scan, AppConfig.BASE_URL + "proprietorAppService/homeViewService/carChargeIn?equipmentId=3201");
        String page = browserPage();
        assertTrue(page, page.contains("1-3201-01 空闲") && page.contains("1-3201-02 使用中"));
    }
}
