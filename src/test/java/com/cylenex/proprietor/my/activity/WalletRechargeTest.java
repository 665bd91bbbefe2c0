/*
 * Runs the wallet as one account, starting from a balance of 100.00. A 50 recharge goes through
 * the pay screen, quick pay and the SMS code to the success screen, and the test then checks that
 * the wallet shows 150.00. It also fetches this month's ledger through WalletRepository and finds
 * the recharge line there. A second test checks that an amount below the recharge minimum is
 * refused with a toast. rechargeScreen is the shared opening.
 */
package com.cylenex.proprietor.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.entity.WalletRecordBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.callback.DataCallback;
import app.charge.api.WalletRepository;

/** The wallet: the balance, a recharge paid by quick pay with the SMS code, the ledger, the recharge limit. */
@RunWith(RobolectricTestRunner.class)
public class WalletRechargeTest {

    /**
     * Returns the balance exactly as the screen shows it, as a two-decimal string.
     */
    static String balance(MyWalletActivity wallet) {
        return wallet.bindingView.balanceText.getText().toString();
    }

    /**
     * Opens the wallet, waits for its balance bean and checks the starting balance of 100.00. It
     * then opens the recharge screen from the card item and waits for its limit bean, so that
     * amounts can be checked against the limit.
     */
    static BalanceRechargeActivity rechargeScreen() throws Exception {
        MyWalletActivity wallet = (MyWalletActivity) WalletSteps.open("/my/MyWalletActivity");
        WalletSteps.until(() -> wallet.walletBalanceBean != null);
        assertEquals("100.00", balance(wallet));
        wallet.bindingView.cardItem.performClick();
        BalanceRechargeActivity recharge = (BalanceRechargeActivity) WalletSteps.next();
        WalletSteps.until(() -> recharge.walletLimitBean != null);
        return recharge;
    }

    @Test
    public void rechargesFiftyByQuickPay() throws Exception {
        WalletSteps.loggedIn();
        BalanceRechargeActivity recharge = rechargeScreen();
        recharge.bindingView.amountInput.setText("50");
        recharge.bindingView.rechargeButton.performClick();

        // The payment screen offers quick pay with the bound card's bank; it opens QuickPayActivity with the order.
        ConfirmPayWayActivity_new pay = (ConfirmPayWayActivity_new) WalletSteps.next();
        WalletSteps.choosePayWay(pay, "quickpay");
        QuickPayActivity quickPay = (QuickPayActivity) WalletSteps.next();
        // secondButton asks for the SMS code. The code sent to the account's phone is then typed
        // into amountInput, which this screen uses for the code.
        quickPay.bindingView.secondButton.performClick();
        quickPay.bindingView.amountInput.setText(WalletSteps.smsCode("13800000001"));
        // The test waits for openId to be non-empty before firstButton confirms the payment.
        WalletSteps.until(() -> !quickPay.openId.isEmpty());
        quickPay.bindingView.firstButton.performClick();

        RechargeSuccessActivity success = (RechargeSuccessActivity) WalletSteps.next();
        // The success title shows the recharged amount with two decimals.
        assertEquals("￥50.00", success.bindingView.titleText.getText().toString());
        success.bindingView.button.performClick();
        MyWalletActivity wallet = (MyWalletActivity) WalletSteps.next();
        WalletSteps.until(() -> wallet.walletBalanceBean != null);
        // 100.00 plus 50.00 gives 150.00.
        assertEquals("150.00", balance(wallet));

        // The ledger's request for this month has the recharge's line.
        Object[] page = new Object[1];
        // Asks for page 1 of the current month, formatted as yyyy-MM.
        new WalletRepository().loadRecordPage(wallet, 1, new SimpleDateFormat("yyyy-MM").format(new Date()),
                new DataCallback<WalletRecordBean>() {
                    @Override
                    public void onSuccess(WalletRecordBean bean) {
                        page[0] = bean;
                    }

                    @Override
                    public void onError(String msg) {
                        page[0] = msg;
                    }
                });
        WalletSteps.until(() -> page[0] != null);
        assertTrue(String.valueOf(page[0]), page[0] instanceof WalletRecordBean);
        // The first line on the page is taken to be the recharge.
        WalletRecordBean.ResultBean.ListBean line = ((WalletRecordBean) page[0]).getResult().getList().get(0);
        assertEquals("零钱充值", line.getObjectName());
        assertEquals("+50.00", line.getAmount());
        assertTrue(line.getPayWay(), line.getPayWay().contains("工商银行"));
    }

    @Test
    public void amountBelowTheLimitIsRefusedWithTheScreensMessage() throws Exception {
        WalletSteps.loggedIn();
        BalanceRechargeActivity recharge = rechargeScreen();
        // 5 is below the 10 minimum, so the screen refuses the amount.
        recharge.bindingView.amountInput.setText("5");
        recharge.bindingView.rechargeButton.performClick();

        assertEquals("单次充值不得低于10元！", ShadowToast.getTextOfLatestToast());
        // No next screen is started.
        assertNull(Phone.waitForNext());
    }
}
