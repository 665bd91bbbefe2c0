/*
 * Shows a paged list of community life-knowledge entries with pull-to-refresh and load-more.
 * initData builds the repository, adapter and refresh layout, then fetches the first page. The
 * load-more and refresh gestures adjust startPage and call getAllLifeKnowledgeMes, which appends
 * each returned page to mDataList and rebuilds the adapter from that whole list. mDataList and
 * startPage are the shared state: mDataList holds every loaded item in display order, and tapping
 * a row looks up that row's calnId there to open a browser route.
 */
package com.cylenex.proprietor.community.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import app.base.net.ApiClient;
import app.callback.DataCallback;
import app.community.CommunityPostRepository;
import app.databinding.LifeKnowledgeMesListBinding;
import app.listener.ItemCallback;
import app.ui.anim.AppContextHolder;

import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.community.adapter.KnowledgeMesListAdapter;
import com.cylenex.proprietor.entity.CommunityLifeKnowledgeMesDataBean;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.R;

/*
*社区生活常识
* */
@Route(path = "/community/LifeKnowledgeMesActivity")
public class LifeKnowledgeMesActivity extends BaseActivity<LifeKnowledgeMesListBinding> {
    /**
     * Refilled from mDataList after every successful load; created in initData, or in onRefresh if
     * it is still null.
     */
    public KnowledgeMesListAdapter mKnowledgeMesListAdapter;
    /**
     * 1-based page number of the most recent request; bumped before a load-more and rolled back by
     * onError.
     */
    public int startPage = 1;
    /**
     * All items loaded so far, across pages; row positions reported by the adapter index into this
     * list.
     */
    public List<CommunityLifeKnowledgeMesDataBean.ResultBean.LifeKnowledgeListBean> mDataList = new ArrayList<>();
    public CommunityPostRepository communityViewMode;

    /**
     * Requests page startPage and merges it into the list. Example: page 1 returns 10 items and
     * page 2 returns 10, so after the second call mDataList holds 20 and the adapter is cleared
     * and refilled with all 20.
     */
    private void getAllLifeKnowledgeMes() {
        communityViewMode.loadLifeKnowledge(this, startPage, new DataCallback<CommunityLifeKnowledgeMesDataBean>() {
            @Override
            public void onSuccess(CommunityLifeKnowledgeMesDataBean bean) {
                showContentView();
                // The last-page flag switches load-more off so the footer stops asking for pages
                // that do not exist; any other page turns it back on.
                if (bean.getResult().isIsLastPage()) {
                    bindingView.refreshLayout.setEnableLoadmore(false);
                    bindingView.refreshLayout.setAutoLoadMore(false);
                } else {
                    bindingView.refreshLayout.setEnableLoadmore(true);
                    bindingView.refreshLayout.setAutoLoadMore(true);
                }
                // Appends rather than replaces, so a caller that wants a fresh list must clear
                // mDataList and set startPage to 1 first, as both refresh paths do.
                mDataList.addAll(bean.getResult().getLifeKnowledgeList());
                if (startPage == 1) {
                    mKnowledgeMesListAdapter.clear();
                    mKnowledgeMesListAdapter.addAll(mDataList);
                    // Only the first page attaches the adapter to the RecyclerView; later pages
                    // just refill it.
                    bindingView.recyclerView.setAdapter(mKnowledgeMesListAdapter);
                    mKnowledgeMesListAdapter.notifyDataSetChanged();
                    bindingView.refreshLayout.finishRefreshing();
                } else {
                    mKnowledgeMesListAdapter.clear();
                    mKnowledgeMesListAdapter.addAll(mDataList);
                    mKnowledgeMesListAdapter.notifyDataSetChanged();
                    bindingView.refreshLayout.finishRefreshing();
                }
                // The listener is reattached after each success. It reads mDataList by position,
                // which matches the rows because the adapter was just filled from that list.
                mKnowledgeMesListAdapter.setOnItemClickListener(new ItemCallback<CommunityLifeKnowledgeMesDataBean.ResultBean.LifeKnowledgeListBean>() {
                    @Override
                    public void accept(CommunityLifeKnowledgeMesDataBean.ResultBean.LifeKnowledgeListBean data, int num) {
                        // Builds a routed URI whose webUrl points at the content service on
                        // ApiClient's host, keyed by the tapped item's calnId, and hands it to
                        // ARouter.
                        Uri uri = Uri.parse("app://portal.example/service/BrowserActivity?webUrl=" +
                                ApiClient.INSTANCE.getHOST() +
                                "proprietorAppService/homeViewService/getCAcontent&calnId=" +
                                mDataList.get(num).getCalnId() + "&activityType=comunityActivity");
                        ARouter.getInstance().build(uri).navigation();
                    }
                });
            }

            @Override
            public void onError(String msg) {
                bindingView.refreshLayout.finishRefreshing();
                // The error view replaces the list only when nothing is shown yet; with items
                // already loaded, the user keeps them and only sees the toast.
                if (mKnowledgeMesListAdapter.getItemCount() == 0) {
                    showError();
                }

                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. For example, if page 2 fails, startPage goes from 2 back to 1, and
                // the retry requests 2. Page 1 is never decremented.
                if (startPage > 1) {
                    --startPage;
                }
                ToastUtils.show(msg);
            }
        });
    }


    @Override
    public void initData() {
        communityViewMode = new CommunityPostRepository();
        mKnowledgeMesListAdapter = new KnowledgeMesListAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ProgressLayout headerView = new ProgressLayout(AppContextHolder.getContext());
        headerView.setColorSchemeResources(R.color.colorPrimary, com.syvivia.proprietor.R.color.green,
                com.cylenex.yasinframe.R.color.Yellow, R.color.black);
        LoadingView bottomView = new LoadingView(AppContextHolder.getContext());

        bindingView.refreshLayout.setHeaderView(headerView);
        bindingView.refreshLayout.setBottomView(bottomView);
        bindingView.refreshLayout.setEnableLoadmore(true);
        bindingView.refreshLayout.setAutoLoadMore(true);
        bindingView.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                bindingView.refreshLayout.setAutoLoadMore(true);
                // The page number rises before the request, and the footer is closed at once
                // rather than when the response arrives.
                ++startPage;
                getAllLifeKnowledgeMes();
                bindingView.refreshLayout.finishLoadmore();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                bindingView.refreshLayout.setEnableLoadmore(true);
                bindingView.refreshLayout.setAutoLoadMore(true);
                bindingView.refreshLayout.finishRefreshing();
                // Clears both the adapter and the backing list before reloading page 1; otherwise
                // the new page would be appended to the old items.
                mKnowledgeMesListAdapter.clear();
                mDataList.clear();
                mKnowledgeMesListAdapter.notifyDataSetChanged();
                startPage = 1;
                getAllLifeKnowledgeMes();
            }
        });

        getAllLifeKnowledgeMes();
    }


    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_life_knowledge_mes_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bindingView.toolBar.setTitle("");

    }

    /**
     * The null check covers a call made before initData has created the adapter. The adapter is
     * not cleared here, but a page-1 success clears and refills it.
     */
    @Override
    public void onRefresh() {
        if (mKnowledgeMesListAdapter == null) {
            mKnowledgeMesListAdapter = new KnowledgeMesListAdapter();
        }
        mDataList.clear();
        startPage = 1;
        getAllLifeKnowledgeMes();
    }

}
