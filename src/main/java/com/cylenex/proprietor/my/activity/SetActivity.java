/*
 * Settings screen that links to the about page, the agreement web page and the suggestions screen,
 * offers a confirmed logout, and toggles push notifications. Login state is read from
 * LoginInfoManager each time it is needed. A user counts as logged in when both the stored login
 * info and its user are non-null. The push switch is first set from the stored isPush value, and
 * only then gets a change listener that sends the new value to the server and, on success, writes
 * it back into the stored login info.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.ActivityMySetBinding;
import app.jmessage.login.ProprietorRepository;
import app.ui.DebouncedClickListener;
import app.ui.dialog.DialogUtils;
import app.config.AppConfig;
import app.callback.DataCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;

@Route(path = "/my/SetActivity")
public class SetActivity extends BaseActivity<ActivityMySetBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();
    }

    @Override
    public void initData() {
        // One repository instance is shared by the push-setting callbacks below; it is final so
        // the anonymous listener can capture it.
        final ProprietorRepository repository = new ProprietorRepository();

        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The switch is checked only when the stored isPush is exactly "1"; when no user is logged
        // in it keeps its layout default.
        if (LoginInfoManager.getInstance().getLoginInfo() != null &&
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null) {
            ((ActivityMySetBinding) bindingView).switchButton.setChecked("1".equals(LoginInfoManager
                    .getInstance().getLoginInfo().getResult().getUser().getIsPush()));
        }
        ((ActivityMySetBinding) bindingView).groupView1.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/my/AboutUsActivity").navigation();
                    }
                }
        );
        ((ActivityMySetBinding) bindingView).groupView3.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The agreement page address is AppConfig.SHOP_BASE_URL followed by
                        // "h5/agreement.html", opened in the browser screen.
                        ARouter.getInstance().build("/service/BrowserActivity").withString("webUrl", AppConfig.SHOP_BASE_URL + "h5/agreement.html").navigation();
                    }
                }
        );
        ((ActivityMySetBinding) bindingView).groupView2.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Suggestions need a logged-in user whose default room has status "5"; a
                        // logged-in user with no default room or another status goes to the ID
                        // check screen, and anyone not logged in goes to login.
                        if (LoginInfoManager.getInstance().getLoginInfo() != null &&
                                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null){
                            if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null){
                                ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                            }else{
                                if ("5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())){
                                    ARouter.getInstance().build("/my/SuggestionsActivity").navigation();
                                }else{
                                    ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                                }
                            }
                        }else{
                            ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                        }

                    }
                }
        );
        ((ActivityMySetBinding) bindingView).primaryButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                // Logout happens only after the user confirms in the two-button dialog; cancel
                // leaves everything as it is.
                DialogUtils.showConfirmWithTwoButtonsDialog(SetActivity.this,
                        "您确定要退出登录吗？", "退出", "取消", true, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                App.getInstance().logout();
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).show();
            }
        });

        ((ActivityMySetBinding) bindingView).switchButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap while logged out opens the login screen; a tap while logged in
                        // falls through, so the checked-change listener below handles the new
                        // state.
                        if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                            ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                        } else if (LoginInfoManager.getInstance().getLoginInfo().getResult()
                                .getUser() == null) {
                            ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                        }
                    }
                }
        );
        // The change listener is added only for a logged-in user and only after the initial
        // setChecked above, so setting the starting state does not send an update to the server.
        if (LoginInfoManager.getInstance().getLoginInfo() != null &&
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null) {
            ((ActivityMySetBinding) bindingView).switchButton.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton,
                                                     boolean isChecked) {
                            // The state is read from the switch itself and mapped to "1" for on
                            // and "0" for off, the same encoding as the stored isPush.
                            final String status = ((ActivityMySetBinding) bindingView).switchButton
                                    .isChecked() ? "1" : "0";
                            repository.updatePushSetting(SetActivity.this, status,
                                    new DataCallback<ResponseBean>() {
                                        @Override
                                        public void onSuccess(ResponseBean data) {
                                            // After the server accepts the change, the stored
                                            // login info is updated and saved, so the switch
                                            // starts in the new state the next time this screen
                                            // opens.
                                            LoginInfoBean loginInfo = LoginInfoManager
                                                    .getInstance().getLoginInfo();
                                            loginInfo.getResult().getUser().setIsPush(status);
                                            LoginInfoManager.getInstance().saveLoginInfo(loginInfo);
                                        }

                                        @Override
                                        public void onError(String message) {
                                            // On failure only the message is shown, and the stored
                                            // isPush value is left unchanged.
                                            ToastUtils.show(message);
                                        }
                                    });
                        }
                    }
            );
        }
    }

    @Override
    public int getLayouyId() {
        return R.layout.activity_my_set;
    }
}
