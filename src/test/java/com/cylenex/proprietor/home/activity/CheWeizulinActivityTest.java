/*
 * Follows a parking-lease renewal that starts from the message list. query() taps the lease
 * message, types the plate on the lease screen's plate keyboard and opens the lease details. The
 * first test orders a month from there and pays it from the wallet through PaySteps. Querying the
 * same plate again must then show the end date moved from 2026-12-31 to 2027-01-31. The second
 * test touches the plate field with no focus set up and only requires the plate keyboard to exist.
 */
package com.cylenex.proprietor.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.cylenex.proprietor.LifePayment.activity.PaySteps;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.proprietor.my.activity.ConfirmPayWayActivity_new;
import com.cylenex.proprietor.payment.PayStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Parking lease from its message: a plate typed on the plate keyboard, its lease, a month more ordered and paid from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class CheWeizulinActivityTest {

    /** Taps the lease message, types the plate on the lease screen's plate keyboard and queries its lease. */
    static CheWeizulinDetailsActivity query(MessageActivity messages, String plate) throws Exception {
        HomeSteps.tap(messages.bindingView.recyclerView, "您的车辆浙A12345的车位租期即将到期，请及时续租");
        CheWeizulinActivity search = (CheWeizulinActivity) PaySteps.next();
        // Window focus, view focus and Robolectric's focus record are all set before the touch.
        // The other test covers a touch that arrives without them.
        PaySteps.controller.windowFocusChanged(true);
        search.bindingView.inputText.requestFocus();
        // Robolectric answers getCurrentFocus from its own record, not from the window
        shadowOf(search).setCurrentFocus(search.bindingView.inputText);
        long now = SystemClock.uptimeMillis();
        search.bindingView.inputText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        search.bindingView.inputText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        for (int i = 0; i < plate.length(); i++) {
            // Keys go in one char at a time with null key codes, so the listener has to work from
            // the primary code alone.
            search.keyboardUtil.keyboardActionListener.onKey(plate.charAt(i), null);
        }
        assertEquals(plate, search.bindingView.inputText.getText().toString());
        search.bindingView.actionButton.performClick();
        // Searching opens the details screen, and PaySteps.next returns it once it has started.
        return (CheWeizulinDetailsActivity) PaySteps.next();
    }

    @Test
    public void leasesAMonthForAPlateAndPaysIt() throws Exception {
        HomeSteps.loggedIn();
        MessageActivity messages = MessageActivityTest.openMessages(HomeSteps.launchMain()).get();
        CheWeizulinDetailsActivity lease = query(messages, "浙A12345");
        Phone.save(lease);
        assertEquals("地下二层 P2-101", lease.bindingView.textView2.getText().toString());
        assertEquals("2026-12-31", lease.bindingView.textView1.getText().toString());

        // The primary button orders the renewal. The pay screen shows its price, 80.00, before the
        // wallet payment ends on PayStatusActivity.
        lease.bindingView.primaryButton.performClick();
        ConfirmPayWayActivity_new pay = (ConfirmPayWayActivity_new) PaySteps.next();
        assertEquals("80.00", pay.bindingView.payHintText.getText().toString());
        PayStatusActivity status = (PayStatusActivity) PaySteps.payFromWallet(pay);
        Phone.save(status);

        // The lease now runs a month longer.
        assertEquals("2027-01-31", query(messages, "浙A12345").bindingView.textView1.getText().toString());
    }

    @Test
    public void aFirstTapOnThePlateFieldBeforeItHasFocus() throws Exception {
        HomeSteps.loggedIn();
        MessageActivity messages = MessageActivityTest.openMessages(HomeSteps.launchMain()).get();
        HomeSteps.tap(messages.bindingView.recyclerView, "您的车辆浙A12345的车位租期即将到期，请及时续租");
        CheWeizulinActivity search = (CheWeizulinActivity) PaySteps.next();
        long now = SystemClock.uptimeMillis();
        search.bindingView.inputText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        search.bindingView.inputText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        // This only checks that the plate keyboard exists after a tap that comes before either the
        // window or the field has focus.
        assertNotNull(search.keyboardUtil);
    }
}
