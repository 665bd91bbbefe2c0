/*
 * Shows a paged list of community activities that can be pulled to refresh and loads more rows as
 * the user scrolls. initData builds the adapter, layout manager, refresh header, footer and
 * listener, then loads page 1. Each load passes startPage to
 * CommunityPostRepository.loadActivities, appends the result to mDataList and refills the adapter
 * from that whole list. startPage is shared state: load-more raises it, a pull refresh or
 * onRefresh resets it to 1 after clearing the rows, and a failed later page lowers it again.
 * Tapping a row routes to a browser screen with a URL built from the host and that row's calnId.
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
import com.cylenex.proprietor.community.adapter.AllCommuityActivityMesListAdapter;
import com.cylenex.proprietor.entity.CommunityAllCommuityActivityMesDataBean;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.R;

/*
 *小区活动
 * */
@Route(path = "/community/CommuityActivityMesActivity")
public class CommuityActivityMesActivity extends BaseActivity<LifeKnowledgeMesListBinding> {
    /**
     * Refilled from mDataList after each successful load, so it always shows every page loaded
     * since the last reset.
     */
    public AllCommuityActivityMesListAdapter mActivityMesListAdapter;
    /**
     * 1-based page number sent to the repository; it must match how many pages mDataList already
     * holds, or rows repeat or go missing.
     */
    public int startPage = 1;
    /**
     * Rows of all pages loaded so far; the click handler reads from it by position, so its order
     * must match the adapter's.
     */
    public List<CommunityAllCommuityActivityMesDataBean.ResultBean.CommuityActivityListBean> mDataList = new ArrayList<>();
    public CommunityPostRepository communityViewMode;

    private void getAllCommuityActivityMes() {
        communityViewMode.loadActivities(this, startPage, new DataCallback<CommunityAllCommuityActivityMesDataBean>() {
            @Override
            public void onSuccess(CommunityAllCommuityActivityMesDataBean bean) {
                showContentView();
                // On the last page, load-more is switched off so the footer stops asking for pages
                // that do not exist.
                if (bean.getResult().isIsLastPage()) {
                    bindingView.refreshLayout.setEnableLoadmore(false);
                    bindingView.refreshLayout.setAutoLoadMore(false);
                } else {
                    bindingView.refreshLayout.setEnableLoadmore(true);
                    bindingView.refreshLayout.setAutoLoadMore(true);
                }
                // A page with a null list adds nothing, but the list is still redrawn and the
                // refresh still finished below.
                if (bean.getResult().getCommuityActivityList() != null) {
                    mDataList.addAll(bean.getResult().getCommuityActivityList());
                }
                // The adapter is emptied and refilled with the full accumulated list, e.g. 10 rows
                // from page 1 plus 5 from page 2 leave it with 15 rows, not 5.
                mActivityMesListAdapter.clear();
                mActivityMesListAdapter.addAll(mDataList);
                // The adapter is attached only for page 1; later pages change the adapter that is
                // already attached.
                if (startPage == 1) {
                    bindingView.recyclerView.setAdapter(mActivityMesListAdapter);
                }
                mActivityMesListAdapter.notifyDataSetChanged();
                bindingView.refreshLayout.finishRefreshing();
                // The listener is set again on every success, replacing the previous one with the
                // same behaviour.
                mActivityMesListAdapter.setOnItemClickListener(new ItemCallback<CommunityAllCommuityActivityMesDataBean.ResultBean.CommuityActivityListBean>() {
                    @Override
                    public void accept(CommunityAllCommuityActivityMesDataBean.ResultBean.CommuityActivityListBean data, int num) {
                        // The parts are joined with "&" and not encoded, so for calnId "C7" the
                        // route gets webUrl ending in "getCAcontent" plus separate calnId=C7 and
                        // activityType=comunityActivity query parameters.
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
                // The error view replaces the list only when no rows are shown; rows that were
                // already loaded stay visible after a failed load.
                if (mActivityMesListAdapter.getItemCount() == 0) {
                    showError();
                }

                // Undoes the increment from onLoadMore, e.g. a failed request for page 3 sets
                // startPage back to 2, so the next load-more asks for page 3 again.
                if (startPage > 1) {
                    --startPage;
                }
                ToastUtils.show(msg);
            }
        });
    }


    @Override
    public void initData() {
        // The repository and adapter must exist before the first load below, since the callbacks
        // use both.
        communityViewMode = new CommunityPostRepository();
        mActivityMesListAdapter = new AllCommuityActivityMesListAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The colours are passed as resource ids from three R classes and set on the pull-down
        // header.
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
                // The page is raised before the request, and finishLoadmore runs as soon as the
                // request has started rather than when its response arrives.
                super.onLoadMore(refreshLayout);
                ++startPage;
                getAllCommuityActivityMes();
                bindingView.refreshLayout.finishLoadmore();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The adapter, the list and the page are all reset before reloading; otherwise
                // page 1 would be appended after the old rows.
                super.onRefresh(refreshLayout);
                bindingView.refreshLayout.finishRefreshing();
                mActivityMesListAdapter.clear();
                mDataList.clear();
                mActivityMesListAdapter.notifyDataSetChanged();
                startPage = 1;
                getAllCommuityActivityMes();
            }
        });

        // First load, page 1, once the views and the listener are set up.
        getAllCommuityActivityMes();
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
        bindingView.toolBar.setTitle("小区活动");
    }

    @Override
    public void onRefresh() {
        // Creates the adapter if it is not there yet, since the success callback uses it. Only
        // mDataList is cleared here; the success callback empties the adapter before it refills
        // it.
        if (mActivityMesListAdapter == null) {
            mActivityMesListAdapter = new AllCommuityActivityMesListAdapter();
        }
        mDataList.clear();
        startPage = 1;
        getAllCommuityActivityMes();
    }

}
