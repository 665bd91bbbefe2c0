/*
 * Shows the service order history as a tab strip over a ViewPager of ServicePaymentListFragment
 * pages, which initData builds from the titles array. The pager adapter and the tab navigator both
 * count from the fragments list, so they agree on the number of pages. The routed showPaymentType
 * picks the starting tab by matching a title. applyForRefund sends a refund request and, on
 * success, posts an EventBus message so list subscribers reload. onDestroy posts another message
 * before unregistering.
 */
package com.cylenex.proprietor.service_oldVersion;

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
import app.databinding.OldVersionActivityMyPostBinding;
import app.callback.DataCallback;
import app.ui.anim.AppContextHolder;
import com.cylenex.yasinframe.widget.magicindicator.buildins.UIUtil;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import app.charge.api.WalletRepository;

import com.hjq.toast.ToastUtils;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.R;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;
import com.cylenex.yasinframe.widget.magicindicator.ViewPagerHelper;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.cylenex.yasinframe.widget.magicindicator.ext.titles.ColorFlipPagerTitleView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

@Route(path = "/ServiceOldVersion/ServicePaymentListActivity")
public class ServicePaymentListActivity extends BaseActivity<OldVersionActivityMyPostBinding> {
    /**
     * Injected in onCreate and compared against the titles to pick the first tab; no match leaves
     * the pager on page 0.
     */
    @Autowired
    public String showPaymentType;

    public FragmentPagerAdapter fAdapter;
    public ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * Tab titles in page order: index i labels fragment i and is also the key that showPaymentType
     * is matched against.
     */
    public String[] titles = {"全部", "已支付", "已完成", "待退款", "已退款"};

    public WalletRepository walletRepository = new WalletRepository();


    /**
     * Success shows the server message and posts a refresh command for the payment list; failure
     * only shows the error text, so the list is left as it was.
     */
    public void applyForRefund(String orderId) {
        // The guard recreates the repository if the public field was set to null.
        if (walletRepository == null) walletRepository = new WalletRepository();
        walletRepository.applyRefund(this, orderId, new DataCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                ToastUtils.show(bean.getMsg());
                //申请退款成功之后刷新服务支付列表
                EventBus.getDefault().post(new NetUtils.CtrlMessage("ServicePaymentListActivity", "refreshTheServicePaymentList"));
            }

            @Override
            public void onError(String error) {
                ToastUtils.show(error);
            }
        });
    }

    @Override
    public void initData() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppContextHolder.hideKeyboard(ServicePaymentListActivity.this);
                finish();
            }
        });
        bindingView.toolBar.setTitle("历史订单");

        // Clearing first stops a repeated initData from stacking duplicate pages.
        fragments.clear();
        //分类账单
        for (int i = 0; i < 1; i++) {
            // The loop bound is 1, so only the first title's fragment is built, and the pager and
            // tab strip each have one page.
            fragments.add(ServicePaymentListFragment.newInstance(titles[i]));
        }

        fAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Pages scrolled away are hidden rather than detached, and the superclass is not
            // called, so each fragment keeps its view and state.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                Fragment fragment = (Fragment) object;
                getSupportFragmentManager()
                        .beginTransaction()
                        .hide(fragment)
                        .commit();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // The superclass attaches or reuses the fragment, which is then shown again to undo
            // the hide from destroyItem.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                getSupportFragmentManager().beginTransaction()
                        .show(fragment)
                        .commit();
                return fragment;
            }
        };

        bindingView.viewPager.setAdapter(fAdapter);
        bindingView.indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65F);
        // With adjust mode off, tabs keep their own widths and scroll instead of sharing the strip
        // evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(AppContextHolder.getResources().getColor(R.color.text_normal_one));
                simplePagerTitleView.setSelectedColor(AppContextHolder.getResources().getColor(jiguang.chat.R.color.colorPrimary));
                // Tapping a title pages the ViewPager, and the indicator follows through the
                // binding set up below.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bindingView.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Line height, width and radius are all 0 dip, so no underline is drawn; the
                // interpolators and color only take effect if these sizes change.
                indicator.setLineHeight(UIUtil.dip2px(context, 0));
                indicator.setLineWidth(UIUtil.dip2px(context, 0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(AppContextHolder.getResources().getColor(jiguang.chat.R.color.colorPrimary));
                return indicator;
            }
        });

        bindingView.indicator.setNavigator(commonNavigator);
        // The binding forwards pager scroll and selection events to the indicator so the tab
        // highlight tracks swipes.
        ViewPagerHelper.bind(bindingView.indicator, bindingView.viewPager);

        // The navigator and the pager are both set to the index of the matching title; a value
        // that matches no title, null included, keeps the default page 0.
        if ("全部".equals(showPaymentType)) {
            bindingView.indicator.getNavigator().onPageSelected(0);
            bindingView.viewPager.setCurrentItem(0);
        } else if ("已支付".equals(showPaymentType)){
            bindingView.indicator.getNavigator().onPageSelected(1);
            bindingView.viewPager.setCurrentItem(1);
        } else if ("已完成".equals(showPaymentType)){
            bindingView.indicator.getNavigator().onPageSelected(2);
            bindingView.viewPager.setCurrentItem(2);
        } else if ("待退款".equals(showPaymentType)){
            bindingView.indicator.getNavigator().onPageSelected(3);
            bindingView.viewPager.setCurrentItem(3);
        } else if ("已退款".equals(showPaymentType)){
            bindingView.indicator.getNavigator().onPageSelected(4);
            bindingView.viewPager.setCurrentItem(4);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
    }

    @Override
    public void onDestroy() {
        // The refresh command for another screen is posted before this one unregisters from
        // EventBus.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("ServicePaymentListActivity", "refreshMyFragment"));

        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayouyId() {
        // The layout uses the app's R by its full name because the imported R belongs to the
        // framework module and is used above for colors.
        return com.syvivia.proprietor.R.layout.service_old_version_activity_my_post;
    }

}
