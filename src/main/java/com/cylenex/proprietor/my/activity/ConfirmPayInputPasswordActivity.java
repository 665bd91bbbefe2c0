/*
 * Asks for the payment password and returns it to the calling activity only when it matches the
 * stored one. The input is run through PasswordEncryptor.encrypt, and the result is compared with
 * the pwd held for the logged-in user in LoginInfoManager. An empty input and a mismatch each show
 * a toast and keep the screen open. A match sets RESULT_OK with the plain input in the "password"
 * extra and finishes. Closing through the toolbar's back action finishes without setting a result,
 * so by Android's default the caller gets RESULT_CANCELED.
 */
package com.cylenex.proprietor.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.InputPasswordBinding;
import app.util.crypto.PasswordEncryptor;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.yasinframe.entity.LoginInfoManager;

@Route(path = "/my/ConfirmPayInputPasswordActivity")
public class ConfirmPayInputPasswordActivity extends BaseActivity<InputPasswordBinding> {
    @Override
    public int getLayouyId() {
        return R.layout.activity_confirm_pay_inputpasswprd;
    }

    @Override
    public void initData() {
        ((InputPasswordBinding) bindingView).toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((InputPasswordBinding) bindingView).button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(((InputPasswordBinding) bindingView).passwordInput.getText().toString())) {
                    ToastUtils.show("请输入您的支付密码");
                } else if (!PasswordEncryptor.encrypt(((InputPasswordBinding) bindingView).passwordInput.getText().toString()).equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getPwd())) {
                    ToastUtils.show("支付密码错误，请重新输入");
                } else {
                    // The caller receives the text exactly as typed, not its encrypted form.
                    setResult(RESULT_OK, new Intent().putExtra("password", ((InputPasswordBinding) bindingView).passwordInput.getText().toString()));
                    finish();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
