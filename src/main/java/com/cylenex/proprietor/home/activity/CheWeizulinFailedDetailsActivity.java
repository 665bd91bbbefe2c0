/*
 * Shows the page opened when a lease query or a fee order fails. It loads no data of its own, and
 * its only action is the toolbar back button, which finishes it.
 */
package com.cylenex.proprietor.home.activity;

import android.os.Bundle;
import android.view.View;

import app.databinding.FailedDetailsBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;

/**
 * 停车位租赁查询失败界面
 */
@Route(path = "/home/CheWeizulinFailedDetailsActivity")
public class CheWeizulinFailedDetailsActivity extends BaseActivity<FailedDetailsBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLoading();
        showContentView();
        initListener();
    }

    private void initListener() {
        // Pure scroll mode leaves the refresh layout as overscroll only, with no refresh or
        // load-more.
        bindingView.mRefreshLayout.setPureScrollModeOn();
        bindingView.mToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayouyId() {
        return R.layout.activity_cheweizulin_failed_details;
    }
}
