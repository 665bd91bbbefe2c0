/*
 * Shows the life-payment home screen as swipeable tabs: a room page and a car page always, plus a
 * prepayment page when the server's prepayment config says to display it. initData fetches that
 * config, and both of its callbacks end in initdataView. initdataView rebuilds the title and
 * fragment lists, sets a pager adapter that hides fragments instead of destroying them, and binds
 * a tab indicator to the pager. An EventBus control message can make the screen relaunch itself.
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
import app.databinding.LifePaymentMainBinding;
import com.cylenex.proprietor.LifePayment.fragment.CarPaymentFragment;
import com.cylenex.proprietor.LifePayment.fragment.PrepayPaymentFragment;
import com.cylenex.proprietor.LifePayment.fragment.RoomPaymentFragment;
import app.api.PrepaymentApi;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.PrepaymentBeforeCostBean;
import com.cylenex.yasinframe.R;
import app.ui.anim.AppContextHolder;
import app.callback.DataCallback;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;
import com.cylenex.yasinframe.widget.magicindicator.ViewPagerHelper;
import com.cylenex.yasinframe.widget.magicindicator.buildins.UIUtil;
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

@Route(path = "/lifepayment/LifePaymentMainActivity")
public class LifePaymentMainActivity extends BaseActivity<LifePaymentMainBinding> {
    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_life_payment_main;
    }

    /**
     * Both fields are set by the router's injection in onCreate. They are null when the caller
     * passed no such extra, for example when onMessageEvent relaunches this screen.
     */
    @Autowired
    public String showPaymentType;
    @Autowired
    public String from;

    public PrepaymentApi prepaymentModel;
    /**
     * These lists run in parallel: titles index i labels the tab whose page is fragments index i,
     * so every add must go to both. The pager counts fragments and the navigator counts titles.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    public void initData() {
        if (prepaymentModel == null) {
            prepaymentModel = new PrepaymentApi();
        }
        //获取线上预缴配置
        prepaymentModel.getPrepaymentBeforeCost(this
                , new DataCallback<PrepaymentBeforeCostBean>() {
                    // Only the exact string "1" turns the prepayment tab on; any other value, null
                    // included, gives two tabs.
                    @Override
                    public void onSuccess(PrepaymentBeforeCostBean result) {
                        //是否显示线上预缴
                        initdataView("1".equals(result.getResult().getIsDisplay()));
                    }

                    // A failed config request still builds the screen, just without the prepayment
                    // tab.
                    @Override
                    public void onError(String msg) {
                        initdataView(false);
                    }
                });
    }


    /**
     * Both lists are cleared first, so a second call replaces the tabs rather than appending to
     * them. With isShowPrepay true there are three tabs (room, car, prepay); with false there are
     * two.
     */
    public void initdataView(boolean isShowPrepay) {
        titles.clear();
        titles.add("");
        titles.add("");

        fragments.clear();
        fragments.add(RoomPaymentFragment.newInstance());
        fragments.add(CarPaymentFragment.newInstance());

        if (isShowPrepay) {
            titles.add("");
            fragments.add(PrepayPaymentFragment.newInstance());
        }

        FragmentPagerAdapter myAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            // This replaces the default detach with a hide. A page that leaves the pager's range
            // stays attached and keeps its view instead of being torn down.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                //不销毁fragment实例
                Fragment f = (Fragment) object;
                // commitAllowingStateLoss lets the hide go through even after the activity has
                // saved its state, where a plain commit would throw.
                getSupportFragmentManager().beginTransaction().hide(f).commitAllowingStateLoss();
            }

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
                // The base class looks up the existing fragment by its tag, or adds it if there is
                // none. The fragment is then shown explicitly, because destroyItem may have left
                // it hidden.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
                return fragment;
            }
        };
        bindingView.viewPager.setAdapter(myAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode fits all titles into the bar's width instead of scrolling, which suits two
        // or three tabs.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            // Called once per title index. position is final so the click listener can move the
            // pager to the matching page.
            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(titles.get(position));
                colorFlipPagerTitleView.setTextSize(16);
                colorFlipPagerTitleView.setNormalColor(AppContextHolder.getContext().getColor(R.color.text_normal_one));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor(""));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bindingView.viewPager.setCurrentItem(position);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 40dp underline, 2dp thick with 2dp rounded ends,
                // rather than matching the title's width. The two interpolators make the line's
                // leading and trailing edges move at different speeds while it slides.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor(""));
                return indicator;
            }
        });
        bindingView.indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator so the underline
        // follows swipes.
        ViewPagerHelper.bind(bindingView.indicator, bindingView.viewPager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so showPaymentType and from are already set when
        // the base class's onCreate runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        bindingView.toolBar.getRightTextView().setText("");
        bindingView.toolBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/lifepayment/LifePaymentPayHistoryActivity").navigation();
            }
        });
        bindingView.indicator.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onDestroy() {
        // The call to unregister is skipped when this activity is not a subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread. The message "ChangeAddressLifePaymentActivity" starts a new
     * instance of this same screen and finishes the current one. The new instance is launched
     * without extras.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage event) {
        if ("ChangeAddressLifePaymentActivity".equals(event.ctrl)) {
            ARouter.getInstance()
                    .build("/lifepayment/LifePaymentMainActivity")
                    .navigation();
            finish();
        }
    }
}
