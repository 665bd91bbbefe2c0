/*
 * Copies the application Context into a static field on startup; it stays null until onCreate has
 * run.
 */
package com.cylenex.yasinframe.app;

import android.app.Application;
import android.content.Context;

/**
 * 框架的Application基类，保存全局的Context
 */
public class FraApplication extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

}
