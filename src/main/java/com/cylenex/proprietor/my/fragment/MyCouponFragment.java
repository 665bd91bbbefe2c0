/*
 * Shows the user's coupons for the status passed at creation. getMyEffectlessCouponData asks
 * ChargingRepository.getMyCoupons for that status, replaces the adapter contents with the result
 * and shows either the list or rootLayout depending on whether it is empty. Pull-to-refresh and
 * the base onRefresh both run that same request; load-more is turned off.
 */
package com.cylenex.proprietor.my.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.callback.DataCallback;
import app.charge.api.ChargingRepository;
import app.databinding.CouponListBinding;

import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.entity.MyCouponBean;
import com.cylenex.proprietor.my.adapter.MyCouponAdapter;

import jiguang.chat.R;

/**
 * 优惠券
 */
public class MyCouponFragment extends BaseFragment<CouponListBinding> {

    public MyCouponAdapter mMyEffectlessCouponAdapter;

    public ChargingRepository myCouponVieModel;
    public String status;

    /**
     * The status is read back from the arguments in lazyLoad and then passed to both the adapter
     * and each request.
     */
    public static MyCouponFragment newInstance(String status) {
        MyCouponFragment fragment = new MyCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Creates the adapter if it is missing, because the success callback calls clear and
        // addAll on it.
        if (mMyEffectlessCouponAdapter == null) {
            mMyEffectlessCouponAdapter = new MyCouponAdapter(getActivity(), status);
        }//end if
        getMyEffectlessCouponData();
    }

    @Override
    public int setLayout() {
        return com.syvivia.proprietor.R.layout.fragment_recyclerview_coupon;
    }

    @Override
    public void lazyLoad() {
        showContentView();
        // The repository is replaced on every lazyLoad call, even when the isLoad check below
        // skips the rest of the setup.
        myCouponVieModel = new ChargingRepository();

        if (isLoad) {
            return;
        }

        // getArguments() is non-null only if the fragment was built through newInstance.
        status = getArguments().getString("status");
        getMyEffectlessCouponData();

        bindingView.couponList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMyEffectlessCouponAdapter = new MyCouponAdapter(getActivity(), status);
        bindingView.couponList.setAdapter(mMyEffectlessCouponAdapter);

        ProgressLayout header = new ProgressLayout(getContext());
        // The refresh header cycles through four colours taken from three resource packages.
        header.setColorSchemeResources(R.color.colorPrimary, com.syvivia.proprietor.R.color.green, com.cylenex.yasinframe.R.color.Yellow, R.color.black);
        bindingView.refreshLayout.setHeaderView(header);
        // With load-more off, only pull-down refresh is active on this list.
        bindingView.refreshLayout.setEnableLoadmore(false);
        bindingView.refreshLayout.setAutoLoadMore(false);

        bindingView.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getMyEffectlessCouponData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getMyEffectlessCouponData();
            }
        });
    }

    /**
     * Creates the repository on demand, so a refresh that runs before lazyLoad still has one.
     */
    private void getMyEffectlessCouponData() {
        if (myCouponVieModel == null) {
            myCouponVieModel = new ChargingRepository();
        }//end if
        myCouponVieModel.getMyCoupons(this, status, new DataCallback<MyCouponBean>() {
            @Override
            public void onSuccess(MyCouponBean bean) {

                // Both indicators are stopped, whichever gesture started the request.
                bindingView.refreshLayout.finishRefreshing();
                bindingView.refreshLayout.finishLoadmore();
                // Each response replaces the whole list; nothing is appended across requests.
                mMyEffectlessCouponAdapter.clear();
                mMyEffectlessCouponAdapter.addAll(bean.getResult().getList());
                mMyEffectlessCouponAdapter.notifyDataSetChanged();

                // With zero items, rootLayout is shown and the list is hidden; otherwise the
                // reverse.
                if (mMyEffectlessCouponAdapter.getItemCount() == 0) {
                    bindingView.rootLayout.setVisibility(View.VISIBLE);
                    bindingView.couponList.setVisibility(View.GONE);
                } else {
                    bindingView.rootLayout.setVisibility(View.GONE);
                    bindingView.couponList.setVisibility(View.VISIBLE);
                }//end if
            }

            @Override
            public void onError(String error) {
                // The indicators are stopped here too, so a failed request does not leave the
                // header spinning.
                bindingView.refreshLayout.finishRefreshing();
                bindingView.refreshLayout.finishLoadmore();

                showError();
                ToastUtils.show(error);
            }
        });
    }


}
