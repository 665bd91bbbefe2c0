/*
 * Signs in as user 1002 and opens the profile from the My tab's avatar. It hands the profile a
 * camera picture and saves, then checks three things: the backend's imageUrl, the cached login
 * info, and the colour the My tab's avatar now draws.
 */
package com.cylenex.proprietor.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.proprietor.home.activity.MainActivity;
import com.cylenex.proprietor.repair.activity.RepairSteps;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TImage;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.Color;

import backend.BackendServer;

/** The profile from the My tab's avatar: a new avatar sent and shown on the My tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalInfoActivityTest {

    @Test
    public void setsANewAvatar() throws Exception {
        BackendServer backend = HomeSteps.loggedIn("1002");
        MainActivity main = HomeSteps.launchMain();
        HomeSteps.tab(main, 4);
        main.myFragment.bindingView.avatarImage.performClick();
        Intent next = Phone.waitForNext();
        // The profile is built with its own controller so that the test can pause, stop and
        // destroy it after it finishes.
        ActivityController<PersonalInfoActivity> controller = Robolectric.buildActivity(PersonalInfoActivity.class, next).setup();
        PersonalInfoActivity profile = controller.get();
        // a camera picture, cropped and compressed
        TImage picture = TImage.of(RepairSteps.photo(Color.BLUE), TImage.FromType.CAMERA);
        // takeSuccess receives a result whose compressed file is the original picture itself.
        picture.setCompressPath(picture.getOriginalPath());
        profile.takeSuccess(TResult.of(picture));
        profile.bindingView.toolBar.getRightTextView().performClick();
        assertTrue(HomeSteps.await(profile::isFinishing));
        controller.pause().stop().destroy();
        Phone.settle(1000);

        String url = backend.find("users", "userId", "1002").get("imageUrl").getAsString();
        // The backend stores the upload as a file: URL, and the cached login info holds the same
        // URL.
        assertTrue(url, url.startsWith("file:"));
        assertEquals(url, LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getImageUrl());
        // the My tab shows the new picture
        Phone.save(main);
        Phone.settle(1000);
        Phone.save(main);
        Drawable avatar = main.myFragment.bindingView.avatarImage.getDrawable();
        // Draws the avatar into a 20x20 bitmap and samples its centre at (10, 10). 0xFF0000FF is
        // opaque blue, the colour of the photo.
        Bitmap shown = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        avatar.setBounds(0, 0, 20, 20);
        avatar.draw(new Canvas(shown));
        assertEquals(0xFF0000FF, shown.getPixel(10, 10));
    }
}
