// Stand-in for TwinklingRefreshLayout's LoadingView footer (com.lcodecore.tkrefreshlayout.footer):
// a grey spinner under the list that grows as the list is pulled up and turns while loading more.
package com.lcodecore.tkrefreshlayout.footer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.lcodecore.tkrefreshlayout.PullIndicator;

/**
 * Draws a grey arc whose sweep follows onPull up to 300 degrees, and after startAnim turns it once
 * per 800 ms until reset or detach clears it.
 */
public class LoadingView extends View implements PullIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final float density;
    private float sweep;
    private float rotation;
    private ValueAnimator spinner;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2.5f * density);
        paint.setColor(Color.GRAY);
    }

    @Override
    public void onPull(float fraction) {
        if (spinner == null) {
            sweep = Math.min(fraction, 1f) * 300f;
            invalidate();
        }
    }

    @Override
    public void startAnim() {
        if (spinner != null) {
            return;
        }
        sweep = 300f;
        spinner = ValueAnimator.ofFloat(0f, 360f);
        spinner.setDuration(800);
        spinner.setInterpolator(new LinearInterpolator());
        spinner.setRepeatCount(ValueAnimator.INFINITE);
        spinner.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        spinner.start();
    }

    @Override
    public void reset() {
        if (spinner != null) {
            spinner.cancel();
            spinner = null;
        }
        sweep = 0;
        rotation = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        reset();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sweep <= 0) {
            return;
        }
        float r = 12 * density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        bounds.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(bounds, rotation - 90, sweep, false, paint);
    }
}
