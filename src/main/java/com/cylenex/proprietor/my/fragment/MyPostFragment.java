/*
 * Shows the user's own posts as a paged list with pull-to-refresh and load-more, loaded through
 * CommunityService.loadMyPosts. The fields startPage and mDataList are shared state: a refresh
 * resets to page 1 and clears the list, load-more increments the page, a success appends that page
 * and refills the adapter from the whole list, and an error undoes the page increment. The
 * last-page flag in each response turns load-more on or off. Tapping a post opens its detail page
 * with the post id.
 */
package com.cylenex.proprietor.my.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.RecyclerViewBinding;
import app.charge.api.CommunityService;
import app.callback.DataCallback;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import app.listener.ItemCallback;

import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.entity.CommunityListDataBean;
import com.cylenex.proprietor.my.adapter.MyPostListAdapter;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.R;

/**
 * 我发布的帖子
 */
public class MyPostFragment extends BaseFragment<RecyclerViewBinding> {

    public CommunityService communityService;
    public MyPostListAdapter mMyPostListAdapter;
    /**
     * 1-based page number sent with each request.
     */
    public int startPage = 1;

    /**
     * Holds every page loaded so far; each success rebuilds the adapter's contents from this list.
     */
    public List<CommunityListDataBean.ResultBean.PostListBean> mDataList = new ArrayList<>();

    public static MyPostFragment newInstance(String title) {
        MyPostFragment myPostFragment = new MyPostFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        myPostFragment.setArguments(bundle);
        return myPostFragment;
    }

    @Override
    public int setLayout() {
        // Fully qualified because the imported R is jiguang.chat.R, which the header colors below
        // use.
        return com.syvivia.proprietor.R.layout.fragment_recyclerview;
    }

    @Override
    public void lazyLoad() {
        // Returns early when the base class's isLoad flag is set, skipping both the reload and the
        // view setup.
        if (isLoad) return;
        // Created once and reused. The hosting activity must be an RxFragmentActivity or the cast
        // throws.
        if (mMyPostListAdapter == null) {
            mMyPostListAdapter = new MyPostListAdapter((RxFragmentActivity) getActivity());
        }
        mDataList.clear();
        //加载数据
        startPage = 1;
        getMyPostData();
        bindingView.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        //创建默认的header
        ProgressLayout header = new ProgressLayout(getContext());
        // The four colors come from three different R classes, each named explicitly.
        header.setColorSchemeResources(R.color.colorPrimary, com.syvivia.proprietor.R.color.green,
                com.cylenex.yasinframe.R.color.Yellow, R.color.black);

        LoadingView loadingView = new LoadingView(getContext());
        bindingView.refreshLayout.setHeaderView(header);
        bindingView.refreshLayout.setBottomView(loadingView);

        bindingView.refreshLayout.setEnableLoadmore(true);
        bindingView.refreshLayout.setAutoLoadMore(true);
        bindingView.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The spinner closes at once. mDataList is emptied before the response arrives,
                // but the adapter keeps its old rows until a success replaces them.
                bindingView.refreshLayout.finishRefreshing();
                mDataList.clear();
                startPage = 1;
                getMyPostData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                bindingView.refreshLayout.setAutoLoadMore(true);
                // The page is bumped before the request; onError steps it back. For example, page
                // 2 becomes 3, and if that fails it returns to 2, so the next load-more retries
                // page 3.
                startPage += 1;
                bindingView.refreshLayout.finishLoadmore();
                getMyPostData();
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (mMyPostListAdapter == null) {
            mMyPostListAdapter = new MyPostListAdapter((RxFragmentActivity) getActivity());
        }
        mDataList.clear();
        startPage = 1;
        getMyPostData();
    }

    private void getMyPostData() {
        //访问网络加载数据
        if (communityService == null) {
            communityService = new CommunityService();
        }
        communityService.loadMyPosts(this, startPage, new DataCallback<CommunityListDataBean>() {
            @Override
            public void onSuccess(CommunityListDataBean dataBeans) {
                showContentView();
                // On the last page, pulling up no longer triggers onLoadMore.
                if (dataBeans.getResult().isIsLastPage()) {
                    bindingView.refreshLayout.setEnableLoadmore(false);
                    bindingView.refreshLayout.setAutoLoadMore(false);
                } else {
                    bindingView.refreshLayout.setEnableLoadmore(true);
                    bindingView.refreshLayout.setAutoLoadMore(true);
                }
                if (dataBeans.getResult().getPostList() != null) {
                    mDataList.addAll(dataBeans.getResult().getPostList());
                }
                // Clearing and refilling with the whole accumulated list, followed by
                // notifyDataSetChanged, rebinds every row, not just the new page.
                mMyPostListAdapter.clear();
                mMyPostListAdapter.addAll(mDataList);
                // The adapter is attached only for the first page; later pages reuse the instance
                // already set.
                if (startPage == 1) {
                    bindingView.rvList.setAdapter(mMyPostListAdapter);
                }
                mMyPostListAdapter.notifyDataSetChanged();
                bindingView.refreshLayout.finishRefreshing();
                //判断列表的数据是否为空，是否显示空页面
                if (mMyPostListAdapter.getData().size() == 0) {
                    // llContainer is the empty-state view, shown only when no posts were loaded at
                    // all.
                    bindingView.llContainer.setVisibility(View.VISIBLE);
                } else {
                    bindingView.llContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String e) {
                bindingView.refreshLayout.finishRefreshing();
                if (startPage > 1) {
                    --startPage;
                }
                // The error page replaces the list only when nothing is shown; otherwise the toast
                // appears over the existing rows.
                if (mMyPostListAdapter.getItemCount() == 0) {
                    showError();
                }
                ToastUtils.show(e);
            }
        });
        // Set on every load, replacing the previous listener with an identical one.
        mMyPostListAdapter.setOnItemClickListener(new ItemCallback<CommunityListDataBean.ResultBean.PostListBean>() {
            @Override
            public void accept(CommunityListDataBean.ResultBean.PostListBean postListBean, int position) {
                ARouter.getInstance().build("/community/CommunityListDetailsActivity")
                        .withString("communityPostId", postListBean.getCommunityPostId())
                        .navigation();
            }
        });
    }
}
