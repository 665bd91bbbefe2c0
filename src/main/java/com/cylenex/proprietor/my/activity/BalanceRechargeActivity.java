/*
 * Loads the per-recharge limits on start, checks a typed amount against them and submits a wallet
 * recharge order. The order that comes back is passed on to a payment-method screen. onCreate
 * shows the content, wires the listeners and starts the limit request, and the recharge button
 * stays disabled until the input holds non-blank text. The network callbacks and the click handler
 * share the limit and order fields. The activity registers with EventBus in initData and finishes
 * itself when a message arrives with ctrl "RechargeSuccessActivity" and message
 * "finishBalanceRechargeActivity".
 */
package com.cylenex.proprietor.my.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.BalanceRechargeBinding;
import app.charge.api.WalletRepository;
import app.callback.DataCallback;
import app.ui.anim.AppContextHolder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.WalletLimitBean;
import com.cylenex.proprietor.entity.WalletRechargeOrderBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/my/BalanceRechargeActivity")
public class BalanceRechargeActivity extends BaseActivity<BalanceRechargeBinding> {

    /**
     * Created in initData, and every network call here goes through it, so initData must have run
     * before getRechargeLimit or walletRecharge is called.
     */
    public WalletRepository walletRepository;

    // 充值限制Bean
    public WalletLimitBean walletLimitBean;
    // 订单信息Bean
    public WalletRechargeOrderBean walletRechargeOrderBean;

    @Override
    public int getLayouyId() {
        return R.layout.activity_balance_recharge;
    }

    /**
     * If this request fails, walletLimitBean stays null, and the recharge click then treats null
     * as an error and closes the screen instead of submitting without bounds.
     */
    public void getRechargeLimit() {
        showProgress("正在加载...");
        walletRepository.getRechargeLimit(this, new DataCallback<WalletLimitBean>() {
            @Override
            public void onSuccess(WalletLimitBean resultBean) {
                dismissProgress();
                // Only stored and nothing is redrawn; the bounds are read later, when the button
                // is pressed.
                walletLimitBean = resultBean;
            }
            @Override
            public void onError(String msg) {
                dismissProgress();
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showContentView();
        // Listeners are wired before the limit request starts, so the user can type while the
        // request is in flight.
        initListener();
        getRechargeLimit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard lets a destroy without a prior registration pass quietly; it pairs with the
        // guarded register in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initData() {
        // Starts disabled because the field begins empty; afterTextChanged switches it from then
        // on.
        bindingView.rechargeButton.setEnabled(false);

        walletRepository = new WalletRepository();

        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {

        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bindingView.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled only when the text is non-blank after trimming, so "  " keeps the button
                // disabled while " 5" enables it.
                if (!TextUtils.isEmpty(bindingView.amountInput.getText()) && !TextUtils.isEmpty(bindingView.amountInput.getText().toString().trim()))
                    bindingView.rechargeButton.setEnabled(true);
                else
                    bindingView.rechargeButton.setEnabled(false);
            }
        });








        /**
         * 编辑框获取焦点，显示删除按钮
         */
        bindingView.amountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Shown while the field has focus and removed on blur; the touch listener
                    // below uses its presence to decide whether a tap can clear the field.
                    Drawable drawable = getResources().getDrawable(
                            R.mipmap.icon_text_delete);

                    // setCompoundDrawables draws with the drawable's own bounds, so without
                    // setBounds the icon would have zero size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    bindingView.amountInput.setCompoundDrawables(null, null, drawable,
                            null);
                } else {
                    bindingView.amountInput.setCompoundDrawables(null, null, null, null);
                }
            }
        });




        /**
         * 输入框触摸监听（以便监听删除按钮被点击）
         */
        bindingView.amountInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 is the right-hand compound drawable, which is the clear icon set on
                // focus.
                Drawable drawable = bindingView.amountInput.getCompoundDrawables()[2];
                // 如果右边没有图片，不再处理
                if (drawable == null)
                    return false;
                // 如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;
                // A tap hits the icon when it lands in the rightmost strip; with width 600, right
                // padding 20 and icon width 40, any x above 540 clears the text.
                if (event.getX() > bindingView.amountInput.getWidth()
                        - bindingView.amountInput.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    bindingView.amountInput.setText("");
                }
                // Returns false in every case, so the field still handles the touch itself, for
                // cursor placement and focus.
                return false;
            }
        });


        bindingView.rechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(bindingView.amountInput.getMoneyText()) || TextUtils.isEmpty(bindingView.amountInput.getMoneyText().trim())) {
                    ToastUtils.show("请输入充值金额！");
                    return;
                }

                // Checks run in order: blank input, missing limits, below the minimum, above the
                // maximum; the first failure shows a toast and stops.
                if (walletLimitBean == null) {
                    ToastUtils.show("数据异常，请重试！");
                    finish();
                    return;
                }

                // An empty minimum skips this check. Values compare as doubles: with minimum "10",
                // input "5" gives 5.0 < 10.0, and the toast names 10.
                if (!TextUtils.isEmpty(walletLimitBean.getResult().getMinValue()) && Double.valueOf(bindingView.amountInput.getMoneyText()) < Double.valueOf(walletLimitBean.getResult().getMinValue())) {
                    ToastUtils.show("单次充值不得低于" + walletLimitBean.getResult().getMinValue() + "元！");
                    return;
                }

                // Same for the maximum; an amount equal to a bound passes both checks.
                if (!TextUtils.isEmpty(walletLimitBean.getResult().getMaxValue()) && Double.valueOf(bindingView.amountInput.getMoneyText()) > Double.valueOf(walletLimitBean.getResult().getMaxValue())) {
                    ToastUtils.show("单次充值不得高于" + walletLimitBean.getResult().getMaxValue() + "元！");
                    return;
                }

                walletRecharge(bindingView.amountInput.getMoneyText());
            }
        });
    }




    /**
     * 提交零钱充值
     */
    public void walletRecharge(String amount) {
        // The amount is reformatted through Double, so "5" is sent as "5.0". The amount, user id
        // and default room id are stored on the repository, and submitRecharge then sends them, so
        // this call must come first.
        walletRepository.setAmountInfo("" + Double.valueOf(amount), LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(), LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId());

        showProgress("正在加载...");
        walletRepository.submitRecharge(BalanceRechargeActivity.this, new DataCallback<WalletRechargeOrderBean>() {
            @Override
            public void onSuccess(WalletRechargeOrderBean resultBean) {
                dismissProgress();
                // The order goes into the field and, serialized in the bundle, to the payment
                // screen; the amount shown there comes from the returned order, not from the
                // input.
                walletRechargeOrderBean = resultBean;

                Bundle bundle = new Bundle();
                bundle.putSerializable("walletRechargeOrderBean", walletRechargeOrderBean);
                ConfirmPayWayActivity_new.start("WalletRecharge", "零钱充值", walletRechargeOrderBean.getResult().getAmount(),
                        "", "", "", "", bundle);
            }

            @Override
            public void onError(String msg) {
                dismissProgress();

                // Cleared so that a failed submit leaves no earlier order behind.
                walletRechargeOrderBean = null;
                ToastUtils.show(msg);
            }
        });
    }




    /**
     * 根据传过来的ctrl、message判断，处理相对应的消息
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage event) {
        // Both ctrl and message must match exactly; any other control message is ignored.
        if ("RechargeSuccessActivity".equals(event.ctrl) && "finishBalanceRechargeActivity".equals(event.message)) {
            AppContextHolder.remove(this);

            finish();
        }
    }
}
