/*
 * Opens the intercom help page and the blank page through their ARouter routes for logged-in user
 * 1001. Each page must finish when its toolbar's back text is clicked.
 */
package com.cylenex.proprietor.home.activity;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The intercom help page (home menu code 20) and the page shown where a community has no door (codes 1, 2, 19). */
@RunWith(RobolectricTestRunner.class)
public class HelpAndBlankScreensTest {

    @Test
    public void bothPagesOpenFromTheirRoutesAndCloseWithBack() throws Exception {
        DoorSteps.loggedIn();
        YunDuiJiangHelpActivity help = (YunDuiJiangHelpActivity) DoorSteps.open(ARouter.getInstance().build("/home/YunDuiJiangHelpActivity"));
        // isFinishing turns true as soon as finish() is called, so no settle is needed between the
        // click and the check.
        help.bindingView.toolBar.getBackTextView().performClick();
        assertTrue(help.isFinishing());

        BlankActivity blank = (BlankActivity) DoorSteps.open(ARouter.getInstance().build("/home/BlankActivity"));
        blank.bindingView.toolBar.getBackTextView().performClick();
        assertTrue(blank.isFinishing());
    }
}
