/*
 * Offers a house for rent through the rental screen. A description and one album photo are
 * entered, the toolbar's right text is tapped to submit, and the backend's rental record is
 * checked.
 */
package com.cylenex.proprietor.service.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cylenex.proprietor.Phone;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TImage;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TResult;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Offering a house for rent with a photo, from the screen's route. */
@RunWith(RobolectricTestRunner.class)
public class LeaseHousesActivityTest {

    @Test
    public void submitsARentalWithAPhoto() throws Exception {
        BackendServer backend = ShopSteps.loggedIn();
        LeaseHousesActivity lease = (LeaseHousesActivity) ShopSteps.open(ShopSteps.route("/service/LeaseHousesActivity"));
        lease.bindingView.searchInput.setText("两室一厅，朝南，拎包入住");
        // the photo the album gives back (the picker's option texts are blank in the code)
        lease.takeSuccess(TResult.of(TImage.of(ShopSteps.photo(), TImage.FromType.OTHER)));
        // The toolbar's right text view submits. Two seconds allows the photo upload and the
        // rental request to finish.
        lease.bindingView.toolBar.getRightTextView().performClick();
        Phone.settle(2000);

        assertTrue(lease.isFinishing());
        // The rental is read from the first record in shopHouseRentals, so the new rental must be
        // the first there.
        JsonObject rental = backend.list("shopHouseRentals").get(0).getAsJsonObject();
        assertEquals("两室一厅，朝南，拎包入住", rental.get("content").getAsString());
        // No room is entered on the screen. "1101" must come from the logged-in user's data.
        assertEquals("1101", rental.get("roomId").getAsString());
        assertEquals(1, rental.getAsJsonArray("imageUrls").size());
    }
}
