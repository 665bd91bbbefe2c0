/*
 * Shows a paged list of prestore or deduction records of the type given at creation, with
 * pull-to-refresh and load-more. lazyLoad reads the type, sets up the adapter and refresh layout,
 * and requests page 1. Each successful response adds its records to the adapter and advances
 * startPage. Load-more is enabled only while the server reports further pages. Tapping a record
 * whose isAdd is "3" opens its payment history detail by bill order id.
 */
package com.cylenex.proprietor.LifePayment.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import app.databinding.LifePaymentHistoryBinding;
import app.api.PrepaymentApi;
import app.callback.DataCallback;
import app.listener.ItemCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.entity.PrestoreOrDeductionListBean;
import com.cylenex.proprietor.home.adapter.PrePaymentListAdapter;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;

import jiguang.chat.R;

import org.greenrobot.eventbus.ThreadMode;

public class LifepaymentPerpayHistoryListFragment extends BaseFragment<LifePaymentHistoryBinding> {

    /**
     * Created in lazyLoad before the first request, and the response callback depends on that
     * order.
     */
    public PrePaymentListAdapter prePaymentListAdapter;

    public PrepaymentApi prepaymentModel;

    /**
     * Next page to request, starting at 1. Refresh and the first load reset it to 1, and it
     * advances only after a successful response, so a failed request retries the same page.
     */
    public int startPage;
    public String listType;//预缴列表的类型

    public LifepaymentPerpayHistoryListFragment() {

    }

    /**
     * Stores the list type under "listType", the key lazyLoad reads it back from.
     */
    public static LifepaymentPerpayHistoryListFragment newInstance(String type) {
        LifepaymentPerpayHistoryListFragment fragment = new LifepaymentPerpayHistoryListFragment();
        Bundle args = new Bundle();
        args.putString("listType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayout() {
        return com.syvivia.proprietor.R.layout.fragment_life_payment_perpay_history;
    }

    /**
     * Requests page startPage for listType. If login info, user or default room is missing, it
     * returns without a request and leaves the list and startPage unchanged.
     */
    private void getPrestoreOrDeductionList() {
        if (LoginInfoManager.getInstance().getLoginInfo() == null
                || LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null
                || LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
            return;
        }
        if (prepaymentModel == null) {
            prepaymentModel = new PrepaymentApi();
        }

        prepaymentModel.getPrestoreOrDeductionListForFragment( this, listType, startPage,
                new DataCallback<PrestoreOrDeductionListBean>() {
                    @Override
                    public void onSuccess(PrestoreOrDeductionListBean model) {
                        // Load-more follows the server's last-page flag, so the footer stops
                        // triggering once the final page has arrived.
                        if (model.getResult().isLastPage()) {
                            bindingView.refreshLayout.setEnableLoadmore(false);
                            bindingView.refreshLayout.setAutoLoadMore(false);
                        } else {
                            bindingView.refreshLayout.setEnableLoadmore(true);
                            bindingView.refreshLayout.setAutoLoadMore(true);
                        }
                        // Page 1 replaces the contents and later pages append. The first load
                        // shows page 1 and sets startPage to 2. Load-more then appends page 2 and
                        // sets it to 3. A refresh goes back to page 1 and clears the list.
                        if (startPage == 1) {
                            prePaymentListAdapter.clear();
                        }
                        prePaymentListAdapter.addAll(model.getResult().getList());
                        prePaymentListAdapter.notifyDataSetChanged();

                        startPage++;
                        // After each response, the empty layout replaces the list whenever the
                        // adapter holds no records.
                        if (prePaymentListAdapter.getData().size() > 0) {
                            bindingView.historyList.setVisibility(View.VISIBLE);
                            bindingView.emptyLayout.setVisibility(View.GONE);
                        } else {
                            bindingView.historyList.setVisibility(View.GONE);
                            bindingView.emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    @Override
    public void lazyLoad() {
        showContentView();
        listType = getArguments().getString("listType");

        prePaymentListAdapter = new PrePaymentListAdapter();
        bindingView.historyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.historyList.setAdapter(prePaymentListAdapter);

        ProgressLayout headerView = new ProgressLayout(getActivity());
        headerView.setColorSchemeResources(R.color.colorPrimary,
                com.syvivia.proprietor.R.color.green, com.cylenex.yasinframe.R.color.Yellow, R.color.black);
        LoadingView footerView = new LoadingView(getActivity());
        bindingView.refreshLayout.setHeaderView(headerView);
        bindingView.refreshLayout.setBottomView(footerView);
        // Load-more stays off until the first response shows that a next page exists.
        bindingView.refreshLayout.setEnableLoadmore(false);
        bindingView.refreshLayout.setAutoLoadMore(false);
        bindingView.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The loading indicator is closed at once, before the request starts, so it does
                // not wait for the response.
                bindingView.refreshLayout.finishLoadmore();
                getPrestoreOrDeductionList();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                bindingView.refreshLayout.finishRefreshing();
                // Refresh restarts from page 1 so that the next response clears the old rows.
                startPage = 1;
                getPrestoreOrDeductionList();
            }
        });

        startPage = 1;
        getPrestoreOrDeductionList();

        prePaymentListAdapter.setOnItemClickListener(new ItemCallback<PrestoreOrDeductionListBean.ResultBean.ListBean>() {
            @Override
            public void accept(PrestoreOrDeductionListBean.ResultBean.ListBean bean, int position) {
                // Records without a bill order id or isAdd flag are ignored. Only isAdd "3" opens
                // a detail screen; any other value does nothing.
                if (TextUtils.isEmpty(bean.getBillOrderId()) || TextUtils.isEmpty(bean.getIsAdd())) {
                    return;
                }
                if ("3".equals(bean.getIsAdd())) {
                    ARouter.getInstance()
                            .build("/lifepayment/LifePaymentPayHistoryDetailActivity")
                            .withSerializable("billOrderId", (Serializable) bean.getBillOrderId())
                            .navigation();
                }

            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage netEvent) {
    }
}
