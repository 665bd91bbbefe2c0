/*
 * Second step of card binding: reads the phone number, name and ID number, asks the repository to
 * send an SMS code, then submits the entered code. On success it fetches the bound card's info and
 * opens the success page with that info in a Bundle. Each request is preceded by its own
 * repository setter, because the repository carries parameters as state: setIdentityInfo before
 * queryVerifyCode, setUserAndCode before bindSecondCard, and setUserId before getBankCardInfo. One
 * progress dialog spans both bindSecondCard and getBankCardInfo, and the screen finishes when the
 * success page posts its message.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.BoundCardPhoneNumberBinding;
import app.charge.api.WalletRepository;
import app.callback.DataCallback;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.BankCardInfoBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绑定银行卡第二步：预留手机号、姓名、身份证号与短信验证码，验证通过后卡即绑定
 */
@Route(path = "/my/BoundCard_phoneNumberActivity")
public class BoundCard_phoneNumberActivity extends BaseActivity<BoundCardPhoneNumberBinding> {

    public WalletRepository walletRepository;

    @Override
    public int getLayouyId() {
        return R.layout.activity_boundcard_phonenumber;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();
        initListener();
    }

    @Override
    public void initData() {
        walletRepository = new WalletRepository();
    }

    /**
     * Reads the id fresh on every call. Each link in the getter chain must be non-null, so a
     * logged-in user is assumed.
     */
    public String loginUserId() {
        return LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId();
    }

    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 获取验证码
        bindingView.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field mapping is thirdEditText for phone, secondEditText for name and
                // firstEditText for ID number.
                String phone = bindingView.thirdEditText.getText().toString().trim();
                String name = bindingView.secondEditText.getText().toString().trim();
                String idCard = bindingView.firstEditText.getText().toString().trim();
                // Only the length is checked, and any characters pass: a 10-character "1380013800"
                // is rejected, while 11 letters would be accepted.
                if (phone.length() != 11) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(idCard)) {
                    ToastUtils.show("请输入身份证号");
                    return;
                }
                // The arguments go in the order idCard, phone, name, matching the method signature
                // rather than the order of the fields read above.
                queryVerifyCode(idCard, phone, name);
            }
        });

        // 下一步
        bindingView.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only non-emptiness is checked; the next step doesn't require that a code was
                // requested on this screen.
                if (TextUtils.isEmpty(bindingView.fourthEditText.getText().toString().trim())) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                bindSecondCard(bindingView.fourthEditText.getText().toString().trim());
            }
        });
    }

    public void queryVerifyCode(String idCard, String phone, String name) {
        // The button is disabled while the request is in flight so repeated taps don't ask for
        // more SMS codes. Both callbacks re-enable it, and there is no countdown.
        bindingView.secondButton.setEnabled(false);
        walletRepository.setIdentityInfo(loginUserId(), idCard, phone, name);
        showProgress("正在加载...");
        walletRepository.queryVerifyCode(this, new DataCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                dismissProgress();
                bindingView.secondButton.setEnabled(true);
                ToastUtils.show("验证码已发送");
            }

            @Override
            public void onError(String msg) {
                dismissProgress();
                bindingView.secondButton.setEnabled(true);
                ToastUtils.show(msg);
            }
        });
    }

    public void bindSecondCard(String code) {
        walletRepository.setUserAndCode(loginUserId(), code);
        showProgress("正在加载...");
        // The progress dialog is left showing on success because getBankCardInfo continues the
        // flow and dismisses it.
        walletRepository.bindSecondCard(this, new DataCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                getBankCardInfo();
            }

            @Override
            public void onError(String msg) {
                dismissProgress();
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 查询刚绑定的卡，带到绑卡成功页
     */
    public void getBankCardInfo() {
        walletRepository.setUserId(loginUserId());
        walletRepository.getBankCardInfo(this, new DataCallback<BankCardInfoBean>() {
            @Override
            public void onSuccess(BankCardInfoBean bankCardInfoBean) {
                dismissProgress();
                Bundle bundle = new Bundle();
                // The success page receives the bean under "bankCardInfo" inside the extra bundle
                // "bankCardBundle", and the two keys have to match there.
                bundle.putSerializable("bankCardInfo", bankCardInfoBean);
                ARouter.getInstance().build("/my/BoundCardSuccessActivity")
                        .withBundle("bankCardBundle", bundle)
                        .navigation();
                // This message targets a listener for "finishMyBankCardActivity". This activity
                // itself stays open until the success page sends
                // "finishBoundCard_phoneNumberActivity".
                EventBus.getDefault().post(new NetUtils.CtrlMessage("BoundCard_phoneNumberActivity", "finishMyBankCardActivity"));
            }

            @Override
            public void onError(String msg) {
                dismissProgress();
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage event) {
        if ("BoundCardSuccessActivity".equals(event.ctrl) && "finishBoundCard_phoneNumberActivity".equals(event.message)) {
            finish();
        }
    }
}
