/*
 * Shows the user's joined posts in a paged pull-to-refresh list, loaded when lazyLoad runs while
 * isLoad is false. lazyLoad creates the adapter, resets the page and fetches, then sets the layout
 * manager, header, footer and refresh listener; onRefresh repeats the reset-and-fetch path. Every
 * response is appended to mDataList, after which the adapter is cleared and refilled with the
 * whole accumulated list. startPage is advanced before a load-more request rather than after its
 * success, and a tap opens the post detail screen unless the post's isFlag is "1".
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
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.community.adapter.MyJoinPostAdapter;
import com.cylenex.proprietor.entity.MyJoinPostListDataBean;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.R;

public class MyJoinPostFragment extends BaseFragment<RecyclerViewBinding> {
    
    public CommunityService communityService;
    public MyJoinPostAdapter mMyJoinPostAdapter;
    /**
     * Page sent with the next request: 1 after any reset, and incremented by load-more just before
     * fetching.
     */
    public int startPage = 1;

    /**
     * Holds every page since the last reset; the adapter is rebuilt from it on each response, and
     * taps read post ids from it by position.
     */
    public List<MyJoinPostListDataBean.ResultBean.PostListBean> mDataList = new ArrayList<>();

    public static MyJoinPostFragment newInstance(String title) {
        MyJoinPostFragment myJoinPostFragment = new MyJoinPostFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        myJoinPostFragment.setArguments(bundle);
        return myJoinPostFragment;
    }

    @Override
    public int setLayout() {
        return com.syvivia.proprietor.R.layout.fragment_recyclerview;
    }

    @Override
    public void lazyLoad() {
        // Returns at once when isLoad is true, so none of the setup below runs again.
        if (isLoad) return;
        // The adapter must exist before getMyPostData, which both fills it and registers its click
        // listener.
        if (mMyJoinPostAdapter == null) {
            mMyJoinPostAdapter = new MyJoinPostAdapter(this);
        }
        mDataList.clear();
        //加载数据
        startPage = 1;
        // The fetch is issued before the layout manager and listener are set; the page-1 response
        // handler attaches the adapter to the RecyclerView itself.
        getMyPostData();
        bindingView.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        //创建默认的header
        ProgressLayout header = new ProgressLayout(getContext());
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
                // Clearing mDataList and resetting the page routes the response into the page-1
                // branch, which rebuilds the adapter from the fresh list.
                bindingView.refreshLayout.finishRefreshing();
                mDataList.clear();
                startPage = 1;
                getMyPostData();

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                bindingView.refreshLayout.setAutoLoadMore(true);
                // The page is advanced here, before the request, and onError leaves it unchanged.
                startPage += 1;
                bindingView.refreshLayout.finishLoadmore();
                getMyPostData();
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Creates the adapter when onRefresh runs before lazyLoad, since getMyPostData uses it
        // without a check.
        if (mMyJoinPostAdapter == null) {
            mMyJoinPostAdapter = new MyJoinPostAdapter(this);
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
        communityService.loadMyJoinPosts(this, startPage, new DataCallback<MyJoinPostListDataBean>() {
            @Override
            public void onSuccess(MyJoinPostListDataBean dataBeans) {
                showContentView();
                // The server's last-page flag turns off manual and automatic load-more; any other
                // page turns them back on.
                if (dataBeans.getResult().isIsLastPage()) {
                    bindingView.refreshLayout.setEnableLoadmore(false);
                    bindingView.refreshLayout.setAutoLoadMore(false);
                } else {
                    bindingView.refreshLayout.setEnableLoadmore(true);
                    bindingView.refreshLayout.setAutoLoadMore(true);
                }
                // Appends this page's posts to mDataList in the order received.
                for (int i = 0; i < dataBeans.getResult().getPostList().size(); i++) {
                    mDataList.add(dataBeans.getResult().getPostList().get(i));
                }
                // On page 1 the adapter is attached to the RecyclerView again and the empty
                // container follows this page's size, so a refresh returning 0 posts shows it.
                if (startPage == 1) {
                    mMyJoinPostAdapter.clear();
                    mMyJoinPostAdapter.addAll(mDataList);
                    bindingView.rvList.setAdapter(mMyJoinPostAdapter);
                    mMyJoinPostAdapter.notifyDataSetChanged();
                    bindingView.refreshLayout.finishRefreshing();
                    if(dataBeans.getResult().getPostList().size()==0){
                        bindingView.llContainer.setVisibility(View.VISIBLE);
                    }else {
                        bindingView.llContainer.setVisibility(View.GONE);
                    }

                } else {
                    // Clearing and re-adding all of mDataList makes the adapter mirror every
                    // loaded page, e.g. 10 + 10 posts after page 2 gives 20 rows rather than only
                    // the 10 new ones.
                    mMyJoinPostAdapter.clear();
                    mMyJoinPostAdapter.addAll(mDataList);
                    mMyJoinPostAdapter.notifyDataSetChanged();
                    bindingView.refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onError(String e) {
                bindingView.refreshLayout.finishRefreshing();
                // The error view is shown whatever the number of items already loaded.
                showError();
                ToastUtils.show(e);
            }
        });
        // Registered again on every fetch; it reads the post id from mDataList at the tapped
        // position, and posts whose isFlag is "1" do not open the detail screen.
        mMyJoinPostAdapter.setOnItemClickListener(new ItemCallback<MyJoinPostListDataBean.ResultBean.PostListBean>() {
            @Override
            public void accept(MyJoinPostListDataBean.ResultBean.PostListBean postListBean, int position) {
                if(!"1".equals(postListBean.getIsFlag())){
                    ARouter.getInstance().build("/community/CommunityListDetailsActivity")
                            .withString("communityPostId", mDataList.get(position).getCommunityPostId())
                            .navigation();
                }
            }
        });
    }


}
