/*
 * Sets JPush aliases and tags for the logged-in user and sends the push registration id to the
 * server. Tags come in as one comma-separated string and toSet turns them into a set. The methods
 * that take a registration id send to JPush only when that id is non-empty, and every call uses
 * the same sequence number 1. uploadRegistration needs a logged-in user and a current
 * RxFragmentActivity, because the request is tied to that page's lifecycle.
 */
package app.push.upload;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.base.Logger;
import app.callback.DataCallback;
import app.manager.AccountManager;

import com.cylenex.proprietor.App;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * 推送别名与标签：别名为用户ID，标签为用户的小区标签（逗号分隔）
 */
public class JPushAliasUtils {

    /**
     * Passed as the sequence number of every JPush call, so results cannot be told apart by it.
     */
    public static final int SEQUENCE = 1;

    /**
     * 登录后设置别名和标签
     */
    public static void setAliasAndTags(Context context, String tags, String userId) {
        // Sends the alias and tags with no check on the registration id.
        JPushInterface.setAlias(context, SEQUENCE, userId);
        JPushInterface.setTags(context, SEQUENCE, toSet(tags));
    }

    public static void setAlias(Context context, String tags, String userId) {
        setAliasAndTags(context, tags, userId);
    }

    /**
     * 已注册推送时更新标签
     */
    public static void setTags(String registrationId, String tags) {
        if (!TextUtils.isEmpty(registrationId)) {
            JPushInterface.setTags(App.getContext(), SEQUENCE, toSet(tags));
        }
    }

    /**
     * 登录后上传推送注册ID（用户、注册ID、标签）到服务器，并更新标签；请求随当前页面的生命周期
     */
    public static void uploadRegistration(String registrationId, String tags) {
        // Tags are updated before the checks below, so they are still sent when the upload itself
        // is skipped.
        setTags(registrationId, tags);
        Activity current = AccountManager.getInstance().currentActivity();
        // The upload is dropped without a message when there is no id or when the newest page is
        // not an RxFragmentActivity, since the request needs that page's lifecycle.
        if (TextUtils.isEmpty(registrationId) || !(current instanceof RxFragmentActivity)) {
            return;
        }
        new PushIdUploader().uploadPushId((RxFragmentActivity) current, registrationId, tags,
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(), new DataCallback<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                    }

                    @Override
                    public void onError(String msg) {
                        // Failures are only logged; nothing is retried and the caller is not told.
                        Logger.error("uploadRegistration: " + msg);
                    }
                });
    }

    /**
     * 已注册推送时更新别名，退出登录时传空串清除
     */
    public static void updateAlias(String registrationId, String alias) {
        if (!TextUtils.isEmpty(registrationId)) {
            // Any value, including an empty one, is sent as the alias.
            JPushInterface.setAlias(App.getContext(), SEQUENCE, alias);
        }
    }

    public static void setAlias(String registrationId, String alias) {
        updateAlias(registrationId, alias);
    }

    public static Set<String> toSet(String tags) {
        // Splits on commas and drops duplicates: "a,b,a" gives {a, b}, while null or "" gives an
        // empty set.
        return TextUtils.isEmpty(tags) ? new HashSet<String>() : new HashSet<>(Arrays.asList(tags.split(",")));
    }
}
