/*
 * Keeps the open activities on a stack inside one shared instance, so that callers can find the
 * newest one, close one class of page, close all of them, or close all and end the process.
 * Nothing in this class adds or removes pages by itself; they appear only through addActivity and
 * removeActivity.
 */
package app.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import java.util.Iterator;
import java.util.Stack;

/**
 * 活动管理：记录打开的Activity，用于关闭页面、退出登录和退出应用
 */
public class AccountManager {

    public static AccountManager instance;

    public Stack<Activity> activityStack = new Stack<>();

    /**
     * Created lazily on the first call, and the method lock makes concurrent first calls share one
     * instance.
     */
    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前（最后加入的）Activity，没有时返回null
     */
    public Activity currentActivity() {
        // The newest activity is the last one pushed, and an empty stack gives null rather than an
        // exception.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public int getActivityCount() {
        return activityStack.size();
    }

    /**
     * 关闭指定类的所有Activity
     */
    public void finishActivity(Class<?> cls) {
        // Removing through the iterator avoids a ConcurrentModificationException while looping.
        // Only exact class matches close; subclasses of cls stay open.
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        while (!activityStack.isEmpty()) {
            // Each activity is popped before it is finished, so the loop ends once the stack is
            // empty.
            activityStack.pop().finish();
        }
    }

    /**
     * 关闭所有页面（登录信息由调用方处理）
     */
    public void logout() {
        finishAllActivity();
    }

    public void logout(Context context) {
        logout();
    }

    /**
     * 退出应用：关闭所有页面，isBackground为false时结束进程
     */
    public void exit(Context context, boolean isBackground) {
        finishAllActivity();
        if (!isBackground) {
            // A background exit only closes the pages; otherwise the process is killed right after
            // they close.
            Process.killProcess(Process.myPid());
        }
    }

}
