/*
 * Lets the logged-in user confirm their identity for a community, building and room received as
 * routing extras, by picking one of three types and sending a request through IdVerifyModel. The
 * status in the reply decides what comes next: some cases save the returned room as the default in
 * the stored login info and open a result screen, another opens a further validation screen, and
 * unknown statuses show a toast. Leaving by the Back key, the toolbar back button or "change
 * address" clears the saved default community when activityType names the register, advertisement
 * or login flow. While alive the activity is registered with EventBus, finishes on a
 * "finishIdVerificationActivity" control message, and posts messages that close the community,
 * building and room pickers.
 */
package com.cylenex.proprietor.sign.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.IdVerificationActivityBinding;
import com.cylenex.proprietor.config.ScanFlags;
import app.account.verify.IdVerifyModel;
import app.ui.DebouncedClickListener;
import app.callback.DataCallback;
import app.ui.anim.AppContextHolder;

import com.hjq.toast.ToastUtils;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ValidateResultBean;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import jiguang.chat.R;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/sign/IdVerificationActivity")
public class IdVerificationActivity extends BaseActivity<IdVerificationActivityBinding> {

    public IdVerifyModel idVerificationViewModel;
    public AlertDialog skipDialog;

    @Autowired
    public String comName;
    @Autowired
    public String comPrivateUrl;
    @Autowired
    public String buildName;
    @Autowired
    public String roomName;
    @Autowired
    public String comId;
    @Autowired
    public String buildId;
    @Autowired
    public String roomId;
    @Autowired
    public String activityType;

    public String type;    //1,业主,2,家属,3,租客
    public String phone;   //手机号
    public String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fills the @Autowired fields from the Intent. It must run before the text views below
        // read comName, buildName and roomName.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        idVerificationViewModel = new IdVerifyModel(this, bindingView);

        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it has not already been done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Repeats what inject already did for activityType. If the extra is absent, the field
        // keeps the value inject left, which is null.
        if (getIntent().getStringExtra("activityType") != null) {
            activityType = getIntent().getStringExtra("activityType");
        }
        bindingView.textView3.setText(comName);
        bindingView.textView2.setText(buildName);
        bindingView.textView4.setText(roomName);

        // Only installs the toolbar back listener and does not navigate now.
        goBack();
        bindingView.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeAddress();
            }
        });

        // The three buttons do not follow view order when setting type: drawableTextView2 sets
        // "1", drawableTextView1 sets "2", drawableTextView3 sets "3". Each then sends the
        // verification request.
        bindingView.drawableTextView2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                goYeZhu();
            }
        });

        bindingView.drawableTextView1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                goJiaShu();
            }
        });

        bindingView.drawableTextView3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                goZuKe();
            }
        });

        // The toolbar's right text opens the skip-verification dialog rather than verifying.
        bindingView.toolBar.setRightTextViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipValidateIdentity();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding this activity and delivering control messages
        // to it after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getLayouyId() {
        // The layout comes from the com.syvivia.proprietor R class, while colors below use the
        // imported jiguang.chat R.
        return com.syvivia.proprietor.R.layout.activity_id_verification;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves the same as the toolbar back listener in goBack. It clears the saved
        // default community for the three entry flows, then calls handleBack and finishes; other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("RegisterActivity".equals(activityType) || "AdvertisementActivity".equals(activityType)
                    || "LoginActivity".equals(activityType)) {
                // Expects a stored login whose result object exists, because the setters are
                // called on it directly.
                LoginInfoBean loginInfoBean = LoginInfoManager.getInstance().getLoginInfo();
                loginInfoBean.getResult().setDefaultCommunityId(null);
                loginInfoBean.getResult().setDefaultCommunityName(null);
                loginInfoBean.getResult().setDefaultPrivateUrl(null);
                LoginInfoManager.getInstance().saveLoginInfo(loginInfoBean);
            }
            AppContextHolder.handleBack(this);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void goBack() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("RegisterActivity".equals(activityType) || "AdvertisementActivity".equals(activityType)
                        || "LoginActivity".equals(activityType)) {
                    LoginInfoBean loginInfoBean = LoginInfoManager.getInstance().getLoginInfo();
                    loginInfoBean.getResult().setDefaultCommunityId(null);
                    loginInfoBean.getResult().setDefaultCommunityName(null);
                    loginInfoBean.getResult().setDefaultPrivateUrl(null);
                    LoginInfoManager.getInstance().saveLoginInfo(loginInfoBean);
                }
                AppContextHolder.handleBack(IdVerificationActivity.this);
                finish();
            }
        });
    }

    /**
     * type must be set before idVerification, because both the request and the callback's branches
     * read this field.
     */
    public void goYeZhu() {
        type = "1";
        idVerification();
    }

    public void goJiaShu() {
        type = "2";
        idVerification();
    }

    public void goZuKe() {
        type = "3";
        idVerification();
    }

    /**
     * Clears the default for the entry flows and closes any open pickers. It then restarts
     * selection at SelectCommunityActivity, passing activityType on so that screen keeps the same
     * flow, and finishes this screen.
     */
    public void changeAddress() {
        if ("RegisterActivity".equals(activityType) || "AdvertisementActivity".equals(activityType)
                || "LoginActivity".equals(activityType)) {
            LoginInfoBean loginInfoBean = LoginInfoManager.getInstance().getLoginInfo();
            loginInfoBean.getResult().setDefaultCommunityId(null);
            loginInfoBean.getResult().setDefaultCommunityName(null);
            loginInfoBean.getResult().setDefaultPrivateUrl(null);
            LoginInfoManager.getInstance().saveLoginInfo(loginInfoBean);
        }
        endSelectAddressActivityList();
        ARouter.getInstance().build("/sign/SelectCommunityActivity").withString("activityType", activityType).navigation();
        finish();
    }

    /**
     * Reads phone and userId from the stored login on every call and hands them, with type, roomId
     * and comId, to the model before verifyId. Example: type "2" with status 1 opens
     * ValidateIdentityActivity with type "2", userId, comId, roomId and ScanFlags.validateType.
     */
    public void idVerification() {
        phone = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile();
        userId = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId();
        idVerificationViewModel.setIdentityData(phone, userId, type, roomId, comId);
        idVerificationViewModel.verifyId(this, new DataCallback<ValidateResultBean>() {
            @Override
            public void onSuccess(ValidateResultBean result) {
                if (result.getStatus() == 1) {
                    // type is always one of "1", "2" or "3" here, since only the three button
                    // handlers call idVerification.
                    if (type.equals("1")) {
                        LoginInfoBean loginInfoBean = LoginInfoManager.getInstance().getLoginInfo();
                        // For type "1" on status 1, the returned room becomes the user's default
                        // community, private URL, room status and default room, and is saved
                        // before the result screen opens.
                        loginInfoBean.getResult().setDefaultCommunityId(result.getResult().getRoomInfo().getComId());
                        loginInfoBean.getResult().setDefaultCommunityName(result.getResult().getRoomInfo().getComName());
                        loginInfoBean.getResult().setDefaultPrivateUrl(result.getResult().getRoomInfo().getPrivateUrl());
                        loginInfoBean.getResult().getUser().setRoomStatus(result.getResult().getRoomInfo().getRoomStatus());
                        loginInfoBean.getResult().getUser().setDefaultRoom(result.getResult().getRoomInfo());
                        LoginInfoManager.getInstance().saveLoginInfo(loginInfoBean);

                        ARouter.getInstance().build("/sign/ValidateResultActivity")
                                .withInt("validateResult", 1).withString("yeZhuPhone", phone).navigation();
                    } else {
                        if (type.equals("2") || type.equals("3")) {
                            ARouter.getInstance().build("/sign/ValidateIdentityActivity")
                                    .withString("type", type).withString("userId", userId).withString("comId", comId).withString("roomId", roomId).withString("validateType", ScanFlags.validateType).navigation();
                        }
                    }
                } else if (result.getStatus() == 107) {
                    // For status 107 only types "2" and "3" navigate. With type "1" the callback
                    // does nothing, with no screen and no toast.
                    if (type.equals("2") || type.equals("3")) {
                        ARouter.getInstance().build("/sign/ValidateResultActivity")
                                .withInt("validateResult", 3).withString("userId", userId).withString("comId", comId).withString("roomId", roomId).withString("type", type).navigation();
                    }
                } else if (result.getStatus() == 115) {
                    // Status 115 saves the returned room the same way as the type "1" success
                    // path, whatever the type. It then opens the result screen with validateResult
                    // 2 and the room's xgjMobile.
                    LoginInfoBean loginInfoBean = LoginInfoManager.getInstance().getLoginInfo();
                    loginInfoBean.getResult().setDefaultCommunityId(result.getResult().getRoomInfo().getComId());
                    loginInfoBean.getResult().setDefaultCommunityName(result.getResult().getRoomInfo().getComName());
                    loginInfoBean.getResult().setDefaultPrivateUrl(result.getResult().getRoomInfo().getPrivateUrl());
                    loginInfoBean.getResult().getUser().setRoomStatus(result.getResult().getRoomInfo().getRoomStatus());
                    loginInfoBean.getResult().getUser().setDefaultRoom(result.getResult().getRoomInfo());
                    LoginInfoManager.getInstance().saveLoginInfo(loginInfoBean);
                    ARouter.getInstance().build("/sign/ValidateResultActivity")
                            .withInt("validateResult", 2).withString("yeZhuPhone", phone).withString("xgjMobile", result.getResult().getRoomInfo().getXgjMobile()).navigation();
                } else {
                    // Statuses other than 1, 107 and 115 reuse onError, so the server's message is
                    // shown as a toast.
                    onError(result.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage ctrlMessage) {
        if ("finishIdVerificationActivity".equals(ctrlMessage.ctrl)) {
            finish();
        }
    }

    /**
     * A non-null skipDialog means the dialog is already built, so a second tap while it is up does
     * nothing. The cancel button and the Back key reset the field so the next tap builds a new
     * dialog. The confirm buttons leave it set but finish the activity.
     */
    public void skipValidateIdentity() {
        // On the my-house route, confirming leaves the stored login untouched. It closes the
        // pickers, posts a refresh message and finishes.
        if ("myHouse".equals(activityType)) {
            if (skipDialog == null) {
                skipDialog = new AlertDialog.Builder(this)
                        .setTitle("跳过验证")
                        .setMessage("暂不验证身份信息，回到我的房屋页面。您也可以在使用相关功能时再验证身份。")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                skipDialog = null;
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                endSelectAddressActivityList();
                                EventBus.getDefault().post(new NetUtils.CtrlMessage("IdVerificationActivity", "refreshMyHouseActivity"));
                                finish();
                            }
                        })
                        .show();
                // AlertDialog creates its buttons only once shown, so getButton and the colour
                // changes must come after show().
                skipDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                skipDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                skipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode,
                                         KeyEvent event) {
                        // The repeat-count check makes only the first event of a held Back key
                        // clear the field. Returning false lets the dialog still handle Back and
                        // cancel itself.
                        if (keyCode == KeyEvent.KEYCODE_BACK
                                && event.getRepeatCount() == 0) {
                            skipDialog = null;
                        }
                        return false;
                    }
                });
                // With outside touches ignored, the dialog closes only through its two buttons or
                // Back, and each of those is handled above.
                skipDialog.setCanceledOnTouchOutside(false);
            }
        } else {
            if (skipDialog == null) {
                skipDialog = new AlertDialog.Builder(this)
                        .setTitle("跳过验证")
                        .setMessage("暂不验证身份信息，将导致手机开门等功能无法使用。您也可以在使用相关功能时再验证身份。")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                skipDialog = null;
                            }
                        })
                        .setPositiveButton("进入首页", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Unlike the back and change-address paths, the entry flows here
                                // save the currently chosen comId, comName and comPrivateUrl as
                                // the default before opening the home screen.
                                if ("RegisterActivity".equals(activityType) || "AdvertisementActivity".equals(activityType)
                                        || "LoginActivity".equals(activityType)) {

                                    LoginInfoBean loginInfoBean = LoginInfoManager.getInstance().getLoginInfo();
                                    loginInfoBean.getResult().setDefaultCommunityId(comId);
                                    loginInfoBean.getResult().setDefaultCommunityName(comName);
                                    loginInfoBean.getResult().setDefaultPrivateUrl(comPrivateUrl);
                                    LoginInfoManager.getInstance().saveLoginInfo(loginInfoBean);
                                }

                                endSelectAddressActivityList();
                                ARouter.getInstance().build("/home/MainActivity").navigation();
                                finish();
                            }
                        })
                        .show();
                skipDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                skipDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                skipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode,
                                         KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK
                                && event.getRepeatCount() == 0) {
                            skipDialog = null;
                        }
                        return false;
                    }
                });
                skipDialog.setCanceledOnTouchOutside(false);
            }
        }
    }

    public void endSelectAddressActivityList() {
        // Posts one control message per picker screen. Each is posted whether or not that screen
        // is open, and it closes only if that screen is subscribed.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("finishSelectCommunityActivity", ""));
        EventBus.getDefault().post(new NetUtils.CtrlMessage("finishSelectBuildActivity", ""));
        EventBus.getDefault().post(new NetUtils.CtrlMessage("finishSelectRoomActivity", ""));
    }
}
