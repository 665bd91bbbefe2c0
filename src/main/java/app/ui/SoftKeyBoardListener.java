/*
 * Detects the soft keyboard opening and closing by watching the visible display frame of the
 * window's decor view on every global layout pass. It reports a shrink or growth of more than 200
 * pixels to the listener set through register.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软体键盘的打开和关闭监听
 */
public class SoftKeyBoardListener {
    public View decorView;
    public int lastHeight;
    public OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        decorView = activity.getWindow().getDecorView();

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);

                int displayHeight = rect.height();

                // The first layout pass only records the baseline height.
                if (lastHeight == 0) {
                    lastHeight = displayHeight;
                    return;
                }

                if (lastHeight == displayHeight) {
                    return;
                }

                // E.g. 1800 to 1000 shrinks by 800, so onKeyboardShown(800) is called. A change of
                // 200 or less updates nothing, so small changes keep being compared against the
                // same baseline.
                if (lastHeight - displayHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown(lastHeight - displayHeight);
                    }
                    lastHeight = displayHeight;
                } else if (displayHeight - lastHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden(displayHeight - lastHeight);
                    }
                    lastHeight = displayHeight;
                }
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The setter is private, so register is the only way to attach a listener; each call adds
     * another layout listener to the decor view.
     */
    public static void register(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }


}
