/*
 * Robolectric test of binding a bank card across three screens. It removes the user's cards from
 * the backend, so that the card list shows its add row. It then enters a number and waits for the
 * bank lookup, fills in the phone step, requests an SMS code, and submits a wrong code before the
 * right one. After success the list is opened again and must show the masked card with the add row
 * hidden.
 */
package com.cylenex.proprietor.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cylenex.proprietor.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Binding a bank card in two steps: the number and its bank, then the phone with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class BindCardTest {

    @Test
    public void bindsACardInTwoSteps() throws Exception {
        BackendServer backend = WalletSteps.loggedIn();
        // Removing user 1001's entry empties the list, which is the state in which the add row is
        // visible.
        backend.data.getAsJsonObject("walletCards").remove("1001");
        MyBankCardActivity cards = (MyBankCardActivity) WalletSteps.open("/my/MyBankCardActivity");
        assertEquals(View.VISIBLE, cards.bindingView.relativeLayout.getVisibility());
        cards.bindingView.relativeLayout.performClick();

        BoundCard_cardNumberActivity number = (BoundCard_cardNumberActivity) WalletSteps.next();
        number.bindingView.cardNumberInput.setText("6227001234567890123");
        // bankName fills in asynchronously from the typed number, so the test polls until it is
        // non-empty.
        WalletSteps.until(() -> !number.bankName.isEmpty());
        assertEquals("建设银行", number.bindingView.hintText.getText().toString());
        number.bindingView.submitButton.performClick();

        BoundCard_phoneNumberActivity phone = (BoundCard_phoneNumberActivity) WalletSteps.next();
        phone.bindingView.thirdEditText.setText("13900000002");
        phone.bindingView.secondEditText.setText("Zhang Wei");
        phone.bindingView.firstEditText.setText("330102199001011234");
        phone.bindingView.secondButton.performClick();
        WalletSteps.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = WalletSteps.smsCode("13900000002");
        // The wrong code always differs from the real one: "111111" if the sent code is "000000",
        // otherwise "000000".
        phone.bindingView.fourthEditText.setText(code.equals("000000") ? "111111" : "000000");
        phone.bindingView.firstButton.performClick();
        WalletSteps.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        phone.bindingView.fourthEditText.setText(code);
        phone.bindingView.firstButton.performClick();

        BoundCardSuccessActivity success = (BoundCardSuccessActivity) WalletSteps.next();
        assertEquals("建设银行", success.bindingView.titleText.getText().toString());
        // The success screen shows the last four digits in brackets, and 6227001234567890123 ends
        // in 0123.
        assertEquals("(0123)", success.bindingView.messageText.getText().toString());
        // The card list that started the flow is finished on success, which is why a fresh list is
        // opened below.
        assertTrue(cards.isFinishing());

        MyBankCardActivity again = (MyBankCardActivity) WalletSteps.open("/my/MyBankCardActivity");
        WalletSteps.until(() -> again.mAdapter.getItemCount() > 0);
        // The list masks the number and keeps only its last four digits, 0123.
        assertTrue(Phone.screenTexts(again), Phone.screenTexts(again).contains("**** **** **** 0123"));
        assertEquals(View.GONE, again.bindingView.relativeLayout.getVisibility());
    }
}
