/*
 * Rates this month's property service through ServiceCommentActivity, opened via RepairSteps, then
 * opens the screen again to see the rating locked. Four overall stars fill in the item bars, and
 * one item is then raised to five, giving an average of 4.2. Confirming the submit dialog finishes
 * the screen and records a grade for room 101. Reopening must show 4.2, indicator-only bars and
 * the already-rated text.
 */
package com.cylenex.proprietor.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RatingBar;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.repair.activity.RepairSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The monthly service rating from the home menu: all items rated through the overall stars, one changed, submitted, then shown read-only. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCommentActivityTest {

    /** A finger tap on the given star of a rating bar. */
    static void tapStar(RatingBar bar, int star) {
        // x aims a quarter star short of the star's right edge inside the padded area, so the tap
        // lands within that star. On a 500 px bar with no padding and 5 stars, star 4 gives 500 ×
        // 3.75 / 5 = 375 px.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (star - 0.25f) / bar.getNumStars();
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, which the bar takes as one short
        // tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static ServiceCommentActivity open() throws Exception {
        ServiceCommentActivity screen = (ServiceCommentActivity) RepairSteps.open(RepairSteps.route("/home/ServiceCommentActivity"));
        Phone.save(screen);
        return screen;
    }

    @Test
    public void ratesTheServiceOnceAndSeesTheRatingReadOnly() throws Exception {
        BackendServer backend = RepairSteps.loggedIn();
        ServiceCommentActivity screen = open();
        assertTrue(Phone.screenTexts(screen).contains("本月您还未对物业服务进行评分"));

        tapStar(screen.bindingView.ratingBar2, 4);
        // the item stars show once the overall stars are set
        Phone.layout(screen);
        tapStar(screen.bindingView.ratingBar3, 5);
        assertEquals("4.2", screen.bindingView.priceText.getText().toString());
        screen.bindingView.submitButton.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The settle lets the grade request and its reply finish before the screen and the backend
        // are checked.
        Phone.settle(1500);

        assertTrue(screen.isFinishing());
        JsonObject grade = backend.list("repairServiceGrades").get(0).getAsJsonObject();
        assertEquals("5", grade.get("comScore").getAsString());
        assertEquals("4", grade.get("envScore").getAsString());
        assertEquals("4.2", grade.get("avgScore").getAsString());
        assertEquals("101", grade.get("roomCode").getAsString());

        ServiceCommentActivity again = open();
        assertEquals("4.2", again.bindingView.priceText.getText().toString());
        assertTrue(again.bindingView.ratingBar3.isIndicator());
        assertNotNull(Phone.text(again.getWindow().getDecorView(), "您本月已评分，感谢您的支持"));
    }
}
