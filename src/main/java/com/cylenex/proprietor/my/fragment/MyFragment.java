/*
 * Shows the resident's profile page: avatar, nickname, role label, points, room count, per-status
 * order badges, and entry rows that open other screens through ARouter paths. Most rows use the
 * same gate read from LoginInfoManager: no login info or no user goes to the login route, no
 * default room or a room status other than "5" goes to the identity-check route, and only "5"
 * reaches the target. lazyLoad builds the repository, wires the listeners, fetches user info and
 * styles badges, while onResume and onHiddenChanged refresh the face flag and order counts.
 * EventBus messages, subscribed between onCreate and onDestroy, reload avatar and nickname or
 * rerun lazyLoad.
 */
package com.cylenex.proprietor.my.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.FragmentMyBinding;
import app.util.DensityUtils;
import app.jmessage.login.ProprietorRepository;
import app.charge.api.CommunityService;
import app.ui.ImageUtils;
import app.callback.DataCallback;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.Jchat.pickerimage.utils.ScreenUtil;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.entity.IsFaceBean;
import com.cylenex.proprietor.entity.MyOrderCountBean;
import com.cylenex.proprietor.entity.UserInfoBean;
import com.cylenex.proprietor.home.activity.MainActivity;
import com.cylenex.proprietor.my.view.ObservableScrollView;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the scroll view's listener so vertical offsets reach onObservableScrollViewListener; it
 * is attached only after initStatusBarLayout has measured mHeight, so the fade never runs against
 * an unmeasured height.
 */
public class MyFragment extends BaseFragment<FragmentMyBinding> implements ObservableScrollView.ScrollListener {

    /**
     * Created on the first isFace call that passes the login and room check, then reused for later
     * face checks.
     */
    public CommunityService communityService;

    /**
     * Cached URI of the bundled default avatar, built in initUserInfo and reused by later calls in
     * the with-info branch.
     */
    public Uri uri;
    /**
     * lazyLoad replaces this with a new instance on every load; getMyOrderCount creates one itself
     * if it is still null when that method runs.
     */
    public ProprietorRepository proprietorRepository;

    //获取我的 数量
    public void getMyOrderCount() {
        // Guard for the case where order counts are requested before lazyLoad has created the
        // repository.
        if (proprietorRepository == null) {
            proprietorRepository = new ProprietorRepository();
        }
        // Requests counts only for a user with a default room that has a non-empty room id;
        // otherwise no request is made and the four badges keep their current visibility and text.
        if (LoginInfoManager.getInstance().getLoginInfo() != null && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() != null && !TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId())) {
            proprietorRepository.loadMyOrderCount(this, new DataCallback<MyOrderCountBean>() {
                @Override
                public void onSuccess(MyOrderCountBean myOrderCountBean) {
                    // Each of the four counts hides its badge at zero and otherwise shows the
                    // number; the mapping is ready→couponText, ship→levelText,
                    // receive→balanceText, comment→pointsText.
                    if (myOrderCountBean.getResult().getReadyCount() == 0) {
                        bindingView.couponText.setVisibility(View.GONE);
                    } else {
                        bindingView.couponText.setVisibility(View.VISIBLE);
                        // Concatenating with "" turns the int into a String, so
                        // TextView.setText(CharSequence) is used rather than setText(int), which
                        // would treat the count as a resource id; a count of 3 shows "3".
                        bindingView.couponText.setText("" + myOrderCountBean.getResult().getReadyCount());
                    }
                    if (myOrderCountBean.getResult().getShipCount() == 0) {
                        bindingView.levelText.setVisibility(View.GONE);
                    } else {
                        bindingView.levelText.setVisibility(View.VISIBLE);
                        // Ship count goes to levelText, same zero-hides rule as above.
                        bindingView.levelText.setText("" + myOrderCountBean.getResult().getShipCount());
                    }
                    if (myOrderCountBean.getResult().getReceiveCount() == 0) {
                        bindingView.balanceText.setVisibility(View.GONE);
                    } else {
                        bindingView.balanceText.setVisibility(View.VISIBLE);
                        // Receive count goes to balanceText, same zero-hides rule.
                        bindingView.balanceText.setText("" + myOrderCountBean.getResult().getReceiveCount());
                    }
                    if (myOrderCountBean.getResult().getCommentCount() == 0) {
                        bindingView.pointsText.setVisibility(View.GONE);
                    } else {
                        bindingView.pointsText.setVisibility(View.VISIBLE);
                        // Comment count goes to pointsText, same zero-hides rule.
                        bindingView.pointsText.setText("" + myOrderCountBean.getResult().getCommentCount());
                    }
                }

                // Failures are ignored, so badges keep whatever they showed after the last
                // successful load.
                @Override
                public void onError(String s) {

                }

            });
        }
    }

    //获取用户信息
    public void getUserInfo() {
        // Assumes proprietorRepository is already set. lazyLoad creates it before calling this.
        proprietorRepository.loadUserInfo(this, new DataCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfo) {
                // initUserInfo itself handles a response without a result or user map by switching
                // to the guest header.
                initUserInfo(userInfo);
            }

            @Override
            public void onError(String errorMsg) {
                // Shows the server's error text as a toast; the header is left unchanged.
                ToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * Arguments are an empty Bundle; nothing is read from them in this class.
     */
    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayout() {
        // Layout inflated into bindingView by the base fragment.
        return R.layout.fragment_my;
    }

    //初始化点击事件
    public void initClickListener() {
        //我的钱包
        bindingView.serviceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The || short-circuits, so getResult().getUser() is only read when login info
                // exists; both cases send the user to the login route.
                if (LoginInfoManager.getInstance().getLoginInfo() == null || LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {//未登陆
                    ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                } else {
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {//未认证房屋 跳转到去认证页面
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                    } else {
                        // Calling equals on the literal keeps a null room status from throwing;
                        // null, like any status other than "5", falls through to the
                        // identity-check route.
                        if ("5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {//通过了
                            //跳转到我的钱包
                            ARouter.getInstance().build("/my/MyWalletActivity").navigation();
                        } else {
                            ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        }
                    }
                }

            }
        });
        //积分签到
        bindingView.signText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (LoginInfoManager.getInstance().getLoginInfo() == null || LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {//未登陆
                    ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                } else {
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {//未认证房屋 跳转到去认证页面
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                    } else {
                        if ("5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {//通过了
                            //跳转到签到
                            ARouter.getInstance().build("/my/SignInActivity").navigation();
                        } else {
                            ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        }
                    }
                }
            }
        });

        // Opens the same sign-in page as signText behind the same gate, giving the page two entry
        // points.
        bindingView.extraLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (LoginInfoManager.getInstance().getLoginInfo() == null || LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {//未登陆
                    ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                } else {
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {//未认证房屋 跳转到去认证页面
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                    } else {
                        if ("5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {//通过了
                            //跳转到签到
                            ARouter.getInstance().build("/my/SignInActivity").navigation();
                        } else {
                            ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        }
                    }
                }
            }
        });
        //我的帖子
        bindingView.accountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (LoginInfoManager.getInstance().getLoginInfo() == null || LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {//未登陆
                    ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                } else {
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {//未认证房屋 跳转到去认证页面
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                    } else {
                        if ("5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {//通过了
                            //跳转到我的帖子
                            ARouter.getInstance().build("/my/MyPostActivity").navigation();
                        } else {
                            ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        }
                    }
                }
            }
        });


        // Looser gate than the other rows: statuses "2", "3", "4" and "5" all open the house page,
        // while any other status or null goes to identity check.
        bindingView.profileInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (LoginInfoManager.getInstance().getLoginInfo() == null || LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {//未登陆
                    ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                } else {
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {//未认证房屋 跳转到去认证页面
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                    } else {
                        if ("5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {//通过了
                            //跳转到我的房屋
                            ARouter.getInstance().build("/my/MyHouseActivity").navigation();
                        } else if ("2".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus()) || "3".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus()) || "4".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                            //跳转到我的房屋
                            ARouter.getInstance().build("/my/MyHouseActivity").navigation();
                        } else {
                            ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        }
                    }
                }

            }
        });
        //我的物业
        bindingView.extraLayout3.setOnClickListener(new View.OnClickListener() {
            // This annotation only informs lint; it adds no runtime version check to the click
            // handler.
            @RequiresApi(api = 26)
            @Override
            public void onClick(final View v) {
                if (LoginInfoManager.getInstance().getLoginInfo() == null || LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {//未登陆
                    ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                } else {
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {//未认证房屋 跳转到去认证页面
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                    } else {
                        if ("5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {//通过了
                            //跳转到我的物业
                            ARouter.getInstance().build("/my/MyManagerActivity_new").navigation();
                        } else {
                            ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        }
                    }
                }
            }
        });
        //昵称
        bindingView.signatureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Nickname and avatar need only a logged-in user, with no default room required,
                // and use App.toLogin rather than the login route used by the other rows.
                if (LoginInfoManager.getInstance().getLoginInfo() == null) {//未登陆
                    App.getInstance().toLogin();
                } else {
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                        App.getInstance().toLogin();
                    } else {
                        //跳转个人资料
                        ARouter.getInstance().build("/my/PersonalInfoActivity").navigation();
                    }
                }
            }
        });
        //头像
        bindingView.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (LoginInfoManager.getInstance().getLoginInfo() == null) {//未登陆
                    App.getInstance().toLogin();
                } else {
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                        App.getInstance().toLogin();
                    } else {
                        //跳转个人资料
                        ARouter.getInstance().build("/my/PersonalInfoActivity").navigation();
                    }
                }

            }
        });
        //优惠券
        bindingView.ticketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (LoginInfoManager.getInstance().getLoginInfo() == null || LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {//未登陆
                    ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                } else {
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {//未认证房屋 跳转到去认证页面
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                    } else {
                        if ("5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {//通过了
                            //跳转优惠券
                            ARouter.getInstance().build("/my/MyCouponActivity").navigation();
                        } else {
                            ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        }
                    }
                }

            }
        });
        //消息
        bindingView.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Message list needs only a logged-in user; room status is not checked.
                if (LoginInfoManager.getInstance().getLoginInfo() == null || LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {//未登陆
                    ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                } else {
                    //跳转到消息列表
                    ARouter.getInstance().build("/home/MessageActivity").navigation();
                }
            }
        });

        //物业服务记录
        bindingView.couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (LoginInfoManager.getInstance().getLoginInfo() == null || LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {//未登陆
                    ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                } else {
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {//未认证房屋 跳转到去认证页面
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                    } else {
                        if ("5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {//通过了
                            //跳转物业服务记录
                            ARouter.getInstance().build("/lifepayment/LifePaymentPayHistoryActivity").navigation();
                        } else {
                            ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        }
                    }
                }

            }
        });
        //全部订单
        bindingView.phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Each order row passes its tab label to lookMyOrder, which forwards it unchanged
                // as the showPaymentType extra; the receiving list must recognise these exact
                // strings.
                lookMyOrder("全部");
            }
        });
        //待付款
        bindingView.inviteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                lookMyOrder("待支付");
            }
        });
        //待发货
        bindingView.contactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                lookMyOrder("待发货");
            }
        });
        //待收货
        bindingView.helpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                lookMyOrder("待收货");
            }
        });
        //待评价
        bindingView.feedbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                lookMyOrder("待评价");
            }
        });
        //退款/售后
        bindingView.rechargeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                lookMyOrder("退款/售后");
            }
        });
        bindingView.settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (LoginInfoManager.getInstance().getLoginInfo() == null || LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {//未登陆
                    ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                } else {
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {//未认证房屋 跳转到去认证页面
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                    } else {
                        // Hands off to the host activity's hasFaceData; the cast requires the
                        // fragment to be attached to MainActivity, and any other host would throw
                        // ClassCastException here.
                        if ("5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {//通过了
                            ((MainActivity) getActivity()).hasFaceData();
                        } else {
                            ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        }
                    }
                }
            }
        });
        //我的积分
        bindingView.messageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (LoginInfoManager.getInstance().getLoginInfo() == null || LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {//未登陆
                    ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                } else {
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {//未认证房屋 跳转到去认证页面
                        ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                    } else {
                        if ("5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {//通过了
                            //跳转到积分
                            ARouter.getInstance().build("/my/IntegralActivity").navigation();
                        } else {
                            ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                        }
                    }
                }
            }
        });
        //我的设置
        bindingView.settingsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Settings opens with no login or room check at all.
                ARouter.getInstance().build("/my/SetActivity").navigation();

            }
        });
        //充电记录
        bindingView.walletLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Charging records open with no login or room check.
                ARouter.getInstance().build("/chargingPile/CarRechargRecordListActivity").navigation();
            }
        });

    }

    /**
     * Shared gate for the six order rows: login, then default room, then status "5"; only then is
     * the order list opened with the requested tab label.
     */
    public void lookMyOrder(String showPaymentType) {
        if (LoginInfoManager.getInstance().getLoginInfo() == null || LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {//未登陆
            ARouter.getInstance().build("/base/GoLoginActivity").navigation();
        } else {
            if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {//未认证房屋 跳转到去认证页面
                ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
            } else {
                if ("5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {//通过了
                    //跳转订单列表
                    ARouter.getInstance().build("/home/ServicePaymentListActivity")
                            .withString("showPaymentType", showPaymentType)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                }
            }

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        showContentView();
        // Starts the toolbar fully transparent and schedules the header measurement that the
        // scroll fade depends on.
        initStatusBarLayout();
        // Each of the four badges gets its own gradient drawable with identical colors and corners
        // rather than one shared object.
        int color1 = Color.parseColor("#FC723F");
        int endColor1 = Color.parseColor("#FF3C00");
        GradientDrawable gradientDrawable1 = new GradientDrawable();
        gradientDrawable1.setOrientation(GradientDrawable.Orientation.BL_TR);
        gradientDrawable1.setColors(new int[]{color1, endColor1});
        gradientDrawable1.setShape(GradientDrawable.RECTANGLE);
        // The 20dp corner radius is converted to pixels for the current screen density before
        // being applied.
        gradientDrawable1.setCornerRadius(DensityUtils.dip2px(App.getInstance(), 20)); //设置圆角大小
        bindingView.couponText.setBackground(gradientDrawable1);
        int color2 = Color.parseColor("#FC723F");
        int endColor2 = Color.parseColor("#FF3C00");
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setOrientation(GradientDrawable.Orientation.BL_TR);
        gradientDrawable2.setColors(new int[]{color2, endColor2});
        gradientDrawable2.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable2.setCornerRadius(DensityUtils.dip2px(App.getInstance(), 20)); //设置圆角大小
        bindingView.levelText.setBackground(gradientDrawable2);
        int color3 = Color.parseColor("#FC723F");
        int endColor3 = Color.parseColor("#FF3C00");
        GradientDrawable gradientDrawable3 = new GradientDrawable();
        gradientDrawable3.setOrientation(GradientDrawable.Orientation.BL_TR);
        gradientDrawable3.setColors(new int[]{color3, endColor3});
        gradientDrawable3.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable3.setCornerRadius(DensityUtils.dip2px(App.getInstance(), 20)); //设置圆角大小
        bindingView.balanceText.setBackground(gradientDrawable3);
        int color4 = Color.parseColor("#FC723F");
        int endColor4 = Color.parseColor("#FF3C00");
        GradientDrawable gradientDrawable4 = new GradientDrawable();
        gradientDrawable4.setOrientation(GradientDrawable.Orientation.BL_TR);
        gradientDrawable4.setColors(new int[]{color4, endColor4});
        gradientDrawable4.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable4.setCornerRadius(DensityUtils.dip2px(App.getInstance(), 20)); //设置圆角大小
        bindingView.pointsText.setBackground(gradientDrawable4);

        // Pull-to-refresh clears the spinner at once and reruns lazyLoad; order counts are not
        // refetched here, only in onResume.
        bindingView.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                bindingView.refreshLayout.setRefreshing(false);
                lazyLoad();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the face flag and order badges each time the fragment resumes; user info is
        // reloaded only through lazyLoad.
        isFace();
        getMyOrderCount();
    }

    /**
     * Delivered on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage event) {
        // Avatar and nickname are read from the stored login info rather than from the event, so
        // they show whatever was last saved there.
        if ("PersonalInfoActivity".equals(event.ctrl) && "refreshUserIcon".equals(event.message)) {//刷新头像 刷新昵称
            ImageUtils.loadImage(getContext(), LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getImageUrl(), -1, bindingView.avatarImage);
            bindingView.signatureText.setText(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getNickName());
        }
        // Independent of the first check: any event whose message is "refreshMyFragment", whatever
        // its ctrl, triggers a full reload.
        if ("refreshMyFragment".equals(event.message)) {//刷新全部
            onRefresh();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to visible rechecks the face flag; order counts are not refreshed on
        // this path.
        if (!hidden) {
            isFace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onCreate so the bus holds no reference to this fragment
        // after destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void lazyLoad() {
        // Builds a fresh repository on every load, replacing any instance made by getMyOrderCount.
        proprietorRepository = new ProprietorRepository();
        // Each view keeps one click listener, so re-running this on refresh replaces the previous
        // listeners rather than stacking them.
        initClickListener();
        // User info is fetched only when login info, its result and a user are all present;
        // without them initUserInfo is not called from here.
        if (LoginInfoManager.getInstance().getLoginInfo() != null && LoginInfoManager.getInstance().getLoginInfo().getResult() != null && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null) {
            getUserInfo();
        }

        // divider3 becomes a red oval with a 1dp white stroke; initUserInfo shows it only when
        // msgTotalAmount is non-zero.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#FF0000"));
        gradientDrawable.setStroke(ScreenUtil.dip2px(1), Color.WHITE);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        bindingView.divider3.setBackground(gradientDrawable);

        //积分签到
        GradientDrawable gradientDrawable1 = new GradientDrawable();
        gradientDrawable1.setOrientation(GradientDrawable.Orientation.BL_TR);
        gradientDrawable1.setColors(new int[]{Color.parseColor("#FFB346"), Color.parseColor("#FF9600")});
        float radius = DensityUtils.dip2px(App.getInstance(), 20);
        // Radii come in x,y pairs ordered top-left, top-right, bottom-right, bottom-left, so here
        // only the two left corners are rounded and the right edge stays square.
        gradientDrawable1.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
        bindingView.signText.setBackground(gradientDrawable1);
    }


    /**
     * 获取授权认证
     */
    public void isFace() {
        // Face check runs only for a logged-in user with a default room; otherwise settingLayout
        // and divider1 keep their current visibility.
        if (LoginInfoManager.getInstance().getLoginInfo() != null && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() != null) {
            if (communityService == null) {
                communityService = new CommunityService();
            }
            communityService.checkFace(this, new DataCallback<IsFaceBean>() {
                @Override
                public void onSuccess(IsFaceBean bean) {
                    // Flag "1" shows settingLayout and hides divider1; any other value, and any
                    // error, hides the row and shows the divider instead.
                    if ("1".equals(bean.getResult().getIsFlag())) {
                        bindingView.settingLayout.setVisibility(View.VISIBLE);
                        bindingView.divider1.setVisibility(View.GONE);
                    } else {
                        bindingView.settingLayout.setVisibility(View.GONE);
                        bindingView.divider1.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    bindingView.settingLayout.setVisibility(View.GONE);
                    bindingView.divider1.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // The base refresh runs first, then lazyLoad reloads user info and restyles the page.
        super.onRefresh();
        lazyLoad();
    }

    public void initStatusBarLayout() {
        // Toolbar background and its title text both start at alpha 0 so the page opens with the
        // header fully visible.
        bindingView.toolBar.getBackground().setAlpha(0);
        bindingView.toolBar.setVisibility(View.INVISIBLE);
        bindingView.versionText.setTextColor(Color.argb(0, 255, 255, 255));
        // The nested posts wait until extraLayout2 and then toolBar have been laid out, so both
        // heights are real; e.g. a 600px header and a 150px toolbar give mHeight 450. The scroll
        // listener is attached only after that.
        bindingView.extraLayout2.post(new Runnable() {
            @Override
            public void run() {
                bindingView.toolBar.post(new Runnable() {
                    @Override
                    public void run() {
                        mHeight = bindingView.extraLayout2.getHeight() - bindingView.toolBar.getHeight();
                        bindingView.scrollView.setOnObservableScrollViewListener(MyFragment.this);
                    }
                });
            }
        });
    }

    /**
     * 初始化用户信息
     */
    public void initUserInfo(UserInfoBean userInfo) {
        // The full branch needs result and user map present; any missing level switches to the
        // guest avatar and "登录/注册" in the else branch.
        if (userInfo != null && userInfo.getResult() != null && userInfo.getResult().getUserInfoMap() != null) {
            bindingView.nickText.setVisibility(View.VISIBLE);
            bindingView.unreadText.setText(userInfo.getResult().getUserInfoMap().getPoints());
            // Room count is turned into text by concatenation, so setText receives a String rather
            // than an int resource id.
            bindingView.nameText.setText("" + userInfo.getResult().getUserInfoMap().getRoomCount());
            // Unread dot divider3 hides at a message total of 0 and shows for any other value.
            if (userInfo.getResult().getUserInfoMap().getMsgTotalAmount() == 0) {
                bindingView.divider3.setVisibility(View.GONE);
            } else {
                bindingView.divider3.setVisibility(View.VISIBLE);
            }
            // roleText becomes "1" only for a default room with status "5"; no login, no user, no
            // room or any other status gives "0".
            if (LoginInfoManager.getInstance().getLoginInfo() == null) {//未登陆
                bindingView.roleText.setText("0");
                bindingView.nickText.setText("游客");
            } else {
                if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                    bindingView.roleText.setText("0");
                    bindingView.nickText.setText("游客");
                } else {
                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {//未认证房屋
                        bindingView.roleText.setText("0");
                        bindingView.nickText.setText("去认证");
                    } else {
                        if ("5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {//通过了
                            bindingView.roleText.setText("1");
                            // The user type goes through Double.valueOf and is compared
                            // numerically: 1, 2 and 3 map to the three labels and any other number
                            // to "其他".
                            Double aDouble = Double.valueOf(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getUserType());
                            if (aDouble == 1) {
                                bindingView.nickText.setText("业主");
                            } else if (aDouble == 2) {
                                bindingView.nickText.setText("家属");
                            } else if (aDouble == 3) {
                                bindingView.nickText.setText("租客");
                            } else {
                                bindingView.nickText.setText("其他");
                            }


                        } else {
                            bindingView.roleText.setText("0");
                            bindingView.nickText.setText("去认证");
                        }
                    }
                }
            }
            //更换loginInfo信息
            LoginInfoBean loginInfo = LoginInfoManager.getInstance().getLoginInfo();
            // Server image URL and nickname are copied into the stored login info and saved, so
            // the event handler and later reads use these values; this relies on login info with a
            // user, which lazyLoad checks before requesting.
            loginInfo.getResult().getUser().setImageUrl(userInfo.getResult().getUserInfoMap().getImageUrl());
            loginInfo.getResult().getUser().setNickName(userInfo.getResult().getUserInfoMap().getNickName());
            LoginInfoManager.getInstance().saveLoginInfo(loginInfo);
            //头像
            if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getImageUrl() != null && !"".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getImageUrl())) {
                // A non-null, non-empty saved URL is loaded directly; otherwise the bundled
                // default avatar is used.
                ImageUtils.loadImage(getContext(), LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getImageUrl(), -1, bindingView.avatarImage);
            } else {
                // uri is assigned in the no-user-info branch below; a user without an avatar
                // whose info arrives first gets the same default avatar here.
                if (uri == null) {
                    uri = Uri.parse("android.resource://"
                            + this.getResources().getResourcePackageName(R.mipmap.icon_default_touxiang) + "/"
                            + this.getResources().getResourceTypeName(R.mipmap.icon_default_touxiang) + "/"
                            + this.getResources().getResourceEntryName(R.mipmap.icon_default_touxiang));
                }
                ImageUtils.loadImage(getContext(), uri.toString(), -1, bindingView.avatarImage);
            }
            //昵称
            bindingView.signatureText.setText(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getNickName());
        } else {
            // Guest branch rebuilds the default avatar URI on every call and stores it in the
            // field.
            uri = Uri.parse("android.resource://"
                    + this.getResources().getResourcePackageName(R.mipmap.icon_default_touxiang) + "/"
                    + this.getResources().getResourceTypeName(R.mipmap.icon_default_touxiang) + "/"
                    + this.getResources().getResourceEntryName(R.mipmap.icon_default_touxiang));
            //头像
            ImageUtils.loadImage(getContext(), uri.toString(), -1, bindingView.avatarImage);
            //昵称
            bindingView.signatureText.setText("登录/注册");
            // Role label is hidden for the guest header; the full branch shows it again.
            bindingView.nickText.setVisibility(View.GONE);
        }
    }


    public int mHeight;//头部与Toolbar的高度差
    public float scrollDistance;
    public int tvWidth;
    public int progressBarWidth;
    public float currentPosition;

    /**
     * t is the vertical scroll offset; the toolbar's alpha follows how far t has gone into the
     * mHeight range.
     */
    @Override
    public void onObservableScrollViewListener(int l, int t, int oldl, int oldt) {
        // At or above the top of the content the toolbar is hidden and both background and title
        // are fully transparent.
        if (t <= 0) {   //Toolbar全透明
            bindingView.toolBar.setVisibility(View.INVISIBLE);
            bindingView.toolBar.getBackground().setAlpha(0);
            bindingView.versionText.setTextColor(Color.argb(0, 255, 255, 255));
        } else if (t > 0 && t < mHeight) { //Toolbar渐变效果 从透明到实心
            bindingView.toolBar.setVisibility(View.VISIBLE);
            // Alpha grows linearly with t; with mHeight 450 and t 150, 150/450 ≈ 0.333 gives alpha
            // 85 for both background and title text.
            float baifenbi = (float) t / mHeight;
            float alpha = (255 * baifenbi);
            bindingView.toolBar.getBackground().setAlpha((int) alpha);
            bindingView.versionText.setTextColor(Color.argb((int) alpha, 255, 255, 255));
        } else {    //Toolbar全实心
            bindingView.toolBar.setVisibility(View.VISIBLE);
            bindingView.toolBar.getBackground().setAlpha(255);
            bindingView.versionText.setTextColor(Color.argb(255, 255, 255, 255));
        }
    }
}
