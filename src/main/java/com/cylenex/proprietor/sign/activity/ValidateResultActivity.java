/*
 * Shows the outcome of identity verification for the result code it receives through ARouter
 * extras. onCreate injects the extras, registers with EventBus and calls initView, and initView
 * draws the screen from the current fields. An EventBus message can replace the fields and call
 * initView again on the same screen. goHome closes the other verification screens by posting
 * finish messages, and onDestroy always posts a refresh for the house screen.
 */
package com.cylenex.proprietor.sign.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.account.verify.ActivityBinder;
import app.databinding.ActivityValidateResultBinding;
import app.manager.AccountManager;
import app.ui.anim.AppContextHolder;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.config.ScanFlags;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Result of the identity verification, shown for the result code it is given:
 * 1 owner verified, 2 owner waiting for the property's check (115), 3 family member or tenant of a room
 * without a verified owner (107), 4 member check sent, waiting for the owner, 5 owner's details sent
 * (posted by ValidateIdentityActivity while this screen shows 3).
 */
@Route(path = "/sign/ValidateResultActivity")
public class ValidateResultActivity extends BaseActivity<ActivityValidateResultBinding> {

    public ActivityBinder activityBinder;

    @Autowired
    public int validateResult;
    @Autowired
    public String yeZhuPhone;
    @Autowired
    public String xgjMobile;
    @Autowired
    public String userName;
    @Autowired
    public String userPhone;
    @Autowired
    public String userId;
    @Autowired
    public String comId;
    @Autowired
    public String roomId;
    @Autowired
    public String type;

    @Override
    public int getLayouyId() {
        return R.layout.activity_validate_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before anything else in onCreate, so validateResult and the other extras
        // are set before initView reads them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        activityBinder = new ActivityBinder(this, bindingView);
        // Guards against registering twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bindingView.toolBar.setTitle("身份验证");
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The house screen reloads its rooms once the verification is left.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("ValidateResultActivity", "refreshMyHouseActivity"));
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * ValidateIdentityActivity posts the owner's details it sent (aid register) with result 5 and closes;
     * this screen, below it with result 3, then shows that result.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage ctrlMessage) {
        // The map has to carry validateResult as an Integer. If that key is missing, unboxing null
        // throws a NullPointerException.
        if ("ValidateIdentityActivity".equals(ctrlMessage.ctrl) && ctrlMessage.message instanceof Map) {
            Map<?, ?> params = (Map<?, ?>) ctrlMessage.message;
            // Only these four fields are replaced; userName, userId, comId, roomId and xgjMobile
            // keep the values from the intent.
            yeZhuPhone = (String) params.get("yeZhuPhone");
            userPhone = (String) params.get("userPhone");
            type = (String) params.get("type");
            validateResult = (Integer) params.get("validateResult");
            initView();
        } else if ("finishValidateResultActivity".equals(ctrlMessage.ctrl)) {
            // Lets another screen close this one by posting this ctrl value.
            finish();
        }
    }

    /**
     * Every optional view is hidden first so that a second call, such as going from result 3 to 5,
     * leaves nothing behind from the earlier layout. Each case then shows only the views it uses.
     */
    public void initView() {
        bindingView.cardNumberText.setVisibility(View.GONE);
        bindingView.bankNameText.setVisibility(View.GONE);
        bindingView.amountText.setVisibility(View.GONE);
        bindingView.subtitleText.setVisibility(View.GONE);
        bindingView.cancelButton.setVisibility(View.GONE);
        // Results 1, 4 and 5 get the success icon. Any other value, including 2, 3 and the default
        // case, gets the failure icon.
        bindingView.statusIcon.setImageResource(validateResult == 1 || validateResult == 4 || validateResult == 5
                ? R.mipmap.icon_face_check_success : R.mipmap.icon_face_check_fail);
        // Go-home is the default for the confirm button; only case 3 replaces it.
        bindingView.confirmButton.setText("进入首页");
        bindingView.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goHome();
            }
        });
        switch (validateResult) {
            case 1:
                bindingView.titleText.setText("身份验证成功");
                showText(bindingView.cardNumberText, "业主手机号：" + yeZhuPhone);
                bindingView.timeText.setText("您已通过业主身份验证，可以使用手机开门等全部功能。");
                break;
            case 2:
                bindingView.titleText.setText("身份信息已提交，等待物业审核");
                showText(bindingView.cardNumberText, "您的手机号：" + yeZhuPhone);
                bindingView.timeText.setText("该房屋登记的业主与您的手机号不一致，物业审核通过后即可使用相关功能。");
                // The contact-butler line and its call button appear only when a butler number was
                // passed.
                if (!TextUtils.isEmpty(xgjMobile)) {
                    showText(bindingView.bankNameText, "管家电话：" + xgjMobile);
                    bindingView.cancelButton.setVisibility(View.VISIBLE);
                    bindingView.cancelButton.setText("联系管家");
                    bindingView.cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppContextHolder.callPhone(ValidateResultActivity.this, xgjMobile);
                        }
                    });
                }
                break;
            case 3:
                bindingView.titleText.setText("身份验证未通过");
                showText(bindingView.subtitleText, "该房屋还没有通过验证的业主。");
                bindingView.timeText.setText("请填写业主的手机号和姓名，由业主审核您的" + typeName() + "身份。");
                bindingView.cancelButton.setVisibility(View.VISIBLE);
                bindingView.cancelButton.setText("暂不验证");
                bindingView.cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goHome();
                    }
                });
                bindingView.confirmButton.setText("填写业主信息");
                bindingView.confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the details form for the aid-register flow, passing on the type,
                        // user, community and room ids.
                        ARouter.getInstance().build("/sign/ValidateIdentityActivity")
                                .withString("type", type).withString("userId", userId).withString("comId", comId)
                                .withString("roomId", roomId).withString("validateType", ScanFlags.VALIDATE_TYPE_AID_REGISTER)
                                .navigation();
                    }
                });
                break;
            case 4:
                bindingView.titleText.setText("身份信息已提交，等待业主审核");
                // With type "3" and no user name, the text is "租客：" followed by the phone number.
                // With a name, the name and two spaces come before the number.
                showText(bindingView.bankNameText, typeName() + "：" + (TextUtils.isEmpty(userName) ? "" : userName + "  ") + userPhone);
                bindingView.timeText.setText("业主审核通过后即可使用相关功能。");
                break;
            case 5:
                bindingView.titleText.setText("申请已提交，等待业主审核");
                showText(bindingView.cardNumberText, "业主手机号：" + yeZhuPhone);
                showText(bindingView.bankNameText, typeName() + "手机号：" + userPhone);
                bindingView.timeText.setText("业主审核通过后即可使用相关功能。");
                break;
            default:
                bindingView.titleText.setText("身份验证未完成");
                bindingView.timeText.setText("");
                break;
        }
    }

    public void showText(android.widget.TextView textView, String text) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
    }

    public String typeName() {
        // "3" gives the tenant label; any other value, null included, gives the family-member
        // label.
        return "3".equals(type) ? "租客" : "家属";
    }

    /**
     * Closes the verification screens; the home screen is opened unless it is already below them
     * (verification started from inside the app).
     */
    public void goHome() {
        // Each message asks one of the earlier verification screens to close itself.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("finishSelectCommunityActivity", ""));
        EventBus.getDefault().post(new NetUtils.CtrlMessage("finishSelectBuildActivity", ""));
        EventBus.getDefault().post(new NetUtils.CtrlMessage("finishSelectRoomActivity", ""));
        EventBus.getDefault().post(new NetUtils.CtrlMessage("finishIdVerificationActivity", ""));
        EventBus.getDefault().post(new NetUtils.CtrlMessage("finishValidateIdentityActivity", ""));
        boolean homeOpen = false;
        // A MainActivity counts only if it is in the stack and not finishing. It is matched by its
        // simple class name, so a class with the same simple name in another package would also
        // match.
        for (Activity activity : AccountManager.getInstance().activityStack) {
            if ("MainActivity".equals(activity.getClass().getSimpleName()) && !activity.isFinishing()) {
                homeOpen = true;
            }
        }
        if (!homeOpen) {
            ARouter.getInstance().build("/home/MainActivity").navigation();
        }
        // This screen closes last, after the finish messages have been posted.
        finish();
    }
}
