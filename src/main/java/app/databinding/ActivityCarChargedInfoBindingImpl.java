/*
 * Binds a charged-order detail screen: a tool bar, fourteen text views for order fields and two
 * buttons, with no variables or expressions. mapBindings fills a 17-slot array from the view tree,
 * and the second constructor casts each slot to the type the superclass expects. The flag methods
 * only track whether a rebind is pending, and executeBindings just clears that state.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.syvivia.proprietor.R;

public class ActivityCarChargedInfoBindingImpl extends app.databinding.ActivityCarChargedInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Sixteen view ids map to slots 1 to 16. Slot 0 is the root layout, which is why
        // mapBindings below is asked for 17 entries.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.tv_order_pay_status_title, 2);
        viewsWithIds.put(R.id.tv_order_price, 3);
        viewsWithIds.put(R.id.tv_order_content_price, 4);
        viewsWithIds.put(R.id.tv_order_content_time, 5);
        viewsWithIds.put(R.id.tv_order_content_use_e, 6);
        viewsWithIds.put(R.id.tv_order_content_finish_way, 7);
        viewsWithIds.put(R.id.tv_order_content_id, 8);
        viewsWithIds.put(R.id.tv_order_content_creat_time, 9);
        viewsWithIds.put(R.id.tv_order_content_start_time, 10);
        viewsWithIds.put(R.id.tv_order_content_end_time, 11);
        viewsWithIds.put(R.id.tv_order_content_pile_position, 12);
        viewsWithIds.put(R.id.tv_order_content_pile_id, 13);
        viewsWithIds.put(R.id.tv_order_content_pile_type, 14);
        viewsWithIds.put(R.id.sb_start_pay, 15);
        viewsWithIds.put(R.id.sb_delete, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityCarChargedInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }
    public ActivityCarChargedInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the delete button in slot 16 is passed before the pay button in slot 15, so
        // each cast must stay paired with its own slot.
        super(bindingComponent, root, 0
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[16]
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[15]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root layout's tag drops the layout marker that mapBindings read. setRootTag
        // then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // dirtyFlags, declared at the bottom as all 64 bits set (equal to -1L), is assigned once
        // super returns. This call replaces it with 1 and requests a rebind.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing, because this class has no variable fields.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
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
