/*
 * Binds a failed-details screen: a toolbar, a refresh layout and an empty-order layout are mapped
 * by resource ID and handed to the superclass, and the linear root is kept in mboundView0. No data
 * is bound, so the dirty flag, guarded by the instance lock, only records whether a rebind is
 * pending.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;

public class FailedDetailsBindingImpl extends FailedDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // These fill slots 1 to 3; slot 0 is the root, which is why mapBindings below asks for
        // four.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.refresh, 2);
        viewsWithIds.put(R.id.ll_no_order, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FailedDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public FailedDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass constructor's order: slot 3 first, then the refresh layout in
        // slot 2, then the toolbar in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // initialize batch binding
        invalidateAll();
    }

    /**
     * -1 marks everything dirty until invalidateAll() resets it to 0x1.
     */
    public long dirtyFlags = -1;
    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings() report false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that executeBindings() and invalidateAll() use to
        // write it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the one dirty bit and then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value are reported as set and none is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
