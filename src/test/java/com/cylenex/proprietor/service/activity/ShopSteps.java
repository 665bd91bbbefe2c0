package com.cylenex.proprietor.service.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.BackendServer;

/** Steps the shop tests share: log in as user 1001, open a route, confirm a dialog, photos. */
public final class ShopSteps {
    /**
     * Only static steps live here, so no instance is ever made.
     */
    private ShopSteps() {
    }

    /** The stand-in with its data file's data, and user 1001 logged in with the stand-in's tokenLogin reply. */
    public static BackendServer loggedIn() throws Exception {
        return HomeSteps.tokenLoggedIn();
    }

    /** Navigates the route as the app does and starts the activity it asks for. */
    public static Activity open(Postcard postcard) throws Exception {
        // Unlike RepairSteps.open, this does not settle after starting; callers wait themselves.
        postcard.navigation();
        Intent next = Phone.waitForNext();
        if (next == null) {
            // The message names the route's path, so it shows which route started nothing.
            throw new AssertionError("no activity started for " + postcard.getPath());
        }
        return Phone.start(next);
    }

    public static Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    /** Taps the confirm button of the app's confirm dialog that is showing. */
    public static void confirm() throws Exception {
        // Only the latest dialog is looked at, so an older one still showing is not reached.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so it must also be showing.
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog showing");
        }
        // tv_ok is the app's id for the confirm button of its dialogs.
        dialog.findViewById(com.syvivia.proprietor.R.id.tv_ok).performClick();
        Phone.settle(1500);
    }

    /** The stand-in's record of an object of a list by one of its keys. */
    public static JsonObject data(BackendServer backend, String list, String key, String value) {
        return backend.find(list, key, value);
    }

    /** A small picture file, as the camera or the album would give. */
    public static String photo() throws Exception {
        // A few fixed bytes, not a drawn picture like RepairSteps.photo, in a new temp file on
        // each call.
        File file = File.createTempFile("photo", ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        }
        return file.getPath();
    }
}
