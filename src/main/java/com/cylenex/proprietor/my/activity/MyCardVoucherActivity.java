/*
 * Shows the user's one-card balance and their coupons, and routes the card action to the purchase,
 * use or frozen path. Each onResume calls oneCardRegister again, stores the result in
 * oneCardRegisterBean, and lets initCardList fill the balance, label the action by source number
 * and card status, and reset the coupon list to tab "0". The three coupon tabs each build a fresh
 * adapter and request coupons for status "0", "1" or "2". The card buttons need loaded card info,
 * and they go through validateUserInfo, which blocks anyone not logged in or whose default room is
 * not verified. Leaving the screen posts a refresh message on EventBus.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.MyCardVoucherBinding;

import com.hjq.toast.ToastUtils;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.MyCouponBean;
import com.cylenex.proprietor.entity.OneCardRegisterBean;
import com.cylenex.proprietor.my.adapter.MyCouponAdapter;
import com.cylenex.yasinframe.R;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.charge.api.ChargingRepository;
import app.ui.DebouncedClickListener;
import app.callback.DataCallback;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 我的电动车充电服务卡
 */
@Route(path = "/my/MyCardVoucherActivity")
public class MyCardVoucherActivity extends BaseActivity<MyCardVoucherBinding> {


    /**
     * Created in onCreate, which runs before the first onResume that uses it.
     */
    public ChargingRepository myCouponVieModel;
    /**
     * Replaced on every tab load, so rows from the previous tab are never shown under a new
     * status.
     */
    public MyCouponAdapter mMyEffectlessCouponAdapter;

    /**
     * Stays null until the first successful card load. The button handlers check it and start
     * loading again while it is null.
     */
    public OneCardRegisterBean oneCardRegisterBean;

    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_my_card_voucher;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        showContentView();
        myCouponVieModel = new ChargingRepository();
        initListener();
    }

    @Override
    public void onDestroy() {
        // The refresh message is posted before the screen unregisters, tagged with this screen's
        // name and a refresh action.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("MyCardVoucherActivity", "refreshMyFragment"));
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Card info is fetched on every resume, so the balance and status shown here are fresh
        // again after returning from the detail or use screen.
        LoginInfoBean.ResultBean.UserBean userBean = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser();
        showProgress("正在加载...");

        myCouponVieModel.oneCardRegister(this, userBean.getUserId(), userBean.getMobile(), "BD", null, new DataCallback<OneCardRegisterBean>() {
            @Override
            public void onSuccess(OneCardRegisterBean bean) {

                // The progress dialog closes on both success and error; only success stores the
                // bean and redraws the card section.
                dismissProgress();

                oneCardRegisterBean = bean;

                initCardList(oneCardRegisterBean);

            }

            @Override
            public void onError(String error) {


                dismissProgress();
                ToastUtils.show(error);
            }
        });

    }

    /**
     * sourceNo and cardStatus are parsed as doubles and then truncated, so "1001.0" compares as
     * 1001. Source 1101 only shows its balance. Source 1001 shows its balance and sets the action
     * label: status 1 gives "使用", 2 gives "冻结", and anything else gives "购买". Other sources change
     * neither view, but the coupon tabs are still set up. Because this runs on every resume, the
     * tab colours and list go back to tab "0" each time.
     */
    public void initCardList(OneCardRegisterBean model) {

        OneCardRegisterBean.ResultBean.OnecardInfoBean onecardInfoBean = model.getResult().getOnecardInfo();
        if (Double.valueOf(onecardInfoBean.getSourceNo()).intValue() == 1101) {

            bindingView.Q.setText(onecardInfoBean.getBalance() + "点");
        } else if (Double.valueOf(onecardInfoBean.getSourceNo()).intValue() == 1001) {

            //充电服务卡
            bindingView.O.setText(onecardInfoBean.getBalance() + "点");


            if (Double.valueOf(onecardInfoBean.getCardStatus()).intValue() == 1) {

                bindingView.E.setText("使用");

            } else if (Double.valueOf(onecardInfoBean.getCardStatus()).intValue() == 2) {
                bindingView.E.setText("冻结");


            } else {

                bindingView.E.setText("购买");

            }

            bindingView.E.setVisibility(View.VISIBLE);
        }

        //我的卡券
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        bindingView.L.setLayoutManager(linearLayoutManager1);
        bindingView.F.setTextColor(getResources().getColor(R.color.orange));
        bindingView.H.setTextColor(getResources().getColor(R.color.text_normal_one));
        bindingView.G.setTextColor(getResources().getColor(R.color.text_normal_one));
        initCouponData("0");
        // Each tab click sets its own text to orange and the other two to the normal colour, then
        // reloads with its status code.
        bindingView.F.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                bindingView.F.setTextColor(getResources().getColor(R.color.orange));
                bindingView.H.setTextColor(getResources().getColor(R.color.text_normal_one));
                bindingView.G.setTextColor(getResources().getColor(R.color.text_normal_one));
                initCouponData("0");

            }
        });
        bindingView.H.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                bindingView.F.setTextColor(getResources().getColor(R.color.text_normal_one));
                bindingView.H.setTextColor(getResources().getColor(R.color.orange));
                bindingView.G.setTextColor(getResources().getColor(R.color.text_normal_one));
                initCouponData("1");
            }
        });
        bindingView.G.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                bindingView.F.setTextColor(getResources().getColor(R.color.text_normal_one));
                bindingView.H.setTextColor(getResources().getColor(R.color.text_normal_one));
                bindingView.G.setTextColor(getResources().getColor(R.color.orange));
                initCouponData("2");
            }
        });
    }


    /**
     * Does nothing when validateUserInfo fails, because that method has already opened the login
     * or verification screen. Status 0 opens the purchase screen, 1 opens the use screen with the
     * whole card object, 2 shows the frozen toast, and any other status shows "暂无数据".
     */
    public void goMyCardDetailActivity(OneCardRegisterBean.ResultBean.OnecardInfoBean onecardInfoBean) {
        if (validateUserInfo()) {

            if (Double.valueOf(onecardInfoBean.getCardStatus()).intValue() == 0) {
                //购买一卡通

                MyCardDetailActivity.start(onecardInfoBean.getSpepointId(), Double.valueOf(onecardInfoBean.getCardStatus()).intValue(), "" + onecardInfoBean.getBalance());

            } else if (Double.valueOf(onecardInfoBean.getCardStatus()).intValue() == 1) {
                //正常使用


                ARouter.getInstance().build("/my/RechargingBikeActivity")
                        .withObject("cardInfo", onecardInfoBean)
                        .withString("spepointId", onecardInfoBean.getSpepointId())
                        .withString("points", "" + onecardInfoBean.getBalance())
                        .withInt("cardStatus", Double.valueOf(onecardInfoBean.getCardStatus()).intValue())
                        .navigation();

            } else if (Double.valueOf(onecardInfoBean.getCardStatus()).intValue() == 2) {
                //已冻结
                ToastUtils.show("此卡已冻结，请联系客服");

            } else {

                ToastUtils.show("暂无数据");
            }
        }
    }


    /**
     * A new adapter is attached before the request, so the old rows vanish at once. An empty or
     * null list shows the empty view K and hides the list. On error the new adapter stays empty
     * and the visibility of both views is left unchanged.
     */
    public void initCouponData(String status) {

        mMyEffectlessCouponAdapter = new MyCouponAdapter(this, status);
        bindingView.L.setAdapter(mMyEffectlessCouponAdapter);

        showProgress("正在加载...");
        myCouponVieModel.getMyCoupons(this, status, new DataCallback<MyCouponBean>() {
            @Override
            public void onSuccess(MyCouponBean t) {
                dismissProgress();

                List<MyCouponBean.ResultBean.CouponsBean> userCamList = t.getResult().getList();
                if (userCamList == null || userCamList.size() <= 0) {
                    bindingView.K.setVisibility(View.VISIBLE);
                    bindingView.L.setVisibility(View.GONE);
                } else {

                    bindingView.K.setVisibility(View.GONE);
                    bindingView.L.setVisibility(View.VISIBLE);
                    mMyEffectlessCouponAdapter.clear();
                    mMyEffectlessCouponAdapter.addAll(userCamList);
                    mMyEffectlessCouponAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(String error) {

                dismissProgress();
            }
        });


    }

    /**
     * 监听绑定
     */
    public void initListener() {

        bindingView.M.setBackOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });

        bindingView.I.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {

                // Only source 1001 cards go on to the detail routing; other sources do nothing on
                // click. While the card info is still null, onResume is run again to retry the
                // load.
                if (oneCardRegisterBean != null) {
                    if (Double.valueOf(oneCardRegisterBean.getResult().getOnecardInfo().getSourceNo()).intValue() == 1001) {

                        goMyCardDetailActivity(oneCardRegisterBean.getResult().getOnecardInfo());
                    }

                } else {
                    onResume();
                    ToastUtils.show("正在加载数据...");
                }


            }
        });
        bindingView.E.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {

                // Same gate as the entry above, so the card entry and the action button always
                // take the same path.
                if (oneCardRegisterBean != null) {
                    if (Double.valueOf(oneCardRegisterBean.getResult().getOnecardInfo().getSourceNo()).intValue() == 1001) {

                        goMyCardDetailActivity(oneCardRegisterBean.getResult().getOnecardInfo());
                    }

                } else {

                    onResume();
                    ToastUtils.show("正在加载数据...");
                }
            }
        });


    }



    /**
     * 验证用户是否已登录且默认房屋认证通过
     */
    public boolean validateUserInfo() {

        // Returns true only when login info, the user and the default room all exist and the room
        // status equals the string "5". A missing login or user opens the login screen, and a
        // missing room or any other status opens the verification screen.
        boolean rs = false;
        LoginInfoBean loginInfoBean = LoginInfoManager.getInstance().getLoginInfo();

        if (loginInfoBean == null) {

            ARouter.getInstance().build("/base/GoLoginActivity")
                    .navigation();

        } else {

            if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {

                ARouter.getInstance().build("/base/GoLoginActivity")
                        .navigation();
            } else {

                if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {

                    ARouter.getInstance().build("/base/GoCheckIdActivity")
                            .navigation();

                } else {

                    if ("5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {

                        rs = true;

                    } else {

                        ARouter.getInstance().build("/base/GoCheckIdActivity")
                                .navigation();
                    }
                }
            }
        }

        return rs;
    }

}
