package com.cylenex.proprietor.home.activity;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylenex.proprietor.LifePayment.activity.PaySteps;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.my.activity.ConfirmPayWayActivity_new;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The older fee screens: the unpaid water months ordered for payment; a repair fee ordered. */
@RunWith(RobolectricTestRunner.class)
public class LifePayDetailsActivityTest {

    @Test
    public void ordersTheUnpaidWaterMonths() throws Exception {
        PaySteps.loggedIn();
        ARouter.getInstance().build("/home/LifePayDetailsActivity").withString("paymentType", "用水缴费").navigation();
        LifePayDetailsActivity months = (LifePayDetailsActivity) PaySteps.next();
        Phone.save(months);
        assertEquals("2025-02;2025-03;", months.months);

        months.bindingView.submitButton.performClick();
        LifePayPayDetailsActivity details = (LifePayPayDetailsActivity) PaySteps.next();
        Phone.save(details);
        assertEquals("73.50", details.bindingView.payerText.getText().toString());
        details.bindingView.submitButton.performClick();
        ConfirmPayWayActivity_new pay = (ConfirmPayWayActivity_new) PaySteps.next();
        assertEquals("73.50", pay.bindingView.payHintText.getText().toString());
    }

    @Test
    public void ordersARepairFee() throws Exception {
        BackendServer backend = PaySteps.loggedIn();
        ARouter.getInstance().build("/home/LifePayPayDetailsActivity").withString("activityType", "repair")
                .withString("repairCode", "BX202501060001").withString("jiaoFeiType", "报修缴费").withString("roomId", "1101").withString("itemType", "6")
                .navigation();
        LifePayPayDetailsActivity details = (LifePayPayDetailsActivity) PaySteps.next();
        Phone.save(details);
        assertEquals("35.00", details.bindingView.payerText.getText().toString());

        details.bindingView.submitButton.performClick();
        Phone.settle(1000);
        JsonElement order = backend.list("paymentOrders").get(backend.list("paymentOrders").size() - 1);
        assertEquals("维修费（BX202501060001）", order.getAsJsonObject().get("objectName").getAsString());
        assertEquals("35.00", order.getAsJsonObject().get("amount").getAsString());
    }
}
