/*
 * Shows charge orders in four swipeable tabs, each a CarRechargeRecordListFragment created with
 * its own status code. onCreate injects the routed extras before the base setup runs. initData
 * builds the fragment list, a pager adapter and a tab navigator that share the fragments list and
 * titles array by index. The adapter keeps the list and the four named fragment fields pointing at
 * the instances the FragmentManager actually uses. A main-thread event handler then refreshes
 * every tab that exists when a payment-success or list-refresh message arrives.
 */
package com.cylenex.proprietor.carRecharge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.CarRechargeRecordListBinding;
import app.ui.anim.AppContextHolder;
import com.cylenex.yasinframe.widget.magicindicator.buildins.UIUtil;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.carRecharge.fragment.CarRechargeRecordListFragment;
import com.cylenex.yasinframe.R;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;
import com.cylenex.yasinframe.widget.magicindicator.ViewPagerHelper;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.cylenex.yasinframe.widget.magicindicator.ext.titles.ColorFlipPagerTitleView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/chargingPile/CarRechargRecordListActivity")
public class CarRechargRecordListActivity extends BaseActivity<CarRechargeRecordListBinding> {

    public FragmentPagerAdapter fAdapter;
    @Autowired
    public String showPaymentType;
    @Autowired
    public String activityType;
    /**
     * Indexed by tab position. It must stay in the same order as titles, because both the pager
     * and the navigator look up entries by the same index.
     */
    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * These four fields give the event handler direct access to each tab. initData assigns them,
     * and instantiateItem replaces them with the live instances.
     */
    public CarRechargeRecordListFragment allfragment;
    public CarRechargeRecordListFragment chargingfragment;
    public CarRechargeRecordListFragment needPayfragment;
    public CarRechargeRecordListFragment doneFragment;
    /**
     * getTitleView reads titles[index] for every index below fragments.size(). A fragment added
     * without a matching title would cause an ArrayIndexOutOfBoundsException.
     */
    public String[] titles = new String[]{"全部", "充电中", "待支付", "已完成"};

    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_car_recharge_record_list;
    }

    @Override
    public void initData() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindingView.toolBar.setTitle("充电订单");
        // Clearing first means a second call to initData rebuilds the four tabs instead of
        // appending another four.
        fragments.clear();
        // The string passed to newInstance is the status code for that tab. The order of the four
        // calls matches titles: all, charging, awaiting payment, done.
        allfragment = CarRechargeRecordListFragment.newInstance("0");
        fragments.add(allfragment);
        chargingfragment = CarRechargeRecordListFragment.newInstance("1");
        fragments.add(chargingfragment);
        needPayfragment = CarRechargeRecordListFragment.newInstance("3");
        fragments.add(needPayfragment);
        doneFragment = CarRechargeRecordListFragment.newInstance("5");
        fragments.add(doneFragment);
        fAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                Fragment fragment = (Fragment) object;
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.hide(fragment).commit();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super returns the fragment the FragmentManager already holds under the pager's
                // tag, for example after the activity is recreated. That can differ from the
                // object in the list, so the list and named fields are overwritten so refreshes
                // reach the visible instance.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                if (position == 0) {
                    allfragment = (CarRechargeRecordListFragment) fragment;
                } else if (position == 1) {
                    chargingfragment = (CarRechargeRecordListFragment) fragment;
                } else if (position == 2) {
                    needPayfragment = (CarRechargeRecordListFragment) fragment;
                } else if (position == 3) {
                    doneFragment = (CarRechargeRecordListFragment) fragment;
                }
                // This undoes the hide from destroyItem. Each call commits its own transaction.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.show(fragment).commit();
                return fragment;
            }
        };
        bindingView.viewPager.setAdapter(fAdapter);
        //初始化配置
        bindingView.magicIndicator.setBackgroundColor(0xffffffff);
        //初始化CommonNavigator
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //设置偏移
        commonNavigator.setScrollPivotX(0.65f);
        // With adjust mode off, tabs keep their own widths and the strip scrolls instead of
        // stretching the titles across the full width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                // Here index ranges from 0 to 3, so tab 2 is labelled titles[2], awaiting payment,
                // and shows needPayfragment.
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(AppContextHolder.getContext().getColor(R.color.text_normal_one));
                simplePagerTitleView.setSelectedColor(AppContextHolder.getContext().getColor(jiguang.chat.R.color.colorPrimary));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that page. The bind call at the end
                        // of initData carries swipes back to the indicator.
                        bindingView.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // Height, width and corner radius are all 0 dp, so the line draws nothing visible.
                // The selected tab stands out only through the selected title color.
                indicator.setLineHeight(UIUtil.dip2px(context, 0));
                indicator.setLineWidth(UIUtil.dip2px(context, 0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(AppContextHolder.getContext().getColor(jiguang.chat.R.color.colorPrimary));
                return indicator;
            }
        });
        bindingView.magicIndicator.setNavigator(commonNavigator);
        // Pager scroll and selection events now drive the indicator, so the title colors follow
        // swipes as well as taps.
        ViewPagerHelper.bind(bindingView.magicIndicator, bindingView.viewPager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the autowired fields are set before any
        // base-class setup can read them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage ctrlMessage) {
        // Either control value is accepted, but only the message "refresh" triggers a reload.
        if ("CarRechargPaySuccess".equals(ctrlMessage.ctrl) || "CarRechargRecordListActivity".equals(ctrlMessage.ctrl)) {
            if ("refresh".equals(ctrlMessage.message)) {
                // Each field stays null until initData assigns it, so an event arriving earlier
                // skips that tab instead of throwing.
                if(allfragment!=null){
                    allfragment.onRefresh();
                }
                if(chargingfragment!=null){
                    chargingfragment.onRefresh();
                }
                if(needPayfragment!=null){
                    needPayfragment.onRefresh();
                }
                if(doneFragment!=null){
                    doneFragment.onRefresh();
                }
            }
        }
    }
}
