/*
 * Collects a bank card number, looks up the issuing bank from its first six digits through
 * WalletRepository, and also accepts a bank chosen in the bank list, which arrives as an EventBus
 * message. The fields bankName and topSix are shared by the text watcher, the lookup callbacks,
 * the event handler and the submit check. Submit needs a non-empty number and a non-empty
 * bankName. It then stores the user id, number, bank name and "1" in the repository, calls
 * bindFirstCard and opens the phone-number step. The screen closes itself when the success page
 * posts its finish message.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.BindCardNumberBinding;
import app.charge.api.WalletRepository;
import app.callback.DataCallback;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.BankCardInfoBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绑定银行卡第一步：输入卡号，按卡号前六位查出开户银行（也可在银行列表中另选），提交后进入手机号验证
 */
@Route(path = "/my/BoundCard_cardNumberActivity")
public class BoundCard_cardNumberActivity extends BaseActivity<BindCardNumberBinding> {

    /**
     * Created in initData; queryBankName and bindFirstCard both dereference it, so they depend on
     * initData having run first.
     */
    public WalletRepository walletRepository;
    /**
     * An empty value means no bank is known, and submit refuses to continue. It is set by a lookup
     * success or by a list choice, and cleared by a lookup error or by input shorter than six
     * characters.
     */
    public String bankName = "";
    /**
     * Prefix of the last lookup. For example, "622202" queries once; typing on to "6222021" keeps
     * the same prefix and sends nothing; editing it to "622203…" queries again.
     */
    public String topSix = "";

    @Override
    public int getLayouyId() {
        return R.layout.activity_boundcard_cardnumber;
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
        bindingView.hintText.setText("");
    }

    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bindingView.cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The bank is looked up again only when the first six digits change.
                String number = s.toString().trim();
                // Clearing both fields here stops a bank found for an earlier prefix from passing
                // the submit check.
                if (number.length() < 6) {
                    topSix = "";
                    bankName = "";
                    bindingView.hintText.setText("");
                } else if (!number.substring(0, 6).equals(topSix)) {
                    // topSix is updated before the request goes out, so further edits with the
                    // same prefix don't send duplicate queries while one is pending.
                    topSix = number.substring(0, 6);
                    queryBankName(topSix);
                }
            }
        });

        // 选择开户银行
        bindingView.scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice comes back through onMessageEvent with ctrl "BoundCard_BankActivity",
                // not as an activity result.
                ARouter.getInstance().build("/my/BoundCard_BankActivity").navigation();
            }
        });

        bindingView.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(bindingView.cardNumberInput.getText().toString().trim())) {
                    ToastUtils.show("请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(bankName)) {
                    ToastUtils.show("请选择开户银行");
                    return;
                }
                bindFirstCard();
            }
        });
    }

    /**
     * 按卡号前六位查询开户银行
     */
    public void queryBankName(String topSix) {
        // The repository keeps request parameters as state, so the setter has to run before the
        // query. The same instance later takes setBankInfo for bindFirstCard.
        walletRepository.setCardNumber(topSix);
        walletRepository.queryBankName(this, new DataCallback<BankCardInfoBean>() {
            @Override
            public void onSuccess(BankCardInfoBean bankCardInfoBean) {
                bankName = bankCardInfoBean.getResult().getBankName();
                bindingView.hintText.setText(bankName);
            }

            @Override
            public void onError(String msg) {
                // Clearing bankName blocks submit until a later lookup succeeds or a bank is
                // picked from the list.
                bankName = "";
                bindingView.hintText.setText("");
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 提交卡号与开户银行（储蓄卡）
     */
    public void bindFirstCard() {
        // The user id comes through a chain of getters, each of which must be non-null. The card
        // type is the fixed value "1".
        walletRepository.setBankInfo(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                bindingView.cardNumberInput.getText().toString().trim(), bankName, "1");
        showProgress("正在加载...");
        walletRepository.bindFirstCard(this, new DataCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                dismissProgress();
                // This activity stays on the back stack after navigating; it closes only when the
                // success page's message reaches onMessageEvent.
                ARouter.getInstance().build("/my/BoundCard_phoneNumberActivity").navigation();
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
        // 银行列表中选中的银行
        if ("BoundCard_BankActivity".equals(event.ctrl)) {
            // The payload is cast to String, so the sender must post the bank name as a String or
            // this throws ClassCastException.
            bankName = (String) event.message;
            bindingView.hintText.setText(bankName);
        } else if ("BoundCardSuccessActivity".equals(event.ctrl) && "finishBoundCard_cardNumberActivity".equals(event.message)) {
            // Both conditions must match, so other messages from the success page are ignored.
            finish();
        }
    }
}
