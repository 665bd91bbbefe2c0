/*
 * Shows one status tab of service orders as a paged, pull-to-refresh list and routes each row
 * action either to the repository or to another screen. lazyLoad builds the adapter, wires the
 * refresh layout and row callbacks, and requests page 1. getOrderListData fetches the page in
 * startPage, appends it to mDataList, reloads the adapter from that list and then advances
 * startPage. Pull-to-refresh, the onRefresh override and the refresh event all clear the list and
 * return to page 1; confirm-receipt and cancel post that event, while delete removes the row
 * locally.
 */
package com.cylenex.proprietor.service.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.callback.DataCallback;
import app.config.AppConfig;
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
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.entity.ServiceOrderDetailsBean;
import com.cylenex.proprietor.entity.ServiceOrderListDataBean;
import com.cylenex.proprietor.my.activity.ConfirmPayWayActivity_new;
import com.cylenex.proprietor.service.activity.ServicePaymentListActivity;
import com.cylenex.proprietor.service.adapter.ServicePaymentListAdapter;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServicePaymentListFragment extends BaseFragment<MyOrderFragmentBinding> {
    /**
     * Read from the arguments in onCreate and sent with each list request; the value 6 also
     * selects the refund detail screen when a row is tapped.
     */
    public String orderStatus;
    /**
     * Next page to request; it starts at 1 and is incremented only after a successful response, so
     * a failed page is requested again on the next load-more.
     */
    public int startPage = 1;
    /**
     * Holds every order loaded so far across pages; the adapter is refilled from this list after
     * each page, so its indexes must stay in step with the adapter's.
     */
    public List<ServiceOrderListDataBean.ResultBean.ListBean> mDataList = new ArrayList<>();
    public ServicePaymentListAdapter mServicePaymentListAdapter;
    public ServiceOrderRepository mServiceViewMode;

    private void getOrderListData() {
        // The success callback requires mServicePaymentListAdapter to exist already.
        mServiceViewMode.getOrderList(ServicePaymentListFragment.this, startPage, orderStatus, new DataCallback<ServiceOrderListDataBean>() {
            @Override
            public void onSuccess(ServiceOrderListDataBean response) {
                showContentView();
                bindingView.refreshLayout.finishRefreshing();
                bindingView.refreshLayout.finishLoadmore();
                // A page with fewer than 10 items is treated as the last one and load-more is
                // switched off; a full page turns it back on. For example, a first page of 10
                // enables load-more and sets startPage to 2; a following page of 4 disables it,
                // leaves 14 orders and sets startPage to 3.
                if (response.getResult().getList() != null && response.getResult().getList().size() < 10) {
                    bindingView.refreshLayout.setEnableLoadmore(false);
                    bindingView.refreshLayout.setAutoLoadMore(false);
                } else {
                    bindingView.refreshLayout.setEnableLoadmore(true);
                    bindingView.refreshLayout.setAutoLoadMore(true);

                }
                // The page is appended to mDataList and the adapter is rebuilt from the whole
                // list, so both hold the same rows in the same order.
                mDataList.addAll(response.getResult().getList());
                // Only the first page attaches the adapter to the RecyclerView; later pages reuse
                // that attachment.
                if (startPage == 1) {
                    mServicePaymentListAdapter.clear();
                    mServicePaymentListAdapter.addAll(mDataList);
                    bindingView.orderList.setAdapter(mServicePaymentListAdapter);
                } else {
                    mServicePaymentListAdapter.clear();
                    mServicePaymentListAdapter.addAll(mDataList);
                }
                mServicePaymentListAdapter.notifyDataSetChanged();
                startPage++;
                // The empty-state container appears only when no orders have loaded at all.
                if (mServicePaymentListAdapter.getData().size() == 0) {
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
     * Stores orderStatus in the fragment arguments, which Android restores when it recreates the
     * fragment. Instances must be created here, because onCreate reads those arguments.
     */
    public static ServicePaymentListFragment newInstance(String orderStatus) {

        ServicePaymentListFragment sendFragment = new ServicePaymentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderStatus", orderStatus);
        sendFragment.setArguments(bundle);
        return sendFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderStatus = getArguments().getString("orderStatus");
        mServiceViewMode = new ServiceOrderRepository();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The isRegistered guards stop a second register or unregister call, since EventBus throws
        // when an already registered subscriber registers again. Registration lasts until
        // onDestroy.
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
    public void onMessageEvent(NetUtils.CtrlMessage event) {
        if ("refreshTheServicePaymentList".equals(event.message)) {
            onRefresh();
        }
    }

    @Override
    public int setLayout() {
        return com.syvivia.proprietor.R.layout.fragment_my_order;
    }

    @Override
    public void lazyLoad() {


        // The host Activity must be an RxFragmentActivity for this cast. Paging is reset and page
        // 1 is requested before the layout manager is set; the adapter is attached to the list
        // when that page arrives.
        mServicePaymentListAdapter = new ServicePaymentListAdapter((RxFragmentActivity) getActivity(), orderStatus);
        mDataList.clear();
        startPage = 1;
        getOrderListData();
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
        bindingView.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Closes the loading footer at once, then fetches the page held in startPage.
                bindingView.refreshLayout.finishLoadmore();
                getOrderListData();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Closes the header immediately and restarts from page 1, clearing the loaded rows
                // first so page 1 is not appended to stale data.
                bindingView.refreshLayout.finishRefreshing();
                mDataList.clear();
                startPage = 1;
                getOrderListData();
            }
        });
        mServicePaymentListAdapter.setOnItemClickListener(new ItemCallback<ServiceOrderListDataBean.ResultBean.ListBean>() {
            @Override
            public void accept(ServiceOrderListDataBean.ResultBean.ListBean listBean, int position) {
                //type为6 表示为预约订单
                if ("6".equals(listBean.getOrderType())) {
                    ARouter.getInstance().build("/service/ServiceOrderBookingsDetailsActivity").withString("orderId", listBean.getOrderId()).navigation();
                } else {
                    // For non-booking orders, tab status 6 opens the refund detail screen and any
                    // other status opens the order detail screen; each route receives the order
                    // id.
                    if ("6".equals(orderStatus)) {
                        ARouter.getInstance().build("/service/ServiceOrderRefundAfterDetailsActivity").withString("orderId", listBean.getOrderId()).navigation();
                    } else {
                        ARouter.getInstance().build("/service/ServiceOrderDetailsActivity").withString("orderId", listBean.getOrderId()).navigation();
                    }
                }
            }
        });
        mServicePaymentListAdapter.setCallBack(new ServicePaymentListAdapter.OrderActionCallBack() {

            @Override
            public void deleteOrder(final String orderId, final int position) {
                // Asks for confirmation first; nothing is sent if the dialog is cancelled.
                DialogUtils.showConfirmDialog(getActivity(), "", true, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        showProgress("");
                        mServiceViewMode.deleteOrder(ServicePaymentListFragment.this, orderId, new DataCallback<ResponseBean>() {
                            @Override
                            public void onSuccess(ResponseBean response) {
                                dismissProgress();
                                ToastUtils.show(response.getMsg());
                                // Removing the row from both lists keeps them aligned; otherwise
                                // the next page would refill the adapter from mDataList and bring
                                // the deleted order back.
                                mDataList.remove(position);
                                mServicePaymentListAdapter.remove(position);
                                mServicePaymentListAdapter.notifyDataSetChanged();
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
            public void confirmReceipt(final String orderId, int index) {
                DialogUtils.showConfirmDialog(getActivity(), "", true, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        showProgress("");
                        mServiceViewMode.orderReceive(ServicePaymentListFragment.this, orderId, new DataCallback<ResponseBean>() {
                            @Override
                            public void onSuccess(ResponseBean response) {
                                dismissProgress();
                                ToastUtils.show(response.getMsg());
                                // Instead of editing the row, posts the refresh event, which every
                                // registered instance of this fragment, this one included, handles
                                // by reloading from page 1.
                                EventBus.getDefault().post(new NetUtils.CtrlMessage("ServicePaymentListFragment", "refreshTheServicePaymentList"));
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
            public void cancelOrder(final String orderId, int index) {
                DialogUtils.showConfirmDialog(getActivity(), "", true, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        showProgress("");
                        mServiceViewMode.closeOrderList(ServicePaymentListFragment.this, orderId, new DataCallback<ResponseBean>() {
                            @Override
                            public void onSuccess(ResponseBean response) {
                                dismissProgress();
                                ToastUtils.show(response.getMsg());
                                // Posts the same refresh event as confirmReceipt under a different
                                // sender name; onMessageEvent checks only the message text.
                                EventBus.getDefault().post(new NetUtils.CtrlMessage("ServiceOrderDetailsActivity", "refreshTheServicePaymentList"));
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

            // Starts the pay-way screen with the order number and the displayed price text; the
            // other arguments are passed blank or null.
            @Override
            public void payOrder(String orderNo, String priceText, int position) {
                //选择支付途径
                ConfirmPayWayActivity_new.start("dianshang", "", priceText, orderNo, "", "", "",null);

            }

            @Override
            public void evaluateOrder(ServiceOrderListDataBean.ResultBean.ListBean listBean, int position) {
                //查看当前订单下的商品，供评价列表使用
                showProgress("");
                // The host Activity must be a ServicePaymentListActivity for this cast. On
                // success, the order's item list, flow name and order id are passed to the comment
                // screen.
                mServiceViewMode.getOrderListDetail((ServicePaymentListActivity) getActivity(), listBean.getOrderId(), new DataCallback<ServiceOrderDetailsBean>() {
                    @Override
                    public void onSuccess(ServiceOrderDetailsBean response) {
                        dismissProgress();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("orderProduct", response.getResult().getOrderItemList());
                        ARouter.getInstance().build("/service/ServiceOrderCommentActivity").with(bundle).withString("orderStatus", response.getResult().getFlowName()).withString("orderId", response.getResult().getOrderId()).navigation();

                    }

                    @Override
                    public void onError(String errorMessage) {
                        dismissProgress();
                        ToastUtils.show(errorMessage);
                    }
                });


            }

            @Override
            public void payBalance(ServiceOrderListDataBean.ResultBean.ListBean listBean, int position) {
                // Builds a web page address from AppConfig.SHOP_BASE_URL, the order id, and the
                // first order item's sku id and quantity, then opens it through the browser route.
                // The order must have at least one item, or get(0) throws
                // IndexOutOfBoundsException.
                ARouter.getInstance().build("/service/BrowserActivity").withString("webUrl",AppConfig.SHOP_BASE_URL+"h5/orderAffirm/orderAffirm.html?wkflg=2&orderid="+listBean.getOrderId()+""+listBean.getOrderItemList().get(0).getSkuId()+"&buyNumber="+listBean.getOrderItemList().get(0).getNumbers()+"&type=2").navigation();
            }
        });


    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // Builds the adapter if a refresh event arrives before lazyLoad has done so, giving
        // getOrderListData an adapter to fill; paging is then reset and page 1 is loaded.
        if (mServicePaymentListAdapter == null) {
            mServicePaymentListAdapter = new ServicePaymentListAdapter((RxFragmentActivity) getActivity(), orderStatus);
        }
        mDataList.clear();
        startPage = 1;
        getOrderListData();

    }
}
