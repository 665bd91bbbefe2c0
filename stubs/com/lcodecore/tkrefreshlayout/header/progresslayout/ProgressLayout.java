// Stand-in for TwinklingRefreshLayout's ProgressLayout header (com.lcodecore.tkrefreshlayout.header
// .progresslayout): a round white badge with a coloured arc that grows as the list is pulled and
// spins, going through the colour scheme, while refreshing.
package com.lcodecore.tkrefreshlayout.header.progresslayout;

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
 * Draws a white disc with an arc that grows with onPull up to 270 degrees; startAnim spins it once
 * per 900 ms, moving to the next scheme colour on each repeat, until reset or detach.
 */
public class ProgressLayout extends View implements PullIndicator {

    private int[] colors = {Color.BLACK};
    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final float density;
    private float sweep;
    private float rotation;
    private int colorIndex;
    private ValueAnimator spinner;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        discPaint.setColor(Color.WHITE);
        discPaint.setShadowLayer(2 * density, 0, density, 0x40000000);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(2.5f * density);
    }

    /** The colours of the arc, by resource id; while refreshing it takes each in turn. */
    public void setColorSchemeResources(int... colorResIds) {
        int[] resolved = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            resolved[i] = getResources().getColor(colorResIds[i]);
        }
        if (resolved.length > 0) {
            colors = resolved;
            colorIndex = 0;
            invalidate();
        }
    }

    @Override
    public void onPull(float fraction) {
        if (spinner == null) {
            sweep = Math.min(fraction, 1f) * 270f;
            rotation = fraction * 180f;
            invalidate();
        }
    }

    @Override
    public void startAnim() {
        if (spinner != null) {
            return;
        }
        sweep = 270f;
        spinner = ValueAnimator.ofFloat(0f, 360f);
        spinner.setDuration(900);
        spinner.setInterpolator(new LinearInterpolator());
        spinner.setRepeatCount(ValueAnimator.INFINITE);
        spinner.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        spinner.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
                colorIndex = (colorIndex + 1) % colors.length;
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
        colorIndex = 0;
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
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = 20 * density;
        canvas.drawCircle(cx, cy, radius, discPaint);
        float arcRadius = radius * 0.55f;
        arcBounds.set(cx - arcRadius, cy - arcRadius, cx + arcRadius, cy + arcRadius);
        arcPaint.setColor(colors[colorIndex % colors.length]);
        canvas.drawArc(arcBounds, rotation - 90, sweep, false, arcPaint);
    }
}
