/*
 * Opens the points mall, waits for its goods to load and checks one item and its price in points,
 * then follows the toolbar to the exchange records and checks a past exchange's name, points and
 * count.
 */
package com.cylenex.proprietor.my.activity;

import static org.junit.Assert.assertTrue;

import com.cylenex.proprietor.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The points mall: the goods, and from its toolbar the exchange records. */
@RunWith(RobolectricTestRunner.class)
public class IntegralActivityTest {

    @Test
    public void showsGoodsAndExchangeRecords() throws Exception {
        WalletSteps.loggedIn();
        IntegralActivity mall = (IntegralActivity) WalletSteps.open("/my/IntegralActivity");
        // Waits until the goods list holds at least one item, so the screen's texts are read only
        // after loading.
        WalletSteps.until(() -> mall.mAdapter.getItemCount() > 0);
        String goods = Phone.screenTexts(mall);
        assertTrue(goods, goods.contains("不锈钢保温杯"));
        assertTrue(goods, goods.contains("300积分"));

        // The toolbar's right text opens the exchange records screen, which WalletSteps.next
        // returns.
        mall.bindingView.toolBar.getRightTextView().performClick();
        IntegralExchangeRecordActivity records = (IntegralExchangeRecordActivity) WalletSteps.next();
        WalletSteps.until(() -> records.mAdapter.getItemCount() > 0);
        String exchanged = Phone.screenTexts(records);
        assertTrue(exchanged, exchanged.contains("抽纸（3包）"));
        assertTrue(exchanged, exchanged.contains("兑换积分：100积分"));
        assertTrue(exchanged, exchanged.contains("2件"));
    }
}
