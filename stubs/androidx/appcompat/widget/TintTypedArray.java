// Stand-in for androidx.appcompat (androidx.appcompat.widget.TintTypedArray): the served MaterialRatingBar (1.4.0) is
// built against androidx.appcompat, which can't sit beside the support library the app uses; the members it calls
// are answered by the support library's own TintTypedArray.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

/**
 * Carries only these members; the androidx class also has getDrawable, getString, getDimension and
 * more.
 */
public class TintTypedArray {
    private final android.support.v7.widget.TintTypedArray array;

    private TintTypedArray(android.support.v7.widget.TintTypedArray array) {
        this.array = array;
    }

    public static TintTypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr,
                                                        int defStyleRes) {
        return new TintTypedArray(android.support.v7.widget.TintTypedArray.obtainStyledAttributes(context, set, attrs,
                defStyleAttr, defStyleRes));
    }

    public boolean hasValue(int index) {
        return array.hasValue(index);
    }

    public ColorStateList getColorStateList(int index) {
        return array.getColorStateList(index);
    }

    public int getInt(int index, int defValue) {
        return array.getInt(index, defValue);
    }

    public boolean getBoolean(int index, boolean defValue) {
        return array.getBoolean(index, defValue);
    }

    public void recycle() {
        array.recycle();
    }
}
