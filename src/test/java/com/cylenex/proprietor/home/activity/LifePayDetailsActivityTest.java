/*
 * Robolectric tests of the fee screens, started through ARouter routes with a logged-in backend
 * from PaySteps or HomeSteps. Water fees go from the month list through the order details to the
 * pay-method screen, and the amount must be the same on each screen, with and without points. The
 * room tests switch rooms through ChangeAddressActivity, once to a room whose bills load and once
 * to a community that takes no online fees. The last test pays a repair fee in the wallet and
 * checks the order record and the repair detail afterwards.
 */
package com.cylenex.proprietor.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylenex.proprietor.LifePayment.activity.PaySteps;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.proprietor.my.activity.ConfirmPayWayActivity_new;
import com.cylenex.proprietor.payment.PayStatusActivity;
import com.cylenex.proprietor.repair.activity.ChangeAddressActivity;
import com.cylenex.proprietor.repair.activity.RepairActivity341;
import com.cylenex.proprietor.repair.activity.RepairDetailActivity341;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The fee screens: the unpaid water months ordered for payment, also with points; another room's bills; a repair fee paid from the repair detail. */
@RunWith(RobolectricTestRunner.class)
public class LifePayDetailsActivityTest {

    @Test
    public void ordersTheUnpaidWaterMonths() throws Exception {
        PaySteps.loggedIn();
        // The paymentType extra chooses water fees; the screen collects the unpaid months.
        ARouter.getInstance().build("/home/LifePayDetailsActivity").withString("paymentType", "用水缴费").navigation();
        LifePayDetailsActivity months = (LifePayDetailsActivity) PaySteps.next();
        Phone.save(months);
        // Each unpaid month is followed by ";", so two months give "2025-02;2025-03;" with a
        // trailing separator.
        assertEquals("2025-02;2025-03;", months.months);

        months.bindingView.submitButton.performClick();
        LifePayPayDetailsActivity details = (LifePayPayDetailsActivity) PaySteps.next();
        Phone.save(details);
        // The total for those months, which the pay-method screen must show unchanged.
        assertEquals("73.50", details.bindingView.payerText.getText().toString());
        details.bindingView.submitButton.performClick();
        ConfirmPayWayActivity_new pay = (ConfirmPayWayActivity_new) PaySteps.next();
        assertEquals("73.50", pay.bindingView.payHintText.getText().toString());
    }

    @Test
    public void theOrderOfAPaymentWithPointsUsesThePoints() throws Exception {
        PaySteps.loggedIn();
        ARouter.getInstance().build("/home/LifePayDetailsActivity").withString("paymentType", "用水缴费").navigation();
        LifePayDetailsActivity months = (LifePayDetailsActivity) PaySteps.next();
        months.bindingView.submitButton.performClick();
        LifePayPayDetailsActivity details = (LifePayPayDetailsActivity) PaySteps.next();

        // With points switched on, the amount is compared between the two screens rather than with
        // a fixed figure, since points change it.
        details.bindingView.switchButton.performClick();
        assertTrue(details.bindingView.switchButton.isChecked());
        details.bindingView.submitButton.performClick();
        ConfirmPayWayActivity_new pay = (ConfirmPayWayActivity_new) PaySteps.next();
        assertEquals(details.bindingView.payerText.getText().toString(), pay.bindingView.payHintText.getText().toString());
        // the order request was sent with the points the shown amount counts on
        assertEquals("1", details.mHomeViewMode.isUsePoint);
    }

    @Test
    public void aRoomChangeShowsTheOtherRoomsBills() throws Exception {
        // The fee screen starts for user 1002, whose room change is tested.
        HomeSteps.loggedIn("1002");
        ARouter.getInstance().build("/home/NewLifePayDetailsActivity").withString("paymentType", "物业缴费").navigation();
        NewLifePayDetailsActivity fees = (NewLifePayDetailsActivity) PaySteps.next();
        fees.bindingView.feeLayout.performClick();
        ChangeAddressActivity rooms = (ChangeAddressActivity) PaySteps.next();
        HomeSteps.tap(rooms.bindingView.getRoot(), "Lakeside Court");
        // Bills of the newly chosen room load in the background, so the test waits for their total
        // to appear, and the loading dialog must be closed by then.
        assertTrue(HomeSteps.await(() -> Phone.screenTexts(fees).contains("95.00元")));
        Phone.save(fees);
        assertFalse(fees.dialog.isShowing());
    }

    @Test
    public void aRoomWhoseBillsFailToLoadPaysNoneOfTheOldRoomsBills() throws Exception {
        BackendServer backend = HomeSteps.loggedIn("1002");
        // The backend record and the stored login both point at room 3101 before the fee screen
        // opens, so that screen starts with that room.
        backend.find("users", "userId", "1002").addProperty("defaultRoomId", "3101");
        HomeSteps.storeLoginOfUser(backend, "1002");
        ARouter.getInstance().build("/home/NewLifePayDetailsActivity").withString("paymentType", "物业缴费").navigation();
        NewLifePayDetailsActivity fees = (NewLifePayDetailsActivity) PaySteps.next();
        assertTrue(Phone.screenTexts(fees).contains("95.00元"));

        // the other room's community takes no fees online
        backend.data.getAsJsonObject("paymentCommunities").remove("1");
        fees.bindingView.feeLayout.performClick();
        ChangeAddressActivity rooms = (ChangeAddressActivity) PaySteps.next();
        HomeSteps.tap(rooms.bindingView.getRoot(), "Sunrise Garden");
        Phone.settle(1000);
        assertEquals("本小区暂未开通线上缴费", ShadowToast.getTextOfLatestToast());
        // Empties Robolectric's queue of started activities, so the null check below sees only
        // what the amount tap starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the room change opened
        }
        fees.bindingView.amountText.performClick();
        Phone.settle(500);
        // After the failed switch, tapping the amount must start no payment screen, so no bills of
        // the old room get paid.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void paysARepairFeeFromTheRepairDetail() throws Exception {
        BackendServer backend = PaySteps.loggedIn();
        ARouter.getInstance().build("/repair/RepairActivity341").withString("categoryIntent", "BSBX").navigation();
        RepairActivity341 history = (RepairActivity341) PaySteps.next();
        Phone.layout(history);
        Phone.row(history.bindingView.recyclerView, "卫生间水管接头漏水").performClick();
        RepairDetailActivity341 repair = (RepairDetailActivity341) PaySteps.next();
        Phone.layout(repair);
        Phone.text(repair.getWindow().getDecorView(), "立即支付").performClick();
        LifePayPayDetailsActivity details = (LifePayPayDetailsActivity) PaySteps.next();
        Phone.save(details);
        assertEquals("35.00", details.bindingView.payerText.getText().toString());

        details.bindingView.submitButton.performClick();
        Phone.settle(1000);
        // The last order in the backend is the one this submit created; its name joins the fee
        // type with the repair's code.
        JsonElement order = backend.list("paymentOrders").get(backend.list("paymentOrders").size() - 1);
        assertEquals("维修费（BX202501030001）", order.getAsJsonObject().get("objectName").getAsString());
        assertEquals("35.00", order.getAsJsonObject().get("amount").getAsString());

        ConfirmPayWayActivity_new pay = (ConfirmPayWayActivity_new) PaySteps.next();
        assertEquals("35.00", pay.bindingView.payHintText.getText().toString());
        PayStatusActivity paid = (PayStatusActivity) PaySteps.payFromWallet(pay);
        // The status is read from the same order object fetched before paying, and must read "1"
        // after the wallet payment.
        assertEquals("1", order.getAsJsonObject().get("status").getAsString());
        // done: the fee screen closes and the repair detail shows the fee paid
        paid.bindingView.messageText.performClick();
        assertTrue(details.isFinishing());
        Phone.settle(1000);
        Phone.layout(repair);
        assertTrue(Phone.screenTexts(repair).contains("已支付"));
        assertEquals(null, Phone.find(repair.getWindow().getDecorView(), "立即支付"));
    }
}
