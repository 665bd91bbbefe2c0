/*
 * Routes every log call to whichever BaseLogger is in the shared static field, which starts as a
 * DefaultLogger. Each method takes a tag and a message, some also a Throwable, and forwards them
 * unchanged to the logger method of the same name. The class keeps no state of its own beyond that
 * field.
 */
package cn.jpush.im.android.util;

import cn.jiguang.api.BaseLogger;

public final class LogFacade {
  /**
   * Public and not final, so any code can swap in another logger. Every method reads this field at
   * the moment it is called, so a swap affects all later calls from any caller.
   */
  public static BaseLogger logger = new DefaultLogger();

  public static void dd(String TAG, String message) {
    logger.dd(TAG, message);
  }

  public static void d(String TAG, String message) {
    logger.d(TAG, message);
  }

  public static void d(String TAG, String message, Throwable tr) {
    logger.d(TAG, message, tr);
  }

  public static void ee(String TAG, String message, Throwable tr) {
    logger.ee(TAG, message, tr);
  }

  public static void ee(String TAG, String message) {
    logger.ee(TAG, message);
  }

  public static void e(String TAG, String message) {
    logger.e(TAG, message);
  }

  public static void e(String TAG, String message, Throwable tr) {
    logger.e(TAG, message, tr);
  }

  public static void i(String TAG, String message) {
    logger.i(TAG, message);
  }

  public static void ii(String TAG, String message) {
    logger.ii(TAG, message);
  }

  public static void w(String TAG, String message, Throwable tr) {
    logger.w(TAG, message, tr);
  }

  public static void w(String TAG, String message) {
    logger.w(TAG, message);
  }

  public static void ww(String TAG, String message) {
    logger.ww(TAG, message);
  }

  public static void v(String TAG, String message) {
    logger.v(TAG, message);
  }

  public static void vv(String TAG, String message) {
    logger.vv(TAG, message);
  }
}
