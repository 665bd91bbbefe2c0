/*
 * Binds an address-change screen whose LinearLayout root holds a toolbar and a RecyclerView.
 * mapBindings fills a three-slot array, and the long constructor passes both children to the base
 * class, keeps slot 0 as the root, and marks the binding dirty. There are no variables or
 * expressions, so a rebind only clears the dirty flag, and all flag access is synchronized on the
 * instance.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingComponent;

public class ChangeAddressActivityBindingImpl extends app.databinding.ChangeAddressActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Two ids in slots 1 and 2 plus the root in slot 0 make the size 3 used by the short
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.rv_my_house_all, 2);
    }

    /**
     * Nonzero means pending. The constructor's invalidateAll() sets it to 1, and executeBindings()
     * clears it.
     */
    public long dirtyFlags = -1;

    public ChangeAddressActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            // The flag is set under the lock before requestRebind() runs, so hasPendingBindings()
            // reports the pending state.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ChangeAddressActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // RecyclerView (slot 2) comes before the toolbar (slot 1) to match the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (FraToolBar) bindings[1]
        );
        // The final field is declared at the end of the class but is assigned here. The short
        // constructor reaches this line only through this(...), so every path assigns it exactly
        // once.
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 and the fall-through both return false, so the result is always false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        {
            // Returns true whatever id is passed; nothing is stored.
            return true;
        }
    }

    @NonNull
    public final LinearLayout linearLayout;
}
