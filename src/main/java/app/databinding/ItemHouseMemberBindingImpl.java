/*
 * Binds a house member row: a LinearLayout root with an inner LinearLayout, three TextViews and a
 * SimpleButton, located through the id table. The array constructor casts each slot to its widget
 * type, so a layout whose view at an id has a different type fails with ClassCastException during
 * construction. As in the sibling bindings, dirtyFlags is the only mutable state. invalidateAll
 * sets it to 1 and requests a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;

public class ItemHouseMemberBindingImpl extends ItemHouseMemberBinding  {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.syvivia.proprietor.R.id.ll_item, 1);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_member_identity_name, 2);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_member_phone, 3);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_member_status, 4);
        viewsWithIds.put(com.syvivia.proprietor.R.id.btn_go_check, 5);
    }
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ItemHouseMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public ItemHouseMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 5 is passed first; the rest follow in slot order 1 to 4.
        super(bindingComponent, root, 0
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

            // Any id is accepted and ignored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
