/*
 * Runs a shake-to-unlock screen. On create it fetches the door list and caches it as JSON per
 * default community. An accepted shake checks the platform version, Bluetooth state and that list,
 * then branches on the door type in hasDoorBean. One branch scans for nearby BLE devices and
 * unlocks the strongest one whose MAC is in the list; the other gives the first door's PIN to a
 * BleUnlockCommand. Results come back as codes 1, -1 or -2 to myHandler, or through the command's
 * own callbacks, and show success, an error dialog or a retry dialog. The shared isScanDoor flag
 * blocks new shakes and halts the idle wobble while an attempt runs, and each result path clears
 * it.
 */
package com.cylenex.proprietor.guanlinbluetooth;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.unlock.ble.BleUtils;
import com.unlock.ble.callback.BleCallback;
import com.unlock.ble.command.door.BleUnlockCommand;
import com.unlock.ble.result.BleException;
import com.unlock.ble.result.BleResult;
import com.doorsdk.api.ble.BleManager;
import com.doorsdk.api.ble.DoorCallbacks.ResultCallback;
import com.doorsdk.api.ble.DoorCallbacks.ScanCallback;
import com.tbruyelle.rxpermissions.RxPermissions;
import rx.functions.Action1;
import app.databinding.ActivityMainManagementBinding;
import app.jmessage.login.ProprietorRepository;
import app.callback.DataCallback;
import app.json.JsonUtil;
import app.sensor.ShakeDetector;
import app.util.OpenDoorDialog;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.mt.sdk.ble.MTBLEDevice;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.Jchat.utils.SharePreferenceManager;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.HasDoorBean;
import com.cylenex.proprietor.guanlinbluetooth.entity.EntranceListByMiliBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：    管邻蓝牙开门主界面
 */
@Route(path = "/guanlinbluetooth/GuanlinBluetoothMainActivity")
public class GuanlinBluetoothMainActivity extends BaseActivity<ActivityMainManagementBinding> {
    /**
     * Registered in onResume and unregistered in onPause, so shakes are detected only while the
     * screen is in the foreground.
     */
    public ShakeDetector mShakeUtils;
    public Vibrator mVibrator;
    /**
     * Three chained rotations of imageView2 about its centre: 0 to -15 degrees, -15 to 15, then 15
     * back to 0. Together they form an idle wobble that loops until isScanDoor is set.
     */
    public RotateAnimation animation1, animation2, animation3;
    /**
     * Loaded in onCreate; the loading and success drawables are cast to AnimationDrawable whenever
     * they are shown.
     */
    public Drawable anim_guanlin_opendoor_loading;
    public Drawable anim_guanlin_opendoor_success;
    public Drawable image_guanlin_opendoor_fail;
    public OpenDoorDialog openDoorDialog;
    /**
     * Created near the end of onCreate and set to null in onDestroy. Each sender checks it for
     * null before posting, so results that arrive after destroy are dropped.
     */
    public Handler myHandler;


    /**
     * Passed as EXTRA_DISCOVERABLE_DURATION, in seconds, by the Bluetooth dialog's OK button.
     */
    public static final int BLUETOOTH_DISCOVERABLE_DURATION = 250;
    /**
     * Each dialog is built on first use and reused afterwards.
     */
    public Dialog opendoor_open_bluetoothdialog, opendoor_open_faildialog;

    /**
     * Created on the first door-list request and reused after that.
     */
    public ProprietorRepository homeViewMode;
    /**
     * Set from the network result, or on a shake parsed from the preference cache when still null;
     * null means no door list is available yet.
     */
    public EntranceListByMiliBean entranceListByMiliBean;
    /**
     * Devices collected during the current scan; scanDoor clears it before each scan.
     */
    public List<DoorScanResult> list = new ArrayList<DoorScanResult>();
    /**
     * After a scan finishes, holds the device with the strongest signal.
     */
    public DoorScanResult testDoor = new DoorScanResult();
    /**
     * True from the moment a shake is accepted until a result handler runs. While true, further
     * shakes are ignored and the wobble chain stops at its next step.
     */
    public boolean isScanDoor = false;
    /**
     * Door PIN for the unlock command. It is empty when the command is built in onCreate and later
     * set from the first listed door for "xwrj" doors.
     */
    public String content;
    /**
     * The router's injector fills this at the start of onCreate, but onCreate then overwrites it
     * with the intent's Serializable extra under the same key.
     */
    @Autowired
    public HasDoorBean hasDoorBean;

    /**
     * Built once in onCreate with 2000 ms scan and connect timeouts; stopped and nulled in
     * onDestroy.
     */
    public BleUnlockCommand sendUnlockBluetoothCommand;

    /**
     * Holder for one scan hit, filled in onDeviceFound from the device's name, address and signal
     * strength.
     */
    public class DoorScanResult {
        public String name;
        public String mac;
        /**
         * Signal strength from the scan; the highest value wins when a door is chosen.
         */
        public int rssi;

        public String getMac() {
            return mac;
        }

        public String getName() {
            return name;
        }

        public int getRssi() {
            return rssi;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRssi(int rssi) {
            this.rssi = rssi;
        }
    }


    /**
     * onShake assigns a new thread with the same body to this field before starting it, because a
     * Thread object can be started only once.
     */
    public Thread XWThread = new Thread(new Runnable() {
        @Override
        public void run() {
            // The null check covers the command having been cleared in onDestroy.
            if (sendUnlockBluetoothCommand != null) {
                sendUnlockBluetoothCommand.stop();
            }
            BleUtils.release(sendUnlockBluetoothCommand);
        }
    });


    /**
     * 打开蓝牙
     */
    private void OpenBluetoothDialog() {
        // The dialog is built only once, and its OK button sends a system Bluetooth request.
        if (opendoor_open_bluetoothdialog == null) {
            opendoor_open_bluetoothdialog = new Dialog(this, R.style.AnimationDialogNoTitleRoundCornerStyle);
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_opendoor_open_bluetooth, null);
            opendoor_open_bluetoothdialog.setContentView(inflate);
            Button btn_ok = (Button) inflate.findViewById(jiguang.chat.R.id.btn_ok);
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent enabler = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    // setAction replaces ACTION_REQUEST_ENABLE, so the intent that is sent carries
                    // the discoverable action together with the duration extra.
                    enabler.setAction(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
                    enabler.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, BLUETOOTH_DISCOVERABLE_DURATION);
                    startActivity(enabler);
                    opendoor_open_bluetoothdialog.cancel();
                }
            });
        }
        // A dialog that is already visible is cancelled, then shown again.
        if (opendoor_open_bluetoothdialog.isShowing()) {
            opendoor_open_bluetoothdialog.cancel();
        }
        opendoor_open_bluetoothdialog.show();
    }


    /**
     * 开门失败对话框
     */
    private void OpenFailDialog() {
        // Shown for code -2 results; its OK button only dismisses it.
        if (opendoor_open_faildialog == null) {
            opendoor_open_faildialog = new Dialog(this, R.style.AnimationDialogNoTitleRoundCornerStyle);
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_opendoor_open_fail, null);
            opendoor_open_faildialog.setContentView(inflate);
            Button btn_ok = (Button) inflate.findViewById(jiguang.chat.R.id.btn_ok);
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    opendoor_open_faildialog.cancel();
                }
            });
        }
        if (opendoor_open_faildialog.isShowing()) {
            opendoor_open_faildialog.cancel();
        }
        opendoor_open_faildialog.show();
    }


    /**
     * 获取门禁列表并缓存
     */
    public void getDoorList_LilinOrGuanlin() {
        // Both callbacks dismiss this progress indicator.
        showProgress("正在请求门禁列表");
        if (homeViewMode == null) {
            homeViewMode = new ProprietorRepository();
        }
        homeViewMode.loadGuanlinDoorList(this, new DataCallback<EntranceListByMiliBean>() {
            @Override
            public void onSuccess(EntranceListByMiliBean data) {
                dismissProgress();
                entranceListByMiliBean = data;
                Gson gson = new Gson();
                String json = gson.toJson(data);
                // Stored under the logged-in user's default community id; onShake reads it back
                // with JsonUtil when the in-memory list is still null.
                SharePreferenceManager.setDOORLIST_LILINORGUANLIN(LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId(), json);
            }

            @Override
            public void onError(String msg) {
                // On failure the in-memory list is left unchanged, so a later shake can fall back
                // to the cached JSON.
                dismissProgress();
            }
        });
    }

    public void initShakeAnimation() {
        animation1 = new RotateAnimation(0, -15, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation2 = new RotateAnimation(-15, 15, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation3 = new RotateAnimation(15, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation1.setDuration(250);
        animation2.setDuration(500);
        animation3.setDuration(250);
        // Only the first step is delayed. Each cycle therefore pauses 2000 ms and then rotates for
        // 250 + 500 + 250 = 1000 ms, giving 3000 ms per loop.
        animation1.setStartOffset(2000);
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Once a shake sets isScanDoor, the loop ends after its current step; the result
                // handlers restart it by starting animation1.
                if (!isScanDoor) {
                    bindingView.imageView2.startAnimation(animation2);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isScanDoor) {
                    bindingView.imageView2.startAnimation(animation3);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animation3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isScanDoor) {
                    bindingView.imageView2.startAnimation(animation1);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        bindingView.imageView2.startAnimation(animation1);
    }


    public void initXWBlueTooth() {
        // Each callback does its work inside runOnUiThread, so views are updated on the main
        // thread.
        sendUnlockBluetoothCommand = new BleUnlockCommand(
                new BleCallback<BleResult>() {
                    @Override
                    public void onSuccess(BleResult resultBean) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The flag is cleared before the lifecycle check, so it is reset
                                // even when the screen is closing.
                                isScanDoor = false;
                                if (sendUnlockBluetoothCommand != null)
                                    sendUnlockBluetoothCommand.stop();
                                // Returns before touching views or the vibrator once the activity
                                // is finishing or destroyed.
                                if (isFinishing() || GuanlinBluetoothMainActivity.this.isDestroyed()) {
                                    return;
                                }
                                bindingView.imageView2.startAnimation(animation1);
                                mVibrator.vibrate(300);
                                playVoiceShakeResult();
                                bindingView.imageView1.setImageDrawable(anim_guanlin_opendoor_success);
                                // setOneShot(true) makes the success animation play once instead
                                // of looping.
                                AnimationDrawable animation = (AnimationDrawable) bindingView.imageView1.getDrawable();
                                if (!animation.isRunning()) {
                                    animation.setOneShot(true);
                                    animation.start();
                                }
                            }
                        });

                    }

                    @Override
                    public void onError(BleException bleException) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isScanDoor = false;
                                if (sendUnlockBluetoothCommand != null)
                                    sendUnlockBluetoothCommand.stop();
                                if (isFinishing() || GuanlinBluetoothMainActivity.this.isDestroyed()) {
                                    return;
                                }
                                mVibrator.vibrate(300);
                                bindingView.imageView2.startAnimation(animation1);
                                playVoiceShakeResult();
                                bindingView.imageView1.setImageDrawable(getResources().getDrawable(R.drawable.image_guanlin_opendoor_loading_1));
                                bindingView.imageView1.clearAnimation();
                                // The dialog is shown first and then given the failure image and
                                // the exception's message.
                                openDoorDialog.show();
                                openDoorDialog.setLoadingDrawable(image_guanlin_opendoor_fail);
                                openDoorDialog.setMessage(bleException.getMessage());
                            }
                        });
                    }
                }
                , this, content);
        sendUnlockBluetoothCommand.setScanTimeout(2000);
        sendUnlockBluetoothCommand.setConnectTimeout(2000);
    }


    @SuppressLint("HandlerLeak")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        content = "";
        // Builds the unlock command before the views exist; its callbacks touch views only when
        // they fire later.
        initXWBlueTooth();
        hasDoorBean = (HasDoorBean) getIntent().getSerializableExtra("hasDoorBean");
        showContentView();
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mShakeUtils = new ShakeDetector(this);
        mShakeUtils.setOnShakeListener(new ShakeDetector.OnShakeListener() {
            @Override
            public void onShake() {
                // Drops shakes while an attempt is running. Each early return below resets the
                // flag so the next shake is accepted.
                if (isScanDoor) {
                    return;
                }
                isScanDoor = true;
                // BLE requires API level 18, so older devices are turned away.
                if (Build.VERSION.SDK_INT < 18) {
                    isScanDoor = false;
                    ToastUtils.show("您的手机版本较低，暂不支持蓝牙开门");
                    return;
                }
                if (!BleManager.isBluetoothEnabled(GuanlinBluetoothMainActivity.this)) {
                    isScanDoor = false;
                    OpenBluetoothDialog();
                    return;
                }
                // Falls back to the cache only when no list is in memory and the cached string for
                // the default community is non-empty.
                if (entranceListByMiliBean == null && !TextUtils.isEmpty(SharePreferenceManager.getDOORLIST_LILINORGUANLIN(LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId()))) {
                    //门禁列表已缓存，直接取出使用
                    entranceListByMiliBean = JsonUtil.fromJson(SharePreferenceManager.getDOORLIST_LILINORGUANLIN(LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId()), EntranceListByMiliBean.class);
                }
                if (entranceListByMiliBean == null) {
                    isScanDoor = false;
                    ToastUtils.show("没有获取到门禁列表，请重试");
                    return;
                }
                mVibrator.vibrate(300);
                if (openDoorDialog != null)
                    openDoorDialog.cancel();
                // Stops the wobble and switches imageView1 to the loading animation before
                // dispatching the unlock.
                bindingView.imageView2.clearAnimation();
                bindingView.imageView1.setImageDrawable(anim_guanlin_opendoor_loading);
                AnimationDrawable animation = (AnimationDrawable) bindingView.imageView1.getDrawable();
                if (!animation.isRunning()) {
                    animation.start();
                }
                // Throws if hasDoorBean is null or its door type is null. Any other type, or "xwrj"
                // without a door list, is reported as -2 so a later shake is accepted.
                if (hasDoorBean.getResult().getDoorType().equals("guanlin")) {
                    scanDoor();//管邻蓝牙开门
                } else if (hasDoorBean.getResult().getDoorType().equals("xwrj") && entranceListByMiliBean.getResult() != null && !entranceListByMiliBean.getResult().getDoorlist().isEmpty()) {
                    // Only the first listed door's PIN is used; this branch runs no scan of its
                    // own.
                    content = entranceListByMiliBean.getResult().getDoorlist().get(0).getDoorPin();
                    sendUnlockBluetoothCommand.setDoorPin(content);
                    XWThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            sendUnlockBluetoothCommand.stop();
                            BleUtils.release(sendUnlockBluetoothCommand);
                        }
                    });
                    XWThread.start();
                } else if (myHandler != null) {
                    myHandler.sendEmptyMessage(-2);
                }
                // Plays the start sound after dispatch on every path that reaches this point.
                playVoiceShakeStart();//开始摇一摇的提示音
            }
        });


        anim_guanlin_opendoor_loading = getResources().getDrawable(R.drawable.anim_guanlin_opendoor_loading);
        anim_guanlin_opendoor_success = getResources().getDrawable(R.drawable.anim_guanlin_opendoor_success);
        image_guanlin_opendoor_fail = getResources().getDrawable(R.drawable.image_guanlin_opendoor_fail);
        initShakeAnimation();

        openDoorDialog = new OpenDoorDialog(this);
        bindingView.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bindingView.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //远程开门界面
                startActivity(new Intent(GuanlinBluetoothMainActivity.this, GuanlinOpenDoorRemoteActivity.class));
            }
        });


        // The door list is requested again on each create, refreshing both the in-memory value and
        // the cache.
        getDoorList_LilinOrGuanlin();


        // The remote-open button is shown only when the result's isRemote equals "1".
        if (hasDoorBean != null && hasDoorBean.getResult().getIsRemote().equals("1")) {
            bindingView.secondaryButton.setVisibility(View.VISIBLE);
        }


        // Every message clears isScanDoor, restarts the wobble, vibrates and plays the result
        // sound. Code 1 then plays the success animation once. Code -1 shows the error dialog with
        // the bundle's errorMsg. Code -2 shows the retry dialog and does not display its errorMsg.
        myHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                isScanDoor = false;
                bindingView.imageView2.startAnimation(animation1);
                mVibrator.vibrate(300);
                playVoiceShakeResult();
                if (msg.what == 1) {
                    bindingView.imageView1.setImageDrawable(anim_guanlin_opendoor_success);
                    AnimationDrawable animation = (AnimationDrawable) bindingView.imageView1.getDrawable();
                    if (!animation.isRunning()) {
                        animation.setOneShot(true);
                        animation.start();
                    }
                } else if (msg.what == -1) {
                    bindingView.imageView1.setImageDrawable(getResources().getDrawable(R.drawable.image_guanlin_opendoor_loading_1));
                    bindingView.imageView1.clearAnimation();
                    openDoorDialog.show();
                    openDoorDialog.setLoadingDrawable(image_guanlin_opendoor_fail);
                    openDoorDialog.setMessage(msg.getData().getString("errorMsg"));
                } else if (msg.what == -2) {
                    bindingView.imageView1.setImageDrawable(getResources().getDrawable(R.drawable.image_guanlin_opendoor_loading_1));
                    bindingView.imageView1.clearAnimation();
                    OpenFailDialog();
                }
            }
        };
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits true only when all three permissions are granted. Only then is the
        // Bluetooth state checked, prompting with the dialog if Bluetooth is off.
        rxPermissions.request(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean hasPermission) {
                if (hasPermission) {
                    if (!BleManager.isBluetoothEnabled(GuanlinBluetoothMainActivity.this)) { //判断是否开启了蓝牙
                        OpenBluetoothDialog();
                    }
                } else {
                    ToastUtils.show("请授权蓝牙权限");
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        // Pending result messages are removed and the handler is nulled, so late BLE callbacks,
        // which check for null, stop posting to it.
        if (myHandler != null) {
            myHandler.removeMessages(1);
            myHandler.removeMessages(-1);
            myHandler.removeMessages(-2);
            myHandler = null;
        }
        // Stops any unlock in progress; nulling the field makes the unlock thread's null check
        // skip stop.
        if (sendUnlockBluetoothCommand != null) {
            sendUnlockBluetoothCommand.stop();
            sendUnlockBluetoothCommand = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with register in onResume, so the listener fires only while the screen is
        // visible.
        mShakeUtils.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        mShakeUtils.register();
    }


    @Override
    public int getLayouyId() {
        return R.layout.activity_main_guanlin;
    }


    /**
     * 根据蓝牙mac地址和门禁控制命令pwd开门
     */
    public void openDoor(String mac, String pwd) {
        // A failure posts code -1 with the message "info:\ncode"; for example, info "busy" and
        // code 3 give "busy:\n3". Success posts code 1.
        BleManager.unlockDoor(mac, pwd, this, new ResultCallback<Object>() {
            @Override
            public void onError(int code, String info) {
                if (myHandler != null) {
                    Message message = new Message();
                    message.what = -1;
                    Bundle bundle = new Bundle();
                    bundle.putString("errorMsg", info + ":\n" + code);
                    message.setData(bundle);
                    myHandler.sendMessage(message);
                }
            }

            @Override
            public void onSuccess(Object o) {
                if (myHandler != null) {
                    Message message = new Message();
                    message.what = 1;
                    myHandler.sendMessage(message);
                }
            }
        });
    }

    /**
     * 入口扫描
     */
    public void scanDoor() {
        // Clears hits from the previous scan; onDeviceFound refills the list until onScanFinished
        // runs.
        list.clear();
        BleManager.scanDevices(this, 1, 0, 1, new ScanCallback<Object>() {
            @Override
            public void onScanFinished() {
                // A scan that found nothing posts -2, which shows the retry dialog.
                if (list.size() != 0) {
                    // Without a door list there is nothing to match against, so this also posts
                    // -2.
                    if (entranceListByMiliBean != null && entranceListByMiliBean.getResult() != null && entranceListByMiliBean.getResult().getDoorlist() != null) {
                        //存在门禁列表
                    } else {
                        //出错，重新摇
                        if (myHandler != null) {
                            Message message = new Message();
                            message.what = -2;
                            Bundle bundle = new Bundle();
                            bundle.putString("errorMsg", "开门失败,请重摇");
                            message.setData(bundle);
                            myHandler.sendMessage(message);
                        }
                        return;
                    }
                    testDoor = new DoorScanResult();
                    testDoor = list.get(0);
                    // Keeps the highest rssi, and on ties the earlier hit. For example, hits of
                    // -70, -55 and -80 select the -55 device.
                    for (DoorScanResult entity : list) {
                        if (entity.getRssi() > testDoor.getRssi()) {
                            testDoor = entity;
                        }
                    }
                    boolean findAuth = false;
                    for (EntranceListByMiliBean.ResultBean.DoorlistBean bean : entranceListByMiliBean.getResult().getDoorlist()) {
                        // The scanned address loses its colons before a case-sensitive string
                        // comparison with the stored door MAC. Only the first matching door is
                        // opened.
                        if (testDoor.getMac().replace(":", "").equals(bean.getDoorMac())) {
                            findAuth = true;//找到与信号最强的设备mac匹配的门禁
                            openDoor(testDoor.getMac(), bean.getDoorPin());
                            break;
                        }
                    }
                    // The strongest device matched no listed door, so this posts -1 with a
                    // no-permission message.
                    if (!findAuth) {
                        if (myHandler != null) {
                            Message message = new Message();
                            message.what = -1;
                            Bundle bundle = new Bundle();
                            bundle.putString("errorMsg", "开门失败,没有开门权限");
                            message.setData(bundle);
                            myHandler.sendMessage(message);
                        }
                    }
                } else {
                    if (myHandler != null) {
                        Message message = new Message();
                        message.what = -2;
                        Bundle bundle = new Bundle();
                        bundle.putString("errorMsg", "开门失败,请重摇");
                        message.setData(bundle);
                        myHandler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onDeviceFound(MTBLEDevice mtbleDevice) {
                DoorScanResult entity = new DoorScanResult();
                entity.setName(mtbleDevice.getDevice().getName());
                entity.setMac(mtbleDevice.getDevice().getAddress());
                entity.setRssi(mtbleDevice.getRssi());
                // Every callback adds an entry, so the same device can appear more than once.
                list.add(entity);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // A scan error posts -2, so the user is asked to shake again.
                if (myHandler != null) {
                    Message message = new Message();
                    message.what = -2;
                    Bundle bundle = new Bundle();
                    bundle.putString("errorMsg", errorMsg + ":\n" + code);
                    message.setData(bundle);
                    myHandler.sendMessage(message);
                }
            }
        });
    }

}
