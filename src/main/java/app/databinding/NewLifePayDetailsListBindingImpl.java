/*
 * Binds a list item made of a CheckBox and four TextViews under a LinearLayout root to typed
 * fields, with no variables or expressions to evaluate. The static viewsWithIds table assigns each
 * id a slot. The second constructor casts the six slots returned by mapBindings into the
 * superclass fields. dirtyFlags, read and written under synchronized(this), only tells whether a
 * rebind is pending.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public class NewLifePayDetailsListBindingImpl extends NewLifePayDetailsListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() is true before the flags are cleared.
     */
    public long dirtyFlags = -1;

    static {
        // The static block runs at class load, before any constructor passes viewsWithIds to
        // mapBindings, so the table is complete by first use even though it appears below the
        // fields.
        viewsWithIds.put(R.id.cb_item_lifepay_paydetails, 1);
        viewsWithIds.put(R.id.tv_item_lifepay_month, 2);
        viewsWithIds.put(R.id.tv_item_lifepay_type, 3);
        viewsWithIds.put(R.id.tv_item_lifepay_time, 4);
        viewsWithIds.put(R.id.tv_item_lifepay_money, 5);
    }


    public NewLifePayDetailsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public NewLifePayDetailsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order: slot 5
        // (tv_item_lifepay_money) is the second argument, ahead of slots 2, 4 and 3.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 replaces whatever bits were set, so after executeBindings has cleared
            // the flags, a rebind is pending again.
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
