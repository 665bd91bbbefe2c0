/*
 * Checks the daily sign-in. The first sign-in marks today's calendar item, raises the shown count
 * from 120 to 125 and disables the button. A fresh screen opened afterwards already shows the
 * signed-in text, and clicking it only shows a toast while the count stays the same. today reads
 * today's mark from the screen's calendar adapter.
 */
package com.cylenex.proprietor.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cylenex.proprietor.entity.CalendarItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The daily sign-in: today gets marked and adds the points once; signing in again adds none. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    /**
     * Formats today as yyyy-MM-dd in the default time zone and returns that calendar item's
     * isCheck value: "0" before signing in and "1" after. It throws when today is not in the
     * adapter's list.
     */
    static String today(SignInActivity signIn) {
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (CalendarItemBean item : signIn.mAdapter.calendarItemBeanList) {
            if (day.equals(item.getDateValue())) {
                return item.getIsCheck();
            }
        }
        throw new AssertionError("today is not in the calendar");
    }

    @Test
    public void signsInOncePerDay() throws Exception {
        WalletSteps.loggedIn();
        SignInActivity signIn = (SignInActivity) WalletSteps.open("/my/SignInActivity");
        WalletSteps.until(() -> signIn.mAdapter != null);
        // The count starts at 120, and one sign-in adds 5, giving 125.
        assertEquals("120", signIn.bindingView.daysText.getText().toString());
        assertEquals("0", today(signIn));

        signIn.bindingView.helpButton.performClick();
        // The button turning disabled shows that the sign-in reply has arrived.
        WalletSteps.until(() -> !signIn.bindingView.helpButton.isEnabled());
        assertEquals("125", signIn.bindingView.daysText.getText().toString());
        assertEquals("1", today(signIn));
        assertEquals("已签到", signIn.bindingView.helpButton.getText().toString());
        assertFalse(signIn.bindingView.helpButton.isEnabled());

        // The new screen reads the state from the backend, so the sign-in lasts beyond the first
        // screen.
        SignInActivity again = (SignInActivity) WalletSteps.open("/my/SignInActivity");
        WalletSteps.until(() -> again.mAdapter != null);
        assertEquals("已签到", again.bindingView.helpButton.getText().toString());
        again.bindingView.helpButton.performClick();
        // A second sign-in on the same day is answered with a toast and adds nothing.
        WalletSteps.until(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        assertEquals("125", again.bindingView.daysText.getText().toString());
    }
}
