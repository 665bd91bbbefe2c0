/*
 * Lets the user set a new password for the phone and SMSCode passed in as Intent extras. The
 * button runs submit, which first validates both inputs locally and then refuses a password equal
 * to the phone number. It then hands phone, code and password to PasswordResetModel and routes to
 * login on success. EventBus lets another screen close this one.
 */
package com.cylenex.proprietor.sign.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.SetNewPwdBinding;
import app.account.verify.PasswordResetModel;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.Jchat.pickerimage.utils.ScreenUtil;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.callback.DataCallback;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/sign/SetNewPwdActivity")
public class SetNewPwdActivity extends BaseActivity<SetNewPwdBinding>  {

    @Autowired
    public String phone;
    @Autowired
    public String SMSCode;
    public PasswordResetModel forgetPwdViewModel;

    @Override public int getLayouyId() {
        return R.layout.activity_set_new_pwd;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetNewPwdActivity.this.finish();
            }
        });
        showContentView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        forgetPwdViewModel = new PasswordResetModel();
        bindingView.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // The submit button gets a bottom-left to top-right gradient between the two given colors,
        // with 5dp corners converted to pixels for the screen density.
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setOrientation(GradientDrawable.Orientation.BL_TR);
        gd.setCornerRadius(ScreenUtil.dip2px(5));
        gd.setColors(new int[]{Color.parseColor("#FC723F"), Color.parseColor("#FF3C00")});
        bindingView.button.setBackground(gd);
    }
    @Override public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage ctrlMessage) {
        if ("finishSetNewPwdActivity".equals(ctrlMessage.ctrl)) {
            finish();
        }
    }

    public void submit() {
        if (!validateInfo()) {
            return;
        }
        // Compares the trimmed second field with phone, so a password equal to the number is
        // refused only after the format checks have passed.
        if (bindingView.secondInput.getText().toString().trim().equals(phone)) {
            ToastUtils.show("密码不得和手机号相同！");
            return;
        }
            // The button stays disabled until the request answers, which blocks duplicate submits;
            // both callbacks enable it again.
            bindingView.button.setEnabled(false);
            // Sends the trimmed second field as the new password; validateInfo has already made
            // sure it matches the first.
            forgetPwdViewModel.setPasswordData(phone, SMSCode, bindingView.secondInput.getText().toString().trim());
            forgetPwdViewModel.resetPassword(SetNewPwdActivity.this, new DataCallback<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean bean) {
                    bindingView.button.setEnabled(true);
                    ToastUtils.show(bean.getMsg());
                    // Shows the server message and opens the login screen. This activity stays
                    // open unless a matching EventBus message closes it.
                    ARouter.getInstance().build("/sign/LoginActivity").navigation();
                }

                @Override
                public void onError(String error) {
                    bindingView.button.setEnabled(true);
                    ToastUtils.show(error);
                }
            });
    }

    /*校验输入信息*/
    public boolean validateInfo() {
        // Each field must be 6 to 16 ASCII letters or digits after trimming. For example, "abc123"
        // passes, while "abc12" (5 characters) and "abc_123" fail. The second field is checked
        // first, and the first failing check shows its toast and stops.
        if(!Pattern.matches("^[0-9A-Za-z]{6,16}$",bindingView.secondInput.getText().toString().trim())){
            ToastUtils.show("密码必须为6-16位的英文或数字！");
            return false;
        }
        if(!Pattern.matches("^[0-9A-Za-z]{6,16}$",bindingView.firstInput.getText().toString().trim())){
            ToastUtils.show("密码必须为6-16位的英文或数字！");
            return false;
        }
        // Equality is checked last, so a mismatch is reported only once both fields have a valid
        // format.
        if (!bindingView.secondInput.getText().toString().trim().equals(bindingView.firstInput.getText().toString().trim())) {
            ToastUtils.show("新密码和确认密码不一致!");
            return false;
        }
        return true;
    }

}
