/*
 * Binds a bank card row by passing a LinearLayout from slot 0, an ImageView and three TextViews to
 * the superclass. The class keeps no root field of its own and clears the tag on cardLayout, a
 * superclass field. The binding holds no variables, so the only state is dirtyFlags, which the
 * constructor's invalidateAll sets to 1 before returning.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;

public class ItemMyBankCardBindingImpl extends ItemMyBankCardBinding  {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.syvivia.proprietor.R.id.iv_bank_card_icon, 1);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_bank_name, 2);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_bank_card_type, 3);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_bank_card_number, 4);
    }
    public long dirtyFlags = -1L;

    public ItemMyBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public ItemMyBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Text slots are passed in reverse: number (4), type (3), then name (2).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cardLayout.setTag(null);
        setRootTag(root);
        // Left last so the dirty flag and rebind request follow full field setup.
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

            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock lets hasPendingBindings see the reset at once.
            this.dirtyFlags = 0;
        }
    }
}
