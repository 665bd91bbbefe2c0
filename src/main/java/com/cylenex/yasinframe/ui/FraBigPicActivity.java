/*
 * The screen is built in code with no layout file. onCreate reads the extras into pictures and
 * clamps the start position. It then sets up a ViewPager whose adapter makes one ImageView per
 * page, filled by Glide. A page-change listener keeps the index label in step with the page shown.
 */
package com.cylenex.yasinframe.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture viewer. The extra "list" holds the pictures (URLs or file paths) and
 * "position" the one to open on; the pictures page sideways on a black background with "n/total"
 * under them, and a tap closes the viewer.
 */
public class FraBigPicActivity extends Activity {

    public ViewPager viewPager;
    public TextView indexText;
    public List<String> pictures = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each entry becomes a String through String.valueOf, so non-String entries give their
        // toString. A missing or non-List extra leaves pictures empty.
        Serializable list = getIntent().getSerializableExtra("list");
        if (list instanceof List) {
            for (Object o : (List<?>) list) {
                pictures.add(String.valueOf(o));
            }
        }
        int position = getIntent().getIntExtra("position", 0);
        // Any position outside the list, including any position for an empty list, falls back to
        // the first page.
        if (position < 0 || position >= pictures.size()) {
            position = 0;
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        root.addView(viewPager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        indexText = new TextView(this);
        indexText.setTextColor(Color.WHITE);
        indexText.setTextSize(16);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Converts 24 dp to pixels, for example 72 px at a density of 3.
        indexParams.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indexText, indexParams);
        setContentView(root);

        viewPager.setAdapter(new PicturePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // The jump has no animation, and showIndex is called directly so the label is set for the
        // opening page even if no page change is reported for it.
        viewPager.setCurrentItem(position, false);
        showIndex(position);
    }

    public void showIndex(int position) {
        // The position counts from 0 and the label from 1, so page 2 of 5 shows "3/5". The label
        // is hidden when there are fewer than two pictures.
        indexText.setText(pictures.isEmpty() ? "" : (position + 1) + "/" + pictures.size());
        indexText.setVisibility(pictures.size() > 1 ? View.VISIBLE : View.GONE);
    }

    public class PicturePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(FraBigPicActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Glide is bound to this activity, so the load follows the activity's lifecycle. The
            // same call takes both URLs and file paths.
            Glide.with(FraBigPicActivity.this).load(pictures.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Called when the pager drops a page; removing the ImageView lets a later
            // instantiateItem build a fresh one.
            container.removeView((View) object);
        }
    }
}
