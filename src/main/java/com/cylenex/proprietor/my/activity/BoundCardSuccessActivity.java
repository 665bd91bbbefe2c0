/*
 * Shows the result of binding a bank card: the bank name and the last four digits of the account,
 * read from a serialized card in the routed bundle. The buttons open life payment, the card wallet
 * or the home screen, or close the page. Route injection happens in onCreate before the base class
 * runs. On destroy it posts three control messages, so earlier screens that subscribe to them can
 * close.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.BoundCardSuccessBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.BankCardInfoBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

@Route(path = "/my/BoundCardSuccessActivity")
public class BoundCardSuccessActivity extends BaseActivity<BoundCardSuccessBinding> {

    @Autowired
    public Bundle bankCardBundle;// 银行卡信息Bundle

    /**
     * Null when the bundle is absent or has no "bankCardInfo" entry; the title then keeps its
     * layout text.
     */
    public BankCardInfoBean bankCardInfoBean;

    @Override
    public int getLayouyId() {
        return R.layout.activity_boundcardsucess;
    }

    @Override
    public void initData() {
        super.initData();

        // bankCardBundle is filled by ARouter injection in onCreate; a missing extra leaves it
        // null, and then no card is read.
        bankCardInfoBean = bankCardBundle == null ? null : (BankCardInfoBean) bankCardBundle.getSerializable("bankCardInfo");
        if (bankCardInfoBean != null)
            bindingView.titleText.setText(bankCardInfoBean.getResult().getBankName());

        // Only the last four digits are shown; a missing card shows nothing, and a shorter
        // account is shown whole.
        String bankAcount = bankCardInfoBean == null || TextUtils.isEmpty(bankCardInfoBean.getResult().getBankAcount()) ? "" : bankCardInfoBean.getResult().getBankAcount().substring(Math.max(0, bankCardInfoBean.getResult().getBankAcount().length() - 4));
        // With a twelve-character account ending in 5678, the substring starts at index 8 and the
        // text reads "(5678)"; with no card it reads "()".
        bindingView.messageText.setText("(" + bankAcount + ")");
    }

    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 生活缴费
        bindingView.firstGroupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/lifepayment/LifePaymentMainActivity").navigation();
            }
        });

        // 返回首页
        bindingView.thirdGroupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The control message is posted before navigating, so a subscriber can act on it,
                // and then the main screen opens through its route.
                EventBus.getDefault().post(new NetUtils.CtrlMessage("BoundCardSuccessActivity", "bottomPositionService"));
                ARouter.getInstance().build("/home/MainActivity").navigation();
            }
        });

        // 返回卡包
        bindingView.secondGroupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/my/MyCardVoucherActivity").navigation();
            }
        });

        // 关闭当前页面
        bindingView.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the @Autowired bundle is filled before the base
        // class's setup and anything it triggers.
        ARouter.getInstance().inject(this);

        super.onCreate(savedInstanceState);

        showContentView();
        initListener();
    }

    @Override
    public void onDestroy() {
        // Posted on every destroy, including the back arrow and the close button, with
        // "BoundCardSuccessActivity" as ctrl. Each subscriber acts only on its own message pair,
        // in the same way that BalanceRechargeActivity finishes on its pair.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("BoundCardSuccessActivity", "finishBoundCard_phoneNumberActivity"));
        EventBus.getDefault().post(new NetUtils.CtrlMessage("BoundCardSuccessActivity", "finishBoundCard_cardNumberActivity"));
        EventBus.getDefault().post(new NetUtils.CtrlMessage("BoundCardSuccessActivity", "finishMyBankCardActivity"));

        super.onDestroy();
    }
}
