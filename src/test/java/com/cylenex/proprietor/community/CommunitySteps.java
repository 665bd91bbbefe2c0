package com.cylenex.proprietor.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/** What the community tests share: user 1001 logged in, the community tab, routes, the action sheet, texts. */
public final class CommunitySteps {
    private CommunitySteps() {
    }

    /** The stand-in with its data file's data and user 1001 logged in with its tokenLogin reply. */
    public static BackendServer loggedIn() throws Exception {
        BackendServer backend = Phone.backend();
        String reply = request("http://127.0.0.1:" + backend.port() + "/proprietorAppService/userService/tokenLogin",
                "{\"token\":\"tk-1001-0\"}");
        LoginInfoManager.getInstance().clearLoginInfo();
        LoginInfoManager.getInstance().saveLoginInfo(new Gson().fromJson(reply, LoginInfoBean.class));
        return backend;
    }

    /** Gives the logged-in user the community permission ("3" in loginStatus), as the server's hideType-16 push does. */
    public static void allowCommunity() {
        LoginInfoBean info = LoginInfoManager.getInstance().getLoginInfo();
        info.getResult().getUser().setLoginStatus(info.getResult().getUser().getLoginStatus() + ",3");
        LoginInfoManager.getInstance().saveLoginInfo(info);
    }

    /** Navigates the route as the app does, starts the activity it asks for and lets its requests answer. */
    public static Activity open(String path) throws Exception {
        ARouter.getInstance().build(path).navigation();
        return next();
    }

    /** The same, with one string extra. */
    public static Activity open(String path, String key, String value) throws Exception {
        ARouter.getInstance().build(path).withString(key, value).navigation();
        return next();
    }

    /** Starts the activity the app asked for last and lets its requests answer. */
    public static Activity next() throws Exception {
        Intent next = Phone.waitForNext();
        if (next == null) {
            throw new AssertionError("no activity started");
        }
        Activity activity = Phone.start(next);
        Phone.settle(1500);
        return activity;
    }

    /** Taps the item at the position of the action sheet on screen (the app has blanked the items' texts). */
    public static void chooseInSheet(int position) throws Exception {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView list = find(sheet.getWindow().getDecorView(), ListView.class);
        list.performItemClick(null, position, position);
        Phone.settle(1000);
    }

    /** The binding of the list's row at the position, laid out. */
    @SuppressWarnings("unchecked")
    public static <D extends ViewDataBinding> D row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " in a list of " + list.getAdapter().getItemCount());
        }
        return (D) ((BaseRecyclerViewHolder) holder).binding;
    }

    public static String texts(View view) {
        return Phone.texts(view).toString();
    }

    /** The shown text view whose text is the given text. */
    public static TextView text(View view, String text) {
        TextView found = findText(view, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" in " + Phone.texts(view));
        }
        return found;
    }

    static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The stand-in's post with that id, or null. */
    public static JsonObject post(BackendServer backend, String id) {
        return backend.find("communityPosts", "communityPostId", id);
    }

    /** How many likes the post has in the stand-in. */
    public static int likes(BackendServer backend, String id) {
        int n = 0;
        for (JsonElement e : backend.list("communityPraises")) {
            n += e.getAsJsonObject().get("communityPostId").getAsString().equals(id) ? 1 : 0;
        }
        return n;
    }

    /** The body of a POST (a JSON body) or, with a null body, of a GET. */
    public static String request(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            return buf.toString("UTF-8");
        }
    }
}
