/*
 * Shows one paged list of life-payment bills, filtered by a pay-type code taken from the
 * fragment's title argument, and opens a bill's detail screen when a row is tapped. lazyLoad
 * builds the adapter, maps the title to payType, wires the pull-to-refresh layout and starts a
 * refresh. Refresh and load-more both go through getMyPostData, which asks the repository for page
 * startPage and adds the result to the list. startPage and mLoading are the state these callbacks
 * share.
 */
package com.cylenex.proprietor.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.RecyclerViewBinding;
import app.jmessage.login.ProprietorRepository;
import app.callback.DataCallback;
import app.listener.ItemCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.entity.NewLifePayListDataBean;
import com.cylenex.proprietor.home.adapter.NewLifePaymentListAdapter;
import com.cylenex.yasinframe.entity.LoginInfoManager;

import jiguang.chat.R;

public class LifePaymentListFragment extends BaseFragment<RecyclerViewBinding> {

    /**
     * Created in lazyLoad, so getMyPostData must not run before lazyLoad.
     */
    public ProprietorRepository mHomeViewMode;
    /**
     * One-based number of the next page to request: a refresh sets it to 1 and each successful
     * load advances it.
     */
    public int startPage;
    /**
     * True while a page request is outstanding; load-more skips fetching while it is set, so the
     * same page is not requested twice.
     */
    private boolean mLoading;

    public NewLifePaymentListAdapter mLifePaymentListAdapter;
    public String payType;
    public String title;

    /**
     * Requests a page only when a login with a user and a default room exists; otherwise nothing
     * is loaded and mLoading is left unchanged.
     */
    private void getMyPostData() {
        if (LoginInfoManager.getInstance().getLoginInfo() == null) {

        } else {
            if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null || LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {

            } else {
                mLoading = true;
                mHomeViewMode.loadCloudPayListForFragment(this, startPage, payType, new DataCallback<NewLifePayListDataBean>() {
                    @Override
                    public void onSuccess(NewLifePayListDataBean newLifePayListDataBean) {
                        mLoading = false;
                        showContentView();
                        // The last-page flag turns load-more off and any other page turns it back
                        // on, so scrolling stops fetching once the server has no more pages.
                        if (newLifePayListDataBean.getResult().isIsLastPage()) {
                            bindingView.refreshLayout.setEnableLoadmore(false);
                            bindingView.refreshLayout.setAutoLoadMore(false);
                        } else {
                            bindingView.refreshLayout.setEnableLoadmore(true);
                            bindingView.refreshLayout.setAutoLoadMore(true);
                        }
                        // Page 1 replaces the list and later pages are appended. Example: after a
                        // refresh, page 1 clears and fills the list and startPage becomes 2; the
                        // next load-more asks for page 2 and adds it below.
                        if (startPage == 1) {
                            mLifePaymentListAdapter.clear();
                        }
                        mLifePaymentListAdapter.addAll(newLifePayListDataBean.getResult().getList());
                        mLifePaymentListAdapter.notifyDataSetChanged();
                        startPage++;

                        // The llContainer view is shown only when the adapter holds no items after
                        // the load.
                        if (mLifePaymentListAdapter.getItemCount()==0) {
                            bindingView.llContainer.setVisibility(View.VISIBLE);
                        }else {
                            bindingView.llContainer.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // startPage is not advanced on failure, so the next attempt asks for the
                        // same page again.
                        mLoading = false;
                        ToastUtils.show(msg);
                    }
                });

            }
        }
    }


    @Override
    public int setLayout() {
        return com.syvivia.proprietor.R.layout.fragment_recyclerview;
    }

    /**
     * The title is kept in the arguments so lazyLoad can read it back and derive payType from it.
     */
    public static LifePaymentListFragment newInstance(String title) {
        LifePaymentListFragment fragment = new LifePaymentListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("title", title);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyLoad() {
        mHomeViewMode = new ProprietorRepository();

        mLifePaymentListAdapter = new NewLifePaymentListAdapter();
        bindingView.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.rvList.setAdapter(mLifePaymentListAdapter);

        // Each row tap opens the bill detail route with that row's billId.
        mLifePaymentListAdapter.setOnItemClickListener(new ItemCallback<NewLifePayListDataBean.ResultBean.ListBean>() {
            @Override
            public void accept(NewLifePayListDataBean.ResultBean.ListBean item, int position) {
                ARouter.getInstance().build("/home/LifePayOrderDetailsActivity")
                        .withString("billId", item.getBillId())
                        .navigation();
            }
        });

        title = getArguments().getString("title");
        // Each known tab title maps to a payType code that is sent with every request; a title
        // that matches none of them leaves payType null.
        if ("全部".equals(title)) {
            payType = "-1";
        } else if ("物业".equals(title)) {
            payType = "0";
        } else if ("用电".equals(title)) {
            payType = "2";
        } else if ("用水".equals(title)) {
            payType = "1";
        } else if ("租赁".equals(title)) {
            payType = "5";
        } else if ("管理".equals(title)) {
            payType = "3";
        } else if ("报修".equals(title)) {
            payType = "6";
        }

        ProgressLayout header = new ProgressLayout(getContext());
        //设置刷新箭头颜色（下拉的时候的颜色）
        header.setColorSchemeResources(R.color.colorPrimary,com.syvivia.proprietor.R.color.green,com.cylenex.yasinframe.R.color.Yellow,R.color.black);
        LoadingView footerView = new LoadingView(getContext());
        bindingView.refreshLayout.setHeaderView(header); //下啦头
        bindingView.refreshLayout.setBottomView(footerView); //刷新动画

        bindingView.refreshLayout.setEnableLoadmore(true);
        bindingView.refreshLayout.setAutoLoadMore(true);

        // Load-more closes its footer at once and relies on the mLoading guard, while refresh
        // closes its header, resets to page 1 and reloads without checking that guard.
        bindingView.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter(){

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                bindingView.refreshLayout.finishLoadmore();
                if (!mLoading) {
                    getMyPostData();
                }
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                bindingView.refreshLayout.finishRefreshing();
                startPage = 1;
                getMyPostData();
            }
        });

        // Started last, once the adapter, payType and listener are in place, so the first page
        // loads through onRefresh.
        bindingView.refreshLayout.startRefresh();


    }
    @Override
    public void onPause() {
        super.onPause();
        // A load started while resumed is dropped at pause without a callback, so load-more is
        // allowed again.
        mLoading = false;
    }

    /**
     * Restarts the pull refresh, which reloads from page 1; lazyLoad must already have set up the
     * layout and its listener.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        bindingView.refreshLayout.startRefresh();
    }
}
