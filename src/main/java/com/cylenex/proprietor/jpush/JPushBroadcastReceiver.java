/*
 * Receives JPush broadcast intents and branches on the intent action. Custom messages containing
 * ">|" are split into a device push, checked for repeats against the two static fields, and handed
 * to ProcessPushMsgProxy. Other custom messages are parsed from the extra JSON and, depending on
 * hideType, force a full logout or rewrite the saved login status. When a notification arrives, an
 * EventBus control message shows or hides an unread dot. When a notification is tapped, the code
 * either relaunches through the splash route or opens the message screen, depending on whether any
 * activity is still tracked.
 */
package com.cylenex.proprietor.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import app.push.upload.JPushAliasUtils;
import app.json.JsonUtil;
import app.manager.AccountManager;
import app.base.Logger;
import app.base.SpUtils;
import com.kit.log.MsgLogger;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

import com.melsatra.dongsdk.PushMsgBean;
import com.hjq.toast.ToastUtils;
import com.push.message.ProcessPushMsgProxy;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.Jchat.utils.SharePreferenceManager;
import com.cylenex.proprietor.entity.ExtraMessageReceiveBean;
import com.cylenex.proprietor.entity.JPushReceiverBean;
import com.cylenex.proprietor.sign.activity.LoginActivity;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

public class JPushBroadcastReceiver extends BroadcastReceiver {
    /**
     * Time and key of the last forwarded device push. They are static, so they stay the same
     * across every receiver instance the system creates for a broadcast, and together they
     * suppress repeats.
     */
    public static long lastMessageTime;
    /**
     * Holds the deviceId followed by the push time, as built in the custom-message branch.
     */
    public static String lastMessage = "";

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Logger.error("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Logger.error("[MyReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            ExtraMessageReceiveBean extraMessageReceiveBean = null;
            Logger.error("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            // Only payloads containing the ">|" marker are treated as pipe-delimited device
            // pushes. For them extraMessageReceiveBean stays null, so the hideType handling
            // further down is skipped.
            if ((bundle.containsKey(JPushInterface.EXTRA_MESSAGE) && !bundle.getString(JPushInterface.EXTRA_MESSAGE).isEmpty() && bundle.getString(JPushInterface.EXTRA_MESSAGE).indexOf(">|")>-1)) {
                String pushMessage = bundle.getString(JPushInterface.EXTRA_MESSAGE);
                // Split on the literal pipe: element 0 is the message text, 1 the numeric state
                // (parseInt throws on non-digits) and 2 the device id. For example "a>|3|dev1"
                // gives message "a>", state 3 and deviceId "dev1".
                String[] pushMessageArray = pushMessage.split("[|]");
                String message = pushMessageArray[0];
                int state = Integer.parseInt(pushMessageArray[1]);
                String deviceId = pushMessageArray[2];
                //从<>之间可以获取对应的内容
                String[] filter = pushMessage.split("[<]");
                String pushDate = "";
                if (filter.length > 3) {
                    String[] receiveType = filter[3].split("[>]");
                    if (receiveType.length > 0) {
                        pushDate = receiveType[0];
                    }
                }

                String msg = deviceId + pushDate;
                boolean sameMsg = lastMessage.equals(msg);
                //5秒内是否有相同的消息
                boolean timeLimit = Math.abs((lastMessageTime - System.currentTimeMillis())) < 5000;

                MsgLogger.log("DongPushMsgManager.clazz--->>>" + "pushMessageChange newMsg:" + msg + ",mHistoryMessage:" + lastMessage + ",timeLimit:" + timeLimit + ",msgEquals:" + sameMsg);
                //5秒内相同的消息不重复处理
                if (!(sameMsg && timeLimit)) {
                    // Only forwarded pushes refresh the key and time, so the 5 s window is
                    // measured from the last forwarded copy, not from the last received one.
                    lastMessage = msg;
                    lastMessageTime = System.currentTimeMillis();
                    PushMsgBean pushMsgBean = new PushMsgBean();
                    pushMsgBean.setDeviceId(deviceId);
                    pushMsgBean.setMessage(message);
                    pushMsgBean.setPushState(state);
                    pushMsgBean.setPushTime(pushDate);
                    ProcessPushMsgProxy.processPushMsg(context, pushMsgBean);
                }

            } else {
                // Starts as an empty bean. If JSON parsing throws, that empty bean remains and,
                // having no hideType, triggers nothing. When the extra key is absent it becomes
                // null instead.
                extraMessageReceiveBean = new ExtraMessageReceiveBean();
                if(bundle.containsKey(JPushInterface.EXTRA_EXTRA)){
                    Logger.error("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
                    try {
                        extraMessageReceiveBean = JsonUtil.fromJson(bundle.getString(JPushInterface.EXTRA_EXTRA), ExtraMessageReceiveBean.class);
                    } catch (Exception e) {
                        Logger.error(e.toString());
                    }
                } else {
                    extraMessageReceiveBean = null;
                }
            }

            // Only hideType values "53" and "16" lead to an action; any other value is ignored.
            if (extraMessageReceiveBean != null && !TextUtils.isEmpty(extraMessageReceiveBean.getHideType())) {

                //53：退出登录并跳转登录页
                if ("53".equals(extraMessageReceiveBean.getHideType())) {

                    if (AccountManager.getInstance().currentActivity() != null) {
                        String className = AccountManager.getInstance().currentActivity().getClass().getSimpleName();
                        // Logout runs only when the current activity's simple class name is not
                        // one of these sign-in, password, registration, room-selection and
                        // verification screens. With no current activity nothing happens.
                        if (!"SplashActivity".equals(className) && !"IndexActivity".equals(className) && !"LoginActivity".equals(className)
                                && !"ForgetPwdActivity".equals(className) && !"SetNewPwdActivity".equals(className) && !"RegisterActivity".equals(className)
                                && !"SelectCommunityActivity".equals(className) && !"SelectBuildActivity".equals(className) && !"SelectRoomActivity".equals(className)
                                && !"IdVerificationActivity".equals(className) && !"ValidateIdentityActivity".equals(className) && !"ValidateResultActivity".equals(className)) {
                            //退出极光IM登录前缓存用户名和头像
                            final UserInfo userInfo = JMessageClient.getMyInfo();
                            // The IM name and avatar path are cached, and the IM session logged
                            // out, only when an IM user exists; the app logout below runs either
                            // way.
                            if (userInfo != null) {
                                SharePreferenceManager.setCachedUsername(userInfo.getUserName());
                                File file = userInfo.getAvatarFile();
                                if (file != null) {
                                    SharePreferenceManager.setCachedAvatarPath(file.getAbsolutePath());
                                }
                                JMessageClient.logout();
                            }

                            // The alert is shown first, then saved login data is cleared, the push
                            // alias is emptied and push is stopped, every tracked activity is
                            // finished, and the login screen is started last.
                            ToastUtils.show(extraMessageReceiveBean.getAlert());
                            LoginInfoManager.getInstance().clearLoginInfo();
                            JPushAliasUtils.updateAlias(JPushInterface.getRegistrationID(App.getInstance()), "");
                            JPushInterface.stopPush(App.getInstance());
                            AccountManager.getInstance().finishAllActivity();
                            Intent ItHome = new Intent(App.getInstance(), LoginActivity.class);
                            // NEW_TASK is needed because the activity is started from the
                            // application context rather than from an activity.
                            ItHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            App.getInstance().startActivity(ItHome);
                        }
                    }
                }
                //16：更新用户登录状态
                else if ("16".equals(extraMessageReceiveBean.getHideType())) {
                    LoginInfoBean loginInfo = LoginInfoManager.getInstance().getLoginInfo();
                    // This expects a stored login with a result and a user. businessTag becomes
                    // the login status and the whole bean is saved back.
                    loginInfo.getResult().getUser().setLoginStatus(extraMessageReceiveBean.getBusinessTag());
                    LoginInfoManager.getInstance().saveLoginInfo(loginInfo);
                }
            }

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Logger.error("[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Logger.error("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            // A missing or unparseable extra yields null and the dot is shown. The dot is hidden
            // only when the unread count is the string "0" or "0.0".
            JPushReceiverBean jPushReceiverBean = JsonUtil.fromJson(bundle.getString(JPushInterface.EXTRA_EXTRA), JPushReceiverBean.class);
            if (jPushReceiverBean != null && jPushReceiverBean.getNonReadNum() != null) {
                if ("0".equals(jPushReceiverBean.getNonReadNum()) || "0.0".equals(jPushReceiverBean.getNonReadNum())) {
                    EventBus.getDefault().post(new NetUtils.CtrlMessage("JPushReceiver", "hideNewMessageDot"));

                } else {
                    EventBus.getDefault().post(new NetUtils.CtrlMessage("JPushReceiver", "showNewMessageDot"));
                }
            } else {
                EventBus.getDefault().post(new NetUtils.CtrlMessage("JPushReceiver", "showNewMessageDot"));
            }

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Logger.error("[MyReceiver] 用户点击打开了通知");
            boolean isOppoNotice = false;
            // A tap counts as a door-call notice when the title equals the fixed call title. The
            // next line can only turn this to true, when the message carries the device push
            // marker.
            isOppoNotice = bundle.containsKey(JPushInterface.EXTRA_NOTIFICATION_TITLE) && "开门呼叫来电".equals(bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE));
            isOppoNotice = bundle.containsKey(JPushInterface.EXTRA_MESSAGE) && !TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_MESSAGE)) && bundle.getString(JPushInterface.EXTRA_MESSAGE).contains(">|") ? true : isOppoNotice;
            //用户点击通知后根据APP状态跳转
            if (0 == AccountManager.getInstance().getActivityCount()) {
                Logger.debug("此时APP已经关闭，重新启动APP");
                ARouter.getInstance().build("/welcome/SplashActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).withString("isPushClick", isOppoNotice ? "0" : "1").navigation();
            } else {
                Logger.debug("此时APP未关闭");
                // Door-call taps do nothing while the app is running. Other taps open the message
                // screen for a logged-in user; otherwise isPushClick "1" is stored in preferences.
                if (!isOppoNotice) {
                    if (LoginInfoManager.getInstance().getLoginInfo() != null) {
                        if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null) {
                            ARouter.getInstance().build("/home/MessageActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                        } else {
                            SpUtils.getInstance(App.getInstance()).put("isPushClick", "1");
                        }
                    } else {
                        SpUtils.getInstance(App.getInstance()).put("isPushClick", "1");
                    }
                }
            }
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Logger.error("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Logger.error("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Logger.error("[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Builds a log string for the bundle. The notification id is read as int and the connection
     * flag as boolean, because Bundle.getString returns null for non-string values. The extra JSON
     * is logged on its own and left out of the result, and an empty extra logs a notice instead.
     */
    public static String bundleToString(Bundle bundle){
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if(key.equals(JPushInterface.EXTRA_EXTRA)){
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Logger.error("This message has no Extra data");
                    continue;
                }

                Logger.error(bundle.getString(JPushInterface.EXTRA_EXTRA));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
