/*
 * Exercises the shop refund flow under Robolectric against a local BackendServer. refundForm walks
 * from an order's detail to the refund form through the item row's action button, and chooseFirst
 * fills one wheel-backed choice row. The tests combine these to submit a refund and follow it into
 * the refund tab, its detail and its cancellation. They also check the product picker's count
 * buttons, and that a missing cause or a lone "." as the amount keeps the form open with nothing
 * stored.
 */
package com.cylenex.proprietor.service.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.base.BaseFragment;
import com.google.gson.JsonObject;
import com.syvivia.proprietor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** A refund for one item of a shipped order: asked with a cause from the order's detail, seen under refunds, cancelled. */
@RunWith(RobolectricTestRunner.class)
public class ServiceOrderRefundCommitActivityTest {

    /** The refund form for the order's item, as its detail's refund button opens it. */
    static Activity refundForm(String orderId, String productName) throws Exception {
        // The detail gets the order id as its "orderId" extra, and the item is then found by its
        // shown product name, so productName must match the row text.
        Activity detail = ShopSteps.open(ShopSteps.route("/service/ServiceOrderDetailsActivity").withString("orderId", orderId));
        Phone.settle(1500);
        Phone.row(detail.getWindow().getDecorView(), productName).findViewById(R.id.btn_action).performClick();
        Intent next = Phone.waitForNext();
        // The target is checked before the intent is started, so a button leading elsewhere fails
        // here rather than in a caller's cast.
        assertEquals(ServiceOrderRefundCommitActivity.class.getName(), next.getComponent().getClassName());
        Activity form = Phone.start(next);
        Phone.settle(500);
        return form;
    }

    /** Opens a choice row and takes the wheel's first option. */
    static void chooseFirst(Activity form, int rowId) throws Exception {
        form.findViewById(rowId).performClick();
        Phone.settle(1500);
        // The wheel is never scrolled, so submitting at once takes the option it shows first.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void refundsOneItemSeesItUnderRefundsAndCancelsIt() throws Exception {
        BackendServer backend = ShopSteps.loggedIn();
        Activity form = refundForm("O1003", "洗衣液 2kg");
        // The refund count starts at the item's quantity, 2, the same count the refund detail
        // later shows as "x2".
        assertEquals("2", ((TextView) form.findViewById(R.id.tv_order_tuikuanshuliang)).getText().toString());

        chooseFirst(form, R.id.ll_order_tuikuanfangshi);
        chooseFirst(form, R.id.ll_order_tuikuanyuanyin);
        ((EditText) form.findViewById(R.id.et_order_tuikuanshuoming)).setText("瓶子漏了");
        form.findViewById(R.id.tv_ok).performClick();
        Phone.settle(2000);

        assertTrue(form.isFinishing());
        // No amount is typed, yet the stored refund carries 59.80; the first cause choice is sent
        // as code 1.
        JsonObject refund = backend.list("shopRefunds").get(0).getAsJsonObject();
        assertEquals("1", refund.get("cause").getAsString());
        assertEquals("59.80", refund.get("refundMoney").getAsString());
        assertEquals(1, refund.getAsJsonArray("items").size());

        ServicePaymentListActivity list = ServicePaymentListActivityTest.openTab("退款/售后");
        // Fragment 5 is the refund tab openTab picked by title; page stays bound to it, so its
        // texts can be read again after the cancel.
        View page = ((BaseFragment<?>) list.fragments.get(5)).bindingView.getRoot();
        List<String> refunds = Phone.texts(page);
        assertTrue(refunds.toString(), refunds.contains("SC202501030003"));
        assertTrue(refunds.contains("待审核"));

        Phone.row(page, "SC202501030003").performClick();
        Intent next = Phone.waitForNext();
        // The list row passes the stored refund's own id to the detail screen.
        assertEquals(refund.get("refundId").getAsString(), next.getStringExtra("refundId"));
        Activity detail = Phone.start(next);
        Phone.settle(1500);
        // The detail shows the cause label for the code 1 sent above.
        assertTrue(Phone.screenTexts(detail).contains("商品破损"));
        View item = Phone.row(detail.getWindow().getDecorView(), "洗衣液 2kg");
        assertEquals("洗衣液 2kg", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("x2", ((TextView) item.findViewById(R.id.tv_count)).getText().toString());

        detail.findViewById(R.id.tv_cancle).performClick();
        Phone.settle(1500);

        // refund is the object read before the cancel, so this check relies on the backend
        // changing that stored object in place rather than replacing it.
        assertEquals("0", refund.get("flowCode").getAsString());
        assertTrue(Phone.screenTexts(detail).contains("已撤销"));
        // The list page opened earlier also shows the cancelled state, not only the detail.
        assertTrue(Phone.texts(page).contains("已撤销"));
    }

    @Test
    public void theProductChoiceStepsTheCountAndKeepsAClearedOne() throws Exception {
        ShopSteps.loggedIn();
        ServiceOrderRefundCommitActivity form = (ServiceOrderRefundCommitActivity) refundForm("O1003", "洗衣液 2kg");
        form.bindingView.orderNoText.performClick();
        Activity choose = Phone.start(Phone.waitForNext());
        Phone.settle(500);
        View item = Phone.row(choose.getWindow().getDecorView(), "洗衣液 2kg");
        TextView count = item.findViewById(R.id.et_number);
        // The picker starts the item at its bought count of 2: minus takes it to 1, and plus takes
        // it back to 2.
        assertEquals("2", count.getText().toString());
        item.findViewById(R.id.tv_jian).performClick();
        assertEquals("1", count.getText().toString());
        item.findViewById(R.id.tv_jia).performClick();
        assertEquals("2", count.getText().toString());
        count.setText("");
        item.findViewById(R.id.tv_jia).performClick();
        // Once the count is cleared, plus leaves it blank instead of counting up from zero.
        assertEquals("", count.getText().toString());
    }

    @Test
    public void refundWithoutCauseGivesTheCodesOwnMessage() throws Exception {
        BackendServer backend = ShopSteps.loggedIn();
        Activity form = refundForm("O1003", "洗衣液 2kg");

        chooseFirst(form, R.id.ll_order_tuikuanfangshi);
        form.findViewById(R.id.tv_ok).performClick();
        Phone.settle(1000);

        // the code's message for a missing cause is a blank string, which the toast does not show
        assertNull(ShadowToast.getLatestToast());
        // With the form still open and shopRefunds empty, the submit is shown to stop before any
        // request is made.
        assertFalse(form.isFinishing());
        assertEquals(0, backend.list("shopRefunds").size());
    }

    @Test
    public void aLoneDecimalPointAsTheAmountIsRefusedLikeANegativeOne() throws Exception {
        BackendServer backend = ShopSteps.loggedIn();
        Activity form = refundForm("O1003", "洗衣液 2kg");

        chooseFirst(form, R.id.ll_order_tuikuanfangshi);
        chooseFirst(form, R.id.ll_order_tuikuanyuanyin);
        ((EditText) form.findViewById(R.id.et_order_tuikuanjine)).setText(".");
        form.findViewById(R.id.tv_ok).performClick();
        Phone.settle(1000);

        // the code's message for an amount it refuses is a blank string, which the toast does not show
        assertNull(ShadowToast.getLatestToast());
        // As with a missing cause, "." stops the submit before any request: nothing reaches
        // shopRefunds and the form stays open.
        assertFalse(form.isFinishing());
        assertEquals(0, backend.list("shopRefunds").size());
    }
}
