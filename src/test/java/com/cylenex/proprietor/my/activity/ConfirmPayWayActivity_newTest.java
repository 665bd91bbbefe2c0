/*
 * Drives the room payment flow as far as the pay screen and checks two outcomes, each confirmed by
 * reading the order's state back from the backend. In the first, choosing the wallet when it holds
 * less than the bills shows a refusal dialog, and that dialog's confirm button opens
 * MyWalletActivity. In the second, choosing WeChat and then returning to the screen shows the
 * syncing toast and does not open PayStatusActivity. payAll builds the pay screen that both tests
 * start from, and orderStatus lets each test confirm that the order stayed unpaid.
 */
package com.cylenex.proprietor.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.cylenex.proprietor.LifePayment.activity.LifePaymentMainActivity;
import com.cylenex.proprietor.LifePayment.activity.LifePaymentMainActivityTest;
import com.cylenex.proprietor.LifePayment.activity.PaySteps;
import com.cylenex.proprietor.LifePayment.fragment.RoomPaymentFragment;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.payment.PayStatusActivity;
import com.syvivia.proprietor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The payment screen: a wallet too small for the bills is refused; WeChat hands off and the bills stay unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmPayWayActivity_newTest {

    /** The payment screen for the room's bills of one subject: all cleared, then that subject's chosen. */
    static ConfirmPayWayActivity_new payAll(String subName) throws Exception {
        LifePaymentMainActivity main = (LifePaymentMainActivity) PaySteps.open("/lifepayment/LifePaymentMainActivity");
        RoomPaymentFragment room = (RoomPaymentFragment) main.fragments.get(0);
        // Finds the subject's row by its shown text with " x2" appended; indexOf gives -1 when no
        // row has that text.
        int position = LifePaymentMainActivityTest.subjects(room).indexOf(subName + " x2");
        // The status icon is clicked only after the bottom layout, so that the one subject is the
        // only one left chosen.
        room.bindingView.bottomLayout.performClick();
        PaySteps.row(room.bindingView.recyclerView, position).findViewById(R.id.iv_status).performClick();
        // The content view's click moves on to the pay screen, which PaySteps.next returns.
        room.bindingView.contentView.performClick();
        return (ConfirmPayWayActivity_new) PaySteps.next();
    }

    /** The state the stand-in has for the order: 1 paid, 0 not. */
    static String orderStatus(String orderNo) throws Exception {
        // Posts a body of the form {"orderNo": ...} and returns result.orderStatus as text.
        return PaySteps.call("userService/getStatusByPayId", "{\"orderNo\":\"" + orderNo + "\"}")
                .getAsJsonObject("result").get("orderStatus").getAsString();
    }

    @Test
    public void refusesBillsAboveTheWalletBalance() throws Exception {
        PaySteps.loggedIn();
        ConfirmPayWayActivity_new pay = payAll("物业费");
        // The hint is the total of the chosen subject's bills, with two decimals.
        assertEquals("240.00", pay.bindingView.payHintText.getText().toString());

        PaySteps.choose(pay, "wallet");
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        Phone.save(pay);
        // Being refused leaves the order unpaid on the backend.
        assertEquals("0", orderStatus(pay.orderNo));

        // Its confirm button leads to the wallet to recharge.
        refusal.findViewById(R.id.tv_ok).performClick();
        Intent next = Phone.waitForNext();
        assertEquals(MyWalletActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void weChatEndsUnpaid() throws Exception {
        PaySteps.loggedIn();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        // Registering a package under that name makes the shadow package manager report it as
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        ConfirmPayWayActivity_new pay = payAll("水费");

        PaySteps.choose(pay, "wechat");
        Phone.settle(1000);
        // Back from WeChat the screen asks for the order's state: not paid.
        PaySteps.controller.pause().resume();
        Phone.settle(1000);
        assertEquals("支付结果正在同步", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // This passes when no activity was started or when a different one was; it fails only if
        // PayStatusActivity was opened.
        assertTrue(next == null || !PayStatusActivity.class.getName().equals(next.getComponent().getClassName()));
        // The order still reads 0, so the return from WeChat did not mark it paid.
        assertEquals("0", orderStatus(pay.orderNo));
    }
}
