package com.cylenex.yasinframe.widget.magicindicator.buildins;

import android.content.Context;

/**
 * dp to pixel conversion as the tab strip screens call it; the same rounding as
 * {@link UIUtil#dip2px}.
 */
public class DimensionUtils {

    public static int dpToPx(Context context, float dp) {
        // Example: 10 dp at density 1.5 is 15 px.
        return UIUtil.dip2px(context, dp);
    }
}
