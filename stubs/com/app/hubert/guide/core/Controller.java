// Stand-in for NewbieGuide's Controller (com.app.hubert.guide.core): show() lays the guide's pages,
// one after another, over the activity's content (a tap on a highlighted area runs its listener,
// a tap elsewhere goes to the next page, after the last the guide goes away); remove() takes it
// away. The listeners hear onShowed, onPageChanged and onRemoved.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;

public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private GuideLayout layout;
    private int current;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        final SharedPreferences prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        final String key = builder.label == null ? "" : builder.label;
        if (layout != null || builder.pages.isEmpty() || (!builder.alwaysShow && prefs.getBoolean(key, false))) {
            return;
        }
        final ViewGroup content = (ViewGroup) builder.activity.findViewById(android.R.id.content);
        layout = new GuideLayout(builder.activity);
        // Shown after the next layout pass, so the highlighted views have their places.
        content.post(new Runnable() {
            @Override
            public void run() {
                if (layout == null || builder.activity.isFinishing()) {
                    return;
                }
                content.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                prefs.edit().putBoolean(key, true).apply();
                if (builder.onGuideChangedListener != null) {
                    builder.onGuideChangedListener.onShowed(Controller.this);
                }
                showPage(0);
            }
        });
    }

    public void remove() {
        if (layout == null) {
            return;
        }
        GuideLayout shown = layout;
        layout = null;
        ViewGroup parent = (ViewGroup) shown.getParent();
        if (parent != null) {
            parent.removeView(shown);
            if (builder.onGuideChangedListener != null) {
                builder.onGuideChangedListener.onRemoved(this);
            }
        }
    }

    private void showPage(int index) {
        current = index;
        layout.setPage(builder.pages.get(index));
        if (builder.onPageChangedListener != null) {
            builder.onPageChangedListener.onPageChanged(index);
        }
    }

    private void next() {
        if (current + 1 < builder.pages.size()) {
            showPage(current + 1);
        } else {
            remove();
        }
    }

    /** The overlay: the page's tint with clear holes over the highlighted views, its layout on top. */
    private class GuideLayout extends FrameLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private GuidePage page;
        private final RectF[] none = new RectF[0];
        private RectF[] holes = none;

        GuideLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        void setPage(GuidePage page) {
            this.page = page;
            removeAllViews();
            if (page.layoutResId != 0) {
                LayoutInflater.from(getContext()).inflate(page.layoutResId, this, true);
            }
            int[] origin = new int[2];
            getLocationInWindow(origin);
            holes = new RectF[page.highlightViews.size()];
            for (int i = 0; i < holes.length; i++) {
                View view = page.highlightViews.get(i);
                int[] at = new int[2];
                view.getLocationInWindow(at);
                float left = at[0] - origin[0];
                float top = at[1] - origin[1];
                holes[i] = new RectF(left, top, left + view.getWidth(), top + view.getHeight());
            }
            invalidate();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            if (page != null) {
                int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
                canvas.drawColor(page.backgroundColor);
                for (RectF hole : holes) {
                    canvas.drawRect(hole, clear);
                }
                canvas.restoreToCount(saved);
            }
            super.dispatchDraw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && page != null) {
                for (int i = 0; i < holes.length; i++) {
                    HighlightOptions options = page.highlightOptions.get(i);
                    if (holes[i].contains(event.getX(), event.getY()) && options != null
                            && options.onClickListener != null) {
                        options.onClickListener.onClick(page.highlightViews.get(i));
                        return true;
                    }
                }
                next();
            }
            return true;
        }
    }
}
