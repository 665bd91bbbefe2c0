/*
 * Binds a layout of a toolbar, a refresh container and a list under a root linear layout, exposing
 * them as fields without binding data. Views are gathered once by mapBindings into four slots, and
 * all four go to the parent constructor, including the root. The only state afterwards is the
 * dirty-flag word, which invalidateAll() sets and executeBindings() clears.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

public class LifePaymentRechargeListBindingImpl extends LifePaymentRechargeListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Initialised at its declaration, which runs before the static block further down fills it.
     * Both finish during class initialisation, before any constructor uses the table.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    /**
     * Starts at -1, so hasPendingBindings() is true until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public LifePaymentRechargeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed because the highest index in viewsWithIds is 3, and slot 0 holds
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    static {
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.refresh, 2);
        viewsWithIds.put(R.id.rv_list, 3);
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
            // The flag is set before requestRebind() runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public LifePaymentRechargeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed first; the other slots follow the parent's parameter order:
        // 2, 3, then 1.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TwinklingRefreshLayout) bindings[2], (RecyclerView) bindings[3], (FraToolBar) bindings[1]);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
}
