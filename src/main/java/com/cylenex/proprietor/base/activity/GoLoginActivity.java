/*
 * Prompt screen registered at the path in @Route and laid out with activity_go_login. Its back
 * button finishes it, and its login button opens the login route and then finishes, so the prompt
 * is not left beneath the login screen.
 */
package com.cylenex.proprietor.base.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.GoLoginBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;

@Route(path = "/base/GoLoginActivity")
public class GoLoginActivity extends BaseActivity<GoLoginBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();
        // Listeners are attached after super.onCreate so the binding fields they read are already
        // set.
        initListener();

    }

    @Override
    public int getLayouyId() {
        return R.layout.activity_go_login;
    }

    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindingView.goLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates first, then finishes, so back from the login screen returns past this
                // prompt.
                ARouter.getInstance().build("/sign/LoginActivity").navigation();
                finish();
            }
        });

    }

}
