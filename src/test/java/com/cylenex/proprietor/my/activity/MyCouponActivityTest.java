/*
 * Checks the coupon screen tab by tab, making sure each coupon shows only under its own state,
 * then follows a usable coupon's use button to the browser page. On that page, the goods the
 * coupon covers must be listed and one it does not cover must be absent. tab is the shared step:
 * it selects a pager page, waits for it to load and returns that page's texts.
 */
package com.cylenex.proprietor.my.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.my.fragment.MyCouponFragment;
import com.cylenex.proprietor.service.activity.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The coupons of the My tab, by tab: usable, used, expired; a usable coupon's goods. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {

    /**
     * Selects the pager page at the index and waits until that page's adapter exists and holds at
     * least one coupon, so a tab with no coupons never ends the wait. It then returns every text
     * under the page's root view.
     */
    static List<String> tab(MyCouponActivity coupons, int index) throws Exception {
        coupons.bindingView.viewPager.setCurrentItem(index);
        MyCouponFragment page = (MyCouponFragment) coupons.fragments.get(index);
        WalletSteps.until(() -> page.mMyEffectlessCouponAdapter != null && page.mMyEffectlessCouponAdapter.getItemCount() > 0);
        // Casting to BaseFragment gives access to the page's bindingView.
        return Phone.texts(((BaseFragment<?>) coupons.fragments.get(index)).bindingView.getRoot());
    }

    @Test
    public void listsCouponsByState() throws Exception {
        WalletSteps.loggedIn();
        MyCouponActivity coupons = (MyCouponActivity) WalletSteps.open("/my/MyCouponActivity");

        List<String> usable = tab(coupons, 0);
        assertTrue(usable.toString(), usable.contains("生鲜满减券"));
        assertTrue(usable.contains("满99可用"));
        assertTrue(usable.contains("立即使用"));
        assertTrue(usable.contains("物业服务券"));
        // Coupons that are used or expired must not appear on the usable tab.
        assertFalse(usable.contains("新人礼券"));
        assertFalse(usable.contains("春节特惠券"));

        List<String> used = tab(coupons, 1);
        assertTrue(used.toString(), used.contains("新人礼券"));
        assertTrue(used.contains("已使用"));

        List<String> expired = tab(coupons, 2);
        assertTrue(expired.toString(), expired.contains("春节特惠券"));
        assertTrue(expired.contains("已失效"));
    }

    @Test
    public void aCouponListsTheGoodsItAppliesTo() throws Exception {
        WalletSteps.loggedIn();
        MyCouponActivity coupons = (MyCouponActivity) WalletSteps.open("/my/MyCouponActivity");
        tab(coupons, 0);
        View root = Phone.layout(coupons);
        // Looks for the use button inside the row that holds this coupon's name, so that another
        // coupon's button with the same text is not clicked.
        Phone.text(Phone.row(root, "生鲜满减券"), "立即使用").performClick();
        BrowserActivity browser = (BrowserActivity) WalletSteps.next();
        // the page the web view loads, as it gets it
        String page = Phone.request(shadowOf(browser.bindingView.webView).getLastLoadedUrl(), null);
        assertTrue(page, page.contains("有机大米 5kg") && page.contains("纯牛奶 12盒"));
        // A good that this coupon does not cover must be missing from the page.
        assertFalse(page.contains("抽纸 24包"));
    }
}
