package com.cylenex.proprietor.community;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.home.HomeSteps;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** What the community tests share: user 1001 logged in, the community tab, routes, the action sheet, texts. */
public final class CommunitySteps {
    private CommunitySteps() {
    }

    /** The stand-in with its data file's data and user 1001 logged in with its tokenLogin reply. */
    public static BackendServer loggedIn() throws Exception {
        return HomeSteps.tokenLoggedIn();
    }

    /** Navigates the route as the app does, starts the activity it asks for and lets its requests answer. */
    public static Activity open(String path) throws Exception {
        // navigation() is called without a context, so ARouter starts the screen from the
        // Application it holds. That is why Phone.backend points it at each test's Application.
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
        // A missing start becomes an assertion here, where Phone.start would throw a
        // NullPointerException.
        if (next == null) {
            throw new AssertionError("no activity started");
        }
        Activity activity = Phone.start(next);
        // 1.5 s of app time lets the new screen's first requests answer.
        Phone.settle(1500);
        return activity;
    }

    /** Taps the item at the position of the action sheet on screen (the app has blanked the items' texts). */
    public static void chooseInSheet(int position) throws Exception {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView list = Phone.find(sheet.getWindow().getDecorView(), ListView.class);
        // No view is passed; the position doubles as the item id.
        list.performItemClick(null, position, position);
        Phone.settle(1000);
    }

    /** The binding of the list's row at the position, laid out. */
    @SuppressWarnings("unchecked")
    public static <D extends ViewDataBinding> D row(RecyclerView list, int position) {
        // Measured up to 20000 px tall, so every row that fits in that height gets bound. A row
        // further down has no holder, and the assertion below fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " in a list of " + list.getAdapter().getItemCount());
        }
        // Rows must be held by a BaseRecyclerViewHolder; any other holder fails the cast.
        return (D) ((BaseRecyclerViewHolder) holder).binding;
    }

    public static String texts(View view) {
        return Phone.texts(view).toString();
    }

    /** The stand-in's post with that id, or null. */
    public static JsonObject post(BackendServer backend, String id) {
        return backend.find("communityPosts", "communityPostId", id);
    }

    /** How many likes the post has in the stand-in. */
    public static int likes(BackendServer backend, String id) {
        int n = 0;
        for (JsonElement e : backend.list("communityPraises")) {
            // Counts the likes whose post id string equals the given id.
            n += e.getAsJsonObject().get("communityPostId").getAsString().equals(id) ? 1 : 0;
        }
        return n;
    }
}
