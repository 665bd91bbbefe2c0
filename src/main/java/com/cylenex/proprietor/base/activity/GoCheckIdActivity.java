/*
 * Prompt screen registered at the path in @Route whose action button chooses a next screen from
 * the stored login state. A missing login or user leads to the login prompt. A user without a
 * default room goes to community selection; otherwise the room status string picks the result
 * screen, no screen, or community selection. The activity finishes after every choice.
 */
package com.cylenex.proprietor.base.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.CheckIdBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.yasinframe.entity.LoginInfoManager;

@Route(path = "/base/GoCheckIdActivity")
public class GoCheckIdActivity extends BaseActivity<CheckIdBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();
        initListener();

    }

    @Override
    public int getLayouyId() {
        return R.layout.activity_go_check_id;
    }

    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindingView.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Short-circuit order matters: the null login info check must come first so
                // getResult() is only called on a present value.
                if (LoginInfoManager.getInstance().getLoginInfo() == null || LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                    ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                } else {
                    // The activityType extra passes this class's name to the next screen.
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) { //没有默认房间
                        ARouter.getInstance().build("/sign/SelectCommunityActivity").withString("activityType","GoCheckIdActivity").navigation();
                    } else {
                        // Status codes are compared as strings with the literal first, so a null
                        // status fails every check and falls to the final else.
                        if ("2".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                            // Status "2" opens the result screen with result 2, the user's mobile
                            // and the room's xgjMobile.
                            ARouter.getInstance().build("/sign/ValidateResultActivity").withInt("validateResult", 2)
                                    .withString("yeZhuPhone",LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile())
                                    .withString("xgjMobile",LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getXgjMobile())
                                    .navigation();
                        } else if ("3".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                            // Status "3" opens the same result screen with result 4, the user's
                            // name and mobile and the caller tag.
                            ARouter.getInstance().build("/sign/ValidateResultActivity").withInt("validateResult", 4).
                                    withString("userName", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getName())
                                    .withString("userPhone", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile())
                                    .withString("activityType","GoCheckIdActivity")
                                    .navigation();
                        } else if ("5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())){
                            //什么都不做
                        } else {
                            // Any other status, including null, goes to community selection like a
                            // missing default room.
                            ARouter.getInstance().build("/sign/SelectCommunityActivity").withString("activityType","GoCheckIdActivity").navigation();
                        }

                    }
                }
                // Runs on every branch, including status "5", where no new screen opens and the
                // user simply returns to the previous one.
                finish();

            }
        });
    }

}
