/*
 * Displays a visitor's name, phone and plate, all received as routed extras, together with a
 * routed pass string. onCreate first injects the extras and builds the base content view. It then
 * re-reads hasDoorBean as a Serializable extra and requests runtime permissions on Android 6.0 and
 * later. Finally it wires the back button and fills the visitor views. Activity results are also
 * forwarded to UMShareAPI.
 */
package com.cylenex.proprietor.home.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.ActivityGenerateVisitorQrcodeBinding;

import com.umeng.socialize.UMShareAPI;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.HasDoorBean;

/**
 * 生成访客二维码
 */
@Route(path = "/home/GenerateVisitorQRCodeActivity")
public class GenerateVisitorQRCodeActivity extends BaseActivity<ActivityGenerateVisitorQrcodeBinding> {

    @Autowired
    public String visitorName;//访客名称
    @Autowired
    public String visitorMobile;//访客电话
    @Autowired
    public long visitorStartTime;
    @Autowired
    public long visitorEndTime;
    @Autowired
    public String visitorPlate;//访客车牌号

    @Override
    public int getLayouyId() {
        return R.layout.activity_generate_visitor_qrcode;
    }

    @Autowired
    public HasDoorBean hasDoorBean;
    @Autowired
    public String pass;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the UMShareAPI instance as well, so any flow it started can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection fills the @Autowired fields from the Intent, so it must come before
        // initListener and initVisitorData, which read them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        // Overwrites whatever injection parsed with the Serializable extra under the same key. The
        // result is null when that extra is absent.
        hasDoorBean = (HasDoorBean) getIntent().getSerializableExtra("hasDoorBean");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request is asynchronous, so the rest of onCreate runs before the user answers.
            // Results arrive under request code 123.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_LOGS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW,
                    Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.WRITE_APN_SETTINGS}, 123);
        }
        initListener();
        initVisitorData();
    }

    //初始化联系人信息数据
    public void initVisitorData() {
        bindingView.textView5.setText(visitorName);
        bindingView.textView6.setText(visitorMobile);
        // A blank or whitespace-only plate hides textView1 and textView2, and so does a plate that
        // is neither 7 nor 8 characters long (the length check counts any surrounding spaces). A
        // 7-character plate gets the blue background and an 8-character one the green. Both get a
        // dot inserted after the second character.
        if (TextUtils.isEmpty(visitorPlate.trim())) {
            bindingView.textView1.setText("");
            bindingView.textView1.setVisibility(View.GONE);
            bindingView.textView2.setVisibility(View.GONE);
        } else if (visitorPlate.length() == 7) {
            // For example, "AB12345" becomes "AB·12345". The formatted value is written back to
            // visitorPlate, so a second call would see 8 characters and pick the green background.
            visitorPlate = visitorPlate.substring(0, 2) + "·" + visitorPlate.substring(2, visitorPlate.length());
            bindingView.textView1.setText(visitorPlate);
            bindingView.textView1.setBackground(getResources().getDrawable(R.drawable.icon_car_num_blue));
            bindingView.textView1.setVisibility(View.VISIBLE);
            bindingView.textView2.setVisibility(View.VISIBLE);
        } else if (visitorPlate.length() == 8) {
            visitorPlate = visitorPlate.substring(0, 2) + "·" + visitorPlate.substring(2, visitorPlate.length());
            bindingView.textView1.setText(visitorPlate);
            bindingView.textView1.setBackground(getResources().getDrawable(R.drawable.icon_car_num_green));
            bindingView.textView1.setVisibility(View.VISIBLE);
            bindingView.textView2.setVisibility(View.VISIBLE);
        } else {
            bindingView.textView1.setText("");
            bindingView.textView1.setVisibility(View.GONE);
            bindingView.textView2.setVisibility(View.GONE);
        }
    }

    public void initListener() {

        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // pass is null when the extra is absent, and TextView then shows empty text.
        bindingView.textView3.setText(pass);

    }
}
