/*
 * A repair test that drives the real screens end to end against the local BackendServer. It goes
 * from the repair history through the add screen and its two-step type chooser, then checks the
 * detail screen and the rating dialog. The first test follows one order through its whole life:
 * submitted with two photos, listed first, opened, finished by a staff call to the backend, then
 * rated. After each step it checks both the screens and the backend's records. The second test
 * submits with no text and checks that nothing reaches the backend.
 */
package com.cylenex.proprietor.repair.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.RatingBar;

import com.cylenex.proprietor.Phone;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TImage;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syvivia.proprietor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import backend.BackendServer;

/** A repair from the home menu's repair entry: submitted with a type, text and two photos, seen first in the history, opened, rated. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RepairActivity341Test {

    /**
     * RepairSteps.open navigates the route with the "categoryIntent" extra and starts whatever
     * activity the app asks for next. The cast fails with a ClassCastException if the route leads
     * somewhere else.
     */
    static RepairActivity341 history() throws Exception {
        return (RepairActivity341) RepairSteps.open(RepairSteps.route("/repair/RepairActivity341").withString("categoryIntent", "BSBX"));
    }

    /** The add screen from the history's button, with a type chosen in the type dialog. */
    static AddRepairActivity341 addWithType(RepairActivity341 history) throws Exception {
        // The history's button asks for the add screen. RepairSteps.next starts that activity and
        // lets it settle for a second before the cast.
        history.bindingView.button.performClick();
        AddRepairActivity341 add = (AddRepairActivity341) RepairSteps.next();
        add.bindingView.tvDate.performClick();
        Activity types = RepairSteps.next();
        Phone.layout(types);
        // the category test before the dialog compares with a blanked literal, so the dialog gets the complaint types
        Phone.text(types.getWindow().getDecorView(), "环境卫生").performClick();
        // Picking the category replaces the list with its subtypes, so the chooser has to be laid
        // out again before the second tap can find "垃圾清运".
        Phone.settle(300);
        Phone.layout(types);
        Phone.text(types.getWindow().getDecorView(), "垃圾清运").performClick();
        Phone.settle(300);
        // Picking a subtype must close the chooser and return the choice. If the chooser stayed
        // open, the add screen would never receive the type.
        assertTrue(types.isFinishing());
        assertEquals("垃圾清运", add.bindingView.tvDate.getText().toString());
        return add;
    }

    /**
     * RecyclerView only creates row views during layout, so findViewByPosition(0) stays null until
     * a layout runs after the data arrives. The loop re-lays out up to 30 times, 200 ms apart,
     * giving the list about 6 s to fill.
     */
    static View firstRow(RepairActivity341 history) throws Exception {
        Phone.layout(history);
        View row = history.bindingView.recyclerView.getLayoutManager().findViewByPosition(0);
        for (int i = 0; i < 30 && row == null; i++) {
            Phone.settle(200);
            Phone.layout(history);
            row = history.bindingView.recyclerView.getLayoutManager().findViewByPosition(0);
        }
        // On failure, the message lists every text on the history screen. That shows whether the
        // list was empty or the screen was something else.
        if (row == null) {
            throw new AssertionError("no rows in " + Phone.screenTexts(history));
        }
        return row;
    }

    @Test
    public void submitsARepairWithTwoPhotosSeesItFirstOpensItAndRatesIt() throws Exception {
        BackendServer backend = RepairSteps.loggedIn();
        RepairActivity341 history = history();
        // Before anything is submitted, the first row is a repair that already exists in the
        // backend's data.
        assertTrue(Phone.texts(firstRow(history)).contains("一楼大厅的灯不亮"));

        AddRepairActivity341 add = addWithType(history);
        add.bindingView.etContent.setText("厨房水管漏水");
        // The two photos use different colours, so their PNG bytes differ. The byte comparisons at
        // the end can then tell whether the detail keeps them in submission order.
        String first = RepairSteps.photo(Color.RED);
        String second = RepairSteps.photo(Color.BLUE);
        // takeSuccess is handed the camera result directly, with both pictures, so no real camera
        // or picker is involved.
        add.takeSuccess(TResult.of(Arrays.asList(TImage.of(first, TImage.FromType.CAMERA), TImage.of(second, TImage.FromType.CAMERA))));
        add.bindingView.btnSubmit.performClick();
        // Three seconds allows both uploads and the order submission to finish before the checks
        // run.
        Phone.settle(3000);

        assertTrue(add.isFinishing());
        JsonArray orders = backend.list("repairOrders");
        // The new order is the last one in the backend's list. Its workorderCode is reused later
        // for the staff call, and its score is checked after rating.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("厨房水管漏水", order.get("workorderDetail").getAsString());
        assertEquals("垃圾清运", order.get("repaircate").getAsString());
        assertEquals(2, order.getAsJsonArray("pic").size());
        // One upload record per photo: two pictures give two entries in repairUploads.
        assertEquals(2, backend.data.getAsJsonObject("repairUploads").size());

        // the history reloads on the add screen's message and shows the new repair first
        assertTrue(Phone.texts(firstRow(history)).toString(), Phone.texts(firstRow(history)).contains("厨房水管漏水"));
        assertTrue(Phone.texts(firstRow(history)).contains("提交成功"));

        // Tapping the row opens the detail screen for that order.
        firstRow(history).performClick();
        RepairDetailActivity341 detail = (RepairDetailActivity341) RepairSteps.next();
        Phone.settle(2000);
        assertTrue(Phone.screenTexts(detail), Phone.screenTexts(detail).contains("厨房水管漏水"));
        assertEquals(2, detail.bindingView.photoList.getAdapter().getItemCount());
        Phone.save(detail);
        // the photo grid holds the two uploaded pictures, at the addresses the stand-in serves their bytes at
        assertEquals(2, detail.mDataList.size());
        // Each picture URL must be a file URI whose bytes equal the temp file that was uploaded.
        // Index 0 must match the red photo and index 1 the blue one.
        assertArrayEquals(Files.readAllBytes(Paths.get(first)), Files.readAllBytes(Paths.get(new URI(detail.mDataList.get(0).getUrl()))));
        assertArrayEquals(Files.readAllBytes(Paths.get(second)), Files.readAllBytes(Paths.get(new URI(detail.mDataList.get(1).getUrl()))));

        // the property staff handles the order; the history then offers the rating
        Phone.request("http://127.0.0.1:" + backend.port() + "/api/repairStaff/finish",
                "{\"workorderCode\":\"" + order.get("workorderCode").getAsString()
                + "\",\"handler\":\"Wang Gang\",\"zePhone\":\"13900000012\",\"operateDetail\":\"已更换水管接头\"}");
        // The history does not learn about the staff's change by itself. Pulling to refresh
        // reloads it, so the rating button "去评价" can appear on the row.
        history.bindingView.refreshLayout.startRefresh();
        Phone.settle(1500);
        Phone.text(firstRow(history), "去评价").performClick();
        RepairDetailActivity341 rating = (RepairDetailActivity341) RepairSteps.next();
        Phone.settle(1500);

        // The rating opens as a dialog on the detail screen, and the newest dialog is taken to be
        // that one.
        Dialog stars = ShadowDialog.getLatestDialog();
        ((RatingBar) stars.findViewById(R.id.rb_comment_star)).setRating(4);
        stars.findViewById(R.id.btn_comment_star_submit).performClick();
        Phone.settle(2000);

        // After rating, the order record carries the score as the string "4" and its status as the
        // string "7".
        assertEquals("4", order.get("score").getAsString());
        assertEquals("7", order.get("workorderStatus").getAsString());
        // The detail screen's own rating bar shows the 4 stars, compared within 0.01.
        assertEquals(4f, rating.bindingView.ratingBar.getRating(), 0.01f);
        assertTrue(Phone.screenTexts(rating).contains("已评价"));
    }

    @Test
    public void aRepairWithoutTextGivesTheCodesOwnMessage() throws Exception {
        BackendServer backend = RepairSteps.loggedIn();
        // The type is chosen and a photo attached, but etContent is left empty. Only the missing
        // text should stop the submission.
        AddRepairActivity341 add = addWithType(history());
        add.takeSuccess(TResult.of(TImage.of(RepairSteps.photo(Color.RED), TImage.FromType.CAMERA)));
        add.bindingView.btnSubmit.performClick();
        Phone.settle(1000);

        // the code's message for a missing text is a blank string, which the toast does not show
        assertNull(ShadowToast.getLatestToast());
        // The add screen stays open. There are still three orders and no uploads, so the text
        // check runs before any photo is sent.
        assertFalse(add.isFinishing());
        assertEquals(3, backend.list("repairOrders").size());
        assertEquals(0, backend.data.getAsJsonObject("repairUploads").size());
    }
}
