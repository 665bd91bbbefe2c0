/*
 * Shows the communities to pick from, grouped under index letters, and sends the chosen one on to
 * building selection. onCreate injects activityType, registers with EventBus and requests the
 * list. The callback stores the result, and initRecyclerView flattens it into comList and wires up
 * the letter sidebar and the adapter. activityType decides whether the back arrow shows and
 * whether the back key asks to exit and log out, and it is forwarded with each pick.
 */
package com.cylenex.proprietor.sign.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.SelectCommunityBinding;
import app.account.verify.CommunityListModel;
import app.base.Logger;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.SelectCommunityItemBean;
import com.cylenex.proprietor.entity.SelectCommunityListBean;
import com.cylenex.proprietor.sign.adapter.CommunityAdapter;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.callback.DataCallback;
import app.manager.AccountManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/sign/SelectCommunityActivity")
public class SelectCommunityActivity extends BaseActivity<SelectCommunityBinding> {

    /**
     * Set from the Intent extra of the same name by inject. It is compared with three route names
     * and with "myHouse" to pick the toolbar, back-key and destroy behavior.
     */
    @Autowired
    public String activityType;

    public CommunityListModel communityViewModel;
    /**
     * Flat list backing the adapter; its indexes are the adapter positions used by the sidebar
     * scroll and the item click.
     */
    public List<SelectCommunityItemBean> comList = new ArrayList<>();
    public SelectCommunityListBean selectCommunityListBean;
    public SelectCommunityItemBean communityItemBean;

    @Override public int getLayouyId() {
        return R.layout.activity_select_community;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that activityType already holds the Intent extra when
        // anything below reads it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        communityViewModel = new CommunityListModel(this, bindingView);
        // EventBus throws when an object registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // For entries from registration, the advertisement screen or login, the back arrow is
        // hidden and onKeyDown handles the back key instead. Any other value, null included, shows
        // the arrow, and tapping it finishes the activity.
        if ("RegisterActivity".equals(activityType) || "AdvertisementActivity".equals(activityType)||"LoginActivity".equals(activityType)) {
            Logger.debug("不显示返回键");
            bindingView.toolBar.setBackTextViewVisable(false);
        } else {
            Logger.debug("显示返回键");
            bindingView.toolBar.setBackTextViewVisable(true);
            goBack();
        }
        queryCommunityList();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Posted on every destroy in the "myHouse" flow, whether a community was picked or the
        // user went back.
        if ("myHouse".equals(activityType)) {
            EventBus.getDefault().post(new NetUtils.CtrlMessage("SelectCommunityActivity", "refreshMyHouseActivity"));
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void goBack() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectCommunityActivity.this.finish();
            }
        });
    }

    /**
     * Non-null while the exit dialog is open; a later back press then finds it set and builds no
     * second dialog.
     */
    public AlertDialog logoutDialog;

    /**
     * For the three entry routes, back opens the exit dialog instead of closing this screen.
     * Returning false without calling super keeps the default back handling from finishing the
     * activity. Other routes, and other keys, fall through to super.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ("RegisterActivity".equals(activityType) || "AdvertisementActivity".equals(activityType)||"LoginActivity".equals(activityType)) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (logoutDialog == null) {
                    logoutDialog = new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("确定要退出该应用吗？")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override public void onClick(DialogInterface dialog, int which) {
                                    // Clearing the field lets the next back press show the dialog
                                    // again.
                                    logoutDialog = null;
                                }
                            })
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override public void onClick(DialogInterface dialog, int which) {
                                    // Clears the stored default community id, name and private
                                    // URL, then logs out. This assumes saved login info with a
                                    // result is present.
                                    LoginInfoBean loginInfoBean = LoginInfoManager.getInstance().getLoginInfo();
                                    loginInfoBean.getResult().setDefaultCommunityId(null);
                                    loginInfoBean.getResult().setDefaultCommunityName(null);
                                    loginInfoBean.getResult().setDefaultPrivateUrl(null);
                                    LoginInfoManager.getInstance().saveLoginInfo(loginInfoBean);
                                    AccountManager.getInstance().logout(App.getContext());
                                }
                            })
                            .show();
                    // AlertDialog creates its buttons only once it is shown, so the colors are
                    // applied after show().
                    logoutDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(jiguang.chat.R.color.colorPrimary));
                    logoutDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(jiguang.chat.R.color.colorPrimary));
                    logoutDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            // Back on the dialog clears the field once per press (repeat count 0).
                            // Returning false lets the dialog's own back handling cancel it.
                            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                                logoutDialog = null;
                            }
                            return false;
                        }
                    });
                    // An outside tap would close the dialog without resetting logoutDialog, so
                    // only the buttons and the back key may close it.
                    logoutDialog.setCanceledOnTouchOutside(false);
                }
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void queryCommunityList() {
        // On success the result is kept and the list is built. On error only a toast appears and
        // no adapter is set.
        communityViewModel.loadCommunityList(SelectCommunityActivity.this, new DataCallback<SelectCommunityListBean>() {
            @Override
            public void onSuccess(SelectCommunityListBean bean) {
                selectCommunityListBean = bean;
                initRecyclerView();
            }

            @Override
            public void onError(String error) {
                ToastUtils.show(error);
            }
        });
    }

    public CommunityAdapter mAdapter;

    public void initRecyclerView() {
        bindingView.communityList.setLayoutManager(new LinearLayoutManager(this));
            if (selectCommunityListBean != null) {
                // Pairs index letter i with group i of getCommunityList(), so there must be at
                // least as many groups as letters. Example: letters [A, B] with groups [[a1, a2],
                // [b1]] give comList a1/A, a2/A, b1/B. Items are appended, so comList keeps
                // anything already in it.
                for (int i = 0; i < selectCommunityListBean.getResult().getCommunityIndexList().size(); i++) {
                    for (int j = 0; j < selectCommunityListBean.getResult().getCommunityList().get(i).size(); j++) {
                        communityItemBean = new SelectCommunityItemBean();
                        communityItemBean.setCommunityBean(selectCommunityListBean.getResult().getCommunityList().get(i).get(j));
                        communityItemBean.setIndex(selectCommunityListBean.getResult().getCommunityIndexList().get(i));
                        comList.add(communityItemBean);
                    }
                }
                String[] array = selectCommunityListBean.getResult().getCommunityIndexList().toArray(new String[selectCommunityListBean.getResult().getCommunityIndexList().size()]);
                bindingView.letterSideBar.setIndexItems(array);
                bindingView.letterSideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
                    @Override public void onSelectIndexItem(String letter) {
                        // Scrolls to the first item tagged with the touched letter and puts it at
                        // the top (offset 0); in the example above, B goes to position 2. A letter
                        // with no matching item leaves the list where it is.
                        for (int i = 0; i < comList.size(); i++) {
                            if (comList.get(i).getIndex().equals(letter)) {
                                ((LinearLayoutManager) bindingView.communityList.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                                return;
                            }
                        }
                    }
                });
            }
        // Created even when the result is null; the list then shows whatever comList already
        // holds.
        mAdapter = new CommunityAdapter(comList, R.layout.item_community);
        mAdapter.setOnItemClickListener(new CommunityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The chosen community's id, name and private URL go to building selection.
                // activityType is passed on so that later screens see the same entry route.
                ARouter.getInstance().build("/sign/SelectBuildActivity")
                        .withString("comId", comList.get(position).getCommunityBean().getComId())
                        .withString("comName", comList.get(position).getCommunityBean().getComName())
                        .withString("comPrivateUrl", comList.get(position).getCommunityBean().getPrivateUrl())
                        .withString("activityType", activityType)
                        .navigation();
            }
        });

        bindingView.communityList.setAdapter(mAdapter);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage ctrlMessage) {
        // Each registered screen receives every CtrlMessage on the main thread, so the ctrl text
        // decides which screen closes.
        if ("finishSelectCommunityActivity".equals(ctrlMessage.ctrl)) {
            finish();
        }
    }
}
