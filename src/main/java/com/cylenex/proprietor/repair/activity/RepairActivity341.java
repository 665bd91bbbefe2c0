/*
 * Lists the user's repair or complaint work orders, chosen by categoryIntent, with pull-to-refresh
 * and paged load-more. onCreate injects categoryIntent, wires the back and add buttons, builds the
 * list in initData and sets the category texts. initData's startRefresh starts the first load.
 * queryRepairList fetches page startPage, appends it to the adapter and advances the page, while a
 * refresh resets to page 1 and clears the adapter first. Taps open the detail route, and
 * "refreshRepair" EventBus messages from the add or detail screens reload from the start.
 */
package com.cylenex.proprietor.repair.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.RepairBinding;
import app.listener.ItemCallback;
import app.repair.api.RepairHistoryApi;
import app.callback.DataCallback;
import app.ui.anim.AppContextHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.RepairHistoryBean341;
import com.cylenex.proprietor.repair.adapter.RepairHistoryAdapter341;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/repair/RepairActivity341")
public class RepairActivity341 extends BaseActivity<RepairBinding> {
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh and is raised by one only
     * after a successful fetch.
     */
    public int startPage = 1;
    /**
     * Copied into the adapter once at setup; the adapter's own data list is what grows with each
     * page.
     */
    public List<RepairHistoryBean341.ResultBean.ListBean> mDataList = new ArrayList<>();
    public RepairHistoryAdapter341 mAdapter;
    public RepairHistoryApi repairHistoryApi;
    /**
     * From the "categoryIntent" extra. "BSBX" and "TS" pick the screen texts, and the value is
     * sent with every query and passed on to the add and detail screens.
     */
    @Autowired
    public String categoryIntent;

    @Override
    public void initData() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ProgressLayout headerView = new ProgressLayout(AppContextHolder.getContext());
        headerView.setColorSchemeResources(R.color.colorPrimary, com.syvivia.proprietor.R.color.green,
                com.cylenex.yasinframe.R.color.Yellow, R.color.black);
        LoadingView loadingView = new LoadingView(AppContextHolder.getContext());
        bindingView.refreshLayout.setHeaderView(headerView);
        bindingView.refreshLayout.setBottomView(loadingView);
        bindingView.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                queryRepairList();
            }
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Clearing and redrawing empties the list at once. Resetting startPage makes the
                // fetch start over at page 1 instead of appending the next page to old rows.
                mDataList.clear();
                mAdapter.clear();
                mAdapter.notifyDataSetChanged();
                startPage = 1;
                queryRepairList();
            }
        });
        // The adapter must exist before startRefresh below, because the refresh listener clears
        // it.
        mAdapter = new RepairHistoryAdapter341(this);
        mAdapter.addAll(mDataList);
        bindingView.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ItemCallback<RepairHistoryBean341.ResultBean.ListBean>() {
            @Override
            public void accept(RepairHistoryBean341.ResultBean.ListBean item, int position) {
                // showCommentStarDialog is passed as the string "false", not as a boolean extra.
                ARouter.getInstance().build("/repair/RepairDetailActivity341")
                        .withString("repairCode", item.getWorkorderCode())
                        .withString("showCommentStarDialog", "false")
                        .withString("categoryIntent", categoryIntent)
                        .navigation();
            }
        });
        // Starts the first load: the listener's onRefresh resets the page to 1 and calls
        // queryRepairList.
        bindingView.refreshLayout.startRefresh();
    }

    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RepairActivity341.this.finish();
            }
        });
        bindingView.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/repair/AddRepairActivity341").
                        withString("categoryIntent", categoryIntent).navigation();
            }
        });
    }

    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_repair_341;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        repairHistoryApi = new RepairHistoryApi();
        // The list is shown and the empty-state container hidden until the first result decides
        // between them.
        bindingView.recyclerView.setVisibility(View.VISIBLE);
        bindingView.container.setVisibility(View.GONE);
        initListener();
        initData();
        // Any other categoryIntent leaves the layout's own texts and image in place.
        if ("BSBX".equals(categoryIntent)) {
            bindingView.toolBar.setTitle("报事报修");
            bindingView.button.setText("我要报修");
            bindingView.textView.setText("您还没有进行过报修");
            bindingView.image.setImageResource(com.syvivia.proprietor.R.mipmap.icon_empty_repair);
        } else if ("TS".equals(categoryIntent)) {
            bindingView.toolBar.setTitle("投诉建议");
            bindingView.button.setText("我要投诉");
            bindingView.textView.setText("您还没有进行过投诉");
            bindingView.image.setImageResource(com.syvivia.proprietor.R.mipmap.icon_empty_advice);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reuses the pull-to-refresh path, so a reload from code resets paging the same way a user
        // pull does.
        bindingView.refreshLayout.startRefresh();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage ctrlMessage) {
        super.onMessageEvent(ctrlMessage);
        // Delivered on the main thread. The add and detail screens both ask for a reload with the
        // message "refreshRepair"; other ctrl values or messages get only the base handling.
        if ("AddRepairActivity341".equals(ctrlMessage.ctrl)) {
            if ("refreshRepair".equals(ctrlMessage.message)) {
                onRefresh();
            }
        } else if ("RepairDetailActivity341".equals(ctrlMessage.ctrl)) {
            if ("refreshRepair".equals(ctrlMessage.message)) {
                onRefresh();
            }
        }
    }

    public void queryRepairList() {
        repairHistoryApi.queryRepairHistory(this, startPage, categoryIntent, new DataCallback<RepairHistoryBean341>() {
            @Override
            public void onSuccess(RepairHistoryBean341 bean) {
                // Both finish calls are made whichever gesture started the request, so the spinner
                // stops after either a refresh or a load-more.
                bindingView.refreshLayout.finishRefreshing();
                bindingView.refreshLayout.finishLoadmore();
                // Example: a refresh requests page 1, and on success startPage becomes 2, so the
                // next load-more asks for page 2. On error it is left unchanged and the same page
                // is requested again.
                startPage++;
                // On the last page, load-more and auto load-more are turned off; any earlier page
                // turns them back on.
                if (bean.getResult().isIsLastPage()) {
                    bindingView.refreshLayout.setEnableLoadmore(false);
                    bindingView.refreshLayout.setAutoLoadMore(false);
                } else {
                    bindingView.refreshLayout.setEnableLoadmore(true);
                    bindingView.refreshLayout.setAutoLoadMore(true);
                }
                mAdapter.getData().addAll(bean.getResult().getList());
                mAdapter.notifyDataSetChanged();
                // The empty-state container shows only when no rows have been loaded at all,
                // counted across every page so far.
                if (mAdapter.getData().size() > 0) {
                    bindingView.recyclerView.setVisibility(View.VISIBLE);
                    bindingView.container.setVisibility(View.GONE);
                } else {
                    bindingView.recyclerView.setVisibility(View.GONE);
                    bindingView.container.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onError(String err) {
                // Errors stop the spinners but leave the loaded rows and the page number as they
                // were.
                bindingView.refreshLayout.finishRefreshing();
                bindingView.refreshLayout.finishLoadmore();
                ToastUtils.show(err);
            }
        });
    }
}
