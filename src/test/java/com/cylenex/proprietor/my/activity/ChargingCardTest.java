/*
 * Robolectric tests of the e-bike charging card. The helpers reach its screens as a user would.
 * cards opens the wallet's card screen, and bike sets the user's card in use with 10 points and
 * opens the e-bike screen. scanStation scans a station's QR url and returns the dialog for
 * choosing a port and a time. The tests buy a card, start charges and check the orders, port state
 * and card balance in the BackendServer's data, page through the use records, and check that a
 * card with too few points is offered a top-up. PaySteps holds the current screen's controller,
 * which one test keeps in order to pause and resume the e-bike screen.
 */
package com.cylenex.proprietor.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cylenex.proprietor.LifePayment.activity.PaySteps;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.proprietor.payment.PayStatusActivity;
import com.cylenex.proprietor.zxing2.Capture4RechargeActivity;
import com.cylenex.proprietor.zxing2.Capture4RechargeActivityTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.util.List;

import app.wallet.dialog.RechargeDialog;

import backend.BackendServer;

/** The e-bike charging card: bought from the wallet's card screen, then used at a scanned station, and its records. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChargingCardTest {

    /**
     * Saves the screen with Phone.save, then collects every text in the activity's window.
     */
    static List<String> texts(Activity activity) throws Exception {
        Phone.save(activity);
        return Phone.texts(activity.getWindow().getDecorView());
    }

    /** The wallet's card and voucher screen, opened as the wallet's item is tapped. */
    static MyCardVoucherActivity cards() throws Exception {
        MyWalletActivity wallet = (MyWalletActivity) PaySteps.open("/my/MyWalletActivity");
        wallet.bindingView.bankItem.performClick();
        return (MyCardVoucherActivity) PaySteps.next();
    }

    /** The card in use with 10 points; the e-bike screen opened from the wallet's card screen. */
    static RechargingBikeActivity bike(BackendServer backend) throws Exception {
        // The backend data is edited before any screen opens, so the e-bike screen loads the card
        // as in use with 10 points.
        JsonObject card = backend.data.getAsJsonObject("chargingCards").getAsJsonObject("1001");
        card.addProperty("cardStatus", "1");
        card.addProperty("balance", "10");
        MyCardVoucherActivity cards = cards();
        cards.bindingView.E.performClick();
        return (RechargingBikeActivity) PaySteps.next();
    }

    /** The station's code scanned from the e-bike screen; the port and time dialog once its lists are in. */
    static View scanStation(RechargingBikeActivity bike, JsonObject station) throws Exception {
        bike.bindingView.firstLayout.performClick();
        // The capture screen gets the station's qrUrl as a scanned code, and one second of looper
        // time then loads the station's ports and times into the dialog.
        Capture4RechargeActivity scan = Capture4RechargeActivityTest.openCamera((Capture4RechargeActivity) PaySteps.next());
        Capture4RechargeActivityTest.show(scan, station.get("qrUrl").getAsString());
        Phone.settle(1000);
        Phone.save(scan);
        // Tests search the returned decor view for port and hour texts and tap them by text.
        return scan.dialog_chargeChooseAddressAndTime.getWindow().getDecorView();
    }

    @Test
    public void buyingTheCardPutsItsPointsOnIt() throws Exception {
        BackendServer backend = HomeSteps.loggedIn();
        MyCardVoucherActivity cards = cards();
        // Before buying, the card shows 0 points and a buy button.
        assertTrue(texts(cards).containsAll(List.of("0点", "购买")));

        cards.bindingView.E.performClick();
        MyCardDetailActivity buy = (MyCardDetailActivity) PaySteps.next();
        // the first price is chosen: 50 paid, 5 given
        assertTrue(texts(buy).containsAll(List.of("50元", "送5元", "50")));
        buy.bindingView.E.performClick();
        // payFromWallet pays on the confirm screen from the wallet and returns the screen shown
        // afterwards.
        Activity paid = PaySteps.payFromWallet((ConfirmPayWayActivity_new) PaySteps.next());

        assertTrue(paid instanceof PayStatusActivity);
        JsonObject card = backend.data.getAsJsonObject("chargingCards").getAsJsonObject("1001");
        assertEquals("1", card.get("cardStatus").getAsString());
        // The balance of 55 is the 50 paid plus the 5 given, and the wallet must read 50.00 after
        // paying.
        assertEquals("55", card.get("balance").getAsString());
        assertEquals("50.00", backend.data.getAsJsonObject("walletBalances").get("1001").getAsString());
    }

    @Test
    public void chargingABikeAtAScannedStation() throws Exception {
        BackendServer backend = HomeSteps.loggedIn();
        JsonObject card = backend.data.getAsJsonObject("chargingCards").getAsJsonObject("1001");
        JsonObject station = backend.list("chargingStations").get(0).getAsJsonObject();
        RechargingBikeActivity bike = bike(backend);
        assertTrue(texts(bike).contains("10点"));

        // the station's ports and the times; port 2 and two hours picked
        View dialog = scanStation(bike, station);
        // "1" to "4" are the port buttons, so tapping "2" picks port 2 and "2小时" picks two hours.
        assertTrue(Phone.texts(dialog).containsAll(List.of("设备:3号楼车棚充电站", "1", "2", "3", "4", "充满自停", "2小时")));
        HomeSteps.tap(dialog, "2");
        HomeSteps.tap(dialog, "2小时");
        dialog.findViewById(com.syvivia.proprietor.R.id.btn_next).performClick();
        RechargingBike_timeActivity_new time = (RechargingBike_timeActivity_new) PaySteps.next();
        assertTrue(texts(time).containsAll(List.of("3号楼车棚充电站", "2小时")));
        JsonObject order = backend.list("chargingBikeOrders").get(0).getAsJsonObject();
        assertEquals("2号口", order.get("portName").getAsString());
        assertEquals("2", order.get("chargeHour").getAsString());
        // Two hours took 2 points, leaving 10 - 2 = 8, and port 2 (index 1 in ports) now has state
        // "1".
        assertEquals("8", card.get("balance").getAsString());
        assertEquals("1", station.getAsJsonArray("ports").get(1).getAsJsonObject().get("state").getAsString());

        // the card's use records: the charge opens its record
        bike.bindingView.secondGroupView.performClick();
        CardUseRecordActivity records = (CardUseRecordActivity) PaySteps.next();
        View use = PaySteps.row(records.bindingView.recyclerView, 0);
        assertEquals("3号楼车棚充电站 2号口", ((TextView) use.findViewById(com.syvivia.proprietor.R.id.tv_name)).getText().toString());
        // The record's amount of -2 matches the 2 points taken from the card.
        assertEquals("-2", ((TextView) use.findViewById(com.syvivia.proprietor.R.id.tv_amount)).getText().toString());
        use.performClick();
        RechargingBike_finish_recordActivity record = (RechargingBike_finish_recordActivity) PaySteps.next();
        // The charge has just started, so the record shows 2.0 points spent, 0 minutes charged and
        // the order's startTime.
        assertTrue(texts(record).containsAll(List.of("已消费：2.0点", "已充电：0分钟", order.get("startTime").getAsString())));
    }

    @Test
    public void theRecordsNextPageIsAddedOnce() throws Exception {
        BackendServer backend = HomeSteps.loggedIn();
        // Twelve lines, each one second older than the one before, formatted with
        // BackendServer.TIME so that R0 is the newest.
        JsonArray lines = new JsonArray();
        for (int i = 0; i < 12; i++) {
            JsonObject line = new JsonObject();
            line.addProperty("type", "RECHARGE");
            line.addProperty("name", "充值到余额");
            line.addProperty("orderNumber", "R" + i);
            line.addProperty("point", "+1");
            line.addProperty("strTime", LocalDateTime.now().minusSeconds(i).format(BackendServer.TIME));
            lines.add(line);
        }
        backend.data.getAsJsonObject("chargingCardRecords").add("1001", lines);
        CardUseRecordActivity records = (CardUseRecordActivity) PaySteps.open("/my/CardUseRecordActivity");
        // The first page shows 10 of the 12 lines.
        assertEquals(10, records.mAdapter.getItemCount());

        // the list at its end pulled up asks for the next page
        Phone.layout(records);
        // Scrolling far past the end leaves the list at its bottom before the pull.
        records.bindingView.recyclerView.scrollBy(0, 100000);
        View pull = records.bindingView.refreshLayout;
        // y runs from 1000 down to 200 in steps of 100: DOWN at 1000, MOVE from 900 to 300, and UP
        // at 200, an 800-pixel upward drag.
        for (int y = 1000; y >= 200; y -= 100) {
            int action = y == 1000 ? MotionEvent.ACTION_DOWN : y == 200 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 360, y, 0));
        }
        // A count of 12 means the two remaining lines were added once; adding the page twice would
        // give 14.
        HomeSteps.await(() -> records.mDataList.size() == 12);
        assertEquals(12, records.mAdapter.getItemCount());
    }

    @Test
    public void aSecondChargeGoesToThePortPickedAndThePickerOpensEachCharge() throws Exception {
        BackendServer backend = HomeSteps.loggedIn();
        JsonObject station = backend.list("chargingStations").get(0).getAsJsonObject();
        RechargingBikeActivity bike = bike(backend);
        // The e-bike screen's controller is kept now, because PaySteps.controller moves on to each
        // later screen.
        ActivityController<? extends Activity> bikeScreen = PaySteps.controller;

        // the first charge on the preselected free port 1; then, port 1 busy, port 2 picked
        View dialog = scanStation(bike, station);
        HomeSteps.tap(dialog, "1小时");
        dialog.findViewById(com.syvivia.proprietor.R.id.btn_next).performClick();
        // With only the hour tapped, the dialog's preselected free port 1 takes the first charge.
        PaySteps.next();
        dialog = scanStation(bike, station);
        HomeSteps.tap(dialog, "2");
        HomeSteps.tap(dialog, "1小时");
        dialog.findViewById(com.syvivia.proprietor.R.id.btn_next).performClick();
        PaySteps.next();
        JsonArray orders = backend.list("chargingBikeOrders");
        assertEquals("2号口", orders.get(1).getAsJsonObject().get("portName").getAsString());

        // back on the e-bike screen: the two charges, the second picked opens its own order
        bikeScreen.pause().resume();
        Phone.settle(1000);
        assertEquals("2个充电中，点击查看", bike.bindingView.cancelButton.getText().toString());
        bike.bindingView.cancelButton.performClick();
        HomeSteps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "3号楼车棚充电站 2号口");
        // Picking the second order's row starts a screen carrying that order's orderNumber.
        assertEquals(orders.get(1).getAsJsonObject().get("orderNumber").getAsString(), Phone.waitForNext().getStringExtra("orderNumber"));
    }

    @Test
    public void theCardsUseButtonOpensTheBikeScreen() throws Exception {
        BackendServer backend = HomeSteps.loggedIn();
        // The in-use card's confirm button opens the card detail screen for a top-up, and its F
        // button leads to a new e-bike screen.
        bike(backend).bindingView.confirmButton.performClick();
        MyCardDetailActivity topUp = (MyCardDetailActivity) PaySteps.next();
        assertTrue(texts(topUp).contains("充值"));
        topUp.bindingView.F.performClick();
        RechargingBikeActivity use = (RechargingBikeActivity) PaySteps.next();
        // The new screen reads the card's status as 1, the value bike set in the backend.
        assertEquals(1, use.cardStatus);
        assertTrue(texts(use).contains("10点"));
    }

    @Test
    public void anEmptyCardIsOfferedATopUpInsteadOfCharging() throws Exception {
        BackendServer backend = HomeSteps.loggedIn();
        JsonObject card = backend.data.getAsJsonObject("chargingCards").getAsJsonObject("1001");
        // Only the status is set, so the balance stays at the 0 points a card starts with.
        card.addProperty("cardStatus", "1");
        MyCardVoucherActivity cards = cards();
        cards.bindingView.E.performClick();
        RechargingBikeActivity bike = (RechargingBikeActivity) PaySteps.next();

        // under 5 points the screen warns first; the user charges anyway
        bike.bindingView.firstLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Capture4RechargeActivity scan = Capture4RechargeActivityTest.openCamera((Capture4RechargeActivity) PaySteps.next());
        Capture4RechargeActivityTest.show(scan, backend.list("chargingStations").get(0).getAsJsonObject().get("qrUrl").getAsString());
        Phone.settle(1000);
        // Next is pressed with the dialog's defaults.
        scan.dialog_chargeChooseAddressAndTime.nextButton.performClick();
        Phone.settle(1000);

        // No order is created; the screen shows RechargeDialog instead, and chargingBikeOrders
        // stays empty.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RechargeDialog);
        assertEquals(0, backend.list("chargingBikeOrders").size());
    }
}
