/*
 * Shows the service entries fetched from the server as categorised rows and turns a tap on an
 * entry into navigation or a follow-up request, chosen by the entry's option code. lazyLoad builds
 * the three repositories and then calls getHomePositionSet, so that method and isCallLadder need
 * lazyLoad to have run first. EventBus messages and pull-to-refresh reload the list, and a failed
 * load falls back to the last filtered list cached as JSON in shared preferences. The lift-call
 * entry fetches lift data, keeps the last copy in mainCallLiftBeantemp_app and in preferences so
 * per-floor call marks survive while the server data is unchanged, and opens a dialog where each
 * floor can be called.
 */
package com.cylenex.proprietor.home.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import app.databinding.ServiceFragmentBinding;
import app.listener.ItemCallback;
import app.jmessage.login.ProprietorRepository;
import app.charge.api.ChargingRepository;
import app.charge.api.CommunityService;
import app.callback.DataCallback;
import app.util.DensityUtils;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.Jchat.utils.SharePreferenceManager;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.entity.HasDoorBean;
import com.cylenex.proprietor.entity.IsFaceBean;
import com.cylenex.proprietor.entity.MainCallLiftBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.entity.ServicePositionSetNewBean;
import com.cylenex.proprietor.home.activity.MainActivity;
import com.cylenex.proprietor.home.adapter.CallLiftAdapter;
import com.cylenex.proprietor.home.adapter.ServiceSimpleSectionAdapter;
import com.cylenex.proprietor.zxing2.Capture4RechargeActivity;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ServiceFragment extends BaseFragment<ServiceFragmentBinding> {

    /**
     * Replaced on every showLiftDialog call; it holds the floor rows of the dialog built most
     * recently.
     */
    public CallLiftAdapter callLiftAdapter;

    /**
     * Last lift data shown; its rows carry the time marks set after successful calls. Setting it
     * to null forces the next isCallLadder to adopt fresh data with every mark cleared.
     */
    public MainCallLiftBean mainCallLiftBeantemp_app;//电梯数据暂时的
    /**
     * Rebuilt on every showLiftDialog call; the close button and the timer dismiss whichever
     * dialog this field holds when they fire.
     */
    public Dialog liftDialog;//呼梯对话框
    /**
     * One-shot three-second timer that is only started after a successful call and dismisses the
     * dialog when it finishes.
     */
    public CountDownTimer countDownTimer;

    /**
     * All three repositories are created in lazyLoad and stay null until it runs.
     */
    public ProprietorRepository homeViewMode;
    public ChargingRepository myCouponVieModel;
    public CommunityService communityService;

    /**
     * Factory that attaches an empty argument bundle.
     */
    public static ServiceFragment newInstance() {
        ServiceFragment fragment = new ServiceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void lazyLoad() {
        // Every call, including each refresh event, builds fresh repositories before the list is
        // reloaded.
        super.lazyLoad();
        showLoading();
        // The content view is shown straight away; the list rows arrive later through the
        // asynchronous callback in getHomePositionSet.
        showContentView();
        homeViewMode = new ProprietorRepository();
        myCouponVieModel = new ChargingRepository();
        communityService = new CommunityService();
        getHomePositionSet();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_service;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice. Registration is paired with the unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread. ctrl picks the branch and, for the first two branches, message must
     * also match. For example, ctrl "MyHousesFragment" with message "refreshHomeFragment" reloads,
     * while the same ctrl with any other message does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage ctrlMessage) {
        if ("MessageActivity".equals(ctrlMessage.ctrl) || "MyHousesFragment".equals(ctrlMessage.ctrl)) {
            if ("refreshHomeFragment".equals(ctrlMessage.message)) {
                lazyLoad();
            }
        } else if ("refreshMainActivity".equals(ctrlMessage.ctrl)) {
            if ("refresh".equals(ctrlMessage.message)) {
                lazyLoad();
            }
        } else if ("clearCallLiftTime".equals(ctrlMessage.ctrl)) {
            // With the cached lift bean gone, the next isCallLadder takes its else-branch and
            // clears every floor's time mark.
            mainCallLiftBeantemp_app = null;
            // Reloads only the list and keeps the existing repositories.
            getHomePositionSet();
        } else if ("refreshServiceFragment".equals(ctrlMessage.ctrl)) {
            // This ctrl reloads whatever its message is.
            lazyLoad();
        }
    }

    @Override
    public void stopLoad() {
        super.stopLoad();
    }

    /**
     * Pull-to-refresh reloads the list without rebuilding the repositories.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        getHomePositionSet();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the default community name on every resume, so a change made on another screen
        // shows on return. An empty name leaves the current title in place.
        if (null != LoginInfoManager.getInstance().getLoginInfo() && !TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityName())) {
            bindingView.titleText.setText(LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityName());
        }
    }

    public void getHomePositionSet() {
        // A new empty adapter is installed before each request, so earlier rows disappear until
        // the response arrives and results never stack on top of old ones.
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final ServiceSimpleSectionAdapter recyclerAdapter = new ServiceSimpleSectionAdapter();
        bindingView.recyclerView.setAdapter(recyclerAdapter);

        homeViewMode.loadPositionSet(this, new DataCallback<ServicePositionSetNewBean>() {
            @Override
            public void onSuccess(ServicePositionSetNewBean servicePositionSetNewBean) {
                // If the result or its category list is null, nothing is shown and the cache keeps
                // its old value.
                if (servicePositionSetNewBean.getResult() != null && servicePositionSetNewBean.getResult().getCategoryList() != null) {
                    // 过滤一下categoryList中没有数据的数据
                    List<ServicePositionSetNewBean.ResultBean.CategoryListBean> categoryListFilter = new ArrayList<>();
                    // Keeps only categories with at least one entry. For example, A with 3
                    // entries, B with an empty list and C with a null list leave only A to show
                    // and cache.
                    for (ServicePositionSetNewBean.ResultBean.CategoryListBean categoryListBean : servicePositionSetNewBean.getResult().getCategoryList()) {
                        if (null != categoryListBean.getList() && categoryListBean.getList().size() > 0) {
                            categoryListFilter.add(categoryListBean);
                        }
                    }

                    recyclerAdapter.addAll(categoryListFilter);
                    recyclerAdapter.notifyDataSetChanged();
                    // The filtered list is what gets cached, so the error fallback never restores
                    // empty categories.
                    SharePreferenceManager.setHomeDiamondMsg(JSON.toJSONString(categoryListFilter));
                }
            }

            @Override
            public void onError(String error) {
                // Stays null when nothing is cached. The list then remains empty, and the error
                // text itself is not shown.
                List<ServicePositionSetNewBean.ResultBean.CategoryListBean> cachedCategoryList = null;
                if (!TextUtils.isEmpty(SharePreferenceManager.getHomeDiamondMsg())) {
                    cachedCategoryList = JSON.parseArray(SharePreferenceManager.getHomeDiamondMsg(), ServicePositionSetNewBean.ResultBean.CategoryListBean.class);
                }
                if (cachedCategoryList != null) {
                    recyclerAdapter.addAll(cachedCategoryList);
                    recyclerAdapter.notifyDataSetChanged();
                }
            }
        });
        // 设置跳转事件
        recyclerAdapter.setItemClick(new ServiceSimpleSectionAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ServicePositionSetNewBean.ResultBean.CategoryListBean.ListBean listBean) {

                // Every tap passes two gates first: no login info or user opens the login screen,
                // and a missing default room or a room status other than "5" opens the ID check
                // screen.
                LoginInfoBean loginInfoBean = LoginInfoManager.getInstance().getLoginInfo();
                if (null == loginInfoBean || null == loginInfoBean.getResult().getUser()) {
                    ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                    return;
                }
                // 判断用户当前房屋是否认证
                if (null == loginInfoBean.getResult().getUser().getDefaultRoom()
                        || !"5".equals(loginInfoBean.getResult().getUser().getDefaultRoom().getRoomStatus())) {
                    ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                    return;
                }

                // The option code is matched as a string, and a code with no case does nothing.
                switch (listBean.getOptionCode()) {
                    case "1":
                        // The community id is parsed as a double and truncated, so "-1" and "-1.0"
                        // both match. For example, "-1.0" becomes -1.0, then -1, and opens the
                        // experience screen without any request.
                        if ((int) Double.parseDouble(loginInfoBean.getResult().getUser().getDefaultRoom().getComId()) == -1) {
                            // 小区id 为-1--为体验地址 则跳转到体验地址界面
                            ARouter.getInstance().build("/experience/ExperienceOpenGateActivity").navigation();
                            break;
                        }
                        // The progress indicator is dismissed in both callbacks, so it never stays
                        // up after the request ends.
                        showProgress("请稍候...");
                        homeViewMode.checkHasDoor(ServiceFragment.this, new DataCallback<HasDoorBean>() {
                            @Override
                            public void onSuccess(HasDoorBean hasDoorBean) {
                                dismissProgress();
                                final String hasDoor = hasDoorBean.getResult().getHasDoor();
                                // When hasDoor is "1", the door type picks the screen: "guanlin"
                                // or "xwrj" opens the remote door screen, and any other type opens
                                // the general gate screen, each receiving the full hasDoorBean.
                                // Any other hasDoor value opens the blank screen.
                                if ("1".equals(hasDoor)) {
                                    if (hasDoorBean.getResult().getDoorType().equals("guanlin") ||
                                            hasDoorBean.getResult().getDoorType().equals("xwrj")) {
                                        ARouter.getInstance().build("/guanlinbluetooth/GuanlinOpenDoorRemoteActivity").withSerializable("hasDoorBean", hasDoorBean).navigation();
                                    } else {
                                        ARouter.getInstance().build("/home/OpenGateActivity").withSerializable("hasDoorBean", hasDoorBean).navigation();
                                    }
                                } else {
                                    ARouter.getInstance().build("/home/BlankActivity").navigation();
                                }
                            }

                            @Override
                            public void onError(String error) {
                                dismissProgress();
                                ToastUtils.show(error);
                            }
                        });
                        break;
                    case "2":
                        // Same community-id test as case "1", but it opens the visitor screen
                        // without door data.
                        if ((int) Double.parseDouble(loginInfoBean.getResult().getUser().getDefaultRoom().getComId()) == -1) {
                            // 体验地址
                            ARouter.getInstance().build("/home/AddVisitorActivity").navigation();
                            break;
                        }
                        showProgress("请稍候...");
                        homeViewMode.checkHasDoor(ServiceFragment.this, new DataCallback<HasDoorBean>() {
                            @Override
                            public void onSuccess(HasDoorBean hasDoorBean) {
                                dismissProgress();
                                // Here the door check only decides whether the visitor screen
                                // opens with door data or the blank screen opens instead.
                                if ("1".equals(hasDoorBean.getResult().getHasDoor())) {
                                    ARouter.getInstance().build("/home/AddVisitorActivity").withSerializable("hasDoorBean", hasDoorBean).navigation();
                                } else {
                                    ARouter.getInstance().build("/home/BlankActivity").navigation();
                                }
                            }

                            @Override
                            public void onError(String error) {
                                dismissProgress();
                                ToastUtils.show(error);
                            }
                        });
                        break;
                    case "9":
                        // 扫一扫
                        startActivity(new Intent(getActivity(), Capture4RechargeActivity.class));
                        break;
                    case "10":
                        // 呼梯
                        isCallLadder();
                        break;
                    case "17":
                        // Appends the login token as a query parameter, using "&" when the URL
                        // already has a query. For example, "page?a=1" becomes "page?a=1&token=T",
                        // and "page" becomes "page?token=T".
                        String linkUrl = listBean.getLinkUrl();
                        if (linkUrl.contains("?")) {
                            linkUrl = linkUrl + "&token=" + LoginInfoManager.getInstance().getLoginInfo().getResult().getToken();
                        } else {
                            linkUrl = linkUrl + "?token=" + LoginInfoManager.getInstance().getLoginInfo().getResult().getToken();
                        }
                        ARouter.getInstance().build("/service/BrowserActivity").withString("webUrl", linkUrl).navigation();
                        break;
                    case "12":
                        ARouter.getInstance().build("/community/CommuityActivityMesActivity").navigation();
                        break;
                    case "11":
                        ARouter.getInstance().build("/community/LifeKnowledgeMesActivity").navigation();
                        break;
                    case "6":
                        //社区帖子
                        if ("0".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getBIsDefaultNickName())) {
                            ToastUtils.show("请先到邻里中编辑昵称");
                            return;
                        }
                        ARouter.getInstance().build("/community/PostActivity").navigation();
                        break;
                    case "13":
                        ARouter.getInstance().build("/my/MyManagerActivity_new").navigation();
                        break;
                    case "3":
                        // 生活缴费
                        ARouter.getInstance().build("/lifepayment/LifePaymentMainActivity").navigation();
                        break;
                    case "4":
                        // Codes "4" and "5" open the same repair screen and differ only in the
                        // categoryIntent passed, "BSBX" or "TS".
                        ARouter.getInstance().build("/repair/RepairActivity341").withString("categoryIntent", "BSBX").navigation();
                        break;
                    case "5":
                        ARouter.getInstance().build("/repair/RepairActivity341").withString("categoryIntent", "TS").navigation();
                        break;
                    case "16":
                        ARouter.getInstance().build("/my/SuggestionsActivity").navigation();
                        break;
                    case "14":
                        ARouter.getInstance().build("/home/ServiceCommentActivity").navigation();
                        break;
                    case "18":
                        startActivity(new Intent(getActivity(), Capture4RechargeActivity.class));
                        break;
                    case "15":
                        showProgress("请稍候...");
                        // checkCom needs the host activity as an RxFragmentActivity. A result
                        // whose string form is "1" opens the card voucher screen, and anything
                        // else opens the coupon screen.
                        myCouponVieModel.checkCom((RxFragmentActivity) getActivity(), new DataCallback<ResponseBean>() {
                            @Override
                            public void onSuccess(ResponseBean responseBean) {
                                dismissProgress();
                                if (responseBean.getResult().toString().equals("1")) {
                                    ARouter.getInstance().build("/my/MyCardVoucherActivity").navigation();
                                } else {
                                    ARouter.getInstance().build("/my/MyCouponActivity").navigation();
                                }
                            }

                            @Override
                            public void onError(String error) {
                                dismissProgress();
                                ToastUtils.show(error);
                            }
                        });
                        break;
                    case "8":
                        ARouter.getInstance().build("/my/IntegralActivity").navigation();
                        break;
                    case "7":
                        ARouter.getInstance().build("/my/SignInActivity").navigation();
                        break;
                    case "19":
                        // Needs login info, user and default room before the face check. No
                        // progress indicator is shown for this request.
                        if (null != LoginInfoManager.getInstance().getLoginInfo() && null != LoginInfoManager.getInstance().getLoginInfo().getResult().getUser()
                                && null != LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom()) {

                            communityService.checkFace(ServiceFragment.this, new DataCallback<IsFaceBean>() {
                                @Override
                                public void onSuccess(IsFaceBean bean) {
                                    // A flag of "1" hands control to MainActivity.hasFaceData; any
                                    // other value opens the blank screen.
                                    if ("1".equals(bean.getResult().getIsFlag())) {
                                        //有人脸的
                                        ((MainActivity) getActivity()).hasFaceData();
                                    } else {
                                        ARouter.getInstance().build("/home/BlankActivity").navigation();
                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    ToastUtils.show(error);
                                }
                            });
                        } else {
                            ToastUtils.show("请设置默认房屋");
                        }
                        break;
                    case "20":
                        ARouter.getInstance().build("/home/YunDuiJiangHelpActivity").navigation();
                        break;
                }
            }
        });
    }

    /**
     * Fetches lift permission and floor data, then picks which copy the dialog shows.
     */
    private void isCallLadder() {
        //  检查是否有电梯权限
        homeViewMode.checkCallLadder(this, new DataCallback<MainCallLiftBean>() {
            @Override
            public void onSuccess(MainCallLiftBean mainCallLiftBean) {
                // A response that arrives after the fragment is hidden is dropped, so no dialog
                // opens over another screen.
                if (!isVisible()) {
                    return;
                }

                if (mainCallLiftBean.getResult() != null && mainCallLiftBean.getResult().getList() != null && mainCallLiftBean.getResult().getList().size() > 0) {
                    // Reuses the previous bean, keeping the time marks of floors already called,
                    // only when a cached bean exists and the fresh response serialises to exactly
                    // the stored JSON.
                    if (mainCallLiftBeantemp_app != null && !TextUtils.isEmpty(SharePreferenceManager.getCallLiftData()) && SharePreferenceManager.getCallLiftData().equals(new Gson().toJson(mainCallLiftBean))) {
                        showLiftDialog(mainCallLiftBeantemp_app);
                    } else {
                        // The JSON is stored before the marks are cleared, so later comparisons
                        // are made against the server's own values.
                        SharePreferenceManager.setCallLiftData(new Gson().toJson(mainCallLiftBean));
                        mainCallLiftBeantemp_app = mainCallLiftBean;
                        for (MainCallLiftBean.ResultBean.ListBean listBean : mainCallLiftBeantemp_app.getResult().getList()) {
                            // Clearing each row's time makes every floor callable again with the
                            // new data.
                            listBean.setTime("");
                        }
                        showLiftDialog(mainCallLiftBeantemp_app);
                    }
                } else {
                    // An empty or missing floor list shows the server's message instead of a
                    // dialog.
                    ToastUtils.show(mainCallLiftBean.getMsg());
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.show(error);
            }
        });


    }


    public void showLiftDialog(MainCallLiftBean mainCallLiftBean) {

        // Only a flag of exactly "1" allows the dialog. A null bean, null result or any other flag
        // shows the no-permission toast.
        if (mainCallLiftBean == null || mainCallLiftBean.getResult() == null || TextUtils.isEmpty(mainCallLiftBean.getResult().getFlag()) || !mainCallLiftBean.getResult().getFlag().equals("1")) {
            ToastUtils.show("您暂无梯控权限");
            return;
        }
        liftDialog = new Dialog(getActivity(), R.style.AnimationDialogNoTitleRoundCornerStyle);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_main_lift, null);
        liftDialog.setContentView(inflate);
        // Back presses and outside touches are both disabled, so only the close button or the
        // timer can dismiss the dialog.
        liftDialog.setCanceledOnTouchOutside(false);
        liftDialog.setCancelable(false);
        ImageView im_close = inflate.findViewById(R.id.iv_close);
        ImageView im_status = inflate.findViewById(R.id.iv_status);
        TextView tv_status = inflate.findViewById(R.id.tv_status_tip);
        RecyclerView rc_floor = inflate.findViewById(R.id.rc_floor);


        // Three seconds total with one-second ticks; nothing happens per tick.
        countDownTimer = new CountDownTimer(3 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                liftDialog.dismiss();
            }
        };

        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling keeps a running timer from dismissing the dialog again after the user
                // has closed it.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                liftDialog.dismiss();
            }
        });


        rc_floor.setLayoutManager(new LinearLayoutManager(getActivity()));
        callLiftAdapter = new CallLiftAdapter();
        callLiftAdapter.addAll(mainCallLiftBean.getResult().getList());
        rc_floor.setAdapter(callLiftAdapter);

        // The dialog is shown before the list height is set; the height below is applied
        // afterwards.
        liftDialog.show();

        ViewGroup.LayoutParams layoutParams = rc_floor.getLayoutParams();
        // More than six floors gives a fixed 325 dp list that scrolls, and otherwise 50 dp per
        // floor. For example, 4 floors give 200 dp and 8 floors give 325 dp.
        if (mainCallLiftBean.getResult().getList().size() > 6) {
            layoutParams.height = DensityUtils.dp2px(getActivity(), 325);
        } else {
            layoutParams.height = DensityUtils.dp2px(getActivity(), mainCallLiftBean.getResult().getList().size() * 50);
        }
        rc_floor.setLayoutParams(layoutParams);
        callLiftAdapter.setOnItemClickListener(new ItemCallback<MainCallLiftBean.ResultBean.ListBean>() {
            @Override
            public void accept(MainCallLiftBean.ResultBean.ListBean listBean, int position) {

                // A floor with a non-empty time mark ignores taps, so each floor can be called
                // once until the marks are cleared by fresh data.
                if (!TextUtils.isEmpty(listBean.getTime())) {
                    return;
                }

                ((MainActivity) getActivity()).showProgress("正在呼梯...");
                // The row's device number, lower number and gid are passed through unchanged.
                homeViewMode.callElevator(ServiceFragment.this, listBean.getDevNo(), listBean.getLowerNum(), listBean.getGid(), new DataCallback<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        ((MainActivity) getActivity()).dismissProgress();
                        // Success turns the status green, starts the three-second auto-close, and
                        // marks the row with "60" so repeat taps are ignored.
                        im_status.setImageResource(R.drawable.image_main_lift_success);
                        tv_status.setTextColor(Color.parseColor("#4CD964"));
                        tv_status.setText("呼叫成功");

                        countDownTimer.start();
                        listBean.setTime("60");
                        callLiftAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onError(String error) {
                        ((MainActivity) getActivity()).dismissProgress();
                        // Failure shows the error in orange and as a toast and leaves the row
                        // unmarked, so the floor can be called again while the dialog stays open.
                        im_status.setImageResource(R.drawable.image_main_lift_fail);
                        tv_status.setTextColor(Color.parseColor("#FFA800"));
                        tv_status.setText(error);
                        ToastUtils.show(error);
                    }
                });


            }

        });

    }
}
