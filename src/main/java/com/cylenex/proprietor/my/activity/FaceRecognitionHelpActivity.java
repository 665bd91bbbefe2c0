/*
 * Shows a help screen that pages through four face-recognition guide fragments in a ViewPager.
 * initData wires the toolbar back button to finish() and rebuilds the fragment list. It then
 * installs a FragmentPagerAdapter that hides pages leaving the window and shows pages entering it,
 * instead of destroying them.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.ActivityFaceRecognitionHelpBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.my.fragment.FaceRecognitionFourFragment;
import com.cylenex.proprietor.my.fragment.FaceRecognitionOneFragment;
import com.cylenex.proprietor.my.fragment.FaceRecognitionThreeFragment;
import com.cylenex.proprietor.my.fragment.FaceRecognitionTwoFragment;

import java.util.ArrayList;

@Route(path = "/my/FaceRecognitionHelpActivity")
public class FaceRecognitionHelpActivity extends BaseActivity<ActivityFaceRecognitionHelpBinding> {
    public FragmentPagerAdapter fAdapter;
    /**
     * Fixed page order: one to four. The adapter indexes this list directly.
     */
    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ARouter injection runs before super.onCreate, so injected fields are set before the base
        // class builds the screen.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
    }

    @Override
    public int getLayouyId() {
        return R.layout.activity_face_recognition_help;
    }

    @Override
    public void initData() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list is cleared first, so calling initData again does not append a second set of
        // four pages.
        fragments.clear();
        fragments.add(FaceRecognitionOneFragment.newInstance());
        fragments.add(FaceRecognitionTwoFragment.newInstance());
        fragments.add(FaceRecognitionThreeFragment.newInstance());
        fragments.add(FaceRecognitionFourFragment.newInstance());
        fAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                Fragment fragment = fragments.get(position);

                getSupportFragmentManager().beginTransaction()
                        .hide(fragment)
                        .commit();

            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int pos) {
                return fragments.get(pos);
            }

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
        // Opens on the first guide page.
        bindingView.viewPager.setCurrentItem(0);
    }
}
