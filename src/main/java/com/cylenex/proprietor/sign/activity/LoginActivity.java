/*
 * Phone-number login screen with two modes, password or SMS code, chosen by which of passwordInput
 * and optionsContainer is visible; validateInfo and login both branch on that visibility. As the
 * validators show, codeInput holds the phone number and phoneInput holds the SMS code. Password,
 * SMS and test logins all end in dealLoginInfo, which saves the session, registers push tags,
 * routes onward and finishes. Requesting a code starts a one-second Timer whose CountdownTask
 * drives the registerText countdown; onDestroy cancels that timer.
 */
package com.cylenex.proprietor.sign.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.LoginBinding;
import app.account.verify.LoginModel;
import app.base.SpUtils;
import app.callback.DataCallback;
import app.push.upload.JPushAliasUtils;

import cn.jpush.android.api.JPushInterface;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.Jchat.pickerimage.utils.ScreenUtil;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import java.util.Timer;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/******************************************
 * 类名称：用户登录
 * 类描述：包括注册和重置密码
 ******************************************/
@Route(path = "/sign/LoginActivity")
public class LoginActivity extends BaseActivity<LoginBinding> {

    /**
     * Main-looper handler; onDestroy removes its pending callbacks and messages and sets it to
     * null.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Created by setTimer only after a code request succeeds; cancelled by the countdown when it
     * runs out, or in onDestroy.
     */
    public Timer timer;

    /**
     * Built in onCreate before the listeners are set, since every click path calls into it;
     * loginByTest recreates it if it is null.
     */
    public LoginModel loginViewModel;

    @Override
    public int getLayouyId() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showContentView();

        loginViewModel = new LoginModel();

        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(LoginActivity.this)) {
            EventBus.getDefault().register(LoginActivity.this);
        }

        initListener();
        // The screen opens in password mode; forgotText offers the SMS mode.
        bindingView.forgotText.setText("短信登录");
        // The label set above and this visibility must agree, because the forgotText click handler
        // picks the next mode from the label text alone.
        loginByPassword();


        // Prefills the phone saved by dealLoginInfo on the last successful login.
        if (!TextUtils.isEmpty(SpUtils.getInstance(App.getInstance()).getString("lastPhone"))) {
            lastPhone = SpUtils.getInstance(App.getInstance()).getString("lastPhone");
            bindingView.codeInput.setText(lastPhone);
        }
        // Puts the cursor after the prefilled number so typing continues at the end.
        if (!TextUtils.isEmpty(bindingView.codeInput.getText().toString())) {
            bindingView.codeInput.setSelection(bindingView.codeInput.getText().toString().length());
        }

        // Rounded orange gradient for the login button; the 5dp radius is converted to pixels for
        // the screen density.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(GradientDrawable.Orientation.BL_TR);//设置背景渐变方向
        drawable.setCornerRadius(ScreenUtil.dip2px(5f));//设置圆角的大小
        drawable.setColors(new int[]{Color.parseColor("#FC723F"), Color.parseColor("#FF3C00")}); //设置背景渐变色
        bindingView.loginButton.setBackground(drawable);
    }


    /**
     * 添加事件监听器
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {

        bindingView.registerText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getIdentifyingCode();
            }
        });

        // Click targets by code: agreementText opens registration, titleText the forgot-password
        // screen and hintText the test login.
        bindingView.agreementText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goRegister();
            }
        });

        bindingView.loginButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                login();
            }
        });

        bindingView.forgotText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The label names the mode the user can switch to, so seeing the SMS label means
                // password mode is active; the label flips and the views follow.
                if ("短信登录".equals(bindingView.forgotText.getText().toString())) {
                    bindingView.forgotText.setText("密码登录");
                    loginByIdentifyingCode();
                } else {
                    bindingView.forgotText.setText("短信登录");
                    loginByPassword();
                }
            }
        });
        bindingView.titleText.setOnClickListener(v -> {
            goForgetPwdOneActivity();
        });

        bindingView.hintText.setOnClickListener(v -> {
            loginByTest();
        });

        bindingView.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because initListener runs before onCreate prefills the saved phone, this watcher
                // also fires for that prefill and shows the clear icon.
                if (TextUtils.isEmpty(bindingView.codeInput.getText().toString())) {
                    bindingView.phoneClearIcon.setVisibility(View.GONE);
                } else {
                    bindingView.phoneClearIcon.setVisibility(View.VISIBLE);
                }
            }
        });

        bindingView.phoneClearIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher above, which hides the icon again.
                bindingView.codeInput.setText("");
            }
        });

    }


    /**
     * 业主登录
     */
    public void login() {
        // The stored session is cleared before validation, so it is gone even when a check fails
        // and the method returns early.
        LoginInfoManager.getInstance().clearLoginInfo();
        // The phone is checked first and short-circuits, so the user sees one toast at a time.
        if (!validatePhone() || !validateInfo()) {
            return;
        } else {
            // Disabled to block repeat submits; every exit path below re-enables it, whether the
            // early return or either callback.
            bindingView.loginButton.setEnabled(false);
            // isShown is also false if an ancestor is hidden, so the mode follows the real
            // on-screen state.
            if (bindingView.passwordInput.isShown()) {
                // Trimmed password equal to the trimmed phone is rejected; the button must be
                // re-enabled here because no callback will run.
                if (bindingView.codeInput.getText().toString().trim().equals(bindingView.passwordInput.getText().toString().trim())) {
                    ToastUtils.show("密码不得和手机号相同！");
                    bindingView.loginButton.setEnabled(true);
                    return;
                }
                //密码登录
                showProgress("正在登录...");
                loginViewModel.loginWithPassword(this, bindingView.codeInput.getText().toString().trim(),
                        bindingView.passwordInput.getText().toString().trim(), new DataCallback<LoginInfoBean>() {
                            @Override
                            public void onSuccess(LoginInfoBean loginInfoBean) {
                                dismissProgress();
                                bindingView.loginButton.setEnabled(true);
                                dealLoginInfo(loginInfoBean);
                            }

                            @Override
                            public void onError(String errorMessage) {
                                dismissProgress();
                                bindingView.loginButton.setEnabled(true);
                                ToastUtils.show(errorMessage);
                            }
                        });
            } else {
                // SMS branch: the phone comes from codeInput and the six-character code from
                // phoneInput.
                showProgress("正在登录...");
                //验证码登录
                loginViewModel.loginWithSms(this, bindingView.codeInput.getText().toString().trim(),
                        bindingView.phoneInput.getText().toString().trim(), new DataCallback<LoginInfoBean>() {
                            @Override
                            public void onSuccess(LoginInfoBean loginInfoBean) {
                                dismissProgress();
                                bindingView.loginButton.setEnabled(true);
                                dealLoginInfo(loginInfoBean);
                            }

                            @Override
                            public void onError(String errorMessage) {
                                dismissProgress();
                                bindingView.loginButton.setEnabled(true);
                                ToastUtils.show(errorMessage);
                            }
                        });
            }

        }
    }

    /**
     * Only set in onCreate from the saved preference.
     */
    public String lastPhone;

    /**
     * Merges the default community, then saves and routes. The stored community from the previous
     * session is copied in first, then the user's default room overrides it when its id, name and
     * URL are all non-empty. For example, with a stored community A and a room lacking a name, A
     * is kept; with neither, the community id stays empty and the user is sent to community
     * selection.
     */
    private void dealLoginInfo(LoginInfoBean loginInfoBean) {
        LoginInfoBean oldBean = LoginInfoManager.getInstance().getLoginInfo();
        // The carry-over needs all three stored values non-null; a partial stored record is
        // ignored.
        if (null != oldBean && null != oldBean.getResult() &&
                null != oldBean.getResult().getDefaultPrivateUrl() &&
                null != oldBean.getResult().getDefaultCommunityName() && null != oldBean.getResult().getDefaultCommunityId()) {
            loginInfoBean.getResult().setDefaultCommunityName(oldBean.getResult().getDefaultCommunityName());
            loginInfoBean.getResult().setDefaultCommunityId(oldBean.getResult().getDefaultCommunityId());
            loginInfoBean.getResult().setDefaultPrivateUrl(oldBean.getResult().getDefaultPrivateUrl());
        }

        // The room wins only when all three fields are non-empty, so a room with just an id never
        // replaces the defaults.
        if (loginInfoBean != null && loginInfoBean.getResult() != null
                && !TextUtils.isEmpty(loginInfoBean.getResult().getUser().getDefaultRoom().getComId())
                && !TextUtils.isEmpty(loginInfoBean.getResult().getUser().getDefaultRoom().getComName())
                && !TextUtils.isEmpty(loginInfoBean.getResult().getUser().getDefaultRoom().getPrivateUrl())) {
            loginInfoBean.getResult().setDefaultCommunityId(loginInfoBean.getResult().getUser().getDefaultRoom().getComId());
            loginInfoBean.getResult().setDefaultCommunityName(loginInfoBean.getResult().getUser().getDefaultRoom().getComName());
            loginInfoBean.getResult().setDefaultPrivateUrl(loginInfoBean.getResult().getUser().getDefaultRoom().getPrivateUrl());
        }

        // Saved before navigating so the next screen reads the merged defaults.
        LoginInfoManager.getInstance().saveLoginInfo(loginInfoBean);

        loginViewModel.recordUserActivity("1");
        //保存上次登录手机号
        SpUtils.getInstance(App.getInstance()).putString("lastPhone", bindingView.codeInput.getText().toString().trim());
        // The device's push registration ID is uploaded with the user's tags, then those tags and
        // the user id are set as alias and tags.
        JPushAliasUtils.uploadRegistration(JPushInterface.getRegistrationID(App.getInstance()), loginInfoBean.getResult().getUser().getTags());
        JPushAliasUtils.setAliasAndTags(LoginActivity.this, loginInfoBean.getResult().getUser().getTags(), loginInfoBean.getResult().getUser().getUserId());
        // An empty default community id after the merge means the user must pick one first.
        if (TextUtils.isEmpty(loginInfoBean.getResult().getDefaultCommunityId())) {
            ARouter.getInstance().build("/sign/SelectCommunityActivity").withString("activityType", "LoginActivity").navigation();
        } else {
            ARouter.getInstance().build("/home/MainActivity").navigation();
        }
        // Finishing removes login from the back stack, so Back from the next screen does not
        // return here.
        finish();

    }

    /**
     * 验证密码
     */
    public boolean validateInfo() {
        // Only the visible mode's field is checked. A password must be 6 to 16 ASCII letters or
        // digits after trimming: "abc12" fails on length, "abc_123" fails on the underscore, and
        // "abc123" passes.
        if (bindingView.passwordInput.isShown()) {
            if (TextUtils.isEmpty(bindingView.passwordInput.getText())) {
                ToastUtils.show("请输入密码");
                return false;
            }
            if (!Pattern.matches("^[0-9A-Za-z]{6,16}$", bindingView.passwordInput.getText().toString().trim())) {
                ToastUtils.show("密码必须为6-16位的英文或数字！");
                return false;
            }
        }
        // Only the trimmed length is tested here, so "12345" fails and "123456" passes.
        if (bindingView.optionsContainer.isShown()) {
            if (TextUtils.isEmpty(bindingView.phoneInput.getText())) {
                ToastUtils.show("请输入验证码！");
                return false;
            }
            if (bindingView.phoneInput.getText().toString().trim().length() != 6) {
                ToastUtils.show("验证码必须为6位数字！");
                return false;
            }
        }
        return true;
    }

    /**
     * 验证手机号
     */
    public boolean validatePhone() {
        // The number must be 1 followed by exactly ten digits: "12345678901" passes, while
        // "2345678901" and "123456789012" fail.
        if (TextUtils.isEmpty(bindingView.codeInput.getText().toString().trim())) {
            ToastUtils.show("请输入手机号码！");
            return false;
        }
        if (!Pattern.matches("^[1]\\d{10}$", bindingView.codeInput.getText().toString().trim())) {
            ToastUtils.show("手机号码格式不正确！");
            return false;
        }
        return true;
    }

    /**
     * 注册
     */
    public void goRegister() {
        ARouter.getInstance().build("/sign/RegisterActivity").navigation();
    }

    /**
     * 忘记密码
     */
    public void goForgetPwdOneActivity() {
        ARouter.getInstance().build("/sign/ForgetPwdActivity").navigation();
    }

    /**
     * Runs on the main thread; a "finishLoginActivity" control message closes this screen.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage ctrlMessage) {
        super.onMessageEvent(ctrlMessage);
        if ("finishLoginActivity".equals(ctrlMessage.ctrl)) {
            this.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops the countdown task from touching views after the activity is
        // gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 验证码登录
     */
    public void loginByIdentifyingCode() {
        // These two visibilities alone select the mode, which validateInfo and login read back
        // through isShown.
        bindingView.passwordInput.setVisibility(View.GONE);
        bindingView.optionsContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 密码登录
     */
    public void loginByPassword() {
        bindingView.passwordInput.setVisibility(View.VISIBLE);
        bindingView.optionsContainer.setVisibility(View.GONE);
    }

    /**
     * Test login skips validation, the progress dialog and button disabling; success goes through
     * the same dealLoginInfo path as a normal login.
     */
    public void loginByTest() {
        if (loginViewModel == null) {
            loginViewModel = new LoginModel();
        }
        loginViewModel.loginAsTest(LoginActivity.this, new DataCallback<LoginInfoBean>() {
            @Override
            public void onSuccess(LoginInfoBean result) {
                dealLoginInfo(result);
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        });

    }

    /**
     * 发送验证码
     */
    public void getIdentifyingCode() {
        // On an invalid phone, validatePhone has already shown the toast, so this simply returns.
        if (!validatePhone()) {
            return;
        }
        // Stays disabled on success; only the countdown ending, or an error below, enables it
        // again.
        bindingView.registerText.setEnabled(false);
        // Must precede requestSmsCode, because the request takes no phone argument of its own.
        loginViewModel.setPhoneAndType(bindingView.codeInput.getText().toString().trim(), "20");
        loginViewModel.requestSmsCode(LoginActivity.this, new DataCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean result) {
                setTimer();
            }

            @Override
            public void onError(String errorMessage) {
                bindingView.registerText.setEnabled(true);
                ToastUtils.show(errorMessage);
            }
        });
    }

    /**
     * The task is scheduled with no delay and a 1000 ms period, so the first tick is immediate.
     * java.util.Timer runs it on the timer's own background thread, not the UI thread.
     */
    public void setTimer() {
        timer = new Timer();
        timer.schedule(new CountdownTask<>(this), 0, 1000);
    }


}
