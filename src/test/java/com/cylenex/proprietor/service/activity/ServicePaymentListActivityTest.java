/*
 * Drives the shop order list under Robolectric against a local BackendServer. openTab opens the
 * list on the tab named by the showPaymentType extra, and tab collects every text of one tab's
 * fragment, picked by its index in fragments. The tests check which orders each state tab holds,
 * confirming receipt, cancelling an unpaid order, paying one from the wallet, and a refund row's
 * buttons. Each change is checked in the backend's stored flowCode and in what the tabs then show.
 * openTab is also used by the refund tests.
 */
package com.cylenex.proprietor.service.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.LifePayment.activity.PaySteps;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.my.activity.ConfirmPayInputPasswordActivity;
import com.cylenex.proprietor.my.activity.ConfirmPayWayActivity_new;
import com.cylenex.proprietor.service.fragment.ServicePaymentListFragment;
import com.syvivia.proprietor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

/** The shop order list of the My tab: its tabs by order state, confirming receipt, cancelling and paying an unpaid order. */
@RunWith(RobolectricTestRunner.class)
public class ServicePaymentListActivityTest {

    /**
     * Tabs are picked by title here (全部, 待支付, 待发货, 待收货, 退款/售后), and the settle lets the chosen tab
     * load before the caller reads it.
     */
    static ServicePaymentListActivity openTab(String title) throws Exception {
        ServicePaymentListActivity list = (ServicePaymentListActivity) ShopSteps.open(
                ShopSteps.route("/home/ServicePaymentListActivity").withString("showPaymentType", title));
        Phone.settle(1500);
        return list;
    }

    /**
     * The indices used below line up with the titles: 0 is 全部, 1 is 待支付, 2 is 待发货, 3 is 待收货 and 5
     * is 退款/售后.
     */
    static List<String> tab(ServicePaymentListActivity list, int index) {
        return Phone.texts(((BaseFragment<?>) list.fragments.get(index)).bindingView.getRoot());
    }

    @Test
    public void listsOrdersByState() throws Exception {
        ShopSteps.loggedIn();
        ServicePaymentListActivity list = openTab("待收货");

        List<String> toReceive = tab(list, 3);
        // The tab's whole text list is the failure message, so a missing line shows what the tab
        // held instead.
        assertTrue(toReceive.toString(), toReceive.contains("订单编号：SC202501030003"));
        assertTrue(toReceive.contains("待收货"));
        assertTrue(toReceive.contains("共5件商品 实付¥"));
        assertTrue(toReceive.contains("确认收货"));
        // The unpaid order SC202501050001 belongs only under 待支付, which is checked after the pager
        // moves to index 1.
        assertFalse(toReceive.contains("订单编号：SC202501050001"));

        list.bindingView.viewPager.setCurrentItem(1);
        Phone.settle(1500);
        List<String> toPay = tab(list, 1);
        assertTrue(toPay.toString(), toPay.contains("订单编号：SC202501050001"));
        assertTrue(toPay.contains("84.90"));
        assertTrue(toPay.contains("去支付"));
        assertFalse(toPay.contains("订单编号：SC202501030003"));
    }

    @Test
    public void confirmsReceiptOfShippedOrder() throws Exception {
        BackendServer backend = ShopSteps.loggedIn();
        ServicePaymentListActivity list = openTab("待收货");
        View page = ((BaseFragment<?>) list.fragments.get(3)).bindingView.getRoot();

        // Phone.row finds the order's row by its number text and Phone.text finds the button
        // inside it; ShopSteps.confirm then answers the confirmation.
        Phone.text(Phone.row(page, "订单编号：SC202501030003"), "确认收货").performClick();
        ShopSteps.confirm();

        // SC202501030003 is the order with id O1003; after receipt the backend holds flowCode 400
        // for it, and its row leaves the 待收货 tab.
        assertEquals("400", ShopSteps.data(backend, "shopOrders", "orderId", "O1003").get("flowCode").getAsString());
        assertFalse(tab(list, 3).contains("订单编号：SC202501030003"));
    }

    @Test
    public void cancelsUnpaidOrderAndListsEachOrderOnce() throws Exception {
        BackendServer backend = ShopSteps.loggedIn();
        ServicePaymentListActivity list = openTab("全部");
        ServicePaymentListFragment all = (ServicePaymentListFragment) list.fragments.get(0);
        // The count is taken before cancelling, so a reload that appended rows instead of
        // replacing them would show up as a larger count.
        int orders = all.mServicePaymentListAdapter.getItemCount();

        Phone.text(Phone.row(all.bindingView.getRoot(), "订单编号：SC202501050001"), "取消订单").performClick();
        ShopSteps.confirm();

        // Cancelling stores flowCode 0 for O1001, the order numbered SC202501050001, and its row
        // then reads 已取消.
        assertEquals("0", ShopSteps.data(backend, "shopOrders", "orderId", "O1001").get("flowCode").getAsString());
        assertTrue(tab(list, 0).contains("已取消"));
        // the list is loaded once again, so each order stays listed once
        assertEquals(orders, all.mServicePaymentListAdapter.getItemCount());
    }

    @Test
    public void paysUnpaidOrderFromTheWallet() throws Exception {
        BackendServer backend = ShopSteps.loggedIn();
        ServicePaymentListActivity list = openTab("待支付");
        View page = ((BaseFragment<?>) list.fragments.get(1)).bindingView.getRoot();

        Phone.text(Phone.row(page, "订单编号：SC202501050001"), "去支付").performClick();
        // The pay request's extras (comeFrom, the order's pay number and its price) are checked
        // before the pay screen is started from it.
        Intent asked = Phone.waitForNext();
        assertEquals("dianshang", asked.getStringExtra("comeFrom"));
        assertEquals("PAY202501050001", asked.getStringExtra("orderNo"));
        assertEquals("84.90", asked.getStringExtra("price"));
        ConfirmPayWayActivity_new pay = (ConfirmPayWayActivity_new) PaySteps.start(asked);
        assertTrue(Phone.texts(pay.bindingView.payWayList).contains("钱包支付"));

        // Choosing the wallet opens the password screen instead of finishing the payment directly.
        PaySteps.choose(pay, "wallet");
        Intent password = Phone.waitForNext();
        ConfirmPayInputPasswordActivity input = (ConfirmPayInputPasswordActivity) PaySteps.start(password);
        input.bindingView.passwordInput.setText("123456");
        input.bindingView.button.performClick();
        // Robolectric does not hand a finished activity's result back to the one that started it,
        // so the password screen's result code and intent are passed to the pay screen here by
        // hand.
        shadowOf(pay).receiveResult(password, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        // the order has no pay type: the wallet's pay result screen follows
        assertEquals("com.cylenex.proprietor.payment.PayStatusActivity", Phone.waitForNext().getComponent().getClassName());

        // Paying stores flowCode 200 for O1001 and leaves 15.10 in user 1001's wallet once the
        // 84.90 price is taken.
        assertEquals("200", ShopSteps.data(backend, "shopOrders", "orderId", "O1001").get("flowCode").getAsString());
        assertEquals("15.10", backend.data.getAsJsonObject("walletBalances").get("1001").getAsString());
        // A new list opened on 待发货 now holds the paid order in tab 2.
        List<String> toShip = tab(openTab("待发货"), 2);
        assertTrue(toShip.toString(), toShip.contains("订单编号：SC202501050001"));
    }

    @Test
    public void aRefundRowShowsNoActionButtonsItDoesNotSet() throws Exception {
        ShopSteps.loggedIn();
        Activity form = ServiceOrderRefundCommitActivityTest.refundForm("O1003", "洗衣液 2kg");
        // Only the two wheel choices are filled before submitting; no amount or explanation is
        // typed.
        ServiceOrderRefundCommitActivityTest.chooseFirst(form, R.id.ll_order_tuikuanfangshi);
        ServiceOrderRefundCommitActivityTest.chooseFirst(form, R.id.ll_order_tuikuanyuanyin);
        form.findViewById(R.id.tv_ok).performClick();
        Phone.settle(2000);

        ServicePaymentListActivity list = openTab("退款/售后");
        // The refund row is found in tab 5 by the order number it shows.
        View row = Phone.row(((BaseFragment<?>) list.fragments.get(5)).bindingView.getRoot(), "SC202501030003");
        // the refund tab's rows set no action: their two buttons, blank and without a listener, are not shown
        assertEquals(View.GONE, row.findViewById(R.id.btn_order_left).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btn_order_right).getVisibility());
    }
}
