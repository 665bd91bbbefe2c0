/*
 * Displays a fixed success screen after a wallet recharge; its only behaviour is that initData
 * makes the toolbar back button finish the activity.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;

import app.databinding.WalletRechargeSuccessBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;

@Route(path = "/my/WalletRechargeSuccessActivity")
public class WalletRechargeSuccessActivity extends BaseActivity<WalletRechargeSuccessBinding> {

    /**
     * Layout bound to WalletRechargeSuccessBinding, whose toolBar initData uses.
     */
    @Override
    public int getLayouyId() {
        return R.layout.activity_wallet_rechargesuccess;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();
    }

    @Override
    public void initData() {
        ((WalletRechargeSuccessBinding) bindingView).toolBar.setBackOnClickListener(view -> {
            finish();
        });


    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }


}
