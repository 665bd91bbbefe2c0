/*
 * Shows a paged list of articles the user has joined, filtered by a flag read from the fragment
 * arguments, inside a pull-to-refresh layout. onActivityCreated creates the service, adapter,
 * header, footer and listeners, then calls startRefresh; the refresh callback resets state and
 * fetches page 1 through getMyJionArticleList. Each successful response appends its items to both
 * mDataList and the adapter, advances startPage, and switches load-more and the empty container on
 * or off. Load-more calls the same fetch with the current startPage, so pages are requested in
 * order as long as each earlier success advanced the counter.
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
import app.base.net.ApiClient;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import app.listener.ItemCallback;

import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.community.adapter.KnowledgeMesListAdapter;
import com.cylenex.proprietor.entity.CommunityLifeKnowledgeMesDataBean;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.R;

public class MyJoinArticleFragment extends BaseFragment<MyJoinArticleFragmentBinding> {
    
    public CommunityService communityService;

    public KnowledgeMesListAdapter mKnowledgeMesListAdapter;
    public String articleFlg;
    /**
     * Next page to request: reset to 1 on refresh and incremented only after a response with a
     * non-null list, so a failed request or a null list asks for the same page again on the next
     * load-more.
     */
    public int startPage = 1;
    /**
     * Running copy of every loaded item, kept alongside the adapter's own data and cleared
     * together with it on refresh.
     */
    public List<CommunityLifeKnowledgeMesDataBean.ResultBean.LifeKnowledgeListBean> mDataList = new ArrayList<>();


    /**
     * 我参与的文章
     */
    private void getMyJionArticleList() {
        //访问网络加载数据
        communityService.loadMyJoinArticles(this, articleFlg, startPage, new DataCallback<CommunityLifeKnowledgeMesDataBean>() {
            @Override
            public void onSuccess(CommunityLifeKnowledgeMesDataBean dataBeans) {
                // The server's last-page flag turns off both manual and automatic load-more so
                // reaching the bottom stops issuing requests; any other page turns them back on.
                if (dataBeans.getResult().isIsLastPage()) {
                    bindingView.refreshLayout.setEnableLoadmore(false);
                    bindingView.refreshLayout.setAutoLoadMore(false);
                } else {
                    bindingView.refreshLayout.setEnableLoadmore(true);
                    bindingView.refreshLayout.setAutoLoadMore(true);
                }
                if (dataBeans.getResult().getLifeKnowledgeList() != null) {
                    mDataList.addAll(dataBeans.getResult().getLifeKnowledgeList());
                    // Only the new page is handed to the adapter, not the whole accumulated list.
                    mKnowledgeMesListAdapter.addAll(dataBeans.getResult().getLifeKnowledgeList());
                    // The adapter is attached to the RecyclerView when the first non-null page
                    // arrives rather than in onActivityCreated; later pages only notify it.
                    if (bindingView.recyclerView.getAdapter() != mKnowledgeMesListAdapter) {
                        bindingView.recyclerView.setAdapter(mKnowledgeMesListAdapter);
                    } else {
                        mKnowledgeMesListAdapter.notifyDataSetChanged();
                    }
                    startPage += 1;
                }
                //判断列表的数据是否为空，是否显示空页面
                if(mKnowledgeMesListAdapter.getData().size()>0){
                    bindingView.container.setVisibility(View.GONE);
                }else {
                    bindingView.container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String e) {
                // The error view replaces the list only when nothing has been loaded yet, so a
                // failed load-more keeps the existing items on screen.
                bindingView.refreshLayout.finishRefreshing();
                if (mKnowledgeMesListAdapter.getItemCount() == 0) {
                    showError();
                }
                ToastUtils.show(e);
            }
        });


    }

    /**
     * Stores the flag under "articleFlg", the key onActivityCreated reads back, with "1" used when
     * it is absent.
     */
    public static MyJoinArticleFragment newInstance(String articleFlg) {
        MyJoinArticleFragment lifeKnowledgeFragment = new MyJoinArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("articleFlg", articleFlg);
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
        communityService = new CommunityService();
        articleFlg = getArguments().getString("articleFlg", "1");
        mKnowledgeMesListAdapter = new KnowledgeMesListAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //创建默认的header
        ProgressLayout header = new ProgressLayout(getContext());
        header.setColorSchemeResources(R.color.colorPrimary, com.syvivia.proprietor.R.color.green,
                com.cylenex.yasinframe.R.color.Yellow, R.color.black);

        LoadingView loadingView = new LoadingView(getContext());
        bindingView.refreshLayout.setHeaderView(header);
        bindingView.refreshLayout.setBottomView(loadingView);

        bindingView.refreshLayout.setEnableLoadmore(true);
        bindingView.refreshLayout.setAutoLoadMore(true);
        // Pull-down refresh clears the adapter and mDataList and resets startPage before fetching,
        // so page 1 replaces the list instead of being appended to it; the header is closed at
        // once rather than when the response arrives.
        bindingView.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                bindingView.refreshLayout.finishRefreshing();
                mKnowledgeMesListAdapter.clear();
                mDataList.clear();
                mKnowledgeMesListAdapter.notifyDataSetChanged();
                startPage = 1;
                getMyJionArticleList();

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Closes the footer immediately and fetches startPage, which already points past
                // the last successfully loaded page.
                bindingView.refreshLayout.finishLoadmore();
                getMyJionArticleList();
            }
        });

        //添加item的条目点击事件
        mKnowledgeMesListAdapter.setOnItemClickListener(new ItemCallback<CommunityLifeKnowledgeMesDataBean.ResultBean.LifeKnowledgeListBean>() {
            @Override
            public void accept(CommunityLifeKnowledgeMesDataBean.ResultBean.LifeKnowledgeListBean lifeKnowledgeListBean, int position) {
                // Reads the item by position from the adapter's data and navigates only when it
                // has a calnId; the deep link carries a web address built from the API host plus
                // the calnId as query parameters, and ARouter resolves it to the browser screen.
                if (!TextUtils.isEmpty(mKnowledgeMesListAdapter.getData().get(position).getCalnId())) {
                    Uri uri = Uri.parse("yasin://app.example/service/BrowserActivity?" + "webUrl=" + ApiClient.INSTANCE.getHOST() + "proprietorAppService/homeViewService/getCAcontent" +
                            "&calnId=" + mKnowledgeMesListAdapter.getData().get(position).getCalnId() + "&activityType=comunityActivity");
                    ARouter.getInstance().build(uri).navigation();
                }
            }
        });
        // Fires the refresh listener above, which performs the first page-1 load.
        bindingView.refreshLayout.startRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        bindingView.refreshLayout.startRefresh();
    }
}
