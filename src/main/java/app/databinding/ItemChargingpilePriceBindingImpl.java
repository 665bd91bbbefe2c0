/*
 * Binds a price row with two TextViews and a LinearLayout, all three handed to the superclass, so
 * this class keeps no view field of its own. mapBindings fills three slots, and slot 0 is passed
 * as the first view argument. The dirty flag follows a set, request and clear cycle: invalidateAll
 * sets it to 1, executeBindings resets it to 0, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;

public class ItemChargingpilePriceBindingImpl extends ItemChargingpilePriceBinding  {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_content_top, 1);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_content_bottom, 2);
    }
    public long dirtyFlags = -1L;

    public ItemChargingpilePriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ItemChargingpilePriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of table order: the bottom text view (slot 2) comes before the top
        // one (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Reached through the superclass field because this class keeps no root field of its own.
        this.layoutPriceItem.setTag(null);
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

            return true;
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
}
