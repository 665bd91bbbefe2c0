/*
 * Shows a bill list split into seven tabs, one LifePaymentListFragment per entry of titles, with
 * the toolbar title picked from activityType and the starting tab picked from showPaymentType.
 * Both route fields are filled by ARouter injection in onCreate. initData builds the fragments
 * list, and both the ViewPager adapter and the tab navigator adapter size themselves from it, so
 * tabs and pages stay in step with titles. Tabs and pager are bound to each other, and destroying
 * the screen posts an EventBus message asking another screen to refresh.
 */
package com.cylenex.proprietor.home.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.ActivityLifePaymentListBinding;
import app.ui.anim.AppContextHolder;

import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.home.fragment.LifePaymentListFragment;
import com.cylenex.yasinframe.R;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;
import com.cylenex.yasinframe.widget.magicindicator.ViewPagerHelper;
import com.cylenex.yasinframe.widget.magicindicator.buildins.DimensionUtils;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.cylenex.yasinframe.widget.magicindicator.ext.titles.ColorFlipPagerTitleView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

@Route(path = "/home/LifePaymentListActivity")
public class LifePaymentListActivity extends BaseActivity<ActivityLifePaymentListBinding> {


    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_life_payment_list;
    }

    /**
     * One page per entry of titles, in the same order; both adapters read its size, so it must be
     * filled before they are set.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Matched against full labels such as "物业缴费", not against the short titles; null or an unknown
     * label leaves the pager on its default first page.
     */
    @Autowired
    public String showPaymentType;//显示缴费类型
    /**
     * Only the exact value "MyFragment" selects the house-bill title; null or anything else gets
     * the paid-bills title.
     */
    @Autowired
    public String activityType;//页面显示

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so both route fields are already set when the base
        // class does its creation work.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
    }

    @Override
    public void initData() {
        ((ActivityLifePaymentListBinding) bindingView).toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // equals is called on the literal, so a null activityType safely falls through to the else
        // branch.
        if ("MyFragment".equals(activityType)) {
            ((ActivityLifePaymentListBinding) bindingView).toolBar.setTitle("房屋账单");
        } else {
            ((ActivityLifePaymentListBinding) bindingView).toolBar.setTitle("已缴账单");
        }

        // Clearing first keeps a repeated initData call from doubling the pages.
        fragments.clear();
        // Each fragment receives its short tab title, for example index 2 gets "用电"; seven titles
        // give seven pages.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(LifePaymentListFragment.newInstance(titles[i]));
        }

        fAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            // Hides the fragment instead of calling super, so a page that scrolls out of range
            // stays attached with its view and state rather than being detached.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                Fragment fragment = (Fragment) object;
                getSupportFragmentManager().beginTransaction().hide(fragment)
                        .commit();
            }

            // super reuses the already added fragment or adds it; the show transaction undoes any
            // earlier hide from destroyItem.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                getSupportFragmentManager().beginTransaction().show(fragment).commit();
                return fragment;
            }
        };
        ((ActivityLifePaymentListBinding) bindingView).viewPager.setAdapter(fAdapter);

        ((ActivityLifePaymentListBinding) bindingView).indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(titles[index]);
                colorFlipPagerTitleView.setTextSize(16);
                colorFlipPagerTitleView.setNormalColor(AppContextHolder.getContext().getColor(R.color.text_normal_one));
                colorFlipPagerTitleView.setSelectedColor(AppContextHolder.getContext().getColor(jiguang.chat.R.color.colorPrimary));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ActivityLifePaymentListBinding) bindingView).viewPager.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setLineHeight(DimensionUtils.dpToPx(context, 0));
                linePagerIndicator.setLineWidth(DimensionUtils.dpToPx(context, 0));
                linePagerIndicator.setRoundRadius(DimensionUtils.dpToPx(context, 0));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(AppContextHolder.getContext().getColor(jiguang.chat.R.color.colorPrimary));
                return linePagerIndicator;
            }
        });
        ((ActivityLifePaymentListBinding) bindingView).indicator.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection events to the indicator so the highlighted
        // tab follows swipes.
        ViewPagerHelper.bind(((ActivityLifePaymentListBinding) bindingView).indicator, ((ActivityLifePaymentListBinding) bindingView).viewPager);

        // Each label maps to a fixed page index, e.g. "用电缴费" selects index 2, the "用电" tab; both
        // the navigator and the pager are moved so the highlight is correct at once. Labels are
        // compared in full, so a short title such as "物业" matches nothing.
        if ("全部".equals(showPaymentType)) {
            ((ActivityLifePaymentListBinding) bindingView).indicator.getNavigator().onPageSelected(0);
            ((ActivityLifePaymentListBinding) bindingView).viewPager.setCurrentItem(0);
        } else if ("物业缴费".equals(showPaymentType)) {
            ((ActivityLifePaymentListBinding) bindingView).indicator.getNavigator().onPageSelected(1);
            ((ActivityLifePaymentListBinding) bindingView).viewPager.setCurrentItem(1);
        } else if ("用电缴费".equals(showPaymentType)) {
            ((ActivityLifePaymentListBinding) bindingView).indicator.getNavigator().onPageSelected(2);
            ((ActivityLifePaymentListBinding) bindingView).viewPager.setCurrentItem(2);
        } else if ("用水缴费".equals(showPaymentType)) {
            ((ActivityLifePaymentListBinding) bindingView).indicator.getNavigator().onPageSelected(3);
            ((ActivityLifePaymentListBinding) bindingView).viewPager.setCurrentItem(3);
        } else if ("租赁".equals(showPaymentType)) {
            ((ActivityLifePaymentListBinding) bindingView).indicator.getNavigator().onPageSelected(4);
            ((ActivityLifePaymentListBinding) bindingView).viewPager.setCurrentItem(4);
        } else if ("车位管理".equals(showPaymentType)) {
            ((ActivityLifePaymentListBinding) bindingView).indicator.getNavigator().onPageSelected(5);
            ((ActivityLifePaymentListBinding) bindingView).viewPager.setCurrentItem(5);
        } else if ("报修".equals(showPaymentType)) {
            ((ActivityLifePaymentListBinding) bindingView).indicator.getNavigator().onPageSelected(6);
            ((ActivityLifePaymentListBinding) bindingView).viewPager.setCurrentItem(6);
        }
    }

    /**
     * Assigned in initData; holds the adapter that serves the fragments list to the pager.
     */
    public FragmentPagerAdapter fAdapter;
    /**
     * Initialised when the object is built, so it is ready before initData even though declared
     * below it; its order fixes the index mapping used in initData.
     */
    public String[] titles = {"全部", "物业", "用电", "用水", "租赁", "管理", "报修"};

    @Override
    public void onDestroy() {
        // Posts a CtrlMessage tagged with this screen's name and "refreshMyFragment" so a
        // subscriber can reload its orders once this list closes.
        super.onDestroy();
        //我的页面刷新订单
        EventBus.getDefault().post(new NetUtils.CtrlMessage("LifePaymentListActivity", "refreshMyFragment"));
    }


}
