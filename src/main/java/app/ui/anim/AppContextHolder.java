/*
 * Static helpers around the application's Context: the global context, the storage folder, the
 * dialer, the package version, the device model and IMEI, and showing or hiding the soft keyboard.
 * Most take the Context or Activity to act on. getContext, getAppContext, getResources and
 * getStorageDir use FraApplication.context, which must already be set when they are called. Every
 * method after hideKeyboard only calls hideKeyboard.
 */
package app.ui.anim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cylenex.yasinframe.app.FraApplication;

import java.io.File;

/**
 * 全局Context与常用的系统工具方法
 */
public class AppContextHolder {

    /**
     * getContext and getAppContext return the same object.
     */
    public static Context getContext() {
        return FraApplication.context;
    }

    public static Context getAppContext() {
        return FraApplication.context;
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    /**
     * 应用的存储目录（外部存储不可用时为内部目录）
     */
    public static File getStorageDir() {
        // getExternalFilesDir returns null when shared storage is not available, so the internal
        // files folder is the fallback.
        File dir = getContext().getExternalFilesDir(null);
        return dir != null ? dir : getContext().getFilesDir();
    }

    /**
     * 打开拨号界面
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 here, and "" in getVersionName, stand for a package that the package manager cannot
        // find.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * IMEI，没有读取权限或系统不允许时返回""
     */
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing telephony manager or a null ID also gives "".
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * 弹出软键盘
     */
    public static void showSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is nothing to attach the keyboard to, so nothing happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 收起软键盘
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Without a focused view, the decor view's window token is used, so the keyboard of
            // that window is still closed.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /*
     * The screens call the following before they finish, log out, send a request or start an
     * upload: each takes the soft keyboard down from the given activity.
     */

    public static void hideSoftInput(Activity activity) {
        // This method and each one after it only call hideKeyboard with the same activity; none of
        // them finishes, clears, attaches or animates anything.
        hideKeyboard(activity);
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    public static void remove(Activity activity) {
        hideKeyboard(activity);
    }

    public static void clearActivity(Activity activity) {
        hideKeyboard(activity);
    }

    public static void onActivityFinish(Activity activity) {
        hideKeyboard(activity);
    }

    public static void onActivityDestroyed(Activity activity) {
        hideKeyboard(activity);
    }

    public static void clear(Activity activity) {
        hideKeyboard(activity);
    }

    public static void handleBack(Activity activity) {
        hideKeyboard(activity);
    }

    public static void setCurrentActivity(Activity activity) {
        hideKeyboard(activity);
    }

    public static void attach(Activity activity) {
        hideKeyboard(activity);
    }

    public static void playFinishAnim(Activity activity) {
        hideKeyboard(activity);
    }

    public static void showWaitAnimation(Activity activity) {
        hideKeyboard(activity);
    }

}
