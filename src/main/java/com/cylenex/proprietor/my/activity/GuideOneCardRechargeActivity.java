/*
 * Shows a recharge guide page. Its back arrow finishes the page, and its next button opens the
 * card-voucher screen through the router and then finishes.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.GuideOneCardRechargeBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;

@Route(path = "/my/GuideOneCardRechargeActivity")
public class GuideOneCardRechargeActivity extends BaseActivity<GuideOneCardRechargeBinding> {

    public Button btn_next;

    @Override
    public int getLayouyId() {
        return R.layout.activity_guideonecardrecharge;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showContentView();

        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Looked up with findViewById rather than through bindingView; the id must exist in this
        // layout, since a null result would throw on the next line.
        btn_next = (Button) findViewById(R.id.btn_next);

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/my/MyCardVoucherActivity").navigation();
                // Finishing after navigating removes the guide from the back stack, so pressing
                // back on the voucher screen skips it.
                finish();
            }
        });

    }

}
