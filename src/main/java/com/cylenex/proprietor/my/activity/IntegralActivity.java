/*
 * Lists points-mall goods in a two-column grid, loaded page by page through
 * IntegralRequest.queryGoods. Each successful page is appended to mDataList, the adapter is
 * refilled with the whole list, and startPage then advances. Both onResume and pull-to-refresh
 * reset to page one and reload, and load-more fetches the next page only while the server reports
 * more pages. Tapping a good opens its detail URL in the browser screen with goodsId and the login
 * token appended; the toolbar's right text opens the exchange record list.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.IntegralBinding;
import app.charge.api.IntegralRequest;
import app.ui.anim.AppContextHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import app.callback.DataCallback;
import app.ui.DebouncedClickListener;

import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.IntegralGoodsBean;
import com.cylenex.proprietor.my.adapter.IntegralGoodsAdapter;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.R;

/**
 * 积分商城
 *
 */
@Route(path = "/my/IntegralActivity")
public class IntegralActivity extends BaseActivity<IntegralBinding> {
    /**
     * Every page received since the last reset, in order; the adapter is rebuilt from this list
     * after each page.
     */
    public List<IntegralGoodsBean.ResultBean.ListBean> mDataList = new ArrayList<>();
    public IntegralGoodsAdapter mAdapter;
    public IntegralRequest integralRequest = new IntegralRequest();
    /**
     * 1-based page to request next; set back to 1 whenever mDataList is cleared.
     */
    public int startPage = 1;

    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                finish();
            }
        });
        bindingView.toolBar.getRightTextView().setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                ARouter.getInstance().build("/my/IntegralExchangeRecordActivity").navigation();
            }
        });
        ProgressLayout headerView = new ProgressLayout(AppContextHolder.getContext());
        headerView.setColorSchemeResources(R.color.colorPrimary, com.syvivia.proprietor.R.color.green,
                com.cylenex.yasinframe.R.color.Yellow, R.color.black);
        LoadingView bottomView = new LoadingView(AppContextHolder.getContext());

        bindingView.refreshLayout.setHeaderView(headerView);
        bindingView.refreshLayout.setBottomView(bottomView);
        bindingView.refreshLayout.setEnableLoadmore(true);
        // Load-more starts enabled, but each response first disables it and turns it back on only
        // when another page exists.
        bindingView.refreshLayout.setAutoLoadMore(true);

        bindingView.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                queryGoodsIntegralList();
                // finishLoadmore runs right after the request is sent, not when its response
                // arrives, so the footer closes before the new items appear.
                bindingView.refreshLayout.finishLoadmore();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The empty view is hidden during refresh and shown again only if page one comes
                // back empty.
                bindingView.rootLayout.setVisibility(View.GONE);
                mDataList.clear();
                startPage = 1;
                queryGoodsIntegralList();
                bindingView.refreshLayout.finishRefreshing();
            }
        });
    }

    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_integral;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showContentView();

        initListener();

        // No query is made here; the first load comes from onResume, which runs after onCreate.
        bindingView.rootLayout.setVisibility(View.GONE);
        if (mAdapter == null) {
            mAdapter = new IntegralGoodsAdapter(this);
        }
        bindingView.integralList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        bindingView.integralList.setAdapter(mAdapter);

    }

    @Override
    public void onDestroy() {
        // The CtrlMessage is posted before unregistering and before super.onDestroy, so it goes
        // out on every close.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("IntegralActivity", "refreshMyFragment"));
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataList.clear();
        startPage = 1;
        // Each return to the screen, for example back from the browser, reloads from page one and
        // replaces the list instead of appending to it.
        queryGoodsIntegralList();
    }

    public void queryGoodsIntegralList() {
        integralRequest.queryGoods(this, startPage, new DataCallback<IntegralGoodsBean>() {
            @Override
            public void onSuccess(IntegralGoodsBean bean) {
                // Disabled before the checks so that an empty page or the last page leaves
                // load-more off.
                bindingView.refreshLayout.setEnableLoadmore(false);
                bindingView.refreshLayout.setAutoLoadMore(false);
                if (bean.getResult().getList() != null && bean.getResult().getList().size() != 0) {
                    bindingView.integralList.setVisibility(View.VISIBLE);
                    bindingView.rootLayout.setVisibility(View.GONE);
                    // isLastPage is parsed as a double and truncated: "0" turns load-more back on,
                    // while "1" and "1.0" both give 1 and leave it off.
                    if (Double.valueOf(bean.getResult().getIsLastPage()).intValue() != 1) {
                        bindingView.refreshLayout.setEnableLoadmore(true);
                        bindingView.refreshLayout.setAutoLoadMore(true);
                    }
                    mDataList.addAll(bean.getResult().getList());
                    mAdapter.clear();
                    mAdapter.addAll(mDataList);
                    // The listener is set again on each successful page, replacing the previous
                    // one with identical logic.
                    mAdapter.setOnItemClickListener((data, position) -> {
                        if (TextUtils.isEmpty(data.getGoodsUrlDetail())) {
                            ToastUtils.show("商品地址为空！");
                            return;
                        }
                        // goodsId and the token go into the query string. A URL without "?" gets
                        // "?goodsId=7&token=…", and one that already has a query gets
                        // "&goodsId=7&token=…".
                        ARouter.getInstance().build("/service/BrowserActivity")
                                .withString("webUrl", data.getGoodsUrlDetail().contains("?") ? data.getGoodsUrlDetail() + "&goodsId=" + data.getGoodsId() + "&token=" + LoginInfoManager.getInstance().getLoginInfo().getResult().getToken() : data.getGoodsUrlDetail() + "?goodsId=" + data.getGoodsId() + "&token=" + LoginInfoManager.getInstance().getLoginInfo().getResult().getToken()).withString("webFrom", "IntegralActivity").navigation();
                    });
                    mAdapter.notifyDataSetChanged();

                } else {
                    // Only an empty first page shows the empty layout; an empty later page just
                    // toasts and keeps the items already shown.
                    if (startPage == 1) {
                        ToastUtils.show("商品列表为空");
                        bindingView.integralList.setVisibility(View.GONE);
                        bindingView.rootLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.show("没有数据！");
                    }
                }
                // Runs after every successful response, including an empty one, so the next
                // load-more asks for the following page.
                startPage++;
            }

            @Override
            public void onError(String error) {
                // On error startPage is not advanced, so the next load asks for the same page
                // again.
                ToastUtils.show(error);
            }
        });
    }

}
