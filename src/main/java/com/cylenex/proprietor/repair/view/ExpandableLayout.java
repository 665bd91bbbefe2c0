/*
 * Two-part view in which tapping the header expands or collapses the content area below it using a
 * height animation. init inflates a wrapper layout that holds header and content frames, fills
 * them with the layouts named by styled attributes, and starts with the content hidden. The tap
 * handler and the public expand() and collapse() methods all check the animating flag. That flag
 * stays true for animationDuration through a posted Handler callback, so a toggle made while an
 * animation runs is ignored. The listener receives the new state once the animation reaches its
 * final frame.
 */
package com.cylenex.proprietor.repair.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.syvivia.proprietor.R;

public class ExpandableLayout extends RelativeLayout {

    public FrameLayout headerLayout;
    public FrameLayout contentLayout;

    /**
     * Updated only on the last animation frame, so it lags the visible state while an animation is
     * running.
     */
    public Boolean expanded = false;
    public Boolean animating = false;

    public Animation animation;
    public Integer animationDuration;

    /**
     * Gates header taps only. The public expand() and collapse() methods ignore it.
     */
    public boolean expandableEnabled = true;

    public OnExpandChangeListener listener;

    public FrameLayout getContentLayout() {
        return contentLayout;
    }

    public FrameLayout getHeaderLayout() {
        return headerLayout;
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableLayout(Context context) {
        super(context);
    }

    private void init(Context context, AttributeSet attrs) {

        View root = inflate(context, R.layout.view_expandable, this);
        headerLayout = root.findViewById(R.id.view_expandable_headerlayout);
        contentLayout = root.findViewById(R.id.view_expandable_contentLayout);

        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);

        // These indices read the ExpandableLayout styleable array. A missing header or content
        // resource yields -1 and throws below. The duration falls back to the platform's short
        // animation time.
        final int headerLayoutId = ta.getResourceId(2, -1);
        final int contentLayoutId = ta.getResourceId(0, -1);
        animationDuration = ta.getInt(1, getContext().getResources().getInteger(android.R.integer.config_shortAnimTime));

        if (headerLayoutId == -1 || contentLayoutId == -1) {
            throw new IllegalArgumentException("HeaderLayout and ContentLayout cannot be null!");
        }

        // In the layout editor preview, init stops after the frames are inflated. No header or
        // content is added and no click listener is set.
        if (isInEditMode()) return;

        View header = inflate(context, headerLayoutId, null);
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        headerLayout.addView(header);

        View content = inflate(context, contentLayoutId, null);
        content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentLayout.addView(content);

        // The content starts GONE, so the first tap takes the expand branch.
        contentLayout.setVisibility(GONE);

        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!expandableEnabled) return;

                if (!animating) {

                    // The direction is chosen from the content frame's visibility, not from the
                    // expanded field.
                    if (contentLayout.getVisibility() == VISIBLE) {
                        collapse(contentLayout, true);
                    } else {
                        expand(contentLayout, true);
                    }

                    animating = true;

                    // Posts to the Looper of the calling thread and clears animating once the
                    // duration has passed, roughly when the animation ends.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animating = false;
                        }
                    }, animationDuration);

                }

            }
        });

        ta.recycle();
    }

    private void collapse(final View v, final boolean anim) {

        // Collapsing starts from the height last measured for the view.
        final int initialHeight = v.getMeasuredHeight();

        animation = new Animation() {

            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {

                // Before the end, the height shrinks linearly. For example, initialHeight 400 at
                // interpolatedTime 0.25 gives 400 - 100 = 300. On the final frame the view is
                // hidden instead and the listener is notified.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                    expanded = false;

                    if (listener != null) {
                        listener.onExpandChanged(ExpandableLayout.this, expanded, anim);
                    }

                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setDuration(animationDuration);
        v.startAnimation(animation);

    }

    private void expand(final View v, final boolean anim) {

        // The measured height becomes the target. The height is then forced to 0 before the view
        // is made visible, so growth starts from nothing.
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);

        animation = new Animation() {

            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {

                if (interpolatedTime == 1) {
                    expanded = true;

                    if (listener != null) {
                        listener.onExpandChanged(ExpandableLayout.this, expanded, anim);
                    }

                }

                // The height grows linearly, so a targetHeight of 400 at 0.5 gives 200. On the
                // final frame it switches to WRAP_CONTENT so the content can resize later.
                v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setDuration(animationDuration);
        v.startAnimation(animation);
    }

    public interface OnExpandChangeListener {
        void onExpandChanged(ExpandableLayout whichLayoutIsChanged, boolean isExpanded, boolean isAnimated);
    }

    public void setExpandableEnable(boolean enable) {
        this.expandableEnabled = enable;
    }

    public Boolean isExpanded() {
        return expanded;
    }

    /**
     * Passes false for anim, which only changes the isAnimated value reported to the listener. The
     * height animation runs exactly as it does for a tap.
     */
    public void expand() {
        if (!animating) {
            expand(contentLayout, false);

            animating = true;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    animating = false;
                }
            }, animationDuration);
        }
    }

    /**
     * Like expand(), this does nothing while an earlier animation is still flagged as running.
     */
    public void collapse() {
        if (!animating) {
            collapse(contentLayout, false);

            animating = true;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    animating = false;
                }
            }, animationDuration);
        }
    }

    public void setOnExpandChangeListener(OnExpandChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 设置动画监听事件
     */
    @Override
    public void setLayoutAnimationListener(Animation.AnimationListener listener) {

        //设置动画监听器
        animation.setAnimationListener(listener);
    }

    /**
     * true expands and false collapses. Either call is ignored while the animating flag is set.
     */
    public void setShowOrHide(boolean bol){
        if (bol)
            expand();
        else
            collapse();
    }

}
