/*
 * Reviews a received shop order, starting from the order list's review tab. The review screen is
 * reached from the order's row, and the stars and text are set on one item's row. A photo is given
 * as an album result, then the review is submitted and confirmed. The checks cover the stored
 * comment and the order's changed flowCode.
 */
package com.cylenex.proprietor.service.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TImage;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TResult;
import com.google.gson.JsonObject;
import com.syvivia.proprietor.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Reviewing a received order from the list: stars, a text and a photo per item. */
@RunWith(RobolectricTestRunner.class)
public class ServiceOrderCommentActivityTest {

    @Test
    public void reviewsReceivedOrderWithStarsAndPhoto() throws Exception {
        BackendServer backend = ShopSteps.loggedIn();
        // openTab opens the order list on the tab with this title. The tab's page is the fragment
        // at index 4.
        ServicePaymentListActivity list = ServicePaymentListActivityTest.openTab("待评价");
        View page = ((BaseFragment<?>) list.fragments.get(4)).bindingView.getRoot();
        // The row is found by its order number text, so the review button of that order is tapped
        // and not any other row's.
        Phone.text(Phone.row(page, "订单编号：SC202501020004"), "评价").performClick();
        Intent next = Phone.waitForNext();
        // The intent's target is checked before starting it. A wrong screen fails here, not at the
        // cast.
        assertEquals(ServiceOrderCommentActivity.class.getName(), next.getComponent().getClassName());
        ServiceOrderCommentActivity comment = (ServiceOrderCommentActivity) Phone.start(next);
        Phone.settle(500);

        View row = Phone.row(comment.getWindow().getDecorView(), "有机大米 5kg");
        ((MaterialRatingBar) row.findViewById(R.id.ratingBar)).setRating(4f);
        ((EditText) row.findViewById(R.id.et_service_order_comment)).setText("米很香");
        // The counter shows the typed length against the limit. "米很香" is three characters, giving
        // "3" of "200".
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("200", ((TextView) row.findViewById(R.id.tv_max_count)).getText().toString());
        // the photo the album gives back (the picker's option texts are blank in the code)
        comment.takeSuccess(TResult.of(TImage.of(ShopSteps.photo(), TImage.FromType.OTHER)));
        // The right toolbar text opens the confirm dialog. ShopSteps.confirm taps its tv_ok and
        // waits 1.5 s.
        comment.bindingView.toolBar.getRightTextView().performClick();
        ShopSteps.confirm();
        Phone.settle(2000);

        assertTrue(comment.isFinishing());
        // The stored review holds the star count as an integer (4), the text, and one image.
        JsonObject review = backend.list("shopComments").get(0).getAsJsonObject();
        assertEquals(4, review.get("level").getAsInt());
        assertEquals("米很香", review.get("content").getAsString());
        assertEquals(1, review.getAsJsonArray("commentImg").size());
        // The review also changes order O1004 in the backend: its flowCode becomes "500".
        assertEquals("500", ShopSteps.data(backend, "shopOrders", "orderId", "O1004").get("flowCode").getAsString());
    }
}
