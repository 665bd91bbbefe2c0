/*
 * Main screen that hosts five fragment pages in a ViewPager and switches between them through a
 * row of bottom tab items. It also logs in to IM, listens for JMessage events and opens deep-link
 * web pages from both the launch intent and later intents. It can route straight to the message
 * screen when a stored push-click flag is set. mFragmentList and mBottomItemViews are filled
 * together in initListener, so pager page i and tab i share an index. resetBottomState keeps the
 * tabs and pager in step. A CtrlMessage stored by onMessageEvent is read, acted on and cleared in
 * the next onResume.
 */
package com.cylenex.proprietor.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.manager.AccountManager;

import app.base.Logger;
import app.base.net.ApiClient;
import app.base.SpUtils;
import app.callback.DataCallback;
import app.charge.api.CommunityService;
import app.databinding.MainBinding;
import app.jmessage.login.ImLoginHelper;
import app.push.upload.JPushAliasUtils;
import app.ui.anim.StatusBarUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.MessageReceiptStatusChangeEvent;
import cn.jpush.im.android.api.event.MessageRetractEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.Jchat.utils.event.ImageEvent;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.community.fragment.CommunityFragment;
import com.cylenex.proprietor.entity.FaceDataBean;
import com.cylenex.proprietor.home.fragment.NewsFragment;
import com.cylenex.proprietor.home.fragment.ServiceFragment;
import com.cylenex.proprietor.my.fragment.MyFragment;
import com.cylenex.proprietor.service.fragment.ShiJiFragment;
import com.cylenex.proprietor.sign.activity.LoginActivity;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;
import com.cylenex.yasinframe.widget.bottombar.BottomBarItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/home/MainActivity")
public class MainActivity extends BaseActivity<MainBinding> {





    /**
     * Page fragments, replaced on every initListener call; shiJiFragment is also used by back
     * handling and the pay-status message to close its detail view.
     */
    public NewsFragment newsFragment;
    public ShiJiFragment shiJiFragment;
    public MyFragment myFragment;
    public ServiceFragment serviceFragment;
    public CommunityFragment communityFragment;
    /**
     * Pager pages in the order they are added (news, shiJi, service, community, my); MyAdapter
     * reads this list directly for count and items.
     */
    public List<Fragment> mFragmentList = new ArrayList<>();
    public MyAdapter myAdapter;
    public CommunityService communityService;
    /**
     * Time of the last back press that showed the exit toast, in milliseconds; starting at 0 makes
     * the first press always show the toast.
     */
    public long firstTime = 0;


    /**
     * Tab views indexed like the pager pages: index 0 is profileTab, 1 cartTab, 2 homeTab, 3
     * categoryTab, 4 messageTab.
     */
    public List<BottomBarItem> mBottomItemViews = new ArrayList<>();
    public int currentIndex = 0;

    /**
     * Builds the pages, the adapter and the tabs, wires tab clicks and page changes, then selects
     * page 0; it must run before anything calls resetBottomState.
     */
    private void initListener() {
        // Clearing first keeps a repeated call from appending a second set of pages.
        mFragmentList.clear();

        newsFragment = NewsFragment.newInstance();
        if (!newsFragment.isAdded()) {
            mFragmentList.add(newsFragment);
        }
        shiJiFragment = ShiJiFragment.newInstance();
        if (!shiJiFragment.isAdded()) {
            mFragmentList.add(shiJiFragment);
        }
        serviceFragment = ServiceFragment.newInstance();
        if (!serviceFragment.isAdded()) {
            mFragmentList.add(serviceFragment);
        }
        communityFragment = CommunityFragment.newInstance();
        if (!communityFragment.isAdded()) {
            mFragmentList.add(communityFragment);
        }
        myFragment = MyFragment.newInstance();
        if (!myFragment.isAdded()) {
            mFragmentList.add(myFragment);
        }


        // The adapter is attached only after the list is filled, so getCount reports all five
        // pages from the start.
        myAdapter = new MyAdapter(getSupportFragmentManager());
        bindingView.pager.setAdapter(myAdapter);

        mBottomItemViews = new ArrayList<>();

        mBottomItemViews.add(bindingView.profileTab);

        mBottomItemViews.add(bindingView.cartTab);
        mBottomItemViews.add(bindingView.homeTab);

        mBottomItemViews.add(bindingView.categoryTab);

        mBottomItemViews.add(bindingView.messageTab);

        // Each listener captures its own index, so clicking tab i selects page i.
        for (int i = 0; i < mBottomItemViews.size(); i++) {
            mBottomItemViews.get(i).setOnClickListener(new BottomTabClickListener(i));
        }
        bindingView.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Only page 4, the last page added (myFragment), gets a dark status bar; every
                // other page gets a light one.
                if (arg0 != 4) {
                    StatusBarUtils.setStatusBarLight(MainActivity.this);
                } else {
                    StatusBarUtils.setStatusBarDark(MainActivity.this);
                }

            }
        });
        currentIndex = 0;
        resetBottomState(currentIndex);
    }

    /**
     * Clears every tab's selected state, marks the chosen tab and jumps the pager there without
     * animation. selectedIndex must lie between 0 and the tab count minus 1, or get throws. A page
     * change here also fires onPageSelected, which updates the status bar.
     */
    private void resetBottomState(int selectedIndex) {
        for (int i = 0; i < mBottomItemViews.size(); i++) {
            mBottomItemViews.get(i).setStatus(false);
        }

        mBottomItemViews.get(selectedIndex).setStatus(true);
        bindingView.pager.setCurrentItem(selectedIndex, false);
    }

    /**
     * Only the string "0" hides the tab bar; any other value, null included, shows it.
     */
    public void changeBottomVisiable(String position) {
        if ("0".equals(position)) {
            bindingView.tabContainer.setVisibility(View.GONE);
        } else {
            bindingView.tabContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs only when the logged-in user has a default room; otherwise it does nothing and shows no
     * progress. An empty image URL in the result opens the face help screen. A non-empty one opens
     * the result screen with that URL and the check status. Both callbacks dismiss the progress
     * dialog shown here.
     */
    public void hasFaceData() { //  是否录入过人脸
        if (LoginInfoManager.getInstance().getLoginInfo() != null
                && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null
                && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() != null) {
            showProgress("请稍候...");
            // Created on first use and reused by later calls.
            if (communityService == null) {
                communityService = new CommunityService();
            }
            communityService.loadFaceData(this, new DataCallback<FaceDataBean>() {
                @Override
                public void onSuccess(FaceDataBean faceDataBean) {
                    dismissProgress();
                    if (TextUtils.isEmpty(faceDataBean.getResult().getImgUrl())) {
                        ARouter.getInstance()
                                .build("/my/FaceRecognitionHelpActivity")
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/my/FaceRecognitionResultActivity")
                                .withString("imgUrl", faceDataBean.getResult().getImgUrl())
                                .withString("status", faceDataBean.getResult().getCheckStatus())
                                .navigation();
                    }
                }

                @Override
                public void onError(String errors) {
                    dismissProgress();
                    ToastUtils.show(errors);
                }
            });
        }
    }


    @Override
    public int getLayouyId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        // Pages and tabs are built before the IM login. The receiver is registered before the
        // launch intent's link is handled.
        showLoading();
        showContentView();
        initListener();
        initIM();
        // Only a stored value of exactly "1" opens the message screen; a missing or different
        // value does nothing.
        String ispush = SpUtils.getInstance(App.getContext()).getString("isPushClick");
        if (ispush != null && "1".equals(ispush)) {
            ARouter.getInstance()
                    .build("/home/MessageActivity")
                    .navigation();
        }

        // Paired with the unregister in onDestroy; JMessage delivers its events to the
        // onEventMainThread methods below.
        JMessageClient.registerEventReceiver(this);
        loadWebUrl(getIntent());
    }

    /**
     * Logs in to IM with the stored user id and IM password when a user is present; the outcome is
     * only logged, and nothing else depends on it.
     */
    public void initIM() {
        if (LoginInfoManager.getInstance().getLoginInfo() != null
                && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null) {
            ImLoginHelper.login(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                    LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getImPwd(), new ImLoginHelper.LoginListener() {
                        @Override
                        public void onSuccess() {
                            Logger.error("----------------------------IM登录成功");
                        }

                        @Override
                        public void onFailure() {
                            Logger.error("----------------------------IM登录失败");
                        }
                    });
        }
    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.setStatusBarView(this, null);
        StatusBarUtils.setStatusBarLight(MainActivity.this);
    }

    // Opens a "//URL=" link, adding the login token only to one on the app's own server; with no
    // token, sends the user back to login
    public void loadWebUrl(Intent intent) {
        // Example: a scheme-specific part of "//URL=" + HOST + "/a?x=1" yields HOST +
        // "/a?x=1&token=T" for token T. Without the "?" it would get "?token=T", and a URL not
        // starting with HOST is passed on unchanged.
        Uri data = intent.getData();
        if (data != null) {
            String scheme = data.getEncodedSchemeSpecificPart();
            if (scheme.startsWith("//URL=")) {
                String webUrl = scheme.replace("//URL=", "");
                if (LoginInfoManager.getInstance().getLoginInfo() != null
                        && LoginInfoManager.getInstance().getLoginInfo().getResult().getToken() != null) {
                    ARouter.getInstance()
                            .build("/service/BrowserActivity")
                            .withString("webUrl", !webUrl.startsWith(ApiClient.INSTANCE.getHOST()) ? webUrl
                                    : webUrl.contains("?") ? webUrl + "&token=" + LoginInfoManager.getInstance().getLoginInfo().getResult().getToken()
                                    : webUrl + "?token=" + LoginInfoManager.getInstance().getLoginInfo().getResult().getToken())
                            .navigation();
                } else {
                    // The sign-out path clears the stored login, blanks the push alias, stops push
                    // and logs out of the account. It then starts LoginActivity from the
                    // application context, which requires FLAG_ACTIVITY_NEW_TASK.
                    LoginInfoManager.getInstance().clearLoginInfo();
                    JPushAliasUtils.setAlias(JPushInterface.getRegistrationID(App.getContext()), "");
                    JPushInterface.stopPush(App.getContext());
                    AccountManager.getInstance().logout();
                    Intent intentLogin = new Intent(App.getContext(), LoginActivity.class);
                    intentLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(intentLogin);
                }

            }
        }
    }

    @Override
    public void onBackPressed() {

        // While the tab bar is not shown, back asks shiJiFragment to close its detail and brings
        // the bar back instead of exiting.
        if (!bindingView.tabContainer.isShown()) {
            shiJiFragment.appCallHtmlCloseDetail();
            changeBottomVisiable("1");
        } else {
            // Two presses less than 2000 ms apart exit. For example, a second press 1500 ms after
            // the toast exits, while one at 2500 ms shows the toast again and restarts the window.
            if (System.currentTimeMillis() - firstTime > 2000) {
                ToastUtils.show("再按一次退出七彩芯");
                firstTime = System.currentTimeMillis();
            } else {
                if (LoginInfoManager.getInstance().getLoginInfo() != null
                        && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null
                        && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() != null
                        && !TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId())) {
                    // comId is parsed as a double and truncated, so "-1" and "-1.0" both give -1;
                    // in that case the stored login is cleared before exiting.
                    if (Double.valueOf(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId()).intValue() == -1) {
                        LoginInfoManager.getInstance().clearLoginInfo();
                    }
                }
                AccountManager.getInstance().exit(this, false);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no JMessage event reaches this activity after it
        // is torn down.
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }

    /**
     * Only incoming messages are logged; the other event handlers below do nothing.
     */
    public void onEventMainThread(MessageEvent event) {
        Logger.error("onEventMainThread message" + event.getMessage().toString());
    }

    public void onEventMainThread(MessageReceiptStatusChangeEvent event) {

    }

    public void onEventMainThread(MessageRetractEvent event) {

    }

    public void onEventMainThread(OfflineMessageEvent event) {

    }

    public void onEventMainThread(ImageEvent event) {
    }


    /**
     * Links delivered to an already running instance go through the same handling as the launch
     * intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        loadWebUrl(intent);
    }

    /**
     * Last control message received; it stays set until the next onResume acts on it and sets it
     * back to null.
     */
    public NetUtils.CtrlMessage messageEvent;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage message) {
        super.onMessageEvent(message);
        messageEvent = message;
        if ("PayStatusActivity".equals(message.ctrl)) {
            if ("refreshMainActivity".equals(message.message)) {
                currentIndex = 1;
                resetBottomState(currentIndex);
                if (!bindingView.tabContainer.isShown()) {
                    shiJiFragment.appCallHtmlCloseDetail();
                    changeBottomVisiable("1");
                }
            }
        }
    }

    // Switches to the tab requested by the last received message
    @Override
    public void onResume() {

        // Message, Post and SignIn senders map "bottomPositionHome" to page 0 and
        // "bottomPositionCommunity" to page 2. Coupon, Browser, bound-card, wallet and
        // order-detail senders map "bottomPositionService" to page 1. Any other pair changes
        // nothing.
        if (messageEvent != null) {
            if ("MessageActivity".equals(messageEvent.ctrl) || "PostActivity".equals(messageEvent.ctrl)
                    || "SignInActivity".equals(messageEvent.ctrl)) {
                if ("bottomPositionHome".equals(messageEvent.message)) {
                    currentIndex = 0;
                    resetBottomState(currentIndex);
                } else if ("bottomPositionCommunity".equals(messageEvent.message)) {
                    currentIndex = 2;
                    resetBottomState(currentIndex);
                }
            } else if ("MyCouponActivity".equals(messageEvent.ctrl) || "BrowserActivity".equals(messageEvent.ctrl)) {
                if ("bottomPositionService".equals(messageEvent.message)) {
                    currentIndex = 1;
                    resetBottomState(currentIndex);
                }
            } else if ("BoundCardSuccessActivity".equals(messageEvent.ctrl) || "MyWalletActivity".equals(messageEvent.ctrl)
                    || "ServiceOrderDetailsActivity".equals(messageEvent.ctrl)) {
                if ("bottomPositionService".equals(messageEvent.message)) {
                    currentIndex = 1;
                    resetBottomState(currentIndex);
                }
            }
            // Cleared whether or not it matched, so each message acts at most once.
            messageEvent = null;
        }
        // The tab is switched before super.onResume runs.
        super.onResume();
    }

    /**
     * Pager adapter over mFragmentList. destroyItem does not call super, so a page leaving the
     * kept range is only hidden and stays in the fragment manager. instantiateItem shows it again
     * when it returns.
     */
    public class MyAdapter extends FragmentStatePagerAdapter {
        public FragmentManager fragmentManager;

        private MyAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The fragment is looked up by position in mFragmentList rather than taken from the
            // object argument.
            Fragment fragment = mFragmentList.get(position);
            fragmentManager.beginTransaction()
                    .hide(fragment)
                    .commit();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns the fragment already in the manager or adds it; the show transaction
            // then undoes any earlier hide from destroyItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentManager.beginTransaction()
                    .show(fragment)
                    .commit();
            return fragment;
        }
    }

    /**
     * Click handler bound to one fixed tab index; a click makes that index current and syncs the
     * tabs and pager.
     */
    public class BottomTabClickListener implements View.OnClickListener {

        public final int position;

        public BottomTabClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            currentIndex = position;
            resetBottomState(currentIndex);
        }
    }

}
