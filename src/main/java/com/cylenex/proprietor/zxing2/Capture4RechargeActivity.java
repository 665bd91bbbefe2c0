/*
 * Runs a camera preview that decodes QR codes and routes each charging-pile code, by its text, to
 * a dialog, a web page or a native charging screen. The camera opens through CameraManager once a
 * preview surface exists, either directly in onResume or later in surfaceCreated, and
 * CaptureActivityHandler then hands decoded results to handleDecode; onPause tears the handler and
 * driver down again. When a result is handled without leaving, scanning resumes only through
 * restartPreviewAfterDelay, which posts a restart message to that handler. A light sensor listener
 * and the viewfinder's flash button both drive turnOnFlashLight, and pinch gestures on the preview
 * step the camera zoom.
 */
package com.cylenex.proprietor.zxing2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.charge.api.ChargingRepository;
import com.cylenex.proprietor.config.ScanFlags;
import app.core.feature.scan.BeepManager;
import app.core.feature.scan.CameraManager;
import app.core.feature.scan.CaptureActivityHandler;
import app.core.feature.scan.DecodeFormatUtils;
import app.core.feature.scan.DecodeSource;
import app.core.feature.scan.InactivityTimer;
import app.callback.DataCallback;
import app.config.AppConfig;
import app.ui.dialog.DialogUtils;
import app.base.Logger;
import app.ui.anim.StatusBarUtils;
import app.databinding.CaptureBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.entity.DevCodeDetailBean;
import com.cylenex.proprietor.my.activity.Dialog_chargeChooseAddressAndTime;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.util.Collection;

/**
 * Scans charging pile QR codes and opens the matching charging page.
 */
public class Capture4RechargeActivity extends BaseActivity<CaptureBinding> implements SurfaceHolder.Callback {

    public static final String TAG = "Capture4Recharge";
    /**
     * Request codes matched against requestCode in onActivityResult.
     */
    public static final int HISTORY_REQUEST_CODE = 0x0000bacc;
    public static final int OPEN_ISBN_ACTIVITY = 0x0000ff16;
    public static final String MANUAL_INPUT_TITLE = "manual_input_title";

    /**
     * Recreated in every onResume, after onPause has closed the previous instance's driver with
     * closeDriver.
     */
    public CameraManager cameraManager;
    /**
     * Non-null only between a successful initCamera and the next onPause; while it is null,
     * restartPreviewAfterDelay does nothing.
     */
    public CaptureActivityHandler handler;
    /**
     * Cleared on each resume; onKeyDown checks whether it is set to decide if Back restarts the
     * preview instead of leaving.
     */
    public Result lastResult;
    /**
     * Records whether the preview surface currently exists, so onResume knows whether to open the
     * camera at once or wait for surfaceCreated.
     */
    public boolean hasSurface;
    /**
     * Set in onCreate from the system feature check; when false, turnOnFlashLight shows a toast
     * instead of touching the camera.
     */
    public boolean hasFlashLight = false;

    /**
     * Decode settings are rebuilt in each onResume from the launching intent and passed into the
     * handler when initCamera creates it.
     */
    public DecodeSource source;
    public Collection<BarcodeFormat> decodeFormats;
    public String characterSet;
    public InactivityTimer inactivityTimer;
    public BeepManager beepManager;

    public ViewfinderView viewfinderView;
    public FrameLayout viewCaptureISBN;


    /**
     * Fetched again from CameraManager on every flash toggle rather than kept from an earlier
     * call.
     */
    public Camera camera = null;
    public SensorManager sensorManager;
    public Sensor ligthSensor;
    /**
     * Kept so handleDecode can ignore further partner-prefix scans while this dialog is still
     * showing.
     */
    public Dialog_chargeChooseAddressAndTime dialog_chargeChooseAddressAndTime;


    @Override
    public int getLayouyId() {
        return R.layout.capture2;
    }

    /**
     * One instance, created in onCreate, so registration and every unregister call refer to the
     * same listener.
     */
    public LightSensorListener mySensorListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onMessageEvent close this screen; the isRegistered check avoids
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showContentView();
        viewfinderView = findViewById(R.id.viewfinder_view);
        viewCaptureISBN = findViewById(R.id.captureIsbn);
        FraToolBar toolbar = findViewById(com.cylenex.yasinframe.R.id.toolbar);
        Intent intent = getIntent();
        toolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 判断设备是否有 FlashLight
        hasFlashLight = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        String flashLightLog = "hasFlashLight ?? " + hasFlashLight;

        // Keeps the display on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The surface is assumed absent until surfaceCreated reports it.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        mySensorListener = new LightSensorListener();
        StatusBarUtils.setColor(this, Color.BLACK);

    }

    @Override
    public void onDestroy() {
        // The shared ScanFlags.scanning flag is cleared here as well as in onPause, and the light
        // listener is removed only if onResume ever obtained a SensorManager.
        inactivityTimer.shutdown();
        ScanFlags.scanning = false;
        super.onDestroy();
        if (sensorManager != null) {
            sensorManager.unregisterListener(mySensorListener, ligthSensor);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sensor is looked up on each resume; if the device has no light sensor, no listener
        // is registered and the flash changes only through the viewfinder button.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        ligthSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (ligthSensor != null) {
            sensorManager.registerListener(mySensorListener, ligthSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        // A manual flash toggle unregisters the light listener, so automatic switching stops until
        // the next onResume registers it again.
        getViewfinderView().setOnFlashLightStateChangeListener(new ViewfinderView.FlashLightListener() {
            @Override
            public void onFlashLightStateChanged(boolean isOn) {
                turnOnFlashLight(isOn);
                getViewfinderView().refreshFlashLightState();
                if (sensorManager != null) {
                    sensorManager.unregisterListener(mySensorListener, ligthSensor);
                }
            }
        });
        viewfinderView = findViewById(R.id.viewfinder_view);
        cameraManager = new CameraManager(getApplication());
        viewfinderView.setCameraManager(cameraManager);

        // Reset before the camera opens, so initCamera builds a fresh handler and no result from
        // before the pause is kept.
        handler = null;
        lastResult = null;

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        setSurfaceViewTouchListener(surfaceView);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The surface still exists, so surfaceCreated() won't be called;
            // init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
            // The push-buffer type is needed for camera preview on old Android versions; newer
            // versions ignore it.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        beepManager.updatePrefs();
        inactivityTimer.onResume();

        // Find out how we're supposed to decode things
        Intent intent = getIntent();
        // Defaults for a plain launch: no intent-supplied formats or character set.
        source = DecodeSource.NONE;
        decodeFormats = null;
        characterSet = null;
        if (intent != null) {
            String action = intent.getAction();
            String dataString = intent.getDataString();
            if ("com.google.zxing.client.android.SCAN".equals(action)) {
                // Scan the formats the intent requested.
                source = DecodeSource.NATIVE_APP_INTENT;
                decodeFormats = DecodeFormatUtils.parseDecodeFormats(intent);
                // A custom framing size applies only when both extras exist and both are positive;
                // for example, SCAN_WIDTH 600 with SCAN_HEIGHT 0 keeps the default rectangle.
                if (intent.hasExtra("SCAN_WIDTH") && intent.hasExtra("SCAN_HEIGHT")) {
                    int width = intent.getIntExtra("SCAN_WIDTH", 0);
                    int height = intent.getIntExtra("SCAN_HEIGHT", 0);
                    if (width > 0 && height > 0) {
                        cameraManager.setManualFramingRect(width, height);
                    }
                }
            }
            // The character set is read from every intent, not only from SCAN intents.
            characterSet = intent.getStringExtra("CHARACTER_SET");
        }
    }

    /**
     * 设置监听
     *
     * @param surfaceView
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setSurfaceViewTouchListener(SurfaceView surfaceView) {
        surfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only multi-touch gestures act; single-finger touches are consumed by returning
                // true and have no effect.
                if (event.getPointerCount() > 1) {
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_POINTER_DOWN:
                            // The spacing when the second finger lands is the baseline for the
                            // first MOVE comparison.
                            oldDist = getFingerSpacing(event);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            float newDist = getFingerSpacing(event);
                            // Each MOVE changes zoom by at most one step and becomes the new
                            // baseline; for example, spacing 200 then 230 zooms in once, and a
                            // following 220 zooms out once.
                            if (newDist > oldDist) {
                                handleZoom(true);
                            } else if (newDist < oldDist) {
                                handleZoom(false);
                            }
                            oldDist = newDist;
                            break;
                    }
                }
                return true;
            }
        });
    }

    /**
     * 处理缩放
     *
     * @param isZoomIn
     */
    private void handleZoom(boolean isZoomIn) {
        // Reads the camera through CameraManager's static accessor; with no open camera the
        // gesture is ignored.
        Camera camera = CameraManager.getCamera();
        if (camera == null) {
            return;
        }
        Camera.Parameters params = camera.getParameters();
        if (params.isZoomSupported()) {
            int maxZoom = params.getMaxZoom();
            int zoom = params.getZoom();
            // Zoom is an index from 0 to getMaxZoom; it is incremented only below the maximum and
            // decremented only above 0, so it stays in that range.
            if (isZoomIn && zoom < maxZoom) {
                zoom++;
            } else if (zoom > 0) {
                zoom--;
            }
            params.setZoom(zoom);
            camera.setParameters(params);
        }
    }

    /**
     * Finger spacing from the previous touch event, shared across calls of the touch listener; the
     * initial 1 is replaced on the first POINTER_DOWN.
     */
    public float oldDist = 1f;

    /**
     * 判断距离
     *
     * @param event
     * @return
     */
    public static float getFingerSpacing(MotionEvent event) {
        // Euclidean distance between the first two pointers, so the event must carry at least two;
        // for example, points (0,0) and (30,40) give 50.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    // 获取到扫描信息
    public void handleDecode(Result rawResult, Bitmap barcode) {
        // Reports activity to the inactivity timer on every decoded result.
        inactivityTimer.onActivity();

        lastResult = rawResult;
        // The branches are tested in order, so text matching several patterns goes to the first
        // match: partner QR prefix, app-server carChargeIn page, device code starting with "1-",
        // other partner markers, and otherwise an invalid-code dialog.
        String result = lastResult.getText();
        if (result.startsWith("http://charge-partner.example/WeixinPlatform/qr/")) {
            // A second scan of this kind while the dialog is still showing is dropped rather than
            // opening another dialog.
            if (dialog_chargeChooseAddressAndTime != null && dialog_chargeChooseAddressAndTime.isShowing()) {
                return;
            }
            dialog_chargeChooseAddressAndTime = new Dialog_chargeChooseAddressAndTime(this, result);
            dialog_chargeChooseAddressAndTime.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                }
            });
            // Scanning resumes 5 ms after the dialog closes, whichever way it was dismissed.
            dialog_chargeChooseAddressAndTime.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    restartPreviewAfterDelay(5L);
                }
            });
            dialog_chargeChooseAddressAndTime.show();
        } else if (result.contains("homeViewService/carChargeIn") && isAppServerUrl(result)) {
            Postcard postcard = ARouter.getInstance().build("/service/BrowserActivity");
            // The phone parameter is joined with "&" when the URL already has a query, otherwise
            // with "?".
            postcard.withString("webUrl", result.contains("?") ? result + "&" + "phone=" + LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile() + "&" + "connectorId=123" : result + "?" + "phone=" + LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile() + "&" + "connectorId=123");
            postcard.navigation();
            // Closes the scanner, so returning from the browser does not land back on it.
            finish();

        } else if (result.startsWith("1-")) {

            // The progress indicator is dismissed in both the success and the error callback.
            showProgress("正在查询...");
            // Created on the first device-code scan and reused for later ones.
            if (myCouponVieModel == null) {
                myCouponVieModel = new ChargingRepository();
            }
            myCouponVieModel.getDevCodeDetail(this, result, new DataCallback<DevCodeDetailBean>() {
                @Override
                public void onSuccess(DevCodeDetailBean detail) {
                    dismissProgress();
                    // Default message, kept when the response carries no result.
                    String msg = "该二维码无效，请尝试其他充电桩";
                    if (detail.getResult()!=null ) {

                        // chargeStatus picks the outcome: 0 opens the pile info screen, 1 the
                        // in-charging screen, 3 asks to pay an open order, and 4 reports the pile
                        // busy. Status 2 keeps the invalid-code message, and any other value,
                        // including null, gives an empty message.
                        if ("0".equals(detail.getResult().getChargeStatus())) {
                            Postcard postcard = ARouter.getInstance().build("/chargingPile/ChargingPileInfoActivity");
                            postcard.withString("connectorId", detail.getResult().getConnectorId());
                            postcard.withString("chargeStatus", detail.getResult().getChargeStatus());
                            postcard.withString("startChargeSeq", detail.getResult().getStartChargeSeq());
                            postcard.navigation();
                            finish();
                            return;
                        }


                        if ("1".equals(detail.getResult().getChargeStatus())) {
                            Postcard postcard = ARouter.getInstance().build("/chargingPile/CarInChargingActivity");
                            postcard.withString("connectorId", detail.getResult().getConnectorId());
                            postcard.withString("chargeStatus", detail.getResult().getChargeStatus());
                            postcard.withString("startChargeSeq", detail.getResult().getStartChargeSeq());
                            postcard.navigation();
                            finish();
                            return;
                        }

                        if (!"2".equals(detail.getResult().getChargeStatus())) {

                            if ("3".equals(detail.getResult().getChargeStatus())) {
                                // Cancel resumes scanning; confirm opens the charged-order screen
                                // with notPay set and closes the scanner.
                                DialogUtils.showConfirmDialog(Capture4RechargeActivity.this, "您有未支付订单,请支付", "立即支付", true, new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void onCancel() {
                                        restartPreviewAfterDelay(5L);
                                    }

                                    @Override
                                    public void onConfirm() {
                                        Postcard postcard = ARouter.getInstance().build("/chargingPile/CarChargedInfoActivity");
                                        postcard.withString("connectorId", detail.getResult().getConnectorId());
                                        postcard.withString("chargeStatus", detail.getResult().getChargeStatus());
                                        postcard.withString("startChargeSeq", detail.getResult().getStartChargeSeq());
                                        postcard.withBoolean("notPay", true);
                                        postcard.navigation();
                                        finish();
                                    }
                                }).show();
                                return;
                            }

                            msg = "4".equals(detail.getResult().getChargeStatus()) ? "其他用户正在使用中，请尝试其他充电桩" : "";
                        }

                    }

                    // Confirm keeps scanning by restarting the preview; cancel closes the screen.
                    DialogUtils.showConfirmDialog(Capture4RechargeActivity.this, msg, "继续扫码", true, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onCancel() {
                            finish();
                        }

                        @Override
                        public void onConfirm() {
                            restartPreviewAfterDelay(5L);
                        }
                    }).show();


                }

                @Override
                public void onError(String msg) {
                    dismissProgress();
                    ToastUtils.show(msg);
                    restartPreviewAfterDelay(5L);
                }
            });


        }else if (result.toLowerCase().contains("hnkj_") ||result.contains("partnerpile") ||result.contains("charge.charge-partner.example") ) {
            String conId = "";
            String[] split = new String[0];
            // The connector id is the text after the first "//", up to any next "//"; for example,
            // "abc//XY12" gives "XY12", and text without "//" gives an empty id.
            if (result.contains("//")) {
                split = result.split("//");
            }
            conId = split != null && split.length > 1 ? split[1] : "";
            // The app's charging web page receives the user's mobile number, nickname, the current
            // time in milliseconds and the connector id as query parameters.
            String webUrl = AppConfig.BASE_URL + "proprietorAppService/homeViewService/kejueCharge?mobile=" + LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile() + "&nickname=" + LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getNickName() + "&" + "timestamp=" + System.currentTimeMillis() + "&kejuehtp=" + conId;
            Postcard postcard = ARouter.getInstance().build("/service/BrowserActivity");
            postcard.withString("webUrl", webUrl);
            postcard.navigation();
            finish();
        } else {
            // Unrecognised text gets the same invalid-code dialog as a device lookup that returns
            // no result.
            DialogUtils.showConfirmDialog(Capture4RechargeActivity.this, "该二维码无效，请尝试其他充电桩", "继续扫码", true, new DialogUtils.ConfirmListener() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    restartPreviewAfterDelay(5L);
                }
            }).show();
        }

    }

    /**
     * Created lazily in handleDecode for device-code lookups.
     */
    public ChargingRepository myCouponVieModel;

    private static boolean isAppServerUrl(String url) {
        // Hosts are compared case-insensitively; text that parses without a host, such as text
        // with no scheme, never matches.
        String host = Uri.parse(url).getHost();
        String appHost = Uri.parse(AppConfig.BASE_URL).getHost();
        return host != null && host.equalsIgnoreCase(appHost);
    }

    private void isbnSearch(String isbn) {
        // Returns the ISBN to the caller as an "input" result and then closes the scanner.
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("CaptureIsbn", isbn);
        bundle.putString("type", "input");
        resultIntent.putExtras(bundle);
        this.setResult(RESULT_OK, resultIntent);

        finish();
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            // Needs the existing surface; the handler is created only when none exists, which
            // after onPause always holds. Any failure to open the camera, checked or runtime, ends
            // the activity.
            cameraManager.openDriver(surfaceHolder);
            if (handler == null) {
                handler = new CaptureActivityHandler(this, decodeFormats, characterSet, cameraManager);
            }
        } catch (IOException ioe) {

            ioe.printStackTrace();
            finish();
        } catch (RuntimeException e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard stops a repeated surfaceCreated from opening the camera a second time.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag changes here; the camera itself is closed in onPause.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    public void restartPreviewAfterDelay(long delayMS) {
        if (handler != null) {
            // The delay is in milliseconds, and the message code is the restart_preview resource
            // id, which the capture handler receives.
            handler.sendEmptyMessageDelayed(jiguang.chat.R.id.restart_preview, delayMS);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage message) {
        // 普通的MessageEvent
        if ("RechargingBike_timeActivity_new".equals(message.ctrl)) {
            if ("finishChargeCaptureActivity".equals(message.message)) {
                finish();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Turns off the exit animation for every path that closes this screen.
        this.overridePendingTransition(0, 0);
    }

    /**
     * 开启闪关灯
     *
     * @param isSensorChanged true 开启, false 关闭
     */
    public void turnOnFlashLight(boolean isSensorChanged) {

        // The torch is set through camera parameters; any failure, such as having no open camera,
        // resets the viewfinder's static flashLightOn flag to false.
        if (hasFlashLight) {
            Camera.Parameters parameters;
            try {
                // The camera reference is fetched on every toggle, because the driver may reopen
                // the camera after a pause.
                camera = CameraManager.getCamera();

                parameters = camera.getParameters();
                if (!isSensorChanged) {
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                } else {
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                }
                camera.setParameters(parameters);
            } catch (Exception ex) {
                ex.printStackTrace();
                ViewfinderView.flashLightOn = false;
            }


        } else {
            ToastUtils.show("您的设备不支持闪光灯");
        }
    }

    @Override
    public void onPause() {

        // The decode handler is stopped and dropped before the driver closes; onResume builds new
        // ones.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        cameraManager.closeDriver();
        // If the surface never appeared, the callback added in onResume is removed, so a later
        // surfaceCreated cannot open the camera while paused.
        if (!hasSurface) {
            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        ScanFlags.scanning = false;
        super.onPause();
    }

    /**
     * 返回时
     */
    @Override
    public void onBackPressed() {
        // Reports cancellation to any caller waiting for a result before closing.
        setResult(RESULT_CANCELED);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only OK results are handled; for the ISBN request, a null intent is ignored, and an
        // empty isbn shows the ISBN view but keeps the screen open.
        if (resultCode == RESULT_OK) {

            if (requestCode == HISTORY_REQUEST_CODE) {
                int itemNumber = intent.getIntExtra("ITEM_NUMBER", -1);
            }
            if (requestCode == OPEN_ISBN_ACTIVITY) {
                if (intent == null) {
                    return;
                }
                viewCaptureISBN.setVisibility(View.VISIBLE);
                String isbn = intent.getStringExtra("isbn");
                if (!TextUtils.isEmpty(isbn)) {
                    isbnSearch(isbn);
                }
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // For an intent-driven scan, Back cancels and closes; for a plain or link launch with a
        // result already decoded, Back restarts scanning at once. Focus and camera keys are
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (source == DecodeSource.NATIVE_APP_INTENT) {
                setResult(RESULT_CANCELED);
                finish();
                return true;
            } else if ((source == DecodeSource.NONE || source == DecodeSource.ZXING_LINK) && lastResult != null) {
                restartPreviewAfterDelay(0L);
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_FOCUS || keyCode == KeyEvent.KEYCODE_CAMERA) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * * 自定义环境光监听器
     */
    public class LightSensorListener implements SensorEventListener {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // The reading is ambient light in lux. At 10 or below, the torch turns on and the
            // listener unregisters, so it stays on; above 10 it turns off. For example, 4.0
            // compares below 10, so the torch lights and no further readings arrive.
            float lastDis = 10.0f;
            int distanceStatus = Float.compare(event.values[0], lastDis);
            Logger.debug("onSensorChanged------" + distanceStatus);
            if (distanceStatus > 0) {
                turnOnFlashLight(false);
                // The static flashLightOn flag is set to match the requested state, in the same
                // way turnOnFlashLight's failure path sets it.
                ViewfinderView.flashLightOn = false;
            } else {
                turnOnFlashLight(true);
                ViewfinderView.flashLightOn = true;
                // 环境光太暗时 取消监听
                if (sensorManager != null) {
                    sensorManager.unregisterListener(mySensorListener, ligthSensor);
                }
            }

        }
    }
}
