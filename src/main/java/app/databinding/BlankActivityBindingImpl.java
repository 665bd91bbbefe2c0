/*
 * Binds a layout made of a root LinearLayout and a FraToolBar, with no variables or expressions.
 * The view-only constructor maps the tree into two slots and delegates to the array constructor.
 * That constructor passes the toolbar to the superclass, keeps and untags the root, records the
 * binding on root and calls invalidateAll(). dirtyFlags, changed under this object's lock, is the
 * value executeBindings() clears and hasPendingBindings() tests.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingComponent;

public class BlankActivityBindingImpl extends app.databinding.BlankActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
    }

    public long dirtyFlags = -1;

    public BlankActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: index 0 for the root and index 1 for toolBar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the lock before requestRebind() runs, so hasPendingBindings()
            // sees the pending state.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public BlankActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FraToolBar) bindings[1]
        );
        // linearLayout is final and declared at the end of the class. The view-only constructor
        // reaches this assignment through this(...).
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 and every other id return false, matching the 0 observed fields passed to
        // super().
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        {
            // Every id is reported as set; the value is not kept.
            return true;
        }
    }

    @NonNull
    public final LinearLayout linearLayout;
}
