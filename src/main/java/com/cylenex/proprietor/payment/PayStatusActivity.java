/*
 * Shows the payment result screen and decides where the user goes next. onCreate injects the
 * routed extras and wires both the toolbar back button and the main button to onBackPressed. It
 * then either sets up the shop-order variant, with two buttons and a coupon list, or starts a
 * four-second countdown that ends by calling onBackPressed. onBackPressed branches on payFrom to
 * post EventBus messages and route onward, and it always finishes this screen. onDestroy cancels
 * the countdown.
 */
package com.cylenex.proprietor.payment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.PayStatusBinding;
import app.order.service.ServiceOrderRepository;
import app.ui.DebouncedClickListener;
import app.callback.DataCallback;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.Jchat.pickerimage.utils.ScreenUtil;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.MyCouponsIsReadBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.payment.adapter.PaySuccessCouponListAdapter;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * <p> 支付结果的处理
 */
@Route(path = "/payment/PayStatusActivity")
public class PayStatusActivity extends BaseActivity<PayStatusBinding> {
    @Autowired
    public String payFrom;//得到传的值
    @Autowired
    public String useId;//得到传的值
    @Autowired
    public String payType;//支付类型
    /**
     * Created in every onCreate but started only for a non-empty payFrom other than the shop-order
     * value. It is kept in a field so onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayouyId() {
        return R.layout.activity_paystatus;
    }

    @Override
    public void onBackPressed() {
        // The finish at the end runs whichever branch is taken. For example, "RepairPay" only
        // posts two messages and opens nothing, so the user lands on the screen below. An unknown
        // value and a null payFrom both refresh and open the main screen.
        super.onBackPressed();
        //根据支付来源判断,点击完成按钮之后跳转到哪一个界面
        if (payFrom != null) {

            if ("LifePay".equals(payFrom) || "LifePaymentRechargeActivity".equals(payFrom)) {
                EventBus.getDefault().post(new NetUtils.CtrlMessage("PayStatusActivity", "LifePaymentSuccess"));
                finish();
            } else if ("RepairPay".equals(payFrom)) {
                EventBus.getDefault().post(new NetUtils.CtrlMessage("PayStatusActivity", "finishLifePayPayDetailsActivity"));
                EventBus.getDefault().post(new NetUtils.CtrlMessage("PayStatusActivity", "refreshRepairDetail"));//通知刷新
            } else if ("rechargeBike".equals(payFrom)) {//充值计时
                // useId is forwarded exactly as received in the launch extras, and it is null if
                // the caller did not pass it.
                ARouter.getInstance().build("/my/RechargingBike_timeActivity").withString("useId", useId).navigation();
            } else if ("rechargeBike_BuyCardOrrecharge".equals(payFrom)) {//订单支付完成
                ARouter.getInstance().build("/my/MyCardVoucherActivity").withString("useId",useId).navigation();
            } else if("shopping".equals(payFrom) || "dianshang".equals(payFrom)){//商城购物完成后页面跳转,
                EventBus.getDefault().post(new NetUtils.CtrlMessage("PayStatusActivity", "refreshMainActivity"));
                ARouter.getInstance().build("/home/MainActivity").navigation();
            } else {
                EventBus.getDefault().post(new NetUtils.CtrlMessage("PayStatusActivity", "refreshMainActivity"));
                ARouter.getInstance().build("/home/MainActivity").navigation();
            }
        } else {//正常业务流程
            EventBus.getDefault().post(new NetUtils.CtrlMessage("PayStatusActivity", "refreshMainActivity"));
            ARouter.getInstance().build("/home/MainActivity").navigation();
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //是否是ARouter的Activity,需要在父类onCreate(savedInstanceState)之前,初始化注解
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        showLoading();
        showContentView();

        // Both buttons share the back path, so the routing choice lives in one place. In the
        // shop-order case the main button's listener is replaced further down.
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        bindingView.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //4秒钟后自动结束
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining time; for example, 2600 ms left shows 2
                // seconds.
                bindingView.messageText.setText("完成 " + " (" + millisUntilFinished / 1000 + "秒)");
            }

            @Override
            public void onFinish() {
                // Reaching zero behaves exactly like pressing back, including the routing by
                // payFrom.
                onBackPressed();
            }
        };
        // Rounded background for the main button: a diagonal gradient between the two given
        // colours, with corners sized in dp through ScreenUtil.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(GradientDrawable.Orientation.BL_TR);//设置渐变方向
        drawable.setCornerRadius(ScreenUtil.dip2px(5.0F));
        drawable.setColors(new int[]{Color.parseColor("#FC723F"), Color.parseColor("#FF3C00")});
        bindingView.messageText.setBackground(drawable);

        // With an empty payFrom nothing below runs, so the countdown never starts and the screen
        // waits for a button press.
        if (!TextUtils.isEmpty(payFrom)) {
            if("dianshang".equals(payFrom)){//点商中心支付完成
                bindingView.titleText.setVisibility(View.VISIBLE);
                bindingView.titleText.setText("查看订单");
                // Outlined style for the secondary button, with 5 dp corners and a 1 dp border.
                GradientDrawable Severdrawable = new GradientDrawable();
                Severdrawable.setColor(0xffffffff);//内部填充颜色
                Severdrawable.setCornerRadius(ScreenUtil.dip2px(5.0F));
                Severdrawable.setStroke(ScreenUtil.dip2px(1.0F), Color.parseColor("#999999"));//边框粗细和颜色
                bindingView.titleText.setBackground(Severdrawable);
                bindingView.titleText.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        EventBus.getDefault().post(new NetUtils.CtrlMessage("PayStatusActivity", "refreshMainActivity"));
                        ARouter.getInstance().build("/home/ServicePaymentListActivity")
                                .withString("showPaymentType", "全部")
                                .withString("from", "PayStatusActivity")
                                .navigation();
                        finish();
                    }
                });
                bindingView.messageText.setText("继续逛逛");
                // Replaces the back-path listener set earlier, so in this case the main button
                // goes straight home and skips the onBackPressed routing.
                bindingView.messageText.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        EventBus.getDefault().post(new NetUtils.CtrlMessage("PayStatusActivity", "refreshMainActivity"));
                        ARouter.getInstance().build("/home/MainActivity").navigation();
                        finish();
                    }
                });

                //请求网络展示优惠劵
                bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                // The adapter is attached before the request so the callback can fill it. The list
                // is made visible only when at least one coupon arrives.
                PaySuccessCouponListAdapter adapter = new PaySuccessCouponListAdapter(PayStatusActivity.this);
                bindingView.recyclerView.setAdapter(adapter);
                new ServiceOrderRepository().getMyCouponsIsRead(PayStatusActivity.this, new DataCallback<MyCouponsIsReadBean>() {
                    @Override
                    public void onSuccess(MyCouponsIsReadBean s) {
                        if (s.getResult() != null && s.getResult().size() > 0) {
                            bindingView.recyclerView.setVisibility(View.VISIBLE);
                            adapter.addAll(s.getResult());
                            adapter.notifyDataSetChanged();
                        }
                        //通知改变优惠劵已经被领取
                        new ServiceOrderRepository().editMyCouponsIsRead(PayStatusActivity.this, new DataCallback<ResponseBean>() {
                            @Override
                            public void onSuccess(ResponseBean s) {

                            }

                            @Override
                            public void onError(String message) {

                            }
                        });
                    }

                    @Override
                    public void onError(String message) {
                    }
                });
            } else {
                // Only a non-empty payFrom other than the shop-order value gets the automatic
                // return.
                countDownTimer.start();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from calling onBackPressed after the screen is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
