/*
 * Hosts six list pages about the user's own posts, articles and news items in a ViewPager, with a
 * scrollable tab strip above it. initData fills the fragments list, then builds a pager adapter
 * and a tab navigator that both take their counts from that list. Tab titles come from titles by
 * the same index, and ViewPagerHelper keeps the strip and the pager in step. When the activity is
 * destroyed it posts an EventBus message asking for user info to be queried again.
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
import app.databinding.MyPostBinding;
import app.ui.anim.AppContextHolder;
import com.cylenex.yasinframe.widget.magicindicator.buildins.UIUtil;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.my.fragment.MyJoinArticleFragment;
import com.cylenex.proprietor.my.fragment.MyJoinNewsFragment;
import com.cylenex.proprietor.my.fragment.MyJoinPostFragment;
import com.cylenex.proprietor.my.fragment.MyPostFragment;
import com.cylenex.yasinframe.R;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;
import com.cylenex.yasinframe.widget.magicindicator.ViewPagerHelper;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.cylenex.yasinframe.widget.magicindicator.ext.titles.ColorFlipPagerTitleView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

@Route(path = "/my/MyPostActivity")
public class MyPostActivity extends BaseActivity<MyPostBinding> {

    public FragmentPagerAdapter fAdapter;
    /**
     * Order in this list is the page order; getItem and the tab navigator both read it by
     * position.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Matched to fragments by index, so titles[i] labels fragments.get(i); both must keep the same
     * length and order, or getTitleView shows the wrong label or runs past the array.
     */
    public String[] titles = new String[]{"我发布的帖子", "我参与的帖子", "我评论的文章", "我点赞的文章", "我评论的资讯", "我收藏的资讯"};

    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_my_post;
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
            public void onClick(View view) {
                finish();
            }
        });

        // Clearing first means a repeated call rebuilds exactly six pages instead of appending
        // more.
        fragments.clear();
        fragments.add(MyPostFragment.newInstance("myPost"));
        fragments.add(MyJoinPostFragment.newInstance("myJoinPost"));
        // MyJoinArticleFragment and MyJoinNewsFragment each back two pages, told apart only by the
        // string passed to newInstance.
        fragments.add(MyJoinArticleFragment.newInstance("1"));
        fragments.add(MyJoinArticleFragment.newInstance("0"));
        fragments.add(MyJoinNewsFragment.newInstance("2"));
        fragments.add(MyJoinNewsFragment.newInstance("1"));

        fAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            // Instead of letting the adapter detach the page, this only hides the fragment, so its
            // view and state stay in the fragment manager while it is off screen.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                Fragment f = (Fragment) object;
                getSupportFragmentManager().beginTransaction().hide(f).commit();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super.instantiateItem returns the fragment the manager already holds for this
                // position, or adds it if absent; showing it undoes the hide done in destroyItem.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                getSupportFragmentManager().beginTransaction().show(fragment).commit();
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };

        bindingView.contentPager.setAdapter(fAdapter);

        //设置tab栏的背景色为白色
        bindingView.tabIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, each title keeps its own width, so the six titles scroll sideways;
        // the pivot sets where in the strip the selected title is scrolled to.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title view switches between the normal and the selected colour as its page
                // becomes current or stops being current.
                ColorFlipPagerTitleView clipPagerTitleView = new ColorFlipPagerTitleView(context);
                clipPagerTitleView.setText(titles[index]);
                clipPagerTitleView.setTextSize(16);
                clipPagerTitleView.setNormalColor(AppContextHolder.getContext().getColor(R.color.text_normal_one));
                clipPagerTitleView.setSelectedColor(AppContextHolder.getContext().getColor(jiguang.chat.R.color.colorPrimary));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is final so the listener can capture it; tapping a title moves the
                        // pager to that page.
                        bindingView.contentPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 0));
                indicator.setLineWidth(UIUtil.dip2px(context, 0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(AppContextHolder.getContext().getColor(jiguang.chat.R.color.colorPrimary));
                return indicator;
            }
        });

        bindingView.tabIndicator.setNavigator(commonNavigator);
        // Links pager scroll and selection events to the navigator, so swiping the pages also
        // moves the tab highlight.
        ViewPagerHelper.bind(bindingView.tabIndicator, bindingView.contentPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Posted after super.onDestroy, so subscribers that match this sender and "queryUserInfo"
        // react once this screen has closed.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("MyPostActivity", "queryUserInfo"));
    }
}
