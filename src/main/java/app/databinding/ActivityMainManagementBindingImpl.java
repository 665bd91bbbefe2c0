/*
 * Hands a toolbar, two image views and two buttons from an inflated layout to the base binding,
 * using the slots listed in viewsWithIds. The constructors map a six-slot array, cast each slot,
 * clear the root tag and call invalidateAll, which sets dirtyFlags to 1 and requests a rebind.
 * executeBindings only zeroes dirtyFlags, so the binding never changes what the views show.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.syvivia.proprietor.R;

public class ActivityMainManagementBindingImpl extends app.databinding.ActivityMainManagementBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.iv_open_loading, 2);
        viewsWithIds.put(R.id.waiting_gate, 3);
        viewsWithIds.put(R.id.btn_remote, 4);
        viewsWithIds.put(R.id.btn_finish, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityMainManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    public ActivityMainManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_finish (slot 5) is passed before btn_remote (slot 4), and iv_open_loading (2) before
        // the toolbar (1); the order is the base constructor's, not the slot order.
        super(bindingComponent, root, 0
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[5]
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that invalidateAll and executeBindings use; Java
            // does not guarantee that a write to a long is atomic without such locking, so the
            // lock keeps the value read from being half-updated.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public   long dirtyFlags = 0xffffffffffffffffL;
}
