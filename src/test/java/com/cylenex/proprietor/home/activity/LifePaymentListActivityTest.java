/*
 * Opens the paid-bills list on its property tab through ARouter and checks the bill shown and its
 * detail screen. The property fragment is taken as the second entry of the activity's fragments,
 * and its adapter must hold one bill for cycle 2024-12. Clicking that row opens
 * LifePayOrderDetailsActivity, whose five rows are compared in order.
 */
package com.cylenex.proprietor.home.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylenex.proprietor.LifePayment.activity.PaySteps;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.fragment.LifePaymentListFragment;
import com.syvivia.proprietor.R;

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
        // Index 1 is taken as the property tab, the one the showPaymentType extra 物业缴费 asks for.
        LifePaymentListFragment property = (LifePaymentListFragment) paid.fragments.get(1);
        Phone.save(paid);
        assertEquals(1, property.mLifePaymentListAdapter.getData().size());
        assertEquals("2024-12", property.mLifePaymentListAdapter.getData().get(0).getBillingCycle());

        PaySteps.row(property.bindingView.rvList, 0).performClick();
        LifePayOrderDetailsActivity detail = (LifePayOrderDetailsActivity) PaySteps.next();
        Phone.save(detail);
        // top to bottom: the item, its period, the pay time, the amounts and the channel
        int[] rows = {R.id.tv_lifepay_order_jiaofeixiangmu, R.id.tv_lifepay_order_jiaofeishijian,
                R.id.tv_lifepay_order_yingshoujine, R.id.tv_lifepay_order_shishoujine, R.id.tv_lifepay_order_jiaofeiqudao};
        String[] shown = {"缴费项目：物业费", "2025-01-05 09:30:12", "120.00元", "120.00元", "钱包支付"};
        // rows and shown line up by index, so a new row needs its id and its text added at the
        // same place in both arrays.
        for (int i = 0; i < rows.length; i++) {
            assertEquals(shown[i], ((TextView) detail.findViewById(rows[i])).getText().toString());
        }
    }
}
