/*
 * These tests run the car charging flow against a BackendServer whose JSON lists the test reads
 * and edits directly. The first test scans a pile, starts a charge and expects chargeStatus to
 * move through "1", "3" and "5" as the charge is stopped and paid from the wallet. The other two
 * put orders into chargingCarOrders and then check the record list's pages, a tap on a row, and a
 * reload after the activity is recreated. Assertions use the screen texts gathered by texts(), and
 * Phone.settle is given time after each step that loads data.
 */
package com.cylenex.proprietor.carRecharge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cylenex.proprietor.LifePayment.activity.PaySteps;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.carRecharge.fragment.CarRechargeRecordListFragment;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.proprietor.home.activity.MainActivity;
import com.cylenex.proprietor.my.activity.ConfirmPayWayActivity_new;
import com.cylenex.proprietor.zxing2.Capture4RechargeActivity;
import com.cylenex.proprietor.zxing2.Capture4RechargeActivityTest;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;
import com.google.gson.JsonObject;
import com.syvivia.proprietor.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/** Car charging: a scanned pile started, the charge in progress, stopped and paid; the charge orders from My. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarChargingTest {
    /**
     * This pattern matches the startTime and endTime strings stored on orders, so a rewritten
     * startTime reads the same way as the seeded ones.
     */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Phone.save runs on the activity before the texts of its whole decor view are gathered, so
     * the list covers dialogs and bars as well as the content.
     */
    static List<String> texts(Activity activity) throws Exception {
        Phone.save(activity);
        return Phone.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void startChargingStopAndPay() throws Exception {
        BackendServer backend = HomeSteps.loggedIn();
        // The connectorId of the first pile is fed to the scanner as the scanned code, and the new
        // order is later checked against it.
        String code = backend.list("chargingPiles").get(0).getAsJsonObject().get("connectorId").getAsString();
        Capture4RechargeActivity scan = Capture4RechargeActivityTest.scanner();
        Capture4RechargeActivityTest.show(scan, code);
        ChargingPileInfoActivity pile = (ChargingPileInfoActivity) PaySteps.next();

        pile.bindingView.confirmButton.performClick();
        Intent inCharging = Phone.waitForNext();
        // The test keeps the backend's own order object, so later edits such as startTime are seen
        // by the app's next requests, and status changes made by the backend show up here.
        JsonObject order = backend.list("chargingCarOrders").get(0).getAsJsonObject();
        assertEquals(code, order.get("connectorId").getAsString());
        assertEquals("1", order.get("chargeStatus").getAsString());
        // an hour of charging at the pile's 30 kW and 1.80 a kWh
        order.addProperty("startTime", LocalDateTime.now().minusMinutes(60).format(TIME));
        CarInChargingActivity charging = (CarInChargingActivity) PaySteps.start(inCharging);
        assertTrue(texts(charging).containsAll(List.of("30.00", "60分钟", "54.00")));

        charging.bindingView.actionButton.performClick();
        // The stop button only opens a confirm dialog, and the stop request goes out only once its
        // tv_ok is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        CarChargedInfoActivity charged = (CarChargedInfoActivity) PaySteps.next();
        assertEquals("3", order.get("chargeStatus").getAsString());
        // The charged screen must show the same 54.00, the stop reason, and the order's own
        // startChargeSeq.
        assertTrue(texts(charged).containsAll(List.of("54.00", "用户主动停止", order.get("startChargeSeq").getAsString())));

        charged.bindingView.secondaryButton.performClick();
        Activity paid = PaySteps.payFromWallet((ConfirmPayWayActivity_new) PaySteps.next());
        assertTrue(paid instanceof CarChargedPaySuccessActivity);
        assertTrue(texts(paid).contains("54.00"));
        assertEquals("5", order.get("chargeStatus").getAsString());
        // 46.00 is what user 1001's wallet holds after the 54.00 charge has been taken from it.
        assertEquals("46.00", backend.data.getAsJsonObject("walletBalances").get("1001").getAsString());
    }

    @Test
    public void chargeOrdersListsThemByState() throws Exception {
        BackendServer backend = HomeSteps.loggedIn();
        MainActivity main = HomeSteps.launchMain();
        // one paid charge
        JsonObject done = new JsonObject();
        // The pairs are all strings, so one loop adds them, while deleted is added after it as a
        // JSON boolean.
        for (String[] kv : new String[][]{{"startChargeSeq", "CS202501010001"}, {"connectorId", "1-3201-01"}, {"userId", "1001"},
                {"roomId", "1101"}, {"comName", "Sunrise Garden"}, {"equipmentId", "3201"}, {"equipmentType", "直流快充"},
                {"powerKw", "30"}, {"unitPrice", "1.80"}, {"chargeStatus", "5"}, {"startTime", "2025-01-01 08:00:00"},
                {"endTime", "2025-01-01 08:30:00"}, {"stopReason", "用户主动停止"}, {"totalPower", "15.00"}, {"payPrice", "27.00"}}) {
            done.addProperty(kv[0], kv[1]);
        }
        done.addProperty("deleted", false);
        backend.list("chargingCarOrders").add(done);
        // Tab index 4 is the My tab, and its wallet row leads to the charge order list.
        HomeSteps.tab(main, 4);
        main.myFragment.bindingView.walletLayout.performClick();
        CarRechargRecordListActivity orders = (CarRechargRecordListActivity) PaySteps.next();

        List<String> all = texts(orders);
        // The full list of texts is the failure message, so a failing run shows what the screen
        // held.
        assertTrue(all.toString(), all.containsAll(List.of("Sunrise Garden 1-3201-01", "已完成", "15.00度", "27.00元")));
        // the charging tab has none
        orders.bindingView.viewPager.setCurrentItem(1);
        // Switching pages takes time for the fragment to load its requests, hence the settle
        // before reading its adapter.
        Phone.settle(1000);
        CarRechargeRecordListFragment charging = (CarRechargeRecordListFragment) orders.fragments.get(1);
        // The only order has chargeStatus "5", so the page at index 1 gets no rows.
        assertEquals(0, charging.recordListAdapter.getItemCount());

        // a tap opens the order
        RecyclerView list = ((CarRechargeRecordListFragment) orders.fragments.get(0)).bindingView.recyclerView;
        PaySteps.row(list, 0).performClick();
        Intent opened = Phone.waitForNext();
        assertEquals(CarChargedInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The row passes its order's startChargeSeq as an extra, and the details screen loads that
        // order with it.
        assertEquals("CS202501010001", opened.getStringExtra("startChargeSeq"));
    }

    @Test
    public void chargeOrdersRefreshAfterTheScreenIsTurned() throws Exception {
        BackendServer backend = PaySteps.loggedIn();
        // one charge awaiting payment
        JsonObject order = new JsonObject();
        for (String[] kv : new String[][]{{"startChargeSeq", "CS202501010002"}, {"connectorId", "1-3201-01"}, {"userId", "1001"},
                {"comName", "Sunrise Garden"}, {"equipmentId", "3201"}, {"equipmentType", "直流快充"}, {"unitPrice", "1.80"},
                {"chargeStatus", "3"}, {"startTime", "2025-01-01 08:00:00"}, {"endTime", "2025-01-01 08:30:00"},
                {"stopReason", "用户主动停止"}, {"totalPower", "15.00"}}) {
            order.addProperty(kv[0], kv[1]);
        }
        order.addProperty("deleted", false);
        backend.list("chargingCarOrders").add(order);
        PaySteps.open("/chargingPile/CarRechargRecordListActivity");
        // the status shows beside the tab of the same name
        assertEquals(2, Collections.frequency(texts(PaySteps.controller.get()), "待支付"));

        // turned: the pages come back from the saved state; the order is paid and the lists reload
        CarRechargRecordListActivity orders = (CarRechargRecordListActivity) PaySteps.controller.recreate().get();
        Phone.settle(1000);
        order.addProperty("chargeStatus", "5");
        // Marking the order paid first and then posting the refresh message checks that the
        // recreated pages still get the event and reload.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("CarRechargPaySuccess", "refresh"));
        Phone.settle(1000);
        List<String> shown = texts(orders);
        // "已完成" now appears as the tab title and as the order's status, while "待支付" remains only
        // as a tab title.
        assertEquals(shown.toString(), 2, Collections.frequency(shown, "已完成"));
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "待支付"));
    }
}
