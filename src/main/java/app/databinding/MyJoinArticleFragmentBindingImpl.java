/*
 * Hands a fragment layout's views to the superclass: a TwinklingRefreshLayout, a RecyclerView and
 * a LinearLayout under a RelativeLayout root, with no bound expressions. mapBindings collects them
 * into a four-slot array, and the second constructor casts each slot, tags the root and calls
 * invalidateAll. mDirtyFlags, guarded by the instance lock, is the only state. invalidateAll sets
 * it to 1, executeBindings clears it, and hasPendingBindings tests it for nonzero.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 订单--列表
 */

public class MyJoinArticleFragmentBindingImpl extends MyJoinArticleFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table is created in the field initializer and filled in the static block that follows,
     * with slot 0 left for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.syvivia.proprietor.R.id.refresh, 1);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.rv_list, 2);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_no_order, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public MyJoinArticleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 counts the root and the three ids. It must exceed the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MyJoinArticleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the LinearLayout first, and it lives in slot 3 (ll_no_order). The
        // refresh layout is in slot 1 and the RecyclerView in slot 2.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TwinklingRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view after the view's own tag was cleared.
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Sets the dirty value to 1, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The layout has no expressions, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All 64 bits set, the same value as -1L, so the binding counts as pending until the
     * constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
