/*
 * Change-password screen for the logged-in user. validateInfo checks all three fields' format,
 * then the typed current password against the stored one, then that the new and confirmation
 * entries match. modifyPassword also rejects a new password equal to the stored mobile. It then
 * sends through PasswordChangeModel and, on success, clears state and logs out. By the validation
 * messages, confirmPasswordEdit holds the current password and oldPasswordEdit the confirmation.
 */
package com.cylenex.proprietor.sign.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.ModifyPasswordBinding;
import app.account.verify.PasswordChangeModel;
import app.callback.DataCallback;
import app.charge.api.UserProfileRepository;
import app.ui.anim.AppContextHolder;
import app.util.crypto.PasswordEncryptor;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/******************************************
 * 类名称：修改登录密码
 ******************************************/
@Route(path = "/sign/ModifyPasswordActivity")
public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordBinding> {

    public UserProfileRepository userProfileRepository = new UserProfileRepository();
    public PasswordChangeModel modifyPasswordViewModel;

    @Override
    public int getLayouyId() {
        return R.layout.activity_modify_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showContentView();

        if (!EventBus.getDefault().isRegistered(ModifyPasswordActivity.this)) {
            EventBus.getDefault().register(ModifyPasswordActivity.this);
        }

        // Built from this activity and the binding, after the content view is shown.
        modifyPasswordViewModel = new PasswordChangeModel(this, bindingView);

        goBack();

        bindingView.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyPassword();
            }
        });

    }

    public void modifyPassword() {
        if (validateInfo()) {
            // The stored login info must exist here; the chain of getters assumes a logged-in
            // session.
            if (bindingView.newPasswordEdit.getText().toString().trim().equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile())) {
                ToastUtils.show("密码不得和手机号相同！");
                return;
            }
            // Disabled until one of the callbacks below re-enables it, so the request cannot be
            // sent twice.
            bindingView.submitButton.setEnabled(false);
            String uid = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId();
            // Argument order is user id, current password (from confirmPasswordEdit), then the new
            // password.
            modifyPasswordViewModel.setPasswords(uid, bindingView.confirmPasswordEdit.getText().toString().trim(),
                    bindingView.newPasswordEdit.getText().toString().trim());
            modifyPasswordViewModel.updatePassword(ModifyPasswordActivity.this, new DataCallback<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean result) {
                    bindingView.submitButton.setEnabled(true);
                    ToastUtils.show(result.getMsg());
                    // After a change the session is ended: the context holder is cleared first,
                    // then the app logs out.
                    AppContextHolder.clear(ModifyPasswordActivity.this);
                    App.getInstance().logout();
                }

                @Override
                public void onError(String errorMessage) {
                    bindingView.submitButton.setEnabled(true);
                    ToastUtils.show(errorMessage);
                }
            });
        }
    }

    public boolean validateInfo() {
        // Checks run in order and stop at the first failure, each with its own toast: formats of
        // current, new and confirmation, then the current password, then new equal to
        // confirmation.
        String oldPassWord = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getPwd();
        if (!Pattern.matches("^[0-9A-Za-z]{6,16}$", bindingView.confirmPasswordEdit.getText().toString().trim())) {
            ToastUtils.show("老密码必须为6-16位的英文或数字！");
            return false;
        }
        if (!Pattern.matches("^[0-9A-Za-z]{6,16}$", bindingView.newPasswordEdit.getText().toString().trim())) {
            ToastUtils.show("新密码必须为6-16位的英文或数字！");
            return false;
        }
        if (!Pattern.matches("^[0-9A-Za-z]{6,16}$", bindingView.oldPasswordEdit.getText().toString().trim())) {
            ToastUtils.show("确认密码必须为6-16位的英文或数字！");
            return false;
        }
        // The typed current password is run through PasswordEncryptor and must equal the stored
        // value string for string.
        if (!PasswordEncryptor.encrypt(bindingView.confirmPasswordEdit.getText().toString().trim()).equals(oldPassWord)) {
            ToastUtils.show("原密码错误，请输入正确的密码!");
            return false;
        }
        if (!bindingView.newPasswordEdit.getText().toString().trim().equals(bindingView.oldPasswordEdit.getText().toString().trim())) {
            ToastUtils.show("新密码和确认密码不一致!");
            return false;
        }
        return true;
    }

    public void goBack() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so a destroyed activity stops receiving events.
        if (EventBus.getDefault().isRegistered(ModifyPasswordActivity.this)) {
            EventBus.getDefault().unregister(ModifyPasswordActivity.this);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage ctrlMessage) {
        super.onMessageEvent(ctrlMessage);
        // A "finishModifyPasswordActivity" control message closes this screen.
        if ("finishModifyPasswordActivity".equals(ctrlMessage.ctrl)) {
            this.finish();
        }
    }
}
