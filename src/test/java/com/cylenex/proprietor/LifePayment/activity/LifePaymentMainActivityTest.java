package com.cylenex.proprietor.LifePayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cylenex.proprietor.LifePayment.fragment.RoomPaymentFragment;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.entity.LifePaymentListBean;
import com.cylenex.proprietor.my.activity.ConfirmPayWayActivity_new;
import com.cylenex.proprietor.payment.PayStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Living fees: a room's unpaid bills, two of them chosen and paid from the wallet, the result and the pay history. */
@RunWith(RobolectricTestRunner.class)
public class LifePaymentMainActivityTest {

    /** The subjects of the room's unpaid bills as the room tab lists them. */
    public static List<String> subjects(RoomPaymentFragment room) {
        List<String> names = new ArrayList<>();
        for (LifePaymentListBean.ResultBean group : room.roomPaymentListAdapter.getData()) {
            // Each entry is the subject name plus its bill count, e.g. 水费 x2 for two water bills.
            names.add(group.getSubName() + " x" + group.getList().size());
        }
        return names;
    }

    /** Clears the room's bills (all come chosen), opens those of a subject, chooses its first two and confirms; the total. */
    public static String chooseTwo(LifePaymentMainActivity main, RoomPaymentFragment room, String subName) throws Exception {
        // Tapping the bottom bar unchecks every bill, so the footer total drops to 0.00.
        room.bindingView.bottomLayout.performClick();
        assertEquals("0.00", room.bindingView.footerView.getText().toString());
        // Only a subject with exactly two bills is found; otherwise indexOf gives -1 and row()
        // fails.
        int position = subjects(room).indexOf(subName + " x2");
        PaySteps.row(room.bindingView.recyclerView, position).performClick();
        // The subject row asks for the chooser screen; its Intent is kept so the result can be
        // handed back.
        Intent asked = Phone.waitForNext();
        ChooseFeeItemActivity chooser = (ChooseFeeItemActivity) PaySteps.start(asked);
        PaySteps.row(chooser.bindingView.recyclerView, 1).performClick();
        chooser.bindingView.feeName.performClick();
        // Robolectric does not pass results between screens, so the chooser's result is handed to
        // the main screen by hand.
        shadowOf(main).receiveResult(asked, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        return room.bindingView.footerView.getText().toString();
    }

    @Test
    public void paysTwoWaterBillsFromTheWallet() throws Exception {
        PaySteps.loggedIn();
        LifePaymentMainActivity main = (LifePaymentMainActivity) PaySteps.open("/lifepayment/LifePaymentMainActivity");
        RoomPaymentFragment room = (RoomPaymentFragment) main.fragments.get(0);
        assertEquals("[物业费 x2, 水费 x2, 电费 x1]", subjects(room).toString());
        // With all five bills chosen (2 + 2 + 1), the footer shows 421.50.
        assertEquals("421.50", room.bindingView.footerView.getText().toString());

        // The two water bills total 73.50, so the other three make 421.50 - 73.50 = 348.00.
        assertEquals("73.50", chooseTwo(main, room, "水费"));
        // Tapping contentView opens the payment screen with the chosen total.
        room.bindingView.contentView.performClick();
        ConfirmPayWayActivity_new pay = (ConfirmPayWayActivity_new) PaySteps.next();
        assertEquals("73.50", pay.bindingView.payHintText.getText().toString());
        Phone.save(pay);

        PayStatusActivity status = (PayStatusActivity) PaySteps.payFromWallet(pay);
        Phone.save(status);
        assertTrue(Phone.texts(status.getWindow().getDecorView()).toString().contains("完成"));
        // After settle(4500) the result screen has closed by itself.
        Phone.settle(4500);
        assertTrue(status.isFinishing());

        // The room tab reloaded on the pay result: the water bills are gone.
        assertEquals("[物业费 x2, 电费 x1]", subjects(room).toString());

        // The pay history of this year has the payment, and its bills are the two water bills.
        main.bindingView.toolBar.getRightTextView().performClick();
        LifePaymentPayHistoryActivity history = (LifePaymentPayHistoryActivity) PaySteps.next();
        Phone.save(history);
        assertEquals(1, history.paymentPayHistoryListAdapter.getData().size());
        assertEquals("73.50", history.paymentPayHistoryListAdapter.getData().get(0).getPayMoney());
        assertEquals("钱包支付", history.paymentPayHistoryListAdapter.getData().get(0).getPayTypes());
        // tv_look_fee on the history row opens that payment's bill list.
        PaySteps.row(history.bindingView.recyclerView, 0).findViewById(com.syvivia.proprietor.R.id.tv_look_fee).performClick();
        LifePaymentPayHistoryBillListActivity bills = (LifePaymentPayHistoryBillListActivity) PaySteps.next();
        Phone.save(bills);
        assertEquals(2, bills.paymentPayHistoryBillListAdapter.getData().size());
        // Only the first bill's subject is checked.
        assertEquals("水费", bills.paymentPayHistoryBillListAdapter.getData().get(0).getItemTypeName());
    }
}
