package com.cylenex.yasinframe.widget.magicindicator.buildins;

import android.content.Context;

/**
 * Size conversion for the tab strips.
 */
public class UIUtil {

    /**
     * dp to whole pixels, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 3 dp at
        // density 1.5 is 4.5, which becomes 5.
        return (int) (dpValue * density + 0.5);
    }
}
