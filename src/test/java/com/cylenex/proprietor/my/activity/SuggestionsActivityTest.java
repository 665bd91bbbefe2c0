/*
 * Sends a suggestion with a text and one camera photo as user 1001. It then checks the first
 * stored feedback's user, text and image count, and checks that the stored image URL points at a
 * file with exactly the photo's bytes.
 */
package com.cylenex.proprietor.my.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.repair.activity.RepairSteps;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TImage;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TResult;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.BackendServer;

/** A suggestion with a photo, sent from the home menu's suggestion entry. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionsActivityTest {

    @Test
    public void sendsASuggestionWithAPhoto() throws Exception {
        BackendServer backend = RepairSteps.loggedIn();
        SuggestionsActivity screen = (SuggestionsActivity) RepairSteps.open(RepairSteps.route("/my/SuggestionsActivity"));
        String photo = RepairSteps.photo(Color.GREEN);
        screen.bindingView.contentEdit.setText("小区东门的路灯坏了");
        // The photo is handed in as a successful camera result.
        screen.takeSuccess(TResult.of(TImage.of(photo, TImage.FromType.CAMERA)));
        // The toolbar's right text sends the suggestion.
        screen.bindingView.toolBar.getRightTextView().performClick();
        Phone.settle(2000);

        assertTrue(screen.isFinishing());
        // The test reads the first stored feedback and treats it as this one.
        JsonObject feedback = backend.list("repairFeedbacks").get(0).getAsJsonObject();
        assertEquals("1001", feedback.get("userId").getAsString());
        assertEquals("小区东门的路灯坏了", feedback.get("opContent").getAsString());
        assertEquals(1, feedback.getAsJsonArray("imagesUrl").size());
        // the stand-in answered where it serves the uploaded bytes
        String url = feedback.getAsJsonArray("imagesUrl").get(0).getAsString();
        // Compares the source photo's bytes with those of the file named by the file URI, so the
        // upload must have kept the photo byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get(photo)), Files.readAllBytes(new File(new URI(url)).toPath()));
    }
}
