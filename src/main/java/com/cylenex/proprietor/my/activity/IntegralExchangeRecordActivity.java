/*
 * Lists the user's points exchange records in a vertical list, paged through
 * IntegralRequest.queryExchangeRecords. Each page is appended to mDataList, and the adapter is
 * refilled with the whole list after every successful response. The first page is requested once
 * in onCreate. Pull-to-refresh clears the list and starts over at page one, and load-more asks for
 * startPage, which advances after every successful response.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.ActivityIntegralExchangeRecordBinding;
import app.charge.api.IntegralRequest;
import app.callback.DataCallback;
import app.ui.anim.AppContextHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import app.ui.DebouncedClickListener;

import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.IntegralExchangeRecordBean;
import com.cylenex.proprietor.my.adapter.IntegralExchangeRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.R;

/**
 * 积分兑换
 */
@Route(path = "/my/IntegralExchangeRecordActivity")
public class IntegralExchangeRecordActivity extends BaseActivity<ActivityIntegralExchangeRecordBinding> {

    /**
     * All records received since the last refresh; the adapter is refilled from this list on every
     * successful page.
     */
    public List<IntegralExchangeRecordBean.ResultBean.ListBean> mDataList = new ArrayList<>();
    public IntegralExchangeRecordAdapter mAdapter;
    public IntegralRequest integralRequest = new IntegralRequest();

    /**
     * Next 1-based page to request; refresh sets it back to 1.
     */
    public int startPage = 1;

    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_integral_exchange_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showContentView();

        initListener();

        // Hidden until the first page comes back empty.
        bindingView.emptyLayout.setVisibility(View.GONE);

        mAdapter = new IntegralExchangeRecordAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(mAdapter);
        // Unlike the goods list, this first page is fetched once here, not on every resume.
        queryExchangeRecord();
    }

    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                finish();
            }
        });

        ProgressLayout headerView = new ProgressLayout(AppContextHolder.getContext());
        headerView.setColorSchemeResources(R.color.colorPrimary, com.syvivia.proprietor.R.color.green,
                com.cylenex.yasinframe.R.color.Yellow, R.color.black);
        LoadingView bottomView = new LoadingView(AppContextHolder.getContext());

        bindingView.refreshLayout.setHeaderView(headerView);
        bindingView.refreshLayout.setBottomView(bottomView);
        bindingView.refreshLayout.setEnableLoadmore(true);
        bindingView.refreshLayout.setAutoLoadMore(true);

        bindingView.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Auto load-more is switched back on before the request; the response then
                // disables it again unless another page exists.
                bindingView.refreshLayout.setAutoLoadMore(true);
                queryExchangeRecord();
                bindingView.refreshLayout.finishLoadmore();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh re-enables load-more first, since the last response may have switched it
                // off on the final page.
                bindingView.refreshLayout.setEnableLoadmore(true);
                bindingView.refreshLayout.setAutoLoadMore(true);
                bindingView.emptyLayout.setVisibility(View.GONE);
                mDataList.clear();
                startPage = 1;
                queryExchangeRecord();
                bindingView.refreshLayout.finishRefreshing();
            }
        });
    }

    public void queryExchangeRecord() {
        integralRequest.queryExchangeRecords(this, startPage, new DataCallback<IntegralExchangeRecordBean>() {
            @Override
            public void onSuccess(IntegralExchangeRecordBean bean) {
                // Turned off before checking the page, so an empty page or the last page leaves
                // load-more disabled.
                bindingView.refreshLayout.setEnableLoadmore(false);
                bindingView.refreshLayout.setAutoLoadMore(false);
                if (bean.getResult().getList() != null && bean.getResult().getList().size() != 0) {
                    bindingView.recyclerView.setVisibility(View.VISIBLE);
                    bindingView.emptyLayout.setVisibility(View.GONE);
                    // isLastPage is parsed as a double and cut to an int: "0" allows another
                    // load-more, while "1" or "1.0" stops it.
                    if (Double.valueOf(bean.getResult().getIsLastPage()).intValue() != 1) {
                        bindingView.refreshLayout.setEnableLoadmore(true);
                        bindingView.refreshLayout.setAutoLoadMore(true);
                    }
                    mDataList.addAll(bean.getResult().getList());
                    // Clearing the adapter and refilling it with the whole accumulated list keeps
                    // it matching mDataList after each page.
                    mAdapter.clear();
                    mAdapter.addAll(mDataList);
                    mAdapter.notifyDataSetChanged();

                } else {
                    // An empty first page swaps the list for the empty layout; an empty later page
                    // only toasts and keeps what is already shown.
                    if (startPage == 1) {
                        ToastUtils.show("兑换记录列表为空！");
                        bindingView.recyclerView.setVisibility(View.GONE);
                        bindingView.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.show("没有数据！");
                    }
                }
                // Advances even after an empty page; errors skip this step, so a retry asks for
                // the same page.
                startPage++;
            }

            @Override
            public void onError(String error) {
                ToastUtils.show(error);
            }
        });
    }
}
