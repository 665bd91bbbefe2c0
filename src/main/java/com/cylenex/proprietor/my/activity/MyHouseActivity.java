/*
 * Shows the user's houses in a pager with one or two tabs, based on the logged-in user's default
 * room. A house-member page comes first only when that room exists, has status "5" and user type
 * "1" or "2"; otherwise only the all-houses page exists. initData builds the fragment list and a
 * navigator that checks the same condition for its tab count and titles, so the two must change
 * together. An EventBus subscription reruns initData when a matching refresh arrives. Leaving the
 * screen posts three refresh messages.
 */
package com.cylenex.proprietor.my.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.MyHouseBinding;
import app.ui.anim.AppContextHolder;
import com.cylenex.yasinframe.widget.magicindicator.buildins.DimensionUtils;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import com.hjq.toast.ToastUtils;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.my.fragment.HouseMemberFragment;
import com.cylenex.proprietor.my.fragment.MyHousesFragment;
import com.cylenex.yasinframe.R;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;
import com.cylenex.yasinframe.widget.magicindicator.ViewPagerHelper;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.cylenex.yasinframe.widget.magicindicator.ext.titles.ColorFlipPagerTitleView;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/my/MyHouseActivity")
public class MyHouseActivity extends BaseActivity<MyHouseBinding> {
    /**
     * When the member page is present it sits at index 0 and MyHousesFragment at index 1. The
     * titles and the MessageActivity jump at the end of initData both rely on this order.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public FragmentPagerAdapter fAdapter;
    public CommonNavigatorAdapter mAdapter;
    /**
     * Null when the Intent has no such extra. In that case the MessageActivity check in initData
     * is skipped.
     */
    @Autowired
    public String activityType;
    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_my_house;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must happen before initData reads activityType, so it runs first.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        // The check avoids registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initListener();
        // initData also runs from onMessageEvent. Each run replaces both the pager adapter and the
        // navigator.
        initData();
    }

    @Override
    public void initData() {
        // Clearing keeps a rebuild triggered by onMessageEvent from appending duplicate pages.
        fragments.clear();
        // Only the default room is null-checked; the login info, result and user along the getter
        // chain must be non-null. Example: status "5" with type "2" gives two pages, status "5"
        // with type "3" gives one, and a null room gives one.
        if (null!=LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() && "5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())&&("1".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getUserType()) || "2".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getUserType()))){
            fragments.add(HouseMemberFragment.newInstance("HouseMemberFragment"));
        }
            fragments.add(MyHousesFragment.newInstance("MyHousesFragment"));
        // This adapter keeps the default destroyItem behaviour, unlike the show/hide override on
        // the coupon screen.
        fAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }


        };
        bindingView.viewPager.setAdapter(fAdapter);
        bindingView.indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // With adjust mode off, titles keep their natural widths and the strip scrolls if they
        // overflow.
        commonNavigator.setAdjustMode(false);
        mAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Repeats the condition used to fill fragments: 2 when the member page was added,
                // 1 otherwise.
                if (null!=LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() && "5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())&&("1".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getUserType()) || "2".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getUserType()))){
                    return 2;
                }else {
                    return 1;
                }
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                // Titles follow the fragment order. With the member page present, index 0 reads
                // house members and index 1 reads all houses. In every other case the single tab
                // reads all houses.
                if (null!=LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() && "5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                    if ("1".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getUserType()) || "2".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getUserType())) {
                        if (i == 0) {
                            colorFlipPagerTitleView.setText("房屋人员");
                        } else if (i == 1) {
                            colorFlipPagerTitleView.setText("全部房屋");
                        }
                    }else {
                        colorFlipPagerTitleView.setText("全部房屋");
                    }
                }else {
                    colorFlipPagerTitleView.setText("全部房屋");
                }

                colorFlipPagerTitleView.setTextSize(16);
                colorFlipPagerTitleView.setNormalColor(AppContextHolder.getAppContext().getColor(R.color.text_normal_one));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#fb6920"));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bindingView.viewPager.setCurrentItem(i);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Zero dp height, width and radius give the indicator line no size, so only the
                // title colours mark the selected tab.
                linePagerIndicator.setLineHeight(DimensionUtils.dpToPx(context, 0));
                linePagerIndicator.setLineWidth(DimensionUtils.dpToPx(context, 0));
                linePagerIndicator.setRoundRadius(DimensionUtils.dpToPx(context, 0));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(Color.parseColor("#fb6920"));
                return linePagerIndicator;
            }
        };
        commonNavigator.setAdapter(mAdapter);
        bindingView.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(bindingView.indicator,bindingView.viewPager);
        // Arriving from MessageActivity opens the all-houses page, which is always the last index:
        // 0 with one tab, 1 with two. The navigator is told directly as well as the pager, so the
        // strip highlights the right title straight away.
        if ("MessageActivity".equals(activityType)){
            if (mAdapter.getCount()==1){
                bindingView.indicator.getNavigator().onPageSelected(0);
                bindingView.viewPager.setCurrentItem(0);
            }else if (mAdapter.getCount()==2){
                bindingView.indicator.getNavigator().onPageSelected(1);
                bindingView.viewPager.setCurrentItem(1);
            }
        }
    }

    public void initListener() {
        bindingView.toolBar.setRightTextViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null room skips straight to navigation. Otherwise comId is parsed as a double
                // and truncated; if it equals -1, a tip string is shown instead. A comId that is
                // not numeric makes Double.valueOf throw.
                if (null!=LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() && Double.valueOf(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId()).intValue()==-1){
                    ToastUtils.show(getResources().getString(com.syvivia.proprietor.R.string.experience_community_add_house_tips));
                }else {
                    // Opens community selection with "myHouse" passed as activityType.
                    ARouter.getInstance().build("/sign/SelectCommunityActivity").withString("activityType","myHouse").navigation();
                }
            }
        });

        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The three posts use the ctrl values "MyHouseActivity", "refreshMainActivity" and
        // "refreshServiceFragment". None of them passes this class's own filter, so posting before
        // unregistering does not rebuild this screen.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("MyHouseActivity", "refreshMyFragment"));
        EventBus.getDefault().post(new NetUtils.CtrlMessage("refreshMainActivity", "refresh"));
        EventBus.getDefault().post(new NetUtils.CtrlMessage("refreshServiceFragment", ""));
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage ctrlMessage) {
        // Rebuilds only for the message "refreshMyHouseActivity" from one of the three sender
        // tags. MAIN thread mode is needed because initData touches views.
        if (("SelectCommunityActivity".equals(ctrlMessage.ctrl)||"ValidateResultActivity".equals(ctrlMessage.ctrl)||"IdVerificationActivity".equals(ctrlMessage.ctrl)) && "refreshMyHouseActivity".equals(ctrlMessage.message)) {
            initData();
        }
    }
}
