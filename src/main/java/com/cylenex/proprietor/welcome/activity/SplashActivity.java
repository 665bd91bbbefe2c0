/*
 * Runs app start-up. It shows a splash advert, asks for privacy consent and runtime permissions,
 * and checks for a newer version. It then counts down four seconds and routes to the guide, login,
 * community selection or main screen. onCreate registers a connectivity receiver, an EventBus
 * subscriber and a bandwidth listener, and onDestroy releases the receiver and the listener.
 * showPrivacyAgreementDialog leads through requestPermission to requestCheckVersion and then to
 * the timer, or goes straight to the timer when offline. When the timer finishes, it opens the
 * guide or calls checkLoginStatus, which may continue in tokenLogin. isFirstCheck and
 * isCheckRunning stop onResume from restarting this chain.
 */
package com.cylenex.proprietor.welcome.activity;

import android.Manifest;
import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.SplashActivityBinding;
import app.push.upload.JPushAliasUtils;
import app.charge.api.UpdateRequest;
import app.ui.ImageUtils;
import com.cylenex.proprietor.welcome.viewmodel.SplashViewModel;
import app.callback.DataCallback;
import app.config.AppConfig;
import app.base.Logger;
import app.base.SpUtils;
import app.ui.anim.AppContextHolder;
import app.ui.dialog.DialogUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import cn.jpush.android.api.JPushInterface;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.ConnectionQuality;
import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.Jchat.utils.SharePreferenceManager;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.AdvertisementBean;
import com.cylenex.proprietor.entity.VersionUpdateBean;
import com.cylenex.proprietor.home.activity.MainActivity;
import com.cylenex.proprietor.sign.activity.LoginActivity;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动页
 */


@Route(path = "/welcome/SplashActivity")
public class SplashActivity extends BaseActivity<SplashActivityBinding> {

    /**
     * Retry dialog for a failed version check. It is kept so that a new failure can dismiss the
     * previous dialog before showing another.
     */
    public AlertDialog myNetDialog;

    public CountDownTimer countDownTimer;//计时器
    public boolean isFirstCheck = true;
    /**
     * Set true when the permission request, the version check or the countdown starts, and reset
     * only when the version check fails. After any start, onResume leaves the chain alone unless
     * that check has failed.
     */
    public boolean isCheckRunning = false;
    public NetUtils.NetWorkStateReceiver netWorkStateReceiver;

    public SplashViewModel splashViewModel;

    /**
     * The privacy dialog currently on screen, checked so that repeated calls do not stack a second
     * one.
     */
    public Dialog dialog;

    /**
     * Filled from the launching intent's extra by the ARouter injection at the top of onCreate.
     */
    @Autowired
    public String isPushClick;

    @Override
    public int getLayouyId() {
        return R.layout.activity_splash;
    }

    /**
     * 开始广告倒计时
     */
    public void jumpingPath() {
        // Reached once the version check lets start-up continue, either because no newer version
        // exists or because the user cancels the update.
        setTimer();
    }

    /**
     * 计时器
     */
    private void setTimer() {
        isCheckRunning = true;
        bindingView.textView.setVisibility(View.VISIBLE);
        // This is null only when onCreate finished early for a task brought to the front. In that
        // case no countdown starts.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * 获取启动页广告图
     */
    public void getStartPage() {
        // android.resource URI of the bundled splash image, built from its package, type and entry
        // names. It is used when the advert list is empty or the request fails.
        final Uri uri = Uri.parse("android.resource://" + getResources().getResourcePackageName(R.mipmap.icon_splash_into_new)
                + "/" + getResources().getResourceTypeName(R.mipmap.icon_splash_into_new) + "/" + getResources().getResourceEntryName(R.mipmap.icon_splash_into_new));
        new SplashViewModel().getAdvertisement(this, new DataCallback<AdvertisementBean>() {
            @Override
            public void onSuccess(AdvertisementBean advertisementBean) {
                // Only the first advert page is shown. An empty list falls back to the bundled
                // image.
                if (advertisementBean.getResult().getPageList().size() != 0) {
                    ImageUtils.loadImageFixedSize(SplashActivity.this, advertisementBean.getResult().getPageList().get(0).getImgUrl(), bindingView.imageView1);
                } else {
                    ImageUtils.loadImageFixedSize(SplashActivity.this, uri.toString(), bindingView.imageView1);
                }
            }

            @Override
            public void onError(String errorMsg) {
                ImageUtils.loadImageFixedSize(SplashActivity.this, uri.toString(), bindingView.imageView1);
            }
        });
    }

    public void goLoginActivity() {

        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        finish();
    }

    @SuppressLint("CheckResult")
    public void requestPermission() {
        // Marked as running before the permission prompt, so the resume that follows the prompt
        // does not restart the chain.
        isCheckRunning = true;
        RxPermissions rxPermission = new RxPermissions(SplashActivity.this);
        rxPermission.request(
                permission.WRITE_EXTERNAL_STORAGE,
                permission.READ_EXTERNAL_STORAGE,
                permission.ACCESS_FINE_LOCATION,
                permission.BLUETOOTH_ADMIN,
                permission.CAMERA,
                permission.MODIFY_AUDIO_SETTINGS,
                permission.RECORD_AUDIO,
                permission.READ_PHONE_STATE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        // Start-up moves on to the version check whatever the user chose.
                        // READ_PHONE_STATE is examined again only if that check fails.
                        if (granted) {
                            requestCheckVersion();
                        } else {
                            requestCheckVersion();
                        }
                    }
                });
    }

    public void goSelectCommunityActivity() {

        // Sends activityType "AdvertisementActivity" along to the selection screen, and this
        // screen finishes right after navigating.
        ARouter.getInstance()
                .build("/sign/SelectCommunityActivity") // 要跳转到的页面
                .withString("activityType", "AdvertisementActivity") // 跳转时额外携带的参数
                .navigation();
        finish();
    }

    public void goMainActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }


    public void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate, so isPushClick is set before anything below reads
        // it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //启动广播接受者
        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetUtils.NetWorkStateReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);//添加动作，这里监听网络变化的
        // Registered before the early-finish check below, so onDestroy can unregister it on every
        // path.
        registerReceiver(netWorkStateReceiver, filter);

        showContentView();
        //注册事件
        if (!EventBus.getDefault().isRegistered(SplashActivity.this)) {
            EventBus.getDefault().register(SplashActivity.this);
        }
        //第一次打开应用时，会先走这个方法，这时候先判断推送是否有传递过来的参数
        if (isPushClick != null && "1".equals(isPushClick)) {
            SpUtils.getInstance(App.getAppContext()).put("isPushClick", isPushClick);
        }
        splashViewModel = new SplashViewModel();
        /******************* 检查网络 ********************/
        ConnectionClassManager.getInstance().register(connectionChangedListener);
        // Adds one bandwidth sample so a quality value exists when a failed version check reads it
        // later.
        ConnectionClassManager.getInstance().addBandwidth(500, 30);

        // 应用已在后台运行时被带到前台，直接结束启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Returning before the timer is created leaves countDownTimer null; both setTimer and
            // onDestroy check for this.
            finish();
            return;
        }
        // Four-second countdown that ticks every second. Integer division shows a remaining 3999
        // ms as "3s".
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                bindingView.textView.setText(millisUntilFinished / 1000 + "s");
            }

            @SuppressLint("CheckResult")
            @Override
            public void onFinish() {
                bindingView.textView.setVisibility(View.GONE);
                //判断是否安装程序后第一次打开引导页面，不是就启动广告页面，是就启动主界面
                if (TextUtils.isEmpty(SharePreferenceManager.getGuideVersion())) {
                    ARouter.getInstance().build("/welcome/IndexActivity").navigation();
                    finish();
                } else {
                    checkLoginStatus();
                }
            }
        };

        bindingView.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels the ticking first, then calls onFinish directly, so skipping routes
                // exactly as a timeout would.
                countDownTimer.cancel();
                //点击跳过
                countDownTimer.onFinish();
            }
        });
        getStartPage();

        // Called last, after the timer and the skip handler exist, because it may start the
        // countdown immediately when consent was already given and the device is offline.
        showPrivacyAgreementDialog();
    }

    public void checkLoginStatus() {
        LoginInfoBean loginInfoBean = LoginInfoManager.getInstance().getLoginInfo();
        if (loginInfoBean != null && loginInfoBean.getResult() != null && loginInfoBean.getResult().getUser() != null) {

            // A default room whose comId parses to -1 discards the saved login; for example "-1"
            // clears it, while "42" goes on to the token check. comId must parse as an int here.
            if (loginInfoBean.getResult().getUser().getDefaultRoom() != null && !TextUtils.isEmpty(loginInfoBean.getResult().getUser().getDefaultRoom().getComId()) && Integer.valueOf(loginInfoBean.getResult().getUser().getDefaultRoom().getComId()) == -1) {
                LoginInfoManager.getInstance().clearLoginInfo();
                goLoginActivity();
            } else {
                if (!TextUtils.isEmpty(loginInfoBean.getResult().getToken())) {
                    tokenLogin(loginInfoBean.getResult().getToken());
                } else {
                    goLoginActivity();
                }
            }
        } else {
            goLoginActivity();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null when onCreate finished early.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        //反注册广播
        unregisterReceiver(netWorkStateReceiver);
        ConnectionClassManager.getInstance().remove(connectionChangedListener);
    }

    /**
     * 网络状态变化时重新检查
     *
     * @param netEvent 网络事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(NetUtils.CtrlMessage netEvent) {

        super.onMessageEvent(netEvent);
        // Only the "NetStatus" control message re-runs consent and start-up; all other messages
        // are left to the base class.
        if ("NetStatus".equals(netEvent.ctrl)) {
            if (!isFinishing())
                showPrivacyAgreementDialog();
        }
    }


    @Override
    public void onResume() {
        // The first resume follows onCreate, which already showed the dialog, so only later
        // resumes repeat it, and not while a started check is still in progress.
        if (!isFirstCheck && !isCheckRunning) {
            showPrivacyAgreementDialog();
        } else {
            isFirstCheck = false;
        }
        super.onResume();
    }

    public ConnectionListener connectionChangedListener = new ConnectionListener();

    /**
     * 显示隐私政策
     */
    public void showPrivacyAgreementDialog() {
        // When consent is already stored, the dialog is skipped. Start-up goes to permissions when
        // online, or straight to the countdown with no version check when offline.
        if (SharePreferenceManager.getIsSetPrivacyAgreementDialog()) {
            if (NetUtils.isNetworkConnected(SplashActivity.this)) {
                requestPermission();
            } else {
                setTimer();
            }
            return;
        }

        // Prevents a second dialog when network events or resumes call this method again while it
        // is still open.
        if (dialog != null && dialog.isShowing())
            return;

        dialog = DialogUtils.showPrivacyAgreementDialog(SplashActivity.this, new DialogUtils.PrivacyCallback() {
            @Override
            public void onAgree() {
                // Consent is saved before continuing, so later calls take the shortcut above.
                SharePreferenceManager.setPrivacyAgreementDialog(true);
                if (NetUtils.isNetworkConnected(SplashActivity.this)) {
                    requestPermission();
                } else {
                    setTimer();
                }

            }

            @Override
            public void onRefuse() {
                // Refusing closes this screen.
                finish();
            }

            @Override
            public void onPolicyClick() {
                ARouter.getInstance()
                        .build("/service/BrowserActivity")
                        .withString("webUrl", AppConfig.SHOP_BASE_URL + "h5/agreement.html")
                        .navigation();
            }
        });
    }


    /**
     * 网络速度监听器
     */
    public class ConnectionListener implements ConnectionClassManager.ConnectionClassStateChangeListener {
        @Override
        public void onBandwidthStateChange(ConnectionQuality bandwidthState) {
            // Only logs quality changes; no routing depends on them.
            Logger.error("Splash" + bandwidthState.toString());
        }
    }

    /**
     * 检查版本及下载
     */
    @Override
    public void requestCheckVersion() {
        isCheckRunning = true;
        UpdateRequest updateRequest = new UpdateRequest();
        updateRequest.checkUpdate(this, new DataCallback<VersionUpdateBean>() {
            @Override
            public void onSuccess(VersionUpdateBean versionUpdateBean) {
                // The update dialog appears only when the server's version code, parsed as an int,
                // is greater than the installed one; for example, server "12" against installed
                // 11. A null code, or an equal or lower one, goes straight to the countdown.
                if (versionUpdateBean.getResult().getVersionMes().getVersionCode() != null && Integer.valueOf(versionUpdateBean.getResult().getVersionMes().getVersionCode()) > AppContextHolder.getVersionCode(SplashActivity.this)) {
                    showUpdateDialog(versionUpdateBean, new UpdateDialogListener() {
                        @Override
                        public void onUpdateConfirmed() {

                        }

                        @Override
                        public void onUpdateCancelled() {
                            jumpingPath();
                        }
                    });
                } else {
                    jumpingPath();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Cleared so that a later resume or network event can start the chain again.
                isCheckRunning = false;

                //申请权限
                if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    new AlertDialog.Builder(SplashActivity.this).setTitle("提示")
                            .setMessage("您没有授予获取手机识别码信息权限，请前去授权")

                            .setPositiveButton("授权", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent i = new Intent();
                                    // NEW_TASK opens the settings screen in its own task.
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    if (Build.VERSION.SDK_INT >= 9) {
                                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        i.setData(Uri.fromParts("package", getPackageName(), null));
                                    } else if (Build.VERSION.SDK_INT <= 8) {
                                        i.setAction(Intent.ACTION_VIEW);
                                        i.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                        i.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                                    }
                                    startActivity(i);
                                }

                            }).show();
                } else {
                    //网络不稳定情况
                    if (NetUtils.isNetworkConnected(SplashActivity.this)) {
                        //获取网络速度
                        ConnectionQuality connectionQuality = ConnectionClassManager.getInstance().getCurrentBandwidthQuality();
                        double kb = ConnectionClassManager.getInstance().getDownloadKBitsPerSecond();
                        // Poor measured quality only shows a toast with the current download rate;
                        // no retry dialog appears.
                        if (connectionQuality == ConnectionQuality.POOR)
                            ToastUtils.show("当前网速：" + kb + " kb/s，网速较差，请退出重试！");
                        else {
                            if (myNetDialog != null)
                                myNetDialog.dismiss();
                            myNetDialog = new AlertDialog.Builder(SplashActivity.this).setTitle("提示")
                                    .setMessage("连接服务器失败，请点击重试！(" + errorMsg + ")")
                                    .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Retry runs the whole version check again, and a new
                                            // failure builds a fresh dialog.
                                            requestCheckVersion();
                                            myNetDialog.dismiss();
                                        }
                                    })
                                    .show();

                            myNetDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                    // Back on the retry dialog, on the first press rather than key
                                    // repeats, ends the whole app process instead of just closing
                                    // the dialog.
                                    if (keyCode == KeyEvent.KEYCODE_BACK
                                            && event.getRepeatCount() == 0) {
                                        android.os.Process.killProcess(android.os.Process.myPid());
                                    }
                                    return false;
                                }
                            });

                            // With touches outside ignored, the dialog closes only through Retry
                            // or the back key.
                            myNetDialog.setCanceledOnTouchOutside(false);
                        }
                    }
                }
            }
        });
    }

    public void tokenLogin(String userToken) {

        // Logs in with the saved token. Only status 1 counts as success; any other status, or a
        // request error, returns to login.
        splashViewModel.loginWithToken(this, userToken, new DataCallback<LoginInfoBean>() {
            @Override
            public void onSuccess(LoginInfoBean loginInfoBean) {
                if (loginInfoBean.getStatus() == 1) {
                    // Push tags and alias are set only when the push service has a non-empty
                    // registration ID.
                    if (!TextUtils.isEmpty(JPushInterface.getRegistrationID(App.getAppContext()))) {
                        JPushAliasUtils.setTags(JPushInterface.getRegistrationID(App.getAppContext()),
                                loginInfoBean.getResult().getUser().getTags());
                        JPushAliasUtils.setAlias(SplashActivity.this, loginInfoBean.getResult().getUser().getTags(), loginInfoBean.getResult().getUser().getUserId());
                    }

                    LoginInfoBean loginInfoBeans = LoginInfoManager.getInstance().getLoginInfo();
                    // Carries the previously saved community choice into the fresh login data, but
                    // only when all three stored fields are non-empty.
                    if (loginInfoBeans != null && loginInfoBeans.getResult() != null &&
                            !TextUtils.isEmpty(loginInfoBeans.getResult().getDefaultPrivateUrl()) &&
                            !TextUtils.isEmpty(loginInfoBeans.getResult().getDefaultCommunityName()) &&
                            !TextUtils.isEmpty(loginInfoBeans.getResult().getDefaultCommunityId())) {
                        loginInfoBean.getResult().setDefaultCommunityName(loginInfoBeans.getResult().getDefaultCommunityName());
                        loginInfoBean.getResult().setDefaultCommunityId(loginInfoBeans.getResult().getDefaultCommunityId());
                        loginInfoBean.getResult().setDefaultPrivateUrl(loginInfoBeans.getResult().getDefaultPrivateUrl());
                    }

                    // The user's default room, when it has an id, a name and a URL, then overrides
                    // the carried-over choice, so the room's values take precedence.
                    if (loginInfoBean != null && loginInfoBean.getResult() != null && loginInfoBean.getResult().getUser().getDefaultRoom() != null && !TextUtils.isEmpty(loginInfoBean.getResult().getUser().getDefaultRoom().getComId()) &&
                            !TextUtils.isEmpty(loginInfoBean.getResult().getUser().getDefaultRoom().getComName()) &&
                            !TextUtils.isEmpty(loginInfoBean.getResult().getUser().getDefaultRoom().getPrivateUrl())) {

                        loginInfoBean.getResult().setDefaultCommunityId(loginInfoBean.getResult().getUser().getDefaultRoom().getComId());
                        loginInfoBean.getResult().setDefaultCommunityName(loginInfoBean.getResult().getUser().getDefaultRoom().getComName());
                        loginInfoBean.getResult().setDefaultPrivateUrl(loginInfoBean.getResult().getUser().getDefaultRoom().getPrivateUrl());
                    }
                    // Saved before the reads below, which take the phone number and community id
                    // from the store rather than from the response object.
                    LoginInfoManager.getInstance().saveLoginInfo(loginInfoBean);
                    SpUtils.getInstance(App.getAppContext()).put("lastPhone", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile());
                    // If no community id remains after both merges, the user must pick a community
                    // first; otherwise the main screen opens.
                    if (TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId())) {
                        goSelectCommunityActivity();
                    } else {
                        goMainActivity();
                    }
                } else {
                    goLoginActivity();
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.show(errorMsg);
                goLoginActivity();
            }
        });
    }
}
