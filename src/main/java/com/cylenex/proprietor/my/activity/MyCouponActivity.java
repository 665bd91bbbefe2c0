/*
 * Shows coupons in three swipeable pages under a tab strip. Each page is a MyCouponFragment
 * created with the status code "0", "1" or "2". initData fills the fragment list and gives it to a
 * FragmentPagerAdapter. It then builds a CommonNavigator whose adapter reads the same list size,
 * so the tab count and the page count stay equal. ViewPagerHelper.bind connects the strip to the
 * pager. On destroy the activity posts a CtrlMessage tagged with its own name and
 * "refreshMyFragment".
 */
package com.cylenex.proprietor.my.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.MyCouponBinding;
import app.ui.anim.AppContextHolder;
import com.cylenex.yasinframe.widget.magicindicator.buildins.DimensionUtils;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.my.fragment.MyCouponFragment;
import com.cylenex.yasinframe.R;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;
import com.cylenex.yasinframe.widget.magicindicator.ViewPagerHelper;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.cylenex.yasinframe.widget.magicindicator.ext.titles.ColorFlipPagerTitleView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/my/MyCouponActivity")
public class MyCouponActivity extends BaseActivity<MyCouponBinding> {
    /**
     * Both adapters read this list: the pager uses it for pages and the navigator for its tab
     * count. Its order therefore decides which title in getTitleView belongs to which page.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public FragmentPagerAdapter fAdapter;

    @Override
    public int getLayouyId() {
        // The layout comes from the app module's R class, while the colours below come from the
        // framework R imported at the top.
        return com.syvivia.proprietor.R.layout.activity_my_coupon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();

    }

    @Override
    public void initData() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clearing first keeps exactly three entries if initData runs again; without it a second
        // call would append three more fragments and both adapters would report six.
        fragments.clear();
        // Each argument is a status code for the fragment. Positions 0, 1 and 2 line up with the
        // unused, used and expired titles chosen in getTitleView.
        fragments.add(MyCouponFragment.newInstance("0"));
        fragments.add(MyCouponFragment.newInstance("1"));
        fragments.add(MyCouponFragment.newInstance("2"));
        fAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                // super.instantiateItem adds the fragment or reattaches it. The explicit show
                // undoes the hide done in destroyItem, so a page that leaves the offscreen range
                // and comes back is visible again.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                getSupportFragmentManager().beginTransaction().show(fragment).commit();
                return fragment;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // super.destroyItem is not called, so the fragment is not detached. It is only
                // hidden and stays in the FragmentManager with its views and state.
                Fragment fragment = (Fragment) object;
                getSupportFragmentManager().beginTransaction().hide(fragment).commit();
            }
        };
        bindingView.viewPager.setAdapter(fAdapter);
        bindingView.tabIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                // The list always holds three fragments, so index is only ever 0, 1 or 2. An index
                // outside these would get a title with no text.
                if (index == 0) {
                    colorFlipPagerTitleView.setText("未使用");
                } else if (index == 1) {
                    colorFlipPagerTitleView.setText("已使用");
                }else  if (index == 2){
                    colorFlipPagerTitleView.setText("已失效");
                }
                colorFlipPagerTitleView.setTextSize(16);
                colorFlipPagerTitleView.setNormalColor(AppContextHolder.getAppContext().getColor(R.color.text_normal_one));
                // The selected colour is hard-coded here and matches the indicator line colour
                // below, so the underline and the active title share one colour.
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#FF3C00"));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is final, so each listener captures its own tab position. Tapping
                        // a title moves the pager, and the bound helper then moves the strip.
                        bindingView.viewPager.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 40dp width set below instead of the
                // title width. The 2dp height and radius are converted to pixels for the current
                // screen density.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(DimensionUtils.dpToPx(context, 2));
                linePagerIndicator.setLineWidth(DimensionUtils.dpToPx(context, 40));
                linePagerIndicator.setRoundRadius(DimensionUtils.dpToPx(context, 2));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(Color.parseColor("#FF3C00"));
                return linePagerIndicator;
            }
        });
        bindingView.tabIndicator.setNavigator(commonNavigator);
        // Binding comes last, so the navigator and its adapter already exist when pager scroll and
        // selection events start reaching the strip.
        ViewPagerHelper.bind(bindingView.tabIndicator, bindingView.viewPager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy. The first argument names this activity as the sender for
        // subscribers that filter on ctrl.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("MyCouponActivity", "refreshMyFragment"));

    }


}
