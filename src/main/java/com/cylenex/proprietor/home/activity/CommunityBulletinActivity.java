/*
 * Shows the community notice list in a pull-to-refresh RecyclerView, paging through
 * ProprietorRepository.loadNoticeList. Refresh and load-more share startPage and mDataList. A
 * refresh clears the list and resets to page 1. Each successful fetch appends its page to
 * mDataList, refills the adapter from the whole list and advances startPage. The last-page flag
 * switches load-more off or on. The first refresh starts at the end of initData, after the
 * repository exists.
 */
package com.cylenex.proprietor.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.callback.DataCallback;
import app.databinding.ActivityCommunityBulletinBinding;
import app.jmessage.login.ProprietorRepository;
import app.ui.anim.AppContextHolder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.NoticeListDataBean;
import com.cylenex.proprietor.home.adapter.NoticeListDataAdapter;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.R;

/**
 * 社区公告
 */
@Route(path = "/home/CommunityBulletinActivity")
public class CommunityBulletinActivity extends BaseActivity<ActivityCommunityBulletinBinding> {

    /**
     * Created in initData before the first startRefresh, since every fetch goes through it.
     */
    public ProprietorRepository mHomeViewMode;

    //第一页
    public int startPage = 1;
    /**
     * Collects every page fetched since the last refresh; it is the source the adapter is refilled
     * from after each response.
     */
    public List<NoticeListDataBean.ResultBean.NoticeListBean> mDataList = new ArrayList<>();

    public NoticeListDataAdapter mNoticeListDataAdapter = new NoticeListDataAdapter();


    /**
     * 社区公告列表
     */
    private void getNoticeListData() {
        // Requests the page in startPage. The counter advances only after a successful response,
        // so after an error the next pull asks for the same page again.
        mHomeViewMode.loadNoticeList(this, startPage, new DataCallback<NoticeListDataBean>() {
            @Override
            public void onSuccess(NoticeListDataBean noticeListDataBean) {
                showContentView();
                bindingView.refreshLayout.finishRefreshing();
                bindingView.refreshLayout.finishLoadmore();
                if (noticeListDataBean.getResult().isIsLastPage()) {
                    //是最后一页
                    //不能上拉加载了
                    bindingView.refreshLayout.setEnableLoadmore(false);
                    bindingView.refreshLayout.setAutoLoadMore(false);
                } else {
                    //不是最后一页
                    //能够上拉加载
                    bindingView.refreshLayout.setEnableLoadmore(true);
                    bindingView.refreshLayout.setAutoLoadMore(true);
                }
                // The list is emptied only by onRefresh, so load-more responses add to everything
                // already collected.
                mDataList.addAll(noticeListDataBean.getResult().getNoticeList());
                // Page 1 also attaches the adapter to the RecyclerView. Both branches clear the
                // adapter and copy in the whole list, so after each success the adapter matches
                // mDataList.
                if (startPage == 1) {
                    mNoticeListDataAdapter.clear();
                    mNoticeListDataAdapter.addAll(mDataList);
                    bindingView.recyclerView.setAdapter(mNoticeListDataAdapter);
                } else {
                    mNoticeListDataAdapter.clear();
                    mNoticeListDataAdapter.addAll(mDataList);
                }
                mNoticeListDataAdapter.notifyDataSetChanged();
                startPage++;
                // The empty-state container shows only when nothing at all is loaded, for example
                // when page 1 returns an empty notice list.
                if (mNoticeListDataAdapter.getItemCount() == 0) {
                    bindingView.container.setVisibility(View.VISIBLE);
                } else {
                    bindingView.container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error) {
                bindingView.refreshLayout.finishRefreshing();
                bindingView.refreshLayout.finishLoadmore();
                ToastUtils.show(error);
                // An error switches to the base error view even when earlier pages are already on
                // screen.
                showError();
            }
        });
    }

    @Override
    public void initData() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //下拉刷新的 头部
        ProgressLayout header = new ProgressLayout(AppContextHolder.getContext());
        // R here is jiguang.chat.R, so colorPrimary and black come from that module, while green
        // and Yellow are taken from other modules by their full names.
        header.setColorSchemeResources(R.color.colorPrimary, com.syvivia.proprietor.R.color.green,
                com.cylenex.yasinframe.R.color.Yellow, R.color.black);
        //上拉加载的 底部
        LoadingView loadingView = new LoadingView(AppContextHolder.getContext());
        bindingView.refreshLayout.setHeaderView(header);
        bindingView.refreshLayout.setBottomView(loadingView);
        bindingView.refreshLayout.setEnableLoadmore(true);
        bindingView.refreshLayout.setAutoLoadMore(true);
        bindingView.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                bindingView.refreshLayout.finishLoadmore();
                getNoticeListData();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh empties the collected list and resets to page 1 before fetching; the
                // adapter keeps its old items until the response refills it.
                super.onRefresh(refreshLayout);
                bindingView.refreshLayout.finishRefreshing();
                mDataList.clear();
                startPage = 1;
                getNoticeListData();
            }
        });
        mHomeViewMode = new ProprietorRepository();
        bindingView.refreshLayout.startRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        //刷新
        bindingView.refreshLayout.startRefresh();
    }

    @Override
    public int getLayouyId() {
        // The layout comes from the proprietor module's R, unlike most of the colors above.
        return com.syvivia.proprietor.R.layout.activity_community_bulletin;
    }
}
