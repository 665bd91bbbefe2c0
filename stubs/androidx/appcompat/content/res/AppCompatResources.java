// Stand-in for androidx.appcompat (androidx.appcompat.content.res.AppCompatResources): the served MaterialRatingBar
// (1.4.0) is built against androidx.appcompat, which can't sit beside the support library the app uses; its drawable
// look-up is answered by the support library's AppCompatResources.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Only getDrawable here; androidx's class also offers getColorStateList.
 */
public final class AppCompatResources {
    private AppCompatResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return android.support.v7.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
