// Stand-in for WaveSideBar (com.gjiazhe.wavesidebar): a column of index letters along the right
// edge of the view. Touching or dragging over the column picks the letter under the finger,
// shows it enlarged in a bubble beside the finger and tells the OnSelectIndexItemListener.
// Written from the app's calls (setIndexItems, setOnSelectIndexItemListener).
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the letters centred in a column barWidth wide at the right edge, each slot up to 1.6 times
 * the text size tall and shrunk so that all of them fit the padded height. A touch that starts on
 * that column stops the parent from intercepting. Each down or move maps y to a slot, clamped to
 * the first or last letter, and calls the listener only when the slot changes. Up or cancel clears
 * the pick and its bubble.
 */
public class WaveSideBar extends View {

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private String[] indexItems = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private OnSelectIndexItemListener listener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barWidth;
    private final float textSize;
    private int selected = -1;
    private float touchY;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        barWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        bubblePaint.setColor(Color.parseColor("#BE69BE91"));
    }

    public void setIndexItems(String... indexItems) {
        this.indexItems = indexItems == null ? new String[0] : indexItems;
        selected = -1;
        requestLayout();
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    /** The height one letter gets: room for the text, less when the letters would not fit. */
    private float itemHeight() {
        float natural = textSize * 1.6f;
        int n = Math.max(indexItems.length, 1);
        float available = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.min(natural, available / n);
    }

    private float firstItemTop() {
        float total = itemHeight() * indexItems.length;
        float available = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + (available - total) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float top = firstItemTop();
        float x = getWidth() - getPaddingRight() - barWidth / 2;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = (h - fm.bottom - fm.top) / 2;
        for (int i = 0; i < indexItems.length; i++) {
            boolean isSelected = i == selected;
            textPaint.setColor(isSelected ? Color.parseColor("#5B9EF4") : Color.GRAY);
            textPaint.setFakeBoldText(isSelected);
            canvas.drawText(indexItems[i], x, top + h * i + baselineShift, textPaint);
        }
        if (selected >= 0 && selected < indexItems.length) {
            // The picked letter, large, in a bubble to the left of the column at the finger's height.
            float radius = textSize * 2;
            float cx = getWidth() - getPaddingRight() - barWidth - radius * 1.5f;
            float cy = Math.max(radius, Math.min(getHeight() - radius, touchY));
            canvas.drawCircle(cx, cy, radius, bubblePaint);
            float oldSize = textPaint.getTextSize();
            textPaint.setTextSize(textSize * 2.2f);
            textPaint.setColor(Color.WHITE);
            Paint.FontMetrics big = textPaint.getFontMetrics();
            canvas.drawText(indexItems[selected], cx, cy - (big.bottom + big.top) / 2, textPaint);
            textPaint.setTextSize(oldSize);
            textPaint.setFakeBoldText(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.length == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch that starts on the letter column belongs to the side bar.
                if (event.getX() < getWidth() - getPaddingRight() - barWidth) {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                pick(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                pick(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void pick(float y) {
        touchY = y;
        int index = (int) Math.floor((y - firstItemTop()) / itemHeight());
        index = Math.max(0, Math.min(indexItems.length - 1, index));
        if (index != selected) {
            selected = index;
            if (listener != null) {
                listener.onSelectIndexItem(indexItems[index]);
            }
        }
        invalidate();
    }
}
