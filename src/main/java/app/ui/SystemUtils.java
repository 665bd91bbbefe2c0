/*
 * Static helpers over the application's resources and the system services. They cover resource
 * lookups through getAppResources, display size and dp/px conversion, orientation and screen-size
 * class, network presence and a coarse network type, showing and hiding the keyboard for the
 * focused view, removing a view from its parent, and a random colour. appendUserParams adds
 * login-derived query parameters to a URL, reading the LoginInfoManager singleton afresh at each
 * check.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.cylenex.proprietor.App;
import com.cylenex.yasinframe.entity.LoginInfoManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class SystemUtils {
    public static final String TAG = "c";
    /**
     * Wifi网络
     */
    public static final int TYPE_WIFI = 1;
    /**
     * 其他移动网络
     */
    public static final int TYPE_UNICOM = 2;
    /**
     * CMNET网络
     */
    public static final int TYPE_CMNET = 3;

    public static int getColor(int resId) {
        // The colour is resolved against the application context's resources, so no activity theme
        // applies.
        return getAppResources().getColor(resId);
    }

    /**
     * 获取当天是本月的第几天
     */
    private String getCurrentDay() {
        Date curData = new Date();
        SimpleDateFormat format = new SimpleDateFormat("dd");
        // The result is the day of the month as two digits, "01" to "31", in the default time
        // zone.
        return format.format(curData);
    }


    public static Drawable getDrawable(int resId) {
        return getAppResources().getDrawable(resId);
    }

    /**
     * 生成随机颜色
     */
    public static int getRandomColor() {
        int r, g, b;
        Random random = new Random();
        // nextInt(150) gives 0 to 149, so each channel lands between 50 and 199 and no channel is
        // near 0 or 255.
        r = random.nextInt(150) + 50;
        g = random.nextInt(150) + 50;
        b = random.nextInt(150) + 50;
        return Color.rgb(r, g, b);
    }

    /**
     * 获取当前屏幕宽度
     */
    public static int getWindowWidth(Context activity) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 判断当前屏幕是否为横屏
     */
    public static boolean isLandscape(Context activity) {
        Resources res = activity.getResources();
        if (res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 判断网络是否连接
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // isConnectedOrConnecting also counts a connection that is still being set up.
        return info != null && info.isConnectedOrConnecting();
    }


    /**
     * 大屏幕
     */
    public static boolean isLargeScreen(Context context) {
        // The mask keeps only the size bits. LARGE and XLARGE pass the >= test; SMALL and NORMAL
        // do not.
        return ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    /**
     * 函数功能说明 从父容器中删除某个view
     *
     * @param view 要删除的view
     */
    public static void removeFromParent(View view) {
        if (null != view) {
            ViewParent viewParent = view.getParent();
            // If the view has no parent, or its parent is not a ViewGroup, it is left where it is.
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(view);
            }
        }
    }

    public static Resources getAppResources() {
        return App.getContext().getResources();
    }


    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getDimension(int resId) {
        return getAppResources().getDimension(resId);
    }


    /**
     * 获得当前网络类型
     */
    public static int getNetworkType(Context context) {
        // 0 is returned when there is no active network, when a mobile network has empty extra
        // info, or for any type other than mobile and Wi-Fi.
        int netType = 0;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo == null) {
            return netType;
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            String extraInfo = networkInfo.getExtraInfo();
            if (!TextUtils.isEmpty(extraInfo)) {
                // A mobile network whose extra info equals "cmnet", ignoring case, maps to
                // TYPE_CMNET; any other non-empty value maps to TYPE_UNICOM.
                if (extraInfo.toLowerCase(Locale.getDefault()).equals("cmnet")) {
                    netType = TYPE_CMNET;
                } else {
                    netType = TYPE_UNICOM;
                }
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = TYPE_WIFI;
        }
        return netType;
    }

    public static String[] getStringArray(int resId) {
        return getAppResources().getStringArray(resId);
    }

    public static String appendUserParams(String url) {
        // Nothing is appended unless a login result exists.
        if (LoginInfoManager.getInstance().getLoginInfo() != null && LoginInfoManager.getInstance().getLoginInfo().getResult() != null) {
            // Each parameter is added only when its name is absent from the URL and its value is
            // non-empty. The separator is "?" if the URL has no "?" yet and "&" otherwise,
            // re-checked before each parameter, so "page" with token t and userId 5 becomes
            // "page?token=t&userId=5". The presence test is a substring match, so "mytoken=" also
            // counts as present.
            if (!url.contains("token=")) {
                if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getToken())) {
                    String token = LoginInfoManager.getInstance().getLoginInfo().getResult().getToken();
                    url += ((url.contains("?")) ? "&" : "?") + "token=" + token;
                }
            }
            // userId, orgSn, phone and communityId are all skipped when the result has no user;
            // orgSn and communityId also need a default room.
            if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null) {
                if (!url.contains("userId=")) {
                    if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId())) {
                        String userId = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId();
                        url += ((url.contains("?")) ? "&" : "?") + "userId=" + userId;
                    }
                }

                if (!url.contains("orgSn=") && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() != null) {
                    if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getOrgSn())) {
                        String orgSn = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getOrgSn();
                        url += ((url.contains("?")) ? "&" : "?") + "orgSn=" + orgSn;
                    }
                }

                if (!url.contains("phone=")) {
                    if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile())) {
                        String mobile = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile();
                        url += ((url.contains("?")) ? "&" : "?") + "phone=" + mobile;
                    }
                }

                if (!url.contains("communityId=") && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() != null) {
                    if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId())) {
                        String comId = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId();
                        url += ((url.contains("?")) ? "&" : "?") + "communityId=" + comId;
                    }
                }
            }
        }
        return url;
    }

    public static String getString(int resId) {
        return getAppResources().getString(resId);
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转换为 dp
     */
    public static float pxToDp(float pxValue, Context context) {
        // densityDpi / 160 gives the same scale as density: at 480 dpi the scale is 3.0, so 90 px
        // becomes 30 dp. Unlike DimenUtils, the result is not rounded.
        float scale = context.getResources().getDisplayMetrics().densityDpi / 160f;
        return (pxValue / scale);
    }

    /**
     * 显示键盘
     */
    public static void showKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager im = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is shown for the focused view only; nothing happens without focus.
            View focus = activity.getCurrentFocus();
            if (focus != null)
                im.showSoftInput(focus, 0); // 显示输入法
        }
    }

    /**
     * 判断SD卡是否被挂载
     */
    public static boolean isSdCardMounted() {
        // Only the MEDIA_MOUNTED state counts, so a read-only mount reports a different state and
        // gives false.
        return Environment.MEDIA_MOUNTED.equals(
                Environment.getExternalStorageState());
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转换为 px(像素)
     */
    public static float dpToPx(float dpValue, Context context) {
        float scale = context.getResources().getDisplayMetrics().densityDpi / 160f;
        // At 480 dpi, 3 dp gives 9.0 px, returned as a float without rounding.
        return (dpValue * scale);
    }


    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager im = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Nothing is hidden when there is no current focus.
            View focus = activity.getCurrentFocus();
            // The focused view's window token tells the input method which window's keyboard to
            // close.
            if (im.isActive() && focus != null)
                im.hideSoftInputFromWindow(focus
                        .getWindowToken(), 0);
        }
    }

}
