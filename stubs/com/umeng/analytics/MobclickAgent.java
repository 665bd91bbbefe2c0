// Stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent (page and session statistics).
// The served com.umeng.umsdk:common 9.5.1/9.5.2 jars hold it, but their classes carry no stack
// map frames and fail the JVM's bytecode verifier (VerifyError), so they cannot run here. No
// statistics are collected or sent: every call records nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
