/*
 * Shows a paged list of refund and after-sales orders and lets the user cancel or delete one.
 * Pages come from ServiceOrderRepository.getRefundOrderList. Each page is appended to mDataList,
 * and the adapter is then cleared and refilled from that list, so mDataList is the one copy of
 * everything loaded. Pull-down, the EventBus messages and a successful cancel all go through the
 * same reset: clear the list, set startPage back to 1 and fetch. Load-more fetches the next
 * startPage. lazyLoad has to run before the adapter's item and action listeners exist.
 */
package com.cylenex.proprietor.service.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.callback.DataCallback;
import app.databinding.MyOrderFragmentBinding;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import app.listener.ItemCallback;
import app.order.service.ServiceOrderRepository;
import app.ui.dialog.DialogUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.entity.RefundOrderListBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.service.adapter.ServicePaymentRefundListAdapter;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城订单-退款/售后列表
 */
public class ServicePaymentRefundListFragment extends BaseFragment<MyOrderFragmentBinding> {
    /**
     * Read from the arguments in onCreate and passed to every adapter this fragment creates.
     */
    public String orderStatus;
    /**
     * The next page to request. It is 1 after any reset and goes up by one only after a successful
     * response, so a failed load retries the same page.
     */
    public int startPage = 1;
    /**
     * Holds every row loaded since the last reset. The adapter is rebuilt from it on each success,
     * and deletions remove rows from both.
     */
    public List<RefundOrderListBean.ResultBean.ListBean> mDataList = new ArrayList<>();
    public ServicePaymentRefundListAdapter mServicePaymentRefundListAdapter;
    public ServiceOrderRepository mServiceViewMode;

    /**
     * The request is asynchronous. Both callbacks stop the refresh and load-more indicators, and
     * only onSuccess changes the list or the page counter.
     */
    private void getRefundListData() {
        mServiceViewMode.getRefundOrderList(ServicePaymentRefundListFragment.this, startPage, new DataCallback<RefundOrderListBean>() {
            @Override
            public void onSuccess(RefundOrderListBean response) {
                showContentView();
                bindingView.refreshLayout.finishRefreshing();
                bindingView.refreshLayout.finishLoadmore();
                // A response with no result is treated as a null list, and a null list adds no
                // rows.
                List<RefundOrderListBean.ResultBean.ListBean> list = response.getResult() == null ? null : response.getResult().getList();
                // A page with fewer than 10 rows is taken as the last one. For example, 7 rows
                // turn load-more and auto-load off, while 10 rows turn them on again.
                if (list != null && list.size() < 10) {
                    bindingView.refreshLayout.setEnableLoadmore(false);
                    bindingView.refreshLayout.setAutoLoadMore(false);
                } else {
                    bindingView.refreshLayout.setEnableLoadmore(true);
                    bindingView.refreshLayout.setAutoLoadMore(true);
                }
                if (list != null) {
                    mDataList.addAll(list);
                }
                // Clearing and re-adding everything keeps the adapter equal to mDataList after
                // pages are appended or the list is reset.
                mServicePaymentRefundListAdapter.clear();
                mServicePaymentRefundListAdapter.addAll(mDataList);
                // The adapter is attached to the RecyclerView only for the first page; later pages
                // reuse the one already attached.
                if (startPage == 1) {
                    bindingView.orderList.setAdapter(mServicePaymentRefundListAdapter);
                }
                mServicePaymentRefundListAdapter.notifyDataSetChanged();
                startPage++;
                // orderContainer is the empty view: it shows only when the adapter holds no rows
                // after this response.
                if (mServicePaymentRefundListAdapter.getData().size() == 0) {
                    bindingView.orderContainer.setVisibility(View.VISIBLE);
                } else {
                    bindingView.orderContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorMessage) {
                showContentView();
                bindingView.refreshLayout.finishRefreshing();
                bindingView.refreshLayout.finishLoadmore();
                ToastUtils.show(errorMessage);
            }
        });
    }

    /**
     * The status goes into the arguments Bundle, so onCreate can read it back when the framework
     * recreates the fragment.
     */
    public static ServicePaymentRefundListFragment newInstance(String orderStatus) {
        ServicePaymentRefundListFragment refundFragment = new ServicePaymentRefundListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderStatus", orderStatus);
        refundFragment.setArguments(bundle);
        return refundFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only non-null when the fragment was built through newInstance.
        orderStatus = getArguments().getString("orderStatus");
        mServiceViewMode = new ServiceOrderRepository();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The check stops the fragment from registering twice if onActivityCreated runs again,
        // which EventBus would reject.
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

    /**
     * Runs on the main thread. Either of the two messages reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage event) {
        if ("refreshTheServicePaymentList".equals(event.message) || "cancelRefund".equals(event.message)) {
            onRefresh();
        }
    }

    @Override
    public int setLayout() {
        return com.syvivia.proprietor.R.layout.fragment_my_order;
    }

    @Override
    public void lazyLoad() {
        // A new adapter is made on every lazyLoad, and the listeners set further down are attached
        // to this one.
        mServicePaymentRefundListAdapter = new ServicePaymentRefundListAdapter(this, orderStatus);
        mDataList.clear();
        startPage = 1;
        getRefundListData();
        bindingView.orderList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // 上拉加载下拉刷新
        ProgressLayout progressLayout = new ProgressLayout(getContext());
        progressLayout.setColorSchemeResources(
                R.color.colorPrimary,
                com.syvivia.proprietor.R.color.green,
                com.cylenex.yasinframe.R.color.Yellow,
                R.color.black
        );
        LoadingView loadingView = new LoadingView(getContext());
        bindingView.refreshLayout.setHeaderView(progressLayout);
        bindingView.refreshLayout.setBottomView(loadingView);
        bindingView.refreshLayout.setEnableLoadmore(true);
        bindingView.refreshLayout.setAutoLoadMore(true);
        // Both handlers close their indicator straight away and then fetch. Load-more asks for the
        // current startPage, while refresh clears the rows and starts again at page 1.
        bindingView.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                bindingView.refreshLayout.finishLoadmore();
                getRefundListData();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                bindingView.refreshLayout.finishRefreshing();
                mDataList.clear();
                startPage = 1;
                getRefundListData();
            }
        });
        mServicePaymentRefundListAdapter.setOnItemClickListener(new ItemCallback<RefundOrderListBean.ResultBean.ListBean>() {
            @Override
            public void accept(RefundOrderListBean.ResultBean.ListBean listBean, int position) {
                // Opens the refund detail screen with the row's refundId.
                ARouter.getInstance().build("/service/ServiceOrderRefundAfterDetailsActivity").withString("refundId", listBean.getRefundId()).navigation();
            }
        });
        // Both actions ask for confirmation first and show a progress dialog until the server
        // answers.
        mServicePaymentRefundListAdapter.setCallBack(new ServicePaymentRefundListAdapter.RefundActionListener() {
            @Override
            public void onRefundConfirm(final String id, int position) {
                DialogUtils.showConfirmDialog(getActivity(), "", true, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        showProgress("");
                        mServiceViewMode.cancelRefundOrder(ServicePaymentRefundListFragment.this, id, new DataCallback<ResponseBean>() {
                            @Override
                            public void onSuccess(ResponseBean response) {
                                dismissProgress();
                                ToastUtils.show(response.getMsg());
                                // The whole list is reloaded after a cancel rather than one row
                                // being updated.
                                onRefresh();
                            }

                            @Override
                            public void onError(String errorMessage) {
                                dismissProgress();
                                ToastUtils.show(errorMessage);
                            }
                        });
                    }
                }).show();
            }

            @Override
            public void onRefundAction(final String id, final int position) {
                DialogUtils.showConfirmDialog(getActivity(), "", true, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        showProgress("");
                        mServiceViewMode.deleteRefundOrder(ServicePaymentRefundListFragment.this, id, new DataCallback<ResponseBean>() {
                            @Override
                            public void onSuccess(ResponseBean response) {
                                dismissProgress();
                                ToastUtils.show(response.getMsg());
                                // The same position is removed from mDataList and from the
                                // adapter. If only the adapter changed, the deleted row would
                                // return when the next page rebuilds the adapter from mDataList.
                                mDataList.remove(position);
                                mServicePaymentRefundListAdapter.remove(position);
                                mServicePaymentRefundListAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(String errorMessage) {
                                dismissProgress();
                                ToastUtils.show(errorMessage);
                            }
                        });
                    }
                }).show();
            }
        });
    }

    /**
     * Can be reached by an EventBus message before lazyLoad has run. In that case an adapter is
     * made here so that getRefundListData has one to fill, but it has no item or action listeners.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        if (mServicePaymentRefundListAdapter == null) {
            mServicePaymentRefundListAdapter = new ServicePaymentRefundListAdapter(this, orderStatus);
        }
        mDataList.clear();
        startPage = 1;
        getRefundListData();
    }
}
