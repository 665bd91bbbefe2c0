/*
 * Resizes a view so its height follows the bottom of the window's visible area, which moves up
 * when the soft keyboard opens. The constructor registers a global layout listener that is never
 * removed. On each layout pass the listener re-measures the visible area and, only when the value
 * changed, writes the new height into the view's layout params and requests layout.
 */
package app.base.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.reflect.Method;

/**
 * 键盘对布局的挤压调整器
 */
public class KeyboardAdjuster {
    public View targetView; // 需调整的View
    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    public int lastHeight;
    public ViewGroup.LayoutParams layoutParams;

    public KeyboardAdjuster(final View targetView) {
        this.targetView = targetView;
        targetView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        adjustHeight();
                    }
                });
        // Read only once, so the view must already have layout params at this point, or
        // adjustHeight fails on null.
        layoutParams = targetView.getLayoutParams();
    }

    private void adjustHeight() {
        int height = visibleHeight();
        if (height != lastHeight) {
            layoutParams.height = height;
            targetView.requestLayout();
            lastHeight = height;
        }
    }

    private int visibleHeight() {
        Rect r = new Rect();
        targetView.getWindowVisibleDisplayFrame(r);
        // Uses the frame's bottom coordinate, not its height. With a 1920-pixel window and an
        // 800-pixel keyboard at the bottom, the view gets height 1120.
        return r.bottom;
    }

    /**
     * 键盘弹出时让页面高度随可见区域调整
     *
     * @param targetView 要修改高度的View
     */
    public static void attach(View targetView) {
        new KeyboardAdjuster(targetView);
    }

    public static boolean hasNavigationBar(Context context) {
        boolean hasNav = false;
        Resources res = context.getResources();
        // Starts from the framework resource, if it exists. The qemu.hw.mainkeys system property,
        // read by reflection, can then override it: "1" means no bar and "0" means a bar. Any
        // other value, or any failure, keeps the resource value.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool",
                "android");
        if (resourceId > 0) {
            hasNav = res.getBoolean(resourceId);
        }
        try {
            // check override flag
            Class<?> sysProps = Class.forName("android.os.SystemProperties");
            Method get = sysProps.getMethod("get", String.class);
            String sNavBarOverride = (String) get.invoke(sysProps,
                    "qemu.hw.mainkeys");
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
        } catch (Exception ignored) {
        }
        return hasNav;
    }
}
