/*
 * Shows one tab of service orders filtered by a status code, loading them page by page from
 * ServiceOrderRepository into a RecyclerView with pull-to-refresh and load-more. newInstance turns
 * the tab title into the status code carried in the arguments, onCreate reads it back, and
 * lazyLoad builds the adapter, wires the refresh layout and fetches page 1. Every fetch goes
 * through getOrderListData, which appends to mDataList, refills the adapter with the whole list
 * and advances startPage; pull-to-refresh first resets both. An EventBus message from other
 * screens restarts the list through onRefresh, which drives the refresh layout's own listener.
 */
package com.cylenex.proprietor.service_oldVersion;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.ServiceOldVersionFragmentRecyclerviewBinding;
import app.callback.DataCallback;
import app.listener.ItemCallback;
import app.order.service.ServiceOrderRepository;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.entity.ServiceOldVersionServiceOrderListDataBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import jiguang.chat.R;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务订单列表
 */
public class ServicePaymentListFragment extends BaseFragment<ServiceOldVersionFragmentRecyclerviewBinding> {
    /**
     * Created in onCreate; getOrderListData dereferences it, so it must exist before lazyLoad
     * runs.
     */
    public ServiceOrderRepository mServiceViewMode;
    public ServicePaymentListAdapter mServicePaymentListAdapter;
    /**
     * Next page to request: it starts at 1, a pull-to-refresh resets it to 1, and it grows by one
     * only after a successful response, so a failed load-more retries the same page.
     */
    public int startPage = 1;
    /**
     * Every row loaded since the last reset; the adapter is always refilled from this whole list
     * rather than appended to.
     */
    public ArrayList<ServiceOldVersionServiceOrderListDataBean.ResultBean.ListBean> mDataList = new ArrayList<>();
    public String orderStatus;

    public static ServicePaymentListFragment newInstance(String s) {
        ServicePaymentListFragment servicePaymentListFragment = new ServicePaymentListFragment();
        String orderStatus = "";
        // A null title is treated as empty, and any title not listed falls to default and leaves
        // the status as an empty string; for example 已支付 becomes 1 and 全部 becomes 99.
        switch (s == null ? "" : s) {
            case "全部":
                orderStatus = "99";
                break;
            case "已支付":
                orderStatus = "1";
                break;
            case "已完成":
                orderStatus = "2";
                break;
            case "待退款":
                orderStatus = "3";
                break;
            case "已退款":
                orderStatus = "5";
                break;
            default:
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", s);
        bundle.putString("orderStatus", orderStatus);
        servicePaymentListFragment.setArguments(bundle);
        return servicePaymentListFragment;
    }

    @Override
    public void lazyLoad() {
        // The adapter is built before the first fetch because getOrderListData sets its click
        // listener right after starting the request.
        mServicePaymentListAdapter = new ServicePaymentListAdapter((RxFragmentActivity) getActivity());
        mDataList.clear();
        startPage = 1;
        // Page 1 is requested before the layout manager and refresh listener are set; its result
        // attaches the adapter to the RecyclerView when it arrives.
        getOrderListData();

        //初始化recyclerView
        ((ServiceOldVersionFragmentRecyclerviewBinding) bindingView).recyclerView.setLayoutManager(new LinearLayoutManager
                (getActivity()));
        //下拉刷新相关
        ProgressLayout headerView = new ProgressLayout(getContext());
        headerView.setColorSchemeResources(R.color.colorPrimary, com.syvivia.proprietor.R.color.green, com.cylenex.yasinframe.R.color.Yellow, R.color.black);
        LoadingView bottomView = new LoadingView(getContext());
        ((ServiceOldVersionFragmentRecyclerviewBinding) bindingView).refreshLayout.setHeaderView(headerView);
        ((ServiceOldVersionFragmentRecyclerviewBinding) bindingView).refreshLayout.setBottomView(bottomView);
        ((ServiceOldVersionFragmentRecyclerviewBinding) bindingView).refreshLayout.setEnableLoadmore(true);
        ((ServiceOldVersionFragmentRecyclerviewBinding) bindingView).refreshLayout.setAutoLoadMore(true);
        ((ServiceOldVersionFragmentRecyclerviewBinding) bindingView).refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                ((ServiceOldVersionFragmentRecyclerviewBinding) bindingView).refreshLayout.finishRefreshing();//刷新完成
                // A pull clears the loaded rows and restarts at page 1; the spinner is closed at
                // once rather than when the response comes back.
                mDataList.clear();
                startPage = 1;
                getOrderListData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                ((ServiceOldVersionFragmentRecyclerviewBinding) bindingView).refreshLayout.finishLoadmore();
                // Load-more keeps mDataList and asks for startPage, which the last success already
                // advanced.
                getOrderListData();
            }
        });
    }

    @Override
    public int setLayout() {
        return com.syvivia.proprietor.R.layout.service_old_version_fragment_recyclerview;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered only if not already, since EventBus rejects a second registration of the same
        // subscriber; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showContentView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the fragment having been made by newInstance; with no arguments getArguments
        // returns null and this throws.
        orderStatus = getArguments().getString("orderStatus");
        mServiceViewMode = new ServiceOrderRepository();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage message) {
        // Either sender name paired with the message refreshTheServicePaymentList reloads the
        // list; any other message is ignored.
        if ("ServiceOrderCommentActivity".equals(message.ctrl)) {
            if ("refreshTheServicePaymentList".equals(message.message)) {
                onRefresh();
            }
        } else if ("ServicePaymentListActivity".equals(message.ctrl)) {
            if ("refreshTheServicePaymentList".equals(message.message)) {
                onRefresh();
            }
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Covers an EventBus refresh arriving before lazyLoad has built the adapter.
        if (mServicePaymentListAdapter == null) {
            mServicePaymentListAdapter = new ServicePaymentListAdapter((RxFragmentActivity) getActivity());
        }
        // startPage is not reset here; startRefresh fires the layout's onRefresh listener, which
        // resets it and fetches page 1.
        mDataList.clear();
        ((ServiceOldVersionFragmentRecyclerviewBinding) bindingView).refreshLayout.startRefresh();
    }

    /**
     * 获取订单列表数据
     */
    private void getOrderListData() {
        mServiceViewMode.getOldOrderList(this, startPage, orderStatus, new DataCallback<ServiceOldVersionServiceOrderListDataBean>() {
            @Override
            public void onSuccess(final ServiceOldVersionServiceOrderListDataBean result) {
                // Each response switches load-more on or off, so a pull-to-refresh after the last
                // page was reached enables it again.
                if (result.getResult().isIsLastPage()) {
                    ((ServiceOldVersionFragmentRecyclerviewBinding) bindingView).refreshLayout.setEnableLoadmore(false);
                    ((ServiceOldVersionFragmentRecyclerviewBinding) bindingView).refreshLayout.setAutoLoadMore(false);
                } else {
                    ((ServiceOldVersionFragmentRecyclerviewBinding) bindingView).refreshLayout.setEnableLoadmore(true);
                    ((ServiceOldVersionFragmentRecyclerviewBinding) bindingView).refreshLayout.setAutoLoadMore(true);
                }
                // Example: page 1 returns 10 rows with isLastPage false, so mDataList holds 10 and
                // startPage becomes 2; page 2 then returns 5 with isLastPage true, leaving 15 rows
                // shown, load-more disabled and startPage 3.
                mDataList.addAll(result.getResult().getList());
                // Only the page-1 branch attaches the adapter to the RecyclerView and sets the
                // empty view.
                if (startPage == 1) {
                    mServicePaymentListAdapter.clear();
                    mServicePaymentListAdapter.addAll(mDataList);
                    ((ServiceOldVersionFragmentRecyclerviewBinding) bindingView).recyclerView.setAdapter(mServicePaymentListAdapter);
                    mServicePaymentListAdapter.notifyDataSetChanged();
                    ((ServiceOldVersionFragmentRecyclerviewBinding) bindingView).refreshLayout.finishRefreshing();
                    // rootLayout is shown only when page 1 comes back empty; an empty later page
                    // leaves it as it was.
                    if (result.getResult().getList().size() == 0) {
                        ((ServiceOldVersionFragmentRecyclerviewBinding) bindingView).rootLayout.setVisibility(View.VISIBLE);
                    } else {
                        ((ServiceOldVersionFragmentRecyclerviewBinding) bindingView).rootLayout.setVisibility(View.GONE);
                    }
                } else {
                    mServicePaymentListAdapter.clear();
                    mServicePaymentListAdapter.addAll(mDataList);
                    mServicePaymentListAdapter.notifyDataSetChanged();
                    ((ServiceOldVersionFragmentRecyclerviewBinding) bindingView).refreshLayout.finishRefreshing();
                }
                startPage++;
            }

            @Override
            public void onError(String message) {
                ((ServiceOldVersionFragmentRecyclerviewBinding) bindingView).refreshLayout.finishRefreshing();
                ((ServiceOldVersionFragmentRecyclerviewBinding) bindingView).refreshLayout.finishLoadmore();
                // On failure both spinners are closed and startPage is left unchanged.
                ToastUtils.show(message);
            }
        });

        //进入服务单详情
        mServicePaymentListAdapter.setOnItemClickListener(new ItemCallback<ServiceOldVersionServiceOrderListDataBean.ResultBean.ListBean>() {
            @Override
            public void accept(ServiceOldVersionServiceOrderListDataBean.ResultBean.ListBean listBean, int position) {
                // Opens the detail screen with the tapped row's orderId; this listener is set
                // again on every fetch.
                ARouter.getInstance().build("/ServiceOldVersion/ServiceOrderDetailsActivity").withString("orderId", listBean.getOrderId()).navigation();
            }
        });
    }
}
