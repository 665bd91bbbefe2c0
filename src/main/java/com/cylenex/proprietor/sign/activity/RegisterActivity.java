/*
 * Handles phone registration. A tap on the code button checks the number and requests an SMS code;
 * success starts a Timer that runs a CountdownTask every second, and that countdown drives the
 * same button. A tap on the register button validates every field, sends phone, password and code
 * through RegisterModel, stores the returned login, opens community selection and closes both this
 * screen and the login screen. EventBus and the timer are set up in onCreate or on demand and are
 * released in onDestroy.
 */
package com.cylenex.proprietor.sign.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import app.account.verify.RegisterModel;
import app.base.SpUtils;
import app.base.net.ApiClient;
import app.callback.DataCallback;
import app.databinding.RegisterBinding;
import app.ui.anim.AppContextHolder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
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

/**
 * 注册
 */
@Route(path = "/sign/RegisterActivity")
public class RegisterActivity extends BaseActivity<RegisterBinding> {


    /**
     * Bound to the main looper; onDestroy removes any pending callbacks and then nulls it.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A new Timer is created by setTimer after each successful code request; it is cancelled by
     * the countdown when it runs out or by onDestroy.
     */
    public Timer timer;
    public RegisterModel registerViewModel;

    /**
     * The phone number is read from passwordEdit; the button stays disabled from the tap until
     * either the countdown ends or the request fails.
     */
    public void getIdentifyingCode() {
        if (validatePhone()) {
            // Disabling the button before the request starts means a second tap cannot send
            // another request while this one is pending.
            bindingView.firstButton.setEnabled(false);
            registerViewModel.setPhoneAndType(bindingView.passwordEdit.getText().toString().trim(),"19");
            registerViewModel.requestSmsCode(this, new DataCallback<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean bean) {
                    setTimer();
                }

                @Override
                public void onError(String msg) {
                    // Only the failure path re-enables the button here; on success the countdown
                    // re-enables it.
                    bindingView.firstButton.setEnabled(true);
                    ToastUtils.show(msg);
                }
            });
        }
    }

    /**
     * Only installs the toolbar back listener, which plays the finish animation and then closes
     * the screen.
     */
    public void goBack() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppContextHolder.playFinishAnim(RegisterActivity.this);
                finish();
            }
        });
    }

    @Override
    public int getLayouyId() {
        return R.layout.activity_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();
        registerViewModel = new RegisterModel();
        // Without this check, greenrobot EventBus would throw if this subscriber were already
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        goBack();
        //获取验证码
        bindingView.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIdentifyingCode();
            }
        });

        //注册
        bindingView.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });

        //是否已阅读并同意用户协议
        bindingView.agreeCheckBox.setChecked(true);
        bindingView.agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bindingView.secondButton.setEnabled(isChecked);
            }
        });

        bindingView.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String webUrl = ApiClient.INSTANCE.getHOST() + "proprietorAppService/homeViewService/toStaticPage?pageType=reg";
                if (TextUtils.isEmpty(webUrl)) {
                    ToastUtils.show("链接地址为空！！！");
                    return;
                } else {
                    if (!"http".equals(webUrl.substring(0, 4))) {
                        webUrl = "http://" + webUrl;
                    }
                    ARouter.getInstance().build("/service/BrowserActivity")
                            .withString("webUrl",webUrl)
                            .withString("webFrom","RegisterActivity")
                            .navigation();
                }
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅事件
    public void onMessageEvent(NetUtils.CtrlMessage message) {
        // Another screen closes this one by posting a CtrlMessage with this ctrl value.
        if ("finishRegisterActivity".equals(message.ctrl)) {
            finish();
        }
    }

    // 设置定时器
    public void setTimer() {
        timer = new Timer();
        // A delay of 0 makes the first countdown step run at once; after that it runs every 1000
        // ms.
        timer.schedule(new CountdownTask<>(this), 0, 1000);
    }

    /**
     * The trimmed phone must be non-empty and match 1 followed by exactly 10 digits: "13800000000"
     * passes, while "23800000000" or a 10-digit number fails. Each failure shows its own toast.
     */
    public boolean validatePhone() {
        if (TextUtils.isEmpty(bindingView.passwordEdit.getText().toString().trim())) {
            ToastUtils.show("请输入手机号码");
            return false;
        } else if (!Pattern.matches("^[1]\\d{10}$", bindingView.passwordEdit.getText().toString().trim())) {
            ToastUtils.show("手机号码格式不正确");
            return false;
        }
        return true;
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and returns false.
     * Judging by the messages, passwordEdit holds the phone, codeEdit and nameEdit hold the
     * password and its confirmation, and phoneEdit holds the SMS code.
     */
    public boolean validateInfo() {
        if (!bindingView.agreeCheckBox.isChecked()) {
            ToastUtils.show("请先阅读并同意用户服务协议！");
            return false;
        } else if (!Pattern.matches("^[1]\\d{10}$", bindingView.passwordEdit.getText().toString().trim())) {
            ToastUtils.show("手机号码格式不正确！");
            return false;
        }else if (!Pattern.matches("^[0-9A-Za-z]{6,16}$", bindingView.codeEdit.getText().toString().trim())) {
            ToastUtils.show("密码必须为6-16位的英文或数字！");
            return false;
        }
        else if (!Pattern.matches("^[0-9A-Za-z]{6,16}$", bindingView.nameEdit.getText().toString().trim())) {
            ToastUtils.show("密码必须为6-16位的英文或数字！");
            return false;
        } else if (bindingView.phoneEdit.getText() == null || "".equals(bindingView.phoneEdit.getText().toString().trim())) {
            ToastUtils.show("验证码不能为空！");
            return false;
        } else if (bindingView.phoneEdit.getText().toString().trim().length() != 6) {
            ToastUtils.show("验证码必须为6位数字！");
            return false;
        } else if (!bindingView.codeEdit.getText().toString().trim().equals(bindingView.nameEdit.getText().toString().trim())) {
            ToastUtils.show("新密码和确认密码不一致！");
            return false;
        } else if (!bindingView.agreeCheckBox.isChecked()) {
            ToastUtils.show("请阅读并同意《示例用户服务协议》");
            return false;
        }
        return true;
    }

    public void register() {
        if (!validateInfo()) {
            return;
        }
        // The request is refused when the trimmed password is the same as the trimmed phone
        // number.
        if (bindingView.passwordEdit.getText().toString().trim().equals(bindingView.codeEdit.getText().toString().trim())) {
            ToastUtils.show("密码不得和手机号相同！");
            return;
        }
        //正在提交显示提示框
        showProgress("正在提交...");
        bindingView.secondButton.setEnabled(false);

        registerViewModel.setRegisterData(bindingView.passwordEdit.getText().toString().trim(),
                bindingView.codeEdit.getText().toString().trim(),
                bindingView.phoneEdit.getText().toString().trim());
        registerViewModel.registerUser(this, new DataCallback<LoginInfoBean>() {
            @Override
            public void onSuccess(LoginInfoBean bean) {
                dismissProgress();
                bindingView.secondButton.setEnabled(true);
                // The login is saved first because the next line reads the mobile number back out
                // of LoginInfoManager.
                LoginInfoManager.getInstance().saveLoginInfo(bean);
                SpUtils.getInstance(App.getContext()).putString("lastPhone", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile());
                ARouter.getInstance().build("/sign/SelectCommunityActivity")
                        .withString("activityType", "RegisterActivity")
                        .navigation();
                // Tells the login screen to close, so that after navigation only the community
                // selection screen remains in this flow.
                EventBus.getDefault().post(new NetUtils.CtrlMessage("finishLoginActivity", ""));
                finish();
            }

            @Override
            public void onError(String msg) {
                dismissProgress();
                bindingView.secondButton.setEnabled(true);
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Cancelling the timer here stops any further countdown steps after the screen is gone, and
     * clearing the handler drops anything still queued on it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
