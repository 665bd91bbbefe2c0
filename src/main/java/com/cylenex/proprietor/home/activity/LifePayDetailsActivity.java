/*
 * Loads the fee months of one payment type for one room. The user picks how many months to pay,
 * and the choice is routed to LifePayPayDetailsActivity. The room starts as the logged-in user's
 * default room; an EventBus reply from the address-change screen replaces it and triggers a
 * reload. The months string links the load callback, the item taps and the submit button: it holds
 * the checked months in list order, each followed by a semicolon.
 */
package com.cylenex.proprietor.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.LifepayDetailsBinding;
import app.jmessage.login.ProprietorRepository;
import app.callback.DataCallback;
import app.listener.ItemCallback;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.DefaultRoomInfoBean;
import com.cylenex.proprietor.entity.LifePayTypeListDataBean;
import com.cylenex.proprietor.home.adapter.LifePaymentTypeListAdapter;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 缴费细则
 */
@Route(path = "/home/LifePayDetailsActivity")
public class LifePayDetailsActivity extends BaseActivity<LifepayDetailsBinding> {

    @Override
    public int getLayouyId() {
        return R.layout.activity_lifepay_details;
    }

    public ProprietorRepository mHomeViewMode;
    public LifePaymentTypeListAdapter mLifePaymentTypeListAdapter;

    @Autowired
    public String paymentType;

    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static LifePayDetailsActivity instance;
    /**
     * itemType stays "" until initData maps paymentType. months is rebuilt on every load and every
     * item tap.
     */
    public String itemType = "";
    public String months = "";
    /**
     * These room fields are read from the logged-in user's default room when the activity object
     * is constructed, so the login info must already be loaded. onMessageEvent replaces them, and
     * they are sent both with the list request and with the submit route.
     */
    public String roomName = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomName();
    public String roomId = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId();
    public String roomNo = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomNo();
    public String comName = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComName();
    public String buildName = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getBuildName();

    /**
     * Closes the inherited dialog only if it exists and is showing. This lets the load callbacks
     * call it on the first load, where this class never opened a progress dialog.
     */
    @Override
    public void dismissProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void initData() {
        // Maps the property, water, electricity and parking labels to item codes "0" to "3". Any
        // other label, or a null paymentType, leaves itemType as "".
        if("物业缴费".equals(paymentType)){
            itemType = "0";
        }else if("用水缴费".equals(paymentType)){
            itemType = "1";
        }else if("用电缴费".equals(paymentType)){
            itemType = "2";
        }else if("车位管理".equals(paymentType)){
            itemType = "3";
        }
        mLifePaymentTypeListAdapter = new LifePaymentTypeListAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getLiveCostListData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first so paymentType is set before the title and the right-button
        // listener use it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        instance = this;
        // The isRegistered guard avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Despite their names, these three views show the community, building and room name of the
        // default room.
        bindingView.totalText.setText(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComName());
        bindingView.dateText.setText(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getBuildName());
        bindingView.emptyText.setText(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomName());

        bindingView.refreshLayout.setPureScrollModeOn();
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bindingView.toolBar.setTitle(paymentType);
        bindingView.toolBar.setRightTextViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/home/LifePaymentListActivity")
                        .withString("showPaymentType", paymentType).navigation();
            }
        });

        // Opens the address picker, tagged with this activity's name. onMessageEvent reacts to the
        // control string "ChangeAddress" followed by that same tag.
        bindingView.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/repair/ChangeAddressActivity").withString("activityType", "LifePayDetailsActivity").navigation();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    private void getLiveCostListData() {
        if (mHomeViewMode == null) {
            mHomeViewMode = new ProprietorRepository();
        }
        // Uses the current room fields, so a reload after onMessageEvent queries the newly chosen
        // room.
        mHomeViewMode.setLiveCostParams("1", itemType, roomName, roomId, roomNo);
        mHomeViewMode.loadLiveCostList(this, new DataCallback<LifePayTypeListDataBean>() {
            @Override
            public void onSuccess(LifePayTypeListDataBean data) {
                showContentView();
                dismissProgress();
                // Resetting months here keeps months from a previous list out of the new one.
                months = "";
                // A null or empty list shows rightLayout instead of the list and leaves months
                // empty. The submit button then shows a toast instead of navigating.
                if (data.getResult().getList() == null || data.getResult().getList().size() == 0) {
                    bindingView.rightLayout.setVisibility(View.VISIBLE);
                    bindingView.recyclerView.setVisibility(View.GONE);
                } else {
                    bindingView.recyclerView.setVisibility(View.VISIBLE);
                    bindingView.rightLayout.setVisibility(View.GONE);
                    mLifePaymentTypeListAdapter.clear();
                    for (int i = 0; i < data.getResult().getList().size(); i++) {
                        data.getResult().getList().get(i).setIsCheck(true);
                        months += data.getResult().getList().get(i).getMonth() + ";";
                    }
                    mLifePaymentTypeListAdapter.addAll(data.getResult().getList());
                    bindingView.recyclerView.setAdapter(mLifePaymentTypeListAdapter);
                    mLifePaymentTypeListAdapter.notifyDataSetChanged();
                    // limitNum is parsed as a decimal integer and counts the leading months that
                    // cannot be unchecked. If the list has no more rows than that, taps are
                    // ignored.
                    final int limit = Integer.valueOf(data.getResult().getLimitNum());
                    if (data.getResult().getList().size() <= limit) {
                        mLifePaymentTypeListAdapter.setOnItemClickListener(null);
                    } else {
                        mLifePaymentTypeListAdapter.setOnItemClickListener(new ItemCallback<LifePayTypeListDataBean.ResultBean.ListBean>() {
                            @Override
                            public void accept(LifePayTypeListDataBean.ResultBean.ListBean type, int pos) {
                                // Taps inside the first limit rows only show a toast, so the
                                // minimum months stay checked.
                                if (pos < limit) {
                                    ToastUtils.show("依据缴费协议，已为您选择最少的缴费月份！");
                                    return;
                                }
                                months = "";
                                // Tapping a checked row unchecks it and every later row, and
                                // tapping an unchecked row checks it and every earlier row, so the
                                // checked rows stay a prefix of the list. With five rows, all
                                // checked, and limit 2, tapping row 3 leaves rows 0 to 2 checked.
                                // Tapping row 4 next checks rows 0 to 4 again.
                                if (data.getResult().getList().get(pos).getIsCheck()) {
                                    for (int i = 0; i < data.getResult().getList().size(); i++) {
                                        if (i >= pos) {
                                            data.getResult().getList().get(i).setIsCheck(false);
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < data.getResult().getList().size(); i++) {
                                        if (i <= pos) {
                                            data.getResult().getList().get(i).setIsCheck(true);
                                        }
                                    }
                                }

                                mLifePaymentTypeListAdapter.notifyDataSetChanged();

                                // Rebuilds months from the checked rows in list order, e.g.
                                // "m1;m2;m3;".
                                for (int j = 0; j < data.getResult().getList().size(); j++) {
                                    if (data.getResult().getList().get(j).getIsCheck()) {
                                        months += data.getResult().getList().get(j).getMonth() + ";";
                                    }
                                }
                            }
                        });
                    }
                }
                //缴费生成
                bindingView.submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any open LifePayPayDetailsActivity is finished before a new one is
                        // routed to.
                        if (LifePayPayDetailsActivity.instance != null) {
                            LifePayPayDetailsActivity.instance.finish();
                        }
                        if (!"".equals(months)) {
                            // The substring drops the trailing semicolon, so "m1;m2;" is sent as
                            // "m1;m2".
                            ARouter.getInstance().build("/home/LifePayPayDetailsActivity")
                                    .withString("months", months.substring(0, months.length() - 1))
                                    .withString("itemType", itemType)
                                    .withString("roomName", roomName)
                                    .withString("roomId", roomId)
                                    .withString("roomNo", roomNo)
                                    .withString("comName", comName)
                                    .withString("buildName", buildName)
                                    .withString("jiaoFeiType", paymentType)
                                    .navigation();
                        } else {
                            // With a non-empty list, months is empty only when no row is checked,
                            // which a limit of 0 allows.
                            if (data.getResult().getList() == null || data.getResult().getList().size() == 0) {
                                ToastUtils.show("您还没有相关的账单");
                            } else {
                                ToastUtils.show("请选择缴费月数");
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(String error) {
                // Only hides the dialog and shows the message; the submit listener is left as it
                // was. After a failed reload from onMessageEvent, the button therefore has no
                // listener until a later load succeeds.
                dismissProgress();
                ToastUtils.show(error);
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage msg) {
        // Acts only on the address-change reply for this screen. msg.message is cast to the room
        // info type, so that reply must carry one.
        if ("ChangeAddressLifePayDetailsActivity".equals(msg.ctrl)) {
            DefaultRoomInfoBean.ResultBean.RoomInfoBean data = (DefaultRoomInfoBean.ResultBean.RoomInfoBean) msg.message;
            bindingView.totalText.setText(data.getComName());
            bindingView.dateText.setText(data.getBuildName());
            bindingView.emptyText.setText(data.getRoomName());
            comName = data.getComName();
            buildName = data.getBuildName();
            roomName = data.getRoomName();
            roomId = data.getRoomId();
            roomNo = data.getRoomNo();
            // The old list is cleared and the submit listener removed before reloading. This stops
            // the previous room's months from being submitted while the new list loads.
            mLifePaymentTypeListAdapter.clear();
            mLifePaymentTypeListAdapter.notifyDataSetChanged();
            bindingView.submitButton.setOnClickListener(null);
            showProgress("正在加载...");
            getLiveCostListData();
        }
    }
}
