/*
 * Drives a daily check-in screen: it loads the user's check-in record to fill a calendar grid,
 * point total and streak text, and lets the user check in, after which the record is reloaded.
 * Each time the screen resumes it reloads a point-task list and a point-mall list into adapters
 * that were created during setup. Clicks on tasks, mall goods and several views share one gate:
 * missing login info or user sends the user to the login route, and a missing default room or a
 * room status other than "5" sends them to the ID-check route. Only after passing the gate does a
 * click navigate, mostly through ARouter paths. Cross-screen signals go out as EventBus control
 * messages tagged with this class's simple name.
 */
package com.cylenex.proprietor.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Reached through ARouter by this path. Setup happens in initData, the calendar is loaded there
 * and after each check-in, and the two lists are reloaded in onResume.
 */
@Route(path = "/my/SignInActivity")
public class SignInActivity extends BaseActivity<SignInBinding> {

    /**
     * Created in initData and used by every network call here. It must exist before getUserCheck
     * runs, and before the help button or the onResume loaders fire.
     */
    public PointRepository pointRepository;
    /**
     * Holds the most recent successful check-in result and is replaced on each load.
     */
    public CalendarListBean calendarListBean;
    public MyPointTaskAdapter myPointTaskAdapter;
    /**
     * Created on the first calendar result and reused afterwards, so later loads refresh data
     * instead of swapping adapters.
     */
    public CalendarAdapter mAdapter;
    public MyPointMallAdapter myPointMallAdapter;
    public String userId = "";
    public String comId = "";
    /**
     * Created on the first click on a task with code "15" and reused on later clicks.
     */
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

        // Must come before getUserCheck, which uses this repository at once.
        pointRepository = new PointRepository();

        // Starts in the enabled state. getUserCheck may switch it to the already-checked-in label
        // and disable it once today's date is found in the record.
        bindingView.helpButton.setText("签到");
        bindingView.helpButton.setEnabled(true);
        initListener();
        getUserCheck();
        // Both adapters are built here, but they are attached to their RecyclerViews only when a
        // loader returns a non-empty list. The onResume loaders call clear and addAll on them, so
        // they need to exist before those callbacks arrive.
        myPointTaskAdapter = new MyPointTaskAdapter(this);
        bindingView.rewardList.setLayoutManager(new LinearLayoutManager(this));
        myPointMallAdapter = new MyPointMallAdapter(this);
        bindingView.weekList.setLayoutManager(new GridLayoutManager(this, 2));
        // Dispatches on the item's rules code string. Codes that match no case fall into default
        // and do nothing.
        myPointTaskAdapter.setOnItemClickListener((MyPointTaskListBean.ResultBean.ListBean t, int position) -> {
            switch (t.getRulesCode()) {
                case "1"://如何获得积分

                    // Uses the same host-relative rules URL as the points text click in
                    // initListener.
                    ARouter.getInstance()
                            .build("/service/BrowserActivity")
                            .withString("webUrl", ApiClient.INSTANCE.getHOST() + "proprietorAppService/homeViewService/getPointsRule")
                            .navigation();

                    break;

                case "2":


                    break;

                case "3":

                    break;

                case "4":

                    break;

                case "5":
                    // The checks run in this order because each one dereferences the object the
                    // previous check proved non-null. Login problems go to the login route, and
                    // room problems go to the ID-check route.
                    if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                        ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                        ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        return;
                    }
                    if (!"5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        return;
                    }
                    ARouter.getInstance()
                            .build("/lifepayment/LifePaymentMainActivity")
                            .navigation();

                    break;

                case "6":

                    break;

                case "7":

                    break;

                case "8":

                    break;

                case "9":
                    if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                        ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                        ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        return;
                    }
                    if (!"5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        return;
                    }
                    startActivity(new Intent(SignInActivity.this, ManagerCommentActivity.class));
                    break;

                case "10":
                    if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                        ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                        ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        return;
                    }
                    if (!"5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        return;
                    }
                    ARouter.getInstance().build("/home/ServiceCommentActivity")
                            .navigation();


                    break;
                // Only login is required here, not a verified room, and the login step goes
                // through App.toLogin instead of the login route.
                case "12":
                    if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                        App.getInstance().toLogin();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                        App.getInstance().toLogin();
                        return;
                    }

                    ARouter.getInstance().build("/my/PersonalInfoActivity").navigation();
                    break;
                case "13":
                    if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                        ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                        ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        return;
                    }
                    if (!"5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        return;
                    }
                    ARouter.getInstance()
                            .build("/my/IntegralActivity")

                            .navigation();

                    break;
                case "14":
                    if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                        ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                        ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        return;
                    }
                    if (!"5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        return;
                    }

                    ARouter.getInstance()
                            .build("/lifepayment/LifePaymentMainActivity")
                            .navigation();

                    break;

                case "15":
                    if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                        ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                        ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        return;
                    }
                    if (!"5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        return;
                    }
                    // The community id is parsed as a double and truncated, so "-1" and "-1.0"
                    // both give -1 and lead to the experience gate screen. A non-numeric string
                    // makes Double.valueOf throw NumberFormatException.
                    if (Double.valueOf(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId()).intValue() == -1) {
                        ARouter.getInstance().build("/experience/ExperienceOpenGateActivity").navigation();
                        return;
                    }
                    if (homeViewMode == null)
                        homeViewMode = new ProprietorRepository();
                    // The lookup is asynchronous, so navigation happens in the callback and not on
                    // the click itself. A hasDoor value other than "1" leads to the blank screen.
                    // onError is empty, so a failed lookup leaves the user on this page with no
                    // message.
                    homeViewMode.loadHasDoor(SignInActivity.this, new DataCallback<HasDoorBean>() {
                        @Override
                        public void onSuccess(HasDoorBean hasDoorBean) {
                            if ("1".equals(hasDoorBean.getResult().getHasDoor())) {
                                // Only this door type passes the whole bean along as a
                                // serializable extra. Every other door type opens the generic gate
                                // screen with no extras.
                                if (hasDoorBean.getResult().getDoorType().equals("guanlin")) {
                                    ARouter.getInstance().build("/guanlinbluetooth/GuanlinOpenDoorRemoteActivity")
                                            .withSerializable("hasDoorBean", hasDoorBean)
                                            .navigation();
                                } else {
                                    ARouter.getInstance().build("/home/OpenGateActivity")
                                            .navigation();
                                }
                            } else {
                                ARouter.getInstance().build("/home/BlankActivity")
                                        .navigation();
                            }
                        }

                        @Override
                        public void onError(String msg) {

                        }
                    });
                    break;

                case "16":
                    if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                        ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                        ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                        return;
                    }
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        return;
                    }
                    if (!"5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        return;
                    }

                    // This flag is read only after the room gate has passed.
                    String bIsDefaultNickName = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getBIsDefaultNickName();

                    // A flag of "0" stops the post flow with a toast asking the user to edit their
                    // nickname in the neighborhood section first.
                    if ("0".equals(bIsDefaultNickName)) {
                        ToastUtils.show("请先到邻里中编辑昵称");
                        return;
                    }

                    ARouter.getInstance().build("/community/PostActivity").navigation();

                    break;

                case "17":
                {

                    // Posts a control message whose action string is "bottomPositionCommunity",
                    // then closes this screen. The return exits the lambda, so nothing after the
                    // switch runs.
                    EventBus.getDefault().post(new NetUtils.CtrlMessage(SignInActivity.class.getSimpleName(), "bottomPositionCommunity"));
                    finish();
                    return;
                }

                default:
                    break;
            }
        });
        // An empty or null detail URL is rejected with a toast before any login check, so even a
        // logged-out user sees the toast first.
        myPointMallAdapter.setOnItemClickListener((MyPointMallListBean.ResultBean.ListBean t, int position) -> {
            if (TextUtils.isEmpty(t.getGoodsUrlDetail())) {
                ToastUtils.show("商品地址为空！");
                return;
            }


            if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                return;
            }
            if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                return;
            }
            if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                return;
            }
            if (!"5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                return;
            }
            // The query joiner depends on whether the URL already has a query. For example,
            // "page?a=1" becomes "page?a=1&goodsId=7&token=T" and "page" becomes
            // "page?goodsId=7&token=T". The session token travels in the URL, and webFrom tags the
            // browser launch with "IntegralActivity".
            ARouter.getInstance()
                    .build("/service/BrowserActivity")
                    .withString("webUrl", t.getGoodsUrlDetail().contains("?") ? t.getGoodsUrlDetail() + "&goodsId=" + t.getGoodsId() + "&token=" + LoginInfoManager.getInstance().getLoginInfo().getResult().getToken() : t.getGoodsUrlDetail() + "?goodsId=" + t.getGoodsId() + "&token=" + LoginInfoManager.getInstance().getLoginInfo().getResult().getToken())
                    .withString("webFrom", "IntegralActivity")
                    .navigation();
        });


        // Goes to the integral screen through the same login and room gate.
        bindingView.confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                    ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                    return;
                }
                if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                    ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                    return;
                }
                if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                    ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                    return;
                }
                if (!"5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                    ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                    return;
                }
                ARouter.getInstance()
                        .build("/my/IntegralActivity")
                        .navigation();

            }
        });
    }

    /**
     * Called from initData before the first getUserCheck, so the help button is wired before the
     * initial record arrives.
     */
    public void initListener() {
        bindingView.pointsText.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/service/BrowserActivity")
                    .withString("webUrl", ApiClient.INSTANCE.getHOST() + "proprietorAppService/homeViewService/getPointsRule")
                    .navigation();
        });
        // Opens the life-payment screen through the gate, the same target as task codes "5" and
        // "14".
        bindingView.weekText.setOnClickListener(v -> {
            if (LoginInfoManager.getInstance().getLoginInfo() == null) {
                ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                return;
            }
            if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                return;
            }
            if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                return;
            }
            if (!"5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                return;
            }
            ARouter.getInstance()
                    .build("/lifepayment/LifePaymentMainActivity")
                    .navigation();
        });

        // The click runs through DebouncedClickListener's onViewClick, not a plain click handler.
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

        // On success this stores the result, rebuilds the calendar grid, and shows the point total
        // and the consecutive-day count. Errors only show a toast and leave the button state
        // unchanged.
        pointRepository.loadUserCheck(SignInActivity.this, new DataCallback<CalendarListBean>() {
            @Override
            public void onSuccess(CalendarListBean calendarListBean1) {
                calendarListBean = calendarListBean1;
                initRecyclerView(calendarListBean);
                // Concatenating with an empty string turns the value into text, so setText uses
                // its CharSequence overload whatever type getPoints returns.
                bindingView.daysText.setText(calendarListBean.getResult().getPoints() + "");
                bindingView.tipText.setText("已连续签到" + calendarListBean.getResult().getCurCheckDays() + "天");
                // The list holds check-in dates as strings and is compared against today in
                // yyyy-MM-dd form. If the list exists but lacks today, the button keeps its
                // current state. Only a null list resets it to the enabled check-in label.
                if (calendarListBean.getResult().getList() != null) {
                    // Both the formatter and Calendar.getInstance use the device's default time
                    // zone, so "today" follows the phone's clock and zone.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    String date = df.format(Calendar.getInstance().getTime());
                    // The loop does not stop at a match, but repeated matches only set the same
                    // label and disabled state again.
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
        // On success the server message is toasted and the record is reloaded. The reload is what
        // flips the button to checked-in and refreshes the calendar and counts.
        pointRepository.checkUserPoint(SignInActivity.this, new DataCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // Errors only toast, leaving the button enabled for another try.
                ToastUtils.show(responseBean.getMsg());

                getUserCheck();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });

    }


    /**
     * Sets a new seven-column vertical grid manager on every call. The first call creates and
     * attaches the adapter, and later calls feed the new result to the same adapter through
     * addResource and then redraw it.
     */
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

        // Sent before super.onDestroy, with "refreshMyFragment" as the action, each time this
        // screen is destroyed.
        NetUtils.CtrlMessage eventBus = new NetUtils.CtrlMessage(SignInActivity.class.getSimpleName(), "refreshMyFragment");
        EventBus.getDefault().post(eventBus);

        super.onDestroy();
    }

    /**
     * The task section is made visible only for a non-empty list. clear runs before addAll, so
     * repeated resumes do not duplicate items. A null or empty list leaves the section's
     * visibility and the old items as they were.
     */
    public void getMyPointTaskList() {
        pointRepository.loadPointTasks(this, new DataCallback<MyPointTaskListBean>() {
            @Override
            public void onSuccess(MyPointTaskListBean myPointTaskListBean) {
                if (myPointTaskListBean.getResult().getList() != null && myPointTaskListBean.getResult().getList().size() > 0) {
                    bindingView.monthLayout.setVisibility(View.VISIBLE);
                    myPointTaskAdapter.clear();
                    myPointTaskAdapter.addAll(myPointTaskListBean.getResult().getList());
                    // The adapter is set again on every successful load, which also attaches it
                    // the first time.
                    bindingView.rewardList.setAdapter(myPointTaskAdapter);
                }

            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Works the same way as the task loader, for the two-column mall grid and its section layout.
     */
    public void getMyPointMallList() {
        pointRepository.loadPointMall(this, new DataCallback<MyPointMallListBean>() {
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

    /**
     * Both lists reload each time the screen returns to the foreground, for example after coming
     * back from a task or goods page. The check-in calendar is not reloaded here, only in initData
     * and after a check-in.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMyPointTaskList();
        getMyPointMallList();
    }
}
