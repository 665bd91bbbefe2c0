package com.cylenex.proprietor.repair.activity;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import backend.BackendServer;

/** Steps the repair, service rating and suggestion tests share: user 1001 logged in, routes, photos. */
public final class RepairSteps {
    /**
     * Only static steps live here, so no instance is ever made.
     */
    private RepairSteps() {
    }

    /** The stand-in with its data file's data, and user 1001 logged in with the stand-in's tokenLogin reply. */
    public static BackendServer loggedIn() throws Exception {
        return HomeSteps.tokenLoggedIn();
    }

    /** Navigates the route as the home menu does and starts the activity it asks for. */
    public static Activity open(Postcard postcard) throws Exception {
        postcard.navigation();
        return next();
    }

    public static Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    /** Starts the activity the app asked for last. */
    public static Activity next() throws Exception {
        // A null intent means nothing was started; it fails the test here with a clear message
        // instead of a NullPointerException inside start.
        Intent next = Phone.waitForNext();
        if (next == null) {
            throw new AssertionError("no activity started");
        }
        Activity activity = Phone.start(next);
        // Lets the started screen run for 1000 ms so the test reads it after its start-up work.
        Phone.settle(1000);
        return activity;
    }

    /** A small PNG picture file of one colour, as the camera would give. */
    public static String photo(Color color) throws Exception {
        // 40 × 30 gives 1200 pixels, all set to one colour. TYPE_INT_RGB keeps no alpha, so any
        // transparency in the colour is dropped.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        // createTempFile picks a new name on each call, so two photos never overwrite each other.
        File file = File.createTempFile("photo", ".png");
        ImageIO.write(image, "png", file);
        return file.getPath();
    }
}
