/*
 * Shows the wallet's change records one month at a time, with paging, pull-to-refresh and
 * previous/next month buttons. The selected month lives as text in emptyText, formatted with sdf:
 * initData sets it to now, the month buttons rewrite it through getMonth, and its TextWatcher
 * calls validateCurrentRecordMonth to enable or disable those buttons. queryWalletRecordList reads
 * that text, converts it to yyyy-MM and loads page startPage through WalletRepository. Every month
 * change or refresh clears mDataList and resets startPage to 1 before querying, while load-more
 * only increments startPage. When the adapter ends up empty, filterLayout is shown in place of the
 * list.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.callback.DataCallback;
import app.ui.anim.AppContextHolder;
import app.charge.api.WalletRepository;
import app.ui.DebouncedClickListener;
import app.databinding.WalletRecordBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.WalletRecordBean;
import com.cylenex.proprietor.my.adapter.WalletRecordAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jiguang.chat.R;

@Route(path = "/my/WalletRecordActivity")
public class WalletRecordActivity extends BaseActivity<WalletRecordBinding> {

    /**
     * Gathers every record loaded for the current month; the adapter is filled separately through
     * addAll.
     */
    public List<WalletRecordBean.ResultBean.ListBean> mDataList = new ArrayList<>();
    public WalletRepository walletRepository;
    public WalletRecordAdapter mAdapter;
    /**
     * 1-based page index for the next request; onError steps it back after a failed load-more.
     */
    public int startPage = 1;
    /**
     * Formatter shared by the month label, getMonth and validateCurrentRecordMonth; requests use a
     * separate yyyy-MM format.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("");

    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_wallet_record;
    }

    /**
     * Clearing the calendar before setTime makes the result depend only on date, giving its epoch
     * milliseconds.
     */
    public long getTimeMills(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTime(date);
        return calendar.getTimeInMillis();
    }


    /**
     * 获得指定日期的月份
     */

    public String getMonth(String specifiedDay, String flag) {

        // date starts at now, so an unparsable specifiedDay is shifted from the current time
        // instead.
        Date date = new Date();
        try {

            date = sdf.parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();

        c.clear();
        c.setTime(date);

        // A flag other than last or next leaves the month unchanged and only reformats it;
        // Calendar.add clamps the day to the target month's last day when that month is shorter.
        if ("last".equals(flag)) {
            // 减一个月
            c.add(Calendar.MONTH, -1);
            // 获得前一个月的时间
        } else if ("next".equals(flag)) {
            // 加一个月
            c.add(Calendar.MONTH, 1);
        }

        // Returns an empty string if formatting fails, which the button handlers and
        // queryWalletRecordList treat as no month selected.
        String dayAfter = "";
        try {
            dayAfter = sdf.format(c.getTime());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dayAfter;
    }


    @Override
    public void initData() {
        // Both the list and filterLayout start hidden; the first query result decides which one
        // appears.
        walletRepository = new WalletRepository();
        ((WalletRecordBinding) bindingView).filterLayout.setVisibility(View.GONE);
        ((WalletRecordBinding) bindingView).recordList.setVisibility(View.GONE);
        ((WalletRecordBinding) bindingView).recordList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WalletRecordAdapter(this);
        mAdapter.addAll(mDataList);
        ((WalletRecordBinding) bindingView).recordList.setAdapter(mAdapter);

        // Seeds the label with the current month and sets the month buttons' state for it
        // directly.
        String time = sdf.format(new Date());
        ((WalletRecordBinding) bindingView).emptyText.setText(time);
        validateCurrentRecordMonth(time);

        mDataList.clear();
        startPage = 1;


        //  初始化下拉View
        ProgressLayout headerView = new ProgressLayout(AppContextHolder.getContext());
        headerView.setColorSchemeResources(R.color.colorPrimary, com.syvivia.proprietor.R.color.green,
                com.cylenex.yasinframe.R.color.Yellow, R.color.black);
        //  初始化加载更多View
        LoadingView loadingView = new LoadingView(AppContextHolder.getContext());

        ((WalletRecordBinding) bindingView).refreshLayout.setHeaderView(headerView);
        ((WalletRecordBinding) bindingView).refreshLayout.setBottomView(loadingView);
        //  允许加载更多
        ((WalletRecordBinding) bindingView).refreshLayout.setEnableLoadmore(true);
        //  允许自动加载更多
        ((WalletRecordBinding) bindingView).refreshLayout.setAutoLoadMore(true);
        ((WalletRecordBinding) bindingView).refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshView) {
                super.onLoadMore(refreshView);
                ((WalletRecordBinding) bindingView).refreshLayout.finishLoadmore();
                // Advances to the next page before querying; onError undoes this if the request
                // fails.
                startPage++;
                queryWalletRecordList();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshView) {
                super.onRefresh(refreshView);
                ((WalletRecordBinding) bindingView).refreshLayout.finishRefreshing();
                // Refresh restarts the month from page 1 with an empty accumulator.
                mDataList.clear();
                startPage = 1;
                queryWalletRecordList();
            }
        });
        // First load for the current month.
        queryWalletRecordList();


    }

    /**
     * 查询钱包账户变更记录
     */

    public void queryWalletRecordList() {

        // No selected month means no request.
        if (TextUtils.isEmpty(((WalletRecordBinding) bindingView).emptyText.getText().toString())) {
            return;
        }

        // The label is parsed with sdf and reformatted as yyyy-MM for the request; a parse failure
        // returns before any progress dialog appears.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Date date = new Date();
        try {
            date = sdf.parse(((WalletRecordBinding) bindingView).emptyText.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }

        showProgress("");
        String realDate = simpleDateFormat.format(date);
        walletRepository.loadRecordPage(WalletRecordActivity.this, startPage, realDate, new DataCallback<WalletRecordBean>() {
            @Override
            public void onSuccess(WalletRecordBean walletRecordBean) {
                dismissProgress();
                ((WalletRecordBinding) bindingView).refreshLayout.finishRefreshing();
                ((WalletRecordBinding) bindingView).refreshLayout.finishLoadmore();
                // Non-empty page: page 1 replaces the adapter's contents and later pages append.
                // isIsLastPage turns load-more off so no further pages are requested, otherwise it
                // is turned back on, because an earlier month's last page may have turned it off.
                if (walletRecordBean.getResult().getList() != null && walletRecordBean.getResult().getList().size() != 0) {
                    mDataList.addAll(walletRecordBean.getResult().getList());
                    if (startPage == 1) {
                        mAdapter.clear();
                    }
                    mAdapter.addAll(walletRecordBean.getResult().getList());
                    mAdapter.notifyDataSetChanged();

                    if (walletRecordBean.getResult().isIsLastPage()) {
                        //  结束加载更多
                        ((WalletRecordBinding) bindingView).refreshLayout.setEnableLoadmore(false);
                        //  关闭自动加载更多
                        ((WalletRecordBinding) bindingView).refreshLayout.setAutoLoadMore(false);

                    } else {
                        //  允许加载更多
                        ((WalletRecordBinding) bindingView).refreshLayout.setEnableLoadmore(true);
                        //  允许自动加载更多
                        ((WalletRecordBinding) bindingView).refreshLayout.setAutoLoadMore(true);
                    }

                } else if (startPage == 1) {
                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();
                }

                // Visibility follows the adapter count, so a month with no records shows
                // filterLayout instead of the list.
                if (mAdapter.getItemCount() > 0) {
                    ((WalletRecordBinding) bindingView).filterLayout.setVisibility(View.GONE);
                    ((WalletRecordBinding) bindingView).recordList.setVisibility(View.VISIBLE);
                } else {
                    ((WalletRecordBinding) bindingView).filterLayout.setVisibility(View.VISIBLE);
                    ((WalletRecordBinding) bindingView).recordList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                // Steps back a failed load-more so the next attempt asks for the same page: 3
                // fails and becomes 2, and the next onLoadMore requests 3 again; page 1 is never
                // decremented.
                if (startPage > 1) {
                    startPage--;
                }
                dismissProgress();
                ((WalletRecordBinding) bindingView).refreshLayout.finishRefreshing();
                ((WalletRecordBinding) bindingView).refreshLayout.finishLoadmore();
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();
        // Attaches the label watcher and month buttons after the content view is shown.
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initListener() {


        ((WalletRecordBinding) bindingView).toolBar.setBackOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                finish();
            }
        });

        ((WalletRecordBinding) bindingView).emptyText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change of the label re-evaluates which month buttons are enabled; an empty
                // label leaves them as they were.
                if (TextUtils.isEmpty(((WalletRecordBinding) bindingView).emptyText.getText().toString())) {

                } else {
                    validateCurrentRecordMonth(((WalletRecordBinding) bindingView).emptyText.getText().toString());
                }
            }
        });

        ((WalletRecordBinding) bindingView).primaryButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                if (TextUtils.isEmpty(((WalletRecordBinding) bindingView).emptyText.getText().toString())) {

                } else {
                    // Moves the label one month back; setText runs the watcher synchronously, so
                    // the buttons are updated before the list is reset and reloaded for the new
                    // month.
                    String time = getMonth(((WalletRecordBinding) bindingView).emptyText.getText().toString(), "last");
                    ((WalletRecordBinding) bindingView).emptyText.setText(time);

                    mDataList.clear();
                    startPage = 1;
                    queryWalletRecordList();
                }


            }
        });

        ((WalletRecordBinding) bindingView).secondaryButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                if (TextUtils.isEmpty(((WalletRecordBinding) bindingView).emptyText.getText().toString())) {

                } else {
                    // Same as the previous-month button, one month forward.
                    String time = getMonth(((WalletRecordBinding) bindingView).emptyText.getText().toString(), "next");
                    ((WalletRecordBinding) bindingView).emptyText.setText(time);
                    mDataList.clear();
                    startPage = 1;
                    queryWalletRecordList();
                }


            }
        });

    }


    /**
     * Compares the given month with now to gate secondaryButton (next month) and with the earliest
     * month date3 to gate primaryButton (previous month). A ParseException leaves the dates not
     * yet parsed at the current time.
     */
    public void validateCurrentRecordMonth(String time) {

        String currentDate = sdf.format(new Date());
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        try {
            date1 = sdf.parse(time);
            date2 = sdf.parse(currentDate);
            date3 = sdf.parse("");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        Calendar calendar3 = Calendar.getInstance();

        calendar1.setTime(date1);
        calendar2.setTime(date2);
        calendar3.setTime(date3);

        int objCalendar = calendar1.compareTo(calendar2);
        int objCalendar2 = calendar1.compareTo(calendar3);

        // A time equal to sdf.format(now) parses to the same instant as currentDate, so compareTo
        // returns 0 and the next-month button is disabled and greyed with text_hint; later months
        // give a positive result and are disabled too.
        if (objCalendar >= 0) {
            ((WalletRecordBinding) bindingView).secondaryButton.setEnabled(false);
            ((WalletRecordBinding) bindingView).secondaryButton.setTextColor(getResources().getColor(com.cylenex.yasinframe.R.color.text_hint));
        } else {
            ((WalletRecordBinding) bindingView).secondaryButton.setEnabled(true);
            ((WalletRecordBinding) bindingView).secondaryButton.setTextColor(getResources().getColor(com.cylenex.yasinframe.R.color.text_normal));
        }
        // The previous-month button is disabled in the same way once the shown month is at or
        // before date3.
        if (objCalendar2 <= 0) {
            ((WalletRecordBinding) bindingView).primaryButton.setEnabled(false);
            ((WalletRecordBinding) bindingView).primaryButton.setTextColor(getResources().getColor(com.cylenex.yasinframe.R.color.text_hint));
        } else {
            ((WalletRecordBinding) bindingView).primaryButton.setEnabled(true);
            ((WalletRecordBinding) bindingView).primaryButton.setTextColor(getResources().getColor(com.cylenex.yasinframe.R.color.text_normal));
        }


    }


}
