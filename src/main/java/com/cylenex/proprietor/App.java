package com.cylenex.proprietor;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylenex.yasinframe.app.FraApplication;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.lzy.ninegrid.NineGridView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.manager.AccountManager;
import app.ui.NineGridImageLoader;
import cn.jpush.im.android.api.JMessageClient;

/**
 * 应用入口：初始化路由、九宫格图片加载，提供全局 Context 与退出登录
 */
public class App extends FraApplication {

    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance and getContext return null until this line has run.
        instance = this;
        // registerRoutes calls ARouter's afterInit, so it must run after init.
        ARouter.init(this);
        registerRoutes();
        NineGridView.setImageLoader(new NineGridImageLoader());
    }

    /**
     * ARouter finds its route tables by scanning the installed dex files; where that finds none, the
     * groups that the route processor generated for the app, and ARouter's own (its interceptor and
     * autowired services), are registered by hand, and the interceptor service that init could not
     * find then is looked up again.
     */
    public void registerRoutes() {
        try {
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            // The module names complete the generated class names, e.g. ARouter$$Root$$app.
            for (String module : new String[]{"app", "arouterapi"}) {
                ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module)
                        .newInstance()).loadInto(groups);
            }
            // Under the group's name as the root lists it: ARouter.addRouteGroup refuses a group whose
            // name has capitals (chargingPile, ServiceOldVersion), as the route processor writes the
            // routes' group in lower case.
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
            }
            // and the services by their interface (the JSON service for object extras)
            Field providers = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex");
            providers.setAccessible(true);
            for (String module : new String[]{"app", "arouterapi"}) {
                ((IProviderGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Providers$$" + module)
                        .newInstance()).loadInto((Map<String, RouteMeta>) providers.get(null));
            }
            // Runs only after the providers are registered, so the interceptor service can now be
            // found.
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (Exception e) {
            // Any missing table or reflection failure aborts app start.
            throw new IllegalStateException("route tables missing", e);
        }
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    /**
     * 退出登录：清除登录信息，关闭所有页面，回到登录页
     */
    public void logout() {
        // Login data is cleared first, so nothing opened afterwards sees the old session.
        LoginInfoManager.getInstance().clearLoginInfo();
        JMessageClient.logout();
        // Pages are finished before the login page is opened, so it is not closed with them.
        AccountManager.getInstance().finishAllActivity();
        toLogin();
    }

    /**
     * 去登录页
     */
    public void toLogin() {
        // Navigated to without an activity, so NEW_TASK is needed to start it.
        ARouter.getInstance().build("/sign/LoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }
}
