/*
 * Shows the payment details for a living-cost bill or a repair bill and creates the order, then
 * opens the pay-way screen; activityType selects the branch. onCreate injects the intent extras
 * into the fields first, and initData (also rerun by onRefresh) fills the view and fetches the
 * amounts through ProprietorRepository. For each request the repository is given its parameters
 * first and then asked to run it. isUsePoint and receiptInfoId are shared state: the points switch
 * and the invoice result change them, and submit reads them. A PayStatusActivity event over
 * EventBus closes the screen.
 */
package com.cylenex.proprietor.home.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.callback.DataCallback;
import app.databinding.ActivityLifepayPayDetailsBinding;
import app.jmessage.login.ProprietorRepository;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.LifePayDetailsDataBean;
import com.cylenex.proprietor.entity.LifePayOrderDetailsDataBean;
import com.cylenex.proprietor.entity.RepairOrderBean;
import com.cylenex.proprietor.entity.RepairPayInfoBean;
import com.cylenex.proprietor.my.activity.ConfirmPayWayActivity_new;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 生活缴费支付页面
 */
@Route(path = "/home/LifePayPayDetailsActivity")
public class LifePayPayDetailsActivity extends BaseActivity<ActivityLifepayPayDetailsBinding> {
    @Override
    public int getLayouyId() {
        return R.layout.activity_lifepay_pay_details;
    }


    /**
     * An empty string means no billing period is chosen, so initData skips the cost query. A null
     * value is not equal to "", so it still takes the query branch.
     */
    @Autowired
    public String months;

    /**
     * The value "0" keeps row one visible, makes row four reopen the bill list, and shows the
     * point-reduced amount at first.
     */
    @Autowired
    public String itemType;

    @Autowired
    public String comName;

    @Autowired
    public String buildName;

    @Autowired
    public String roomName;

    @Autowired
    public String roomNo;

    @Autowired
    public String roomId;

    /**
     * Only "repair" selects the repair-bill layout and request; any other value, including null,
     * uses the living-cost flow.
     */
    @Autowired
    public String activityType;

    /**
     * Shown on screen, used to load the repair amount, and sent as the code of the repair order.
     */
    @Autowired
    public String repairCode;



    /**
     * Created lazily in initData; the set*Params call before each request stores the values that
     * request uses.
     */
    public ProprietorRepository mHomeViewMode;
    /**
     * Points to the most recently created instance of this screen.
     */
    public static LifePayPayDetailsActivity instance;
    /**
     * Shown as the payment item label and passed on to the pay-way screen.
     */
    @Autowired
    public String jiaoFeiType;
    /**
     * 是否使用积分
     */
    public String isUsePoint = "2";
    /**
     * 开票ID
     */
    public String receiptInfoId = "";


    @Override
    public void initData() {
        // Lazy creation lets onRefresh rerun initData on the same repository.
        if (null == mHomeViewMode) {
            mHomeViewMode = new ProprietorRepository();
        }

        if(activityType != null && "repair".equals(activityType)){
            // The repair layout hides rows one, three and four and shows rows five and six.
            bindingView.rowFour.setVisibility(View.GONE);
            bindingView.rowThree.setVisibility(View.GONE);
            bindingView.rowFive.setVisibility(View.VISIBLE);
            bindingView.rowSix.setVisibility(View.VISIBLE);
            bindingView.rowOne.setVisibility(View.GONE);

            bindingView.paidText.setText(repairCode);

            bindingView.balanceText.setText(comName);
            bindingView.taxText.setText(buildName);
            bindingView.totalText.setText(roomName);
            bindingView.orderIdText.setText("缴费项目：" + jiaoFeiType);
            bindingView.rowOne.setVisibility(View.GONE);

            // The amount is unknown until this request returns, and submit gets its listener only
            // then.
            getRepairPayInfo(repairCode);

        }else{
            bindingView.balanceText.setText(comName);
            bindingView.taxText.setText(buildName);
            bindingView.totalText.setText(roomName);

            // Any itemType other than "0", including null, hides row one.
            if (!"0".equals(itemType)) {
                bindingView.rowOne.setVisibility(View.GONE);
            }
            if (!"".equals(months)) {
                bindingView.rowTwo.setVisibility(View.GONE);
                bindingView.secondCard.setVisibility(View.VISIBLE);
                bindingView.submitButton.setEnabled(true);
                // Must come before calculateCost, which sends these stored parameters.
                mHomeViewMode.setCostParams(months, itemType, roomName, roomId, roomNo);
                mHomeViewMode.calculateCost(this, new DataCallback<LifePayDetailsDataBean>() {
                    @Override
                    public void onSuccess(final LifePayDetailsDataBean data) {
                        showContentView();
                        if ("0".equals(itemType)) {
                            // Closes the open LifePayDetailsActivity, if there is one, before
                            // routing to a new one, so the bill list is not stacked twice.
                            bindingView.rowFour.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (null != LifePayDetailsActivity.instance) {
                                        LifePayDetailsActivity.instance.finish();
                                    }
                                    ARouter.getInstance().build("/home/LifePayDetailsActivity").withString("paymentType", "物业缴费").navigation();
                                }
                            });
                        }
                        bindingView.remarkText.setText(data.getResult().getOwnerName());
                        bindingView.amountText.setText(data.getResult().getStartMonthDay() + " - " + data.getResult().getEndMonthDay());
                        bindingView.payeeText.setText(data.getResult().getTotalAmount() + "元");
                        bindingView.discountText.setText(data.getResult().getUseCount());
                        bindingView.feeText.setText(data.getResult().getDiscount());
                        // The amount starts as the total, but for itemType "0" the line below
                        // replaces it with the point-reduced amount. After that the switch decides
                        // which amount is shown.
                        bindingView.payerText.setText(data.getResult().getTotalAmount());
                        if ("0".equals(itemType)) {
                            bindingView.payerText.setText(data.getResult().getRealyCount());
                        }
                        bindingView.orderIdText.setText("缴费项目：" + jiaoFeiType);
                        bindingView.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // The switch sets both the displayed amount and the isUsePoint
                                // sent with the order on submit ("1" with points, "2" without).
                                if (isChecked) {
                                    isUsePoint = "1";
                                    bindingView.payerText.setText(data.getResult().getRealyCount());
                                } else {
                                    isUsePoint = "2";
                                    bindingView.payerText.setText(data.getResult().getTotalAmount());
                                }
                            }
                        });
                        // The listener reads isUsePoint and receiptInfoId at click time, so switch
                        // and invoice changes made after the load are sent with the order.
                        bindingView.submitButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showProgress("正在加载...");
                                // Start and end month come from the cost result and not from
                                // months, so the order covers the period the server calculated.
                                mHomeViewMode.setOrderParams(data.getResult().getStartMonth(), data.getResult().getEndMonth(), receiptInfoId, roomId, roomName, itemType, isUsePoint, roomNo);
                                mHomeViewMode.payLifeOrder(LifePayPayDetailsActivity.this, new DataCallback<LifePayOrderDetailsDataBean>() {
                                    @Override
                                    public void onSuccess(LifePayOrderDetailsDataBean bean) {
                                        dismissProgress();
                                        // The amount passed is the text shown in payerText, so it
                                        // follows the last switch state.
                                        ConfirmPayWayActivity_new.start("LifePay", jiaoFeiType, bindingView.payerText.getText().toString(), bean.getResult().getOrderNo(), "3", "", itemType, null);
                                    }

                                    @Override
                                    public void onError(String errorType) {
                                        dismissProgress();
                                        ToastUtils.show(errorType);
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onError(String errorType) {
                        ToastUtils.show(errorType);
                        // A failed cost query replaces the content with the error view; refreshing
                        // calls initData again.
                        showError();
                    }
                });
            } else {
                // With no period chosen, the detail card is hidden, the amount reads 0 and submit
                // is disabled until a period is picked.
                bindingView.rowTwo.setVisibility(View.VISIBLE);
                bindingView.secondCard.setVisibility(View.GONE);
                bindingView.payerText.setText("0");
                bindingView.submitButton.setEnabled(false);
            }
        }
    }


    /**
     * Loads the repair amount for code and, on success, fills payee, area and payer and arms
     * submit to create the repair order with that code.
     */
    public void getRepairPayInfo(final String code) {
        showProgress("正在加载...");
        mHomeViewMode.loadRepairPayInfo(this, code, new DataCallback<RepairPayInfoBean>() {
            @Override
            public void onSuccess(RepairPayInfoBean bean) {

                dismissProgress();
                // The repair flow has no point discount, so payee and payer both show repairMoney.
                bindingView.payeeText.setText(bean.getResult().getRepairMoney());
                bindingView.refundText.setText(bean.getResult().getPayArea());
                bindingView.payerText.setText(bean.getResult().getRepairMoney());

                bindingView.submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the living-cost submit, no progress dialog is shown here, and a
                        // failure only shows a toast.
                        mHomeViewMode.setRepairOrderParams(roomId,receiptInfoId,code);
                        mHomeViewMode.addRepairOrder(LifePayPayDetailsActivity.this, new DataCallback<RepairOrderBean>() {
                            @Override
                            public void onSuccess(RepairOrderBean bean) {
                                ConfirmPayWayActivity_new.start("RepairPay", jiaoFeiType, bindingView.payerText.getText().toString(), bean.getResult().getOrderNo(), "3", "", itemType, null);
                            }
                            @Override
                            public void onError(String errorType) {
                                ToastUtils.show(errorType);
                            }
                        });
                    }
                });

            }

            @Override
            public void onError(String errorType) {
                dismissProgress();
                ToastUtils.show(errorType);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when the result has no intent, such as a back press, which leaves
        // receiptInfoId unchanged.
        if (data == null) {
            return;
        }
        // Request 100 is the bill-setting screen opened from dateText; result 1 carries the chosen
        // receipt id.
        if (requestCode == 100 && resultCode == 1) {
            receiptInfoId = data.getExtras().getString("receiptInfoId");
            bindingView.orderTimeText.setText("需要发票");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the extras are already in the fields when base
        // setup runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        instance = this;
        showLoading();
        showContentView();
        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Underlines dateText so it reads as a link to the bill-setting screen.
        bindingView.dateText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        bindingView.refreshLayout.setPureScrollModeOn();
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindingView.dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request code 100 must match the check in onActivityResult for the invoice
                // choice to be applied.
                ARouter.getInstance().build("/home/LifePayBillSettingActivity").withString("itemType", itemType).navigation(LifePayPayDetailsActivity.this, 100);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus no longer keeps this destroyed activity as a subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage message) {
        super.onMessageEvent(message);
        // Only the "finishLifePayPayDetailsActivity" message from PayStatusActivity closes this
        // screen; other events are passed to the base class only.
        if ("PayStatusActivity".equals(message.ctrl)) {
            if ("finishLifePayPayDetailsActivity".equals(message.message)) {
                finish();
            }
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh rebuilds the screen: it reruns the queries and replaces the click and switch
        // listeners with ones bound to the new data.
        initData();
    }

}
