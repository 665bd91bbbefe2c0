/*
 * Hands a news list item's views to the superclass: an ImageView, three TextViews and a plain View
 * under a LinearLayout root, with no expressions bound. mapBindings gathers the root and five
 * mapped views into a six-slot array, and the second constructor casts each slot, tags the root
 * and calls invalidateAll. mDirtyFlags, read and written only under the instance lock, drives
 * hasPendingBindings. invalidateAll sets it, and executeBindings clears it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;

import android.databinding.DataBindingComponent;

public class MyJoinNewsItemBindingImpl extends MyJoinNewsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 for the ids, slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.iv_news, 2);
        sViewsWithIds.put(R.id.tv_news_title, 3);
        sViewsWithIds.put(R.id.tv_news_time, 4);
        sViewsWithIds.put(R.id.tv_news_number, 5);
    }

    @NonNull
    public final LinearLayout mRootView;
    /**
     * Starts as -1 (all bits set), and invalidateAll in the constructor then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public MyJoinNewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = root plus five ids, so the largest index, 5, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MyJoinNewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: iv_news (slot 2) first, then tv_news_number
        // (5), tv_news_time (4), tv_news_title (3) and v_top (1) last.
        super(bindingComponent, root, 0, (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[1]);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // true while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is dropped and the id is reported as handled.
        return true;
    }

    // nothing to bind, only clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind runs outside the lock, which covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to super, so nothing is reported as changed.
        return false;
    }
}
