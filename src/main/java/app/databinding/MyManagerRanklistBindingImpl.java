/*
 * Hands a ranking screen's views to the superclass: a FraToolBar, three ImageViews, seven
 * TextViews and a RecyclerView under a LinearLayout root, with no bound expressions. mapBindings
 * fills a twelve-slot array from the root and eleven ids, and the second constructor casts every
 * slot in the superclass's parameter order. mDirtyFlags is the only state and is guarded by the
 * instance lock. invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0,
 * and hasPendingBindings checks it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

public class MyManagerRanklistBindingImpl extends MyManagerRanklistBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 11 in the order listed, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.iv_round_2, 2);
        sViewsWithIds.put(R.id.tv_name_round_2, 3);
        sViewsWithIds.put(R.id.iv_round_1, 4);
        sViewsWithIds.put(R.id.tv_name_round_1, 5);
        sViewsWithIds.put(R.id.iv_round_3, 6);
        sViewsWithIds.put(R.id.tv_name_round_3, 7);
        sViewsWithIds.put(R.id.tv_rank_manager_number, 8);
        sViewsWithIds.put(R.id.tv_rank_all, 9);
        sViewsWithIds.put(R.id.tv_rank_good, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Every bit set at first, and the constructor's invalidateAll lowers it to 1.
     */
    public long mDirtyFlags = -1;

    public MyManagerRanklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = root plus eleven ids. Adding an id at index 12 would need this count raised to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public MyManagerRanklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is not index order. The images come as iv_round_1 (slot 4), iv_round_2 (2),
        // iv_round_3 (6), and the RecyclerView (11) is fourth. The counters come last as
        // tv_rank_all (9), tv_rank_good (10), tv_rank_manager_number (8).
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[11]
                , (FraToolBar) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so running the bindings only marks them clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that the writers take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for a rebind after leaving the lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes any id and discards the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, as the 0 passed to super shows.
        return false;
    }
}
