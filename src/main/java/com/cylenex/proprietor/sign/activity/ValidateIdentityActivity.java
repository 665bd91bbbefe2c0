/*
 * Lets a user verify their identity for a room in one of two modes, chosen by validateType.
 * Aid-register mode shows phone, code and name fields with a bottom button. Member-check mode
 * shows only the name field and submits from the toolbar's right text. onCreate injects the route
 * extras, builds a MemberModel over the view binding, registers with EventBus, then wires the back
 * button and the mode's views. A submit validates the input, disables its trigger and sends the
 * request through MemberModel. On success it writes the returned room info into the saved login
 * info and then leaves the screen. On error it re-enables the trigger and shows the message.
 */
package com.cylenex.proprietor.sign.activity;

import android.os.Bundle;
import android.view.View;

import com.cylenex.proprietor.config.ScanFlags;
import app.account.verify.MemberModel;
import app.callback.DataCallback;
import app.databinding.ValidateIdentityBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ValidateResultBean;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import jiguang.chat.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/sign/ValidateIdentityActivity")
public class ValidateIdentityActivity extends BaseActivity<ValidateIdentityBinding> {
    /**
     * Receives the request data through setAidRegisterData or setMemberCheckData before
     * registerAid or checkMember is called on it. It is built from this activity and its binding.
     */
    public MemberModel validateIdentityViewModel;
    @Autowired
    public String comId;
    @Autowired
    public String roomId;
    @Autowired
    public String userId;
    @Autowired
    public String type;
    /**
     * initView and validateInfo call equals on this value directly, so the route must supply it. A
     * value matching neither ScanFlags constant sets no submit listener, and validateInfo returns
     * false for it.
     */
    @Autowired
    public String validateType;//认证方式

    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_validate_identity;
    }


    /**
     * The back arrow only closes the screen; nothing is sent back.
     */
    public void goBack() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ValidateIdentityActivity.this.finish();
            }
        });
    }

    public void initView() {
        // Aid-register mode: all three fields and the bottom button are shown, and the toolbar's
        // right text is hidden.
        if (validateType.equals(ScanFlags.VALIDATE_TYPE_AID_REGISTER)) {
            bindingView.toolBar.setRightTextViewVisible(false);
            bindingView.nameEdit.setVisibility(View.VISIBLE);
            bindingView.codeEdit.setVisibility(View.VISIBLE);
            bindingView.phoneEdit.setVisibility(View.VISIBLE);
            bindingView.submitButton.setVisibility(View.VISIBLE);
            bindingView.submitButton.setText("下一步");
            bindingView.submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (validateInfo()) {
                        requestAidRegister();
                    }
                }
            });
        } else if (validateType.equals(ScanFlags.VALIDATE_TYPE_MEMBER_CHECK)) {
            //用户自己认证
            bindingView.nameEdit.setVisibility(View.VISIBLE);
            // Member-check mode hides the code and phone fields and the bottom button, because the
            // toolbar's right text does the submitting here.
            bindingView.codeEdit.setVisibility(View.GONE);
            bindingView.phoneEdit.setVisibility(View.GONE);
            bindingView.submitButton.setVisibility(View.GONE);
            bindingView.toolBar.setRightTextViewVisible(true);
            bindingView.toolBar.setRightTextViewColor(getResources().getColor(R.color.colorPrimary));
            bindingView.toolBar.setRightText("提交");
            bindingView.toolBar.setRightTextViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (validateInfo()) {
                        requestMemberCheck();
                    }

                }
            });

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first so that comId, roomId, userId, type and validateType are set before initView
        // and the later requests read them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        validateIdentityViewModel = new MemberModel(this, bindingView);
        // EventBus throws if the same subscriber registers twice, so the check keeps a second call
        // harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        goBack();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage event) {
        // The constant comes first so a null ctrl simply doesn't match.
        if ("finishValidateIdentityActivity".equals(event.ctrl)) {
            ValidateIdentityActivity.this.finish();
        }
    }

    //申请认证
    public void requestAidRegister() {
        // Blocks repeat taps while the request is pending. Both callbacks turn the button back on.
        bindingView.submitButton.setEnabled(false);
        // Read before the request is sent and later posted as userPhone in the success event.
        final String userPhone = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile();
        // The order here is phone, code, name, then userId, type, comId, roomId.
        // setMemberCheckData below takes a different order.
        validateIdentityViewModel.setAidRegisterData(
                bindingView.phoneEdit.getText().toString().trim(),
                bindingView.codeEdit.getText().toString().trim(),
                bindingView.nameEdit.getText().toString().trim(),
                userId,
                type,
                comId,
                roomId
        );
        validateIdentityViewModel.registerAid(this, new DataCallback<ValidateResultBean>() {
            @Override
            public void onSuccess(ValidateResultBean data) {
                bindingView.submitButton.setEnabled(true);
                LoginInfoBean loginInfoBean = LoginInfoManager.getInstance().getLoginInfo();
                // Copies the verified room's community id, name, private URL, room and room status
                // into the login info, then saves it so the rest of the app sees the new default
                // room.
                loginInfoBean.getResult().setDefaultCommunityId(data.getResult().getRoomInfo().getComId());
                loginInfoBean.getResult().setDefaultCommunityName(data.getResult().getRoomInfo().getComName());
                loginInfoBean.getResult().setDefaultPrivateUrl(data.getResult().getRoomInfo().getPrivateUrl());
                loginInfoBean.getResult().getUser().setDefaultRoom(data.getResult().getRoomInfo());
                loginInfoBean.getResult().getUser().setRoomStatus(data.getResult().getRoomInfo().getRoomStatus());
                LoginInfoManager.getInstance().saveLoginInfo(loginInfoBean);

                // Tells subscribers with a CtrlMessage tagged "ValidateIdentityActivity" that
                // carries validateResult 5, then closes this screen.
                Map<String, Object> params = new HashMap<>();
                params.put("yeZhuPhone", bindingView.phoneEdit.getText().toString().trim());
                params.put("userPhone", userPhone);
                params.put("type", type);
                params.put("validateResult", 5);
                EventBus.getDefault().post(new NetUtils.CtrlMessage("ValidateIdentityActivity", params));
                ValidateIdentityActivity.this.finish();//结束此ValidateIdentityActivity

            }

            @Override
            public void onError(String info) {
                bindingView.submitButton.setEnabled(true);
                ToastUtils.show(info);
            }
        });

    }

    //用户自己认证
    public void requestMemberCheck() {
        // Same guard as the bottom button, applied to the toolbar text that submits in this mode.
        bindingView.toolBar.getRightTextView().setEnabled(false);
        final String userPhone = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile();
        validateIdentityViewModel.setMemberCheckData(
                type,
                userId,
                roomId,
                comId,
                bindingView.nameEdit.getText().toString().trim()
        );
        validateIdentityViewModel.checkMember(this, new DataCallback<ValidateResultBean>() {
            @Override
            public void onSuccess(ValidateResultBean data) {
                bindingView.toolBar.getRightTextView().setEnabled(true);
                LoginInfoBean loginInfoBean = LoginInfoManager.getInstance().getLoginInfo();
                loginInfoBean.getResult().setDefaultCommunityId(data.getResult().getRoomInfo().getComId());
                loginInfoBean.getResult().setDefaultCommunityName(data.getResult().getRoomInfo().getComName());
                loginInfoBean.getResult().setDefaultPrivateUrl(data.getResult().getRoomInfo().getPrivateUrl());
                loginInfoBean.getResult().getUser().setRoomStatus(data.getResult().getRoomInfo().getRoomStatus());
                loginInfoBean.getResult().getUser().setDefaultRoom(data.getResult().getRoomInfo());
                LoginInfoManager.getInstance().saveLoginInfo(loginInfoBean);

                // Opens the result page with validateResult 4 but does not finish this screen. It
                // stays until the user goes back or a "finishValidateIdentityActivity" event
                // arrives.
                ARouter.getInstance().build("/sign/ValidateResultActivity")
                        .withString("userName", bindingView.nameEdit.getText().toString().trim())
                        .withString("type", type)
                        .withString("userPhone", userPhone).withInt("validateResult", 4).navigation();
            }

            @Override
            public void onError(String info) {
                bindingView.toolBar.getRightTextView().setEnabled(true);
                ToastUtils.show(info);
            }
        });
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns false. In aid mode the
     * trimmed phone must be 1 followed by exactly ten digits: "13812345678" passes, while
     * "1381234567" and "23812345678" fail. Then the code field and the name field must each be
     * non-empty after trimming.
     */
    public boolean validateInfo() {
        if (validateType.equals(ScanFlags.VALIDATE_TYPE_AID_REGISTER)) {
            if (!Pattern.matches("^[1]\\d{10}$", bindingView.phoneEdit.getText().toString().trim())) {
                ToastUtils.show("手机号码格式不正确！");
                return false;

            } else if (bindingView.codeEdit.getText() == null
                    || bindingView.codeEdit.getText().toString().trim().equals("")) {
                ToastUtils.show("业主姓名不能为空！");
                return false;

            } else if (bindingView.nameEdit.getText() == null
                    || bindingView.nameEdit.getText().toString().trim().equals("")) {
                ToastUtils.show("用户姓名不能为空！");
                return false;
            } else {
                return true;
            }
        } else if (validateType.equals(ScanFlags.VALIDATE_TYPE_MEMBER_CHECK)) {
            if (bindingView.nameEdit.getText() == null
                    || bindingView.nameEdit.getText().toString().trim().equals("")) {
                ToastUtils.show("姓名不能为空！");
                return false;
            } else {
                return true;
            }

        }
        // Reached only for a validateType matching neither mode, so nothing is submitted.
        return false;

    }
}
