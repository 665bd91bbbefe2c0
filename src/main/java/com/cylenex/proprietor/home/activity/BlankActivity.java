/*
 * Shows an empty placeholder screen reachable at /home/BlankActivity that loads no data. Its only
 * behaviour is closing itself from the toolbar back button.
 */
package com.cylenex.proprietor.home.activity;

import android.os.Bundle;
import android.view.View;

import app.databinding.BlankActivityBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;

/**
 * 空白页面
 */
@Route(path = "/home/BlankActivity")
public class BlankActivity extends BaseActivity<BlankActivityBinding> {
    @Override
    public int getLayouyId() {
        return R.layout.activity_blank;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showContentView and the listener are set up right after the base creation, since the
        // layout bound by super.onCreate is needed first.
        showContentView();
        initListener();
    }

    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
