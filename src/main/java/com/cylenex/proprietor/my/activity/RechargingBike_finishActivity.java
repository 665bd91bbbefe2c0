/*
 * Final screen of the charging flow; its only behaviour is closing itself when the close icon is
 * tapped.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.ChargingBikeFinishBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;

@Route(path = "/my/RechargingBike_finishActivity")
public class RechargingBike_finishActivity extends BaseActivity<ChargingBikeFinishBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();
        // Tapping the close icon finishes this screen and goes back to the previous one on the
        // stack.
        bindingView.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayouyId() {
        return R.layout.activity_charging_bike_finish;
    }
}
