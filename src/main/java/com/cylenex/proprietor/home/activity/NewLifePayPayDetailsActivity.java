/*
 * Shows the order details for a life payment and submits the payment. onCreate injects the Intent
 * extras, registers with EventBus and sets up the toolbar. initData asks
 * ProprietorRepository.calculateAccountList for the details and fills the rows according to
 * itemType. It then arms the submit button, which calls payCloudAccount. A picked item list comes
 * back through onActivityResult, replaces payList and re-runs the query. A PayStatusActivity
 * message on the bus closes the page.
 */
package com.cylenex.proprietor.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.NewLifePayPayDetailsBinding;
import app.base.net.ApiClient;
import app.callback.DataCallback;
import app.jmessage.login.ProprietorRepository;
import app.ui.DebouncedClickListener;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.NewLifePayDetailsDataBean;
import com.cylenex.proprietor.entity.NewLifePayOrderDetailsDataBean;
import com.cylenex.proprietor.my.activity.ConfirmPayWayActivity_new;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  newlifepay订单详情
 */
@Route(path = "/home/NewLifePayPayDetailsActivity")
public class NewLifePayPayDetailsActivity extends BaseActivity<NewLifePayPayDetailsBinding> {
    /**
     * Created on first use in initData or in the submit click, then reused for later queries.
     */
    public ProprietorRepository homeViewMode;

    //0代表物业；1代表用水；2代表用电  3停车
    @Autowired
    public String itemType;
    @Autowired
    public String roomName;
    @Autowired
    public String roomNo;
    @Autowired
    public String roomId;
    //缴费类型
    @Autowired
    public String jiaoFeiType;
    //选择的缴费项目
    @Autowired
    public String payList;
    //停车场code
    @Autowired
    public String parkNo;
    /**
     * Reset to "2" on every query and sent unchanged to payCloudAccount, as is receiptInfoId.
     */
    public String isUsePoint = "2";     //是否使用积分
    public String receiptInfoId = "";
    /**
     * Request code for the item-selection screen, matched again in onActivityResult.
     */
    public int CHOOSEITEM = 1;

    @Override
    public int getLayouyId() {
        return R.layout.activity_new_lifepay_pay_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first, so itemType, payList, parkNo and the other extras are already set
        // when later steps read them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showLoading();
        showContentView();
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initListener();
    }

    private void initListener() {
        bindingView.toolBar.setBackOnClickListener(view -> {
            finish();
        });

        // The colour order draws orange at the top fading to red, since GradientDrawable defaults
        // to a top-to-bottom orientation.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(new int[]{
                Color.parseColor("#FC723F"),
                Color.parseColor("#FF3C00")
        });
        bindingView.titleView.setBackground(drawable);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final NetUtils.CtrlMessage event) {
        // Either of the two PayStatusActivity messages closes this page, so the user does not
        // return to a paid order.
        if ("PayStatusActivity".equals(event.ctrl) && "finishLifePayPayDetailsActivity".equals(event.message)) {
            finish();
        }
        if ("PayStatusActivity".equals(event.ctrl) && "LifePaymentSuccess".equals(event.getMessage())) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps the bus from holding or calling the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // This re-runs the whole details query with the current payList, and is also used after a
        // new item selection.
        initData();
    }

    @Override
    public void initData() {
        bindingView.timeView.setOnClickListener(view -> {
            String linkUrl = ApiClient.INSTANCE.getHOST() + "proprietorAppService/deductionPage.jsp";
            ARouter.getInstance().build("/service/BrowserActivity").withString("webUrl", linkUrl).navigation();
        });
        bindingView.statusView.setText(jiaoFeiType);
        // The icon is chosen by itemType, and any value outside "0" to "3", including null, falls
        // back to the property icon.
        if ("0".equals(itemType)) {
            bindingView.iconView.setBackground(getResources().getDrawable(R.mipmap.icon_lifepay_wuyejiaofei));
        } else if ("1".equals(itemType)) {
            bindingView.iconView.setBackground(getResources().getDrawable(R.mipmap.icon_lifepay_yongshuijiaofei));
        } else if ("2".equals(itemType)) {
            bindingView.iconView.setBackground(getResources().getDrawable(R.mipmap.icon_lifepay_yongdianjiaofei));
        } else if ("3".equals(itemType)) {
            bindingView.iconView.setBackground(getResources().getDrawable(R.mipmap.icon_lifepay_cheweiguanli));
        } else {
            bindingView.iconView.setBackground(getResources().getDrawable(R.mipmap.icon_lifepay_wuyejiaofei));
        }

        isUsePoint = "2";     //是否使用积分
        receiptInfoId = "";   //开票信息id

        // The pay button stays disabled until the details arrive; onSuccess enables it and onError
        // leaves it disabled.
        bindingView.titleView.setEnabled(false);//这里禁用按钮

        showProgress("正在查询...");
        if (homeViewMode == null) {
            homeViewMode = new ProprietorRepository();
        }
        //查询缴费详情
        homeViewMode.calculateAccountList(this, roomNo, itemType, payList, parkNo, new DataCallback<NewLifePayDetailsDataBean>() {

            @Override
            public void onSuccess(NewLifePayDetailsDataBean dataBean) {
                showContentView();
                dismissProgress();
                // rowOne is the failure state and rowEight the details block, and onError swaps
                // the two back.
                bindingView.rowOne.setVisibility(View.GONE);
                bindingView.rowEight.setVisibility(View.VISIBLE);
                bindingView.titleView.setEnabled(true);//这里启用按钮
                // nameView holds the total amount, which the submit check later parses as a
                // number.
                bindingView.nameView.setText(dataBean.getResult().getTotalAmount());

                // Property ("0") shows room info only, water and electricity add the content row,
                // parking ("3") shows only the parking number, and other types are laid out like
                // property.
                if ("0".equals(itemType)) {
                    bindingView.rowTwo.setVisibility(View.VISIBLE);
                    bindingView.noteView.setText(dataBean.getResult().getRoomInfo());
                    bindingView.rowThree.setVisibility(View.GONE);
                    bindingView.detailView.setText("");
                    bindingView.rowFour.setVisibility(View.GONE);
                    bindingView.feeView.setText("");
                } else if ("1".equals(itemType) || "2".equals(itemType)) {
                    bindingView.rowTwo.setVisibility(View.VISIBLE);
                    bindingView.noteView.setText(dataBean.getResult().getRoomInfo());
                    bindingView.rowThree.setVisibility(View.VISIBLE);
                    bindingView.detailView.setText(dataBean.getResult().getContent());
                    bindingView.rowFour.setVisibility(View.GONE);
                    bindingView.feeView.setText("");
                } else if ("3".equals(itemType)) {
                    bindingView.rowTwo.setVisibility(View.GONE);
                    bindingView.noteView.setText("");
                    bindingView.rowThree.setVisibility(View.GONE);
                    bindingView.detailView.setText("");
                    bindingView.rowFour.setVisibility(View.VISIBLE);
                    bindingView.feeView.setText(dataBean.getResult().getParkNo());
                } else {
                    bindingView.rowTwo.setVisibility(View.VISIBLE);
                    bindingView.noteView.setText(dataBean.getResult().getRoomInfo());
                    bindingView.detailView.setText("");
                    bindingView.rowThree.setVisibility(View.GONE);
                    bindingView.feeView.setText("");
                    bindingView.rowFour.setVisibility(View.GONE);
                }

                bindingView.discountView.setText(dataBean.getResult().getUserName());
                bindingView.totalView.setText(dataBean.getResult().getWyInfo());
                bindingView.dateView.setText(dataBean.getResult().getInvoiceInfo());
                bindingView.typeView.setText(dataBean.getResult().getTotalAmount());

                // Balance deduction is offered only when isUsePrestore is "1". The switch starts
                // on when balance is at least the total, e.g. "120.50" >= "100" turns it on and
                // "80" leaves it off. If either value is empty, the switch keeps its state.
                if ("1".equals(dataBean.getResult().getIsUsePrestore())) {
                    bindingView.rowSeven.setVisibility(View.VISIBLE);
                    bindingView.balanceView.setText("余额 ￥  " + dataBean.getResult().getBalance());
                    //余额大于等于金额时默认勾选预缴抵扣项
                    if (!TextUtils.isEmpty(dataBean.getResult().getBalance()) && !TextUtils.isEmpty(dataBean.getResult().getTotalAmount())) {
                        bindingView.toggleSwitch.setChecked(Double.parseDouble(dataBean.getResult().getBalance()) >= Double.parseDouble(dataBean.getResult().getTotalAmount()));
                    }
                } else {
                    bindingView.rowSeven.setVisibility(View.GONE);
                    bindingView.toggleSwitch.setChecked(false);
                }


                // Each successful query sets a new listener, so a click always uses the dataBean
                // from the latest load.
                bindingView.titleView.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onViewClick(View view) {
                        // For water or electricity with deduction on, payment needs the agreement
                        // box ticked and a balance not below the shown total. For example, a
                        // balance of 50 against a total of 60 stops here.
                        if (("1".equals(itemType) || "2".equals(itemType)) && bindingView.toggleSwitch.isChecked()) {  //用水 用电才校验预缴协议与预缴余额
                            if (!bindingView.agreeBox.isChecked()) {
                                ToastUtils.show("请同意《预缴抵扣协议》");
                                return;
                            }
                            if (!TextUtils.isEmpty(dataBean.getResult().getBalance()) && Double.parseDouble(dataBean.getResult().getBalance()) < Double.parseDouble(bindingView.nameView.getText().toString())) {
                                ToastUtils.show("预缴余额不足，请预缴");
                                return;
                            }
                        }
                        showProgress("正在提交...");
                        if (homeViewMode == null) {
                            homeViewMode = new ProprietorRepository();
                        }
                        // The switch is sent as "1" or "0", together with the prestore id and
                        // balance from the details query.
                        homeViewMode.payCloudAccount(NewLifePayPayDetailsActivity.this, itemType, receiptInfoId, isUsePoint, payList, parkNo, bindingView.toggleSwitch.isChecked() ? "1" : "0", dataBean.getResult().getCustomerPrestoreId(), dataBean.getResult().getBalance(),new DataCallback<NewLifePayOrderDetailsDataBean>() {

                            @Override
                            public void onSuccess(NewLifePayOrderDetailsDataBean dataBean) {
                                dismissProgress();
                                //使用预缴抵扣时直接跳转支付结果页
                                if (bindingView.toggleSwitch.isChecked()) {
                                    // When the balance covers the payment there is no payment
                                    // method to pick, so the app goes straight to the status page.
                                    ARouter.getInstance().build("/payment/PayStatusActivity").withString("payFrom", "LifePay").navigation();
                                    return;
                                }
                                // Otherwise the order number and the total shown in typeView go on
                                // to the payment-method screen.
                                ConfirmPayWayActivity_new.start("LifePay", jiaoFeiType, bindingView.typeView.getText().toString(), dataBean.getResult().getOrderNo(), "3", "", itemType,null);
                            }

                            @Override
                            public void onError(String errStr) {
                                dismissProgress();
                                ToastUtils.show(errStr);
                            }
                        });

                    }
                });
            }

            @Override
            public void onError(String errStr) {
                // On failure the details block is hidden, the failure row is shown and the button
                // stays disabled.
                dismissProgress();
                ToastUtils.show(errStr);
                bindingView.rowOne.setVisibility(View.VISIBLE);
                bindingView.rowEight.setVisibility(View.GONE);
                bindingView.titleView.setEnabled(false);//这里禁用按钮
            }
        });

        //选择的缴费项目
        bindingView.hintView.setOnClickListener(view -> ARouter.getInstance().build("/home/NewLifePayDetailsActivity").withString("paymentType", jiaoFeiType).withString("parkNo",parkNo).navigation(this, CHOOSEITEM));
    }

    //刷新订单详情
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is only replaced and the details re-queried when the selection screen returns
        // RESULT_OK for CHOOSEITEM.
        if (CHOOSEITEM == requestCode && RESULT_OK == resultCode) {
            payList = data.getStringExtra("payList");
            onRefresh();
        }
    }
}
