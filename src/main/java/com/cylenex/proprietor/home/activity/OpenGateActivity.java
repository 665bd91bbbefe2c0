/*
 * Runs a door-opening screen: it loads the user's doors from the server, lists them, keeps one as
 * the default and opens doors either by a network request or over Bluetooth. A tap opens a door
 * through the network first and falls back to Bluetooth on error. A phone shake starts a worker
 * thread that vibrates twice through GateHandler and then opens the default door over Bluetooth.
 * The default door is shared state: it is read from SpUtils on start, replaced by the door the
 * server marks, changed by a long press, and written back under a key built from user id, room id
 * and "defaultDoor". Bluetooth failure text reaches the main thread through the static
 * openGateFailMsg, which GateHandler turns into a toast.
 */
package com.cylenex.proprietor.home.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.base.Logger;
import app.base.SpUtils;
import app.callback.DataCallback;
import app.core.proprietor.storage.prefs.GuidePreferences;
import app.databinding.OpenGateBinding;
import app.jmessage.login.ProprietorRepository;
import app.listener.ItemCallback;
import app.listener.ItemListener;
import app.sensor.ShakeDetector;
import app.ui.SystemUtils;
import app.ui.dialog.DialogUtils;

import com.hjq.toast.ToastUtils;
import com.telvozo.access.interfaces.TelvozoBluetoothOpenDoorListener;
import com.telvozo.access.utils.TelvozoBluetoothOperation;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.GateBean;
import com.cylenex.proprietor.entity.GateBean.ResultBean.DoorsBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.home.adapter.GateAdapter;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Reached through the ARouter path given here; bindingView, used throughout, is typed as
 * OpenGateBinding through the base class's type argument.
 */
@Route(path = "/home/OpenGateActivity")
public class OpenGateActivity extends BaseActivity<OpenGateBinding> {
    /**
     * Message codes for GateHandler: START_SHAKE and AGAIN_SHAKE each vibrate for 300 ms,
     * END_SHAKE clears isShake, and the two toast codes show the missing-default warning or map
     * openGateFailMsg to a message.
     */
    public static final int START_SHAKE = 1;
    public static final int AGAIN_SHAKE = 2;
    public static final int END_SHAKE = 3;
    public static final int SHOW_WARN_TOAST = 4;
    public static final int SHOW_OPEN_GATE_FAIL_TOAST = 5;
    /**
     * Static, so the Bluetooth prompt built by showOpenBluetoothSettings can be reached from its
     * own button and key listeners; each call replaces it with a new dialog.
     */
    public static AlertDialog myMaterDialog;
    /**
     * Doors in the order the server returned them; the adapter is filled from this list and
     * setDefaultDoor indexes it by position.
     */
    public List<DoorsBean> mDataList = new ArrayList<>();
    public GateAdapter mAdapter;
    public ProprietorRepository homeViewMode;
    /**
     * Created lazily in playOpenSuccessAnimation to post the step that runs after the animation;
     * separate from myHandler.
     */
    public Handler mHandler;
    /**
     * The three rotations that chain into the idle wiggle of the shake icon; built in
     * initShakeAnimation.
     */
    public RotateAnimation animation1;
    public RotateAnimation animation2;
    public RotateAnimation animation3;
    public AnimationDrawable mAnimationDrawable;
    /**
     * The door opened by a shake or by tapping the first row or icon; null hides the first row and
     * makes a shake count toward the warning toast.
     */
    public DoorsBean defaultDoor;

    public Vibrator mVibrator;
    public ShakeDetector mShakeUtils;
    /**
     * Allows one shake sequence at a time: set true in onShake and cleared by END_SHAKE about 1000
     * ms later, before the Bluetooth open starts, so it spaces out vibration sequences rather than
     * waiting for the open to finish.
     */
    public boolean isShake = false;
    /**
     * Counts shakes while no default door is set; read and written only on the shake worker
     * threads.
     */
    public int shake = 0;

    public GateHandler myHandler;
    /**
     * Constructed in onCreate on the main thread with no looper argument, so it handles messages
     * on the main looper; the shake worker thread sends codes here so vibration, the isShake reset
     * and toasts run on the main thread.
     */
    public static class GateHandler extends Handler {
        public WeakReference<OpenGateActivity> activityRef;
        public OpenGateActivity activity;

        public GateHandler(OpenGateActivity activity) {
            activityRef = new WeakReference<>(activity);
            if (activityRef != null) {
                this.activity = activityRef.get();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case START_SHAKE:
                    activity.mVibrator.vibrate(300);
                    break;
                case AGAIN_SHAKE:
                    activity.mVibrator.vibrate(300);
                    break;
                case END_SHAKE:
                    activity.isShake = false;
                    break;
                case SHOW_WARN_TOAST:
                    ToastUtils.show("请到手机开门中设置默认门禁");
                    break;
                case SHOW_OPEN_GATE_FAIL_TOAST:
                    // contains is used because the shake path stores the failure prefix plus the
                    // code, not the bare code; for a code of 10002 the stored text still contains
                    // "10002" and the second branch's message is shown. Text matching none of the
                    // codes is shown as stored.
                    if (openGateFailMsg.contains("10001")) {
                        ToastUtils.show("蓝牙开门失败！请确保蓝牙正常开启！");
                        // Only this code also re-checks Bluetooth, which brings up the settings
                        // prompt when the adapter is off.
                        activity.checkBluetoothStatus();
                    } else if (openGateFailMsg.contains("10002")) {
                        ToastUtils.show("蓝牙开门失败！响应超时！");
                    } else if (openGateFailMsg.contains("10003")) {
                        ToastUtils.show("蓝牙开门失败！找不到门禁！");
                    } else if (openGateFailMsg.contains("10004")) {
                        ToastUtils.show("蓝牙开门失败！无法连接门禁！");
                    } else if (openGateFailMsg.contains("10006")) {
                        ToastUtils.show("蓝牙开门失败！没有开门权限！");
                    } else if (openGateFailMsg.contains("10008")) {
                        ToastUtils.show("蓝牙开门失败！此门禁正在被其他人开启！");
                    } else {
                        ToastUtils.show(openGateFailMsg);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getLayouyId() {
        return R.layout.activity_open_gate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();
        homeViewMode = new ProprietorRepository();
        // Created only while the static field is still null, so instances of this screen share one
        // operation object.
        if (mBluetoothOperation == null) {
            mBluetoothOperation = TelvozoBluetoothOperation.getInstance(this);
        }
        myHandler = new GateHandler(this);
        mVibrator = (Vibrator) this.getSystemService(this.VIBRATOR_SERVICE);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Checked at startup so a disabled adapter brings up the settings prompt before any open
        // is tried; the boolean result is not used here.
        checkBluetoothStatus();
        //读取本地缓存的默认门禁
        if (LoginInfoManager.getInstance().getLoginInfo() != null && LoginInfoManager.getInstance().getLoginInfo().getResult() != null &&
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null) {
            // The key joins user id, room id and "defaultDoor", with "" in place of an empty or
            // null id; for user u1 in room r2 the key is "u1r2defaultDoor". The cached door lets
            // the first row show before the network list arrives.
            defaultDoor = (DoorsBean) SpUtils.get(App.getContext())
                    .getAsObject((TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId()) ? "" : LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId()) +
                            (TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId()) ? "" : LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId()) +
                            "defaultDoor");
        }
        if (defaultDoor == null) {
            bindingView.firstRow.setVisibility(View.GONE);
        } else {
            // The name is shown as text and the device number is kept as the hint; setDefaultDoor
            // later reads the hint to find which list entry was the previous default.
            bindingView.statusText.setText(defaultDoor.getDoor_name());
            bindingView.statusText.setHint(defaultDoor.getDevice_no());
            bindingView.firstRow.setVisibility(View.VISIBLE);
        }
        bindingView.iconImage.setVisibility(View.VISIBLE);
        bindingView.gateImage.setVisibility(View.GONE);
        // Starts the endless idle wiggle on the icon; openDoor clears it and
        // playOpenSuccessAnimation restarts it.
        initShakeAnimation();
        bindingView.gateList.setLayoutManager(new LinearLayoutManager(this));
        initListener();
        // Asynchronous: the list, tag and server default arrive later in the callback and may
        // replace the cached defaultDoor read above.
        getDoorList_Lilin();

        // The guide row is shown once: the flag is cleared at the same moment, and closeButton
        // hides the row again.
        if (GuidePreferences.shouldShowGateGuide()) {
            GuidePreferences.setShouldShowGateGuide(false);
            bindingView.thirdRow.setVisibility(View.VISIBLE);
        }

        // Created here but listening only between onResume and onPause.
        mShakeUtils = new ShakeDetector(this);
        mShakeUtils.setOnShakeListener(new ShakeDetector.OnShakeListener() {
            @Override
            public void onShake() {
                // Only the first shake of a burst starts a sequence; later shakes are ignored
                // while isShake is true.
                if (!isShake) {
                    isShake = true;
                    // A new thread per sequence, so the sleeps do not block the main thread and
                    // openDoorByBluetooth can prepare a Looper on a thread that has none yet.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                playVoiceShakeStart();
                                myHandler.obtainMessage(START_SHAKE).sendToTarget(); //手机震动300ms
                                // The sleeps space the steps: vibrate at 0 ms, again at about 500
                                // ms, END_SHAKE at about 1000 ms.
                                Thread.sleep(500);
                                myHandler.obtainMessage(AGAIN_SHAKE).sendToTarget(); //第二次震动300ms
                                Thread.sleep(500);
                                myHandler.obtainMessage(END_SHAKE).sendToTarget();
                                if (defaultDoor != null) {
                                    // Runs on this worker thread and holds it in a message loop
                                    // until the Bluetooth callback quits it.
                                    openDoorByBluetooth(defaultDoor.getDoor_name());
                                } else {
                                    shake++;
                                    Logger.debug("---------------shake" + shake);
                                    // With no default door, only every second shake shows the
                                    // warning toast: shake goes 1, then 2, which posts
                                    // SHOW_WARN_TOAST and resets the count to 0.
                                    if (shake >= 2) {
                                        shake = 0;
                                        Message message = new Message();
                                        message.what = SHOW_WARN_TOAST;
                                        if (myHandler != null) {
                                            myHandler.sendMessage(message);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Pending shake and toast messages are dropped, and nulling the field makes the
        // null-checked sends from worker threads skip posting after destroy.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        if (mBluetoothOperation != null) {
            mBluetoothOperation.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with register in onResume so the sensor listens only while the screen is in front.
        mShakeUtils.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        mShakeUtils.register();
    }

    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        bindingView.firstRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first row and the icon both open the default door through the tap path; with
                // no default they do nothing.
                if (defaultDoor != null) {
                    openDoor(defaultDoor);
                }
            }
        });

        bindingView.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (defaultDoor != null) {
                    openDoor(defaultDoor);
                }
            }
        });

        // The guide's open button simply closes this screen.
        bindingView.openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        bindingView.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bindingView.thirdRow.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 获取门禁列表
     */
    public void getDoorList_Lilin() {
        // The progress is dismissed in both callbacks.
        showProgress("正在请求门禁列表");
        homeViewMode.loadGateList(this, new DataCallback<GateBean>() {
            @Override
            public void onSuccess(GateBean demoBean) {
                dismissProgress();
                bindingView.contentLayout.setVisibility(View.VISIBLE);
                LoginInfoBean loginInfo = LoginInfoManager.getInstance().getLoginInfo();
                // Stores the server's tag on the saved login info; that tag is the first argument
                // of each Bluetooth openDoor call, so Bluetooth opens use the tag from the latest
                // list load.
                loginInfo.getResult().getUser().setTag(demoBean.getResult().getTag());
                LoginInfoManager.getInstance().saveLoginInfo(loginInfo);
                // Entries are appended to mDataList in server order.
                for (GateBean.ResultBean.DoorsBean mBean : demoBean.getResult().getDoors()) {
                    mDataList.add(mBean);
                    // A door marked "1" becomes the default, is cached under the same user-room
                    // key as in onCreate and is shown in the first row; if several are marked, the
                    // last one wins. If none is marked, defaultDoor keeps the value cached in
                    // onCreate.
                    if ("1".equals(mBean.getIs_default())) {
                        SpUtils.get(App.getContext())
                                .put(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId() +
                                        LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId() +
                                        "defaultDoor", mBean);
                        bindingView.statusText.setText(mBean.getDoor_name());
                        bindingView.statusText.setHint(mBean.getDevice_no());
                        defaultDoor = mBean;
                    }
                }
                if (defaultDoor == null) {
                    bindingView.firstRow.setVisibility(View.GONE);
                } else {
                    bindingView.firstRow.setVisibility(View.VISIBLE);
                }
                initRecyclerView();
            }

            @Override
            public void onError(String error) {
                dismissProgress();
                if (myHandler != null) {
                    // On failure, queued vibrations and toasts are dropped and the content is
                    // hidden.
                    myHandler.removeCallbacksAndMessages(null);
                }
                bindingView.contentLayout.setVisibility(View.GONE);
                ToastUtils.show(error);
            }
        });
    }

    /**
     * 门禁列表
     */
    public void initRecyclerView() {
        // The first call creates the adapter and attaches its listeners before filling it; later
        // calls refill the existing adapter from mDataList.
        if (mAdapter == null) {
            mAdapter = new GateAdapter(this);
            initAdapterItemListener();
            mAdapter.addAll(mDataList);
            bindingView.gateList.setAdapter(mAdapter);
        } else {
            mAdapter.clear();
            mAdapter.addAll(mDataList);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void initAdapterItemListener() {
        // A tap opens the tapped door; a long press asks the server to make it the default.
        mAdapter.setOnItemClickListener(new ItemCallback<DoorsBean>() {
            @Override
            public void accept(DoorsBean demoBean, int i) {
                openDoor(demoBean);
            }
        });
        mAdapter.setOnItemLongClickListener(new ItemListener<DoorsBean>() {
            @Override
            public void accept(final DoorsBean demoBean, final int position) {
                // 设置默认门禁
                setDefaultDoor(position);
            }
        });
    }

    public void setDefaultDoor(final int position) {
        // setDoorContext() stores the parameters and setDefaultDoor() sends the request; the two calls must stay in this
        // order. position indexes mDataList, which is assumed to match the adapter order.
        homeViewMode.setDoorContext(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                mDataList.get(position).getNeigh_no(), mDataList.get(position).getNeigh_structure(),
                mDataList.get(position).getDevice_no());
        homeViewMode.setDefaultDoor(this, new DataCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                // The hint holds the device number of the current default; each list entry with
                // that number is unmarked before the chosen position is marked. Example: hint D1
                // matches index 0, and a long press on index 2 sets index 0 to "0" and index 2 to
                // "1".
                String present_device_no = bindingView.statusText.getHint().toString();
                ToastUtils.show(response.getMsg());
                for (int i = 0; i < mDataList.size(); i++) {
                    if (present_device_no.equals(mDataList.get(i).getDevice_no())) {
                        mDataList.get(i).setIs_default("0");
                    }
                }
                mDataList.get(position).setIs_default("1");
                defaultDoor = mDataList.get(position);
                // Cached under the same key format read in onCreate, so the new default is shown
                // on the next start.
                SpUtils.get(App.getContext()).put(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId() +
                        LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId() +
                        "defaultDoor", mDataList.get(position));
                bindingView.statusText.setText(mDataList.get(position).getDoor_name());
                bindingView.statusText.setHint(mDataList.get(position).getDevice_no());
                bindingView.firstRow.setVisibility(View.VISIBLE);
                // Refills the adapter from mDataList so the changed default flags are redrawn.
                mAdapter.clear();
                mAdapter.addAll(mDataList);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                ToastUtils.show(error);
            }
        });
    }


    /**
     * 开门
     */
    public void openDoor(final DoorsBean mBean) {

        // Stops the idle wiggle while the open runs; playOpenSuccessAnimation restarts it on
        // success.
        bindingView.iconImage.clearAnimation();
        // Whichever path finishes dismisses this waiting dialog: network success here, or any
        // outcome of the Bluetooth fallback.
        showOpenDoorWaitingAnimationDialog(false, getResources().getDrawable(R.drawable.waiting_gate_anim), false);

        // Same pattern: setDoorParams() sets the door parameters, then openDoor() performs the network open.
        homeViewMode.setDoorParams(mBean.getDoor_name(),mBean.getNeigh_no(), mBean.getNeigh_structure(), mBean.getDevice_no(),mBean.getRead_head_no());
        homeViewMode.openDoor(this, new DataCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                playOpenSuccessAnimation();
                ToastUtils.show("开门成功！");
                dismissOpenDoorWaitingAnimationDialog();
            }

            @Override
            public void onError(String error) {
                // Any network error falls back to Bluetooth with the door name; the waiting dialog
                // stays up until that attempt ends.
                openGateByBluetooth(mBean.getDoor_name());
            }
        });
    }

    /**
     * 识别摇一摇调用的开门方法
     */
    public void openDoorByBluetooth(final String deviceName) {
        // Looper.prepare attaches a Looper to the calling worker thread and throws if the thread
        // already has one, so each call needs a fresh thread, which onShake provides.
        isQuitLoop = false;
        Looper.prepare();
        final Looper looper = Looper.myLooper();
        if (isQuitLoop) {
            Looper.getMainLooper().quit();
        }
        showAnimationDialog("正在开门...", true,
                getResources().getDrawable(R.drawable.waiting_gate_anim), false);
        if (TextUtils.isEmpty(deviceName)) {
            ToastUtils.show("请输入设备名称");
            isQuitLoop = true;
        } else {
            // Same call as the tap fallback: the saved login tag, the device name and 15 as the
            // third argument. Both callbacks end by quitting this thread's looper.
            mBluetoothOperation.openDoor(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getTag(),
                    deviceName, 15, new TelvozoBluetoothOpenDoorListener() {
                        @Override
                        public void onFailure(String i, String s) {
                            playVoiceShakeResult();
                            // The text goes through the static field because GateHandler, on the
                            // main thread, turns it into the toast.
                            openGateFailMsg = "开门失败：" + s;
                            Message message = new Message();
                            message.what = SHOW_OPEN_GATE_FAIL_TOAST;
                            if (myHandler != null) {
                                myHandler.sendMessage(message);
                            }
                            dismissAnimationDialog();
                            isQuitLoop = true;
                            looper.quitSafely();
                        }

                        @Override
                        public void onSuccess(String s) {
                            playVoiceShakeResult();
                            // Replaces the waiting dialog with the success animation, since
                            // showAnimationDialog first dismisses any dialog it is already
                            // showing.
                            showAnimationDialog("开门成功！", true,
                                    getResources().getDrawable(R.drawable.open_gate_anim), true);
                            isQuitLoop = true;
                            looper.quitSafely();
                        }
                    });
        }
        // Blocks this worker thread in its own message loop until the Looper is quit. The
        // callbacks set isQuitLoop and quit this thread's Looper, so loop() returns once the
        // result arrives.
        Looper.loop();
    }

    /**
     * 点击其他方式无法开门的方法
     */
    public void openGateByBluetooth(String deviceName) {
        // Reached only from a failed network open, with the waiting dialog still up; every branch
        // below dismisses it.
        boolean status = checkBluetoothStatus();
        if (status) {
            if (TextUtils.isEmpty(deviceName)) {
                dismissOpenDoorWaitingAnimationDialog();
                ToastUtils.show("请输入设备名称");
            } else {
                mBluetoothOperation.openDoor(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getTag(),
                        deviceName, 15, new TelvozoBluetoothOpenDoorListener() {
                            @Override
                            public void onFailure(String i, String s) {
                                // Here the callback's code is compared exactly, unlike the shake
                                // path, which searches a prefixed message; unmatched codes are
                                // shown after the failure prefix.
                                if ("10001".equals(s)) {
                                    ToastUtils.show("蓝牙开门失败！请确保蓝牙正常开启！");
                                } else if ("10002".equals(s)) {
                                    ToastUtils.show("蓝牙开门失败！响应超时！");
                                } else if ("10003".equals(s)) {
                                    ToastUtils.show("蓝牙开门失败！找不到门禁！");
                                } else if ("10004".equals(s)) {
                                    ToastUtils.show("蓝牙开门失败！无法连接门禁！");
                                } else if ("10006".equals(s)) {
                                    ToastUtils.show("蓝牙开门失败！没有开门权限！");
                                } else if ("10008".equals(s)) {
                                    ToastUtils.show("蓝牙开门失败！此门禁正在被其他人开启！");
                                } else {
                                    ToastUtils.show("开门失败：" + s);
                                }
                                dismissOpenDoorWaitingAnimationDialog();
                            }

                            @Override
                            public void onSuccess(String s) {
                                playOpenSuccessAnimation();
                                ToastUtils.show("开门成功！");
                                dismissOpenDoorWaitingAnimationDialog();
                            }
                        });
            }
        } else {
            dismissOpenDoorWaitingAnimationDialog();
            // checkBluetoothStatus has already shown the settings prompt or the no-Bluetooth
            // toast; this adds the failure toast.
            ToastUtils.show("蓝牙开门失败！请确保蓝牙正常开启！");
        }
    }


    /**
     * 播放开门成功动画
     */
    public void playOpenSuccessAnimation() {
        // Sets a fresh drawable each time so the animation plays from its first frame.
        bindingView.iconImage.setImageDrawable(getResources().getDrawable(R.drawable.open_gate_anim));
        mAnimationDrawable = (AnimationDrawable) bindingView.iconImage.getDrawable();
        if (!mAnimationDrawable.isRunning()) {
            mAnimationDrawable.setOneShot(true);//动画只会执行一次
            mAnimationDrawable.start();// 开始播放动画
        }
        // 计算动画时间
        int duration = 0;
        // Summing the frame durations times the swap back to the end of the one-shot animation;
        // three frames of 100 ms give 300 ms.
        for (int i = 0; i < mAnimationDrawable.getNumberOfFrames(); i++) {
            duration += mAnimationDrawable.getDuration(i);
        }

        if (mHandler == null) {
            // A Handler built with no arguments binds to the looper of the thread that first calls
            // this method.
            mHandler = new Handler();
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 动画完成后执行
                bindingView.iconImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shake));
                // Restores the static icon and restarts the idle wiggle that openDoor cleared.
                startShakeAnimation();
            }
        }, duration);
    }

    /**
     * 检测蓝牙状态，未开启需开启
     */
    public BluetoothAdapter mBluetoothAdapter;
    /**
     * Returns true only when the device has an adapter and it is enabled; a disabled adapter opens
     * the settings prompt and a missing one shows a toast, and both return false.
     */
    public boolean checkBluetoothStatus() {
        if (mBluetoothAdapter != null) {//判断设备是否支持蓝牙
            if (!mBluetoothAdapter.isEnabled()) {//判断蓝牙是否开启
                showOpenBluetoothSettings();
                return false;
            } else {//蓝牙开启的情况
                return true;
            }
        } else {
            ToastUtils.show("您的手机没有蓝牙模块，无法使用摇一摇功能！");
            return false;
        }
    }

    /**
     * 开启摇一摇动画
     */
    public void startShakeAnimation() {
        // Starting animation1 is enough: each animation's end listener starts the next, so the
        // cycle runs until the icon's animation is cleared.
        bindingView.iconImage.startAnimation(animation1);
    }

    /**
     * 初始化摇一摇动画
     */
    public void initShakeAnimation() {
        // All three rotate about the view's centre, 0 to -15 degrees, -15 to 15, then 15 back to
        // 0, so the icon ends where it started.
        animation1 = new RotateAnimation(0, -15, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation2 = new RotateAnimation(-15, 15, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation3 = new RotateAnimation(15, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        animation1.setDuration(250);
        animation2.setDuration(500);
        animation3.setDuration(250);
        // Only animation1 waits, so each cycle is 2000 ms of rest plus 250 + 500 + 250 = 1000 ms
        // of wiggle, 3000 ms in all.
        animation1.setStartOffset(2000);/* 添加缓冲效果 */

        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bindingView.iconImage.startAnimation(animation2);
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
                bindingView.iconImage.startAnimation(animation3);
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
                bindingView.iconImage.startAnimation(animation1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Started here during onCreate so the icon wiggles from the start.
        startShakeAnimation();
    }

    /**
     * 开启蓝牙的弹窗提示
     */
    public void showOpenBluetoothSettings() {
        myMaterDialog = new AlertDialog.Builder(OpenGateActivity.this)
                .setTitle("提示")
                .setMessage("你的蓝牙未开启，请开启蓝牙以便正常使用摇一摇功能！")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // 跳转到系统的蓝牙设置界面
                        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                        startActivity(intent);
                        myMaterDialog.dismiss();
                    }
                }).show();
        // Tinting needs the button, which AlertDialog creates only when the dialog is shown, so
        // this follows show().
        myMaterDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(SystemUtils.getAppResources().getColor(jiguang.chat.R.color.colorPrimary));
        myMaterDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // The back key dismisses the dialog; returning false leaves the event to default
                // handling as well.
                if ((i == KeyEvent.KEYCODE_BACK) && (keyEvent.getRepeatCount() == 0)) {//表示按返回键
                    myMaterDialog.dismiss();
                }
                return false;
            }
        });
        // Touching outside does not close the prompt, so only the button or the back key dismisses
        // it.
        myMaterDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Written by the Bluetooth failure callback on the shake path and read by GateHandler on the
     * main thread.
     */
    public static String openGateFailMsg = "";
    /**
     * Waiting dialog of the tap path; animationDialog below serves the shake path. Each show
     * method dismisses its own previous dialog first.
     */
    public Dialog mAnimationDialog;
    /**
     * Set by the shake path when a Bluetooth attempt ends or cannot start.
     */
    public boolean isQuitLoop = false;
    /**
     * Static, so it outlives a single screen instance; onCreate creates it only when it is null.
     */
    public static TelvozoBluetoothOperation mBluetoothOperation;
    public Dialog animationDialog;


    /**
     * 动画dialog
     */
    public void showAnimationDialog(String content, boolean isCanCancel, Drawable mDrawable, boolean status) {
        // Replaces any visible shake dialog so only one is up at a time.
        if (animationDialog != null && animationDialog.isShowing()) {
            animationDialog.dismiss();
            animationDialog = null;
        }
        animationDialog = DialogUtils.showAnimationDialog(this, content,
                new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                }, isCanCancel, mDrawable, status, new View.OnClickListener() {
                    // Clears the field as well as dismissing, so later show or dismiss calls do
                    // not act on a closed dialog.
                    @Override
                    public void onClick(View v) {
                        if (animationDialog != null && animationDialog.isShowing()) {
                            animationDialog.dismiss();
                            animationDialog = null;
                        }
                    }
                });
    }

    public void dismissAnimationDialog() {
        // Does nothing when no shake dialog is showing.
        if (animationDialog != null && animationDialog.isShowing()) {
            animationDialog.dismiss();
            animationDialog = null;
        }
    }

    /**
     * Same replace-then-show pattern as showAnimationDialog, for the tap path's waiting dialog.
     */
    public void showOpenDoorWaitingAnimationDialog(boolean isCanCancel, Drawable mDrawable, boolean status) {
        if (mAnimationDialog != null && mAnimationDialog.isShowing()) {
            mAnimationDialog.dismiss();
            mAnimationDialog = null;
        }
        mAnimationDialog = DialogUtils.showWaitingGateAnimationDialog(this,
                new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                }, isCanCancel, mDrawable, status, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAnimationDialog != null && mAnimationDialog.isShowing()) {
                            mAnimationDialog.dismiss();
                            mAnimationDialog = null;
                        }
                    }
                });
    }

    public void dismissOpenDoorWaitingAnimationDialog() {
        // Called at each end of the tap path; it does nothing if the dialog is already closed or
        // was closed by its own button.
        if (mAnimationDialog != null && mAnimationDialog.isShowing()) {
            mAnimationDialog.dismiss();
            mAnimationDialog = null;
        }
    }
}
