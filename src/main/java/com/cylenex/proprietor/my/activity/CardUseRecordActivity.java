/*
 * Shows one month's card usage records as a paged list, with the month chosen by the label
 * textView in "yyyy年MM月" form. The left and right buttons move the label by one month, reset
 * paging and reload. A text watcher keeps both buttons enabled only between 2018年01月 and the
 * current month. querychargingTableList turns the label into a "yyyy-MM" query, pages through the
 * repository with startPage, and also loads a banner. Pull-to-refresh restarts at page 1 and
 * load-more asks for the next page. The label text, startPage, mDataList and mAdapter are shared
 * by all these paths, so each month change must reset paging before it queries.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.ActivityCardRecordBinding;
import app.listener.ItemCallback;
import app.charge.api.ChargingRepository;
import app.ui.DebouncedClickListener;
import app.ui.ImageUtils;
import app.callback.DataCallback;
import app.ui.anim.AppContextHolder;

import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.CardRecordBean;
import com.cylenex.proprietor.entity.OneCardBannerInfoBean;
import com.cylenex.proprietor.my.adapter.CardRecordAdapter;
import com.cylenex.yasinframe.entity.LoginInfoManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jiguang.chat.R;

@Route(path = "/my/CardUseRecordActivity")
public class CardUseRecordActivity extends BaseActivity<ActivityCardRecordBinding> {

    /**
     * Set from the "spepointId" Intent extra by ARouter.getInstance().inject in onCreate.
     */
    @Autowired
    public String spepointId;
    public ChargingRepository chargingRepository;
    public CardRecordAdapter mAdapter;
    /**
     * Collects every loaded page and is cleared each time startPage goes back to 1.
     */
    public List<CardRecordBean.ResultBean.ListBean> mDataList = new ArrayList<>();
    /**
     * 1-based page number sent to the repository; it goes back to 1 on refresh or a month change
     * and goes up by one on load-more.
     */
    public int startPage = 1;
    /**
     * Used both to write and to parse the month label, so the label text must keep this pattern
     * for queries and button checks to work.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");

    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_card_record;
    }

    /**
     * Returns the label month moved back one month for "last" or forward one for "next", or
     * unchanged for any other type. Calendar carries the year, so "2019年01月" with "last" gives
     * "2018年12月". If parsing fails, the move starts from the current time instead.
     */
    public String getMonth(String time, String type) {

        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.setTime(date);
        if ("last".equals(type)) {
            c.add(Calendar.MONTH, -1);
        } else if ("next".equals(type)) {
            c.add(Calendar.MONTH, +1);
        }
        // An empty result leaves the label empty, which makes the click handlers and
        // querychargingTableList skip their work.
        String s = "";
        try {
            s = sdf.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Gives the date's epoch milliseconds through a cleared Calendar.
     */
    public long getTimeMills(Date date) {
        Calendar c = Calendar.getInstance();//获得一个日历的实例
        c.clear();
        c.setTime(date);
        return c.getTimeInMillis();
    }

    @Override
    public void initData() {
        // querychargingTableList uses this repository for both the list request and the banner
        // request.
        chargingRepository = new ChargingRepository();
        ((ActivityCardRecordBinding) bindingView).linearLayout.setVisibility(View.GONE);
        ((ActivityCardRecordBinding) bindingView).recyclerView.setVisibility(View.GONE);
        ((ActivityCardRecordBinding) bindingView).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置当前月份
        String month = sdf.format(new Date());
        ((ActivityCardRecordBinding) bindingView).textView.setText(month);
        //判断当前月份时间，不能超出当前时间
        validateCurrentRecordMonth(month);
        // Starts paging state fresh so the first query asks for page 1 with an empty list.
        mDataList.clear();
        startPage = 1;
        ProgressLayout headerView = new ProgressLayout(AppContextHolder.getContext());
        headerView.setColorSchemeResources(R.color.colorPrimary, com.syvivia.proprietor.R.color.green,
                com.cylenex.yasinframe.R.color.Yellow, R.color.black);
        LoadingView bottomView = new LoadingView(AppContextHolder.getContext());
        ((ActivityCardRecordBinding) bindingView).refreshLayout.setHeaderView(headerView);
        ((ActivityCardRecordBinding) bindingView).refreshLayout.setBottomView(bottomView);
        ((ActivityCardRecordBinding) bindingView).refreshLayout.setEnableLoadmore(true);
        ((ActivityCardRecordBinding) bindingView).refreshLayout.setAutoLoadMore(true);
        ((ActivityCardRecordBinding) bindingView).refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                ((ActivityCardRecordBinding) bindingView).refreshLayout.finishLoadmore();
                // The page number is raised before querying so the request asks for the following
                // page, which onSuccess appends.
                startPage += 1;
                querychargingTableList();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                ((ActivityCardRecordBinding) bindingView).refreshLayout.setEnableLoadmore(true);
                ((ActivityCardRecordBinding) bindingView).refreshLayout.setAutoLoadMore(true);
                ((ActivityCardRecordBinding) bindingView).refreshLayout.finishRefreshing();
                // Clearing and going back to page 1 makes onSuccess clear the adapter before
                // adding the new results.
                mDataList.clear();
                startPage = 1;
                querychargingTableList();
            }
        });

    }

    /**
     * Must run after mAdapter is created, because it sets the item listener on it; onCreate keeps
     * that order.
     */
    public void initListener() {
        ((ActivityCardRecordBinding) bindingView).toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((ActivityCardRecordBinding) bindingView).textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires after every setText, including those from the month buttons, so the button
                // states always follow the label.
                if (!TextUtils.isEmpty(((ActivityCardRecordBinding) bindingView).textView.getText().toString())) {
                    //判断当前月份时间，不能超出当前时间
                    validateCurrentRecordMonth(((ActivityCardRecordBinding) bindingView).textView.getText().toString());
                }
            }
        });

        ((ActivityCardRecordBinding) bindingView).buttonLeft.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                if (!TextUtils.isEmpty(((ActivityCardRecordBinding) bindingView).textView.getText().toString())) {
                    // Example: "2020年03月" becomes "2020年02月". The setText below triggers the
                    // validation, and paging then restarts for the new month.
                    String lastMonth = getMonth(((ActivityCardRecordBinding) bindingView).textView.getText().toString(), "last");
                    ((ActivityCardRecordBinding) bindingView).textView.setText(lastMonth);
                    mDataList.clear();
                    startPage = 1;
                    querychargingTableList();
                }

            }
        });

        ((ActivityCardRecordBinding) bindingView).buttonRight.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                if (!TextUtils.isEmpty(((ActivityCardRecordBinding) bindingView).textView.getText().toString())) {
                    // Example: "2020年02月" becomes "2020年03月". The right button is disabled at the
                    // current month, so this cannot move past it.
                    String nextMonth = getMonth(((ActivityCardRecordBinding) bindingView).textView.getText().toString(), "next");
                    ((ActivityCardRecordBinding) bindingView).textView.setText(nextMonth);
                    mDataList.clear();
                    startPage = 1;
                    querychargingTableList();
                }
            }
        });

        mAdapter.setOnItemClickListener(new ItemCallback<CardRecordBean.ResultBean.ListBean>() {
            @Override
            public void accept(final CardRecordBean.ResultBean.ListBean o, int position) {
                // Only records of type APP, WECHAT or CARD open the detail page; any other type
                // does nothing when clicked.
                if ("APP".equals(o.getType()) || "WECHAT".equals(o.getType()) || "CARD".equals(o.getType())) {
                    // String concatenation passes the order number as a String whatever its
                    // declared type.
                    ARouter.getInstance().build("/my/RechargingBike_finish_recordActivity")
                            .withString("orderNumber", "" + o.getOrderNumber()).navigation();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so spepointId is already set while the base class
        // sets up.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        // Created before initListener and the first query, since both use it.
        mAdapter = new CardRecordAdapter(this);
        ((ActivityCardRecordBinding) bindingView).recyclerView.setAdapter(mAdapter);
        initListener();
        // Loads the first page for whatever month the label holds at this point.
        querychargingTableList();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void querychargingTableList() {
        showProgress("正在加载...");
        // With an empty month label no request is sent.
        if (TextUtils.isEmpty(((ActivityCardRecordBinding) bindingView).textView.getText().toString())) {
            return;
        }
        // Converts the label to the server's month format, for example "2020年03月" to "2020-03". If
        // parsing fails, the current month is sent.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Date date = new Date();
        try {
            date = sdf.parse(((ActivityCardRecordBinding) bindingView).textView.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String querydate = simpleDateFormat.format(date);
        // The query is keyed by the logged-in user's mobile number, the month and the page number
        // as a string.
        chargingRepository.setQueryParams(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile(),
                querydate, String.valueOf(startPage));
        chargingRepository.getChargingTableList(this, new DataCallback<CardRecordBean>() {
            @Override
            public void onSuccess(CardRecordBean bean) {
                // Both finish calls run whichever gesture started the request, so neither spinner
                // stays open.
                dismissProgress();
                ((ActivityCardRecordBinding) bindingView).refreshLayout.finishRefreshing();
                ((ActivityCardRecordBinding) bindingView).refreshLayout.finishLoadmore();
                ((ActivityCardRecordBinding) bindingView).linearLayout.setVisibility(View.GONE);
                ((ActivityCardRecordBinding) bindingView).recyclerView.setVisibility(View.VISIBLE);
                // A missing or empty list swaps the list for the empty view in linearLayout,
                // whatever the page.
                if (bean.getResult().getList() == null || bean.getResult().getList().size() == 0) {
                    ((ActivityCardRecordBinding) bindingView).linearLayout.setVisibility(View.VISIBLE);
                    ((ActivityCardRecordBinding) bindingView).recyclerView.setVisibility(View.GONE);
                } else {
                    mDataList.addAll(bean.getResult().getList());
                    // Page 1 replaces what the adapter shows, and later pages are added after it.
                    if (startPage == 1) {
                        mAdapter.clear();
                    }
                    mAdapter.addAll(bean.getResult().getList());
                    mAdapter.notifyDataSetChanged();
                    // The last-page flag is read through Double.valueOf and cut to an int, and 1
                    // turns load-more off. For example, a flag of 1.0 gives 1, so no further pages
                    // are asked for.
                    if (Double.valueOf(bean.getResult().getIsLastPage()).intValue() == 1) {
                        ((ActivityCardRecordBinding) bindingView).refreshLayout.setEnableLoadmore(false);
                        ((ActivityCardRecordBinding) bindingView).refreshLayout.setAutoLoadMore(false);
                    } else {
                        ((ActivityCardRecordBinding) bindingView).refreshLayout.setEnableLoadmore(true);
                        ((ActivityCardRecordBinding) bindingView).refreshLayout.setAutoLoadMore(true);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgress();
                ((ActivityCardRecordBinding) bindingView).refreshLayout.finishRefreshing();
                ((ActivityCardRecordBinding) bindingView).refreshLayout.finishLoadmore();
                // The server's error message is shown to the user as a toast.
                ToastUtils.show(msg);
            }
        });

        // The banner is fetched again with every list query, including each page and each month
        // change.
        chargingRepository.getOneCardBannerInfo(this, new DataCallback<OneCardBannerInfoBean>() {
            @Override
            public void onSuccess(final OneCardBannerInfoBean b)  {
                // The banner image is shown and loaded only when the URL is not empty.
                if (!TextUtils.isEmpty(b.getResult().getImgUrl())) {
                    ((ActivityCardRecordBinding) bindingView).imageView.setVisibility(View.VISIBLE);
                    ImageUtils.loadImage(CardUseRecordActivity.this, b.getResult().getImgUrl(), ((ActivityCardRecordBinding) bindingView).imageView);
                }

                // A hideType of "2" makes tapping the banner open BrowserActivity with businessTag
                // as its webUrl.
                if (b.getResult().getHideType().equals("2")) {
                    ((ActivityCardRecordBinding) bindingView).imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.getInstance().build("/service/BrowserActivity").withString("webUrl", b.getResult().getBusinessTag()).navigation();

                        }
                    });
                }
            }

            @Override
            public void onError(String msg) {
                ((ActivityCardRecordBinding) bindingView).imageView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Disables "next" when dateText is at or after the current month, and disables "previous" when
     * it is at or before 2018年01月. Example: a label equal to the current month gives result 0, so
     * "next" is disabled.
     */
    public void validateCurrentRecordMonth(String dateText) {
        // Formatting now and parsing it back gives the first day of the current month at midnight,
        // so months compare without the time of day. If dateText fails to parse, curdate stays at
        // the current time, which falls after that first day, so "next" is disabled.
        String month = sdf.format(new Date());
        Date curdate = new Date();
        Date date = new Date();
        Date availdate = new Date();
        try {
            curdate = sdf.parse(dateText);
            date = sdf.parse(month);
            //最早可查询的月份
            availdate = sdf.parse("2018年01月");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        Calendar nowav = Calendar.getInstance();
        Calendar calcav = Calendar.getInstance();
        calendar.setTime(curdate);
        nowav.setTime(date);
        calcav.setTime(availdate);
        // Calendar.compareTo compares the instants in time, giving a negative number, zero or a
        // positive number.
        int result = calendar.compareTo(nowav);
        int resultav = calendar.compareTo(calcav);
        if (result >= 0) {
            ((ActivityCardRecordBinding) bindingView).buttonRight.setEnabled(false);
            ((ActivityCardRecordBinding) bindingView).buttonRight.setTextColor(getResources().getColor(com.cylenex.yasinframe.R.color.text_hint));
        } else {
            ((ActivityCardRecordBinding) bindingView).buttonRight.setEnabled(true);
            ((ActivityCardRecordBinding) bindingView).buttonRight.setTextColor(getResources().getColor(com.cylenex.yasinframe.R.color.text_normal));
        }

        if (resultav <= 0) {
            ((ActivityCardRecordBinding) bindingView).buttonLeft.setEnabled(false);
            ((ActivityCardRecordBinding) bindingView).buttonLeft.setTextColor(getResources().getColor(com.cylenex.yasinframe.R.color.text_hint));
        } else {
            ((ActivityCardRecordBinding) bindingView).buttonLeft.setEnabled(true);
            ((ActivityCardRecordBinding) bindingView).buttonLeft.setTextColor(getResources().getColor(com.cylenex.yasinframe.R.color.text_normal));
        }
    }
}
