/*
 * Fills AddVisitorActivity for user 1001 as a visitor arriving by car, submits it and checks both
 * the pass screen and the stored visitor record. The plate goes in through the form's own plate
 * keyboard, and the visit span through two successive date pickers. Submitting starts
 * GenerateVisitorQRCodeActivity, which Phone.waitForNext and Phone.start bring up. The backend's
 * doorVisitors list must then hold the plate as typed, hasCar 1, the joined span and room 1101.
 */
package com.cylenex.proprietor.home.activity;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylenex.proprietor.Phone;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import backend.BackendServer;

/** Registering a visitor who comes by car (home menu code 2 routes to the form) and getting the pass. */
@RunWith(RobolectricTestRunner.class)
public class AddVisitorActivityTest {

    @Test
    public void registersAVisitorByCarAndShowsThePass() throws Exception {
        BackendServer backend = DoorSteps.loggedIn();
        AddVisitorActivity form = (AddVisitorActivity) DoorSteps.open(ARouter.getInstance().build("/home/AddVisitorActivity"));
        form.bindingView.nameInput.setText("Li Na");
        form.bindingView.phoneInput.setText("13912345678");
        form.driveCarSwitch.performClick();
        // a tap on the plate field brings up the plate keyboard, on which the plate is typed
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time form one tap at (5, 5) inside the field; a
        // click is only recognised once the up arrives.
        form.carNumText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        form.carNumText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        for (char key : "浙A12345".toCharArray()) {
            // Each character is handed to the keyboard's listener as its own key code, the char
            // widened to int. So 浙 goes in as one code and each letter or digit as its character
            // code.
            form.keyboardUtil.keyboardActionListener.onKey(key, new int[]{key});
        }
        assertEquals("浙A12345", form.carNumText.getText().toString());

        // from tomorrow to three days later
        Calendar from = Calendar.getInstance();
        // Both days are in the future. from is tomorrow, and to is cloned from it and moved on two
        // more days, so a visit registered on the 10th runs from the 11th to the 13th.
        from.add(Calendar.DAY_OF_MONTH, 1);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DAY_OF_MONTH, 2);
        // Clicking the remark layout opens the first date picker. Each pick() reads the newest
        // dialog, so the second call finds the picker that appears after the first one is
        // confirmed.
        form.bindingView.remarkLayout.performClick();
        pick(from);
        pick(to);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The expected text joins the two yyyy-MM-dd days with 至. The screen must show this same
        // string, and the backend must store it as visitTime.
        String visitTime = day.format(from.getTime()) + "至" + day.format(to.getTime());
        assertEquals(visitTime, form.bindingView.hintText.getText().toString());

        form.bindingView.submitButton.performClick();
        Intent next = Phone.waitForNext();
        GenerateVisitorQRCodeActivity pass = (GenerateVisitorQRCodeActivity) Phone.start(next);
        assertEquals("11010001", pass.bindingView.textView3.getText().toString());
        assertEquals("Li Na", pass.bindingView.textView5.getText().toString());
        assertEquals("13912345678", pass.bindingView.textView6.getText().toString());
        // The pass shows the plate with a middle dot after its first two characters, while the
        // stored visitPlate keeps it without one.
        assertEquals("浙A·12345", pass.bindingView.textView1.getText().toString());

        JsonObject visitor = backend.list("doorVisitors").get(0).getAsJsonObject();
        assertEquals("浙A12345", visitor.get("visitPlate").getAsString());
        assertEquals("1", visitor.get("hasCar").getAsString());
        assertEquals(visitTime, visitor.get("visitTime").getAsString());
        assertEquals("1101", visitor.get("roomId").getAsString());
    }

    /**
     * Sets the newest dialog, which must be a DatePickerDialog, to the given day and presses its
     * positive button. Calendar.MONTH is zero-based, as updateDate expects. The 100 ms settle lets
     * the screen handle the choice before the next step reads the dialog list again.
     */
    static void pick(Calendar date) throws Exception {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.settle(100);
    }
}
