/*
 * Binds a payment-way screen: it maps a RelativeLayout root and five child views, including a
 * toolbar, two text views, a list and a grouped view, into the superclass. It keeps a dirty flag
 * that invalidateAll sets and executeBindings clears. The static id table is declared after the
 * first constructor, but class initialization fills it before any constructor can use it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.my.widget.SimpleGroupView;

public class ConfirmPayWayBindingImpl extends ConfirmPayWayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    public ConfirmPayWayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slots 1–5 from viewsWithIds plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    static {
        // Five ids take slots 1–5; slot 0 is reserved for the root.
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.tv_order_pay_status_title, 2);
        viewsWithIds.put(R.id.tv_price, 3);
        viewsWithIds.put(R.id.rc_payway, 4);
        viewsWithIds.put(R.id.tv_quick_pay_bind_card, 5);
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
            // The flag is set before requestRebind(), so that call sees a change.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ConfirmPayWayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: slot 4 (the RecyclerView) comes
        // first, then slot 1 (the toolbar), slots 2 and 3, and slot 5. Changing an index gives a
        // field the wrong view or fails the cast.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (FraToolBar) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (SimpleGroupView) bindings[5]);
        // The root RelativeLayout comes from slot 0.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set while nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
        return false ;
    }
}
