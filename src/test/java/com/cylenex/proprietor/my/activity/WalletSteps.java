package com.cylenex.proprietor.my.activity;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;

/** What the wallet tests share: user 1001 logged in, opening a route, the SMS code the stand-in printed. */
final class WalletSteps {
    /**
     * Holds helpers only and is never built.
     */
    private WalletSteps() {
    }

    static final ByteArrayOutputStream console = new ByteArrayOutputStream();

    /** The stand-in with its data file's data, user 1001 logged in with its tokenLogin reply, the console watched. */
    static BackendServer loggedIn() throws Exception {
        // Tee is installed once per JVM. A second wrapper would copy every printed byte to console
        // again.
        if (!(System.out instanceof Tee)) {
            System.setOut(new Tee(System.out));
        }
        // Clearing console keeps earlier tests' codes from matching. The lock is needed because
        // Tee writes from whichever thread prints.
        synchronized (console) {
            console.reset();
        }
        return HomeSteps.tokenLoggedIn();
    }

    /** Navigates the route as the app does, starts the activity it asks for and lets its requests answer. */
    static Activity open(String path) throws Exception {
        ARouter.getInstance().build(path).navigation();
        return next();
    }

    /** Starts the next activity the app asks for. */
    static Activity next() throws Exception {
        Intent next = null;
        // waitForNext can return null while a start is still pending, so it is retried up to 5
        // times.
        for (int i = 0; i < 5 && next == null; i++) {
            next = Phone.waitForNext();
        }
        if (next == null) {
            throw new AssertionError("no activity started");
        }
        return Phone.start(next);
    }

    /** Runs the main looper while the network answers, until the condition holds (or about 20 s of app time). */
    static void until(BooleanSupplier condition) throws Exception {
        // 200 × 100 ms gives about 20 s. It returns without failing, so callers must check the
        // condition themselves.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Phone.settle(100);
        }
    }

    /** Taps the payment screen's row of the pay mode (wallet, quickpay, alipay...) once its modes are loaded. */
    static void choosePayWay(ConfirmPayWayActivity_new pay, String payType) throws Exception {
        until(() -> pay.payWayAdapter.getItemCount() > 0);
        // Rows need a layout pass, or findViewHolderForAdapterPosition returns null.
        Phone.layout(pay);
        for (int i = 0; i < pay.payWayAdapter.getItemCount(); i++) {
            if (payType.equals(pay.payWayAdapter.getData().get(i).getPayType())) {
                pay.bindingView.payWayList.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no pay mode " + payType + " in " + Phone.texts(pay.bindingView.payWayList));
    }

    /** The last code the SMS stand-in printed for the phone. */
    static String smsCode(String phone) throws Exception {
        until(() -> lastCode(phone) != null);
        // until does not throw, so a missing code is reported here.
        if (lastCode(phone) == null) {
            throw new AssertionError("no SMS printed for " + phone);
        }
        return lastCode(phone);
    }

    static String lastCode(String phone) {
        // For example, "SMS to 13800000001: code 123456" gives "123456". The loop keeps the last
        // match, so a resent code wins.
        Matcher m = Pattern.compile("SMS to " + phone + ": code (\\d{6})").matcher(console.toString());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** The console as before, with a copy of what is printed kept for smsCode. */
    static final class Tee extends PrintStream {
        /**
         * Both write overloads copy to the original stream and to console, and the true flag
         * flushes on println.
         */
        Tee(PrintStream out) {
            super(new OutputStream() {
                @Override
                public void write(int b) {
                    out.write(b);
                    synchronized (console) {
                        console.write(b);
                    }
                }

                @Override
                public void write(byte[] b, int off, int len) {
                    out.write(b, off, len);
                    synchronized (console) {
                        console.write(b, off, len);
                    }
                }
            }, true);
        }
    }
}
