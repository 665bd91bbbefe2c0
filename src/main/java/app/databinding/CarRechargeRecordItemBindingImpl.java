/*
 * Inflates nothing itself: it wraps an already inflated list-item layout whose root is a
 * LinearLayout, hands eleven child views found by id to the base class, and has no variables or
 * bound expressions. The short constructor calls mapBindings to fill a twelve-slot array, then
 * delegates to the long one, which keeps slot 0 as the root and ends with invalidateAll(). That
 * call sets the dirty flag and requests a rebind, and executeBindings() later only clears the
 * flag. The flag is read and written only under the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CarRechargeRecordItemBindingImpl extends CarRechargeRecordItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Each id maps to its slot in the bindings array, with slot 0 left for the root; the
        // highest slot, 11, plus one gives the size 12 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.syvivia.proprietor.R.id.v_top, 1);
        viewsWithIds.put(com.syvivia.proprietor.R.id.iv_recharge_status, 2);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_pile_position, 3);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_recharge_status, 4);
        viewsWithIds.put(com.syvivia.proprietor.R.id.ll_recharge_time, 5);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_recharge_time, 6);
        viewsWithIds.put(com.syvivia.proprietor.R.id.ll_recharge_use_e, 7);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_recharge_use_e, 8);
        viewsWithIds.put(com.syvivia.proprietor.R.id.ll_recharge_fee, 9);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_recharge_fee, 10);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_order_time, 11);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The initializer sets -1, then the constructor's invalidateAll() sets 1. Any nonzero value
     * means bindings are pending, and only executeBindings() resets it to 0.
     */
    public long dirtyFlags = -1L;

    public CarRechargeRecordItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, includes, viewsWithIds));
    }

    public CarRechargeRecordItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // slot 11 goes fifth. The 0 is the count of observed local fields, so no field changes are
        // tracked.
        super(component, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[9], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (View) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it, and setRootTag then attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since no variable feeds a binding here.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observed fields, no field change can require a rebind.
        return false;
    }

}
