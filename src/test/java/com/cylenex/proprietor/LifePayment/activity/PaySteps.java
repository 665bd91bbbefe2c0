package com.cylenex.proprietor.LifePayment.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.entity.PayWayBean;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.proprietor.my.activity.ConfirmPayInputPasswordActivity;
import com.cylenex.proprietor.my.activity.ConfirmPayWayActivity_new;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** What the payment tests share: user 1001 logged in, opening screens the app asks for, paying on the payment screen. */
public final class PaySteps {
    private PaySteps() {
    }

    /** The controller of the last screen started by next(), for pausing and resuming it. */
    public static ActivityController<? extends Activity> controller;

    /** The stand-in with its data files' data and user 1001 logged in with its tokenLogin reply. */
    public static BackendServer loggedIn() throws Exception {
        return HomeSteps.tokenLoggedIn();
    }

    /** Navigates the route as the app does and starts the screen it asks for. */
    public static Activity open(String path) throws Exception {
        // Under Robolectric, navigation() does not run the screen; next() picks up the Intent it
        // asked for and starts it.
        ARouter.getInstance().build(path).navigation();
        return next();
    }

    /** Starts the screen the app asked for last and lets its requests answer. */
    public static Activity next() throws Exception {
        return start(Phone.waitForNext());
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        // A null Intent means no screen was asked for; failing here names that cause.
        if (intent == null) {
            throw new AssertionError("no activity started");
        }
        // The class comes from the Intent's component, so an Intent without one cannot be started
        // here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, resume and makes the window visible.
        controller = Robolectric.buildActivity(type, intent).setup();
        // One second of settling lets the screen's requests answer before it is returned.
        Phone.settle(1000);
        return controller.get();
    }

    /** The row of a list at a position, laid out. */
    public static View row(RecyclerView list, int position) throws Exception {
        // A RecyclerView has no rows before layout; a pass 720 wide and up to 4000 high lays out
        // the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A position past the data, or below what fits in the 4000-pixel height, has no holder.
        if (holder == null) {
            throw new AssertionError("no row " + position + " in " + Phone.texts(list));
        }
        return holder.itemView;
    }

    /** Taps the pay mode on the payment screen. */
    public static void choose(ConfirmPayWayActivity_new pay, String payType) throws Exception {
        for (int i = 0; i < pay.payWayAdapter.getData().size(); i++) {
            PayWayBean.ResultBean mode = pay.payWayAdapter.getData().get(i);
            if (payType.equals(mode.getPayType())) {
                // Row i is adapter position i, since both walk the same data.
                row(pay.bindingView.payWayList, i).performClick();
                // Settling lets the tap's follow-up be asked for before waitForNext.
                Phone.settle(500);
                return;
            }
        }
        throw new AssertionError("no pay mode " + payType + " in " + Phone.texts(pay.bindingView.payWayList));
    }

    /** Pays with the wallet: taps it, enters the pay password on the screen it opens and hands it back. */
    public static Activity payFromWallet(ConfirmPayWayActivity_new pay) throws Exception {
        choose(pay, "wallet");
        Intent asked = Phone.waitForNext();
        ConfirmPayInputPasswordActivity input = (ConfirmPayInputPasswordActivity) start(asked);
        input.bindingView.passwordInput.setText("123456");
        input.bindingView.button.performClick();
        // The password screen's result is handed back by hand; next() then starts the pay result
        // screen.
        shadowOf(pay).receiveResult(asked, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        return next();
    }

    /** A request to the stand-in as the app makes it; the reply. */
    public static JsonObject call(String service, String body) throws Exception {
        // Requests go to the local backend on its port, under /proprietorAppService/.
        String reply = Phone.request("http://127.0.0.1:" + Phone.backend.port() + "/proprietorAppService/" + service, body);
        return new Gson().fromJson(reply, JsonObject.class);
    }
}
