/*
 * Draws a scanning viewfinder: a translucent dark mask around a centred square, whose outline
 * turns yellow while the static flashLightOn flag is set. A lift of the finger below that square
 * is reported as a request to flip the flag. frame() is recomputed from the current view size on
 * every draw and touch, so the square follows layout changes. Nothing here writes flashLightOn;
 * the listener only receives the wanted state, and the flag and a redraw must be set from outside.
 */
package com.cylenex.proprietor.zxing2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.core.feature.scan.CameraManager;

/**
 * 扫码取景框：半透明遮罩中间留出方框，点击方框下方切换闪光灯
 */
public class ViewfinderView extends View {

    /**
     * Shared by every instance of this view and only read in this class, by onDraw and
     * onTouchEvent.
     */
    public static boolean flashLightOn;

    public interface FlashLightListener {
        void onFlashLightStateChanged(boolean isOn);
    }

    public FlashLightListener flashLightListener;
    public CameraManager cameraManager;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFlashLightStateChangeListener(FlashLightListener listener) {
        this.flashLightListener = listener;
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void refreshFlashLightState() {
        invalidate();
    }

    public void drawViewfinder() {
        invalidate();
    }

    /** The square the code is read from, in the middle of the view. */
    public int[] frame() {
        // Two thirds of the shorter edge, with integer division: a 1080x1920 view gives 1080*2/3 =
        // 720.
        int side = Math.min(getWidth(), getHeight()) * 2 / 3;
        // Centres the square: left = (1080-720)/2 = 180 and top = (1920-720)/2 = 600, so the frame
        // is {180, 600, 900, 1320}.
        int left = (getWidth() - side) / 2, top = (getHeight() - side) / 2;
        return new int[]{left, top, left + side, top + side};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] f = frame();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        // The four fills cover the areas above, left of, right of and below the square, leaving
        // its inside clear; the side strips span only f[1] to f[3], so no area is darkened twice.
        canvas.drawRect(0, 0, getWidth(), f[1], paint);
        canvas.drawRect(0, f[1], f[0], f[3], paint);
        canvas.drawRect(f[2], f[1], getWidth(), f[3], paint);
        canvas.drawRect(0, f[3], getWidth(), getHeight(), paint);
        // The one paint is switched to stroke here, which is why fill style and colour are set
        // again at the start of each draw.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(flashLightOn ? Color.YELLOW : Color.WHITE);
        canvas.drawRect(f[0], f[1], f[2], f[3], paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift counts, and only below the square's bottom edge (y > 1320 in the example
        // above); other touches are still consumed because the method returns true.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getY() > frame()[3] && flashLightListener != null) {
            flashLightListener.onFlashLightStateChanged(!flashLightOn);
        }
        return true;
    }
}
