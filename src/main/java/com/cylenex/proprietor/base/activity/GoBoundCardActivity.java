/*
 * Prompt screen registered with ARouter at the path in @Route and laid out with
 * activity_go_bound_card. The back button finishes it, and the submit button opens the bank card
 * route and then finishes, so the prompt does not stay under the next screen.
 */
package com.cylenex.proprietor.base.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.BoundCardBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;

@Route(path = "/base/GoBoundCardActivity")
public class GoBoundCardActivity extends BaseActivity<BoundCardBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();
        // Listeners are attached after super.onCreate, which is where bindingView must already be
        // set for these field reads.
        initListener();

    }

    @Override
    public int getLayouyId() {
        return R.layout.activity_go_bound_card;
    }

    public void initListener() {
        bindingView.mToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindingView.mSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/my/MyBankCardActivity").navigation();
                // Finishing right after navigation means pressing back on the card screen skips
                // this prompt.
                finish();
            }
        });
    }

}
