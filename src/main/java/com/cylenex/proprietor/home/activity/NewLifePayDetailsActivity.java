/*
 * Lists one payment type's bills for a room and optionally a parking space, then hands the chosen
 * bills on for payment. initData maps the paymentType label to itemType "0"–"3" and picks which
 * header layout is visible. getLiveCostListData fetches the bills, checks all of them, and sets
 * click rules so the selection stays a leading run of at least limitNum bills. It also installs
 * the pay button, which collects the checked bills. The room fields are shared between fetching
 * and navigation. EventBus messages can switch the room and refetch, or close the screen after a
 * successful payment.
 */
package com.cylenex.proprietor.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.LifePayDetailsBinding;
import app.callback.DataCallback;
import app.json.JsonUtil;
import app.jmessage.login.ProprietorRepository;
import app.listener.ItemCallback;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.DefaultRoomInfoBean;
import com.cylenex.proprietor.entity.NewLifePayTypeListDataBean;
import com.cylenex.proprietor.home.adapter.NewLifePaymentTypeListAdapter;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/home/NewLifePayDetailsActivity")
public class NewLifePayDetailsActivity extends BaseActivity<LifePayDetailsBinding> {

    /**
     * Label of the payment type, taken from the intent; initData compares it against four fixed
     * labels and the toolbar shows it as the title.
     */
    @Autowired
    public String paymentType;
    /**
     * When non-empty, the pay button returns the selection to the caller with setResult instead of
     * navigating; it is also sent with every bill query.
     */
    @Autowired
    public String parkNo;
    /**
     * Stays empty unless initData matches one of the four labels, and whatever value it holds is
     * what gets sent to loadAccountListByRoom.
     */
    public String itemType = "";
    /**
     * The room fields start from the login's default room and are replaced by onMessageEvent when
     * another address is chosen; roomNo is the one the bill query uses.
     */
    public String roomName = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomName();
    public String roomId = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId();
    public String roomNo = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomNo();
    public String comName = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComName();
    public String buildName = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getBuildName();
    public ProprietorRepository homeViewMode;
    public NewLifePaymentTypeListAdapter mAdapter;

    @Override
    public int getLayouyId() {
        return R.layout.activity_new_life_pay_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so paymentType and parkNo are set before the base
        // class's setup.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // These three header views show community, building and room names; onMessageEvent
        // rewrites the same three views after an address change.
        bindingView.dateText.setText(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComName());
        bindingView.nameText.setText(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getBuildName());
        bindingView.totalText.setText(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomName());
        bindingView.refreshLayout.setPureScrollModeOn();       //设置为纯滚动模式
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindingView.toolBar.setTitle(paymentType);
        bindingView.toolBar.setRightTextViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right toolbar text opens LifePaymentListActivity, passing the current label
                // as "showPaymentType".
                ARouter.getInstance().build("/home/LifePaymentListActivity")
                        .withString("showPaymentType", paymentType)
                        .navigation();
            }
        });
        bindingView.feeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address chooser, tagged with activityType "LifePayDetailsActivity"; a
                // chosen room arrives here as the control message handled in onMessageEvent.
                ARouter.getInstance().build("/repair/ChangeAddressActivity")
                        .withString("activityType", "LifePayDetailsActivity")
                        .navigation();
            }
        });
        GradientDrawable gradientDrawable = new GradientDrawable();
        // BR_TL runs the gradient from bottom-right, where the first colour sits, to top-left,
        // where the second colour sits.
        gradientDrawable.setOrientation(GradientDrawable.Orientation.BR_TL);
        gradientDrawable.setColors(new int[]{Color.parseColor("#FC723F"), Color.parseColor("#FF3C00")});
        bindingView.amountText.setBackground(gradientDrawable);
    }

    @Override
    public void initData() {
        // Property, water and electricity fees map to "0", "1" and "2" and show the
        // address-changing feeLayout. Parking management maps to "3" and shows infoLayout instead.
        if ("物业缴费".equals(paymentType)) {
            itemType = "0";
            bindingView.feeLayout.setVisibility(View.VISIBLE);
            bindingView.infoLayout.setVisibility(View.GONE);
        } else if ("用水缴费".equals(paymentType)) {
            itemType = "1";
            bindingView.feeLayout.setVisibility(View.VISIBLE);
            bindingView.infoLayout.setVisibility(View.GONE);
        } else if ("用电缴费".equals(paymentType)) {
            itemType = "2";
            bindingView.feeLayout.setVisibility(View.VISIBLE);
            bindingView.infoLayout.setVisibility(View.GONE);
        } else if ("车位管理".equals(paymentType)) {
            itemType = "3";
            bindingView.feeLayout.setVisibility(View.GONE);
            bindingView.infoLayout.setVisibility(View.VISIBLE);
        }
        //加载缴费项列表
        mAdapter = new NewLifePaymentTypeListAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getLiveCostListData();
    }

    /**
     * Requests the bills for roomNo, itemType and parkNo. On success it rebuilds the list and
     * installs the pay button; on error it only closes the progress and shows the message.
     */
    private void getLiveCostListData() {
        if (null == homeViewMode) {
            homeViewMode = new ProprietorRepository();
        }
        homeViewMode.loadAccountListByRoom(this,
                roomNo,
                itemType,
                parkNo,
                new DataCallback<NewLifePayTypeListDataBean>() {
                    @Override
                    public void onSuccess(NewLifePayTypeListDataBean data) {
                        showContentView();
                        dismissProgress();
                        // Only the parking type shows the result's title in statusText; the other
                        // types clear it.
                        if ("3".equals(itemType)) {
                            bindingView.statusText.setText(data.getResult().getShowTitle());
                        } else {
                            bindingView.statusText.setText("");
                        }
                        // A null or empty list shows payLayout in place of the list, but the pay
                        // button is still installed below and then answers with the no-bills
                        // toast.
                        if (data.getResult().getList() == null || data.getResult().getList().size() == 0) {
                            bindingView.payLayout.setVisibility(View.VISIBLE);
                            bindingView.recyclerView.setVisibility(View.GONE);
                        } else {
                            bindingView.recyclerView.setVisibility(View.VISIBLE);
                            bindingView.payLayout.setVisibility(View.GONE);
                            mAdapter.clear();
                            for (int i = 0; i < data.getResult().getList().size(); i++) {
                                // Every bill starts checked, so by default the whole list is paid.
                                data.getResult().getList().get(i).setIscheck(true);
                            }
                            mAdapter.addAll(data.getResult().getList());
                            bindingView.recyclerView.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                            //最少缴费月份
                            final int limitNum = Integer.valueOf(data.getResult().getLimitNum());
                            // With no more bills than the minimum, every bill must be paid, so
                            // taps do nothing. Example: 3 bills and limitNum 3 leaves no click
                            // listener.
                            if (data.getResult().getList().size() <= limitNum) {
                                //直接缴费
                                mAdapter.setOnItemClickListener(null);
                            } else {
                                //先选择再缴费
                                mAdapter.setOnItemClickListener(new ItemCallback<NewLifePayTypeListDataBean.ResultBean.ListBean>() {
                                    @Override
                                    public void accept(NewLifePayTypeListDataBean.ResultBean.ListBean listBean, int position) {
                                        // A tap inside the forced range resets the selection to
                                        // exactly the first limitNum bills. Example: limitNum 2
                                        // and 5 bills, tap position 1: bills 0 and 1 are checked
                                        // and 2 to 4 unchecked.
                                        if (position < limitNum) {
                                            for (int i = 0; i < data.getResult().getList().size(); i++) {
                                                if (i < limitNum) {
                                                    data.getResult().getList().get(i).setIscheck(true);
                                                } else {
                                                    data.getResult().getList().get(i).setIscheck(false);
                                                }
                                            }
                                            mAdapter.notifyDataSetChanged();
                                            ToastUtils.show("依据缴费协议，已为您选择最少的缴费月份！");
                                        } else {
                                            // Beyond the forced range, tapping a checked bill
                                            // unchecks it and every later one, while tapping an
                                            // unchecked bill checks everything up to and including
                                            // it. The selection therefore stays a prefix at least
                                            // limitNum long. Example: limitNum 2, 5 bills all
                                            // checked, tap 3 leaves 0–2 checked; then tap 4 checks
                                            // all five.
                                            if (data.getResult().getList().get(position).getIscheck()) {
                                                for (int i = 0; i < data.getResult().getList().size(); i++) {
                                                    if (i >= position) {
                                                        data.getResult().getList().get(i).setIscheck(false);
                                                    } else {
                                                        data.getResult().getList().get(i).setIscheck(true);
                                                    }
                                                }
                                            } else {
                                                for (int i = 0; i < data.getResult().getList().size(); i++) {
                                                    if (i <= position) {
                                                        data.getResult().getList().get(i).setIscheck(true);
                                                    } else {
                                                        data.getResult().getList().get(i).setIscheck(false);
                                                    }
                                                }
                                            }
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
                        }
                        //点击立即缴费
                        bindingView.amountText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Any open LifePayPayDetailsActivity, reached through its static
                                // instance field, is finished before a new payment flow starts.
                                if (LifePayPayDetailsActivity.instance != null) {
                                    LifePayPayDetailsActivity.instance.finish();
                                }
                                //点击提交按钮时，获取选中数据
                                List<NewLifePayTypeListDataBean.ResultBean.ListBean> list = new ArrayList<>();
                                if (data.getResult().getList() != null) {
                                    for (int i = 0; i < data.getResult().getList().size(); i++) {
                                        if (data.getResult().getList().get(i).getIscheck()) {
                                            list.add(data.getResult().getList().get(i));
                                        }
                                    }
                                }
                                if (!list.isEmpty()) {
                                    // Without a parkNo the checked bills and room details go to
                                    // the pay-details screen. With a parkNo the JSON goes back
                                    // under "payList" as RESULT_OK, and this screen closes.
                                    if (TextUtils.isEmpty(parkNo)) {
                                        ARouter.getInstance().build("/home/NewLifePayPayDetailsActivity")
                                                .withString("payList", JsonUtil.toJson(list))
                                                .withString("itemType", itemType)
                                                .withString("roomName", roomName)
                                                .withString("roomId", roomId)
                                                .withString("roomNo", roomNo)
                                                .withString("comName", comName)
                                                .withString("buildName", buildName)
                                                .withString("jiaoFeiType", paymentType)
                                                .withString("parkNo", parkNo)
                                                .navigation();
                                    } else {
                                        Intent intent = new Intent();
                                        intent.putExtra("payList", JsonUtil.toJson(list));
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }
                                } else {
                                    // An empty selection gets a choose-an-item toast when bills
                                    // exist, and a no-bills toast otherwise.
                                    if (data.getResult().getList() != null && data.getResult().getList().size() != 0) {
                                        ToastUtils.show("请选择缴费条目");
                                    } else {
                                        ToastUtils.show("您还没有相关的账单");
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(String message) {
                        // On failure the shown list and the existing pay button are left as they
                        // were.
                        dismissProgress();
                        ToastUtils.show(message);
                    }
                });
    }

    @Override
    public void dismissProgress() {
        // A null or hidden dialog is skipped, so this can be called when no progress was shown, as
        // after the first fetch, which this class starts without showProgress.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters to match the registration in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(NetUtils.CtrlMessage event) {
        // An address change updates the header and room fields, then reloads the bills for the new
        // roomNo.
        if ("ChangeAddressLifePayDetailsActivity".equals(event.ctrl)) {
            DefaultRoomInfoBean.ResultBean.RoomInfoBean message = (DefaultRoomInfoBean.ResultBean.RoomInfoBean) event.message;
            bindingView.dateText.setText(message.getComName());
            bindingView.nameText.setText(message.getBuildName());
            bindingView.totalText.setText(message.getRoomName());
            comName = message.getComName();
            buildName = message.getBuildName();
            roomName = message.getRoomName();
            roomId = message.getRoomId();
            roomNo = message.getRoomNo();
            //刷新列表
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
            // The pay button is detached while reloading so bills of the previous room cannot be
            // submitted.
            bindingView.amountText.setOnClickListener(null);
            //显示等待框
            showProgress("正在加载...");
            //重新请求数据
            getLiveCostListData();
        }
        //支付成功
        if ("PayStatusActivity".equals(event.ctrl)) {
            // A payment-success notice closes this screen.
            if ("LifePaymentSuccess".equals(event.getMessage())) {
                finish();
            }
        }
    }

}
