/*
 * Shows the user's bound bank card, or, when there is none, a tappable area that opens card
 * binding. initData registers with EventBus and creates the repository and adapter. getBankCard
 * relies on both, so initData must have run before onCreate loads the card. The card result is a
 * single object wrapped into a one-item list, and the bind area hides once the adapter has data.
 * Control messages from the binding flow's success or phone-number screens close this activity.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.charge.api.WalletRepository;
import app.callback.DataCallback;
import app.databinding.MyBankCardActivityBinding;
import app.ui.anim.AppContextHolder;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.CardListBean;
import com.cylenex.proprietor.my.adapter.BankCardAdapter;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的银行卡
 */
@Route(path = "/my/MyBankCardActivity")
public class MyBankCardActivity extends BaseActivity<MyBankCardActivityBinding> {

    public BankCardAdapter mAdapter;
    public WalletRepository walletRepository;

    @Override
    public int getLayouyId() {
        return R.layout.activity_my_bank_card;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();
        initListener();
        getBankCard();
    }

    @Override
    public void initData() {
        // The registration check avoids a second register if initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        walletRepository = new WalletRepository();
        mAdapter = new BankCardAdapter(this);
        bindingView.recyclerView.setAdapter(mAdapter);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        bindingView.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // comId is parsed as a Double and truncated, so "-1" and "-1.0" both mark the
                // experience community. For that community, binding is refused with a tip.
                if ((int) Double.valueOf(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId()).intValue() == -1) {
                    ToastUtils.show(getResources().getString(R.string.experience_community_bound_card_tips));
                    return;
                }
                ARouter.getInstance().build("/my/BoundCard_cardNumberActivity").navigation();
            }
        });
    }

    public void getBankCard() {
        showProgress("正在加载...");
        walletRepository.getBankCardList(this, new DataCallback<CardListBean>() {
            @Override
            public void onSuccess(CardListBean entry) {
                dismissProgress();
                // A null body only dismisses the dialog and leaves the list unchanged.
                if (null == entry) {
                    return;
                }
                try {
                    // A result rejected by isAllFieldNull leaves both the list and the bind area
                    // as they were.
                    if (null != entry.getResult() && !isAllFieldNull(entry.getResult())) {
                        ArrayList<CardListBean.ResultBean> mBankCard = new ArrayList<>();
                        mBankCard.add(entry.getResult());
                        mAdapter.clear();
                        mAdapter.addAll(mBankCard);
                        mAdapter.notifyDataSetChanged();

                        // After one card is added the size is 1, so the bind area hides. The else
                        // branch shows it when the list is empty.
                        if (mAdapter.getData().size() > 0) {
                            bindingView.relativeLayout.setVisibility(View.GONE);
                        } else {
                            bindingView.relativeLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while filling the list is printed and otherwise ignored,
                    // leaving the progress dialog already dismissed.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String errMsg) {
                dismissProgress();
                ToastUtils.show(errMsg);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the conditional register in initData, so the bus keeps no reference to a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage event) {

        // Either binding screen can close this one with the message finishMyBankCardActivity. The
        // activity is removed from AppContextHolder before finish.
        if ("BoundCardSuccessActivity".equals(event.ctrl)) {
            if ("finishMyBankCardActivity".equals(event.message)) {
                AppContextHolder.remove(this);
                finish();
            }
        } else if ("BoundCard_phoneNumberActivity".equals(event.ctrl)) {
            if ("finishMyBankCardActivity".equals(event.message)) {
                AppContextHolder.remove(this);
                finish();
            }
        }
    }

}
