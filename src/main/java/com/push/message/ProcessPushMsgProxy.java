/*
 * Forwards a device push to the EventBus subscribers of NetUtils.CtrlMessage, tagged with a fixed
 * key and the push's device id.
 */
package com.push.message;

import android.content.Context;

import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;
import com.kit.log.MsgLogger;
import com.melsatra.dongsdk.PushMsgBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 云对讲设备推送（开门呼叫）：交给当前页面（BaseActivity）弹出来电对话框
 */
public class ProcessPushMsgProxy {

    public static void processPushMsg(Context context, PushMsgBean pushMsgBean) {
        MsgLogger.log("ProcessPushMsgProxy.clazz--->>>processPushMsg:" + pushMsgBean);
        // pushMsgBean must not be null, because getDeviceId is called on it directly.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("XWRJ_YUNDUIJIANG", pushMsgBean.getDeviceId()));
    }
}
