/*
 * Runs a shake-to-open gate screen. A shake starts a loading animation, and three seconds later
 * myHandler shows a success animation and vibrates; no door request is made on this path. Between
 * attempts the gate image wobbles through a chained three-step rotation. The rotation stops while
 * isScanDoor is true and restarts when the handler clears the flag. If Bluetooth is off, on start
 * or on a shake, a reusable dialog sends a system Bluetooth request. The two bottom buttons either
 * close the screen or route to the remote-open experience page.
 */
package com.cylenex.proprietor.experience;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.ExperienceOpenGateBinding;
import app.util.OpenDoorDialog;
import app.jmessage.login.ProprietorRepository;
import app.sensor.ShakeDetector;
import app.bluetooth.BluetoothUtils;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.guanlinbluetooth.entity.EntranceListByMiliBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 从首页快速开门直接过来的  只做摇一摇   测试打开蓝牙开门
 * 1、点击 跳转体验版远程开门界面
 * 2、没有蓝牙  提示 开启 或者去开启蓝牙
 */

@Route(path = "/experience/ExperienceOpenGateActivity")
public class ExperienceOpenGateActivity extends BaseActivity<ExperienceOpenGateBinding> {

    /**
     * Created in onCreate, registered in onResume and unregistered in onPause, so shakes are
     * detected only while this screen is in the foreground.
     */
    public ShakeDetector mShakeUtils;
    public ProprietorRepository homeViewMode;

    public Drawable anim_guanlin_opendoor_loading;
    public Drawable anim_guanlin_opendoor_success;
    public Drawable image_guanlin_opendoor_fail;
    public Dialog opendoor_open_faildialog;
    public RotateAnimation animation1;
    public RotateAnimation animation2;
    public RotateAnimation animation3;
    public OpenDoorDialog openDoorDialog;
    /**
     * Static, so the reference is shared by all instances; it is assigned in onCreate and used by
     * myHandler on every message.
     */
    public static Vibrator mVibrator;
    public Dialog opendoor_open_bluetoothdialog;
    public EntranceListByMiliBean entranceListByMiliBean;
    public List<DoorInfo> list = new ArrayList<>();

    @Override
    public int getLayouyId() {
        return R.layout.activity_experience_open_gate;
    }

    //1：开门成功  -1：开门失败并提示错误信息  -2：弹出开门失败提示框
    @SuppressLint("HandlerLeak")
    public Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Clearing the flag first lets the next shake start a new attempt and lets the wobble
            // chain run again; animation1 waits its 2000 ms start offset before the gate moves.
            isScanDoor = false;
            bindingView.gateImage.startAnimation(animation1);
            mVibrator.vibrate(300);
            // what 1 comes from the shake listener three seconds after loading starts; -1 expects
            // an errorMsg string in the message data, and both -1 and -2 reset the cover to the
            // first loading frame.
            switch (msg.what) {
                case 1:
                    bindingView.coverImage.setImageDrawable(anim_guanlin_opendoor_success);
                    AnimationDrawable animationDrawable_success = (AnimationDrawable) bindingView.coverImage.getDrawable();
                    if (!animationDrawable_success.isRunning()) {
                        // One-shot makes the success frames play once and stop on the last frame
                        // instead of looping; the cast requires the drawable to be an
                        // animation-list resource.
                        animationDrawable_success.setOneShot(true);
                        animationDrawable_success.start();
                    }
                    break;
                case -1:
                    bindingView.coverImage.setImageDrawable(getResources().getDrawable(R.drawable.image_guanlin_opendoor_loading_1));
                    bindingView.coverImage.clearAnimation();

                    openDoorDialog.show();
                    openDoorDialog.setLoadingDrawable(image_guanlin_opendoor_fail);
                    openDoorDialog.setMessage(msg.getData().getString("errorMsg"));
                    break;
                case -2:
                    bindingView.coverImage.setImageDrawable(getResources().getDrawable(R.drawable.image_guanlin_opendoor_loading_1));
                    bindingView.coverImage.clearAnimation();
                    OpenFailDialog();
                    break;


            }
        }
    };

    /**
     * 打开蓝牙dialog提示
     */
    private void OpenBluetoothDialog() {
        // The dialog and its button listener are built once and reused on later calls.
        if (opendoor_open_bluetoothdialog == null) {
            opendoor_open_bluetoothdialog = new Dialog(ExperienceOpenGateActivity.this, R.style.AnimationDialogNoTitleRoundCornerStyle);
            View view = LayoutInflater.from(ExperienceOpenGateActivity.this).inflate(R.layout.dialog_opendoor_open_bluetooth, null);
            opendoor_open_bluetoothdialog.setContentView(view);
            Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
            btn_ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //使蓝牙可见 持续时间为250秒
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    // setAction replaces the enable action given to the constructor, so the system
                    // receives a discoverable request, which also asks the user to switch
                    // Bluetooth on if it is off.
                    enableBtIntent.setAction(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
                    enableBtIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, BLUETOOTH_DISCOVERABLE_DURATION);
                    ExperienceOpenGateActivity.this.startActivity(enableBtIntent);

                    // The prompt closes as soon as the system request is launched, whatever the
                    // user then chooses.
                    opendoor_open_bluetoothdialog.cancel();
                }
            });
        }
        // Cancelling an already visible dialog before show() means repeated calls, such as several
        // shakes with Bluetooth off, keep re-showing the same single dialog.
        if (opendoor_open_bluetoothdialog.isShowing()) {
            opendoor_open_bluetoothdialog.cancel();
        }
        opendoor_open_bluetoothdialog.show();

    }

    //开门失败弹框
    private void OpenFailDialog() {

        // Uses the same build-once pattern as the Bluetooth dialog; its only button just closes
        // it.
        if (opendoor_open_faildialog == null) {
            opendoor_open_faildialog = new Dialog(this, R.style.AnimationDialogNoTitleRoundCornerStyle);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_opendoor_open_fail, null);
            opendoor_open_faildialog.setContentView(view);
            Button btn_ok = view.findViewById(R.id.btn_ok);
            btn_ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    opendoor_open_faildialog.cancel();
                }
            });
        }
        if (opendoor_open_faildialog.isShowing()) {
            opendoor_open_faildialog.cancel();
        }
        opendoor_open_faildialog.show();

    }

    //闸机抖动动画
    public void initShakeAnimation() {

        // All three rotations pivot on the image centre, at 0.5 of its own width and height: 0 to
        // -15 degrees, -15 to 15, then 15 back to 0.
        animation1 = new RotateAnimation(0, -15,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        animation2 = new RotateAnimation(-15, 15,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        animation3 = new RotateAnimation(15, 0,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        animation1.setDuration(250);
        animation2.setDuration(500);
        animation3.setDuration(250);
        // Only the first step has an offset, so one cycle is a 2000 ms pause plus 250 + 500 + 250
        // ms of movement, about 3 seconds per wobble.
        animation1.setStartOffset(2000);
        animation1.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each end listener starts the next step only while no attempt is running, so
                // setting isScanDoor stops the loop; myHandler restarts it from animation1.
                if (!isScanDoor)
                    bindingView.gateImage.startAnimation(animation2);

            }
        });
        animation2.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isScanDoor)
                    bindingView.gateImage.startAnimation(animation3);
            }
        });
        animation3.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isScanDoor)
                    bindingView.gateImage.startAnimation(animation1);
            }
        });

        // Starts the loop; this must run after showContentView so bindingView exists.
        bindingView.gateImage.startAnimation(animation1);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();
        //震动
        mVibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);

        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {//返回上一层
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mShakeUtils = new ShakeDetector(ExperienceOpenGateActivity.this);
        mShakeUtils.setOnShakeListener(new ShakeDetector.OnShakeListener() {
            @Override
            public void onShake() {

                // Below API level 18 a toast is the only response; otherwise Bluetooth must be
                // enabled before any attempt starts.
                if (Build.VERSION.SDK_INT < 18) {

                    ToastUtils.show("您的手机版本较低，暂不支持蓝牙开门");
                } else {
                    if (!BluetoothUtils.isBluetoothEnabled(ExperienceOpenGateActivity.this)) {
                        //提示打开蓝牙
                        OpenBluetoothDialog();
                    } else {
                        // Hides the result dialog if one is still open from an earlier attempt.
                        if (openDoorDialog != null)
                            openDoorDialog.cancel();

                        // The flag makes extra shakes during the three-second wait do nothing, so
                        // only one delayed success message is queued per attempt.
                        if (!isScanDoor) {
                            isScanDoor = true;
                            //暂停闸机动画
                            bindingView.gateImage.clearAnimation();
                            //播放loading
                            bindingView.coverImage.setImageDrawable(anim_guanlin_opendoor_loading);
                            AnimationDrawable animation = (AnimationDrawable) bindingView.coverImage.getDrawable();
                            if (!animation.isRunning()) {
                                animation.start();
                            }
                            //延迟三秒显示开门成功
                            Message msg = myHandler.obtainMessage();
                            msg.what = 1;
                            // The 3 * 1000 ms delay is the whole wait before the success animation
                            // is shown.
                            myHandler.sendMessageDelayed(msg, 3 * 1000);
                        }
                    }
                }


            }

        });

        // These drawables are loaded after the shake listener is set but before onResume registers
        // the detector, so they are ready before any shake can arrive.
        anim_guanlin_opendoor_loading = getResources().getDrawable(R.drawable.anim_guanlin_opendoor_loading);
        anim_guanlin_opendoor_success = getResources().getDrawable(R.drawable.anim_guanlin_opendoor_success);
        image_guanlin_opendoor_fail = getResources().getDrawable(R.drawable.image_guanlin_opendoor_fail);

        initShakeAnimation();
        openDoorDialog = new OpenDoorDialog(this);

        bindingView.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {             //确认
               finish();
            }
        });
        bindingView.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {               //取消
                // Opens the remote-open experience page and leaves this screen in the back stack.
                ARouter.getInstance().build("/experience/ExperienceOpenDoorRemoteActivity").navigation();
            }
        });

        //检查蓝牙状态  没有蓝牙直接弹窗
        if (!BluetoothUtils.isBluetoothEnabled(this)) {
            //提示打开蓝牙
            OpenBluetoothDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending success (1) and error (-1) messages so they do not reach views after
        // destruction, then drops the handler reference.
        if (myHandler != null) {
            myHandler.removeMessages(1);
            myHandler.removeMessages(-1);
            myHandler = null;
        }
    }

    //记录摇一摇状态
    public boolean isScanDoor = false;

    @Override
    public void onPause() {
        super.onPause();
        mShakeUtils.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        mShakeUtils.register();
    }

    /**
     * Seconds of discoverability requested by the Bluetooth dialog's button.
     */
    public static final int BLUETOOTH_DISCOVERABLE_DURATION = 250;

    /**
     * Holds a door's name, device number and type, and type starts at 0; as a non-static inner
     * class, each instance keeps a reference to its activity.
     */
    public class DoorInfo {
        public String name;
        public int type = 0;
        public String deviceNo;

        public String getName() {
            return name;
        }

        public String getDeviceNo() {
            return deviceNo;
        }

        public int getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDeviceNo(String deviceNo) {
            this.deviceNo = deviceNo;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public DoorInfo testDoor = new DoorInfo();


}
