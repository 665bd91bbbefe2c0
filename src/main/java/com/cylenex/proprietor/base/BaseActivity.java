/*
 * Shared base for the app's screens. onCreate binds the subclass layout through data binding,
 * joins the activity list and the event bus, and initialises or logs into the Dong account SDK.
 * The SDK's callbacks (the inner AccountCallback) are attached only between onResume and onPause.
 * Event-bus messages drive three flows: forced logout, a version check that leads to the update
 * dialog and the APK download task, and an incoming-call dialog that AccountCallback.onCall also
 * opens. Touch dispatch tracks each gesture to decide when a tap outside a focused EditText should
 * hide the keyboard. Other helpers configure photo picking, cropping and compression, and play
 * shake sounds through the shared MediaPlayer.
 */
package com.cylenex.proprietor.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.callback.DataCallback;
import app.manager.AccountManager;
import app.core.frame.common.manager.ApkInstaller;
import app.ui.dialog.DialogUtils;
import app.base.Logger;
import app.ui.anim.AppContextHolder;
import app.ui.anim.StatusBarUtils;
import app.charge.api.UpdateRequest;
import app.core.main.share.WeChatUtils;
import app.ui.DebouncedClickListener;
import app.ui.ReflectUtils;
import app.core.main.widget.dialog.DownloadProgressDialog;

import com.tbruyelle.rxpermissions.RxPermissions;

import cn.jpush.android.api.JPushInterface;

import com.melsatra.configuration.DongConfiguration;
import com.melsatra.dongsdk.AbstractDongCallbackProxy;
import com.melsatra.dongsdk.DeviceInfo;
import com.melsatra.dongsdk.DongSDK;
import com.melsatra.dongsdk.DongSDKProxy;
import com.melsatra.jnisdk.InfoUser;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.entity.VersionUpdateBean;
import com.cylenex.proprietor.home.activity.VideoCallInActivity;
import com.cylenex.proprietor.widget.SimpleButton;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;
import com.cylenex.yasinframe.mvpframe.takephoto.app.TakePhoto;
import com.cylenex.yasinframe.mvpframe.takephoto.compress.CompressConfig;
import com.cylenex.yasinframe.mvpframe.takephoto.model.CropOptions;
import com.cylenex.yasinframe.mvpframe.takephoto.model.LubanOptions;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import jiguang.chat.R;

import rx.functions.Action1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类
 */

public abstract class BaseActivity<SV extends ViewDataBinding> extends RxFragmentActivity {
    /**
     * Set in onCreate from getLayouyId(), so it is null until super.onCreate has run;
     * showContentView, showError and showLoading all dereference it.
     */
    public SV bindingView;
    /**
     * Compared against "CommunityListDetailsActivity" in dispatchTouchEvent to skip keyboard
     * hiding, and passed to the analytics page end in onDestroy; nothing here assigns it, so
     * subclasses must set it.
     */
    public String TAG;
    public MediaPlayer mPlayer;
    public Activity activity;
    public Thread mThread;
    /**
     * Each activity owns its own callback instance; onResume registers it and onPause unregisters
     * it, so only the foreground screen reacts to account events such as incoming calls.
     */
    public BaseActivity<SV>.AccountCallback mAccountProxy = new BaseActivity.AccountCallback();
    /**
     * These views are filled by showUpdateDialog and reset to null by the dialog's dismiss
     * listener, so they are only valid while an update dialog is open.
     */
    public View updateDialogView;
    public TextView tvUpdateVersion;
    public TextView tvUpdateContent;
    public SimpleButton btnNegative;
    public SimpleButton btnPositive;
    public Dialog updateDialog;
    /**
     * Holds the incoming-call dialog; showYunduijaingDialog checks it to avoid stacking a second
     * call prompt over a visible one.
     */
    public Dialog yunduijiangdialog;
    /**
     * Loading dialog created once by showProgress and reused on later calls.
     */
    public Dialog dialog;
    /**
     * Progress dialog for the APK download; it must be assigned before DownloadApkTask.execute,
     * because onPreExecute shows it.
     */
    public DownloadProgressDialog pBar;

    /**
     * Raw screen coordinates of the current gesture: lastX and lastY come from ACTION_DOWN and
     * newX and newY from the latest ACTION_MOVE.
     */
    public int lastX;
    public int lastY;
    //手指向上滑动后的坐标
    public int newX;
    public int newY;
    /**
     * startTime and endTime bound the gesture in milliseconds, and isclick records whether
     * dispatchTouchEvent judged it a tap.
     */
    public long startTime = 0;
    public long endTime = 0;
    public boolean isclick;

    /**
     * Layout resource that onCreate binds with DataBindingUtil; its root view becomes bindingView.
     */
    public abstract int getLayouyId();


    /**
     * Hook called last in onCreate, after binding and SDK login have started, so overrides can use
     * bindingView.
     */
    public void initData() {
    }

    public void onRefresh() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so anonymous listeners and dialogs can reach this activity without qualifying
        // BaseActivity.this.
        activity = this;
        // 活动管理器加入当前活动
        AccountManager.getInstance().addActivity(this);
        // The status bar is set to white with light-mode icons before the content view is bound.
        initStatusBar();
        // The check avoids the error EventBus raises when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // One player per activity, shared by both shake-sound methods.
        mPlayer = new MediaPlayer();
        bindingView = DataBindingUtil.setContentView(this, getLayouyId());
        // The SDK account layer is initialised once; later activities skip this because
        // initCompleteDongAccount then reports true.
        if (!DongSDKProxy.initCompleteDongAccount()) {
            DongSDKProxy.initDongAccount(mAccountProxy);
        }
        // Logs into the SDK only when the full chain login info, result, user and a non-empty
        // mobile number exists; otherwise the screen opens without an SDK session.
        if (LoginInfoManager.getInstance().getLoginInfo() != null && LoginInfoManager.getInstance().getLoginInfo().getResult() != null
                && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null
                && !TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile())) {
            DongSDKProxy.login(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile(), "YOUR_DONG_PASSWORD");
        }
        initData();
    }


    public void initStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtils.setLightMode(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here and removal in onPause keep SDK callbacks tied to the visible
        // activity.
        DongSDKProxy.registerAccountCallback(mAccountProxy);
        com.umeng.analytics.MobclickAgent.onPageStart(getClass().getSimpleName());
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        DongSDKProxy.unRegisterAccountCallback(mAccountProxy);
        com.umeng.analytics.MobclickAgent.onPageEnd(getClass().getSimpleName());
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy so the context holder drops this activity while it is still
        // in a valid state.
        AppContextHolder.onActivityDestroyed(this);
        super.onDestroy();
        com.umeng.analytics.MobclickAgent.onPageEnd(TAG);
        // 移除当前活动
        AccountManager.getInstance().removeActivity(this);
        // The same guard as in onCreate, so a subscriber that never registered is not
        // unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread so toasts and dialogs can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage event) {
        // A token failure logs out only when the message is exactly "APPlogout"; other messages
        // with this ctrl are ignored.
        if ("STATUS_NOTSPECS_PARAM_TOKEN".equals(event.ctrl)) {
            if (event.getMessage().toString().equals("APPlogout")) {
                ToastUtils.show("Token失效，请重新登录");
                App.getInstance().logout();
            }
        }
        // A new-version notice shows a toast and then runs the server version check, which opens
        // the update dialog only if the server code is higher.
        if ("APP_HANE_NEW_VERSION".equals(event.ctrl)) {
            ToastUtils.show("App有新版本，请升级");
            //存在新版本，询问用户是否更新
            requestCheckVersion();
        }
        // The message carries the device identifier shown in the call prompt; type "XWRJ" means
        // accepting it does not open the video call screen.
        if ("XWRJ_YUNDUIJIANG".equals(event.ctrl)) {
            showYunduijaingDialog("XWRJ", event.getMessage().toString());
        }
    }

    /**
     * Calls the support FragmentManager's noteStateNotSaved through reflection, clearing its
     * saved-state flag so a back press after onSaveInstanceState does not fail with the state-loss
     * exception.
     */
    private void invokeFragmentManagerNoteStateNotSaved() {
        //此处使用反射调用
        ReflectUtils.invokeMethod(getSupportFragmentManager(), "noteStateNotSaved", null);
    }

    @Override
    public void onBackPressed() {
        invokeFragmentManagerNoteStateNotSaved();
        super.onBackPressed();
    }

    /**
     * 获取view并进行类型转换
     */
    public <T extends View> T getView(int viewId) {
        // Unchecked cast, so a wrong target type fails with ClassCastException at the caller's
        // assignment, not here.
        return (T) findViewById(viewId);
    }

    /**
     * 跳转小程序,userName小程序的原始id; path小程序页面的路径 格式是相对的
     */
    public void goToxiaochengxu(String userName, String path) {
        // 判断是否安装微信客户端
        if (WeChatUtils.isWeChatInstalled(this)) {
            // A new API object is created for each call, and the request goes out only when the
            // client app is installed.
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = path;
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        } else {
            ToastUtils.show("请安装微信客户端");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Classifies each gesture as a tap or a swipe. Example: down at (100,200), move to
        // (130,200) and up after 80 ms gives dx=30>0 and 80 ≤ 100, so isclick is true; the same
        // move over 150 ms gives false. Any gesture with dx and dy both ≤ 0 counts as a tap
        // whatever its length.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) ev.getRawX();
                lastY = (int) ev.getRawY();
                isclick = false;
                startTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                newX = (int) ev.getRawX();
                newY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                endTime = System.currentTimeMillis();
                int dx = newX - lastX;
                int dy = newY - lastY;
                if (dx > 0 || dy > 0) {
                    if ((endTime - startTime) > 100) {
                        isclick = false;
                    } else {
                        isclick = true;
                    }
                } else {
                    isclick = true;
                }
                break;
        }

        // Only taps can hide the keyboard, so scrolling a form keeps the keyboard open.
        if (isclick) {
            if (getCurrentFocus() != null &&
                    getCurrentFocus().getWindowToken() != null) {

                View v = getCurrentFocus();
                // This screen is excluded by TAG, so its input keeps the keyboard on taps
                // elsewhere.
                if (!"CommunityListDetailsActivity".equals(TAG)) {
                    if (isShouldHideKeyboard(v, ev)) {
                        hideKeyboard(v);
                    }
                }
            }
        }

        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * on-screen rectangle. Example: a field at left 10, top 100, size 200x50 spans x 10..210 and y
     * 100..150; a touch at (50,120) returns false, one at (50,300) returns true. The inequalities
     * are strict, so a touch exactly on an edge counts as outside.
     */
    public boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        // A focused view that is not an EditText never triggers hiding.
        return false;
    }


    public void hideKeyboard(View v) {
        if (v != null) {
            // The keyboard is hidden using the focused view's window token; a null view does
            // nothing.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);//强制显示键盘
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏键盘
        }
    }

    /**
     * showError and showLoading both set the root to GONE, and this restores it to VISIBLE.
     */
    public void showContentView() {
        if (bindingView.getRoot().getVisibility() != View.VISIBLE) {
            bindingView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    public void showError() {
        if (bindingView.getRoot().getVisibility() != View.GONE) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
    }

    public void showLoading() {
        if (bindingView.getRoot().getVisibility() != View.GONE) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
    }

    public void showProgress(String message) {
        // Any open loading dialog is dismissed first. The dialog is built only when the field is
        // null, so the message passed on the first call is the one it keeps.
        dismissProgress();
        if (dialog == null) {
            dialog = DialogUtils.showLoadingDialog(this, message, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                }
            }, false);
        }
        // Showing on a finishing activity would throw a window-token error, so that case is
        // skipped.
        if (!this.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissProgress() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Lets a caller of showUpdateDialog hear about the confirm or cancel choice; null is allowed.
     */
    public interface UpdateDialogListener {
        void onUpdateConfirmed();

        void onUpdateCancelled();

    }


    /**
     * Asks the server for the latest version and shows the update dialog only when its code is
     * newer than the installed one.
     */
    public void requestCheckVersion() {
        //初始化更新版本的接口
        UpdateRequest update = new UpdateRequest();
        update.checkUpdate(this, new DataCallback<VersionUpdateBean>() {
            @Override
            public void onSuccess(VersionUpdateBean versionUpdateBean) {
                // The server code is a string parsed with Integer.valueOf. Example: "12" against
                // installed 11 shows the dialog, while "11" does nothing; a non-numeric string
                // throws NumberFormatException inside the callback.
                if (versionUpdateBean.getResult().getVersionMes().getVersionCode() != null && Integer.valueOf(versionUpdateBean.getResult().getVersionMes().getVersionCode()) > AppContextHolder.getVersionCode(BaseActivity.this)) {
                    showUpdateDialog(versionUpdateBean, null);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /***********************版本更新对外 逻辑************************/
    public void showUpdateDialog(final VersionUpdateBean versionBean, final UpdateDialogListener listener) {

        // Returns early while a dialog is showing, so repeated version events do not stack
        // dialogs; the dismiss listener nulls the field so the next call builds a fresh one.
        if (updateDialog != null && updateDialog.isShowing()) {
            return;
        }
        updateDialog = new Dialog(this, com.syvivia.proprietor.R.style.AnimationDialogNoTitleRoundCornerStyle);

        updateDialogView = LayoutInflater.from(this).inflate(com.syvivia.proprietor.R.layout.dialog_update, null);
        updateDialog.setContentView(updateDialogView);
        updateDialog.setCancelable(true);
        updateDialog.setCanceledOnTouchOutside(false);

        tvUpdateVersion = (TextView) updateDialogView.findViewById(com.syvivia.proprietor.R.id.tv_update_version);
        tvUpdateContent = (TextView) updateDialogView.findViewById(com.syvivia.proprietor.R.id.tv_update_content);
        btnNegative = (SimpleButton) updateDialogView.findViewById(com.syvivia.proprietor.R.id.btn_negative);
        btnPositive = (SimpleButton) updateDialogView.findViewById(com.syvivia.proprietor.R.id.btn_positive);

        // 版本号
        tvUpdateVersion.setText(versionBean.getResult().getVersionMes().getVersionName());
        tvUpdateContent.setText(versionBean.getResult().getVersionMes().getVersionDesc());

        // A VersionCompel value of "1" marks a forced update, which hides the cancel button. Any
        // other value shows it, and its click dismisses the dialog and notifies the listener.
        if (versionBean == null || !"1".equals(versionBean.getResult().getVersionMes().getVersionCompel())) {

            btnNegative.setVisibility(View.VISIBLE);

            btnNegative.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {

                    if (!"1".equals(versionBean.getResult().getVersionMes().getVersionCompel())) {
                        if (updateDialog != null && updateDialog.isShowing()) updateDialog.dismiss();

                        ToastUtils.show("用户取消更新，请在应用商店更新应用！");

                        if (listener != null) listener.onUpdateCancelled();

                    } else {
                        // Only reached if the update is forced while the cancel button is showing;
                        // it closes this screen instead of letting the user skip.
                        finish();
                    }
                }
            });

        } else {
            btnNegative.setVisibility(View.GONE);
            btnNegative.setOnClickListener(null);
        }

        btnPositive.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                // The listener is told before the permission result is known, so confirmation does
                // not mean the download started.
                if (listener != null) listener.onUpdateConfirmed();
                // Storage permissions are requested because the APK is written to external
                // storage; RxPermissions emits true only if both are granted.
                RxPermissions requester = new RxPermissions(BaseActivity.this);
                requester.request(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE")
                        .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            pBar = new DownloadProgressDialog(BaseActivity.this);
                            pBar.setCanceledOnTouchOutside(false);
                            pBar.setTitle("正在下载");
                            View titleview = LayoutInflater.from(BaseActivity.this).inflate(com.syvivia.proprietor.R.layout.title_dialog, null);

                            pBar.setCustomTitle(titleview);
                            pBar.setMessage("正在下载");
                            // Starts indeterminate; onProgressUpdate switches to a 0..100 bar once
                            // the content length is known.
                            pBar.setIndeterminate(true);
                            pBar.setProgressStyle(1);
                            pBar.setCancelable(true);
                            // The task is created after pBar is assigned because onPreExecute
                            // shows pBar.
                            final DownloadApkTask task = new DownloadApkTask(BaseActivity.this);
                            task.execute(versionBean.getResult().getVersionMes().getVersionUrl());
                            // Cancelling the progress dialog cancels the task, and the download
                            // loop checks isCancelled after each read and stops.
                            pBar.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    task.cancel(true);
                                }
                            });
                            pBar.setOnKeyListener(
                                    new DialogInterface.OnKeyListener() {
                                        @Override
                                        public boolean onKey(
                                                DialogInterface dialog,
                                                int keyCode,
                                                KeyEvent event) {
                                            // Back during a forced update closes the activity;
                                            // otherwise it dismisses the update dialog.
                                            // Auto-repeat events from a held key are ignored, and
                                            // returning false lets the dialog's own back handling
                                            // run too.
                                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                                if (event.getRepeatCount() == 0) {
                                                    if (versionBean != null
                                                            && "1".equals(versionBean.getResult()
                                                            .getVersionMes()
                                                            .getVersionCompel())) {

                                                        finish();
                                                    } else {
                                                        if (updateDialog != null && updateDialog.isShowing()) updateDialog.dismiss();
                                                        ToastUtils.show("用户取消更新，请在应用商店更新应用！");
                                                    }
                                                }
                                            }
                                            return false;
                                        }
                                    });

                        } else {
                            // A refused permission on a forced update closes the screen; on an
                            // optional one it closes the dialog and explains why.
                            if (versionBean != null && "1".equals(versionBean.getResult().getVersionMes().getVersionCompel())) {
                                finish();
                            } else {
                                if (updateDialog != null && updateDialog.isShowing()) updateDialog.dismiss();
                                ToastUtils.show("下载应用需要文件写入权限哦~");
                            }
                        }
                    }
                });
            }
        });

        // Clears every update-dialog reference so the guard at the top of showUpdateDialog allows
        // a new dialog and the old views can be freed.
        updateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                if (updateDialog != null && updateDialog.isShowing()) updateDialog.dismiss();
                updateDialog = null;
                updateDialogView = null;
                tvUpdateVersion = null;
                tvUpdateContent = null;
                btnNegative = null;
                btnPositive = null;
            }
        });

        // Same back-key rule as the download dialog: a forced update finishes the activity, an
        // optional one dismisses with a toast.
        updateDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getRepeatCount() == 0) {
                        if (versionBean != null && "1".equals(versionBean.getResult().getVersionMes().getVersionCompel())) {
                            finish();
                        } else {
                            if (updateDialog != null && updateDialog.isShowing()) updateDialog.dismiss();
                            ToastUtils.show("用户取消更新，请在应用商店更新应用！");
                        }
                    }
                }
                return false;
            }
        });

        updateDialog.show();
    }

    /**
     * 显示云对讲来电对话框，type为XWRJ时接听后不打开视频通话页面
     */
    public void showYunduijaingDialog(final String type, String deviceId) {
        if (yunduijiangdialog != null && yunduijiangdialog.isShowing()) {
            return;
        }
        // Reached only when no call dialog is showing, so a previous dismissed instance is dropped
        // and rebuilt with the current device text.
        yunduijiangdialog = null;
        if (yunduijiangdialog == null) {
            yunduijiangdialog = DialogUtils.showConfirmWithTwoButtonsDialog(activity, deviceId + "设备来电,是否接听？", "接听", "拒绝", true, new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirm() {
                    RxPermissions requester = new RxPermissions(BaseActivity.this);
                    // All six permissions must be granted before the call can proceed; the video
                    // screen opens only when type is not "XWRJ".
                    requester.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA",
                            "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE")
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean aBoolean) {
                                    if (aBoolean) {
                                        if (!"XWRJ".equals(type)) {
                                            startActivity(new Intent(activity, VideoCallInActivity.class));
                                        }
                                    } else {
                                        ToastUtils.show("请同意应用权限");
                                    }
                                }
                            });
                }

                @Override
                public void onCancel() {


                }
            });
        }
        yunduijiangdialog.show();
    }

    /**
     * Receives SDK account events; being an inner class, it reaches the enclosing activity's
     * dialogs and mAccountProxy.
     */
    public class AccountCallback extends AbstractDongCallbackProxy.DongAccountCallbackImp {


        public AccountCallback() {
            super();
        }

        @Override
        public int onAuthenticate(InfoUser mUserInfo) {
            Logger.info(("BaseActivity.clazz--->>>onAuthenticate........tInfo:" + mUserInfo));
            // The authenticated user is kept in the shared configuration before push registration
            // and the device-list request use the session.
            DongConfiguration.mUserInfo = mUserInfo;
            // 设置推送信息
            DongSDKProxy.requestSetPushInfo(1, 7, JPushInterface.getRegistrationID(App.getInstance()));
            //login success request DeviceList Information
            DongSDKProxy.requestGetDeviceListFromPlatform();
            return 0;
        }

        @Override
        public int onNewListInfo() {
            // Logs the cached device list that the SDK holds after the platform request from
            // onAuthenticate.
            Logger.info(("BaseActivity.clazz--->>>onNewListInfo........deviceInfoList.size:" + DongSDKProxy.requestGetDeviceListFromCache().toString()));
            return 0;
        }


        @Override
        public int onCall(ArrayList<DeviceInfo> devicePushedList) {
            Logger.info(("BaseActivity.clazz--->>>onCall........list.size():" + devicePushedList.size()));
            // Only the first pushed device is used; it is stored in the shared configuration
            // before the call dialog opens, and an empty list does nothing.
            if (devicePushedList.size() > 0) {
                DeviceInfo tInfo = devicePushedList.get(0);
                DongConfiguration.mDeviceInfo = tInfo;
                showYunduijaingDialog("GUANLIN", tInfo.deviceName);
            }
            return 0;
        }

        @Override
        public int onLoginOtherPlace(String wrint) {
            // A login from another device ends the session through the app's logout.
            ToastUtils.show("该账号在其他设备登录");
            App.getInstance().logout();
            return 0;
        }

        @Override
        public int onUserError(int nErrNo) {
            Logger.info(("BaseActivity.clazz--->>>onUserError........nErrNo:" + nErrNo));
            // The two codes the log line labels as missing account or wrong password log out of
            // the SDK; any other error rebuilds the SDK and re-initialises the account with this
            // same callback.
            if (nErrNo == 20002 || nErrNo == 20003) {
                Logger.info(("BaseActivity.clazz--->>>onUserError........nErrNo:" + nErrNo + "----账户不存在或密码错误"));
                DongSDKProxy.loginOut();
            } else {
                DongSDK.reInitDongSDK();
                DongSDKProxy.initDongAccount(mAccountProxy);
            }
            return 0;
        }


    }

    /**
     * Uses the picker's own gallery and corrects image rotation for later picks.
     */
    public void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();

        // 使用自带相册
        builder.setWithOwnGallery(true);
        // 纠正图片旋转角度
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * Returns null when cropping is off; otherwise the sizes are parsed and used for both output
     * size and aspect. Example: "800" and "600" give an 800x600 output with 800:600 aspect.
     * Non-numeric strings throw NumberFormatException.
     */
    public CropOptions getCropOptions(boolean isCrop, String width, String height) {
        //是否裁剪
        if (!isCrop) return null;

        int widthX;
        int heightY;

        widthX = Integer.parseInt(width);
        heightY = Integer.parseInt(height);

        CropOptions.Builder builder = new CropOptions.Builder();

        builder.setOutputX(widthX).setOutputY(heightY);
        builder.setAspectX(widthX).setAspectY(heightY);
        builder.setWithOwnCrop(false);
        return builder.create();

    }

    /**
     * 压缩参数配置
     */
    public void configCompress(TakePhoto takePhoto, String compessSize, String maxWidth, String maxHeight, boolean isCompress, boolean compessorCheckBox, boolean luban) {

        // With compression off, a default config is passed along with false, so the picker is told
        // not to compress.
        if (!isCompress) {
            takePhoto.onEnableCompress(new CompressConfig.Builder().create(), isCompress);
            return;
        }
        String sizeStr = compessSize;
        // The size string is split on "*" and its two parts multiplied. Example: "1024*100" gives
        // maxSize 102400. All three strings are parsed before the branches, so even the fixed-size
        // paths need numeric input.
        String size[] = sizeStr.split("\\*");
        int maxSize = Integer.valueOf(size[0]) * Integer.valueOf(size[1]);
        int width = Integer.parseInt(maxWidth);
        int height = Integer.parseInt(maxHeight);

        CompressConfig config;
        if (luban) {
            // When the checkbox is set, both engines use the same fixed limits, 100 KB and 1200
            // pixels, and ignore the parsed values.
            if (compessorCheckBox) {
                config = new CompressConfig.Builder()
                        .setMaxSize(100 * 1024)
                        .setMaxPixel(1200)
                        .create();
            } else {
                config = CompressConfig.ofLuban(new LubanOptions.Builder()
                        .setMaxHeight(height)
                        .setMaxWidth(width)
                        .setMaxSize(maxSize)
                        .create());
                config.enableReserveRaw(false);
            }
        } else {
            if (compessorCheckBox) {
                config = new CompressConfig.Builder()
                        .setMaxSize(100 * 1024)
                        .setMaxPixel(1200)
                        .create();
            } else {
                // The pixel limit is the larger of the two sizes. Example: width 800 and height
                // 1200 give 1200.
                config = new CompressConfig.Builder()
                        .setMaxSize(maxSize)
                        .setMaxPixel(width >= height ? width : height)
                        .enableReserveRaw(false)
                        .create();
            }
        }
        takePhoto.onEnableCompress(config, true);
    }

    /**
     * 下载APK的任务
     *
     */
    public class DownloadApkTask extends AsyncTask<String, Integer, File> {
        /**
         * Partial wake lock taken in onPreExecute and released in onCancelled or onPostExecute.
         */
        public PowerManager.WakeLock wakeLock;
        public Context context;

        public DownloadApkTask(Context context) {
            this.context = context;
        }

        /**
         * Downloads the first URL to external storage and returns the file, or null on a non-200
         * response, cancellation or any exception; the finally block closes both streams and
         * disconnects.
         */
        @Override
        public File doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            File fileDirUrl = null;
            try {
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }

                // The content length may be -1 when the server does not send it; progress is
                // published only when it is positive.
                int fileLength = connection.getContentLength();
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // The APK is named after the installed version name under the external
                    // download folder; parent folders are created only when missing.
                    fileDirUrl = new File(Environment.getExternalStorageDirectory(), "download/proprietor_" + AppContextHolder.getVersionName(BaseActivity.this) + ".apk");

                    if (!fileDirUrl.exists() && !fileDirUrl.getParentFile().exists()) {
                        fileDirUrl.getParentFile().mkdirs();
                    }
                } else {
                    ToastUtils.show("未安装SD卡");
                }
                input = connection.getInputStream();
                output = new FileOutputStream(fileDirUrl);
                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }
                    total += count;

                    if (fileLength > 0)
                        // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
                return fileDirUrl;
            } catch (Exception e) {
                System.out.println(e.toString());
                return null;
            } finally {
                try {
                    if (output != null) output.close();

                    if (input != null) input.close();

                } catch (IOException ignored) {
                }

                if (connection != null) connection.disconnect();

            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager pm = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, DownloadApkTask.class.getName());
            wakeLock.acquire();
            pBar.show();
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // if we get here, length is known, now set indeterminate to false
            pBar.setIndeterminate(false);
            pBar.setMax(100);
            pBar.setProgress(progress[0]);
        }

        @Override
        public void onCancelled(File file) {
            // A cancelled task skips onPostExecute, so the wake lock is released here; the isHeld
            // check stops a second release from throwing.
            if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
        }

        @Override
        public void onPostExecute(File file) {
            wakeLock.release();
            if (pBar != null) pBar.dismiss();
            // Any null result (failed response, cancellation race or exception) shows the failure
            // toast without installing.
            if (file == null) {
                ToastUtils.show("升级失败");
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 判断是否有权限安装应用
                if (!getPackageManager().canRequestPackageInstalls()) {
                    Intent requestPermissIntent = new Intent(
                            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,

                            Uri.parse("package:" + context.getPackageName()));
                    requestPermissIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(requestPermissIntent);
                    ApkInstaller.install(BaseActivity.this, file);
                } else {
                    ApkInstaller.install(BaseActivity.this, file);
                }
            } else {
                ApkInstaller.install(BaseActivity.this, file);
            }
        }
    }

    /**
     * Reflectively checks only the fields declared on the object's runtime class, not inherited
     * ones. It returns true when all of them are null, or when there are none. A primitive field
     * is boxed and never null, so it makes the result false, and a null obj throws
     * NullPointerException.
     */
    public static boolean isAllFieldNull(Object obj) throws Exception {
        Class stuCla = obj.getClass();// 得到类对象
        Field[] fs = stuCla.getDeclaredFields();// 得到属性集合
        boolean flag = true;
        for (Field f : fs) {// 遍历属性
            f.setAccessible(true); // 设置属性是可以访问的(私有的也可以)
            Object val = f.get(obj);// 得到此属性的值
            if (val != null) {// 只要有1个属性不为空,那么就不是所有的属性值都为空
                flag = false;
                break;
            }
        }
        return flag;
    }

    // 播放摇一摇结果音效
    public void playVoiceShakeResult() {
        // Each call starts a new thread and overwrites mThread; both sound methods share mPlayer,
        // so a later call stops and resets whatever is playing.
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
                try {
                    AssetFileDescriptor fd = getAssets().openFd("shake_result.mp3");
                    // reset returns the player to the idle state, which setDataSource requires
                    // after an earlier playback.
                    mPlayer.reset();
                    // The asset is played by its descriptor, offset and length because assets are
                    // packed inside the APK.
                    mPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());//按偏移和长度播放assets中的音频
                    mPlayer.prepare();
                    mPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mThread.start();
    }

    public void playVoiceShakeStart() {
        // Same sequence as playVoiceShakeResult, with the start sound asset.
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
                try {
                    AssetFileDescriptor fd = getAssets().openFd("shake_start.mp3");
                    mPlayer.reset();
                    mPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());//按偏移和长度播放assets中的音频
                    mPlayer.prepare();
                    mPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mThread.start();
    }

}
