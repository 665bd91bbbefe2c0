/*
 * Robolectric tests of the version check on the About screen. about reaches AboutUsActivity the
 * way a user would: main screen, tab 4, the settings icon, then the first settings group. One test
 * raises the backend's version record before the check, so the update dialog must show the new
 * version name and description. The other test leaves the record unchanged and expects the
 * latest-version toast.
 */
package com.cylenex.proprietor.my.activity;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.proprietor.home.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** About, from the settings: the version check against the stand-in's latest version. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutUsActivityTest {

    /**
     * Each Phone.start creates the activity from the intent that the previous click queued, as
     * returned by Phone.waitForNext.
     */
    static AboutUsActivity about() throws Exception {
        MainActivity main = HomeSteps.launchMain();
        HomeSteps.tab(main, 4);
        main.myFragment.bindingView.settingsImage.performClick();
        SetActivity settings = (SetActivity) Phone.start(Phone.waitForNext());
        settings.bindingView.groupView1.performClick();
        return (AboutUsActivity) Phone.start(Phone.waitForNext());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialog() throws Exception {
        BackendServer backend = HomeSteps.loggedIn();
        AboutUsActivity about = about();
        JsonObject version = backend.data.getAsJsonObject("version");
        // The backend data is edited only after the screen is open, so the check must read the
        // version when the button is pressed for the dialog to appear.
        version.addProperty("versionCode", "5");
        version.addProperty("versionName", "1.3.0");
        version.addProperty("versionDesc", "新增人脸通行");
        about.bindingView.actionButton.performClick();
        // One second of looper time covers the request and the dialog it raises.
        Phone.settle(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = Phone.texts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), dialog.isShowing() && texts.contains("1.3.0") && texts.contains("新增人脸通行"));
    }

    @Test
    public void theInstalledVersionIsTheLatest() throws Exception {
        HomeSteps.loggedIn();
        AboutUsActivity about = about();
        about.bindingView.actionButton.performClick();
        Phone.settle(1000);
        assertTrue(ShadowToast.showedToast("当前为最新版本"));
    }
}
