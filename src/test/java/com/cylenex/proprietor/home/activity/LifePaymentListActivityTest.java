package com.cylenex.proprietor.home.activity;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylenex.proprietor.LifePayment.activity.PaySteps;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.fragment.LifePaymentListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Paid bills: the property tab lists the room's paid property bill, which opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class LifePaymentListActivityTest {

    @Test
    public void listsThePaidPropertyBill() throws Exception {
        PaySteps.loggedIn();
        ARouter.getInstance().build("/home/LifePaymentListActivity").withString("showPaymentType", "物业缴费").navigation();
        LifePaymentListActivity paid = (LifePaymentListActivity) PaySteps.next();
        LifePaymentListFragment property = (LifePaymentListFragment) paid.fragments.get(1);
        Phone.save(paid);
        assertEquals(1, property.mLifePaymentListAdapter.getData().size());
        assertEquals("2024-12", property.mLifePaymentListAdapter.getData().get(0).getBillingCycle());

        PaySteps.row(property.bindingView.rvList, 0).performClick();
        LifePayOrderDetailsActivity detail = (LifePayOrderDetailsActivity) PaySteps.next();
        Phone.save(detail);
        assertEquals("缴费项目：物业费", detail.bindingView.productNameText.getText().toString());
        assertEquals("120.00元", detail.bindingView.quantityText.getText().toString());
    }
}
