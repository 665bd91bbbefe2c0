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
import android.databinding.DataBindingComponent;

/**
 * Binds a list screen with an empty-state panel. All views are reached by id.
 */
public class PayHistoryBillListBindingImpl extends PayHistoryBillListBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its bindings slot. Slots 1 to 4 must match the casts in the
     * three-argument constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.ll_empty, 3);
        sViewsWithIds.put(R.id.tv_empty_repair, 4);
    }
    /**
     * Initialised to all bits so the first pending check is true even before invalidateAll().
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mRootLayout;

    public PayHistoryBillListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the highest slot (4) plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PayHistoryBillListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order puts the empty layout (slot 3) first. Each cast must match the view at
        // its slot.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (FraToolBar) bindings[1]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root; the cast fails if the layout's root stops being a LinearLayout.
        this.mRootLayout = (LinearLayout) bindings[0];
        // Dropping the root tag keeps the root from being mapped again as a bound child.
        this.mRootLayout.setTag(null);
        // Must precede invalidateAll(), so the root is associated with this binding first.
        setRootTag(root);
        // Runs last, so the root is already tagged. Afterwards the flags are 0x1 and a rebind has
        // been requested.
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since only zero versus nonzero is ever checked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether bindings are still waiting to be executed.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because nothing here is observable.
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
            // Back to zero, so hasPendingBindings() reports false until the next invalidateAll().
            mDirtyFlags = 0;
        }
    }
}
