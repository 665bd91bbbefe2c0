/*
 * Runs the first step of a password reset: sending an SMS code to a phone number and checking it
 * before opening /sign/SetNewPwdActivity. submitButton validates the number read from codeInput,
 * disables itself and requests the code; on success setTimer starts a CountdownTask whose ticks,
 * posted through mHandler, show the seconds left and re-enable the button at the end.
 * sendCodeButton checks the number and the six-character code read from phoneInput, verifies them
 * through PasswordResetModel and passes both on as the phone and SMSCode extras. An EventBus
 * message whose ctrl is finishForgetPwdActivity closes the screen.
 */
package com.cylenex.proprietor.sign.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.account.verify.PasswordResetModel;
import app.callback.DataCallback;
import app.databinding.ForgetPwdBinding;
import app.ui.DebouncedClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.Jchat.pickerimage.utils.ScreenUtil;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Timer;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改密码--界面
 */
@Route(path = "/sign/ForgetPwdActivity")
public class ForgetPwdActivity extends BaseActivity<ForgetPwdBinding> {
    public PasswordResetModel forgetPwdViewModel;
    /**
     * Kept so TickRunnable can cancel it when the countdown ends; each successful code request
     * replaces it with a new Timer.
     */
    public Timer timer;
    /**
     * Bound to the main looper so countdown ticks coming from the timer thread run on the UI
     * thread, where they change submitButton.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    @Override
    public int getLayouyId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goBack();
        showContentView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        forgetPwdViewModel = new PasswordResetModel();
        ((ForgetPwdBinding) bindingView).submitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                getIdentifyingCode();
            }
        });
        ((ForgetPwdBinding) bindingView).sendCodeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                goNext();
            }
        });

        //设置渐变色
        GradientDrawable gd = new GradientDrawable();// 创建drawable
        // A bottom-left to top-right gradient between two orange shades with 5 dp rounded corners
        // becomes sendCodeButton's background.
        gd.setOrientation(GradientDrawable.Orientation.BL_TR);
        gd.setCornerRadius(ScreenUtil.dip2px(5));
        gd.setColors(new int[]{Color.parseColor("#FC723F"),
                Color.parseColor("#FF3C00")});
        ((ForgetPwdBinding) bindingView).sendCodeButton.setBackground(gd);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage message) {
        // Only ctrl is compared; the message text is not read.
        if ("finishForgetPwdActivity".equals(message.ctrl)) {
            finish();
        }
    }

    /**
     * 获取验证码、倒计时60s
     */
    public void getIdentifyingCode() {
        if (validatePhone()) {
            ((ForgetPwdBinding) bindingView).submitButton.setEnabled(false);

            // The phone number is read from codeInput, the same field validatePhone just checked.
            forgetPwdViewModel.setPhoneAndType(((ForgetPwdBinding) bindingView).codeInput.getText().toString().trim(), "21");
            forgetPwdViewModel.requestSmsCode(this, new DataCallback<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean result) {
                    // submitButton stays disabled on success; the countdown re-enables it when it
                    // runs out.
                    setTimer();
                }

                // A failed request re-enables submitButton at once and shows the error.
                @Override
                public void onError(String message) {
                    ((ForgetPwdBinding) bindingView).submitButton.setEnabled(true);
                    ToastUtils.show(message);
                }
            });
        }
    }

    /**
     * 下一步
     */
    public void goNext() {
        if (validateInfo()) {
            ((ForgetPwdBinding) bindingView).sendCodeButton.setEnabled(false);

            // The first argument comes from codeInput as the phone and the second from phoneInput
            // as the code, matching the extras passed on below.
            forgetPwdViewModel.setPhoneAndCheckCode(((ForgetPwdBinding) bindingView).codeInput.getText().toString().trim(),
                    ((ForgetPwdBinding) bindingView).phoneInput.getText().toString().trim());
            forgetPwdViewModel.verifySmsCode(this, new DataCallback<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean result) {
                    ((ForgetPwdBinding) bindingView).sendCodeButton.setEnabled(true);

                    // Both trimmed values are passed on as extras after the verify call succeeds.
                    ARouter.getInstance().build("/sign/SetNewPwdActivity")
                            .withString("phone", ((ForgetPwdBinding) bindingView).codeInput.getText().toString().trim())
                            .withString("SMSCode", ((ForgetPwdBinding) bindingView).phoneInput.getText().toString().trim()).navigation();
                }

                @Override
                public void onError(String message) {
                    ((ForgetPwdBinding) bindingView).sendCodeButton.setEnabled(true);

                    ToastUtils.show(message);
                }
            });
        }
    }

    /**
     * 对界面内容进行验证(获取验证码)
     */
    public boolean validatePhone() {
        // Accepts, after trimming, exactly 11 digits starting with 1; anything else shows a toast
        // and blocks the request.
        if (!Pattern.matches("^[1]\\d{10}$", ((ForgetPwdBinding) bindingView).codeInput.getText().toString().trim())) {
            ToastUtils.show("手机号码格式不正确！");
            return false;
        }
        return true;
    }

    /**
     * 对界面内容进行验证(下一步)
     */
    public boolean validateInfo() {
        // Same phone rule as validatePhone; then the code must be non-empty and exactly six
        // characters after trimming.
        if (!Pattern.matches("^[1]\\d{10}$", ((ForgetPwdBinding) bindingView).codeInput.getText().toString().trim())) {
            ToastUtils.show("手机号码格式不正确！");
            return false;
        }
        if (((ForgetPwdBinding) bindingView).phoneInput.getText() == null || "".equals(((ForgetPwdBinding) bindingView).phoneInput.getText().toString().trim())) {
            ToastUtils.show("验证码不能为空！");
            return false;
        }else{
            // Only the length is compared here.
            if (((ForgetPwdBinding) bindingView).phoneInput.getText().toString().trim().length() != 6) {
                ToastUtils.show("验证码必须为六位数字！");
                return false;
            }
        }
        return true;
    }

    public void goBack() {
        ((ForgetPwdBinding) bindingView).toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setTimer() {
        int delay = 0;
        int period = 1000;
        timer = new Timer();
        // Delay 0 and period 1000 ms: the first tick runs at once and shows 59 s, then one tick
        // per second follows until the count reaches -1 about 60 s later.
        timer.schedule(new CountdownTask<>(this), delay, period);
    }
}
