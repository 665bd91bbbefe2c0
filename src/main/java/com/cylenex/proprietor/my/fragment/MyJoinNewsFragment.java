/*
 * Shows a paged list of news items the user has joined, using the same pull-to-refresh arrangement
 * as the article list but with its own service call, adapter and end-of-list rule.
 * onActivityCreated reads the flag, attaches the adapter at once, installs header, footer and
 * listeners, then starts a refresh that resets state and loads page 1. Each success appends the
 * page to mDataList and the adapter, advances startPage, and decides from the page size whether
 * more pages may exist. A tap opens the item's own URL through a router deep link.
 */
package com.cylenex.proprietor.my.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import app.databinding.MyJoinArticleFragmentBinding;
import app.charge.api.CommunityService;
import app.callback.DataCallback;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import app.listener.ItemCallback;

import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.community.adapter.MyJoinNewsAdapter;
import com.cylenex.proprietor.entity.MyJionNewsDataBean;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.R;

public class MyJoinNewsFragment extends BaseFragment<MyJoinArticleFragmentBinding> {
    
    public CommunityService communityService;

    public MyJoinNewsAdapter myJoinNewsAdapter;
    public String articleFlg;
    /**
     * Next page to request: reset to 1 by pull-down refresh and advanced after any success whose
     * result is non-null.
     */
    public int startPage = 1;
    public List<MyJionNewsDataBean.ResultBean> mDataList = new ArrayList<>();


    /**
     * 我参与的资讯
     */
    private void getMyJionArticleList() {
        //访问网络加载数据
        if (communityService == null) {
            communityService = new CommunityService();
        }
        // communityService is created lazily above because onActivityCreated never sets it here.
        communityService.loadMyInformations(this, articleFlg, startPage, new DataCallback<MyJionNewsDataBean>() {
            @Override
            public void onSuccess(MyJionNewsDataBean dataBeans) {
                // With no last-page flag in this response, a null result or fewer than 10 items
                // marks the end: for example 7 items turns load-more off, while exactly 10 keeps
                // it on, so a final page of exactly 10 items triggers one further request.
                if (dataBeans.getResult() == null || dataBeans.getResult().size()<10) {
                    bindingView.refreshLayout.setEnableLoadmore(false);
                    bindingView.refreshLayout.setAutoLoadMore(false);
                } else {
                    bindingView.refreshLayout.setEnableLoadmore(true);
                    bindingView.refreshLayout.setAutoLoadMore(true);
                }
                if (dataBeans.getResult() != null) {
                    mDataList.addAll(dataBeans.getResult());

                    // Only the newly loaded page is passed to the adapter.
                    myJoinNewsAdapter.addAll(dataBeans.getResult());
                    // The adapter was attached in onActivityCreated, so a notify alone redraws the
                    // list; this also runs when the page is empty.
                    myJoinNewsAdapter.notifyDataSetChanged();
                    startPage += 1;
                }
                //判断列表的数据是否为空，是否显示空页面
                if(myJoinNewsAdapter.getData().size()>0){
                    bindingView.container.setVisibility(View.GONE);
                }else {
                    bindingView.container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String e) {
                // Items already loaded stay on screen; the full error view appears only when the
                // adapter is empty.
                bindingView.refreshLayout.finishRefreshing();
                if (myJoinNewsAdapter.getItemCount() == 0) {
                    showError();
                }
                ToastUtils.show(e);
            }
        });


    }

    /**
     * Stores the flag under "newsFlg", the key onActivityCreated reads, with "1" used when it is
     * absent.
     */
    public static MyJoinNewsFragment newInstance(String articleFlg) {
        MyJoinNewsFragment lifeKnowledgeFragment = new MyJoinNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("newsFlg", articleFlg);
        lifeKnowledgeFragment.setArguments(bundle);
        return lifeKnowledgeFragment;
    }

    @Override
    public int setLayout() {
        return com.syvivia.proprietor.R.layout.fragment_my_jion_article;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        articleFlg = getArguments().getString("newsFlg", "1");
        myJoinNewsAdapter = new MyJoinNewsAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Attached before any data arrives, so each page only needs a notify to appear.
        bindingView.recyclerView.setAdapter(myJoinNewsAdapter);
        //创建默认的header
        ProgressLayout header = new ProgressLayout(getContext());
        header.setColorSchemeResources(R.color.colorPrimary, com.syvivia.proprietor.R.color.green,
                com.cylenex.yasinframe.R.color.Yellow, R.color.black);

        LoadingView loadingView = new LoadingView(getContext());
        bindingView.refreshLayout.setHeaderView(header);
        bindingView.refreshLayout.setBottomView(loadingView);

        bindingView.refreshLayout.setEnableLoadmore(true);
        bindingView.refreshLayout.setAutoLoadMore(true);
        // Refresh clears the adapter and mDataList and resets startPage before fetching so page 1
        // does not land after old rows; the header is closed straight away rather than when the
        // response arrives.
        bindingView.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                bindingView.refreshLayout.finishRefreshing();
                myJoinNewsAdapter.clear();
                mDataList.clear();
                myJoinNewsAdapter.notifyDataSetChanged();
                startPage = 1;
                getMyJionArticleList();

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Fetches the current startPage, which the last successful response already
                // advanced.
                bindingView.refreshLayout.finishLoadmore();
                getMyJionArticleList();
            }
        });

        //添加item的条目点击事件
        myJoinNewsAdapter.setOnItemClickListener(new ItemCallback<MyJionNewsDataBean.ResultBean>() {

            @Override
            public void accept(MyJionNewsDataBean.ResultBean resultBean, int position) {
                // Items without a URL are ignored on tap; encoding keeps any '&' or '?' in the
                // item's URL inside the webUrl value instead of starting new query parameters.
                if (!TextUtils.isEmpty(myJoinNewsAdapter.getData().get(position).getUrl())) {
                    // The item's URL is encoded before it is appended to the query string.
                    Uri uri = Uri.parse("yasin://app.example/service/BrowserActivity?" + "webUrl=" + Uri.encode(myJoinNewsAdapter.getData().get(position).getUrl()));
                    ARouter.getInstance().build(uri).navigation();
                }

            }
        });
        // The first load runs through the refresh listener.
        bindingView.refreshLayout.startRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        bindingView.refreshLayout.startRefresh();
    }
}
