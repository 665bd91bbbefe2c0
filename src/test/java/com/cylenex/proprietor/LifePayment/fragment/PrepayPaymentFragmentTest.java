/*
 * Opens the living-fees screen under Robolectric against the test backend with user 1001 logged
 * in, switches to the third tab and drives the prepay form. One test tops up 50 on a 20.00 water
 * balance from the wallet and expects 70.00 afterwards. The other enters a lone dot and expects a
 * refusal toast.
 */
package com.cylenex.proprietor.LifePayment.fragment;

import static org.junit.Assert.assertEquals;

import com.cylenex.proprietor.LifePayment.activity.LifePaymentMainActivity;
import com.cylenex.proprietor.LifePayment.activity.PaySteps;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.my.activity.ConfirmPayWayActivity_new;
import com.cylenex.proprietor.payment.PayStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Prepayment: the third tab of the living fees tops up the water subject from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class PrepayPaymentFragmentTest {

    @Test
    public void topsUpTheWaterSubject() throws Exception {
        PaySteps.loggedIn();
        LifePaymentMainActivity main = (LifePaymentMainActivity) PaySteps.open("/lifepayment/LifePaymentMainActivity");
        assertEquals(3, main.fragments.size());
        main.bindingView.viewPager.setCurrentItem(2);
        // Gives the tab's requests 1000 ms of app time, in ten 100 ms steps, to answer before its
        // views are read.
        Phone.settle(1000);
        PrepayPaymentFragment prepay = (PrepayPaymentFragment) main.fragments.get(2);
        Phone.save(main);
        // 20.00 plus the 50 entered below gives the 70.00 that the last assertion expects.
        assertEquals("水费余额：20.00元", prepay.bindingView.feeView.getText().toString());
        assertEquals("预缴科目：水费预存", prepay.bindingView.titleView.getText().toString());

        prepay.bindingView.amountEdit.setText("50");
        prepay.bindingView.confirmButton.performClick();
        ConfirmPayWayActivity_new pay = (ConfirmPayWayActivity_new) PaySteps.next();
        assertEquals("50.00", pay.bindingView.payHintText.getText().toString());
        // The returned pay result screen is not checked here. settle(4500) then runs 45 steps of
        // 100 ms so the tab can show the new balance.
        PayStatusActivity status = (PayStatusActivity) PaySteps.payFromWallet(pay);
        Phone.settle(4500);

        // Back from the pay result the tab shows the new balance.
        assertEquals("水费余额：70.00元", prepay.bindingView.feeView.getText().toString());
    }

    @Test
    public void anAmountThatIsNoNumberIsRefused() throws Exception {
        PaySteps.loggedIn();
        LifePaymentMainActivity main = (LifePaymentMainActivity) PaySteps.open("/lifepayment/LifePaymentMainActivity");
        main.bindingView.viewPager.setCurrentItem(2);
        Phone.settle(1000);
        PrepayPaymentFragment prepay = (PrepayPaymentFragment) main.fragments.get(2);

        // A lone dot has no digits. The refusal is read from the latest toast.
        prepay.bindingView.amountEdit.setText(".");
        prepay.bindingView.confirmButton.performClick();
        assertEquals("充值金额必须大于0元", ShadowToast.getTextOfLatestToast());
    }
}
