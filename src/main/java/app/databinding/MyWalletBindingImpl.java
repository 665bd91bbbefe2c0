/*
 * Holds typed references to a screen's views (a toolbar, a balance text view and six
 * SimpleGroupView entries) without any bound variables or expressions. The static sViewsWithIds
 * table maps each view id to a slot in the ten-entry array built by mapBindings. The second
 * constructor casts each slot into a superclass field. mDirtyFlags, guarded by synchronized(this),
 * only records whether a rebind is pending.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.my.widget.SimpleGroupView;
import android.databinding.DataBindingComponent;

public class MyWalletBindingImpl extends MyWalletBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbering starts at 1 because slot 0 holds the root FrameLayout, and the highest slot,
        // 9, is why mapBindings is asked for 10 entries.
        sViewsWithIds.put(R.id.ll_toolBar, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.tv_wallet_balance, 3);
        sViewsWithIds.put(R.id.sgv_w_recharge, 4);
        sViewsWithIds.put(R.id.sgv_w_bankcard, 5);
        sViewsWithIds.put(R.id.sgv_w_pay, 6);
        sViewsWithIds.put(R.id.sgv_w_recharge_electricity, 7);
        sViewsWithIds.put(R.id.sgv_w_shoping, 8);
        sViewsWithIds.put(R.id.sgv_w_help, 9);
    }
    /**
     * Every bit set marks the binding pending before the first invalidateAll().
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mRootLayout;

    public MyWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MyWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot order; for
        // example, slot 5 (sgv_w_bankcard) comes before slot 9 (sgv_w_help). Each cast must match
        // the class of the inflated view, or construction throws ClassCastException. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (SimpleGroupView) bindings[5]
            , (SimpleGroupView) bindings[9]
            , (SimpleGroupView) bindings[6]
            , (SimpleGroupView) bindings[4]
            , (SimpleGroupView) bindings[7]
            , (SimpleGroupView) bindings[8]
            , (FraToolBar) bindings[2]
            , (TextView) bindings[3]
            );
        this.mRootLayout = (FrameLayout) bindings[0];
        // Clearing the tag drops the layout marker that mapBindings matched on the root view.
        this.mRootLayout.setTag(null);
        // Must come before invalidateAll(), so the root is linked to this binding first.
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether bindings are still waiting to be executed.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only case, 0, returns false just like the fall-through below, so no field change is
        // ever reported as affecting a binding.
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
            mDirtyFlags = 0;
        }
    }
}
