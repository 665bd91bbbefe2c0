/*
 * Wires a RelativeLayout root and six views found by id into the superclass fields. Those views
 * are a toolbar, three text views and two SimpleButtons. With no bound variables,
 * executeBindings() only clears dirtyFlags. invalidateAll() sets the flag to 0x1 and requests a
 * rebind, and hasPendingBindings() reports whether it is non-zero. All three hold the instance
 * lock while touching the flag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;

public class PaySuccessBindingImpl extends PaySuccessBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is left for the root, so the six ids fill slots 1 to 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.tv_pile_number, 2);
        viewsWithIds.put(R.id.tv_fee, 3);
        viewsWithIds.put(R.id.tv_pay_way, 4);
        viewsWithIds.put(R.id.sb_go_home, 5);
        viewsWithIds.put(R.id.sb_go_recharge, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public PaySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public PaySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons from slots 5 and 6 are passed first. The text views follow in slot order 3,
        // 4, 2, matching the superclass parameter order rather than the id order.
        super(bindingComponent, root, 0
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[5]
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[6]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // initialize batch binding
        invalidateAll();
    }

    /**
     * Starts at -1 with all bits set. The constructor calls invalidateAll() and narrows it to 0x1.
     */
    public long dirtyFlags = -1;
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released. The rebind it schedules ends in executeBindings()
        // clearing the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableSet is never changed, so every id is reported as set even though nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change marks this binding dirty.
        return false;
    }

}
