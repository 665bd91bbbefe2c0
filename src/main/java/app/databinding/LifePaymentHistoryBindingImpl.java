/*
 * Binds a layout whose root is a pull-to-refresh container holding a list and a linear layout,
 * with no data variables or expressions. The short constructor walks the view tree once with
 * mapBindings to fill a three-slot array, then hands the slots to the parent constructor. After
 * that, only the dirty-flag word changes: invalidateAll() sets it to 0x1 and executeBindings()
 * clears it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;

import android.databinding.DataBindingComponent;

public class LifePaymentHistoryBindingImpl extends LifePaymentHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices must stay unique and below the size given to mapBindings. The highest here is 2,
        // so the array needs 3 slots, with slot 0 taken by the root.
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.ll_no_order, 2);
    }

    public LifePaymentHistoryBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding
                .mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    public LifePaymentHistoryBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not index order, so slot 2
        // goes first. The 0 is the count of observed local fields, which is why onFieldChange()
        // has nothing to handle.
        super(component, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        // refreshLayout is filled from slot 0, the root view of this layout.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set, so the binding counts as dirty until executeBindings() runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // No bound expressions: only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and does not store the value, since nothing in this class reads a
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
