package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingComponent;

/**
 * Binds a layout with only a toolbar and a button, both reached by id.
 */
public class CheckIdBindingImpl extends CheckIdBinding  {

    /**
     * This unqualified IncludedLayouts resolves to the nested class inherited from
     * ViewDataBinding. It is null because this layout has no includes.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 holds the root. They must match the indexes cast
        // in the constructor.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.btn_go, 2);
    }
    /**
     * Every bit set marks the binding pending from the start. invalidateAll() then resets it to
     * 0x1L.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mRootLayout;

    public CheckIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root slot plus slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CheckIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass parameter order: the button (slot 2) comes before the toolbar
        // (slot 1).
        super(bindingComponent, root, 0
            , (SimpleButton) bindings[2]
            , (FraToolBar) bindings[1]
            );
        // Slot 0 is the root. The cast throws if the layout's root is not a LinearLayout.
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root tag so the root is not matched as a tagged child view.
        this.mRootLayout.setTag(null);
        // Links the root to this binding before invalidateAll() schedules work.
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the single bit 0x1 is the whole dirty set.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the monitor is not held while the rebind is
        // scheduled.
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
        // There are no observed fields, so this always reports no change.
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
            // Uses the same lock as hasPendingBindings, so a concurrent reader never sees the old
            // value after this returns.
            mDirtyFlags = 0;
        }
    }
}
