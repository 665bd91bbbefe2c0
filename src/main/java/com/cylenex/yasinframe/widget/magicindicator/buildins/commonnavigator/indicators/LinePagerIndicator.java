/*
 * Draws one line whose rectangle is worked out in onPageScrolled, the only place where mLineRect
 * and, with colours set, the paint colour change; onDraw just paints it. lineLeft and lineRight
 * give the two ends for one title according to mMode, and each end is interpolated on its own
 * between the current and the next title. The title boxes arrive through onPositionDataProvide
 * before scrolling can place anything. Selection and scroll-state events add nothing here, because
 * the navigator follows each of them with onPageScrolled at offset 0. The setters only store
 * values, which take effect at the next onPageScrolled.
 */
package com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.cylenex.yasinframe.widget.magicindicator.buildins.UIUtil;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A (rounded) line along the bottom of the strip under the selected title. While the pager moves,
 * its left end follows the start interpolator and its right end the end interpolator, so the line
 * can stretch and shrink on the way; with several colours it blends from one page's colour to
 * the next.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /** As wide as the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** As wide as the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** A fixed width ({@link #setLineWidth}) centred under the title. */
    public static final int MODE_EXACTLY = 2;

    public int mMode = MODE_MATCH_EDGE;
    public Interpolator mStartInterpolator = new LinearInterpolator();
    public Interpolator mEndInterpolator = new LinearInterpolator();
    /**
     * Defaults of 3dp and 10dp are set in the constructor; the width matters only in exact mode.
     */
    public float mLineHeight;
    public float mLineWidth;
    public float mRoundRadius;
    /**
     * Distance from the bottom of this view up to the bottom of the line.
     */
    public float mYOffset;
    /**
     * Null or empty means no blending: the paint keeps its current colour.
     */
    public List<Integer> mColors;
    /**
     * Replaced by the navigator's own list, which it refills after every layout.
     */
    public List<PositionData> mPositionDataList = new ArrayList<>();
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The rectangle is empty before the first scroll event, and ends that cross (right left of
        // left) give a negative width; neither is drawn.
        if (mLineRect.width() <= 0 || mLineRect.height() <= 0) {
            return;
        }
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Nothing can be placed before the navigator's first layout has supplied positions.
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        // Clamping means that on the last page current and next are the same box, so the line
        // stays under it.
        PositionData current = mPositionDataList.get(Math.min(Math.max(position, 0), last));
        PositionData next = mPositionDataList.get(Math.min(Math.max(position + 1, 0), last));

        if (mColors != null && !mColors.isEmpty()) {
            // Colours repeat round the list: with 3 colours, position 4 blends from index 1
            // towards index 2.
            int from = mColors.get(Math.abs(position) % mColors.size());
            int to = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor(blend(from, to, positionOffset));
        }

        float leftA = lineLeft(current);
        float rightA = lineRight(current);
        float leftB = lineLeft(next);
        float rightB = lineRight(next);
        // Example: full-width mode with boxes 0 to 100 and 100 to 220 at offset 0.5, both linear,
        // gives left 50 and right 160; a start interpolator that lags lets the right end lead, so
        // the line stretches.
        mLineRect.left = leftA + (leftB - leftA) * mStartInterpolator.getInterpolation(positionOffset);
        mLineRect.right = rightA + (rightB - rightA) * mEndInterpolator.getInterpolation(positionOffset);
        // Anchored to the bottom of this view, which the navigator stretches over the whole strip.
        mLineRect.bottom = getHeight() - mYOffset;
        mLineRect.top = mLineRect.bottom - mLineHeight;
        invalidate();
    }

    public float lineLeft(PositionData data) {
        if (mMode == MODE_EXACTLY) {
            // Exact mode centres a fixed width: centre 150 with width 30 gives 135 to 165.
            return data.horizontalCenter() - mLineWidth / 2;
        } else if (mMode == MODE_WRAP_CONTENT) {
            return data.mContentLeft;
        }
        return data.mLeft;
    }

    public float lineRight(PositionData data) {
        if (mMode == MODE_EXACTLY) {
            return data.horizontalCenter() + mLineWidth / 2;
        } else if (mMode == MODE_WRAP_CONTENT) {
            return data.mContentRight;
        }
        return data.mRight;
    }

    /**
     * Mixes two ARGB colours channel by channel; fraction 0 gives the first, 1 the second.
     */
    public static int blend(int from, int to, float fraction) {
        // Each channel is extracted by shift and mask, moved by the fraction and truncated: black
        // to white at 0.5 gives 127 per colour channel, while alpha stays 255.
        int a = (int) (((from >>> 24) & 0xff) + (((to >>> 24) & 0xff) - ((from >>> 24) & 0xff)) * fraction);
        int r = (int) (((from >> 16) & 0xff) + (((to >> 16) & 0xff) - ((from >> 16) & 0xff)) * fraction);
        int g = (int) (((from >> 8) & 0xff) + (((to >> 8) & 0xff) - ((from >> 8) & 0xff)) * fraction);
        int b = (int) ((from & 0xff) + ((to & 0xff) - (from & 0xff)) * fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Keeps the reference, not a copy, so each refill by the navigator is seen here.
        mPositionDataList = dataList;
    }

    public void setMode(int mode) {
        // Any other value throws and leaves the current mode in place.
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // Null restores a linear interpolator, so onPageScrolled always has one to call.
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public void setColors(Integer... colors) {
        // With no colours the paint is left unchanged and onPageScrolled skips blending.
        mColors = Arrays.asList(colors);
        if (!mColors.isEmpty()) {
            // The first colour shows before any scroll event has blended it.
            mPaint.setColor(mColors.get(0));
        }
    }
}
