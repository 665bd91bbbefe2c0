/*
 * Runs face enrolment end to end against a BackendServer with user 1002 logged in. The My tab's
 * settingLayout leads through the help pager's last page to Capture4FaceActivity. There the
 * CameraWithPicture shadow makes the shutter return a generated JPEG. After the upload, the test
 * checks the houseFaces entry and that the file at its imgUrl holds exactly the picture's bytes.
 * It then sets checkStatus to 2 on the backend, reopens the entry to see the passed result, and
 * deletes the face. The end state is an empty list and the retake state shown.
 */
package com.cylenex.proprietor.zxing2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.proprietor.home.activity.MainActivity;
import com.cylenex.proprietor.my.activity.FaceRecognitionHelpActivity;
import com.cylenex.proprietor.my.activity.FaceRecognitionResultActivity;
import com.cylenex.proprietor.my.fragment.FaceRecognitionFourFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URI;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import backend.BackendServer;

/** Face enrolment from the My tab: the four steps, a picture from the camera sent, the result page, and deleting the face. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Capture4FaceActivityTest.CameraWithPicture.class)
public class Capture4FaceActivityTest {

    /** The phone's camera, whose shutter gives the picture in front of it. */
    @Implements(Camera.class)
    public static class CameraWithPicture extends ShadowCamera {
        /**
         * The test sets this before pressing the shutter. It is static because Robolectric creates
         * the shadow instance, so the test cannot reach that instance directly.
         */
        static byte[] picture;

        /**
         * Only the jpeg callback is called, given the preset bytes and a null camera. The shutter
         * and raw callbacks are never invoked.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            jpeg.onPictureTaken(picture, null);
        }
    }

    @Test
    public void enrolsAFaceThenDeletesIt() throws Exception {
        BackendServer backend = HomeSteps.loggedIn("1002");
        MainActivity main = HomeSteps.launchMain();
        HomeSteps.tab(main, 4);
        main.myFragment.bindingView.settingLayout.performClick();
        FaceRecognitionHelpActivity help = (FaceRecognitionHelpActivity) Phone.start(Phone.waitForNext());
        // Index 3 is the fourth page. The settle lets the pager create its fragment before
        // help.fragments.get(3) is used.
        help.bindingView.viewPager.setCurrentItem(3);
        Phone.settle(500);
        ((FaceRecognitionFourFragment) help.fragments.get(3)).bindingView.nextButton.performClick();
        Capture4FaceActivity capture = (Capture4FaceActivity) Phone.start(Phone.waitForNext());
        // The fake surface holder does not call back on its own. Each registered callback is
        // therefore given surfaceCreated, as the system would do when the preview surface appears,
        // so the capture screen can use its camera.
        for (SurfaceHolder.Callback callback : shadowOf(capture.bindingView.cameraSurface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(capture.bindingView.cameraSurface.getHolder());
        }

        // The picture must be in place before primaryButton is clicked, because the shadow's
        // takePicture hands it to the jpeg callback during that click.
        CameraWithPicture.picture = face();
        capture.bindingView.primaryButton.performClick();
        Phone.save(capture);
        // After the shot, the picture is shown in previewImage, and tertiaryButton then submits
        // it.
        assertEquals(View.VISIBLE, capture.bindingView.previewImage.getVisibility());
        capture.bindingView.tertiaryButton.performClick();
        Intent next = Phone.waitForNext();
        FaceRecognitionResultActivity result = (FaceRecognitionResultActivity) Phone.start(next);
        Phone.save(result);
        assertTrue(Phone.texts(result.getWindow().getDecorView()).contains("已提交"));
        // The submitted entry has checkStatus 1, and the imgUrl in the intent must equal the
        // stored one.
        JsonObject face = backend.find("houseFaces", "userId", "1002");
        assertEquals("1", face.get("checkStatus").getAsString());
        assertEquals(next.getStringExtra("imgUrl"), face.get("imgUrl").getAsString());
        // imgUrl is a file URI. Reading that file and comparing byte for byte proves the upload
        // kept the camera's bytes unchanged.
        assertArrayEquals(CameraWithPicture.picture, Files.readAllBytes(new File(new URI(face.get("imgUrl").getAsString())).toPath()));

        // the property passes the picture; the face entry now opens the result
        face.addProperty("checkStatus", "2");
        // The backend record was changed directly above. The test relies on the app seeing status
        // 2 when the face entry is reopened from the My tab.
        result.bindingView.thirdButton.performClick();
        main.myFragment.bindingView.settingLayout.performClick();
        result = (FaceRecognitionResultActivity) Phone.start(Phone.waitForNext());
        assertTrue(Phone.texts(result.getWindow().getDecorView()).contains("您已经可以使用人脸通行"));
        // secondButton deletes the face. The wait lets the request finish before the list is
        // checked empty and the page switches from the result scroll to the retake button.
        result.bindingView.secondButton.performClick();
        Phone.settle(1000);
        Phone.save(result);
        assertEquals(0, backend.list("houseFaces").size());
        assertEquals(View.VISIBLE, result.bindingView.retakeButton.getVisibility());
        assertEquals(View.GONE, result.bindingView.resultScroll.getVisibility());
    }

    /**
     * Builds a 48 by 64 JPEG in one flat colour, which is 3072 pixels. Its exact bytes become the
     * camera's picture, so later checks compare against them and not the raw colour.
     */
    static byte[] face() throws Exception {
        BufferedImage image = new BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, 0xE0B090);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // TYPE_INT_RGB has no alpha channel, which ImageIO's jpg writer needs in order to encode
        // the image.
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}
