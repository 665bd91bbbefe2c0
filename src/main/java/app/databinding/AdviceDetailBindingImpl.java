/*
 * Collects the views of one layout into the fields of the parent binding class and tracks whether
 * a rebind is pending, with no bound expressions to evaluate. The two-argument constructor has
 * mapBindings fill a 12-slot array using sViewsWithIds, then hands that array to the array
 * constructor. That constructor casts each slot into the superclass fields and then calls
 * invalidateAll. invalidateAll sets mDirtyFlags to 1 and requests a rebind, and executeBindings
 * later stores 0. Every access to mDirtyFlags holds the lock on this binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import com.cylenex.proprietor.widget.SimpleButton;
import com.cylenex.yasinframe.view.EmoticonsTextView;
import android.databinding.DataBindingComponent;

public class AdviceDetailBindingImpl extends AdviceDetailBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * The ids take indices 1 to 11 and index 0 is left for the root, which is why mapBindings is
     * asked for 12 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.tv_create_time, 2);
        sViewsWithIds.put(R.id.tv_advice_status, 3);
        sViewsWithIds.put(R.id.ratingBar, 4);
        sViewsWithIds.put(R.id.tv_recent_advice_content, 5);
        sViewsWithIds.put(R.id.tv_advice_type, 6);
        sViewsWithIds.put(R.id.tv_advice_content, 7);
        sViewsWithIds.put(R.id.rv_images, 8);
        sViewsWithIds.put(R.id.ll_advice_order_status, 9);
        sViewsWithIds.put(R.id.rvTrace, 10);
        sViewsWithIds.put(R.id.btn_commit, 11);
    }
    /**
     * All bits set keeps the binding pending until invalidateAll() replaces the value.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mRootLayout;

    public AdviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each view lands at the index its id maps to, so the view with R.id.rv_images ends up in
        // bindings[8].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AdviceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the superclass parameter
        // order, not the array order, so bindings[11] goes first.
        super(bindingComponent, root, 0
            , (SimpleButton) bindings[11]
            , (LinearLayout) bindings[9]
            , (MaterialRatingBar) bindings[4]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[10]
            , (FraToolBar) bindings[1]
            , (EmoticonsTextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // The root has already been captured from slot 0, so its view tag is cleared here.
        this.mRootLayout.setTag(null);
        // Links the root to this binding before invalidateAll() requests a rebind.
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    // Reports whether bindings are still waiting to be executed.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending, so both the initial -1 and the 1 set by
            // invalidateAll return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field id returns false, so no field change ever marks this binding dirty.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    // The layout has no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // No bound expressions; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Storing 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
