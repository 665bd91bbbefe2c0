/*
 * Shows a swipeable guide of three full images and then leads to login. onCreate builds the image
 * views and hands them to VpAdapter on the bound ViewPager. It also stores the current app version
 * name as the guide version, and SplashActivity checks whether that value is empty to decide
 * whether to route here. Tapping the last image or pressing back starts LoginActivity and closes
 * this screen.
 */
package com.cylenex.proprietor.welcome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.IndexBinding;
import app.ui.anim.AppContextHolder;

import com.cylenex.proprietor.Jchat.utils.SharePreferenceManager;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.sign.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.R;

/**
 * 描       述 : 引导页Activity<br>
 */
@Route(path = "/welcome/IndexActivity")
public class IndexActivity extends BaseActivity<IndexBinding> {

    /**
     * initImgs replaces this with a fresh list. The adapter keeps whichever list it is given, so
     * it must be built after initImgs runs; otherwise it would hold the empty initial list and
     * show no pages.
     */
    public ArrayList<ImageView> imageViews=new ArrayList<>();

    /**
     * 初始化图片
     */
    private void initImgs() {
        // One layout params object is shared by all three image views.
        ViewPager.LayoutParams lp = new ViewPager.LayoutParams();
        imageViews = new ArrayList<>();
        int[] imgId = new int[]{ R.drawable.image_guide_1,R.drawable.image_guide_2,R.drawable.image_guide_3};
        for (int i = 0; i < imgId.length; i++) {
            ImageView img = new ImageView(this);
            img.setLayoutParams(lp);
            img.setImageResource(imgId[i]);
            img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            //加载最后一张图片时需要添加跳转事件
            if (i==imgId.length-1){
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(IndexActivity.this, LoginActivity.class));
                        // Finishing removes the guide from the back stack, so pressing back from
                        // login does not return here.
                        finish();
                    }
                });
            }
            imageViews.add(img);
        }
    }


    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_index;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(IndexActivity.this, LoginActivity.class));
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showContentView();
        initImgs();

        VpAdapter vpAdapter = new VpAdapter(imageViews);
        bindingView.viewPager.setAdapter(vpAdapter);

        // This is stored as soon as the guide opens, not when it is completed. Any later launch
        // finds a non-empty value and goes to the login check instead of coming back here.
        SharePreferenceManager.setGuideVersion(AppContextHolder.getVersionName(AppContextHolder.getContext()));
    }

    /**
     * The pages are the ImageView objects themselves. instantiateItem adds the view at a position
     * to the container and returns that same view as the page key. isViewFromObject matches by
     * identity, and destroyItem removes the view at the position from the container.
     */
    public class VpAdapter extends PagerAdapter {
        public final List<ImageView> imageViews;

        public VpAdapter(List<ImageView> imageViews) {
            super();
            this.imageViews = imageViews;
        }

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(imageViews.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(imageViews.get(position));
            return imageViews.get(position);
        }
    }
}
