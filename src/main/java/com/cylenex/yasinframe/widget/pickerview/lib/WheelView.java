/*
 * Draws the adapter's items as rows around a centre slot and turns touch into a float position
 * measured in items. A drag moves position directly. A fling runs an OverScroller in pixels
 * (position times row height), and computeScroll copies that back into position. When the fling
 * stops, settle starts a short roll to the nearest whole item. When that roll ends, finishAt fixes
 * currentItem and calls the listener if the item changed. The flinging and settling flags tell
 * computeScroll which stage has just ended.
 */
package com.cylenex.yasinframe.widget.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.cylenex.yasinframe.widget.pickerview.adapter.WheelAdapter;

/**
 * A vertical wheel picker: the adapter's items roll past a centre slot between two lines, the
 * item in the slot is the current one. It is dragged or flung and always comes to rest on an
 * item; a cyclic wheel wraps from the last item to the first.
 */
public class WheelView extends View {

    /** Rows shown at once; the middle one is the selected slot. */
    public static final int VISIBLE_ITEMS = 7;
    /**
     * Row height as a multiple of the text size. With the 16sp default, a row is 35.2sp tall.
     */
    public static final float LINE_SPACING = 2.2f;

    public WheelAdapter<?> adapter;
    /**
     * While cyclic, position is never clamped and normalize wraps indexes.
     */
    public boolean cyclic = true;
    public float textSize;
    /** The scroll position in items: 0 has item 0 in the centre slot, 1.5 is halfway to item 2. */
    public float position;
    /**
     * The item the wheel last came to rest on. Only setCurrentItem and finishAt change it, and
     * finishAt compares against it to decide whether to call the listener.
     */
    public int currentItem;
    public Paint textPaint;
    public Paint linePaint;
    public int textColorCenter = Color.parseColor("#333333");
    public int textColorOut = Color.parseColor("#AAAAAA");
    public OverScroller scroller;
    public GestureDetector gestureDetector;
    /** Set while the wheel rolls by itself: a fling, then the roll onto the nearest item. */
    public boolean flinging;
    /**
     * Set by settle and cleared by finishAt. If the scroller stops while this is set,
     * computeScroll treats the roll as done and fixes the item.
     */
    public boolean settling;
    public OnItemSelectedListener onItemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text size is kept in pixels.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        // At least one pixel, so the slot lines stay visible on screens with a density below 1.
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any fling or settle roll where it is. Returning true makes
                // onTouchEvent report the down event as handled, so the view keeps receiving the
                // rest of the gesture.
                scroller.forceFinished(true);
                flinging = false;
                settling = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous finger y minus the current one, so dragging up grows
                // position and brings later items to the centre. With an 88px row, a 44px drag
                // moves half an item.
                position = clamp(position + distanceY / itemHeight());
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A cyclic wheel gets bounds far out of reach, so the fling runs freely. A
                // non-cyclic wheel stops at item 0 or at the last item, measured in pixels.
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (int) (lastIndex() * itemHeight());
                // Velocity is negated for the same reason as in onScroll: a finger moving up has a
                // negative velocityY but must grow position.
                scroller.fling(0, (int) (position * itemHeight()), 0, (int) -velocityY, 0, 0, min, max);
                flinging = true;
                settling = false;
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        // The old index may not exist in the new items, so the wheel restarts at item 0. New items
        // can also change the widest text, which is why a new layout is requested.
        setCurrentItem(0);
        requestLayout();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        // Turning cyclic off pulls position back into 0..lastIndex.
        position = clamp(position);
        invalidate();
    }

    /**
     * Item text size in sp.
     */
    public void setTextSize(float size) {
        if (size > 0) {
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            textPaint.setTextSize(textSize);
            requestLayout();
            invalidate();
        }
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        flinging = false;
        settling = false;
        int count = itemCount();
        // The index is clamped to the valid range even on a cyclic wheel, and an empty adapter
        // gives 0. The listener is not called.
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        position = currentItem;
        invalidate();
    }

    /**
     * The item in the centre slot (the one nearest to it while the wheel still moves).
     */
    public int getCurrentItem() {
        // While a scroll runs, or while the wheel rests between items, the nearest row is reported
        // after wrapping or clamping. For example, position 2.6 on a 10-item wheel gives 3, and
        // -0.6 on a cyclic wheel gives 9.
        if (!scroller.isFinished() || position != currentItem) {
            return normalize(Math.round(position));
        }
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public int lastIndex() {
        // Never below 0, so an empty adapter clamps position to 0.
        return Math.max(0, itemCount() - 1);
    }

    public float itemHeight() {
        return textSize * LINE_SPACING;
    }

    public float clamp(float pos) {
        if (cyclic) {
            return pos;
        }
        return Math.max(0, Math.min(pos, lastIndex()));
    }

    public int normalize(int index) {
        int count = itemCount();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            // The double modulo keeps negative indexes in range. With 10 items, -1 % 10 is -1,
            // then (-1 + 10) % 10 is 9.
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxTextWidth = 0;
        for (int i = 0; i < itemCount(); i++) {
            // Every item is measured at the base text size, so the wheel is wide enough for the
            // longest one. A null item measures as the text "null".
            maxTextWidth = Math.max(maxTextWidth, (int) textPaint.measureText(String.valueOf(adapter.getItem(i))));
        }
        // The cast applies to textSize before the doubling, so a 40.5px size adds 80px of side
        // room.
        int wantedWidth = maxTextWidth + getPaddingLeft() + getPaddingRight() + (int) textSize * 2;
        // Tall enough for seven full rows plus padding.
        int wantedHeight = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // The two lines sit half a row above and half a row below the centre, bounding the
        // selected slot.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);

        int count = itemCount();
        if (count == 0) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifts the baseline so the middle of the text, not its baseline, sits on the row's y.
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        // Covers three rows on each side of the centre plus one spare row. At position 2.4, rows
        // -2 through 7 are tried.
        int first = (int) Math.floor(position) - VISIBLE_ITEMS / 2 - 1;
        int last = (int) Math.ceil(position) + VISIBLE_ITEMS / 2 + 1;
        for (int i = first; i <= last; i++) {
            // A non-cyclic wheel leaves the space before item 0 and after the last item empty. A
            // cyclic wheel wraps the index through normalize instead.
            if (!cyclic && (i < 0 || i >= count)) {
                continue;
            }
            float distance = i - position;
            float y = centerY + distance * itemHeight;
            // Skips rows lying more than one row outside the view.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // Rows shrink and fade away from the centre slot, as on a drum.
            float far = Math.min(1f, Math.abs(distance) / (VISIBLE_ITEMS / 2f));
            // far is 0 at the centre and reaches 1 at 3.5 rows out. Alpha therefore falls from 255
            // to 102 and size from 100% to 80%. Only a row within half a row of the centre gets
            // the centre colour.
            textPaint.setColor(Math.abs(distance) < 0.5f ? textColorCenter : textColorOut);
            textPaint.setAlpha((int) (255 * (1f - 0.6f * far)));
            textPaint.setTextSize(textSize * (1f - 0.2f * far));
            canvas.drawText(String.valueOf(adapter.getItem(normalize(i))), centerX, y + baselineShift, textPaint);
        }
        // The paint is shared with onMeasure, which measures text at the paint's current size, so
        // size and alpha go back to their base values here.
        textPaint.setTextSize(textSize);
        textPaint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items, the wheel handles no gestures of its own.
        if (itemCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (getParent() != null) {
            // Keeps a scrolling parent (or a dialog's) from taking the drag away from the wheel.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A drag that ended without a fling settles here. After a fling the scroller is still
        // running, and computeScroll settles once it stops.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    /**
     * Rolls to the nearest item; when it stops there, that item becomes the current one.
     */
    public void settle() {
        float itemHeight = itemHeight();
        // Rounds to the nearest item: 2.4 rolls back to 2, and 2.5 rolls on to 3. A cyclic wheel
        // may target an index outside 0..count-1, which finishAt wraps.
        int target = Math.round(position);
        if (!cyclic) {
            target = Math.max(0, Math.min(target, lastIndex()));
        }
        int from = (int) (position * itemHeight);
        int dy = (int) (target * itemHeight) - from;
        settling = true;
        // Already resting on an item, so no roll is started and the item is fixed at once.
        if (dy == 0) {
            finishAt(target);
            return;
        }
        // A 200 ms roll in pixels. computeScroll follows it and, because settling is set, calls
        // finishAt when it ends.
        scroller.startScroll(0, from, 0, dy, 200);
        postInvalidateOnAnimation();
    }

    public void finishAt(int index) {
        settling = false;
        int selected = normalize(index);
        boolean changed = selected != currentItem;
        currentItem = selected;
        // Resetting position to the wrapped index keeps a cyclic wheel's position inside
        // 0..count-1 between gestures. For example, target 12 on 10 items comes to rest at
        // position 2.
        position = selected;
        invalidate();
        // The listener hears only real changes, and only once the wheel has stopped.
        if (changed && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(selected);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Converts scroller pixels back to items, clamped on a non-cyclic wheel.
            position = clamp(scroller.getCurrY() / itemHeight());
            postInvalidateOnAnimation();
            return;
        }
        // If a fling just ended, the wheel rolls onto the nearest item. If the settle roll just
        // ended, the item is fixed.
        if (flinging) {
            flinging = false;
            settle();
        } else if (settling) {
            finishAt(Math.round(position));
        }
    }
}
