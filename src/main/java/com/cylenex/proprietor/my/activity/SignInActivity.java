package com.cylenex.proprietor.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import c.a.a.a.f.b.d_2;
import c.a.a.a.g.a_2;
import app.databinding.SignInBinding;
import app.jmessage.login.ProprietorRepository;
import app.charge.api.PointRepository;
import app.base.net.ApiClient;
import app.callback.DataCallback;
import app.ui.DebouncedClickListener;
import app.ui.anim.StatusBarUtils;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.CalendarListBean;
import com.cylenex.proprietor.entity.HasDoorBean;
import com.cylenex.proprietor.entity.MyPointMallListBean;
import com.cylenex.proprietor.entity.MyPointTaskListBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.my.adapter.CalendarAdapter;
import com.cylenex.proprietor.my.adapter.MyPointMallAdapter;
import com.cylenex.proprietor.my.adapter.MyPointTaskAdapter;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import j.b.a.c_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@d_2(path = "/my/SignInActivity")
public class SignInActivity extends BaseActivity<SignInBinding> {

    public PointRepository signInViewModel;
    public CalendarListBean calendarListBean;
    public MyPointTaskAdapter myPointTaskAdapter;
    public CalendarAdapter mAdapter;
    public MyPointMallAdapter myPointMallAdapter;
    public String userId = "";
    public String comId = "";
    public ProprietorRepository homeViewMode;

    @Override
    public int getLayouyId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.setColor(this, Color.parseColor("#FFCC00"), 0);
    }

    @Override
    public void initData() {
        showContentView();
        bindingView.toolBar.setBackOnClickListener(v -> finish());//返回

        signInViewModel = new PointRepository();

        bindingView.helpButton.setText("签到");
        bindingView.helpButton.setEnabled(true);
        initListener();
        getUserCheck();
        myPointTaskAdapter = new MyPointTaskAdapter(this);
        bindingView.rewardList.setLayoutManager(new LinearLayoutManager(this));
        myPointMallAdapter = new MyPointMallAdapter(this);
        bindingView.weekList.setLayoutManager(new GridLayoutManager(this, 2));
        myPointTaskAdapter.setOnItemClickListener((MyPointTaskListBean.ResultBean.ListBean t, int position) -> {
            switch (t.getRulesCode()) {
                case "1"://如何获得积分

                    a_2.f()
                            .a("/service/BrowserActivity")
                            .a("webUrl", ApiClient.INSTANCE.getHOST() + "proprietorAppService/homeViewService/getPointsRule")
                            .t();

                    break;

                case "2":


                    break;

                case "3":

                    break;

                case "4":

                    break;

                case "5":
                    if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                        a_2.f().a("/base/GoLoginActivity").t();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                        a_2.f().a("/base/GoLoginActivity").t();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                        a_2.f().a("/base/GoCheckIdActivity").t();
                        return;
                    }
                    if (!"5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                        a_2.f().a("/base/GoCheckIdActivity").t();
                        return;
                    }
                    a_2.f()
                            .a("/lifepayment/LifePaymentMainActivity")
                            .t();

                    break;

                case "6":

                    break;

                case "7":

                    break;

                case "8":

                    break;

                case "9":
                    if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                        a_2.f().a("/base/GoLoginActivity").t();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                        a_2.f().a("/base/GoLoginActivity").t();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                        a_2.f().a("/base/GoCheckIdActivity").t();
                        return;
                    }
                    if (!"5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                        a_2.f().a("/base/GoCheckIdActivity").t();
                        return;
                    }
                    startActivity(new Intent(SignInActivity.this, ManagerCommentActivity.class));
                    break;

                case "10":
                    if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                        a_2.f().a("/base/GoLoginActivity").t();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                        a_2.f().a("/base/GoLoginActivity").t();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                        a_2.f().a("/base/GoCheckIdActivity").t();
                        return;
                    }
                    if (!"5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                        a_2.f().a("/base/GoCheckIdActivity").t();
                        return;
                    }
                    a_2.f().a("/home/ServiceCommentActivity")
                            .t();


                    break;
                case "12":
                    if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                        App.getInstance().toLogin();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                        App.getInstance().toLogin();
                        return;
                    }

                    a_2.f().a("/my/PersonalInfoActivity").t();
                    break;
                case "13":
                    if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                        a_2.f().a("/base/GoLoginActivity").t();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                        a_2.f().a("/base/GoLoginActivity").t();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                        a_2.f().a("/base/GoCheckIdActivity").t();
                        return;
                    }
                    if (!"5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                        a_2.f().a("/base/GoCheckIdActivity").t();
                        return;
                    }
                    a_2.f()
                            .a("/my/IntegralActivity")

                            .t();

                    break;
                case "14":
                    if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                        a_2.f().a("/base/GoLoginActivity").t();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                        a_2.f().a("/base/GoLoginActivity").t();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                        a_2.f().a("/base/GoCheckIdActivity").t();
                        return;
                    }
                    if (!"5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                        a_2.f().a("/base/GoCheckIdActivity").t();
                        return;
                    }

                    a_2.f()
                            .a("/lifepayment/LifePaymentMainActivity")
                            .t();

                    break;

                case "15":
                    if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                        a_2.f().a("/base/GoLoginActivity").t();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                        a_2.f().a("/base/GoLoginActivity").t();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                        a_2.f().a("/base/GoCheckIdActivity").t();
                        return;
                    }
                    if (!"5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                        a_2.f().a("/base/GoCheckIdActivity").t();
                        return;
                    }
                    if (Double.valueOf(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId()).intValue() == -1) {
                        a_2.f().a("/experience/ExperienceOpenGateActivity").t();
                        return;
                    }
                    if (homeViewMode == null)
                        homeViewMode = new ProprietorRepository();
                    homeViewMode.loadHasDoor(SignInActivity.this, new DataCallback<HasDoorBean>() {
                        @Override
                        public void onSuccess(HasDoorBean hasDoorBean) {
                            if ("1".equals(hasDoorBean.getResult().getHasDoor())) {
                                if (hasDoorBean.getResult().getDoorType().equals("guanlin")) {
                                    a_2.f().a("/guanlinbluetooth/GuanlinOpenDoorRemoteActivity")
                                            .a("hasDoorBean", hasDoorBean)
                                            .t();
                                } else {
                                    a_2.f().a("/home/OpenGateActivity")
                                            .t();
                                }
                            } else {
                                a_2.f().a("/home/BlankActivity")
                                        .t();
                            }
                        }

                        @Override
                        public void onError(String msg) {

                        }
                    });
                    break;

                case "16":
                    if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                        a_2.f().a("/base/GoLoginActivity").t();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                        a_2.f().a("/base/GoLoginActivity").t();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                        a_2.f().a("/base/GoCheckIdActivity").t();
                        return;
                    }
                    if (!"5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                        a_2.f().a("/base/GoCheckIdActivity").t();
                        return;
                    }

                    String bIsDefaultNickName = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getBIsDefaultNickName();

                    if ("0".equals(bIsDefaultNickName)) {
                        ToastUtils.show("请先到邻里中编辑昵称");
                        return;
                    }

                    a_2.f().a("/community/PostActivity").t();

                    break;

                case "17":
                {

                    c_2.e().c(new NetUtils.CtrlMessage(SignInActivity.class.getSimpleName(), "bottomPositionCommunity"));
                    finish();
                    return;
                }

                default:
                    break;
            }
        });
        myPointMallAdapter.setOnItemClickListener((MyPointMallListBean.ResultBean.ListBean t, int position) -> {
            if (TextUtils.isEmpty(t.getGoodsUrlDetail())) {
                ToastUtils.show("商品地址为空！");
                return;
            }


            if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                a_2.f().a("/base/GoLoginActivity").t();
                return;
            }
            if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                a_2.f().a("/base/GoLoginActivity").t();
                return;
            }
            if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                a_2.f().a("/base/GoCheckIdActivity").t();
                return;
            }
            if (!"5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                a_2.f().a("/base/GoCheckIdActivity").t();
                return;
            }
            a_2.f()
                    .a("/service/BrowserActivity")
                    .a("webUrl", t.getGoodsUrlDetail().contains("?") ? t.getGoodsUrlDetail() + "&goodsId=" + t.getGoodsId() + "&token=" + LoginInfoManager.getInstance().getLoginInfo().getResult().getToken() : t.getGoodsUrlDetail() + "?goodsId=" + t.getGoodsId() + "&token=" + LoginInfoManager.getInstance().getLoginInfo().getResult().getToken())
                    .a("webFrom", "IntegralActivity")
                    .t();
        });


        bindingView.confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                    a_2.f().a("/base/GoLoginActivity").t();
                    return;
                }
                if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                    a_2.f().a("/base/GoLoginActivity").t();
                    return;
                }
                if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                    a_2.f().a("/base/GoCheckIdActivity").t();
                    return;
                }
                if (!"5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                    a_2.f().a("/base/GoCheckIdActivity").t();
                    return;
                }
                a_2.f()
                        .a("/my/IntegralActivity")
                        .t();

            }
        });
    }

    public void initListener() {
        bindingView.pointsText.setOnClickListener(v -> {
            a_2.f()
                    .a("/service/BrowserActivity")
                    .a("webUrl", ApiClient.INSTANCE.getHOST() + "proprietorAppService/homeViewService/getPointsRule")
                    .t();
        });
        bindingView.lifePaymentView.setOnClickListener(v -> {
            if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                a_2.f().a("/base/GoLoginActivity").t();
                return;
            }
            if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                a_2.f().a("/base/GoLoginActivity").t();
                return;
            }
            if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                a_2.f().a("/base/GoCheckIdActivity").t();
                return;
            }
            if (!"5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                a_2.f().a("/base/GoCheckIdActivity").t();
                return;
            }
            a_2.f()
                    .a("/lifepayment/LifePaymentMainActivity")
                    .t();
        });

        bindingView.helpButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                signIn();
            }
        });
    }

    /**
     * 查询用户签到情况
     */
    public void getUserCheck() {

        signInViewModel.loadUserCheck(SignInActivity.this, new DataCallback<CalendarListBean>() {
            @Override
            public void onSuccess(CalendarListBean calendarListBean1) {
                calendarListBean = calendarListBean1;
                initRecyclerView(calendarListBean);
                bindingView.daysText.setText(calendarListBean.getResult().getPoints() + "");
                bindingView.tipText.setText("已连续签到" + calendarListBean.getResult().getCurCheckDays() + "天");
                if (calendarListBean.getResult().getList() != null) {
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    String date = df.format(Calendar.getInstance().getTime());
                    for (int i = 0; i < calendarListBean.getResult().getList().size(); i++) {
                        if (date.equals(calendarListBean.getResult().getList().get(i))) {
                            bindingView.helpButton.setText("已签到");
                            bindingView.helpButton.setEnabled(false);
                        }
                    }
                } else {
                    bindingView.helpButton.setText("签到");
                    bindingView.helpButton.setEnabled(true);

                }


            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });


    }

    /**
     * 签到
     */
    public void signIn() {
        signInViewModel.checkUserPoint(SignInActivity.this, new DataCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                ToastUtils.show(responseBean.getMsg());

                getUserCheck();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });

    }


    public void initRecyclerView(CalendarListBean calendarListBean) {
        bindingView.dayList.setLayoutManager(new GridLayoutManager(this, 7, GridLayoutManager.VERTICAL, false));
        if (mAdapter == null) {
            mAdapter = new CalendarAdapter(calendarListBean, R.layout.item_calendar);
            bindingView.dayList.setAdapter(mAdapter);
        } else {

            mAdapter.addResource(calendarListBean);

            mAdapter.notifyDataSetChanged();


        }

    }

    @Override
    public void onDestroy() {

        NetUtils.CtrlMessage eventBus = new NetUtils.CtrlMessage(SignInActivity.class.getSimpleName(), "refreshMyFragment");
        c_2.e().c(eventBus);

        super.onDestroy();
    }

    public void getMyPointTaskList() {
        signInViewModel.loadPointTasks(this, new DataCallback<MyPointTaskListBean>() {
            @Override
            public void onSuccess(MyPointTaskListBean myPointTaskListBean) {
                if (myPointTaskListBean.getResult().getList() != null && myPointTaskListBean.getResult().getList().size() > 0) {
                    bindingView.monthLayout.setVisibility(View.VISIBLE);
                    myPointTaskAdapter.clear();
                    myPointTaskAdapter.addAll(myPointTaskListBean.getResult().getList());
                    bindingView.rewardList.setAdapter(myPointTaskAdapter);
                }

            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    public void getMyPointMallList() {
        signInViewModel.loadPointMall(this, new DataCallback<MyPointMallListBean>() {
            @Override
            public void onSuccess(MyPointMallListBean myPointMallListBean) {
                if (myPointMallListBean.getResult().getList() != null && myPointMallListBean.getResult().getList().size() > 0) {
                    bindingView.weekLayout.setVisibility(View.VISIBLE);
                    myPointMallAdapter.clear();
                    myPointMallAdapter.addAll(myPointMallListBean.getResult().getList());
                    bindingView.weekList.setAdapter(myPointMallAdapter);
                }

            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getMyPointTaskList();
        getMyPointMallList();
    }
}
