/*
 * Static helpers for UI code. They format amounts in the Chinese currency style, with formatPrice
 * dropping a trailing ".00" from formatMoney's result. They also read screen and status-bar sizes,
 * take the folder name just above a slash path's last segment, fill a TextView, read the app
 * version name, copy text to the clipboard and open a URL. Apart from formatPrice calling
 * formatMoney, the methods do not call each other. getTopActivityName is the only method that
 * needs an instance; several others use App.getContext() rather than a parameter.
 */
package app.ui;

import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

import com.cylenex.proprietor.App;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * 系统工具
 */
public class AppUtils {
    /**
     * 格式化成中国的货币格式
     */
    public static String formatMoney(double number) {
        String value = "";
        try {
            // The currency instance is cast to DecimalFormat before formatting. If the cast or the
            // format call throws, the value falls back to plain double concatenation, so 12.5
            // gives "12.5" with no currency sign.
            value = ((DecimalFormat) NumberFormat.getCurrencyInstance(Locale.CHINA)).format(number);
        } catch (Exception e) {
            e.printStackTrace();
            value = number + "";
        }
        return value;
    }


    /**
     * 获取当前path下的上级文件夹
     */
    public static String getPathSegment(String curPath) {
        // The path is cut at its last slash, and then the text after the next slash back is
        // returned, which is the enclosing folder's name: "/a/b/c.txt" becomes "/a/b" and then
        // "b". A path with no slash makes lastIndexOf return -1, and substring then throws.
        String parentPath = curPath.substring(0, curPath.lastIndexOf('/'));
        return parentPath.substring(parentPath.lastIndexOf('/') + 1, parentPath.length());
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics in place, and heightPixels is in physical pixels.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        try {
            // The status_bar_height resource id is read by reflection from the platform's internal
            // dimen class and then converted to pixels. On any exception the result stays 0.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }


    /**
     * 获取顶端的Activity名字
     */
    public String getTopActivityName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        // getRunningTasks(1) asks for at most one task, the most recent. get(0) throws if the list
        // comes back empty.
        return (runningTaskInfos.get(0).topActivity).getClassName();
    }


    /**
     * 为控件设置显示内容，如果文字为空，显示空字符串
     */
    public static void setTextOrEmpty(String text, TextView textView) {
        // A null TextView is ignored, and null or empty text both clear the view to "".
        if (textView != null)
            if (TextUtils.isEmpty(text)) {
                textView.setText("");
            } else {
                textView.setText(text);
            }
    }

    /**
     * 功能：将double类型的钱 格式化成非00结尾的字符。<br>
     */
    public static String formatPrice(double number) {
        String price = formatMoney(number);
        // Only an exact ".00" suffix is removed: a result ending in "12.00" becomes "…12", while
        // one ending in "12.50" keeps its decimals.
        if (price.endsWith(".00")) {
            price = price.substring(0, price.length() - 3);
        }
        return price;
    }


    /**
     * 获取当前应用的版本信息
     */
    public static String getAppVersionName() {
        // This value is returned when the package lookup throws NameNotFoundException.
        String version = "1.0";
        PackageManager packageManager = App.getContext().getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    App.getContext().getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }


    public static void copyToClipboard(String text) {
        ClipboardManager cmb = (ClipboardManager) App.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is trimmed before it is placed on the clipboard, and a null text throws.
        cmb.setText(text.trim());
    }


    public static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The given context starts an ACTION_VIEW activity for the parsed URI.
        context.startActivity(intent);
    }
}
