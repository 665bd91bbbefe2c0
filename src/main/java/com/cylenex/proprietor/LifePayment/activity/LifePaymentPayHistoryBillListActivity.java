/*
 * Shows the bills that belong to one bill order, whose id arrives as the routed billOrderId extra.
 * initData sets up the list and its tap handler, creates the model, then calls getByBills.
 * getByBills fetches the bills for that id and switches between the list and an empty-state
 * layout. Tapping a bill opens its order details, keyed by billId.
 */
package com.cylenex.proprietor.LifePayment.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import app.databinding.PayHistoryBillListBinding;
import com.cylenex.proprietor.LifePayment.adapter.PaymentPayHistoryBillListAdapter;
import com.cylenex.proprietor.base.BaseActivity;
import app.listener.ItemCallback;
import com.cylenex.proprietor.entity.LifePaymentpayHistoryBillListBean;
import com.cylenex.proprietor.model.lifepayment.LifePaymentModel;
import app.callback.DataCallback;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/lifepayment/LifePaymentPayHistoryBillListActivity")
public class LifePaymentPayHistoryBillListActivity extends BaseActivity<PayHistoryBillListBinding> {

    public LifePaymentModel lifePaymentModel;
    public PaymentPayHistoryBillListAdapter paymentPayHistoryBillListAdapter;

    @Override
    public int getLayouyId() {
        return R.layout.activity_life_payment_pay_histroy_bill_list;
    }

    /**
     * Set by injection in onCreate. The detail screen fills this extra from its loaded record. The
     * value goes to queryBillList as is, null included.
     */
    @Autowired
    public String billOrderId;

    @Override
    public void initData() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        paymentPayHistoryBillListAdapter = new PaymentPayHistoryBillListAdapter(this);
        bindingView.billList.setLayoutManager(new LinearLayoutManager(this));
        bindingView.billList.setAdapter(paymentPayHistoryBillListAdapter);
        // A tap routes to the order details screen with the tapped bill's billId as a string
        // extra.
        paymentPayHistoryBillListAdapter.setOnItemClickListener(new ItemCallback<LifePaymentpayHistoryBillListBean.ResultBean>() {
            @Override
            public void accept(LifePaymentpayHistoryBillListBean.ResultBean data, int position) {
               //跳转缴费订单详情
                ARouter.getInstance().build("/home/LifePayOrderDetailsActivity")
                        .withString("billId", data.getBillId())
                        .navigation();
            }
        });

        // The model must exist before getByBills runs, because getByBills uses the field without a
        // null check.
        lifePaymentModel = new LifePaymentModel();
        getByBills();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();

    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void getByBills() {
        lifePaymentModel.queryBillList(this,
                billOrderId, new DataCallback<LifePaymentpayHistoryBillListBean>() {
                    @Override
                    public void onSuccess(LifePaymentpayHistoryBillListBean result) {
                        // A null result keeps the adapter's current contents; a non-null result
                        // replaces them entirely.
                        if (result.getResult() != null) {
                            paymentPayHistoryBillListAdapter.clear();
                            paymentPayHistoryBillListAdapter.addAll(result.getResult());
                            paymentPayHistoryBillListAdapter.notifyDataSetChanged();
                        }
                        // Visibility follows the adapter rather than the response. On the first
                        // load a null result leaves the adapter empty, so the empty layout is
                        // shown.
                        if (paymentPayHistoryBillListAdapter.getData().size() > 0) {
                            bindingView.listLayout.setVisibility(View.GONE);
                            bindingView.billList.setVisibility(View.VISIBLE);
                        } else {
                            bindingView.listLayout.setVisibility(View.VISIBLE);
                            bindingView.billList.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(msg);

                    }
                });
    }


}
