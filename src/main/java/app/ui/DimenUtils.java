/*
 * Converts between dp and pixels using the display density of App.getContext(), and sets a view's
 * margins, converting them from dp first when asked.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.cylenex.proprietor.App;

public class DimenUtils {

    public static int dpToPx(float dp) {
        float scale = App.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest integer: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5.0, which becomes 5.
        return (int) (dp * scale + 0.5f);
    }

    public static int pxToDp(float px) {
        float scale = App.getContext().getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    public static ViewGroup.LayoutParams setViewMargins(View view, boolean dpOrPx, int left, int right, int top, int bottom) {
        if (view == null) {
            return null;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = null;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) params;
        } else {
            // Params that lack margins are wrapped in a new MarginLayoutParams that copies their
            // width and height, and the view is then given this new object.
            marginParams = new ViewGroup.MarginLayoutParams(params);
        }
        if (dpOrPx) {
            left = DimenUtils.dpToPx(left);
            right = DimenUtils.dpToPx(right);
            top = DimenUtils.dpToPx(top);
            bottom = DimenUtils.dpToPx(bottom);
        }
        // setMargins takes left, top, right and bottom, which differs from the order of this
        // method's parameters.
        marginParams.setMargins(left, top, right, bottom);
        view.setLayoutParams(marginParams);
        view.requestLayout();
        return marginParams;
    }
}
