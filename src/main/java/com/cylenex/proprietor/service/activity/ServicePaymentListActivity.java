/*
 * Hosts a six-tab pager of service order lists, where each tab is a fragment paired by index with
 * a label in titles. Router injection fills showPaymentType and from before super.onCreate.
 * initData then builds the fragments, a FragmentPagerAdapter that hides and shows pages instead of
 * detaching them, and a tab strip bound to the pager, and finally jumps to the tab whose label
 * equals showPaymentType. Back navigation opens the main route when from is "PayStatusActivity".
 * applyForRefund and onDestroy post EventBus control messages tagged with this class name.
 */
package com.cylenex.proprietor.service.activity;

import android.content.Context;
import android.graphics.Color;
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
import app.databinding.MyShoppingOrderBinding;
import app.charge.api.WalletRepository;
import app.ui.anim.AppContextHolder;
import app.callback.DataCallback;
import com.cylenex.yasinframe.widget.magicindicator.buildins.UIUtil;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.hjq.toast.ToastUtils;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.service.fragment.ServicePaymentListFragment;
import com.cylenex.proprietor.service.fragment.ServicePaymentRefundListFragment;
import com.cylenex.yasinframe.R;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;
import com.cylenex.yasinframe.widget.magicindicator.ViewPagerHelper;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.cylenex.yasinframe.widget.magicindicator.ext.titles.ColorFlipPagerTitleView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Function: 商家服务-我的订单列表
 */
@Route(path = "/home/ServicePaymentListActivity")
public class ServicePaymentListActivity extends BaseActivity<MyShoppingOrderBinding> {

    /**
     * Tab label to open first. It is matched against titles, not against the fragment arguments; a
     * null or unmatched value leaves the pager on its first page.
     */
    @Autowired
    public String showPaymentType;
    /**
     * Caller marker; only the value "PayStatusActivity" changes back navigation.
     */
    @Autowired
    public String from;

    public FragmentPagerAdapter fAdapter;

    /**
     * Index i here must line up with titles[i], because getTitleView reads titles by pager
     * position.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Must be at least as long as fragments: the navigator's getCount uses fragments.size(), so an
     * extra fragment would make titles[position] throw ArrayIndexOutOfBoundsException.
     */
    public String[] titles = {"全部", "待支付", "待发货", "待收货", "待评价", "退款/售后"};

    /**
     * Recreated in applyForRefund if it has been set to null.
     */
    public WalletRepository walletRepository = new WalletRepository();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so showPaymentType and from are already set during the base
        // class's creation steps.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
    }

    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_my_shopping_order;
    }

    @Override
    public void initData() {
        ((MyShoppingOrderBinding) bindingView).toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Clearing first keeps the list at exactly six entries if initData runs again.
        fragments.clear();
        // Each argument string is passed unchanged to its fragment; titles[0] labels this page,
        // titles[1] the next, and so on, and the last tab uses the refund-list fragment instead.
        fragments.add(ServicePaymentListFragment.newInstance("1"));
        fragments.add(ServicePaymentListFragment.newInstance("5"));
        fragments.add(ServicePaymentListFragment.newInstance("2"));
        fragments.add(ServicePaymentListFragment.newInstance("3"));
        fragments.add(ServicePaymentListFragment.newInstance("4"));
        fragments.add(ServicePaymentRefundListFragment.newInstance("6"));

        fAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            // Hides the page instead of calling super, so the fragment stays added, with its view
            // and state, while it is off screen; each call commits its own transaction.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                Fragment fragment = (Fragment) object;
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(fragment).commit();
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
                // super adds a new fragment or returns the one already added, and the show below
                // reverses any earlier hide from destroyItem.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.show(fragment).commit();
                return fragment;
            }
        };

        ((MyShoppingOrderBinding) bindingView).viewPager.setAdapter(fAdapter);

        ((MyShoppingOrderBinding) bindingView).indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorFlipPagerTitleView titleView = new ColorFlipPagerTitleView(context);
                // position runs from 0 to fragments.size() - 1, which is why titles must cover
                // every fragment.
                titleView.setText(titles[position]);
                titleView.setTextSize(16);
                titleView.setNormalColor(AppContextHolder.getContext().getColor(R.color.text_normal_one));
                titleView.setSelectedColor(Color.parseColor("#FF3C00"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MyShoppingOrderBinding) bindingView).viewPager.setCurrentItem(position);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 40));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(Color.parseColor("#FF3C00"));
                return linePagerIndicator;
            }
        });
        ((MyShoppingOrderBinding) bindingView).indicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(((MyShoppingOrderBinding) bindingView).indicator, ((MyShoppingOrderBinding) bindingView).viewPager);
        // Example: showPaymentType "待发货" matches index 2, so the navigator is told page 2 is
        // selected and the pager moves to the third fragment. A null value never equals a label,
        // so nothing moves.
        for (int i = 0; i < titles.length; i++) {
            if (titles[i].equals(showPaymentType)) {
                ((MyShoppingOrderBinding) bindingView).indicator.getNavigator().onPageSelected(i);
                ((MyShoppingOrderBinding) bindingView).viewPager.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Only when from equals "PayStatusActivity" is the main route opened; putting the literal
        // first means a null from just skips the jump.
        if ("PayStatusActivity".equals(from)) {
            ARouter.getInstance().build("/home/MainActivity").navigation();
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Posted on every destruction of this activity, before unregistering, with this class name
        // as sender and "refreshMyFragment" as the command.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("ServicePaymentListActivity", "refreshMyFragment"));
        // The isRegistered check lets this run whether or not the activity was ever registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Requests a refund for payNo through WalletRepository. The error message or the response's
     * msg is shown as a toast, and on success a "refreshTheServicePaymentList" message is posted
     * so subscribers can reload the list.
     */
    public void applyForRefund(String payNo) {
        if (walletRepository == null) {
            walletRepository = new WalletRepository();
        }
        walletRepository.applyRefund(ServicePaymentListActivity.this, payNo, new DataCallback<ResponseBean>() {
            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                ToastUtils.show(bean.getMsg());
                EventBus.getDefault().post(new NetUtils.CtrlMessage("ServicePaymentListActivity", "refreshTheServicePaymentList"));
            }
        });
    }
}
