/*
 * Hosts a three-tab pager of prepay history lists. initData fills parallel title and fragment
 * lists, a FragmentPagerAdapter serves the fragments to the view pager, and a CommonNavigator
 * draws one title per fragment with an orange line under the selected tab. Both adapters read the
 * two lists by index, so index i of titles must label fragment i. onCreate injects the route
 * extras before the base class setup, wires the toolbar back button and paints the indicator bar
 * white, and onDestroy drops any EventBus registration.
 */
package com.cylenex.proprietor.LifePayment.activity;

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
import app.databinding.LifePaymentPrepayHistoryActivityBinding;
import com.cylenex.proprietor.LifePayment.fragment.LifepaymentPerpayHistoryListFragment;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.yasinframe.R;
import app.ui.anim.AppContextHolder;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;
import com.cylenex.yasinframe.widget.magicindicator.ViewPagerHelper;
import com.cylenex.yasinframe.widget.magicindicator.buildins.DimensionUtils;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.cylenex.yasinframe.widget.magicindicator.ext.titles.ColorFlipPagerTitleView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/lifepayment/LifePaymentPerpayHistoryListActivity")
public class LifePaymentPerpayHistoryListActivity extends BaseActivity<LifePaymentPrepayHistoryActivityBinding> {

    @Autowired
    public String showPaymentType;


    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();
    @Autowired
    public String from;

    /**
     * Receives NetUtils.CtrlMessage events on the main thread while this activity is registered
     * with EventBus; the body takes no action.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage event) {


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before anything reads showPaymentType or from, because it fills them from the
        // intent extras.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        bindingView.magicIndicator.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onDestroy() {
        // The isRegistered check means an activity that never registered goes straight to
        // super.onDestroy without an unregister call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_life_payment_prepay_history;
    }

    @Override
    public void initData() {
        // Clearing first keeps each list at exactly three entries if initData runs more than once
        // on the same activity.
        titles.clear();
        titles.add("全部");
        titles.add("充值");
        titles.add("抵扣");

        fragments.clear();
        // Each tab's fragment gets its index as a string, "0" to "2", in the same order as the
        // titles 全部 (all), 充值 (top-up) and 抵扣 (deduction).
        fragments.add(LifepaymentPerpayHistoryListFragment.newInstance("0"));
        fragments.add(LifepaymentPerpayHistoryListFragment.newInstance("1"));
        fragments.add(LifepaymentPerpayHistoryListFragment.newInstance("2"));


        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Every page the pager instantiates is explicitly shown again, undoing the hide
                // that destroyItem applied when the page left the pager's range.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                getSupportFragmentManager().beginTransaction().show(fragment).commit();

                return fragment;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                Fragment fragment = (Fragment) object;
                // super.destroyItem is not called, so the fragment stays attached with its view;
                // it is only hidden until instantiateItem shows it again.
                getSupportFragmentManager().beginTransaction().hide(fragment).commit();
            }
        };
        bindingView.viewPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        //设置支持自适应模式
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                // The navigator's count comes from fragments, but the title is read from titles at
                // the same index, so a shorter titles list would throw IndexOutOfBoundsException
                // here.
                colorFlipPagerTitleView.setText(titles.get(index));
                colorFlipPagerTitleView.setTextSize(16);
                colorFlipPagerTitleView.setNormalColor(AppContextHolder.getContext().getColor(R.color.text_normal_one));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#FF3C00"));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects the matching page, and the indicator then
                        // follows through the binding made at the end of initData.
                        bindingView.viewPager.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 40dp width set below rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(DimensionUtils.dpToPx(context, 2));
                indicator.setLineWidth(DimensionUtils.dpToPx(context, 40));
                indicator.setRoundRadius(DimensionUtils.dpToPx(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#FF3C00"));
                return indicator;
            }
        });
        bindingView.magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-selected callbacks to the indicator, so the line
        // and title colors track swipes.
        ViewPagerHelper.bind(bindingView.magicIndicator, bindingView.viewPager);


    }
}
