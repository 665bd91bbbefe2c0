/*
 * Shows a paged list of prestore or deduction records for the logged-in user, loaded through
 * PrepaymentApi. onCreate wires a RecyclerView adapter and a TwinklingRefreshLayout. Pulling down
 * resets startPage to 1 and fetches, while load-more fetches the next page. The success callback
 * replaces or appends rows depending on startPage, turns load-more on or off by whether the result
 * is the last page, and advances startPage. Tapping a row whose isAdd is "3" opens the life
 * payment list with a water or electricity payment label.
 */
package com.cylenex.proprietor.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import app.api.PrepaymentApi;
import app.callback.DataCallback;
import app.databinding.LifePaymentRechargeListBinding;
import app.listener.ItemCallback;

import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.PrestoreOrDeductionListBean;
import com.cylenex.proprietor.home.adapter.PrePaymentListAdapter;
import com.cylenex.yasinframe.entity.LoginInfoManager;

import jiguang.chat.R;

@Route(path = "/home/LifePaymentRechargeListActivity")

public class LifePaymentRechargeListActivity extends BaseActivity<LifePaymentRechargeListBinding> {
    public PrePaymentListAdapter prePaymentListAdapter;
    public PrepaymentApi prepaymentModel;
    /**
     * Page number sent with the next request. onRefresh sets it to 1, and it rises only after a
     * successful response, so a failed load asks for the same page again.
     */
    public int startPage;

    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_life_payment_recharge_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        prePaymentListAdapter = new PrePaymentListAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(prePaymentListAdapter);
        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.colorPrimary, com.syvivia.proprietor.R.color.green,
                com.cylenex.yasinframe.R.color.Yellow, R.color.black);
        LoadingView loadingView = new LoadingView(this);
        bindingView.refreshLayout.setHeaderView(headerView);
        bindingView.refreshLayout.setBottomView(loadingView);
        // Load-more stays off until a response reports that more pages exist.
        bindingView.refreshLayout.setEnableLoadmore(false);
        bindingView.refreshLayout.setAutoLoadMore(false);
        bindingView.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The loading footer is closed at once rather than when the data arrives, so the
                // fetch runs with no indicator showing.
                bindingView.refreshLayout.finishLoadmore();
                getPrestoreOrDeductionList();
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                bindingView.refreshLayout.finishRefreshing();
                // Resetting to 1 makes the success callback clear the adapter before adding rows,
                // so a refresh replaces the list instead of appending to it.
                startPage = 1;
                getPrestoreOrDeductionList();
            }
        });
        // The first load runs through the same refresh path, so opening the screen and pulling
        // down behave alike.
        bindingView.refreshLayout.startRefresh();
        prePaymentListAdapter.setOnItemClickListener(new ItemCallback<PrestoreOrDeductionListBean.ResultBean.ListBean>() {
            @Override
            public void accept(PrestoreOrDeductionListBean.ResultBean.ListBean listBean, int position) {
                // Only rows whose isAdd is "3" navigate; taps on all other rows do nothing.
                if (!TextUtils.isEmpty(listBean.getIsAdd()) && "3".equals(listBean.getIsAdd())) {
                    // Subject number "33" selects the water-payment label; any other value selects
                    // the electricity-payment label.
                    if ("33".equals(listBean.getSubjectNumber())) {
                        ARouter.getInstance()
                                .build("/home/LifePaymentListActivity")
                                .withString("showPaymentType","用水缴费")
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/home/LifePaymentListActivity")
                                .withString("showPaymentType","用电缴费")
                                .navigation();
                    }
                }
            }
        });
    }

    private void getPrestoreOrDeductionList() {
        // With no login info, user or default room, no request is sent, no message is shown, and
        // the list keeps its current rows.
        if (LoginInfoManager.getInstance().getLoginInfo() != null
                && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null
                && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() != null) {
            // The API object is created on the first fetch and reused for later pages.
            if (prepaymentModel == null) {
                prepaymentModel = new PrepaymentApi();
            }
            prepaymentModel.getPrestoreOrDeductionListForActivity(this, startPage, new DataCallback<PrestoreOrDeductionListBean>() {
                @Override
                public void onSuccess(PrestoreOrDeductionListBean prestoreOrDeductionListBean) {
                    // On the last page, load-more is turned off so the footer stops asking for
                    // pages that do not exist.
                    if (prestoreOrDeductionListBean.getResult().isLastPage()) {
                        bindingView.refreshLayout.setEnableLoadmore(false);
                        bindingView.refreshLayout.setAutoLoadMore(false);
                    } else {
                        bindingView.refreshLayout.setEnableLoadmore(true);
                        bindingView.refreshLayout.setAutoLoadMore(true);
                    }
                    // For example, after a refresh page 1 clears the list, and startPage becomes
                    // 2. The next load-more then requests page 2 and appends its rows.
                    if (startPage == 1) {
                        prePaymentListAdapter.clear();
                    }
                    prePaymentListAdapter.addAll(prestoreOrDeductionListBean.getResult().getList());
                    prePaymentListAdapter.notifyDataSetChanged();
                    startPage++;
                }

                @Override
                public void onError(String errors) {
                    // Errors only show a toast. The rows and startPage are left unchanged.
                    ToastUtils.show(errors);
                }
            });
        }
    }

}
