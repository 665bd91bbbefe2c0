/*
 * Styles the status bar of an activity's window: a solid colour darkened by an alpha, a
 * transparent bar with content drawn under it plus a placeholder view of the bar's height, and
 * dark or light icons. Setting the colour needs Android 5.0 and the icon colour needs 6.0; on
 * older versions those calls do nothing, except that setStatusBarView still sets the placeholder
 * height. The remaining methods forward to these under other names.
 */
package app.ui.anim;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：颜色、透明、状态栏图标的深浅
 */
public class StatusBarUtils {

    /**
     * 设置状态栏颜色，alpha(0~255)为叠加在颜色上的黑色透明度，0为原色
     */
    public static void setColor(Activity activity, int color, int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor takes effect only when the translucent flag is off and the window
            // draws the system bar background.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(mixColor(color, alpha));
        }
    }

    public static void setColor(Activity activity, int color) {
        setColor(activity, color, 0);
    }

    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        setColor(activity, color, alpha);
    }

    public static int mixColor(int color, int alpha) {
        // Example: colour (200,100,50) with alpha 51 gives keep 0.8 and (160,80,40); alpha 255
        // gives black. The colour's own alpha is dropped and the result is opaque.
        float keep = 1 - alpha / 255f;
        return Color.argb(255, (int) (Color.red(color) * keep), (int) (Color.green(color) * keep),
                (int) (Color.blue(color) * keep));
    }

    /**
     * 透明状态栏，内容延伸到状态栏下；view不为空时把它的高度设为状态栏高度，作为占位
     */
    public static void setStatusBarView(Activity activity, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            View decorView = window.getDecorView();
            // Keeps the existing flags and adds the layout flags, so the content starts at the top
            // of the screen, under the transparent bar.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Only a view that already has layout params, such as one inflated from a layout, gets
            // the height.
            if (params != null) {
                params.height = getStatusBarHeight(activity);
                view.setLayoutParams(params);
            }
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Uses the system's status_bar_height dimen, or 0 when the identifier is not found.
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 浅色状态栏：深色图标和文字
     */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // Dark icons need Android 6.0; setDarkMode clears the same flag.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 深色状态栏：白色图标和文字
     */
    public static void setDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setStatusBarLight(Activity activity) {
        setLightMode(activity);
    }

    public static void setStatusBarDark(Activity activity) {
        setDarkMode(activity);
    }

    /**
     * Same as setLightMode.
     */
    public static void applyStyle(Activity activity) {
        setLightMode(activity);
    }

}
