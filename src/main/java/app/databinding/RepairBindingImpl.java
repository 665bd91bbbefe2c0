/*
 * Maps the views of one layout into the parent binding's fields and keeps a dirty flag, with no
 * expressions to bind. mapBindings places each id from sViewsWithIds into an 8-slot array. The
 * array constructor casts the slots into the superclass, keeps slot 0 as the root and then calls
 * invalidateAll. invalidateAll sets the flag to 1 and requests a rebind, and executeBindings
 * resets it to 0. Reads and writes of mDirtyFlags all synchronize on this object.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingComponent;

public class RepairBindingImpl extends RepairBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Seven ids fill indices 1 to 7, and the root takes index 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.btn_repair, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.rv_repair_history, 4);
        sViewsWithIds.put(R.id.ll_empty_repair, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.tv_empty_repair, 7);
    }
    /**
     * All bits set means pending until invalidateAll() resets it to one flag.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mRootLayout;

    public RepairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with R.id.refresh is stored in bindings[3] and is passed on as the
        // TwinklingRefreshLayout argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RepairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 0 observed local fields. The casts must match its parameter
        // order, which is why bindings[2] comes first.
        super(bindingComponent, root, 0
            , (SimpleButton) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TwinklingRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (FraToolBar) bindings[1]
            , (TextView) bindings[7]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // The root is already held in mRootLayout, so its view tag is cleared.
        this.mRootLayout.setTag(null);
        // Links the root to this binding before invalidateAll() schedules a rebind.
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This call happens outside the synchronized block.
        requestRebind();
    }

    // Reports whether bindings are still waiting to be executed.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 and 1 are nonzero, so a fresh or invalidated binding reports pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this returns false for case 0 and for every other id.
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
            // Once this is 0, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
