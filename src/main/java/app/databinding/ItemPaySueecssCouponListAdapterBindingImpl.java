/*
 * Binds a coupon list row under a LinearLayout root: an inner LinearLayout, two TextViews and a
 * top View, found through the id table built at the end of the class. mapBindings returns five
 * slots. The array constructor passes slots 2, 3, 4 and then 1 to the superclass, keeping slot 0
 * as rootLayout. The binding has no variables: dirtyFlags goes to 1 on invalidateAll and back to 0
 * on executeBindings, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;

public class ItemPaySueecssCouponListAdapterBindingImpl extends ItemPaySueecssCouponListAdapterBinding {
    public long dirtyFlags = -1;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemPaySueecssCouponListAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus ids 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public ItemPaySueecssCouponListAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The View in slot 1 is the last argument, after the three slots that follow it in the
        // table.
        super(bindingComponent, root, 0, (LinearLayout)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (View)bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.v_topView, 1);
        viewsWithIds.put(R.id.ll_item, 2);
        viewsWithIds.put(R.id.tv_coupon_number, 3);
        viewsWithIds.put(R.id.tv_look, 4);
    }
}
