/*
 * Lists the user's payment records for a date chosen at the top of the screen. initData puts
 * today's formatted date in the date text and loads that date's records. It reloads whenever the
 * picker returns a new date. queryCloudPayListNew is always called with the text currently in the
 * date view, so the shown date and the list stay in step. Tapping a record opens its detail
 * screen, but only for records whose isWxPay is empty.
 */
package com.cylenex.proprietor.LifePayment.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import app.databinding.LifePaymentPayHistoryBinding;
import com.cylenex.proprietor.LifePayment.adapter.PaymentPayHistoryListAdapter;
import com.cylenex.proprietor.base.BaseActivity;
import app.listener.ItemCallback;
import com.cylenex.proprietor.entity.LifePaymentpayHistoryListBean;
import com.cylenex.proprietor.model.lifepayment.LifePaymentModel;
import app.repair.upload.DatePickerHelper;
import app.callback.DataCallback;
import com.cylenex.yasinframe.widget.timepicker.TimePickerView;
import com.cylenex.yasinframe.widget.utils.DateUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

@Route(path = "/lifepayment/LifePaymentPayHistoryActivity")
public class LifePaymentPayHistoryActivity extends BaseActivity<LifePaymentPayHistoryBinding> {

    public LifePaymentModel lifePaymentModel;
    public PaymentPayHistoryListAdapter paymentPayHistoryListAdapter;
    /**
     * format and type are passed to DatePickerHelper unchanged each time the picker opens.
     */
    public String format = "";
    public TimePickerView.TimePickerType type = TimePickerView.TimePickerType.YEAR;

    @Override
    public int getLayouyId() {
        return R.layout.activity_life_payment_pay_histroy;
    }

    @Override
    public void initData() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // The first query uses today's date as DateUtils.formatDate renders it, because the
        // initial load reads its date from this text.
        bindingView.totalText.setText("" + DateUtils.formatDate(new Date()));

        bindingView.totalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerHelper.showDatePickerFrom(LifePaymentPayHistoryActivity.this,
                        2019, type, format, new DatePickerHelper.DateCallback() {
                            @Override
                            public void onDateSelected(String date) {
                                bindingView.totalText.setText(date);
                                // The date is read back from the view rather than taken from the
                                // callback argument, so both the first load and later loads query
                                // whatever the label shows.
                                queryCloudPayListNew(bindingView.totalText.getText().toString());
                            }
                        });
            }
        });


        //缴费记录适配器
        paymentPayHistoryListAdapter = new PaymentPayHistoryListAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(paymentPayHistoryListAdapter);
        // This must come after the adapter is created: queryCloudPayListNew clears
        // paymentPayHistoryListAdapter and would fail on a null field.
        queryCloudPayListNew(bindingView.totalText.getText().toString());
        paymentPayHistoryListAdapter.setOnItemClickListener(new ItemCallback<LifePaymentpayHistoryListBean.ResultBean.ListBean>() {
            @Override
            public void accept(LifePaymentpayHistoryListBean.ResultBean.ListBean data, int position) {
                // Only records whose isWxPay is null or empty open the detail screen, which
                // receives billOrderId; a tap on any other record does nothing.
                if (TextUtils.isEmpty(data.getIsWxPay())) {
                    ARouter.getInstance().build("/lifepayment/LifePaymentPayHistoryDetailActivity")
                            .withSerializable("billOrderId", data.getBillOrderId())
                            .navigation();
                }

            }
        });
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

    /**
     * Each call empties the list before sending the request, so the previous date's records
     * disappear during loading and after a failure.
     */
    public void queryCloudPayListNew(final String date) {
        showProgress("");
        paymentPayHistoryListAdapter.clear();
        // The model is created on the first query and reused on later ones.
        if (lifePaymentModel == null) {
            lifePaymentModel = new LifePaymentModel();
        }
        lifePaymentModel.queryPayList(this,
                date, new DataCallback<LifePaymentpayHistoryListBean>() {
                    @Override
                    public void onSuccess(LifePaymentpayHistoryListBean result) {
                        dismissProgress();
                        // A null or empty list shows the empty-state container in place of the
                        // RecyclerView. A non-empty list is added to the just-cleared adapter, so
                        // only this date's records are shown.
                        if (result.getResult().getList() != null && result.getResult().getList().size() > 0) {
                            paymentPayHistoryListAdapter.addAll(result.getResult().getList());
                            paymentPayHistoryListAdapter.notifyDataSetChanged();
                            bindingView.recyclerView.setVisibility(View.VISIBLE);
                            bindingView.container.setVisibility(View.GONE);
                        } else {
                            bindingView.recyclerView.setVisibility(View.GONE);
                            bindingView.container.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        dismissProgress();
                        ToastUtils.show(msg);

                    }
                });
    }

}
