/*
 * Shows a paged list of car charge orders for the status passed to newInstance. lazyLoad builds
 * the list, the refresh header and the click routing once, then getOrderList fetches page
 * startPage and either replaces or extends the adapter's rows. Pull-to-refresh and onRefresh from
 * the host reset to page 1. Load-more moves to the next page and is switched off once the server
 * reports the last page. A failed load-more steps the page back, so the same page is requested
 * again.
 */
package com.cylenex.proprietor.carRecharge.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import app.callback.DataCallback;
import app.charge.api.ChargingRepository;
import app.databinding.CarRechargeRecordItemBinding;
import app.databinding.FragmentCarRechargeRecordBinding;
import app.listener.ItemCallback;

import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.CarChargeOrderListBean;

import jiguang.chat.R;

/**
 * 充电订单: one tab of CarRechargRecordListActivity, the car charge orders of one status ("0" all,
 * "1" charging, "3" awaiting payment, "5" completed), ten a page; a tap opens the order.
 */
public class CarRechargeRecordListFragment extends BaseFragment<FragmentCarRechargeRecordBinding> {

    /**
     * Created in lazyLoad; getOrderList uses it without a check, so fetches can only happen after
     * lazyLoad.
     */
    public ChargingRepository myCouponVieModel;
    public RecordListAdapter recordListAdapter;
    public String status;
    /**
     * The 1-based page to fetch. Refresh resets it, load-more increments it and the error path
     * decrements it.
     */
    public int startPage = 1;

    /**
     * status goes through the arguments bundle, so it survives the fragment being recreated by the
     * system.
     */
    public static CarRechargeRecordListFragment newInstance(String status) {
        CarRechargeRecordListFragment fragment = new CarRechargeRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayout() {
        return com.syvivia.proprietor.R.layout.fragment_car_recharge_record;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh can arrive (from the activity's event) before lazyLoad built the list.
        if (recordListAdapter == null) {
            return;
        }
        // Goes back to page 1 so the reply replaces the list instead of appending to it.
        startPage = 1;
        getOrderList();
    }

    @Override
    public void lazyLoad() {
        showContentView();
        // isLoad, from BaseFragment, stops a later lazyLoad, such as one on returning to the tab,
        // from building a second adapter and listeners. showContentView still runs each time.
        if (isLoad) {
            return;
        }
        status = getArguments().getString("status");
        myCouponVieModel = new ChargingRepository();

        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recordListAdapter = new RecordListAdapter();
        bindingView.recyclerView.setAdapter(recordListAdapter);
        recordListAdapter.setOnItemClickListener(new ItemCallback<CarChargeOrderListBean.ListBean>() {
            @Override
            public void accept(CarChargeOrderListBean.ListBean item, int position) {
                // Status "1" opens the live charging screen. Every other status opens the
                // finished-order screen, with notPay true only for "3".
                if ("1".equals(item.getChargeStatus())) {
                    ARouter.getInstance().build("/chargingPile/CarInChargingActivity")
                            .withString("connectorId", item.getConnectorId())
                            .withString("chargeStatus", item.getChargeStatus())
                            .withString("startChargeSeq", item.getStartChargeSeq())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/chargingPile/CarChargedInfoActivity")
                            .withString("connectorId", item.getConnectorId())
                            .withString("chargeStatus", item.getChargeStatus())
                            .withString("startChargeSeq", item.getStartChargeSeq())
                            .withBoolean("notPay", "3".equals(item.getChargeStatus()))
                            .navigation();
                }
            }
        });

        ProgressLayout header = new ProgressLayout(getContext());
        header.setColorSchemeResources(R.color.colorPrimary, com.syvivia.proprietor.R.color.green, com.cylenex.yasinframe.R.color.Yellow, R.color.black);
        bindingView.refreshLayout.setHeaderView(header);
        bindingView.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                startPage = 1;
                getOrderList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: on page 2, load-more asks for page 3; if that request fails, onError
                // puts startPage back to 2.
                startPage++;
                getOrderList();
            }
        });
        // Set before the first fetch, so a lazyLoad arriving during that request already returns
        // early.
        isLoad = true;
        getOrderList();
    }

    private void getOrderList() {
        myCouponVieModel.getChargeOrderList(this, status, startPage, new DataCallback<CarChargeOrderListBean>() {
            @Override
            public void onSuccess(CarChargeOrderListBean bean) {
                // Both finish calls run on every reply, because either gesture may have started
                // the request.
                bindingView.refreshLayout.finishRefreshing();
                bindingView.refreshLayout.finishLoadmore();
                // Page 1 replaces the rows and later pages append to them, so a refresh drops the
                // old orders.
                if (startPage == 1) {
                    recordListAdapter.clear();
                }
                recordListAdapter.addAll(bean.getResult().getList());
                recordListAdapter.notifyDataSetChanged();
                // Load-more is switched off on the last page, so no request is made past it.
                bindingView.refreshLayout.setEnableLoadmore(!bean.getResult().isLastPage());
                // With no orders the empty layout is shown in place of the list.
                bindingView.contentLayout.setVisibility(recordListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                // Hiding refreshLayout when the list is empty also hides its pull gesture;
                // onRefresh from the host still reloads.
                bindingView.refreshLayout.setVisibility(recordListAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(String error) {
                // Page 1 stays 1. A later page steps back, so the next load-more asks for the same
                // page again.
                if (startPage > 1) {
                    startPage--;
                }
                bindingView.refreshLayout.finishRefreshing();
                bindingView.refreshLayout.finishLoadmore();
                ToastUtils.show(error);
            }
        });
    }

    /**
     * Static, so it holds no reference to the fragment; taps reach the fragment only through
     * setOnItemClickListener.
     */
    public static class RecordListAdapter extends BaseRecyclerViewAdapter<CarChargeOrderListBean.ListBean> {

        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(parent, com.syvivia.proprietor.R.layout.item_car_recharge_record_list_adapter);
        }

        public class ViewHolder extends BaseRecyclerViewHolder<CarChargeOrderListBean.ListBean, CarRechargeRecordItemBinding> {

            public ViewHolder(ViewGroup parent, int layoutResId) {
                super(parent, layoutResId);
            }

            @Override
            public void onBindViewHolder(CarChargeOrderListBean.ListBean item, int position) {
                // The binding's fields sit on these views: timeText tv_pile_position, statusText
                // tv_recharge_status, feeText tv_recharge_time, remarkText tv_recharge_use_e,
                // amountText tv_recharge_fee, titleText tv_order_time.
                binding.timeText.setText(item.getComName() + " " + item.getConnectorId());
                // Any status other than "1" or "3", including null, shows 已完成.
                binding.statusText.setText("1".equals(item.getChargeStatus()) ? "充电中"
                        : "3".equals(item.getChargeStatus()) ? "待支付" : "已完成");
                binding.feeText.setText(item.getStartTime());
                binding.remarkText.setText(item.getTotalPower() + "度");
                binding.amountText.setText(item.getTotalMoney() + "元");
                binding.titleText.setText(item.getCreateTime());
                binding.executePendingBindings();
            }
        }
    }
}
