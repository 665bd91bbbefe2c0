/*
 * A plain help screen. It hands its layout id to BaseActivity through getLayouyId, and after the
 * base onCreate it makes the toolbar back arrow in the generated binding finish the screen.
 */
package com.cylenex.proprietor.home.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.YunduijiangHelpBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;

/**
 * 云对讲使用帮助
 */
@Route(path = "/home/YunDuiJiangHelpActivity")
public class YunDuiJiangHelpActivity extends BaseActivity<YunduijiangHelpBinding> {
    @Override
    public int getLayouyId() {
        return R.layout.activity_yunduijiang_help;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
